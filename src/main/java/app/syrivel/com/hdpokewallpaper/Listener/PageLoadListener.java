package app.syrivel.com.hdpokewallpaper.Listener;

import android.graphics.Bitmap;

import com.nostra13.universalimageloader.core.assist.FailReason;

/**
 * Image loading events of one pager page, with the page's position.
 */
public interface PageLoadListener {
    void onLoadingStarted(int position, String url);

    void onLoadingComplete(int position, String url, Bitmap loadedImage);

    void onLoadingFailed(int position, String url, FailReason reason);

    void onLoadingCancelled(int position, String url);
}
