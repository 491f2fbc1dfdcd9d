package app.syrivel.com.hdpokewallpaper.Callback;

import app.syrivel.com.hdpokewallpaper.Model.Wallpaper;

/**
 * Supplies the other apps to their grid and handles a tap on one of them.
 */
public interface OtherAppDataSource {
    int getCount();

    Wallpaper getItem(int position);

    void openAppPage(String appID);
}
