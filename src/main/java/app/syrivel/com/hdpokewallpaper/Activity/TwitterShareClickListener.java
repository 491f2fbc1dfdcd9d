/*
 * Click listener for the pager screen's Twitter button that passes the activity to
 * ShareUtils.shareViaTwitter. Any exception from the share is printed and swallowed, so a failed
 * share leaves the screen unchanged.
 */
package app.syrivel.com.hdpokewallpaper.Activity;

import android.view.View;

import app.syrivel.com.hdpokewallpaper.Ultilities.ShareUtils;

class TwitterShareClickListener implements View.OnClickListener {
    final ScreenSlidePagerActivity activity;

    TwitterShareClickListener(ScreenSlidePagerActivity activity){
        this.activity = activity;

    }
    @Override
    public void onClick(View view) {
        try {
            ShareUtils.shareViaTwitter(activity.self);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
