/*
 * When run, shows a dialog in MainFragment's activity asking the user to rate the app. The cancel
 * button closes it through RateDismissListener, and the confirm button goes to
 * RateConfirmListener.
 */
package app.syrivel.com.hdpokewallpaper.Activity;

import cn.pedant.SweetAlert.SweetAlertDialog;

class RateDialogRunnable implements Runnable {
    final MainFragment fragment;

    RateDialogRunnable(MainFragment mainFragment) {
        fragment = mainFragment;
    }

    @Override
    public void run() {
        // getActivity() must be non-null when this runs, because the dialog is built on it.
        new SweetAlertDialog(fragment.getActivity(), SweetAlertDialog.NORMAL_TYPE).setTitleText("Rate this App").setContentText("Would you mind taking a moment to rate this app? It will help us a lot. Thank for your support!").setCancelText("No, I won't help").setConfirmText("OK, Rate it").showCancelButton(true).setCancelClickListener(new RateDismissListener(this)).setConfirmClickListener(new RateConfirmListener(this)).show();
    }
}
