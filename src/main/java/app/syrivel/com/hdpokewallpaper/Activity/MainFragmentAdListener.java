package app.syrivel.com.hdpokewallpaper.Activity;

/**
 * Ad event listener bound to the main fragment. None of its callbacks changes any state.
 */
class MainFragmentAdListener implements com.facebook.ads.c {
    final MainFragment fragment;

    MainFragmentAdListener(MainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(com.facebook.ads.a_2 ad) {
    }

    @Override
    public void a(com.facebook.ads.a_2 ad, com.facebook.ads.b error) {

    }

    @Override
    public void c(com.facebook.ads.a_2 ad) {

    }

    @Override
    public void b(com.facebook.ads.a_2 ad) {

    }
}
