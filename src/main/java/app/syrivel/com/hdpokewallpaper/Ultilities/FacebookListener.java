package app.syrivel.com.hdpokewallpaper.Ultilities;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

/**
 * Only onInterstitialDismissed acts. The other callbacks do nothing.
 */
class FacebookListener implements InterstitialAdListener {
    final AdManager adManager;
    FacebookListener (AdManager adManager ) {
        this.adManager = adManager;
    }
    @Override
    public void onAdLoaded(Ad ad) {

    }

    @Override
    public void onError(Ad ad, AdError error) {

    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {

    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        // Repeats the loadAd() call that loadFacebook makes right after creating the interstitial.
        adManager.facebookInterstitial.loadAd();
    }
}
