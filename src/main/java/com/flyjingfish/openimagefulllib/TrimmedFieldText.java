package com.flyjingfish.openimagefulllib;

import android.widget.TextView;

public final class TrimmedFieldText {
    /**
     * The field's text with leading and trailing whitespace removed; an empty field gives "".
     */
    public static String of(TextView textView) {
        return textView.getText().toString().trim();
    }
}
