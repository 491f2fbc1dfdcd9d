/*
 * Backs the other-apps list with OtherAppFragment's model. The count and the items are read from
 * model.getApps() on each call. openAppPage passes the app id to AppUtils together with the
 * fragment's activity.
 */
package app.syrivel.com.hdpokewallpaper.Activity;

import app.syrivel.com.hdpokewallpaper.Callback.OtherAppDataSource;
import app.syrivel.com.hdpokewallpaper.Model.Wallpaper;
import app.syrivel.com.hdpokewallpaper.Ultilities.AppUtils;

class OtherAppAdapter implements OtherAppDataSource {
    final OtherAppFragment fragment;

    OtherAppAdapter(OtherAppFragment otherAppFragment) {
        fragment = otherAppFragment;
    }

    @Override
    public int getCount() {
        return fragment.model.getApps().size();
    }

    @Override
    public Wallpaper getItem(int position) {
        // The entries are Wallpaper objects, although the list comes from getApps().
        return fragment.model.getApps().get(position);
    }

    @Override
    public void openAppPage(String appID) {
        // Opens the app page for appID through AppUtils.openAppPage.
        AppUtils.openAppPage(fragment.getActivity(), appID);
    }
}
