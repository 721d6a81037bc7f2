/*
 * Ends a load-more cycle on a SmartRefreshLayout by reading and writing its fields directly. When
 * C0 is Loading with x0 and y0 set, the task runs twice. The first run calls r with LoadFinish and
 * reposts itself after delay. The second run asks x0.n for a wait time, may replay touch events,
 * and posts a Runnable that starts a closing animation or resets B0 at once. Completion clears K0,
 * calls u(true) when loadMore is set, and moves LoadFinish back to None.
 */
package app.refresh;

import ak.b_2;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.MotionEvent;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import zj.d_2;

public final class FooterAnimationTask implements Runnable {
    public final SmartRefreshLayout layout;
    /**
     * Always true; it is only passed to x0.n on the second run.
     */
    public final boolean enabled;
    public final int delay;
    /**
     * 0 selects the first pass and 1 the second; it changes only just before the task reposts
     * itself.
     */
    public int step;
    public final boolean loadMore;

    public FooterAnimationTask(SmartRefreshLayout layout, int delay, boolean loadMore) {
        this.layout = layout;
        this.delay = delay;
        this.loadMore = loadMore;
        this.enabled = true;
        this.step = 0;
    }

    // The first pass finishes the loading state and reschedules itself; the second pass finishes the footer.
    @Override
    public void run() {
        if (step == 0) {
            // C0 is read once here, and that value is reused for every check in this pass.
            b_2 refreshState = layout.C0;
            if (refreshState == b_2.None && layout.D0 == b_2.Loading) {
                layout.D0 = b_2.None;
            } else {
                ValueAnimator pullUpCanceledAnimator = layout.O0;
                // O0 is stopped only while C0 is a footer state that is dragging or LoadReleased;
                // its duration is set to 0 before cancel, and the field is cleared.
                if (pullUpCanceledAnimator != null && (refreshState.isDragging || refreshState == b_2.LoadReleased) && refreshState.isFooter) {
                    pullUpCanceledAnimator.setDuration(0);
                    layout.O0.cancel();
                    layout.O0 = null;
                    // B0.a(0) decides the next state: null leads to None, anything else to
                    // PullUpCanceled.
                    if (layout.B0.a(0) == null) {
                        layout.r(b_2.None);
                    } else {
                        layout.r(b_2.PullUpCanceled);
                    }
                } else if (refreshState == b_2.Loading && layout.x0 != null && layout.y0 != null) {
                    // Incrementing before reposting makes the next run take the second branch; the
                    // return skips u(true) on this pass.
                    step++;
                    layout.A0.postDelayed(this, delay);
                    layout.r(b_2.LoadFinish);
                    return;
                }
            }
            // Reached on every first-pass path except the reposting one.
            if (loadMore) layout.u(true);
        } else {
            int result = layout.x0.n(layout, enabled);
            if (layout.g0 != null && layout.x0 instanceof d_2) {
                layout.g0.r();
            }
            // Integer.MAX_VALUE from x0.n ends the second pass with no touch replay or closing
            // step.
            if (result < Integer.MAX_VALUE) {
                int offset;
                final int finalOffset;
                // Example: with b_4 = -150 and o0 = 100, offset is max(-150, -100) = -100 and
                // finalOffset is -50; with b_4 = -60, offset is -60 and finalOffset is 0.
                if (loadMore && layout.K && layout.b_4 < 0 && layout.y0.a()) {
                    offset = Math.max(layout.b_4, -layout.o0);
                } else {
                    offset = 0;
                }
                finalOffset = layout.b_4 - offset;
                // Touch replay happens only when n or i0 is set, and each flag is cleared once its
                // events are sent.
                if (layout.n || layout.i0) {
                    final long now = System.currentTimeMillis();
                    if(layout.n) {
                        layout.i = layout.k;
                        layout.d = layout.b_4 - finalOffset;
                        layout.n = false;
                        offset = layout.G ? finalOffset : 0;
                        // d is set to b_4 - finalOffset, which equals the first offset. DOWN is
                        // sent before MOVE at the same x, with the down point a_5 * 2 further
                        // along y than the move point.
                        MotionEvent event = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, layout.j, layout.i + offset + layout.a_5 * 2, 0);
                        SmartRefreshLayout.d(layout, event);
                        event = MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, layout.j, layout.k + offset, 0);
                        SmartRefreshLayout.e(layout, event);
                    }
                    if (layout.i0) {
                        layout.h0 = 0;
                        // h0 is reset first, the UP event goes to the unshifted point (j, k), and
                        // d returns to 0.
                        MotionEvent event = MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, layout.j, layout.k, 0);
                        SmartRefreshLayout.f(layout, event);
                        layout.i0 = false;
                        layout.d = 0;
                    }
                }
                // The closing step waits result when b_4 is negative and runs at once otherwise:
                // result 300 with b_4 = -50 waits 300, while b_4 = 0 waits 0.
                layout.A0.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ValueAnimator.AnimatorUpdateListener updateListener = null;
                        // When Q is set and finalOffset is negative, the listener from y0.e(b_4)
                        // is called once right away with a new ValueAnimator.ofInt(0, 0).
                        if (layout.Q && finalOffset < 0 && (updateListener = layout.y0.e(layout.b_4)) != null) {
                            ValueAnimator valueAnimatorZero = ValueAnimator.ofInt(0, 0);
                            updateListener.onAnimationUpdate(valueAnimatorZero);
                        }
                        Animator valueAnimator = null;
                        final ValueAnimator.AnimatorUpdateListener updateListenerFinal = updateListener;
                        AnimatorListenerAdapter listener = new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationEnd(Animator animation) {
                                // A zero-duration animation ends without completion work; the null
                                // argument, used when there is no animator, always completes.
                                if(animation != null && animation.getDuration() == 0) return;
                                layout.K0 = false;
                                if (loadMore) {
                                    layout.u(true);
                                }
                                if(layout.C0 == b_2.LoadFinish) layout.r(b_2.None);
                            }
                        };
                        // Positive b_4 animates to 0. A listener from y0.e, or b_4 of 0, resets B0
                        // at once. With loadMore and K set, it animates to -o0 only when b_4 lies
                        // beyond -o0, and otherwise calls r with None. Any other case animates to
                        // 0.
                        if (layout.b_4 > 0) {
                            valueAnimator = layout.B0.a(0);
                        } else if (updateListenerFinal != null || layout.b_4 == 0) {
                            if (layout.O0 != null) {
                                layout.O0.setDuration(0);
                                layout.O0.cancel();
                                layout.O0 = null;
                            }
                            layout.B0.b(0, false);
                            layout.B0.d(b_2.None);
                        } else if (loadMore && layout.K) {
                            if (layout.b_4 < -layout.o0) {
                                valueAnimator = layout.B0.a(-layout.o0);
                            } else {
                                layout.r(b_2.None);
                            }
                        } else {
                            valueAnimator = layout.B0.a(0);
                        }
                        // Without an animator the completion runs synchronously, so on this path
                        // K0 is cleared and the loadMore call is made.
                        if (valueAnimator != null) {
                            valueAnimator.addListener(listener);
                        } else {
                            listener.onAnimationEnd(null);
                        }
                    }
                }, layout.b_4 < 0 ? result : 0L);
            }
        }
    }
}
