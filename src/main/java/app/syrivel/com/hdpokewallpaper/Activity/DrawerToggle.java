/*
 * Extends the support-library drawer toggle so that each open or close of the drawer is broadcast
 * locally. The broadcast is a "sidebar_event" intent whose "message" extra is "sidebar_open" or
 * "sidebar_close". After each broadcast the host activity's options menu is rebuilt. Opening also
 * records, once, under "navigation_drawer_learned" in the default shared preferences that the user
 * has seen the drawer, and mirrors this in fragment.userLearnedDrawer.
 */
package app.syrivel.com.hdpokewallpaper.Activity;

import android.app.Activity;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.view.View;

class DrawerToggle extends ActionBarDrawerToggle {
    final NavigationDrawerFragment fragment;

    DrawerToggle(NavigationDrawerFragment navigationDrawerFragment, Activity activity, DrawerLayout drawerLayout, int openDrawerContentDescRes, int closeDrawerContentDescRes) {
        super(activity, drawerLayout, openDrawerContentDescRes, closeDrawerContentDescRes);
        fragment = navigationDrawerFragment;
    }

    @Override
    public void onDrawerClosed(View view) {
        super.onDrawerClosed(view);
        // Let local receivers know the sidebar was closed
        Intent intent = new Intent("sidebar_event");
        intent.putExtra("message", "sidebar_close");
        // getActivity() is called before the isAdded() check, so the fragment must still be
        // attached to an activity when the drawer closes.
        LocalBroadcastManager.getInstance(fragment.getActivity().getApplicationContext()).sendBroadcast(intent);
        if (fragment.isAdded()) {
            // Asks the activity to recreate its options menu; this is skipped when the fragment is
            // not added.
            fragment.getActivity().supportInvalidateOptionsMenu();
        }
    }

    @Override
    public void onDrawerOpened(View view) {
        super.onDrawerOpened(view);
        // Let local receivers know the sidebar was opened
        Intent intent = new Intent("sidebar_event");
        intent.putExtra("message", "sidebar_open");
        LocalBroadcastManager.getInstance(fragment.getActivity().getApplicationContext()).sendBroadcast(intent);
        if (fragment.isAdded()) {
            // The learned flag is saved only on the first open while fragment.isAdded() holds; later
            // opens skip the write.
            if (!fragment.userLearnedDrawer) {
                fragment.userLearnedDrawer = true;
                // apply() writes in the background; the in-memory flag set just before it keeps a
                // second open from writing again.
                PreferenceManager.getDefaultSharedPreferences(fragment.getActivity()).edit().putBoolean("navigation_drawer_learned", true).apply();
            }
            fragment.getActivity().supportInvalidateOptionsMenu();
        }
    }
}
