/*
 * Robolectric tests that drive MainActivity's navigation drawer against the local stub server.
 * Each test resets process-wide state, starts the server, launches the activity and waits until
 * the wallpaper check is done and the drawer shows six rows; it then taps a row and checks the
 * fragment, dialog or started intent that follows. tap opens the drawer without animation, clicks
 * a row and draws frames until the drawer is closed. assertSharedStoreLink reads the chooser that
 * a share row starts and checks the link inside it. Rows 1 to 4 are used as Favourites, Rate,
 * Share and Store.
 */
package app.syrivel.com.hdpokewallpaper.Activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import app.syrivel.com.hdpokewallpaper.R;
import app.syrivel.com.hdpokewallpaper.StubServer;
import app.syrivel.com.hdpokewallpaper.Ultilities.AdPreferences;
import app.syrivel.com.hdpokewallpaper.Ultilities.AppUtils;
import app.syrivel.com.hdpokewallpaper.Ultilities.ColorUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class NavigationDrawerTest {
    /**
     * The store page that the rate, share and store rows are expected to point at; it ends with
     * the app's package name.
     */
    static final String STORE = "http://play.google.com/store/apps/details?id=app.syrivel.com.hdpokewallpaper";
    StubServer server;
    ActivityController<MainActivity> controller;
    MainActivity activity;
    DrawerLayout layout;

    @Before
    public void setUp() throws Exception {
        // Reset before the server starts, so static flags left by an earlier test in the same JVM
        // cannot satisfy the wait below too early.
        StubServer.resetProcessState();
        server = StubServer.start();
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        layout = (DrawerLayout) activity.findViewById(R.id.drawer_layout);
        // Waits for both conditions: the wallpaper check has finished, and the drawer has six
        // rows, which it only has when the server also serves other apps (five otherwise, see
        // OtherAppsTest).
        StubServer.idleUntil(() -> AppUtils.wallpaperCheckDone && drawer().getChildCount() == 6);
    }

    @After
    public void tearDown() {
        // Frees the fixed port so that the next test's StubServer.start can bind it again.
        server.stop();
    }

    ListView drawer() {
        return (ListView) activity.findViewById(R.id.navigation_drawer);
    }

    /**
     * The cast assumes the container holds a MainFragment; any other fragment there makes it throw
     * ClassCastException.
     */
    MainFragment shown() {
        return (MainFragment) activity.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    // Opens the drawer, taps a row and draws frames until the drawer has slid shut.
    void tap(int position) throws Exception {
        // false skips the slide animation; idleUntil(() -> true) skips its loop and runs the main
        // looper once, so the drawer's rows get laid out before the click.
        layout.openDrawer(Gravity.START, false);
        StubServer.idleUntil(() -> true);
        drawer().performItemClick(drawer().getChildAt(position), position, position);
        // Closing is driven by drawing the decor view. With at most 50 frames of 16 ms (about 800
        // ms), the assert below fails if the drawer is still open.
        for (int i = 0; i < 50 && layout.isDrawerOpen(Gravity.START); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            activity.getWindow().getDecorView().draw(new Canvas());
        }
        assertFalse(layout.isDrawerOpen(Gravity.START));
    }

    void assertSharedStoreLink() {
        // getNextStartedActivity removes the intent it returns, so each share can be checked once.
        // The SEND intent is wrapped inside the chooser's EXTRA_INTENT.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(STORE, send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void favouritesRowIsMarkedAndSwitchesFragmentAndTitle() throws Exception {
        MainFragment wallpapers = shown();
        // Row 1 is Favourites; the new fragment reports section 1.
        tap(1);
        assertEquals(1, shown().sectionNumber);
        assertEquals("Favourites", ((TextView) activity.findViewById(R.id.navTitle)).getText().toString());
        // Only the selected row gets the accent colour as its background; row 0 keeps a different
        // one.
        assertEquals(ColorUtils.getAccentColor(), ((ColorDrawable) drawer().getChildAt(1).getBackground()).getColor());
        assertTrue(ColorUtils.getAccentColor() != ((ColorDrawable) drawer().getChildAt(0).getBackground()).getColor());
        // The replaced list no longer hears the drawer: its banner stays as the opening left it.
        assertEquals(View.GONE, wallpapers.adView.getVisibility());

        // Rotated, the favourites ask the server again; ads off until its answer turns them on.
        AdPreferences.setDisplayAdsAtMain(activity, "no");
        // recreate stands in for a rotation. The old instance is destroyed, so activity has to be
        // fetched again.
        controller.recreate();
        activity = controller.get();
        // The banner turning visible shows that the server's answer switched main ads back on
        // after they were set to "no".
        StubServer.idleUntil(() -> shown() != null && shown().adView != null && shown().adView.getVisibility() == View.VISIBLE);
        assertEquals(1, shown().sectionNumber);
        assertNull(shown().loadToast);
    }

    @Test
    public void rateDialogRateOpensStoreAndStopsAskingNeverStopsAskingLaterStoresNothing() throws Exception {
        // Row 2 opens the rate dialog. The neutral button ("later") must keep asking and start
        // nothing.
        tap(2);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        StubServer.idleUntil(() -> true);
        assertTrue(AdPreferences.shouldAskToRate(activity));
        assertNull(shadowOf(activity).getNextStartedActivity());

        tap(2);
        // The positive button opens the store URL as intent data and stops future asking.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        StubServer.idleUntil(() -> true);
        assertEquals(STORE, shadowOf(activity).getNextStartedActivity().getDataString());
        assertFalse(AdPreferences.shouldAskToRate(activity));

        // Clearing the preferences file named MyPreferences lets the third round start fresh, so
        // the negative button's effect is seen on its own.
        activity.getSharedPreferences("MyPreferences", 0).edit().clear().commit();
        tap(2);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        StubServer.idleUntil(() -> true);
        assertFalse(AdPreferences.shouldAskToRate(activity));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void shareDialogSharesStoreLinkViaFacebookAndTwitter() throws Exception {
        // Row 3 opens the share dialog. Its positive and negative actions both have to produce a
        // chooser holding the store link.
        tap(3);
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertEquals("Share this App!", dialog.getTitleView().getText().toString());
        dialog.getActionButton(DialogAction.POSITIVE).performClick();
        assertSharedStoreLink();

        tap(3);
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.NEGATIVE).performClick();
        assertSharedStoreLink();
    }

    @Test
    public void storeRowOpensStorePageAndOpenDrawerHidesBanner() throws Exception {
        // The fragment is taken before the tap so its banner can be checked after the drawer
        // closes.
        MainFragment main = shown();
        layout.openDrawer(Gravity.START, false);
        StubServer.idleUntil(() -> true);
        // An open drawer hides the main banner.
        assertEquals(View.GONE, main.adView.getVisibility());
        tap(4);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(STORE, intent.getDataString());
        // Once the drawer has slid shut after the store row, the same banner is visible again.
        assertEquals(View.VISIBLE, main.adView.getVisibility());
    }
}
