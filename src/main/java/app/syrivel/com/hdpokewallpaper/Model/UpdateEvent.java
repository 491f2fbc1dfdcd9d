/*
 * Immutable carrier of one repository update: three flags and a count, all set once in the
 * constructor and then only read through getters.
 */
package app.syrivel.com.hdpokewallpaper.Model;

/**
 * Event that WallpaperRepository sends to its observers.
 */
public class UpdateEvent {
    private boolean adsChanged;
    private boolean dataChanged;
    /**
     * The class places no rule on this value; the sender decides what it counts.
     */
    private int newCount;
    private boolean loading;

    public UpdateEvent(boolean adsChanged, boolean dataChanged, int newCount, boolean loading) {
        this.adsChanged = adsChanged;
        this.dataChanged = dataChanged;
        this.newCount = newCount;
        this.loading = loading;
    }

    public boolean isAdsChanged() {
        return adsChanged;
    }

    public boolean isDataChanged() {
        return dataChanged;
    }

    public int getNewCount() {
        return newCount;
    }

    public boolean isLoading() {
        return loading;
    }
}
