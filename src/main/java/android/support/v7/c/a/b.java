/*
 * Paints three horizontal bars that morph into an arrow as progress moves from 0 to 1. The setters
 * store paint or geometry values and call invalidateSelf only when a value really changes. The
 * constructor seeds every field from the theme's DrawerArrowToggle style. draw rebuilds one
 * reusable Path from the current fields on each call, then translates and rotates the canvas to
 * place it. setBarThickness must run before draw relies on offset, since that method is the only
 * place offset is computed.
 */
package android.support.v7.c.a;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v7.appcompat.R;

public class b extends Drawable {
    /**
     * Holds 45 degrees in radians, about 0.785. It is both the final tilt of the arrow-head
     * strokes and the factor used for offset.
     */
    private static final float ARROW_ANGLE = ((float) Math.toRadians(45.0d));
    private float barGap;
    private float barLength;
    /**
     * Set once from the theme in the constructor and returned as both intrinsic width and
     * intrinsic height, so the drawable reports itself as square.
     */
    private final int drawableSize;
    private boolean flipped = false;
    private float headLength;
    /**
     * Equals half the stroke width times cos 45°. It pulls stroke ends inward so the butt-capped
     * lines meet cleanly at the arrow tip.
     */
    private float offset;
    private final Paint paint = new Paint();
    private final Path path = new Path();
    /**
     * 0 draws the bars and 1 draws the arrow. lerp does not clamp, so values outside 0..1
     * extrapolate the geometry.
     */
    private float progress;
    private boolean spinBars;
    private float shaftLength;
    /**
     * Values 0 and 1 fix the mirroring in draw. Every other value, including this default of 2,
     * decides it from DrawableCompat.getLayoutDirection(this).
     */
    private int direction = 2;

    public void setBarThickness(float barThickness) {
        if (this.paint.getStrokeWidth() != barThickness) {
            this.paint.setStrokeWidth(barThickness);
            // Worked value: thickness 4 gives 4 / 2 × 0.7071 ≈ 1.414 pixels of inset.
            this.offset = (float) ((((double) barThickness) / 2.0d) * Math.cos((double) ARROW_ANGLE));
            invalidateSelf();
        }
    }

    public void setColor(int color) {
        if (color != this.paint.getColor()) {
            this.paint.setColor(color);
            invalidateSelf();
        }
    }

    @Override
    public void setAlpha(int alpha) {
        if (alpha != this.paint.getAlpha()) {
            this.paint.setAlpha(alpha);
            invalidateSelf();
        }
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        this.paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    public void setSpinBars(boolean z) {
        if (this.spinBars != z) {
            this.spinBars = z;
            invalidateSelf();
        }
    }

    public void setGapBetweenBars(float f) {
        if (f != this.barGap) {
            this.barGap = f;
            invalidateSelf();
        }
    }

    public void setFlipped(boolean z) {
        if (this.flipped != z) {
            this.flipped = z;
            invalidateSelf();
        }
    }

    public void setProgress(float progress) {
        if (this.progress != progress) {
            this.progress = progress;
            invalidateSelf();
        }
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        boolean z;
        // z records whether the shape is mirrored. Mirroring makes the arrow point the other way
        // and turns the spin in the opposite direction.
        switch (this.direction) {
            case 0:
                z = false;
                break;
            case 1:
                z = true;
                break;
            // Case 3 is the inverse of the default: it mirrors when the layout direction is 0,
            // while the default mirrors when it is 1.
            case 3:
                if (android.support.v4.graphics.drawable.DrawableCompat.getLayoutDirection(this) != 0) {
                    z = false;
                    break;
                }
                z = true;
                break;
            default:
                if (android.support.v4.graphics.drawable.DrawableCompat.getLayoutDirection(this) != 1) {
                    z = false;
                    break;
                }
                z = true;
                break;
        }
        // Diagonal of a square with side headLength. For example, headLength 8 gives about 11.31,
        // the length of each arrow-head stroke at progress 1.
        float sqrt = (float) Math.sqrt((double) ((this.headLength * this.headLength) * 2.0f));
        // Length of the top and bottom strokes, growing or shrinking from barLength toward that
        // diagonal.
        float lerp = lerp(this.barLength, sqrt, this.progress);
        // Length of the middle stroke, moving from barLength to shaftLength.
        float lerp2 = lerp(this.barLength, this.shaftLength, this.progress);
        // sqrt is reused here as the rounded inset for the middle bar's ends, running from 0 up to
        // offset.
        sqrt = (float) Math.round(lerp(0.0f, this.offset, this.progress));
        float lerp3 = lerp(0.0f, ARROW_ANGLE, this.progress);
        // Spin angle. When mirrored it runs 0→180, otherwise −180→0, so progress 0.5 gives 90 or
        // −90.
        float lerp4 = lerp(z ? 0.0f : -180.0f, z ? 180.0f : 0.0f, this.progress);
        // The outer strokes' x and y extents are rounded to whole pixels. For example, length
        // 11.31 at 45° gives 8 and 8.
        float round = (float) Math.round(((double) lerp) * Math.cos((double) lerp3));
        float round2 = (float) Math.round(((double) lerp) * Math.sin((double) lerp3));
        this.path.rewind();
        // Vertical distance of the outer strokes from the middle. With stroke 2 and gap 3 it is 5
        // at progress 0 and −offset at progress 1, so the strokes meet the shaft.
        float lerp5 = lerp(this.paint.getStrokeWidth() + this.barGap, -this.offset, this.progress);
        // lerp3 is reused as the left end of the middle bar, half its length left of centre.
        lerp3 = (-lerp2) / 2.0f;
        this.path.moveTo(sqrt + lerp3, 0.0f);
        // Shortened by twice the inset, so both ends of the shaft pull in by the same amount.
        this.path.rLineTo(lerp2 - (sqrt * 2.0f), 0.0f);
        // The top and bottom strokes start at the same x and are mirror images across y = 0.
        this.path.moveTo(lerp3, lerp5);
        this.path.rLineTo(round, round2);
        this.path.moveTo(lerp3, -lerp5);
        this.path.rLineTo(round, -round2);
        this.path.close();
        // save and restore keep the translate and rotate below from leaking into whatever the
        // caller draws next.
        canvas.save();
        sqrt = this.paint.getStrokeWidth();
        float f = this.barGap;
        // vertical centre of the bars, snapped to whole pixels
        lerp = (float) (((float) (((int) (bounds.height() - (3.0f * sqrt) - (f * 2.0f))) / 4 * 2))
                + ((((double) sqrt) * 1.5d) + ((double) f)));
        // Worked value: height 48, stroke 2 and gap 3 give (int)(36)/4*2 = 18, plus 3 + 3, so y =
        // 24. Integer division makes height 49 land on the same 24.
        canvas.translate((float) bounds.centerX(), lerp);
        // When spinning, the sign flips if exactly one of z and flipped is set. Without spinning,
        // a mirrored shape is simply turned 180° once.
        if (this.spinBars) {
            canvas.rotate(((float) (z ^ this.flipped ? -1 : 1)) * lerp4);
        } else if (z) {
            canvas.rotate(180.0f);
        }
        canvas.drawPath(this.path, this.paint);
        canvas.restore();
    }

    @Override
    public int getOpacity() {
        // −3 is the value of PixelFormat.TRANSLUCENT, because the stroke is anti-aliased and does
        // not cover the whole bounds.
        return -3;
    }

    @Override
    public int getIntrinsicHeight() {
        return this.drawableSize;
    }

    @Override
    public int getIntrinsicWidth() {
        return this.drawableSize;
    }

    /**
     * Returns a at amt 0 and b at amt 1, with no clamping. For example, lerp(10, 20, 0.25) = 12.5.
     */
    private static float lerp(float a, float b, float amt) {
        return ((b - a) * amt) + a;
    }

    /**
     * Every attribute falls back to 0 if the theme lacks it, except spinBars, which defaults to
     * true. Gap, bar length and head length are rounded to whole pixels, while shaft length is
     * kept fractional.
     */
    public b(Context context) {
        this.paint.setStyle(Paint.Style.STROKE);
        this.paint.setStrokeJoin(Paint.Join.MITER);
        this.paint.setStrokeCap(Paint.Cap.BUTT);
        this.paint.setAntiAlias(true);
        TypedArray obtainStyledAttributes = context.getTheme().obtainStyledAttributes(null, R.styleable.DrawerArrowToggle, R.attr.drawerArrowStyle, R.style.Base_Widget_AppCompat_DrawerArrowToggle);
        setColor(obtainStyledAttributes.getColor(R.styleable.DrawerArrowToggle_color, 0));
        setBarThickness(obtainStyledAttributes.getDimension(R.styleable.DrawerArrowToggle_thickness, 0.0f));
        setSpinBars(obtainStyledAttributes.getBoolean(R.styleable.DrawerArrowToggle_spinBars, true));
        setGapBetweenBars((float) Math.round(obtainStyledAttributes.getDimension(R.styleable.DrawerArrowToggle_gapBetweenBars, 0.0f)));
        this.drawableSize = obtainStyledAttributes.getDimensionPixelSize(R.styleable.DrawerArrowToggle_drawableSize, 0);
        this.barLength = (float) Math.round(obtainStyledAttributes.getDimension(R.styleable.DrawerArrowToggle_barLength, 0.0f));
        this.headLength = (float) Math.round(obtainStyledAttributes.getDimension(R.styleable.DrawerArrowToggle_arrowHeadLength, 0.0f));
        this.shaftLength = obtainStyledAttributes.getDimension(R.styleable.DrawerArrowToggle_arrowShaftLength, 0.0f);
        // All attribute reads must come before recycle, because the TypedArray cannot be used
        // after it has been returned.
        obtainStyledAttributes.recycle();
    }
}
