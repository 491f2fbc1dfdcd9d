// Stand-in for the Audience Network banner view: an empty layout, no network, no ads.
package com.facebook.ads;

import android.content.Context;
import android.widget.RelativeLayout;

public class AdView extends RelativeLayout implements a_2 {
    private final String placementId;
    private final AdSize size;
    private c listener;

    public AdView(Context context, String placementId, AdSize size) {
        super(context);
        this.placementId = placementId;
        this.size = size;
    }

    // Load: does nothing visible.
    public void a() {
    }

    // Destroy: nothing to release.
    public void b() {
    }

    public void setAdListener(c listener) {
        this.listener = listener;
    }
}
