/*
 * Saves the bitmap shown on the current pager page into the device's media store and reports the
 * outcome with a SweetAlert dialog. The image comes from the current page fragment's ImageView, so
 * its drawable must be a BitmapDrawable. Any exception on the way, including a failed cast or a
 * null drawable, ends in the error dialog. On success, the ad settings choose between a plain
 * success dialog and a progress dialog that DismissAlertRunnable closes two seconds later before
 * it shows an ad.
 */
package app.syrivel.com.hdpokewallpaper.Activity;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.view.View;

import app.syrivel.com.hdpokewallpaper.Adapter.WallpaperPagerAdapter;
import app.syrivel.com.hdpokewallpaper.Ultilities.AdPreferences;

import cn.pedant.SweetAlert.SweetAlertDialog;

import java.io.File;
import java.io.IOException;

class SaveWallpaperClickListener implements View.OnClickListener {
    final ScreenSlidePagerActivity activity;

    SaveWallpaperClickListener(ScreenSlidePagerActivity activity){
        this.activity = activity;
    }
    @Override
    public void onClick(View view) {
        try {
            // Reads the image from the current page fragment's ImageView rather than from the
            // activity's currentBitmap field.
            BitmapDrawable drawable = (BitmapDrawable)((WallpaperPagerAdapter)activity.viewPager.getAdapter()).getCurrentFragment().imageView.getDrawable();
            Bitmap bitmap = drawable.getBitmap();
            File dir = Environment.getExternalStorageDirectory();
            if(dir != null)
            {
                dir = new File(dir, "DCIM/Camera");
                if(!dir.exists())
                    dir.mkdirs();
            }
            // insertImage reports a failed insert by returning null, not by throwing.
            if (MediaStore.Images.Media.insertImage(activity.getContentResolver(), bitmap, "Save", "Saving to gallery...") == null)
                throw new IOException("The image was not saved");
            if(AdPreferences.isDisplayAdsAfterDownload(activity.getApplicationContext()))
            {
                final SweetAlertDialog dialog = new SweetAlertDialog(activity, SweetAlertDialog.PROGRESS_TYPE);
                dialog.setTitleText("Done!");
                dialog.setContentText("This image was saved to your device. Loading ads...");
                dialog.show();
                // The 2000 ms delay keeps the progress dialog on screen before
                // DismissAlertRunnable dismisses it and shows the ad.
                new Handler().postDelayed(new DismissAlertRunnable(this, dialog), 2000);
            }
            else
            {
                new SweetAlertDialog(activity, SweetAlertDialog.SUCCESS_TYPE).setTitleText("Done!")
                        .setContentText("This image was saved to your device").show();
            }
        }
        catch (Exception e){
            e.printStackTrace();
            new SweetAlertDialog(activity, SweetAlertDialog.ERROR_TYPE).setTitleText("Failed!")
                    .setContentText("This image could not be saved").show();
        }
    }
}
