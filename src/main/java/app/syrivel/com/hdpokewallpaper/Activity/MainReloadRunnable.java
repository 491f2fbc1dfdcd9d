/*
 * Has the same effect as MainRefreshRunnable: when run, it only hides MainFragment's loadToast.
 */
package app.syrivel.com.hdpokewallpaper.Activity;

class MainReloadRunnable implements Runnable {
    final MainFragment fragment;

    MainReloadRunnable(MainFragment mainFragment) {
        fragment = mainFragment;
    }

    @Override
    public void run() {
        fragment.loadToast.hide();
    }
}
