/*
 * Broadcast receiver that hides both of a MainFragment's ad views when the "message" extra equals
 * sidebar_open, and shows them again for any other message. Each view is checked for null first,
 * since either may be absent. The extra must be present, because equals is called on it.
 */
package app.syrivel.com.hdpokewallpaper.Activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.View;

class SidebarReceiver extends BroadcastReceiver {
    final MainFragment fragment;

    SidebarReceiver(MainFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String param = intent.getStringExtra("message");
        if (param.equals("sidebar_open")) {
            if (fragment.adView != null) {
                fragment.adView.setVisibility(View.GONE);
            }
            if (fragment.facebookAdView != null) {
                fragment.facebookAdView.setVisibility(View.GONE);
            }
        } else {
            if (fragment.adView != null) {
                fragment.adView.setVisibility(View.VISIBLE);
            }
            if (fragment.facebookAdView != null) {
                fragment.facebookAdView.setVisibility(View.VISIBLE);
            }
        }

    }
}
