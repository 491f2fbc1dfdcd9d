/*
 * Toggles the favorite state of the wallpaper shown in ScreenSlidePagerActivity and saves it
 * through wallpaperCache.updateFavorite. It then swaps the heart icon and shows a success dialog
 * that matches the new state.
 */
package app.syrivel.com.hdpokewallpaper.Activity;

import android.view.View;

import cn.pedant.SweetAlert.SweetAlertDialog;

import app.syrivel.com.hdpokewallpaper.R;

class FavoriteClickListener implements View.OnClickListener {
    final ScreenSlidePagerActivity activity;

    FavoriteClickListener(ScreenSlidePagerActivity screenSlidePagerActivity) {
        activity = screenSlidePagerActivity;
    }

    @Override
    public void onClick(View view) {
        // The flag is flipped before saving so the cache receives the new state. The branch below
        // reads the flag back to pick the icon and the message.
        activity.currentWallpaper.setSelected(!activity.currentWallpaper.isSelected());
        activity.wallpaperCache.updateFavorite(activity.currentWallpaper);
        if (activity.currentWallpaper.isSelected()) {
            activity.favButton.setBackgroundResource(R.drawable.icon_heart_selected);
            new SweetAlertDialog(activity, SweetAlertDialog.SUCCESS_TYPE).setTitleText("Added!").setContentText(activity.getResources().getString(R.string.add_favorite_success)).show();
        } else {
            activity.favButton.setBackgroundResource(R.drawable.icon_heart);
            new SweetAlertDialog(activity, SweetAlertDialog.SUCCESS_TYPE).setTitleText("Removed!").setContentText(activity.getResources().getString(R.string.remove_favorite_success)).show();
        }
    }
}
