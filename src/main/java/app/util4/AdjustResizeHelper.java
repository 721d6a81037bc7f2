/*
 * Makes an activity's content view follow the visible window area while the soft keyboard is
 * shown, and puts back its first measured height when the keyboard is gone. A global-layout
 * listener on the content view compares the visible display frame with the root view's height each
 * time layout runs. It changes the content view's layout params in place and then requests a new
 * layout.
 */
package app.util4;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

public final class AdjustResizeHelper {
    /**
     * Starts at 0, so the first layout always differs from it and always sets a height.
     */
    public int lastVisibleHeight;
    /**
     * Height of the content view at the first layout. It is put back whenever no keyboard is
     * detected.
     */
    public int originalHeight;
    public boolean firstLayout = true;
    public View contentView;
    public FrameLayout.LayoutParams contentLayoutParams;

    public AdjustResizeHelper(Activity activity) {
        FrameLayout content = (FrameLayout) activity.findViewById(android.R.id.content);
        // The first child of android.R.id.content is the root view the activity set as its
        // content.
        this.contentView = content.getChildAt(0);
        this.contentView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public final void onGlobalLayout() {
                if (AdjustResizeHelper.this.firstLayout) {
                    // This is recorded before the resize logic runs, so the first callback
                    // restores to the content view's height as first laid out.
                    AdjustResizeHelper.this.originalHeight = AdjustResizeHelper.this.contentView.getHeight();
                    AdjustResizeHelper.this.firstLayout = false;
                }
                Rect rect = new Rect();
                AdjustResizeHelper.this.contentView.getWindowVisibleDisplayFrame(rect);
                int visibleHeight = rect.bottom - rect.top;
                // Nothing is resized unless the visible height has changed since the last pass.
                // That stops the requestLayout below from triggering itself forever.
                if (visibleHeight != AdjustResizeHelper.this.lastVisibleHeight) {
                    int height = AdjustResizeHelper.this.contentView.getRootView().getHeight();
                    int heightDiff = height - visibleHeight;
                    // A hidden part larger than a quarter of the screen is taken as the soft keyboard.
                    if (heightDiff > height / 4) {
                        AdjustResizeHelper.this.contentLayoutParams.height = (height - heightDiff) + 0;
                    } else {
                        AdjustResizeHelper.this.contentLayoutParams.height = AdjustResizeHelper.this.originalHeight;
                    }
                    // Setting the height field does not lay the view out again by itself, so a
                    // relayout is requested.
                    AdjustResizeHelper.this.contentView.requestLayout();
                    AdjustResizeHelper.this.lastVisibleHeight = visibleHeight;
                }
            }
        });
        // The params object is read once and changed in place by the listener.
        this.contentLayoutParams = (FrameLayout.LayoutParams) this.contentView.getLayoutParams();
    }
}
