/*
 * Full-screen wallpaper viewer that pages through a list of wallpapers with a ViewPager and offers
 * set-wallpaper, favourite, share, save and back buttons. onCreate reads the tapped wallpaper and
 * its position from the launching Intent. It loads the list from WallpaperCache, choosing cached
 * or stored wallpapers by AppUtils.usingStored. It then wires each button to a small listener
 * class that holds this activity. ImageLoadCallback reports page loads back here, and
 * updateForPage refreshes the button state and heart icon for a given page index.
 */
package app.syrivel.com.hdpokewallpaper.Activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import app.syrivel.com.hdpokewallpaper.Adapter.WallpaperPagerAdapter;
import app.syrivel.com.hdpokewallpaper.cache.WallpaperCache;
import app.syrivel.com.hdpokewallpaper.Listener.PageLoadListener;
import app.syrivel.com.hdpokewallpaper.Model.WallpaperObject;
import app.syrivel.com.hdpokewallpaper.R;
import app.syrivel.com.hdpokewallpaper.Ultilities.AdPreferences;
import app.syrivel.com.hdpokewallpaper.Ultilities.AppUtils;

import java.util.ArrayList;

public class ScreenSlidePagerActivity extends FragmentActivity {

    /**
     * The pager widget, which allows swiping horizontally between wallpapers.
     */
    ViewPager viewPager;
    private WallpaperPagerAdapter pagerAdapter;
    TextView pageCounter;
    Button wallpaperButton;
    Button favButton;
    Button facebookButton;
    Button twitterButton;
    Button saveButton;
    ProgressBar progressBar;
    TextView loadingText;
    WallpaperObject currentWallpaper;
    ArrayList<WallpaperObject> wallpapers;
    Bitmap currentBitmap;
    int initialPosition;
    int currentPage;
    WallpaperCache wallpaperCache;
    /**
     * The share listeners pass this reference to ShareUtils where an activity is needed.
     */
    ScreenSlidePagerActivity self;

    /**
     * newPage must be a valid index into both the adapter's fragment list and wallpapers. For
     * example, a page that has not loaded gives isLoaded() = false, so setButtonsEnabled(true)
     * disables the buttons.
     */
    void updateForPage(int newPage){
        setButtonsEnabled(!((WallpaperPagerAdapter) viewPager.getAdapter()).getFragments().get(newPage).isLoaded());
        currentWallpaper = wallpapers.get(newPage);
        int drawableId = currentWallpaper.isSelected()?R.drawable.icon_heart_selected : R.drawable.icon_heart;
        favButton.setBackgroundResource(drawableId);
    }

    /**
     * Takes a "still loading" flag: true disables all five action buttons and false enables them.
     */
    void setButtonsEnabled(boolean enabled){
        favButton.setEnabled(!enabled);
        twitterButton.setEnabled(!enabled);
        facebookButton.setEnabled(!enabled);
        wallpaperButton.setEnabled(!enabled);
        saveButton.setEnabled(!enabled);
    }

    /**
     * Each call returns a new callback bound to this activity.
     */
    public PageLoadListener createImageLoadCallback(){
        return new ImageLoadCallback(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data){
        // Only request code 1 is handled. It hides the progress bar and loading text and, if the
        // ad settings allow, posts ShowAdsRunnable after 1500 ms.
        if(requestCode == 1){
            progressBar.setVisibility(View.INVISIBLE);
            loadingText.setVisibility(View.INVISIBLE);
            if(AdPreferences.isDisplayAdsAfterChangeWall(getApplicationContext()))
            {
                Toast.makeText(getApplicationContext(), "Done! Loading ads...", Toast.LENGTH_LONG).show();
                new Handler().postDelayed(new ShowAdsRunnable(this), 1500);
            }
            else
                Toast.makeText(getApplicationContext(), "Done!", Toast.LENGTH_LONG).show();
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_screen_slide);
        // 0 marks the value as not yet calculated, so later launches reuse the stored static
        // value.
        if(AppUtils.displayValue == 0)
            AppUtils.displayValue = AppUtils.calculateDisplayValue(getApplicationContext());
        LinearLayout controlView;
        self = this;
        Intent intent = getIntent();
        // The extra must be present: its isSelected state sets the heart icon below, and a missing
        // extra leads to a NullPointerException there.
        currentWallpaper = intent.getParcelableExtra("wallpaper");
        WallpaperCache wallpaperCache = new WallpaperCache(getApplicationContext());
        if(!AppUtils.usingStored)
            wallpapers = wallpaperCache.getCachedWallpapers();
        else
            wallpapers = wallpaperCache.getStoredWallpapers();
        // Defaults to 0 when absent. The counter shows it one-based, so position 4 out of 20
        // wallpapers reads 5/20.
        initialPosition = intent.getIntExtra("position", 0);
        pageCounter = (TextView)findViewById(R.id.txt_currentWall);
        pageCounter.setText((initialPosition + 1) + "/" + wallpapers.size());
        progressBar = (ProgressBar)findViewById(R.id.loading_progress_bar);
        loadingText = (TextView)findViewById(R.id.txt_loading_text);
        // currentPage stays 0 here and is handed to the adapter; the pager's visible item comes
        // from initialPosition.
        currentPage = 0;
        this.wallpaperCache = new WallpaperCache(getApplicationContext());
        controlView = (LinearLayout) findViewById(R.id.control_view);
        wallpaperButton = (Button)findViewById(R.id.button_wallpaper);
        favButton = (Button)findViewById(R.id.button_fav);

        int drawableId = currentWallpaper.isSelected()?R.drawable.icon_heart_selected : R.drawable.icon_heart;
        favButton.setBackgroundResource(drawableId);
        facebookButton = (Button)findViewById(R.id.button_fb);
        twitterButton = (Button)findViewById(R.id.button_twitter);
        saveButton = (Button)findViewById(R.id.button_save);
        if(!AdPreferences.isShowDownload(getApplicationContext()))
            saveButton.setVisibility(View.GONE);
        else
            saveButton.setVisibility(View.VISIBLE);
        Button returnButton = (Button)findViewById(R.id.button_back);
        viewPager = (ViewPager) findViewById(R.id.pager);
        pagerAdapter = new WallpaperPagerAdapter(getSupportFragmentManager());
        pagerAdapter.setWallpapers(wallpapers);
        pagerAdapter.setListener(createImageLoadCallback());
        pagerAdapter.setCurrentPage(currentPage);
        // Keeps up to three pages on each side of the current one alive, so their fragments are
        // not destroyed while nearby.
        viewPager.setOffscreenPageLimit(3);
        viewPager.setAdapter(pagerAdapter);
        // Called after setAdapter, because setCurrentItem needs the adapter's page count.
        viewPager.setCurrentItem(initialPosition);
        // The listener is added after the first setCurrentItem, so the jump to initialPosition
        // does not reach it.
        viewPager.addOnPageChangeListener(new PageChangeListener(this));
        wallpaperButton.setOnClickListener(new ShareClickListener(this));
        favButton.setOnClickListener(new FavoriteClickListener(this));
        facebookButton.setOnClickListener(new FacebookShareClickListener(this));
        twitterButton.setOnClickListener(new TwitterShareClickListener(this));
        saveButton.setOnClickListener(new SaveWallpaperClickListener(this));
        returnButton.setOnClickListener(new FinishClickListener(this));
    }
}
