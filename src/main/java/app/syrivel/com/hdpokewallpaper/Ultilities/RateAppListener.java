package app.syrivel.com.hdpokewallpaper.Ultilities;

import android.app.Activity;

import app.syrivel.com.hdpokewallpaper.PublicLibrary.RateMeDialogListener;

/**
 * Answers of the drawer's rate dialog: rate opens the store page, never stops asking, later and
 * cancel store nothing.
 */
class RateAppListener implements RateMeDialogListener {
    final Activity activity;

    RateAppListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onPositiveClick() {
        AppUtils.rateApp(activity);
    }

    @Override
    public void onNeutralClick() {
    }

    @Override
    public void onNegativeClick() {
        AdPreferences.disableAskToRate(activity);
    }

    @Override
    public void onCancel() {
    }
}
