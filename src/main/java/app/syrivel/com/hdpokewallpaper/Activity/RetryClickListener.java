/*
 * Retries a page image on tap, but only when ImageLoadListener left the fragment blurred after a
 * cancel or a failure.
 */
package app.syrivel.com.hdpokewallpaper.Activity;

import android.view.View;

class RetryClickListener implements View.OnClickListener {
    final ScreenSlidePageFragment fragment;

    RetryClickListener(ScreenSlidePageFragment screenSlidePageFragment) {
        fragment = screenSlidePageFragment;
    }

    @Override
    public void onClick(View view) {
        if (fragment.blurred) {
            // Clears the shown bitmap before reloading the wallpaper's image and thumb.
            fragment.imageView.setImageBitmap(null);
            fragment.loadImage(fragment.wallpaper.getImage(), fragment.wallpaper.getThumb(), false, null, null);
        }
    }
}
