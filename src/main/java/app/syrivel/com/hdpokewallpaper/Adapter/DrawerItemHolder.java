package app.syrivel.com.hdpokewallpaper.Adapter;

import android.view.View;
import android.widget.TextView;

/**
 * Views of one drawer row, kept as the row's tag.
 */
public class DrawerItemHolder {
    public View container;
    public TextView title;
}
