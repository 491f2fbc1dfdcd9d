// Stand-in for the Audience Network interstitial: no network; loading marks it loaded, showing dismisses it at once.
package com.facebook.ads;

import android.content.Context;

public class u implements a_2 {
    private final Context context;
    private final String placementId;
    private w listener;
    private boolean loaded;

    public u(Context context, String placementId) {
        this.context = context;
        this.placementId = placementId;
    }

    // Load.
    public void a() {
        loaded = true;
    }

    public void a(w listener) {
        this.listener = listener;
    }

    // Is loaded?
    public boolean b() {
        return loaded;
    }

    // Show.
    public boolean c() {
        if (!loaded) {
            return false;
        }
        loaded = false;
        if (listener != null) {
            listener.e(this);
        }
        return true;
    }
}
