package app.syrivel.com.hdpokewallpaper.Activity;

/**
 * Listener of the main screen's AdMob banner. None of its callbacks changes any state.
 */
class AdMobListener extends com.google.android.gms.ads.a_2 {
    final MainFragment fragment;

    AdMobListener(MainFragment fragment) {
        this.fragment = fragment;
    }
}
