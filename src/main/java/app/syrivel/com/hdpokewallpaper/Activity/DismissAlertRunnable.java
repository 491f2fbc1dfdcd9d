/*
 * Runs on the main thread once SaveWallpaperClickListener's two-second delay ends. It closes the
 * progress dialog with its animation and then asks the AdManager singleton to show an ad.
 */
package app.syrivel.com.hdpokewallpaper.Activity;

import app.syrivel.com.hdpokewallpaper.Ultilities.AdManager;

import cn.pedant.SweetAlert.SweetAlertDialog;

class DismissAlertRunnable implements Runnable {
    final SaveWallpaperClickListener parent;
    final SweetAlertDialog alert;

    DismissAlertRunnable(SaveWallpaperClickListener parent, SweetAlertDialog dialog) {
        this.parent = parent;
        this.alert = dialog;
    }

    @Override
    public void run() {
        alert.dismissWithAnimation();
        // Reaches the activity through the save listener only to get its application context.
        AdManager.getInstance().showAd(parent.activity.getApplicationContext());
    }
}
