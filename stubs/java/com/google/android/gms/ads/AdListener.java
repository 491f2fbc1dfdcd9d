// Stand-in for the AdMob ad listener: subclasses override the callbacks they need.
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdClosed() {
    }
}
