// Stand-in for the online-service SDK UI kit (com.sytenix.oskit): a row of stars to tap.
package com.sytenix.oskit.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

public class TiRatingBar extends LinearLayout {
    public interface OnRatingChangeListener {
        void onRatingChanged(float rating);
    }

    private int starCount = 5;
    private float rating;
    private OnRatingChangeListener listener;

    public TiRatingBar(Context context) {
        super(context);
        build();
    }

    public TiRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        build();
    }

    public void setOnRatingChangeListener(OnRatingChangeListener listener) {
        this.listener = listener;
    }

    /** The number of stars. */
    public void setStar(int count) {
        starCount = Math.max(1, count);
        build();
    }

    public float getRating() {
        return rating;
    }

    private void build() {
        removeAllViews();
        setOrientation(HORIZONTAL);
        for (int i = 1; i <= starCount; i++) {
            final int value = i;
            TextView star = new TextView(getContext());
            star.setText(i <= rating ? "★" : "☆");
            star.setTextSize(24);
            star.setPadding(8, 0, 8, 0);
            star.setOnClickListener(v -> {
                rating = value;
                build();
                if (listener != null) listener.onRatingChanged(value);
            });
            addView(star);
        }
    }
}
