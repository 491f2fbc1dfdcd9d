/*
 * Hosts a navigation drawer and swaps the content container according to the index the drawer
 * reports through onIndexChanged. Indexes 0 and 1 put up a MainFragment for that section, and
 * index 5 puts up an OtherAppFragment. The other handled indexes open a rate dialog, a share
 * dialog or the store page without changing the container. Two section flags and currentTitle,
 * written on each index change, are read back when the options menu is rebuilt, which shows the
 * load item and writes the title into the custom action bar view. The activity also observes an
 * OtherAppsModel and refreshes the drawer list whenever that model reports a positive count.
 */
package app.syrivel.com.hdpokewallpaper.Activity;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;
import android.widget.Toast;

import app.syrivel.com.hdpokewallpaper.Model.OtherAppsModel;
import app.syrivel.com.hdpokewallpaper.R;
import app.syrivel.com.hdpokewallpaper.Ultilities.AdManager;
import app.syrivel.com.hdpokewallpaper.Ultilities.AppUtils;
import app.syrivel.com.hdpokewallpaper.Ultilities.ColorUtils;

import com.github.javiersantos.materialstyleddialogs.MaterialStyledDialog;
import com.github.javiersantos.materialstyleddialogs.enums.Style;
import com.twitter.sdk.android.core.TwitterAuthConfig;

import java.util.Observable;
import java.util.Observer;

public class MainActivity extends ActionBarActivity implements IndexCallback, Observer
{
    /**
     * Only this flag is read back: it decides whether the load menu item is visible. It is true
     * only after index 0.
     */
    boolean isSection1Selected = false;
    boolean isSection2Selected = false;
    /**
     * Found in onCreate from the custom action bar view. restoreActionBar writes into it, so that
     * method needs onCreate to have finished first.
     */
    TextView titleView;
    /**
     * Fragment managing the behaviors, interactions and presentation of the navigation drawer.
     */
    private NavigationDrawerFragment navigationDrawer;
    /**
     * Used to store the last screen title. For use in {@link #restoreActionBar()}.
     */
    private CharSequence currentTitle;
    /**
     * The activity registers itself here, and each notification from this model arrives in update
     * below.
     */
    private OtherAppsModel repository;

    @Override
    public void onIndexChanged(int index)
    {
        android.support.v4.app.FragmentManager fragmentManager = getSupportFragmentManager();
        switch (index) {
            case 0:
                isSection1Selected = true;
                isSection2Selected = false;
                currentTitle = getString(R.string.title_section1);
                // replace removes whatever fragment the container held. The new MainFragment
                // receives index as its section number.
                fragmentManager.beginTransaction().replace(R.id.container, MainFragment.newInstance(index)).commit();
                break;
            case 1:
                isSection1Selected = false;
                isSection2Selected = true;
                currentTitle = getString(R.string.title_section2);
                fragmentManager.beginTransaction().replace(
                        R.id.container,
                        MainFragment.newInstance(index)).commit();
                break;
            case 2:
                AppUtils.showRateDialog(this);
                break;
            case 3:
                // Facebook is the positive button and Twitter the negative one. Each listener is
                // given this activity.
                new MaterialStyledDialog.Builder(this)
                        .setStyle(Style.HEADER_WITH_ICON)
                        .setHeaderColor(R.color.app_color)
                        .setIcon(R.drawable.icon_share150)
                        .setTitle("Share this App!")
                        .setDescription("Please select a social network")
                        .setPositiveText("Facebook")
                        .onPositive(new MainDialogListener(this))
                        .setNegativeText("Twitter")
                        .onNegative(new MainDialogCallback(this))
                        .withDivider(true)
                        .withIconAnimation(true)
                        .withDialogAnimation(true)
                        .show();
                break;
            case 4:
                isSection1Selected = false;
                isSection2Selected = false;
                AppUtils.openStorePage(this);
                break;
            case 5:
                isSection1Selected = false;
                isSection2Selected = false;
                currentTitle = getString(R.string.title_section4);
                fragmentManager.beginTransaction().replace(R.id.container,
                        OtherAppFragment.newInstance()).commit();
                break;
            default:
                break;
        }
    }

    public void restoreActionBar() {
        android.support.v7.app.ActionBar actionBar = getSupportActionBar();
        actionBar.setNavigationMode(android.support.v7.app.ActionBar.NAVIGATION_MODE_STANDARD);
        actionBar.setDisplayShowTitleEnabled(true);
        titleView.setText(currentTitle);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //init theme:
        getSupportActionBar().setBackgroundDrawable(
                new ColorDrawable(ColorUtils.getAccentColor()));
        AdManager.getInstance().init(getApplicationContext());
        repository = new OtherAppsModel(getApplicationContext());
        repository.addObserver(this);

        TwitterAuthConfig authConfig = new TwitterAuthConfig(
                "YOUR_TWITTER_CONSUMER_KEY",
                "YOUR_TWITTER_CONSUMER_SECRET");
        io.fabric.sdk.android.Fabric.with(this, new com.twitter.sdk.android.Twitter(authConfig));

        // Must come before the findFragmentById and findViewById calls below, which look up views
        // in this layout.
        setContentView(R.layout.main_activity);

        com.facebook.FacebookSdk.sdkInitialize(getApplicationContext());

        AppUtils.initPreferences(getApplicationContext());
        AppUtils.initAppListener(getApplicationContext(), this);

        navigationDrawer = (NavigationDrawerFragment)
                getSupportFragmentManager().findFragmentById(R.id.navigation_drawer);
        // The activity's own title is shown until a drawer index sets a section title.
        currentTitle = getTitle();

        //setup custom navigation action bar
        getSupportActionBar().setDisplayOptions(
                android.support.v7.app.ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.navigation_title);
        // Looked up after setCustomView, because the TextView lives in that custom layout.
        titleView = (TextView)findViewById(R.id.navTitle);

        // Set up the drawer.
        navigationDrawer.setUp(
                R.id.navigation_drawer,
                (DrawerLayout) findViewById(R.id.drawer_layout));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // While the drawer is open, the menu is left to the superclass and the title is not
        // restored.
        if (!navigationDrawer.isDrawerOpen()) {
            // Only show items in the action bar relevant to this screen
            // if the drawer is not showing. Otherwise, let the drawer
            // decide what to show in the action bar.
            getMenuInflater().inflate(R.menu.main, menu);
            MenuItem loadMenu = menu.findItem(R.id.action_load);
            if (loadMenu != null) {
                // The load item is shown only while section 0 is active, so onOptionsItemSelected
                // can expect the container to hold a MainFragment.
                loadMenu.setVisible(isSection1Selected);
            }
            restoreActionBar();
            return true;
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();

        if (id == R.id.action_load) {
            // The cast relies on the load item only being visible while a MainFragment fills the
            // container.
            MainFragment mainFragment = (MainFragment) getSupportFragmentManager().findFragmentById(R.id.container);
            mainFragment.reloadWallpapers();
        }

        // The superclass is called even after the load action has been handled, so its return
        // value is what gets reported.
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Checked on every resume, so the warning reappears each time the activity returns to the
        // foreground while offline.
        if (!AppUtils.isInternetAvailable(getApplicationContext()))
            Toast.makeText(
                    getApplicationContext(),
                    R.string.require_internet,
                    Toast.LENGTH_LONG).show();
    }

    @Override
    public void update(Observable observable, Object data)
    {
        // data must be an Integer, because this cast unboxes it. A null or any other type throws.
        int count = (int) data;
        // navigationDrawer is still null if a notification arrives before onCreate has looked it
        // up, so the refresh is skipped then.
        if (count > 0 && navigationDrawer != null)
            navigationDrawer.refreshDrawerList();
    }
}
