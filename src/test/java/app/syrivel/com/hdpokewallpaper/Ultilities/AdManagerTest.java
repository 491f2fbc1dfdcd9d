/*
 * Tests how AdManager picks an interstitial. shownAd replaces AdManager's static AdMob and
 * Facebook interstitials with new ones, loads the ones asked for, calls showAd, and reports
 * "AdMob" or "Facebook" when that ad is no longer loaded after the call. Otherwise it returns the
 * latest toast, or null if there was none. The second test checks that init loads ads and that a
 * shown ad becomes loaded again.
 */
package app.syrivel.com.hdpokewallpaper.Ultilities;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class AdManagerTest {
    Context context = RuntimeEnvironment.getApplication();

    /**
     * Detection relies on a shown ad losing its loaded state. AdMob is checked first, so if both
     * lost it the answer is "AdMob".
     */
    private String shownAd(String fullAdsType, boolean admobLoaded, boolean facebookLoaded) {
        AdPreferences.setFullAdsType(context, fullAdsType);
        AdManager.admobInterstitial = new InterstitialAd(context);
        AdManager.facebookInterstitial = new com.facebook.ads.InterstitialAd(context, "placement");
        if (admobLoaded) {
            AdManager.admobInterstitial.loadAd(new AdRequest.Builder().build());
        }
        if (facebookLoaded) {
            AdManager.facebookInterstitial.loadAd();
        }
        // Resetting toasts first makes a null result mean that showAd showed no toast.
        ShadowToast.reset();
        AdManager.getInstance().showAd(context);
        if (admobLoaded && !AdManager.admobInterstitial.isLoaded()) {
            return "AdMob";
        }
        if (facebookLoaded && !AdManager.facebookInterstitial.isAdLoaded()) {
            return "Facebook";
        }
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void showAdPrefersAdMobOnlyForAdmobTypeThenFacebookThenAdMob() {
        // The "Admob" type with both loaded shows AdMob; the "Facebook" type shows Facebook. When
        // only one is loaded, that one is shown whatever the type, and with none loaded the toast
        // "No Ads to show" appears.
        assertEquals("AdMob", shownAd("Admob", true, true));
        assertEquals("Facebook", shownAd("Facebook", true, true));
        assertEquals("Facebook", shownAd("Admob", false, true));
        assertEquals("AdMob", shownAd("Facebook", true, false));
        assertEquals("No Ads to show", shownAd("Admob", false, false));
    }

    @Test
    public void initLoadsTheAdsAndAShownAdReloadsThroughItsListener() {
        AdManager.getInstance().init(context);
        // AdMob is not loaded right after init. After two showAd calls, the Facebook ad is loaded
        // again.
        assertFalse(AdManager.admobInterstitial.isLoaded());
        AdManager.getInstance().showAd(context);
        AdManager.getInstance().showAd(context);
        assertTrue(AdManager.facebookInterstitial.isAdLoaded());

        AdPreferences.setDisplayAdsAtSlider(context, "yes");
        AdManager.getInstance().init(context);
        // An unloaded Facebook ad replaces the one from init, so the two showAd calls below go
        // through AdMob, which ends loaded and shows no toast.
        AdManager.facebookInterstitial = new com.facebook.ads.InterstitialAd(context, "placement");
        AdManager.getInstance().showAd(context);
        AdManager.getInstance().showAd(context);
        assertTrue(AdManager.admobInterstitial.isLoaded());
        assertNull(ShadowToast.getTextOfLatestToast());
    }
}
