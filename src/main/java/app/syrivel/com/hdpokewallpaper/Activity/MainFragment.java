/*
 * Shows a grid of wallpapers backed by a WallpaperRepository, and observes that repository for
 * UpdateEvents. onAttach reads the section number from the arguments, creates the repository if
 * needed and starts the load for that section. onCreateView then builds the grid, the banner ads
 * and the sidebar receiver. Each UpdateEvent can switch the visible banner, refresh the grid, show
 * or update a LoadToast, and schedule follow-up runnables. The receiver registered in onCreateView
 * is unregistered in onDestroy, and the Facebook ad view is destroyed there.
 */
package app.syrivel.com.hdpokewallpaper.Activity;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.content.LocalBroadcastManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.RelativeLayout;

import app.syrivel.com.hdpokewallpaper.Model.UpdateEvent;
import app.syrivel.com.hdpokewallpaper.Model.WallpaperRepository;
import app.syrivel.com.hdpokewallpaper.R;
import app.syrivel.com.hdpokewallpaper.Ultilities.AdPreferences;
import app.syrivel.com.hdpokewallpaper.Ultilities.AppUtils;
import app.syrivel.com.hdpokewallpaper.Ultilities.ColorUtils;
import app.syrivel.com.hdpokewallpaper.Adapter.WallpaperAdapter;
import app.syrivel.com.hdpokewallpaper.Callback.WallpaperGridSource;

import com.facebook.ads.AdSize;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import net.steamcrafted.loadtoast.LoadToast;

import java.util.Observable;
import java.util.Observer;

/**
 * Main fragment for wallpaper listing
 */
public class MainFragment extends Fragment implements Observer {

    /**
     * Created once per fragment instance in setSectionNumber. Every method that reads it assumes
     * onAttach has already run.
     */
    WallpaperRepository wallpaperModel;
    GridView gridView;
    WallpaperAdapter adapter;
    AdView adView;
    /**
     * Built in code on each onCreateView and added to the layout, while adView is taken from the
     * inflated layout.
     */
    com.facebook.ads.AdView facebookAdView;
    public View rootView;
    /**
     * Section 0 loads cached wallpapers and may show the loading toast. Section 1 loads stored
     * wallpapers.
     */
    int sectionNumber = 0;
    /**
     * Created on the first loading event for section 0 and reused for every later message.
     */
    LoadToast loadToast;

    /**
     * Needs rootView and facebookAdView, so it works only after onCreateView has set both. Any
     * banner type other than exactly "Facebook" falls to AdMob.
     */
    private void updateAds(boolean displayAtMain) {

        adView = (AdView) rootView.findViewById(R.id.adView);
        if (displayAtMain)
        {
            if (AdPreferences.getBannerAdsType(
                    getActivity().getApplicationContext()).equals("Facebook")) {
                //display Facebook Ads
                facebookAdView.setVisibility(View.VISIBLE);
                facebookAdView.loadAd();
                adView.setVisibility(View.GONE);
            }
            else {
                //display AdMob
                facebookAdView.setVisibility(View.GONE);
                adView.setVisibility(View.VISIBLE);
                AdRequest adRequest = new AdRequest.Builder().build();
                adView.loadAd(adRequest);
                adView.setAdListener(new AdMobListener(this));
            }
        } else {
            //disable Ads
            adView.setVisibility(View.GONE);
            facebookAdView.setVisibility(View.GONE);
        }
    }
    /**
     * Receiver to receive broadcast from sidebar
     */
    private BroadcastReceiver sidebarReceiver = new SidebarReceiver(this);

    /**
     * The key written here must match the one onAttach reads back.
     */
    public static MainFragment newInstance(int sectionNumber) {
        MainFragment fragment = new MainFragment();
        Bundle args = new Bundle();
        args.putInt("section_number", sectionNumber);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_main, container, false) ;
        rootView = view;
        gridView = (GridView) view.findViewById(R.id.grid_view);
        // The grid's rows come from the WallpaperListAdapter returned by createAdapter.
        adapter = new WallpaperAdapter(
                getActivity().getApplicationContext(),
                createAdapter());
        gridView.setAdapter(adapter);
        //Apply animation on grid view
        Animation animation =
                AnimationUtils.loadAnimation(getActivity().getApplicationContext(),
                        R.anim.fly_in_from_center);
        gridView.setAnimation(animation);
        animation.start();

        //load banner ads
        facebookAdView = new com.facebook.ads.AdView(
                getActivity().getApplicationContext(),
                "YOUR_FACEBOOK_PLACEMENT_ID",
                AdSize.BANNER_HEIGHT_50);
        RelativeLayout layout =
                (RelativeLayout) view.findViewById(R.id.relative_layout);
        RelativeLayout.LayoutParams params =
                new RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.FILL_PARENT,
                        RelativeLayout.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, 1);
        layout.addView(facebookAdView, params);
        facebookAdView.setAdListener(new MainFragmentAdListener(this));

        // Runs only after both ad views exist, since updateAds touches each of them.
        updateAds(AdPreferences.isDisplayAdsAtMain(getActivity().getApplicationContext()));

        //register receiver
        LocalBroadcastManager.getInstance(getActivity().getApplicationContext())
                .registerReceiver(sidebarReceiver, new IntentFilter("sidebar_event"));
        return view;
    }

    /**
     * Ask the view model to refresh data
     */
    public void reloadWallpapers() {
        wallpaperModel.refresh(getActivity().getApplicationContext());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 1 triggers a reload. Every result still reaches the superclass.
        if (requestCode == 1)
            wallpaperModel.reloadWallpapers();
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Expects arguments set by newInstance. getActivity is already valid here, which
        // setSectionNumber needs.
        setSectionNumber(getArguments().getInt("section_number"));
    }

    public WallpaperGridSource createAdapter() {
        return new WallpaperListAdapter(this);
    }

    public void setSectionNumber(int sectionNumber) {
        this.sectionNumber = sectionNumber;

        // Later calls reuse the same model and only switch which list it loads.
        if (wallpaperModel == null) {
            wallpaperModel = new WallpaperRepository(getActivity().getApplicationContext());
            wallpaperModel.addObserver(this);
        }
        // Section numbers other than 0 and 1 leave the model's cache mode and data as they were.
        switch (sectionNumber) {
            case 0:
                wallpaperModel.setUseCache(true);
                wallpaperModel.loadCachedWallpapers();
                break;
            case 1:
                wallpaperModel.setUseCache(false);
                wallpaperModel.loadStoredWallpapers();
                break;
        }
        // gridView is null when this runs from onAttach, so the grid is notified only on later
        // calls.
        if (gridView != null)
            ((BaseAdapter) gridView.getAdapter()).notifyDataSetChanged();
    }

    /**
     * Respond to event from view model
     *
     * @param observable
     * @param data
     */
    @Override
    public void update(Observable observable, Object data) {
        // data must be an UpdateEvent, because the cast throws for any other type.
        UpdateEvent e = (UpdateEvent) data;

        // getActivity() is null while detached, in which case the ad update is skipped.
        if (e.isAdsChanged() && getActivity() != null) {
            updateAds(AdPreferences.isDisplayAdsAtMain(getActivity().getApplicationContext()));
        }

        if (e.isDataChanged())
            ((BaseAdapter) gridView.getAdapter()).notifyDataSetChanged();
        // The toast is shown only for section 0, and only when the event reports loading while the
        // model itself reports it is not loading.
        if (e.isLoading() && sectionNumber == 0 && !wallpaperModel.isLoading()) {

            if (loadToast == null) {
                loadToast = new LoadToast(
                        getContext());
                loadToast.setTextColor(Color.WHITE)
                        .setBackgroundColor(ColorUtils.getAccentColor())
                        .setProgressColor(Color.WHITE);
            }
            loadToast.setText("Loading...");
            loadToast.show();
        }
        else if (!e.isLoading() && !wallpaperModel.isLoading() && loadToast != null){
            // On the first finish with no new items the toast shows success and sets the flag.
            // Later finishes show the "No new wallpaper today" text and run MainRefreshRunnable
            // after 3 s.
            if (e.getNewCount() <= 0) {
                if (AppUtils.wallpaperCheckDone)
                {
                    loadToast.setText("No new wallpaper today");

                    new Handler().postDelayed(new MainRefreshRunnable(this), 3000);
                }
                else
                {
                    loadToast.success();
                    AppUtils.wallpaperCheckDone = true;
                }
            }
            else {
                AppUtils.wallpaperCheckDone = true;
                // For example, 5 new items give "Found 5 new wallpapers!", followed by
                // MainReloadRunnable after 3000 ms.
                String message = "Found " + e.getNewCount() + " new wallpapers!";
                loadToast.setText(message);
                new Handler().postDelayed(new MainReloadRunnable(this), 3000);

                //may ask user for rating
                if (getActivity() != null
                        && AdPreferences.shouldAskToRate(getActivity().getApplicationContext())
                        && wallpaperModel.getWallpapers().size() > 450) {
                    // The counter grows only in this branch, so counter values 0, 3, 6, and so on
                    // schedule the rate prompt: the first qualifying load and then every third
                    // one.
                    if (AppUtils.loadCounter % 3 == 0) {
                        new Handler().postDelayed(new RateDialogRunnable(this), 1500);
                    }
                    AppUtils.loadCounter++;
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        // Needs getActivity to be non-null, which holds while the fragment is still attached. The
        // Facebook view is destroyed before the superclass runs.
        LocalBroadcastManager.getInstance(getActivity().getApplicationContext())
                .unregisterReceiver(sidebarReceiver);
        facebookAdView.destroy();
        super.onDestroy();
    }
}
