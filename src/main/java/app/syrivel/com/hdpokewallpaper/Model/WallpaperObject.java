/*
 * Holds one wallpaper's ID, image and thumbnail strings, and a selected flag, and passes them
 * through a Parcel as a four-string array.
 */
package app.syrivel.com.hdpokewallpaper.Model;

import android.os.Parcel;
import android.os.Parcelable;

public class WallpaperObject implements Parcelable {
    private String id;
    private String image;
    private String thumb;
    private boolean selected;

    public WallpaperObject() {

    }

    /**
     * Reads the four strings in the order writeToParcel writes them; the flag comes back true only
     * for the exact text "true".
     */
    public WallpaperObject(Parcel in) {
        String[] data = new String[4];
        in.readStringArray(data);
        id = data[0];
        image = data[1];
        thumb = data[2];
        selected = data[3].equals("true");
    }

    public WallpaperObject(String id, String image, String thumb, boolean selected) {
        this.id = id;
        this.image = image;
        this.thumb = thumb;
        this.selected = selected;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public boolean isSelected() {
        return this.selected;
    }
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The flag is stored as the text true or false because the array holds only strings;
        // changing this order breaks the Parcel constructor.
        dest.writeStringArray(new String[]{id, image, thumb, selected ? "true" : "false"});
    }

    /**
     * Android looks up this field by name to rebuild objects from a Parcel.
     */
    public static final Parcelable.Creator CREATOR = new WallpaperObjectCreator();
}
