package app.syrivel.com.hdpokewallpaper.Activity;

import android.view.View;

import com.nostra13.universalimageloader.core.listener.ImageLoadingProgressListener;

class ImageProgressListener implements ImageLoadingProgressListener {
    final ScreenSlidePageFragment fragment;

    ImageProgressListener(ScreenSlidePageFragment screenSlidePageFragment) {
        fragment = screenSlidePageFragment;
    }

    @Override
    public void onProgressUpdate(String str, View view, int i, int i2) {
        // Integer percent loaded, rounded down: 512 of 2048 gives 25. The division is already
        // integer, so floor changes nothing.
        int floor = (int) Math.floor((double) ((i * 100) / i2));
        // Negative values become 0; values above 100 pass through unchanged.
        if (floor <= 0) {
            floor = 0;
        }
        fragment.progressBar.setProgress(floor);
    }
}
