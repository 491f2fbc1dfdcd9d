/*
 * Starts sharing the image of the pager's current page. It takes the bitmap from that page
 * fragment's ImageView and shows the activity's progress bar and loading text. It then hands the
 * bitmap to ShareImageRunnable on a new thread.
 */
package app.syrivel.com.hdpokewallpaper.Activity;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import app.syrivel.com.hdpokewallpaper.Adapter.WallpaperPagerAdapter;

class ShareClickListener implements View.OnClickListener {
    final ScreenSlidePagerActivity activity;

    ShareClickListener(ScreenSlidePagerActivity screenSlidePagerActivity) {
        activity = screenSlidePagerActivity;
    }

    @Override
    public void onClick(View view) {
        // The casts need the adapter to be a WallpaperPagerAdapter and the drawable to be a
        // BitmapDrawable.
        Bitmap bitmap = ((BitmapDrawable) ((WallpaperPagerAdapter) activity.viewPager.getAdapter()).getCurrentFragment().imageView.getDrawable()).getBitmap();
        activity.progressBar.setVisibility(View.VISIBLE);
        activity.loadingText.setVisibility(View.VISIBLE);
        new Thread(new ShareImageRunnable(this, bitmap)).start();
    }
}
