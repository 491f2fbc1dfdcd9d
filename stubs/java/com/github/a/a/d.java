// Stand-in for the styled dialog builder: passes its settings on to MaterialDialog.Builder.
package com.github.a.a;

import android.content.Context;

import com.afollestad.materialdialogs.MaterialDialog;
import com.github.a.a.a.b;

public class d {
    private final MaterialDialog.Builder builder;
    private b style;
    private Integer iconRes;
    private boolean withIcon = true;

    public d(Context context) {
        builder = new MaterialDialog.Builder(context);
    }

    public d a(b style) {
        this.style = style;
        return this;
    }

    // Header colour resource.
    public d a(int headerColorRes) {
        builder.titleColorRes(headerColorRes);
        return this;
    }

    public d a(Integer iconRes) {
        this.iconRes = iconRes;
        return this;
    }

    public d a(String title) {
        builder.title(title);
        return this;
    }

    public d b(String description) {
        builder.content(description);
        return this;
    }

    public d c(String positiveText) {
        builder.positiveText(positiveText);
        return this;
    }

    public d a(MaterialDialog.SingleButtonCallback onPositive) {
        builder.onPositive(onPositive);
        return this;
    }

    public d d(String negativeText) {
        builder.negativeText(negativeText);
        return this;
    }

    public d b(MaterialDialog.SingleButtonCallback onNegative) {
        builder.onNegative(onNegative);
        return this;
    }

    public d c(boolean withIcon) {
        this.withIcon = withIcon;
        return this;
    }

    public d a(boolean cancelable) {
        builder.cancelable(cancelable);
        return this;
    }

    public d b(boolean autoDismiss) {
        builder.autoDismiss(autoDismiss);
        return this;
    }

    // Build and show.
    public MaterialDialog b() {
        if (withIcon && iconRes != null) {
            builder.iconRes(iconRes).limitIconToDefaultSize();
        }
        return builder.show();
    }
}
