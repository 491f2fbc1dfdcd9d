/*
 * Confirm handler of the rating dialog built by RateDialogRunnable. It opens the rating flow
 * through AppUtils.rateApp with the MainFragment's activity, then closes the dialog.
 */
package app.syrivel.com.hdpokewallpaper.Activity;

import cn.pedant.SweetAlert.SweetAlertDialog;

import app.syrivel.com.hdpokewallpaper.Ultilities.AppUtils;

class RateConfirmListener implements SweetAlertDialog.OnSweetClickListener {
    final RateDialogRunnable runnable;

    RateConfirmListener(RateDialogRunnable rateDialogRunnable) {
        runnable = rateDialogRunnable;
    }

    @Override
    public void onClick(SweetAlertDialog sweetAlertDialog) {
        AppUtils.rateApp(runnable.fragment.getActivity());
        sweetAlertDialog.dismissWithAnimation();
    }
}
