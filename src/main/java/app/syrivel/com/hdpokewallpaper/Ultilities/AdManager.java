package app.syrivel.com.hdpokewallpaper.Ultilities;

import android.content.Context;
import android.widget.Toast;

import app.syrivel.com.hdpokewallpaper.R;

import com.facebook.ads.u;
import com.google.android.gms.ads.j;

/**
 * The ad objects are static and shared by every caller. Call init before showAd or
 * loadAdmobRequest, which use them without null checks.
 */
public class AdManager {

    private static AdManager instance = null;
    static j admobInterstitial;
    static u facebookInterstitial;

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
        admobInterstitial.a(adRequest);

    }

    public void init(Context context){
        loadAdmob(context);
        loadFacebook(context);
    }

    /**
     * Loads Admob Interstitial Ad
     */
    public void loadAdmob(Context context) {
        admobInterstitial = new j(context);
        admobInterstitial.a(context.getResources().getString(
                R.string.full_screen_ad_unit_id));

        admobInterstitial.a(new AdMobListener(this));
        // A request is made only when at least one of these three flags is "yes". With all three
        // off, the Admob interstitial is created but no request is made here.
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
        facebookInterstitial = new u(context, "YOUR_FACEBOOK_PLACEMENT_ID");
        facebookInterstitial.a();

        facebookInterstitial.a(new FacebookListener(this));
    }

    /**
     * Shows an Ad if it has loaded
     */
    public void showAd(Context context) {
        // Admob is tried first only when FullAdsType is exactly "Admob". Facebook comes next, then
        // Admob as a fallback whatever the type, and a Toast if neither qualifies.
        if (admobInterstitial.a() && AdPreferences.getFullAdsType(context).equals("Admob")) {
            admobInterstitial.b();

        } else if (facebookInterstitial.b()) {

            facebookInterstitial.c();

        } else if (admobInterstitial.a()) {
            admobInterstitial.b();
        } else
            Toast.makeText(context, "No Ads to show", Toast.LENGTH_LONG).show();
    }
}
