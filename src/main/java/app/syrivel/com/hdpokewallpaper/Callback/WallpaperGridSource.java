package app.syrivel.com.hdpokewallpaper.Callback;

import app.syrivel.com.hdpokewallpaper.Model.WallpaperObject;

/**
 * Supplies the wallpapers to their grid and opens the one that is tapped.
 */
public interface WallpaperGridSource {
    int getCount();

    WallpaperObject getItem(int position);

    void openWallpaper(String id, int position);
}
