/*
 * An Application subclass that keeps the wallpaper list in memory for the life of the process, so
 * any component can reach it through the application object.
 */
package app.syrivel.com.hdpokewallpaper.Ultilities;

import android.app.Application;

import app.syrivel.com.hdpokewallpaper.Model.Wallpaper;

import java.util.ArrayList;

public class Global extends Application {
    private ArrayList<Wallpaper> wallpapers;
    /**
     * Returns the stored reference itself, or null before setWallpapers has run.
     */
    public ArrayList<Wallpaper> getWallpapers() {
        return wallpapers;
    }

    public void setWallpapers(ArrayList<Wallpaper> wallpapers) {
        this.wallpapers = wallpapers;
    }

    private boolean firstRun=true;
}
