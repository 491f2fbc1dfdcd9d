/*
 * Hosts the navigation drawer's list and reports the chosen section to the host activity through
 * IndexCallback. onAttach casts the activity to that interface, onCreate restores the saved
 * position and calls selectItem, and onCreateView builds the list. The activity must then call
 * setUp with its DrawerLayout before the shadow, the toggle and closing the drawer can work.
 * selectItem records currentPosition, checks and highlights the row, closes the drawer and
 * notifies the callback, and it skips each step whose target is still null. The position survives
 * recreation through onSaveInstanceState.
 */
package app.syrivel.com.hdpokewallpaper.Activity;

import android.app.Activity;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBar;
import android.support.v7.app.ActionBarActivity;
import android.support.v7.app.ActionBarDrawerToggle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import app.syrivel.com.hdpokewallpaper.Adapter.DrawerAdapter;
import app.syrivel.com.hdpokewallpaper.Adapter.DrawerItemHolder;
import app.syrivel.com.hdpokewallpaper.Adapter.SectionListAdapter;
import app.syrivel.com.hdpokewallpaper.Model.SectionTitles;
import app.syrivel.com.hdpokewallpaper.R;
import app.syrivel.com.hdpokewallpaper.Ultilities.ColorUtils;

public class NavigationDrawerFragment extends Fragment{
    /**
     * Remember the position of the selected item.
     */
    private static final String STATE_SELECTED_POSITION = "selected_navigation_drawer_position";

    /**
     * Shared preference that tracks whether the user has learned about the drawer.
     */
    private static final String PREF_USER_LEARNED_DRAWER = "navigation_drawer_learned";

    /**
     * A pointer to the current callbacks instance (the Activity).
     */
    private IndexCallback callbacks;

    /**
     * Helper component that ties the action bar to the navigation drawer.
     */
    ActionBarDrawerToggle drawerToggle;

    private DrawerLayout drawerLayout;
    private ListView drawerListView;
    private View fragmentContainerView;

    /**
     * Index of the selected section. It starts at the first entry, is replaced from saved state in
     * onCreate, and changes on every selectItem call.
     */
    private int currentPosition = 0;
    /**
     * Set only when onCreate receives saved state.
     */
    private boolean fromSavedInstance;
    /**
     * Loaded in onCreate from the default shared preferences, and false when the key was never
     * written.
     */
    boolean userLearnedDrawer;
    /**
     * Built in onCreateView; until then refreshDrawerList does nothing.
     */
    SectionTitles drawerModel;

    public NavigationDrawerFragment() {
        // Required empty public constructor
    }

    private void refreshActionBar(){
        getActionBarCompat();
    }

    /**
     * The host must be an ActionBarActivity, or this cast throws ClassCastException.
     */
    private ActionBar getActionBarCompat(){
        return (( ActionBarActivity)getActivity()).getSupportActionBar();
    }

    /**
     * Only the rows on screen exist as children, so child index i stands for adapter position i
     * plus the first visible position. For example, when the first visible position is 3, child 2
     * is position 5. The matching row gets the accent color and every other visible row a fixed
     * grey. Each child's tag must be a DrawerItemHolder.
     */
    private void highlightSelectedItem(int position){
        int count = drawerListView.getChildCount();
        for(int i = 0; i<count; i++){
            DrawerItemHolder holder = (DrawerItemHolder) drawerListView.getChildAt(i).getTag();
            if(i + drawerListView.getFirstVisiblePosition() == position){
                holder.container.setBackgroundColor(ColorUtils.getAccentColor());
            }
            else{
                holder.container.setBackgroundColor(Color.parseColor("#b5b2b2"));
            }
        }
    }

    /**
     * onCreate calls this before the list or drawer exists; in that case only the position is
     * stored and the callback is notified.
     */
    void selectItem(int position)
    {
        currentPosition = position;
        if(drawerListView != null){
            drawerListView.setItemChecked(position, true);
            highlightSelectedItem(position);
        }
        if(drawerLayout != null){
            drawerLayout.closeDrawer(fragmentContainerView);
        }
        if(callbacks!=null){
            callbacks.onIndexChanged(position);
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        drawerListView = (ListView) inflater.inflate(
                R.layout.fragment_navigation_drawer, container, false);
        drawerListView.setOnItemClickListener(new DrawerItemClickListener(this));
        // Kept in a field so refreshDrawerList can add the optional section later.
        drawerModel = new SectionTitles(getActivity().getApplicationContext());
        SectionListAdapter adapter = new SectionListAdapter(getActivity().getApplicationContext(), android.R.layout.simple_list_item_activated_1,
                android.R.id.text1, drawerModel.getSectionTitles());
        DrawerAdapter wrapper = new DrawerAdapter(getActivity().getApplicationContext(), new DrawerItemsAdapter(this));
        adapter.setCallback(new NavigationItemsAdapter(this));
        drawerListView.setAdapter(wrapper);
        // Checks the position again here, because the selectItem call in onCreate ran before the
        // list existed.
        drawerListView.setItemChecked(currentPosition, true);
        drawerListView.setBackgroundColor(ColorUtils.parseColorWithAlpha("232323", 50));
        return drawerListView;
    }

    /**
     * Adds the optional section to the model and tells the list's DrawerAdapter to redraw. Before
     * onCreateView has run the model is null and nothing happens.
     */
    public void refreshDrawerList(){
        if(drawerModel != null)
        {
            drawerModel.addOptionalSection();
            if(drawerListView != null){
                DrawerAdapter drawerAdapter = (DrawerAdapter) drawerListView.getAdapter();
                drawerAdapter.notifyDataSetChanged();
            }
        }
    }


    /**
     * The host activity must call this after the fragment's view exists. It finds the drawer
     * container by id, sets the shadow, turns on the action bar's home/up button and creates the
     * toggle.
     */
    public void setUp(int fragmentId, DrawerLayout drawerLayout) {
        fragmentContainerView = getActivity().findViewById(fragmentId);
        this.drawerLayout = drawerLayout;

        this.drawerLayout.setDrawerShadow(R.drawable.drawer_shadow, Gravity.START);

        ActionBar actionBar = getActionBarCompat();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setHomeButtonEnabled(true);

        drawerToggle = new DrawerToggle(this, getActivity(), this.drawerLayout, R.string.navigation_drawer_open, R.string.navigation_drawer_close);

        if(!userLearnedDrawer && !fromSavedInstance){
        }

        // Posting defers NavigationRefreshRunnable to the UI thread's queue, after the current
        // work finishes.
        this.drawerLayout.post(new NavigationRefreshRunnable(this));

        // Registers the toggle so that the drawer's open and close events reach it.
        this.drawerLayout.setDrawerListener(drawerToggle);
    }

    @Override
    public void onAttach(Activity activity){
        super.onAttach(activity);
        try{
            // Rethrows with a message that names the interface the host must implement.
            callbacks = (IndexCallback) activity;
        }
        catch (ClassCastException e){
            throw new ClassCastException("Activity must implement IndexCallback.");
        }
    }
    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        userLearnedDrawer = PreferenceManager.getDefaultSharedPreferences(getActivity()).getBoolean(PREF_USER_LEARNED_DRAWER, false);
        if(savedInstanceState != null){
            // getInt returns 0 when the key is missing, which selects the first section.
            currentPosition = savedInstanceState.getInt(STATE_SELECTED_POSITION);
            fromSavedInstance = true;
        }
        selectItem(currentPosition);
    }
    @Override public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // The global menu is inflated only while the drawer is open, but the highlight is
        // refreshed on every menu build.
        if (drawerLayout != null && isDrawerOpen()) {
            inflater.inflate(R.menu.global, menu);
            refreshActionBar();
        }
        highlightSelectedItem(currentPosition);
        super.onCreateOptionsMenu(menu, inflater);
    }
    @Override public boolean onOptionsItemSelected(MenuItem item) {
        // The toggle consumes the home button tap to open or close the drawer; any other item goes
        // to the default handling.
        if (drawerToggle.onOptionsItemSelected(item)) {
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Stays false until setUp has supplied the drawer layout.
     */
    public boolean isDrawerOpen(){return (drawerLayout != null && drawerLayout.isDrawerOpen(fragmentContainerView));}

    @Override
    public void onDetach(){
        super.onDetach();
        // Dropping the reference stops selectItem from calling into a detached activity.
        callbacks = null;
    }
    @Override
    public void onActivityCreated(Bundle savedInstanceState){
        super.onActivityCreated(savedInstanceState);
        // Without this, onCreateOptionsMenu and onOptionsItemSelected are not called for this
        // fragment.
        setHasOptionsMenu(true);
    }

    @Override public void onSaveInstanceState(Bundle outState){
        super.onSaveInstanceState(outState);
        outState.putInt(STATE_SELECTED_POSITION, currentPosition);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig){
        super.onConfigurationChanged(newConfig);
        // Lets the toggle resync its indicator after a configuration change. setUp must already
        // have run, because drawerToggle is null until then.
        drawerToggle.onConfigurationChanged(newConfig);
    }
}
