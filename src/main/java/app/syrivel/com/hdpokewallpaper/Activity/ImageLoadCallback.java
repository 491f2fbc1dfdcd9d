package app.syrivel.com.hdpokewallpaper.Activity;

import android.graphics.Bitmap;

import app.syrivel.com.hdpokewallpaper.Listener.PageLoadListener;

/**
 * Reacts only to events for the page on screen, and ignores every other page. Because
 * the flag is inverted, true disables the buttons while loading and false enables them.
 */
class ImageLoadCallback implements PageLoadListener {
    final ScreenSlidePagerActivity activity;

    ImageLoadCallback(ScreenSlidePagerActivity activity){
        this.activity = activity;
    }

    @Override
    public void onLoadingStarted(int position, String url) {
        if(position == activity.viewPager.getCurrentItem())
            activity.setButtonsEnabled(true);
    }

    @Override
    public void onLoadingComplete(int position, String url, Bitmap loadedImage) {
        if(position == activity.viewPager.getCurrentItem()){
            // Kept only on success, and cleared to null on failure or cancel.
            activity.currentBitmap = loadedImage;
            activity.setButtonsEnabled(false);
        }
    }

    @Override
    public void onLoadingFailed(int position, String url, com.nostra13.universalimageloader.core.assist.FailReason reason) {
        if(position == activity.viewPager.getCurrentItem()) {
            activity.currentBitmap = null;
            activity.setButtonsEnabled(true);
        }
    }


    @Override
    public void onLoadingCancelled(int position, String url) {
        if(position == activity.viewPager.getCurrentItem()) {
            activity.currentBitmap = null;
            activity.setButtonsEnabled(true);
        }
    }
}
