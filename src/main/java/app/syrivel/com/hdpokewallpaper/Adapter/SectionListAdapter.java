package app.syrivel.com.hdpokewallpaper.Adapter;

import android.content.Context;
import android.widget.ArrayAdapter;

import app.syrivel.com.hdpokewallpaper.Callback.TextItemsSource;

import java.util.List;

/**
 * List adapter of the section titles, with the callback that supplies their labels.
 */
public class SectionListAdapter extends ArrayAdapter<String> {
    private TextItemsSource callback;

    public SectionListAdapter(Context context, int resource, int textViewResourceId, List<String> titles) {
        super(context, resource, textViewResourceId, titles);
    }

    public void setCallback(TextItemsSource callback) {
        this.callback = callback;
    }
}
