package app.syrivel.com.hdpokewallpaper.Activity;

/**
 * When run, calls syncState() on the fragment's drawerToggle as it is at run time.
 */
class NavigationRefreshRunnable implements Runnable {
    final NavigationDrawerFragment fragment;

    NavigationRefreshRunnable(NavigationDrawerFragment navigationDrawerFragment) {
        fragment = navigationDrawerFragment;
    }

    @Override
    public void run() {
        fragment.drawerToggle.syncState();
    }
}
