/*
 * Pull-to-refresh header for SmartRefreshLayout, built the same way as LoadingHeader: a
 * FrameLayout with one centered image whose rotation starts in o and is cleared in onFinish. The
 * drag, initialization and state callbacks are empty, so drag progress and state changes do not
 * alter the view.
 */
package com.calriria.doctor.ui.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.calriria.doctor.R;

public class LoadingHeaderWithPadding extends FrameLayout implements RefreshHeader {
    public Animation rotateAnimation;
    public ImageView loadingImage;

    public LoadingHeaderWithPadding(Context context) {
        super(context);

        loadingImage = new ImageView(context);
        loadingImage.setImageResource(2131231785);
        int imgSize = context.getResources().getDimensionPixelSize(2131165686);
        int imgMargin = context.getResources().getDimensionPixelSize(2131165813);
        // The image is square, with its side and margin taken from dimension resources. The margin
        // on every side pads the header around the image.
        LayoutParams lp = new LayoutParams(imgSize, imgSize);
        lp.gravity = Gravity.CENTER;
        lp.setMargins(imgMargin, imgMargin, imgMargin, imgMargin);
        loadingImage.setLayoutParams(lp);
        rotateAnimation = AnimationUtils.loadAnimation(context, R.anim.loading_rotate);
        // 300 ms replaces the resource's own duration. With infinite repeats, the image spins
        // until the animation is cleared.
        rotateAnimation.setDuration(300);
        rotateAnimation.setRepeatCount(Animation.INFINITE);
        this.addView(loadingImage);
    }

    @NonNull
    @Override
    public View getView() {
        // The refresh layout uses this FrameLayout itself as the header view.
        return this;
    }

    @NonNull
    @Override
    public SpinnerStyle getSpinnerStyle() {
        // TRANSLATE moves the header along with the pulled content.
        return SpinnerStyle.TRANSLATE;
    }

    @Override
    public void setPrimaryColors(int... colors) {

    }

    @Override
    public final void onHorizontalDrag(float percent, int offset, int height) {

    }

    @Override
    public final void o(@NonNull RefreshLayout layout, int headHeight, int extendHeight) {
        // Each call restarts the rotation, and only onFinish stops it.
        loadingImage.startAnimation(rotateAnimation);
    }

    @Override
    public final boolean isSupportHorizontalDrag() {
        // Horizontal drag is reported as unsupported, which matches the empty onHorizontalDrag.
        return false;
    }

    @Override
    public final void onMoving(boolean f, float percent, int offset, int headHeight, int extendHeight) {

    }

    public void setPaddingTop(int top) {

    }

    @Override
    public final void onInitialized(@NonNull RefreshKernel refreshKernel, int height, int extendHeight) {

    }

    @Override
    public final void h(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight) {

    }

    @Override
    public final int onFinish(@NonNull RefreshLayout layout, boolean success) {
        // Clears the rotation started in o. The 0 returned means no extra delay before the finish
        // completes.
        loadingImage.clearAnimation();
        return 0;
    }

    /**
     * 状态改变回调
     *
     * @param refreshLayout 刷新布局
     * @param oldState      改变前状态
     * @param newState      改变后状态
     */
    @Override
    public final void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {

    }
}
