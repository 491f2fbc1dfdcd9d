// Stand-in for LoadToast: a plain text view over the top of the activity's content, no spinner, no animation.
package net.steamcrafted.loadtoast;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Attaches its text view to the content frame on the first show only and afterwards just switches
 * its visibility, so one view is reused by every show; the library instead slides its toast in and
 * out with animation.
 */
public class LoadToast {
    private final ViewGroup content;
    private final TextView view;
    private int progressColor;

    public LoadToast(Context context) {
        content = (ViewGroup) ((Activity) context).findViewById(android.R.id.content);
        view = new TextView(context);
        int padding = dp(context, 12);
        view.setPadding(padding, padding, padding, padding);
        view.setVisibility(View.GONE);
    }

    public LoadToast setTextColor(int textColor) {
        view.setTextColor(textColor);
        return this;
    }

    public LoadToast setBackgroundColor(int backgroundColor) {
        view.setBackgroundColor(backgroundColor);
        return this;
    }

    // Stored only: there is no spinner.
    public LoadToast setProgressColor(int progressColor) {
        this.progressColor = progressColor;
        return this;
    }

    public LoadToast setText(String text) {
        view.setText(text);
        return this;
    }

    public void show() {
        if (view.getParent() == null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.TOP | Gravity.CENTER_HORIZONTAL);
            params.topMargin = dp(view.getContext(), 24);
            content.addView(view, params);
        }
        view.setVisibility(View.VISIBLE);
    }

    // Gone at once: no success mark.
    public void success() {
        view.setVisibility(View.GONE);
    }

    public void hide() {
        view.setVisibility(View.GONE);
    }

    private static int dp(Context context, int value) {
        return (int) (value * context.getResources().getDisplayMetrics().density);
    }
}
