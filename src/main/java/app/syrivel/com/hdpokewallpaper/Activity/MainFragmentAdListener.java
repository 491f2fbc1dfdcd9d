/*
 * Receives the load, error, impression and click events of a com.facebook.ads ad for a
 * MainFragment. Every callback body is empty, so none of these events changes anything on screen.
 */
package app.syrivel.com.hdpokewallpaper.Activity;

class MainFragmentAdListener implements com.facebook.ads.AdListener {
    final MainFragment fragment;

    MainFragmentAdListener(MainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAdLoaded(com.facebook.ads.Ad ad) {
    }

    @Override
    public void onError(com.facebook.ads.Ad ad, com.facebook.ads.AdError error) {

    }

    @Override
    public void onLoggingImpression(com.facebook.ads.Ad ad) {

    }

    @Override
    public void onAdClicked(com.facebook.ads.Ad ad) {

    }
}
