package chat;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.util.Patterns;
import android.view.View;

import androidx.annotation.NonNull;

import com.sytenix.oskit.listener.SessionClickListener;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

/**
 * Marks web addresses and the kit's highlight rules (regular expressions) in message text as
 * clickable spans; a tap hands the matched text to the listener's onLinkClick. Text on the
 * visitor's own bubble (onOwnBubble) is marked white, other text blue.
 */
public final class TextHighlighter {
    private TextHighlighter() {}

    public static void highlight(Context context, SpannableStringBuilder builder,
                                 final SessionClickListener listener, List<String> rules,
                                 boolean onOwnBubble) {
        final int color = onOwnBubble ? Color.WHITE : Color.rgb(0x1E, 0x6F, 0xD9);
        List<Pattern> patterns = new ArrayList<>();
        patterns.add(Patterns.WEB_URL);
        if (rules != null) {
            for (String rule : rules) {
                try {
                    patterns.add(Pattern.compile(rule));
                } catch (PatternSyntaxException ignored) {
                    // A rule that is no valid expression marks nothing.
                }
            }
        }
        for (Pattern pattern : patterns) {
            Matcher matcher = pattern.matcher(builder);
            while (matcher.find()) {
                if (matcher.end() == matcher.start()) continue;
                if (builder.getSpans(matcher.start(), matcher.end(), ClickableSpan.class).length > 0) continue;
                final String text = matcher.group();
                builder.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        if (listener != null) listener.onLinkClick(text);
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint paint) {
                        paint.setColor(color);
                        paint.setUnderlineText(true);
                    }
                }, matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
    }
}
