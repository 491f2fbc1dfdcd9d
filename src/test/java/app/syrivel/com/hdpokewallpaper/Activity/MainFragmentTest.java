/*
 * Drives the main screen against StubServer by seeding the wallpaper cache, holding back
 * background downloads and stepping the main looper's clock. Covers the load toast, the rate
 * dialog, and when new wallpapers reach the grid and the cache. prefill and holdDownloads take
 * effect only if called before the activity is built.
 */
package app.syrivel.com.hdpokewallpaper.Activity;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Arrays;
import java.util.concurrent.CountDownLatch;

import app.syrivel.com.hdpokewallpaper.Model.WallpaperObject;
import app.syrivel.com.hdpokewallpaper.R;
import app.syrivel.com.hdpokewallpaper.StubServer;
import app.syrivel.com.hdpokewallpaper.Ultilities.AdPreferences;
import app.syrivel.com.hdpokewallpaper.Ultilities.AppUtils;
import app.syrivel.com.hdpokewallpaper.cache.WallpaperCache;
import cn.pedant.SweetAlert.SweetAlertDialog;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainFragmentTest {
    StubServer server;

    @Before
    public void setUp() throws Exception {
        StubServer.resetProcessState();
        server = StubServer.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Writes rows directly into the cache, each using StubServer's thumb_1.png as both image and
     * thumb and none marked as favourite. Ids already present are skipped, because addWallpaper's
     * false result is ignored.
     */
    static void prefill(String... ids) {
        WallpaperCache cache = new WallpaperCache(RuntimeEnvironment.getApplication());
        String thumb = "http://127.0.0.1:" + StubServer.PORT + "/images/thumb_1.png";
        for (String id : ids) cache.addWallpaper(new WallpaperObject(id, thumb, thumb, false));
    }

    static MainActivity startAndAwaitTheCheck() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        StubServer.idleUntil(() -> AppUtils.wallpaperCheckDone);
        return activity;
    }

    static TextView loadToast(Activity activity) {
        // Finds the load toast as the first TextView child of the activity's content frame;
        // returns null if there is none.
        ViewGroup content = (ViewGroup) activity.findViewById(android.R.id.content);
        for (int i = 0; i < content.getChildCount(); i++) {
            if (content.getChildAt(i) instanceof TextView) return (TextView) content.getChildAt(i);
        }
        return null;
    }

    static void advance(long millis) {
        // Runs the main-looper work that falls due within the given span of simulated time, which
        // reaches the delayed toast and dialog steps without real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void loadItemAfterAFirstCheckWithNothingNewSaysNoNewWallpaperToday() throws Exception {
        // With these three ids already cached, the check finds nothing new, so the toast reports
        // that instead of a count.
        prefill("7", "8", "9");
        MainActivity activity = startAndAwaitTheCheck();
        TextView toast = loadToast(activity);
        assertEquals(View.GONE, toast.getVisibility());
        assertEquals("Loading...", toast.getText().toString());
        shadowOf(activity).clickMenuItem(R.id.action_load);
        assertEquals(View.VISIBLE, toast.getVisibility());
        StubServer.idleUntil(() -> !"Loading...".equals(toast.getText().toString()));
        assertEquals("No new wallpaper today", toast.getText().toString());
        advance(3000);
        assertEquals(View.GONE, toast.getVisibility());
    }

    @Test
    public void checkWithNewOnesOverFourHundredFiftyAsksToRateAndOkOpensTheStorePage() throws Exception {
        String[] ids = new String[450];
        // The 450 unrelated ids, p0 to p449, fill the cache before the check adds its three new
        // wallpapers.
        Arrays.setAll(ids, i -> "p" + i);
        prefill(ids);
        MainActivity activity = startAndAwaitTheCheck();
        TextView toast = loadToast(activity);
        assertEquals("Found 3 new wallpapers!", toast.getText().toString());
        assertNull(ShadowDialog.getLatestDialog());
        // The dialog appears only after 1500 ms of simulated time; the toast hides 1500 ms after
        // that, 3000 ms after the check.
        advance(1500);
        SweetAlertDialog dialog = (SweetAlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Rate this App", ((TextView) dialog.findViewById(cn.pedant.SweetAlert.R.id.title_text)).getText().toString());
        dialog.findViewById(cn.pedant.SweetAlert.R.id.confirm_button).performClick();
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("http://play.google.com/store/apps/details?id=" + activity.getPackageName(), store.getDataString());
        assertFalse(AdPreferences.shouldAskToRate(activity));
        advance(1500);
        assertEquals(View.GONE, toast.getVisibility());
    }

    // The app's download tasks wait until the returned latch is counted down.
    static CountDownLatch holdDownloads() {
        CountDownLatch held = new CountDownLatch(1);
        // SERIAL_EXECUTOR runs one task at a time in submission order, so this blocking task keeps
        // every later task on it waiting.
        AsyncTask.SERIAL_EXECUTOR.execute(() -> {
            try { held.await(); } catch (InterruptedException ignored) { }
        });
        return held;
    }

    @Test
    public void newWallpapersReachTheGridOnlyOnTheUiThread() throws Exception {
        CountDownLatch held = holdDownloads();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        GridView grid = (GridView) activity.findViewById(R.id.grid_view);
        WallpaperCache cache = new WallpaperCache(activity);
        held.countDown();
        // Real-time polling of up to about 10 s (500 × 20 ms) lets the released background work
        // fill the cache to nine rows while the main looper is never idled.
        for (int i = 0; i < 500 && cache.getCachedWallpapers().size() < 9; i++) Thread.sleep(20);
        Thread.sleep(100);
        // Still six: the new rows are stored, but nothing posted to the main looper has run yet,
        // so the grid has not changed.
        assertEquals(6, grid.getAdapter().getCount());
        StubServer.idleUntil(() -> AppUtils.wallpaperCheckDone);
        assertEquals(9, grid.getAdapter().getCount());
    }

    @Test
    public void checkEndingAfterTheSwitchToFavouritesKeepsItsNewWallpapers() throws Exception {
        CountDownLatch held = holdDownloads();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Switches to index 1 while downloads are held, so the check can only end after the
        // switch.
        activity.onIndexChanged(1);
        advance(100);
        held.countDown();
        StubServer.idleUntil(() -> AppUtils.wallpaperCheckDone);
        // Nine cached rows show that the check stored its wallpapers even though the screen had
        // switched away first.
        assertEquals(9, new WallpaperCache(activity).getCachedWallpapers().size());
    }
}
