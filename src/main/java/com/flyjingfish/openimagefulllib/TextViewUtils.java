package com.flyjingfish.openimagefulllib;

import android.widget.TextView;

public final class TextViewUtils {
    /**
     * The field's text with leading and trailing whitespace removed; an empty field gives "".
     */
    public static String trimmedText(TextView textView) {
        return textView.getText().toString().trim();
    }
}
