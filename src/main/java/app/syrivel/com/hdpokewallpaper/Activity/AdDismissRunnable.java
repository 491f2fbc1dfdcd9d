/*
 * Closes the "Loading ads..." progress dialog that PageChangeListener posts with a 1500 ms delay.
 * It then asks the AdManager singleton to show an ad, using the pager activity's application
 * context.
 */
package app.syrivel.com.hdpokewallpaper.Activity;

import cn.pedant.SweetAlert.SweetAlertDialog;

import app.syrivel.com.hdpokewallpaper.Ultilities.AdManager;

class AdDismissRunnable implements Runnable {
    final PageChangeListener listener;
    final SweetAlertDialog dialog;

    AdDismissRunnable(PageChangeListener pageChangeListener, SweetAlertDialog sweetAlertDialog) {
        listener = pageChangeListener;
        dialog = sweetAlertDialog;
    }

    @Override
    public void run() {
        dialog.dismissWithAnimation();
        AdManager.getInstance().showAd(listener.activity.getApplicationContext());
    }
}
