/*
 * A callback interface with one method that reports a new integer index.
 */
package app.syrivel.com.hdpokewallpaper.Activity;

public interface IndexCallback {
    void onIndexChanged(int index);
}
