/*
 * Cancel handler of the rating dialog. It only closes the dialog with its animation and does not
 * use the stored RateDialogRunnable.
 */
package app.syrivel.com.hdpokewallpaper.Activity;

import cn.pedant.SweetAlert.SweetAlertDialog;

class RateDismissListener implements SweetAlertDialog.OnSweetClickListener {
    final RateDialogRunnable runnable;

    RateDismissListener(RateDialogRunnable rateDialogRunnable) {
        runnable = rateDialogRunnable;
    }

    @Override
    public void onClick(SweetAlertDialog sweetAlertDialog) {
        sweetAlertDialog.dismissWithAnimation();
    }
}
