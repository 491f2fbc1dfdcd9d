/*
 * A Runnable that only hides MainFragment's loadToast, read from the fragment when it runs.
 */
package app.syrivel.com.hdpokewallpaper.Activity;

class MainRefreshRunnable implements Runnable {
    final MainFragment fragment;

    MainRefreshRunnable(MainFragment mainFragment) {
        fragment = mainFragment;
    }

    @Override
    public void run() {
        fragment.loadToast.hide();
    }
}
