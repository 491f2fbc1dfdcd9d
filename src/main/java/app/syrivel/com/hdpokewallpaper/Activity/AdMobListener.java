package app.syrivel.com.hdpokewallpaper.Activity;

/**
 * Listener of the main screen's AdMob banner. None of its callbacks changes any state.
 */
class AdMobListener extends com.google.android.gms.ads.AdListener {
    final MainFragment fragment;

    AdMobListener(MainFragment fragment) {
        this.fragment = fragment;
    }
}
