/*
 * Serves the drawer model's section titles as a TextItemsSource. It reads them the same way as
 * DrawerItemsAdapter, looking up fragment.drawerModel on every call.
 */
package app.syrivel.com.hdpokewallpaper.Activity;

import app.syrivel.com.hdpokewallpaper.Callback.TextItemsSource;

class NavigationItemsAdapter implements TextItemsSource {
    final NavigationDrawerFragment fragment;

    NavigationItemsAdapter(NavigationDrawerFragment navigationDrawerFragment) {
        fragment = navigationDrawerFragment;
    }

    @Override
    public int getCount() {
        // Count and items come from the same list, so any position below this count is valid for
        // getItem.
        return fragment.drawerModel.getSectionTitles().size();
    }

    @Override
    public String getItem(int position) {
        return fragment.drawerModel.getSectionTitles().get(position);
    }
}
