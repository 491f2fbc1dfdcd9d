/*
 * Button callback for a MaterialDialog shown from MainActivity. Whatever button it is attached to,
 * a tap passes the activity to ShareUtils.shareViaTwitter and ignores the dialog and the pressed
 * action.
 */
package app.syrivel.com.hdpokewallpaper.Activity;

import app.syrivel.com.hdpokewallpaper.Ultilities.ShareUtils;

class MainDialogCallback implements com.afollestad.materialdialogs.MaterialDialog.SingleButtonCallback {
    final MainActivity activity;

    MainDialogCallback(MainActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(com.afollestad.materialdialogs.MaterialDialog materialDialog, com.afollestad.materialdialogs.DialogAction dialogAction) {
        ShareUtils.shareViaTwitter(activity);
    }
}
