// Stand-in for the AdMob interstitial: no network; loading marks it loaded, showing closes it at once.
package com.google.android.gms.ads;

import android.content.Context;

public class j {
    private final Context context;
    private String adUnitId;
    private a_2 listener;
    private boolean loaded;

    public j(Context context) {
        this.context = context;
    }

    public void a(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void a(a_2 listener) {
        this.listener = listener;
    }

    // Load.
    public void a(AdRequest request) {
        loaded = true;
    }

    // Is loaded?
    public boolean a() {
        return loaded;
    }

    // Show.
    public void b() {
        if (!loaded) {
            return;
        }
        loaded = false;
        if (listener != null) {
            listener.d();
        }
    }
}
