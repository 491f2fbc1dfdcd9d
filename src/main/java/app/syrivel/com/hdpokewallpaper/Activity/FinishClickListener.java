/*
 * Click listener for the pager screen's back button: a tap finishes the ScreenSlidePagerActivity
 * and closes the viewer.
 */
package app.syrivel.com.hdpokewallpaper.Activity;

import android.view.View;

class FinishClickListener implements View.OnClickListener {
    final ScreenSlidePagerActivity activity;

    FinishClickListener(ScreenSlidePagerActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
