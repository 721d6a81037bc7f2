package com.flyjingfish.openimagefulllib;

import android.widget.TextView;

public final class n_2 {
    /**
     * The field's text with leading and trailing whitespace removed; an empty field gives "".
     */
    public static String a(TextView textView) {
        return textView.getText().toString().trim();
    }
}
