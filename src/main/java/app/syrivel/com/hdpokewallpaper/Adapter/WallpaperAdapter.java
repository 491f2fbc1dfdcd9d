/*
 * Feeds a WallpaperGridSource into a grid whose cells are ImageViews showing each wallpaper's
 * thumb URL. The adapter listens to every cell. A bind stores the cell's position as its tag, and
 * a tap fetches the item at that position from the source again, then passes its id and position
 * to openWallpaper.
 */
package app.syrivel.com.hdpokewallpaper.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import app.syrivel.com.hdpokewallpaper.Callback.WallpaperGridSource;
import app.syrivel.com.hdpokewallpaper.Model.WallpaperObject;
import app.syrivel.com.hdpokewallpaper.R;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

/**
 * Grid of wallpaper thumbs. Thumbs are cached in memory and on disk, so the viewer finds them for
 * its blurred background. A tap opens the wallpaper at that position.
 */
public class WallpaperAdapter extends BaseAdapter implements View.OnClickListener {
    private Context context;
    private WallpaperGridSource source;
    private DisplayImageOptions options;

    public WallpaperAdapter(Context context, WallpaperGridSource source) {
        this.context = context;
        this.source = source;
        // Built once per adapter and shared by every cell; when a load fails,
        // icon_unavailable_large is shown in place of the thumb.
        options = new DisplayImageOptions.Builder()
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .showImageOnFail(R.drawable.icon_unavailable_large)
                .build();
    }

    @Override
    public int getCount() {
        return source.getCount();
    }

    @Override
    public WallpaperObject getItem(int position) {
        return source.getItem(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_wallpaper, parent, false);
            // Only newly inflated cells get the listener; recycled ones already have it.
            convertView.setOnClickListener(this);
        }
        // The tag holds the position, not the item. For example, a cell bound at 4 and then tapped
        // makes onClick look up getItem(4) at tap time.
        convertView.setTag(position);
        // The inflated root itself is cast, so the root of item_wallpaper must be an ImageView.
        ImageLoader.getInstance().displayImage(getItem(position).getThumb(), (ImageView) convertView, options);
        return convertView;
    }

    @Override
    public void onClick(View view) {
        int position = (Integer) view.getTag();
        source.openWallpaper(getItem(position).getId(), position);
    }
}
