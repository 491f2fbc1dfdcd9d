// Stand-in for the styled dialog: its builder passes its settings on to MaterialDialog.Builder.
package com.github.javiersantos.materialstyleddialogs;

import android.content.Context;

import com.afollestad.materialdialogs.MaterialDialog;
import com.github.javiersantos.materialstyleddialogs.enums.Style;

/**
 * Unlike the library, setStyle is ignored, setHeaderColor colours the title text rather than a
 * header, and the icon appears as a plain dialog icon limited to default size, not in a header.
 */
public class MaterialStyledDialog {

    public static class Builder {
        private final MaterialDialog.Builder builder;
        private Style style;
        private Integer iconRes;

        public Builder(Context context) {
            builder = new MaterialDialog.Builder(context);
        }

        public Builder setStyle(Style style) {
            this.style = style;
            return this;
        }

        public Builder setHeaderColor(int headerColorRes) {
            builder.titleColorRes(headerColorRes);
            return this;
        }

        public Builder setIcon(Integer iconRes) {
            this.iconRes = iconRes;
            return this;
        }

        public Builder setTitle(String title) {
            builder.title(title);
            return this;
        }

        public Builder setDescription(String description) {
            builder.content(description);
            return this;
        }

        public Builder setPositiveText(String positiveText) {
            builder.positiveText(positiveText);
            return this;
        }

        public Builder onPositive(MaterialDialog.SingleButtonCallback onPositive) {
            builder.onPositive(onPositive);
            return this;
        }

        public Builder setNegativeText(String negativeText) {
            builder.negativeText(negativeText);
            return this;
        }

        public Builder onNegative(MaterialDialog.SingleButtonCallback onNegative) {
            builder.onNegative(onNegative);
            return this;
        }

        // The stand-in draws no divider and plays no animations.
        public Builder withDivider(Boolean withDivider) {
            return this;
        }

        public Builder withIconAnimation(Boolean withAnimation) {
            return this;
        }

        public Builder withDialogAnimation(Boolean withAnimation) {
            return this;
        }

        public MaterialDialog show() {
            if (iconRes != null) {
                builder.iconRes(iconRes).limitIconToDefaultSize();
            }
            return builder.show();
        }
    }
}
