/*
 * Shows the entries of an OtherAppDataSource in a grid, each cell holding the entry's name and an
 * icon loaded through the shared ImageLoader. The adapter is the click listener of every cell.
 * Each bind writes the entry's app id into the cell's tag, and a tap passes that tag back to the
 * source's openAppPage.
 */
package app.syrivel.com.hdpokewallpaper.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import app.syrivel.com.hdpokewallpaper.Callback.OtherAppDataSource;
import app.syrivel.com.hdpokewallpaper.Model.Wallpaper;
import app.syrivel.com.hdpokewallpaper.R;

import com.nostra13.universalimageloader.core.ImageLoader;

/**
 * Grid of other apps, icon and name. A tap hands the app's id to the data source.
 */
public class OtherAppGridAdapter extends BaseAdapter implements View.OnClickListener {
    private Context context;
    private OtherAppDataSource source;

    public OtherAppGridAdapter(Context context, OtherAppDataSource source) {
        this.context = context;
        this.source = source;
    }

    @Override
    public int getCount() {
        return source.getCount();
    }

    @Override
    public Wallpaper getItem(int position) {
        return source.getItem(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_other_app, parent, false);
            // The listener is attached only when a cell is first inflated; recycled cells keep it.
            convertView.setOnClickListener(this);
        }
        Wallpaper app = getItem(position);
        // The tag is rewritten on every bind, so a reused cell reports the id of the entry it
        // shows now, not the one it was first made for.
        convertView.setTag(app.getAppID());
        ((TextView) convertView.findViewById(R.id.app_name)).setText(app.getAppName());
        ImageLoader.getInstance().displayImage(app.getIconUrl(), (ImageView) convertView.findViewById(R.id.app_icon));
        return convertView;
    }

    @Override
    public void onClick(View view) {
        // The cast holds because getView sets every cell's tag to the String returned by getAppID.
        source.openAppPage((String) view.getTag());
    }
}
