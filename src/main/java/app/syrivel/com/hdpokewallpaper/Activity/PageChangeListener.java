/*
 * Drives ScreenSlidePagerActivity as the user swipes. Each selected page updates the "n/total"
 * counter, the current page and the per-page state. Each time the pager comes to rest, a shared ad
 * counter goes up. When ads are allowed in the slider and the counter reaches the current
 * interval, the counter is reset and a new random interval is drawn. A progress dialog that cannot
 * be cancelled is then shown, and AdDismissRunnable is posted to close it and show an ad 1.5
 * seconds later.
 */
package app.syrivel.com.hdpokewallpaper.Activity;

import android.graphics.Color;
import android.os.Handler;
import android.support.v4.view.ViewPager;

import cn.pedant.SweetAlert.SweetAlertDialog;

import app.syrivel.com.hdpokewallpaper.Ultilities.AdPreferences;
import app.syrivel.com.hdpokewallpaper.Ultilities.AppUtils;

class PageChangeListener implements ViewPager.OnPageChangeListener {
    final ScreenSlidePagerActivity activity;

    PageChangeListener(ScreenSlidePagerActivity screenSlidePagerActivity) {
        activity = screenSlidePagerActivity;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (positionOffset == 0.0f) {
            // Each time the pager settles counts towards the next ad
            AppUtils.clickCounter++;
            if (!AdPreferences.isDisplayAdsAtSlider(activity.getApplicationContext())) {
                return;
            }
            // With an interval of 5, the counter goes from 1 to 5, the fifth rest triggers the ad,
            // and counting restarts at 0.
            if (AppUtils.clickCounter >= AppUtils.adInterval) {
                AppUtils.clickCounter = 0;
                AppUtils.adInterval = AppUtils.randomAdInterval(activity.getApplicationContext());
                SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(activity, SweetAlertDialog.PROGRESS_TYPE);
                sweetAlertDialog.getProgressHelper().setBarColor(Color.parseColor("#A5DC86"));
                sweetAlertDialog.setTitleText("Loading ads...");
                sweetAlertDialog.setCancelable(false);
                sweetAlertDialog.show();
                new Handler().postDelayed(new AdDismissRunnable(this, sweetAlertDialog), 1500);
            }
        }
    }

    @Override
    public void onPageSelected(int position) {
        // Positions start at 0, so page 0 of 12 wallpapers shows as 1/12.
        activity.pageCounter.setText(String.valueOf(position + 1) + "/" + activity.wallpapers.size());
        activity.currentPage = position;
        activity.updateForPage(position);
    }
}
