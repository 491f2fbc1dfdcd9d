// Stand-in for the AdMob ad listener: subclasses override the callbacks they need.
package com.google.android.gms.ads;

public abstract class a_2 {

    // Ad closed.
    public void d() {
    }
}
