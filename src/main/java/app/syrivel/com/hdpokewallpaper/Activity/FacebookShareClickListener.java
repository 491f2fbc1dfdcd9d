/*
 * Click listener for the pager screen's Facebook button. It passes the activity's self reference
 * and its application context to ShareUtils.shareViaFacebook and keeps no state of its own.
 */
package app.syrivel.com.hdpokewallpaper.Activity;

import android.view.View;

import app.syrivel.com.hdpokewallpaper.Ultilities.ShareUtils;

class FacebookShareClickListener implements View.OnClickListener {
    final ScreenSlidePagerActivity activity;

    FacebookShareClickListener(ScreenSlidePagerActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View view){
        ShareUtils.shareViaFacebook(activity.self, activity.getApplicationContext());
    }
}
