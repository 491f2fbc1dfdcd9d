/*
 * Feeds a pager with one ScreenSlidePageFragment per wallpaper; getItem gives each new fragment
 * its wallpaper, its position and the shared PageLoadListener. Every fragment between
 * instantiateItem and destroyItem is kept in a SparseArray keyed by position, and the position the
 * pager last made primary is recorded, so getCurrentFragment returns the page on screen. Call
 * setListener before pages are built, because a fragment receives the listener only when it is
 * created.
 */
package app.syrivel.com.hdpokewallpaper.Adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.util.SparseArray;
import android.view.ViewGroup;

import app.syrivel.com.hdpokewallpaper.Activity.ScreenSlidePageFragment;
import app.syrivel.com.hdpokewallpaper.Listener.PageLoadListener;
import app.syrivel.com.hdpokewallpaper.Model.WallpaperObject;

import java.util.ArrayList;

/**
 * One ScreenSlidePageFragment a wallpaper. Keeps the pages alive now by position and follows the
 * page on screen.
 */
public class WallpaperPagerAdapter extends FragmentStatePagerAdapter {
    private ArrayList<WallpaperObject> wallpapers = new ArrayList<>();
    private PageLoadListener listener;
    private int currentPage;
    private SparseArray<ScreenSlidePageFragment> fragments = new SparseArray<>();

    public WallpaperPagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    public void setWallpapers(ArrayList<WallpaperObject> wallpapers) {
        // Stores the caller's list itself, so the page count follows that list from then on.
        this.wallpapers = wallpapers;
    }

    public void setListener(PageLoadListener listener) {
        this.listener = listener;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public ScreenSlidePageFragment getCurrentFragment() {
        // Returns null when no live fragment sits at currentPage, for example before the first
        // page is instantiated.
        return fragments.get(currentPage);
    }

    public SparseArray<ScreenSlidePageFragment> getFragments() {
        return fragments;
    }

    @Override
    public Fragment getItem(int position) {
        ScreenSlidePageFragment fragment = new ScreenSlidePageFragment();
        fragment.setWallpaper(wallpapers.get(position));
        fragment.setPosition(position);
        fragment.setListener(listener);
        return fragment;
    }

    @Override
    public int getCount() {
        return wallpapers.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ScreenSlidePageFragment fragment = (ScreenSlidePageFragment) super.instantiateItem(container, position);
        // super may return a fragment restored from saved state rather than one built by getItem;
        // either way it is recorded here.
        fragments.put(position, fragment);
        return fragment;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removed before super runs, so getCurrentFragment stops returning a page that is being
        // destroyed.
        fragments.remove(position);
        super.destroyItem(container, position, object);
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        super.setPrimaryItem(container, position, object);
        currentPage = position;
    }
}
