// Stand-in for the Audience Network ad type: an empty marker interface.
package com.facebook.ads;

public interface Ad {
}
