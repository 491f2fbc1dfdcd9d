/*
 * Runs under Robolectric's native graphics mode, which renders into real bitmap pixels. Checks
 * that a b built on an AppCompat light theme reports the size set in the theme's drawerArrowStyle,
 * that its picture at progress 0 has the expected coloured pixel count down the middle, and that
 * this picture differs from the one at progress 1.
 */
package android.support.v7.c.a;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v7.appcompat.R;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DrawerArrowDrawableTest {

    /**
     * Resolves the theme's drawerArrowStyle attribute to a style resource, then reads only the
     * requested attribute from that style, so index 0 of the result is that attribute.
     */
    private static TypedArray styleAttr(Context context, int attr) {
        TypedValue style = new TypedValue();
        context.getTheme().resolveAttribute(R.attr.drawerArrowStyle, style, true);
        return context.obtainStyledAttributes(style.resourceId, new int[] {attr});
    }

    /**
     * Each call draws into a new bitmap, so pictures at two progress values can be compared
     * without one overwriting the other.
     */
    private static Bitmap draw(b arrow, float progress) {
        Bitmap bitmap = Bitmap.createBitmap(arrow.getIntrinsicWidth(), arrow.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        arrow.setProgress(progress);
        arrow.draw(new Canvas(bitmap));
        return bitmap;
    }

    @Test
    public void takesSizeThicknessAndColourFromTheThemeAndTurnsBarsIntoAnArrow() {
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_AppCompat_Light);
        b arrow = new b(context);
        int size = styleAttr(context, R.attr.drawableSize).getDimensionPixelSize(0, -1);
        int thickness = Math.round(styleAttr(context, R.attr.thickness).getDimension(0, -1));
        int color = styleAttr(context, R.attr.color).getColor(0, 0);
        assertEquals(size, arrow.getIntrinsicWidth());
        assertEquals(size, arrow.getIntrinsicHeight());

        // Bounds are set to the intrinsic size so the drawing fills exactly the bitmap that draw
        // creates.
        arrow.setBounds(0, 0, size, size);
        Bitmap bars = draw(arrow, 0f);
        int painted = 0;
        // Counts only exact matches of the theme colour down the middle column. Three bars, each
        // thickness pixels tall, give 3 * thickness; a thickness of 2, for example, expects 6.
        for (int y = 0; y < size; y++) {
            painted += bars.getPixel(size / 2, y) == color ? 1 : 0;
        }
        assertEquals(3 * thickness, painted);
        assertFalse(bars.sameAs(draw(arrow, 1f)));
    }
}
