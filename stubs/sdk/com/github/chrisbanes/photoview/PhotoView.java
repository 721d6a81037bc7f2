// Stand-in for PhotoView's PhotoView: an image view that reports taps on the photo (zoom is not rebuilt).
package com.github.chrisbanes.photoview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

public class PhotoView extends AppCompatImageView {
    private OnPhotoTapListener photoTapListener;

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnPhotoTapListener(OnPhotoTapListener listener) {
        photoTapListener = listener;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_UP && photoTapListener != null) {
            float w = Math.max(1, getWidth());
            float h = Math.max(1, getHeight());
            photoTapListener.onPhotoTap(this, event.getX() / w, event.getY() / h);
            performClick();
            return true;
        }
        return super.onTouchEvent(event) || photoTapListener != null;
    }
}
