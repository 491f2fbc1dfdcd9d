package app.syrivel.com.hdpokewallpaper.Callback;

/**
 * Supplies the labels of a text list.
 */
public interface TextItemsSource {
    int getCount();

    String getItem(int position);
}
