/*
 * Builds ARGB color ints from a six-digit hex string and an alpha percentage, and names a few
 * fixed app colors.
 */
package app.syrivel.com.hdpokewallpaper.Ultilities;

import android.graphics.Color;

public class ColorUtils {
    public static int getWhite(){
        return parseColorWithAlpha("ffffff",100);
    }
    public static int parseColorWithAlpha(String color, int alphaPercent) {
        // Integer division: 100 gives 255 ("ff", so "#ffffffff"), 20 gives 51 ("33"), 90 gives 229
        // ("e5"). Only 7 to 100 give two hex digits; 6 gives "f" and 101 gives "101", and
        // Color.parseColor throws IllegalArgumentException on a string of that length.
        String colorHex = "#" + Integer.toHexString((alphaPercent*255/100)) + color;
        return Color.parseColor(colorHex);
    }
    public static int getOverlayColor(){
        return parseColorWithAlpha("2a2727",20);
    }
    public static int getLightText(){
        return parseColorWithAlpha("ffffff",100);
    }
    public static String getAccentHex(){
        return "26d4d2";
    }
    public static int getAccentColor(){
        return parseColorWithAlpha(getAccentHex(),90);
    }

}
