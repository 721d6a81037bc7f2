// Stand-in for the online-service SDK helpers (com.sytenix.threepart): emoji text (no emoji pictures are bundled, so the text stays as typed).
package com.sytenix.threepart.emoji;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.widget.TextView;

public final class MoonUtils {
    private MoonUtils() {
    }

    /** The text with its emoji codes (none are turned into pictures here). */
    public static SpannableStringBuilder identifyFaceExpression(Context context, SpannableStringBuilder builder, String text, int align) {
        return builder == null ? new SpannableStringBuilder(text == null ? "" : text) : builder;
    }

    public static void identifyFaceExpression(Context context, TextView view, String text, int align) {
        if (view != null) view.setText(identifyFaceExpression(context, new SpannableStringBuilder(text == null ? "" : text), text, align));
    }
}
