/*
 * Posted with a 1500 ms delay when a wallpaper change result comes back. It asks the AdManager
 * singleton to show an ad using the application context.
 */
package app.syrivel.com.hdpokewallpaper.Activity;

import app.syrivel.com.hdpokewallpaper.Ultilities.AdManager;

class ShowAdsRunnable implements Runnable {
    final ScreenSlidePagerActivity activity;

    ShowAdsRunnable(ScreenSlidePagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        AdManager.getInstance().showAd(activity.getApplicationContext());
    }
}
