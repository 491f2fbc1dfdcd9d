package app.syrivel.com.hdpokewallpaper.Activity;

import android.content.Intent;

import app.syrivel.com.hdpokewallpaper.Callback.WallpaperGridSource;
import app.syrivel.com.hdpokewallpaper.Model.WallpaperObject;

/**
 * Feeds the fragment's wallpaper list to the grid, reading the model on every call, so counts and
 * items follow the current list.
 */
class WallpaperListAdapter implements WallpaperGridSource {
    final MainFragment fragment;

    WallpaperListAdapter(MainFragment mainFragment) {
        fragment = mainFragment;
    }

    @Override
    public int getCount() {
        return fragment.wallpaperModel.getWallpapers().size();
    }

    @Override
    public WallpaperObject getItem(int i) {
        return (WallpaperObject) fragment.wallpaperModel.getWallpapers().get(i);
    }

    @Override
    public void openWallpaper(String str, int i) {
        // Opens the pager with the wallpaper at index i and its position; the str argument is not
        // used here. Request code 1 routes the result back to the fragment.
        Intent intent = new Intent(fragment.getActivity().getApplicationContext(), ScreenSlidePagerActivity.class);
        intent.putExtra("wallpaper", (WallpaperObject) fragment.wallpaperModel.getWallpapers().get(i));
        intent.putExtra("position", i);
        fragment.startActivityForResult(intent, 1);
    }
}
