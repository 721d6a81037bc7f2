// Stand-in for the online-service SDK UI kit (com.sytenix.oskit): a rich text shown as styled text (android.text.Html), links handed to its listener.
package com.sytenix.oskit.widget.web;

import android.content.Context;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.util.AttributeSet;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

public class SytenixWebView extends AppCompatTextView {
    private WebViewListener listener;

    public SytenixWebView(Context context) {
        super(context);
    }

    public SytenixWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setListener(WebViewListener listener) {
        this.listener = listener;
    }

    public void loadContent(String html) {
        loadRichText(html);
    }

    public void loadRichText(String html) {
        Spanned spanned = Html.fromHtml(html == null ? "" : html, Html.FROM_HTML_MODE_COMPACT);
        SpannableStringBuilder b = new SpannableStringBuilder(spanned);
        for (final URLSpan span : b.getSpans(0, b.length(), URLSpan.class)) {
            int start = b.getSpanStart(span);
            int end = b.getSpanEnd(span);
            b.removeSpan(span);
            b.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    if (listener != null) listener.onLinkClick(span.getURL());
                }
            }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        setText(b);
        setMovementMethod(LinkMovementMethod.getInstance());
    }
}
