/*
 * Exposes the navigation drawer's section titles as a TextItemsSource. It reads
 * fragment.drawerModel on every call, so the count and the items follow the model's current list.
 */
package app.syrivel.com.hdpokewallpaper.Activity;

import app.syrivel.com.hdpokewallpaper.Callback.TextItemsSource;

class DrawerItemsAdapter implements TextItemsSource {
    final NavigationDrawerFragment fragment;

    DrawerItemsAdapter(NavigationDrawerFragment navigationDrawerFragment) {
        fragment = navigationDrawerFragment;
    }

    @Override
    public int getCount() {
        // Both methods read the same list, so any position below this count is valid for getItem.
        return fragment.drawerModel.getSectionTitles().size();
    }

    @Override
    public String getItem(int position) {
        return fragment.drawerModel.getSectionTitles().get(position);
    }
}
