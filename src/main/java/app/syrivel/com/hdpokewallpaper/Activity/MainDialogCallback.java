package app.syrivel.com.hdpokewallpaper.Activity;

import app.syrivel.com.hdpokewallpaper.Ultilities.ShareUtils;

/**
 * Dialog callback that starts a Twitter share. The dialog and the action are not consulted.
 */
class MainDialogCallback implements com.afollestad.materialdialogs.y {
    final MainActivity activity;

    MainDialogCallback(MainActivity activity){
        this.activity = activity;
    }

    @Override
    public void a(com.afollestad.materialdialogs.j materialDialog, com.afollestad.materialdialogs.e dialogAction) {
        ShareUtils.shareViaTwitter(activity);
    }
}
