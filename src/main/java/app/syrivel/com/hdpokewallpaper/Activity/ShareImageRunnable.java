/*
 * Runs off the UI thread to save the shared bitmap as temp.png through AppUtils.saveBitmap. It
 * then turns the saved path into a Uri with AppUtils.getFileUri and opens a chooser for
 * ACTION_ATTACH_DATA with that image.
 */
package app.syrivel.com.hdpokewallpaper.Activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import java.io.File;
import java.io.IOException;

import app.syrivel.com.hdpokewallpaper.Ultilities.AppUtils;

class ShareImageRunnable implements Runnable {
    final ShareClickListener listener;
    final Bitmap bitmap;

    ShareImageRunnable(ShareClickListener shareClickListener, Bitmap bitmap) {
        listener = shareClickListener;
        this.bitmap = bitmap;
    }

    @Override
    public void run() {
        String path = null;
        try {
            path = AppUtils.saveBitmap(bitmap, "temp.png");
        } catch (IOException e) {
            e.printStackTrace();
            // On a save error it prints the stack trace and returns without launching the chooser.
            return;
        }
        File file = new File(path);
        Uri fileUri = AppUtils.getFileUri(listener.activity.getApplicationContext(), file.getAbsolutePath());
        // Offer the saved image to apps that can use it, e.g. to set it as wallpaper
        Intent intent = new Intent(Intent.ACTION_ATTACH_DATA);
        intent.setDataAndType(fileUri, "image/*");
        // The chooser's result comes back to the pager activity under request code 1.
        listener.activity.startActivityForResult(Intent.createChooser(intent, ""), 1);
    }
}
