/*
 * Rebuilds WallpaperObject instances from a Parcel for the raw Parcelable.Creator interface; each
 * raw method delegates to a typed helper that returns WallpaperObject results.
 */
package app.syrivel.com.hdpokewallpaper.Model;

import android.os.Parcel;
import android.os.Parcelable;

final class WallpaperObjectCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel source) {
        return createWallpaper(source);
    }

    public WallpaperObject createWallpaper(Parcel source){
        return new WallpaperObject(source);
    }

    @Override
    public Object[] newArray(int size) {
        return newWallpaperArray(size);
    }

    public WallpaperObject[] newWallpaperArray(int size) {
        return new WallpaperObject[size];
    }
}
