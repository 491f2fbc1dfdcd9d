/*
 * Binds the drawer's rows to labels from a TextItemsSource, which also decides the row count, so
 * the adapter keeps no list of its own. Each row view is inflated once and its views are cached in
 * a DrawerItemHolder stored as its tag; after that, reuse only changes the title text.
 */
package app.syrivel.com.hdpokewallpaper.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import app.syrivel.com.hdpokewallpaper.Callback.TextItemsSource;
import app.syrivel.com.hdpokewallpaper.R;

/**
 * Drawer rows. Each row's tag is its DrawerItemHolder.
 */
public class DrawerAdapter extends BaseAdapter {
    private Context context;
    private TextItemsSource source;

    public DrawerAdapter(Context context, TextItemsSource source) {
        this.context = context;
        this.source = source;
    }

    @Override
    public int getCount() {
        // Read from the source on every call, so the count always matches what the source reports
        // right now.
        return source.getCount();
    }

    @Override
    public String getItem(int position) {
        return source.getItem(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an id names a row only while the source keeps its
        // order.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        DrawerItemHolder holder;
        // A null convertView means there is no row to recycle. A recycled row already carries its
        // holder, so the findViewById lookups run once per row view rather than once per bind.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_drawer, parent, false);
            holder = new DrawerItemHolder();
            holder.container = convertView.findViewById(R.id.item_container);
            holder.title = (TextView) convertView.findViewById(R.id.item_title);
            convertView.setTag(holder);
        } else {
            holder = (DrawerItemHolder) convertView.getTag();
        }
        holder.title.setText(getItem(position));
        return convertView;
    }
}
