/*
 * Turns raw touch events on an image view into pinch zoom, drag and fling on its ZoomAttacher.
 * onTouchEvent feeds every event to a ScaleGestureDetector, whose callback reports the scale
 * factor. It then tracks one active pointer: a drag shifts the attacher's suppMatrix and decides
 * whether the parent may intercept touches, and a fast release starts a FlingRunnable bounded by
 * the display rect. The listener must be a ZoomAttacher.GestureCallback, since every path casts it
 * to that type.
 */
package view.gesture;

import android.content.Context;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;
import android.view.ViewParent;

public final class TouchGestureHandler {

    public final ScaleListener listener;
    public final ScaleGestureDetector scaleDetector;
    /**
     * Minimum fling speed and drag distance in pixels, both scaled for the screen density by
     * ViewConfiguration.
     */
    public final float minFlingVelocity;
    public final float touchSlop;

    /**
     * -1 means no pointer is down; activePointerIndex is recomputed from this id at the end of
     * every event.
     */
    public int activePointerId = -1;
    public int activePointerIndex = 0;
    public float lastX;
    public float lastY;
    public boolean isDragging;

    /**
     * Exists only between ACTION_DOWN and ACTION_UP or ACTION_CANCEL, which recycle it and set it
     * to null.
     */
    public VelocityTracker velocityTracker;

    public TouchGestureHandler(Context context, ScaleListener listener) {
        final ViewConfiguration configuration = ViewConfiguration.get(context);
        this.minFlingVelocity = configuration.getScaledMinimumFlingVelocity();
        this.touchSlop = configuration.getScaledTouchSlop();
        this.listener = listener;
        final ScaleGestureDetector.OnScaleGestureListener mScaleListener = new ScaleGestureDetector.OnScaleGestureListener() {
            public boolean onScale(ScaleGestureDetector detector) {
                float scaleFactor = detector.getScaleFactor();

                // A NaN or infinite factor would corrupt the zoom matrix, so it is dropped and the
                // event reported as unhandled.
                if (Float.isNaN(scaleFactor) || Float.isInfinite(scaleFactor)) {
                    return false;
                }

                if (scaleFactor >= 0) {
                    ((ZoomAttacher.GestureCallback) TouchGestureHandler.this.listener).onScale(scaleFactor, detector.getFocusX(), detector.getFocusY());
                }
                return true;
            }

            public boolean onScaleBegin(ScaleGestureDetector detector) {
                // Returning true lets the detector go on to deliver onScale calls for this
                // gesture.
                return true;
            }

            public void onScaleEnd(ScaleGestureDetector detector) {
            }
        };
        this.scaleDetector = new ScaleGestureDetector(context, mScaleListener);
    }

    public final float getActiveX(MotionEvent ev) {
        try {
            // If the stored index does not fit this event, for example after findPointerIndex
            // returned -1, any exception falls back to the first pointer's coordinate.
            return ev.getX(this.activePointerIndex);
        } catch (Exception e){
            return ev.getX();
        }
    }

    public final float getActiveY(MotionEvent ev) {
        try {
            return ev.getY(this.activePointerIndex);
        } catch (Exception e){
            return ev.getY();
        }
    }

    public final void onTouchEvent(MotionEvent ev) {
        // The detector sees every event first, so isScaling is current when the move branch checks
        // it.
        this.scaleDetector.onTouchEvent(ev);

        switch (ev.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                this.activePointerId = ev.getPointerId(0);

                this.velocityTracker = VelocityTracker.obtain();
                if (null != this.velocityTracker) {
                    this.velocityTracker.addMovement(ev);
                }

                this.lastX = this.getActiveX(ev);
                this.lastY = this.getActiveY(ev);
                // A new gesture starts as a tap until movement exceeds touchSlop.
                this.isDragging = false;
                break;
            case MotionEvent.ACTION_MOVE: {
                float x = this.getActiveX(ev);
                float y = this.getActiveY(ev);
                float dx = x - this.lastX, dy = y - this.lastY;

                if (!this.isDragging) {
                    // lastX and lastY do not move until dragging starts, so small moves add up
                    // from the down point; with touchSlop 8, dx 6 and dy 8 give 10 and start the
                    // drag.
                    this.isDragging = Math.sqrt((dx * dx) + (dy * dy)) >= this.touchSlop;
                }

                if (this.isDragging) {
                    ZoomAttacher.GestureCallback callback = (ZoomAttacher.GestureCallback) this.listener;
                    // While a pinch is in progress the finger motion belongs to the zoom, so no
                    // translation is applied.
                    if (!callback.attacher.gestureHandler.isScaling()) {
                        DragListener dragListener = callback.attacher.dragListener;
                        if (dragListener != null) {
                            dragListener.onDrag();
                        }
                        callback.attacher.suppMatrix.postTranslate(dx, dy);
                        callback.attacher.updateMatrix();

                        ViewParent parent = callback.attacher.imageView.getParent();
                        ZoomAttacher attacher = callback.attacher;
                        // The parent may take over only when the attacher allows edge handoff and
                        // neither a pinch nor a block is active; otherwise it is always told not
                        // to intercept.
                        if (attacher.allowParentInterceptOnEdge && !attacher.gestureHandler.isScaling() && !attacher.blockParentIntercept) {
                            int horizontalEdge = attacher.horizontalScrollEdge;
                            int verticalEdge = attacher.verticalScrollEdge;
                            // Let the parent take over once the drag goes past a scroll edge
                            if (horizontalEdge == 2
                                    || (horizontalEdge == 0 && dx >= 1.0F)
                                    || (horizontalEdge == 1 && dx <= -1.0F)
                                    || (verticalEdge == 0 && dy >= 1.0F)
                                    || (verticalEdge == 1 && dy <= -1.0F)) {
                                if (parent != null) {
                                    parent.requestDisallowInterceptTouchEvent(false);
                                }
                            }
                        } else if (parent != null) {
                            parent.requestDisallowInterceptTouchEvent(true);
                        }
                    }

                    // Updated even during a pinch, so the drag resumes from the current finger
                    // position without a jump.
                    this.lastX = x;
                    this.lastY = y;

                    if (null != this.velocityTracker) {
                        this.velocityTracker.addMovement(ev);
                    }
                }
                break;
            }

            case MotionEvent.ACTION_CANCEL: {
                // Recycle Velocity Tracker
                this.activePointerId = -1;
                if (null != this.velocityTracker) {
                    this.velocityTracker.recycle();
                    this.velocityTracker = null;
                }
                break;
            }

            case MotionEvent.ACTION_UP: {
                this.activePointerId = -1;
                if (this.isDragging) {
                    if (null != this.velocityTracker) {
                        this.lastX = this.getActiveX(ev);
                        this.lastY = this.getActiveY(ev);

                        // Compute velocity in pixels per second
                        this.velocityTracker.addMovement(ev);
                        // 1000 makes the tracker report pixels per second, the unit
                        // minFlingVelocity uses.
                        this.velocityTracker.computeCurrentVelocity(1000);

                        final float vX = this.velocityTracker.getXVelocity(), vY = this.velocityTracker.getYVelocity();

                        // If the velocity reaches minVelocity, perform a fling
                        if (Math.max(Math.abs(vX), Math.abs(vY)) >= this.minFlingVelocity) {
                            ZoomAttacher.GestureCallback callback = (ZoomAttacher.GestureCallback) this.listener;
                            ZoomAttacher attacher = callback.attacher;
                            // A new FlingRunnable is built for every fling, replacing whatever the
                            // attacher held before.
                            attacher.flingRunnable = attacher.new FlingRunnable(attacher.imageView.getContext());
                            ZoomAttacher.FlingRunnable flingRunnable = attacher.flingRunnable;
                            int viewWidth = attacher.getViewWidth(attacher.imageView);
                            int viewHeight = attacher.getViewHeight(attacher.imageView);
                            // Velocities are negated because the scroller works on the scroll
                            // offset, -rect.left and -rect.top, which moves opposite to the
                            // finger.
                            int velocityX = (int) -vX;
                            int velocityY = (int) -vY;

                            RectF rect = flingRunnable.attacher.getDisplayRect();
                            if (rect != null) {
                                int startX = Math.round(-rect.left);
                                int minX, maxX, minY, maxY;
                                // Example: rect.left -100, width 1500 and a view 1000 wide give
                                // startX 100 with range 0 to 500; content no wider than the view
                                // pins both bounds at startX.
                                if (viewWidth < rect.width()) {
                                    minX = 0;
                                    maxX = Math.round(rect.width() - viewWidth);
                                } else {
                                    minX = maxX = startX;
                                }

                                int startY = Math.round(-rect.top);
                                if (viewHeight < rect.height()) {
                                    minY = 0;
                                    maxY = Math.round(rect.height() - viewHeight);
                                } else {
                                    minY = maxY = startY;
                                }

                                flingRunnable.currentX = startX;
                                flingRunnable.currentY = startY;

                                // Only fling when there is room to scroll
                                if (startX != maxX || startY != maxY) {
                                    flingRunnable.scroller.fling(startX, startY, velocityX, velocityY, minX, maxX, minY, maxY, 0, 0);
                                }
                            }
                            // The runnable is posted even when the display rect is null and no
                            // fling was set up.
                            attacher.imageView.post(attacher.flingRunnable);
                        }
                    }
                }

                // Recycle Velocity Tracker
                if (null != this.velocityTracker) {
                    // Released on every ACTION_UP, with or without a fling, so the next
                    // ACTION_DOWN starts from a fresh tracker.
                    this.velocityTracker.recycle();
                    this.velocityTracker = null;
                }
                break;
            }

            case MotionEvent.ACTION_POINTER_UP: {
                // The masked action bits hold the index of the pointer that went up.
                final int pointerIndex = (ev.getAction() & MotionEvent.ACTION_POINTER_INDEX_MASK) >> MotionEvent.ACTION_POINTER_INDEX_SHIFT;
                final int pointerId = ev.getPointerId(pointerIndex);
                if (pointerId == this.activePointerId) {
                    // This was our active pointer going up. Choose a new action index and adjust accordingly.
                    final int newPointerIndex = pointerIndex == 0 ? 1 : 0;
                    this.activePointerId = ev.getPointerId(newPointerIndex);
                    this.lastX = ev.getX(newPointerIndex);
                    this.lastY = ev.getY(newPointerIndex);
                }
                break;
            }
        }

        // Falls back to pointer id 0 when none is active; if the id is not in this event the index
        // becomes -1 and getActiveX and getActiveY fall back to the first pointer.
        this.activePointerIndex = ev.findPointerIndex(this.activePointerId != -1 ? this.activePointerId : 0);
    }

    public final boolean isScaling() {
        return this.scaleDetector.isInProgress();
    }
}
