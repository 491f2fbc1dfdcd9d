/*
 * Requests a new Admob interstitial whenever one is closed, whatever the display flags say.
 */
package app.syrivel.com.hdpokewallpaper.Ultilities;

class AdMobListener extends com.google.android.gms.ads.AdListener {
    final AdManager adManager;

    AdMobListener(AdManager adManager) {
        this.adManager = adManager;
    }

    @Override
    public void onAdClosed() {
        adManager.loadAdmobRequest();
    }

}
