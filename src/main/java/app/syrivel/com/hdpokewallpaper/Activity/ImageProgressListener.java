/*
 * Turns Universal Image Loader byte progress into a 0 to 100 percent on the page fragment's
 * progress bar. ImageLoadListener sets that bar's maximum to 100.
 */
package app.syrivel.com.hdpokewallpaper.Activity;

import android.view.View;

import com.nostra13.universalimageloader.core.listener.ImageLoadingProgressListener;

class ImageProgressListener implements ImageLoadingProgressListener {
    final ScreenSlidePageFragment fragment;

    ImageProgressListener(ScreenSlidePageFragment screenSlidePageFragment) {
        fragment = screenSlidePageFragment;
    }

    @Override
    public void onProgressUpdate(String imageUri, View view, int current, int total) {
        // Integer percent loaded, rounded down: 512 of 2048 gives 25.
        int percent = (current * 100) / total;
        // Clamps a zero or negative result to 0.
        if (percent <= 0) {
            percent = 0;
        }
        fragment.progressBar.setProgress(percent);
    }
}
