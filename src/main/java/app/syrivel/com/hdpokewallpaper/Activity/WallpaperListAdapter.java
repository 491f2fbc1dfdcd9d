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
    public WallpaperObject getItem(int position) {
        return fragment.wallpaperModel.getWallpapers().get(position);
    }

    @Override
    public void openWallpaper(String id, int position) {
        // Opens the pager with the wallpaper at this position and the position itself; the id
        // argument is not used here. Request code 1 routes the result back to the fragment.
        Intent intent = new Intent(fragment.getActivity().getApplicationContext(), ScreenSlidePagerActivity.class);
        intent.putExtra("wallpaper", fragment.wallpaperModel.getWallpapers().get(position));
        intent.putExtra("position", position);
        fragment.startActivityForResult(intent, 1);
    }
}
