/*
 * Button callback for a MaterialDialog shown from MainActivity. A tap shares through
 * ShareUtils.shareViaFacebook, passing both the activity and its application context, and ignores
 * the dialog and the pressed action.
 */
package app.syrivel.com.hdpokewallpaper.Activity;

import app.syrivel.com.hdpokewallpaper.Ultilities.ShareUtils;

class MainDialogListener implements com.afollestad.materialdialogs.MaterialDialog.SingleButtonCallback {
    final MainActivity activity;

    MainDialogListener(MainActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(com.afollestad.materialdialogs.MaterialDialog materialDialog, com.afollestad.materialdialogs.DialogAction dialogAction) {
        ShareUtils.shareViaFacebook(activity, activity.getApplicationContext());
    }
}
