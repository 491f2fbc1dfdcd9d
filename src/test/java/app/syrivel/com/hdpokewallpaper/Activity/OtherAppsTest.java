/*
 * Checks that the Other Apps drawer row depends on the stub server. With the server up, the drawer
 * gains a sixth entry whose grid lists the served apps, and tapping one opens its store page. With
 * no server started, the drawer keeps five entries. Each test decides on its own whether to start
 * the server, so tearDown stops it only if it exists.
 */
package app.syrivel.com.hdpokewallpaper.Activity;

import android.content.Intent;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.syrivel.com.hdpokewallpaper.R;
import app.syrivel.com.hdpokewallpaper.StubServer;
import app.syrivel.com.hdpokewallpaper.Ultilities.AppUtils;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class OtherAppsTest {
    /**
     * Stays null in the server-down test, which never starts one.
     */
    StubServer server;

    @Before
    public void setUp() {
        StubServer.resetProcessState();
    }

    @After
    public void tearDown() {
        if (server != null) {
            server.stop();
        }
    }

    // Starts the app and waits for its downloads (the other-apps task runs before the wallpaper one).
    MainActivity start() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Only wallpaperCheckDone is waited on: the other-apps task runs first, so its entry is
        // already in place once the wallpaper check ends.
        StubServer.idleUntil(() -> AppUtils.wallpaperCheckDone);
        return activity;
    }

    @Test
    public void servedAppsAddOtherAppsEntryWhoseGridOpensTheTappedAppsStorePage() throws Exception {
        server = StubServer.start();
        MainActivity activity = start();
        ListView drawer = (ListView) activity.findViewById(R.id.navigation_drawer);
        assertEquals(6, drawer.getAdapter().getCount());
        assertEquals("Other Apps", drawer.getAdapter().getItem(5));

        // Position 5 is the sixth entry, the Other Apps row added from the server's answer.
        drawer.performItemClick(drawer.getChildAt(5), 5, 5);
        StubServer.idleUntil(() -> activity.findViewById(R.id.grid_other_app) != null);
        GridView grid = (GridView) activity.findViewById(R.id.grid_other_app);
        // The served list holds two apps, so two cells are expected. idleUntil gives up after ten
        // seconds, and the assert below then reports the shortfall.
        StubServer.idleUntil(() -> grid.getChildCount() == 2);
        assertEquals(2, grid.getChildCount());
        assertEquals("Sample App One", ((TextView) grid.getChildAt(0).findViewById(R.id.app_name)).getText().toString());
        grid.getChildAt(1).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        // The second cell's package becomes the id in the store URL.
        assertEquals("http://play.google.com/store/apps/details?id=com.example.sampletwo", intent.getDataString());
    }

    @Test
    public void serverDownKeepsFiveDrawerEntries() throws Exception {
        // No server answers, so the other-apps download fails and the drawer keeps its five fixed
        // entries.
        MainActivity activity = start();
        ListView drawer = (ListView) activity.findViewById(R.id.navigation_drawer);
        assertEquals(5, drawer.getAdapter().getCount());
    }
}
