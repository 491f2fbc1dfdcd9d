/*
 * Checks which banner the main screen shows under different stored ad settings and server states,
 * and checks the toast shown on resume without a connection. start() clears process state, writes
 * the stored settings and waits for the wallpaper check to end. Banners are read as the visible
 * children of relative_layout.
 */
package app.syrivel.com.hdpokewallpaper.Activity;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import app.syrivel.com.hdpokewallpaper.R;
import app.syrivel.com.hdpokewallpaper.StubServer;
import app.syrivel.com.hdpokewallpaper.Ultilities.AdPreferences;
import app.syrivel.com.hdpokewallpaper.Ultilities.AppUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    StubServer server;
    Context context = RuntimeEnvironment.getApplication();

    @After
    public void tearDown() {
        // Only tests that started a server have one to stop; the rest leave the field null.
        if (server != null) {
            server.stop();
        }
    }

    private ActivityController<MainActivity> start(String atMain, String bannerType) throws Exception {
        StubServer.resetProcessState();
        AdPreferences.setDisplayAdsAtMain(context, atMain);
        AdPreferences.setBannerAdsType(context, bannerType);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // Every assertion therefore runs after the check has ended, whether or not it reached a
        // server.
        StubServer.idleUntil(() -> AppUtils.wallpaperCheckDone);
        return controller;
    }

    private static String visibleBanners(MainActivity activity) {
        ViewGroup layout = (ViewGroup) activity.findViewById(R.id.relative_layout);
        String shown = "";
        // Joins the labels of the visible ad views in child order, for example "FacebookAdMob" if
        // both showed and "" if neither; other visible children add nothing.
        for (int i = 0; i < layout.getChildCount(); i++) {
            View child = layout.getChildAt(i);
            if (child.getVisibility() == View.VISIBLE) {
                shown += child instanceof com.facebook.ads.AdView ? "Facebook" : child instanceof AdView ? "AdMob" : "";
            }
        }
        return shown;
    }

    @Test
    public void bannerFollowsStoredSettingsWhenTheServerIsDown() throws Exception {
        // No server is running, so these results come from the stored settings alone. "Admob" is
        // the stored spelling and "AdMob" the label.
        assertEquals("Facebook", visibleBanners(start("yes", "Facebook").get()));
        assertEquals("AdMob", visibleBanners(start("yes", "Admob").get()));
        assertEquals("", visibleBanners(start("no", "Facebook").get()));
    }

    @Test
    public void bannerFollowsTheChecksSettingsAndHidesWhileTheDrawerIsOpen() throws Exception {
        server = StubServer.start();
        MainActivity activity = start("yes", "Facebook").get();
        // The stored type says Facebook, yet AdMob shows, so the settings from the server's check
        // win over the stored ones.
        assertEquals("AdMob", visibleBanners(activity));

        DrawerLayout drawer = (DrawerLayout) activity.findViewById(R.id.drawer_layout);
        // Passing false skips the drawer animation; idling the main looper then runs the pending
        // drawer callbacks before the assertion.
        drawer.openDrawer(GravityCompat.START, false);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("", visibleBanners(activity));
        drawer.closeDrawer(GravityCompat.START, false);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.adView).getVisibility());
    }

    @Test
    public void resumeWithoutAConnectionToastsThatTheAppNeedsInternet() throws Exception {
        ActivityController<MainActivity> controller = start("yes", "Admob");
        assertNull(ShadowToast.getTextOfLatestToast());

        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // This network info exists but is disconnected, which is the first way to have no
        // connection.
        shadowOf(manager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
        controller.pause().resume();
        assertEquals(context.getString(R.string.require_internet), ShadowToast.getTextOfLatestToast());

        ShadowToast.reset();
        // A missing active network is the second way. The toasts were reset first, so this
        // assertion sees only a new toast.
        shadowOf(manager).setActiveNetworkInfo(null);
        controller.pause().resume();
        assertEquals(context.getString(R.string.require_internet), ShadowToast.getTextOfLatestToast());
    }
}
