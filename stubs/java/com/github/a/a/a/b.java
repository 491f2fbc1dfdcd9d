// Stand-in for the styled dialog's style enum.
package com.github.a.a.a;

public enum b {
    HEADER_WITH_ICON
}
