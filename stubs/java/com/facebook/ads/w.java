// Stand-in for the Audience Network interstitial listener; e is called when it is dismissed.
package com.facebook.ads;

public interface w extends c {

    void d(a_2 ad);

    void e(a_2 ad);
}
