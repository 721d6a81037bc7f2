/*
 * Lets the user drag a video player inside its FrameLayout parent by rewriting its left and top
 * margins on each move, clamped to [0, maxLeft] and [0, maxTop]. Down records the touch point and
 * its offset from the current margins. Move applies that offset. Up reports whether the finger
 * moved far enough to count as a drag.
 */
package video.drag;

import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

public final class DragTouchListener implements View.OnTouchListener {
    /**
     * These are the largest allowed left and top margins. The player's layout params must be
     * FrameLayout.LayoutParams, or the casts below throw.
     */
    public int maxLeft;
    public int maxTop;
    public GSYBaseVideoPlayer player;
    public int startMarginX;
    public int startMarginY;
    public int downRawX;
    public int downRawY;

    public DragTouchListener(GSYBaseVideoPlayer player, int maxLeft, int maxTop) {
        this.maxLeft = maxLeft;
        this.maxTop = maxTop;
        this.player = player;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        int rawX = (int) motionEvent.getRawX();
        int rawY = (int) motionEvent.getRawY();
        // Masking with 255 drops the pointer index, leaving 0 for down, 1 for up and 2 for move.
        int action = motionEvent.getAction() & 255;
        if (action != 0) {
            if (action == 1) {
                // Consume the release only when the player was actually dragged
                return Math.abs(this.downRawY - rawY) >= 5 || Math.abs(this.downRawX - rawX) >= 5;
            }
            if (action == 2) {
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) this.player.getLayoutParams();
                // Example: a down at raw (300, 500) with margins (100, 200) stores offsets (200,
                // 300); a move to (350, 520) then gives margins (150, 220).
                layoutParams.leftMargin = rawX - this.startMarginX;
                layoutParams.topMargin = rawY - this.startMarginY;
                int left = layoutParams.leftMargin;
                int limitLeft = this.maxLeft;
                if (left >= limitLeft) {
                    layoutParams.leftMargin = limitLeft;
                }
                int top = layoutParams.topMargin;
                int limitTop = this.maxTop;
                if (top >= limitTop) {
                    layoutParams.topMargin = limitTop;
                }
                // The zero bound is applied after the maximum, so a negative maxLeft or maxTop
                // still ends at 0.
                if (layoutParams.leftMargin <= 0) {
                    layoutParams.leftMargin = 0;
                }
                if (layoutParams.topMargin <= 0) {
                    layoutParams.topMargin = 0;
                }
                this.player.setLayoutParams(layoutParams);
            }
        } else {
            this.downRawX = rawX;
            this.downRawY = rawY;
            FrameLayout.LayoutParams layoutParams2 = (FrameLayout.LayoutParams) this.player.getLayoutParams();
            this.startMarginX = rawX - layoutParams2.leftMargin;
            this.startMarginY = rawY - layoutParams2.topMargin;
        }
        // Down and move return false, so the view's own touch handling, such as click detection,
        // still sees them.
        return false;
    }
}
