/*
 * Holds one Admob and one Facebook interstitial in static fields and shows whichever one is
 * loaded. init creates both and starts loading them, and each listener requests a fresh ad after
 * one is closed, so a later showAd can find one ready. showAd reads both fields, so init, or both
 * load methods, must run before it.
 */
package app.syrivel.com.hdpokewallpaper.Ultilities;

import android.content.Context;
import android.widget.Toast;

import app.syrivel.com.hdpokewallpaper.R;

import com.google.android.gms.ads.InterstitialAd;

public class AdManager {

    private static AdManager instance = null;
    static InterstitialAd admobInterstitial;
    static com.facebook.ads.InterstitialAd facebookInterstitial;

    /**
     * Singleton
     */

    private AdManager() {
    }

    public static AdManager getInstance() {
        if (instance == null) {
            instance = new AdManager();
        }
        return instance;
    }

    /**
     * Requests a new Admob interstitial ad.
     */
    void loadAdmobRequest() {
        com.google.android.gms.ads.AdRequest adRequest = new com.google.android.gms.ads.AdRequest.Builder().build();
        admobInterstitial.loadAd(adRequest);

    }

    public void init(Context context){
        loadAdmob(context);
        loadFacebook(context);
    }

    /**
     * Loads Admob Interstitial Ad
     */
    public void loadAdmob(Context context) {
        admobInterstitial = new InterstitialAd(context);
        admobInterstitial.setAdUnitId(context.getResources().getString(
                R.string.full_screen_ad_unit_id));

        admobInterstitial.setAdListener(new AdMobListener(this));
        // An Admob ad is requested only when at least one of these three display flags is "yes";
        // otherwise the interstitial stays unloaded and showAd falls through to Facebook.
        if (AdPreferences.isDisplayAdsAfterChangeWall(context)
                || AdPreferences.isDisplayAdsAfterDownload(context)
                || AdPreferences.isDisplayAdsAtSlider(context)) {
            loadAdmobRequest();
        }
    }



    /**
     * Loads Facebook Interstitial Ad
     */
    public void loadFacebook(Context context) {
        facebookInterstitial = new com.facebook.ads.InterstitialAd(context, "YOUR_FACEBOOK_PLACEMENT_ID");
        facebookInterstitial.loadAd();

        facebookInterstitial.setAdListener(new FacebookListener(this));
    }

    /**
     * Shows an Ad if it has loaded
     */
    public void showAd(Context context) {
        // Order: Admob if it is loaded and the full-ads type is exactly "Admob"; else Facebook if
        // loaded; else Admob if loaded, whatever the type; else a toast. For example, with type
        // "Facebook", no Facebook ad loaded and an Admob ad loaded, the third branch shows Admob.
        if (admobInterstitial.isLoaded() && AdPreferences.getFullAdsType(context).equals("Admob")) {
            admobInterstitial.show();

        } else if (facebookInterstitial.isAdLoaded()) {

            facebookInterstitial.show();

        } else if (admobInterstitial.isLoaded()) {
            admobInterstitial.show();
        } else
            Toast.makeText(context, "No Ads to show", Toast.LENGTH_LONG).show();
    }
}
