// Stand-in for the Audience Network banner view: an empty layout, no network, no ads.
package com.facebook.ads;

import android.content.Context;
import android.widget.RelativeLayout;

public class AdView extends RelativeLayout implements Ad {
    private final String placementId;
    private final AdSize size;
    private AdListener listener;

    public AdView(Context context, String placementId, AdSize size) {
        super(context);
        this.placementId = placementId;
        this.size = size;
    }

    // Does nothing visible.
    public void loadAd() {
    }

    // Nothing to release.
    public void destroy() {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }
}
