/*
 * Relays Universal Image Loader callbacks for one pager page to its ScreenSlidePageFragment. Each
 * callback sets the fragment's loaded and blurred flags, shows or hides the circular progress bar,
 * and forwards the event with the page position to fragment.listener. Cancel and failure leave
 * blurred true, which RetryClickListener checks before it reloads. Completion sets loaded and
 * clears blurred.
 */
package app.syrivel.com.hdpokewallpaper.Activity;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import app.syrivel.com.hdpokewallpaper.Ultilities.ColorUtils;

class ImageLoadListener extends SimpleImageLoadingListener {
    final ScreenSlidePageFragment fragment;

    ImageLoadListener(ScreenSlidePageFragment screenSlidePageFragment) {
        fragment = screenSlidePageFragment;
    }

    @Override
    public void onLoadingCancelled(String imageUri, View view) {
        // A cancel is treated like a failure: the image is not loaded and is marked blurred, so a
        // tap can retry.
        fragment.loaded = false;
        fragment.blurred = true;
        fragment.progressBar.setVisibility(View.INVISIBLE);
        fragment.listener.onLoadingCancelled(fragment.position, imageUri);
        super.onLoadingCancelled(imageUri, view);
    }

    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap bitmap) {
        fragment.loaded = true;
        fragment.blurred = false;
        fragment.progressBar.setVisibility(View.INVISIBLE);
        fragment.listener.onLoadingComplete(fragment.position, imageUri, bitmap);
    }

    @Override
    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
        fragment.loaded = false;
        fragment.blurred = true;
        fragment.progressBar.setVisibility(View.INVISIBLE);
        fragment.listener.onLoadingFailed(fragment.position, imageUri, failReason);
        super.onLoadingFailed(imageUri, view, failReason);
    }

    @Override
    public void onLoadingStarted(String imageUri, View view) {
        // Clears both flags, so a tap while the image is loading does not trigger a retry.
        fragment.loaded = false;
        fragment.blurred = false;
        fragment.progressBar.setVisibility(View.VISIBLE);
        fragment.progressBar.setFinishedStrokeColor(ColorUtils.getWhite());
        fragment.progressBar.setUnfinishedStrokeColor(ColorUtils.getOverlayColor());
        fragment.progressBar.setTextColor(ColorUtils.getLightText());
        // The progress bar is styled again on every start and reset to 0 out of 100, matching the
        // percent that ImageProgressListener feeds in.
        fragment.progressBar.setFinishedStrokeWidth(20.0f);
        fragment.progressBar.setUnfinishedStrokeWidth(20.0f);
        fragment.progressBar.setMax(100);
        fragment.progressBar.setProgress(0);
        fragment.listener.onLoadingStarted(fragment.position, imageUri);
    }
}
