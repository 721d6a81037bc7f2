/*
 * Load-more footer for SmartRefreshLayout that inflates the classic footer layout and drives its
 * title, arrow and progress views from refresh state changes. The noMoreData flag, set through
 * setNoMoreData, overrides everything else. While it is true, the footer keeps the no-more-data
 * text with the arrow hidden, and onStateChanged, o and onFinish leave the views alone.
 */
package com.calriria.doctor.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

import com.elrivia.code.R;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.internal.InternalClassics;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

public class MClassicsFooter extends InternalClassics<ClassicsFooter> implements RefreshFooter {

    /**
     * These texts are read each time the footer updates, so reassigning one affects later updates
     * but not the title already shown.
     */
    public String pullToLoadText = "上拉加载更多";
    public String releaseToLoadText = "释放立即加载";
    public String loadingText = "正在加载...";
    public String refreshingText = "正在刷新...";
    public String loadCompleteText = "加载完成";
    public String loadFailedText = "加载失败";
    public String noMoreDataText = "- 这是我的底线 -";
    public boolean noMoreData = false;

    public MClassicsFooter(Context context) {
        this(context, null);
    }

    public MClassicsFooter(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        // Inflating into this must come before the lookups, which fill the superclass view fields
        // used by every later method.
        View.inflate(context, R.layout.srl_classics_footer, this);
        mTitleText = findViewById(R.id.srl_classics_title);
        ImageView arrowView = mArrowView = findViewById(R.id.srl_classics_arrow);
        mProgressView = findViewById(R.id.srl_classics_progress);
        // In the layout editor preview, the footer shows the loading state with the arrow hidden.
        // At runtime, it starts at the pull prompt with the progress view hidden.
        mTitleText.setText(isInEditMode() ? loadingText : pullToLoadText);
        if (isInEditMode()) {
            arrowView.setVisibility(GONE);
        } else {
            mProgressView.setVisibility(GONE);
        }
    }

    @Override
    public final boolean setNoMoreData(boolean noMoreData) {
        // Acts only when the value changes, so repeating the same value does not reset the text.
        // True is returned either way.
        if (this.noMoreData != noMoreData) {
            this.noMoreData = noMoreData;
            View arrowView = mArrowView;
            if (noMoreData) {
                mTitleText.setText(noMoreDataText);
                arrowView.setVisibility(GONE);
            } else {
                mTitleText.setText(pullToLoadText);
                arrowView.setVisibility(VISIBLE);
            }
        }
        return true;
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
        View arrowView = mArrowView;
        if (!noMoreData) {
            switch (newState) {
                case None:
                    // There is no break here. After the arrow is made visible again (the loading
                    // states hide it), None falls through to the pull prompt and the 180-degree
                    // rotation.
                    arrowView.setVisibility(VISIBLE);
                case PullUpToLoad:
                    mTitleText.setText(pullToLoadText);
                    arrowView.animate().rotation(180);
                    break;
                case Loading:
                case LoadReleased:
                    arrowView.setVisibility(GONE);
                    mTitleText.setText(loadingText);
                    break;
                case ReleaseToLoad:
                    mTitleText.setText(releaseToLoadText);
                    // Rotating back to 0 from the 180 used by the pull prompt flips the arrow
                    // between the pull and release prompts.
                    arrowView.animate().rotation(0);
                    break;
                case Refreshing:
                    mTitleText.setText(refreshingText);
                    arrowView.setVisibility(GONE);
                    break;
                default:
                    break;
            }
        }
    }


    @Override
    public final void o(@NonNull RefreshLayout layout, int height, int maxDragHeight) {
        if (!noMoreData) {
            // Forwarded to the superclass only while more data can load.
            super.o(layout, height, maxDragHeight);
        }
    }

    @Override
    public final int onFinish(@NonNull RefreshLayout layout, boolean success) {
        if (!noMoreData) {
            // The result text is set before the superclass finishes, and its return value is
            // passed back. When there is no more data, the text stays and 0 is returned.
            mTitleText.setText(success ? loadCompleteText : loadFailedText);
            return super.onFinish(layout, success);
        }
        return 0;
    }

    @Override
    @Deprecated
    public void setPrimaryColors(@ColorInt int... colors) {
        // Colors are applied only for the FIXED_BEHIND spinner style and are ignored otherwise.
        if (mSpinnerStyle == SpinnerStyle.FIXED_BEHIND) {
            super.setPrimaryColors(colors);
        }
    }

}
