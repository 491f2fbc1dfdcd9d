package app.syrivel.com.hdpokewallpaper.Ultilities;

import com.facebook.ads.a_2;
import com.facebook.ads.b;
import com.facebook.ads.w;

/**
 * Only e acts. The other callbacks do nothing.
 */
class FacebookListener implements w {
    final AdManager adManager;
    FacebookListener (AdManager ad ) {
        adManager = ad;
    }
    @Override
    public void a(a_2 ad) {

    }

    @Override
    public void a(a_2 ad, b error) {

    }

    @Override
    public void b(a_2 ad) {

    }

    @Override
    public void c(a_2 ad) {

    }

    @Override
    public void d(a_2 ad) {

    }

    @Override
    public void e(a_2 ad) {
        // Repeats the a() call that loadFacebook makes right after creating the interstitial.
        adManager.facebookInterstitial.a();
    }
}
