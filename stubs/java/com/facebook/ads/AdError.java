// Stand-in for the Audience Network ad error: an empty class.
package com.facebook.ads;

public class AdError {
}
