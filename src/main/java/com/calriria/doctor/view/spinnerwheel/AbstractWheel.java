/*
 * Vertical picker wheel built from an adapter's item views. rebuildItems keeps views only for the
 * items around currentItem and tags each with its slot from the centre. onMeasure sizes the wheel
 * from the tallest item, and onLayout stacks the slots around the middle, shifted by the drag
 * offset. scroll moves that offset and steps currentItem whenever it passes half an item. When the
 * drag ends, the wheel snaps to the current item and tells the item-selected listeners.
 */
package com.calriria.doctor.view.spinnerwheel;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import antistatic.spinnerwheel.adapters.WheelViewAdapter;

/**
 * A wheel of items from a WheelViewAdapter (android-spinnerwheel's): the current item sits in the middle of the
 * visible ones, and dragging moves through the items one item height at a time. Changes of the
 * current item go to the changing listeners, the item settled on after a drag to the item-selected
 * listeners.
 */
public abstract class AbstractWheel extends ViewGroup {

    private static final int DEFAULT_VISIBLE_ITEMS = 5;

    /** Told each change of the current item. */
    public final List<OnWheelChangedListener> changingListeners = new ArrayList<>();
    /**
     * Told which item the wheel settled on, after a drag ends or on a click.
     */
    private final List<OnItemSelectedListener> selectedListeners = new ArrayList<>();

    private WheelViewAdapter viewAdapter;
    private int currentItem;
    private int visibleItems = DEFAULT_VISIBLE_ITEMS;
    /**
     * Height of one slot in px, set in onMeasure; scroll does nothing while it is 0.
     */
    private int itemHeight;
    /**
     * Drag distance in px not yet turned into an item change. It is positive when dragged down and
     * kept within half an item height either way.
     */
    private int scrollingOffset;
    private float lastTouchY;
    private boolean dragging;

    private final DataSetObserver dataObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            // When the items shrink past the current one, the wheel moves to the last item through
            // setCurrentItem, e.g. current 9 with 5 items left gives 4.
            int count = getItemsCount();
            if (currentItem >= count) {
                setCurrentItem(Math.max(count - 1, 0));
            }
            rebuildItems();
        }

        @Override
        public void onInvalidated() {
            // Invalidated data keeps the current index and only rebuilds the views.
            rebuildItems();
        }
    };

    public AbstractWheel(Context context) {
        this(context, null);
    }

    public AbstractWheel(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AbstractWheel(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setClickable(true);
    }

    public WheelViewAdapter getViewAdapter() {
        return viewAdapter;
    }

    public void setViewAdapter(WheelViewAdapter adapter) {
        // The old adapter stops notifying this wheel before the new one is observed.
        if (viewAdapter != null) {
            viewAdapter.unregisterDataSetObserver(dataObserver);
        }
        viewAdapter = adapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(dataObserver);
        }
        int count = getItemsCount();
        // Clamped directly, without telling the changing listeners, unlike setCurrentItem.
        if (currentItem >= count) {
            currentItem = Math.max(count - 1, 0);
        }
        rebuildItems();
    }

    public int getVisibleItems() {
        return visibleItems;
    }

    public void setVisibleItems(int count) {
        // At least one item is always visible.
        visibleItems = Math.max(1, count);
        rebuildItems();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int index) {
        setCurrentItem(index, false);
    }

    /** Makes index the current item (clamped to the items); changing listeners hear of a change. */
    public void setCurrentItem(int index, boolean animated) {
        // With no items nothing changes. Otherwise the index is clamped, e.g. -3 gives 0, and 12
        // with 10 items gives 9. A clamp that lands on the current item does nothing.
        int count = getItemsCount();
        if (count == 0) {
            return;
        }
        int item = Math.max(0, Math.min(index, count - 1));
        if (item == currentItem) {
            return;
        }
        int old = currentItem;
        currentItem = item;
        // The drag offset is reset here, so scroll saves it before its calls and restores it
        // after.
        scrollingOffset = 0;
        // Listeners run over a copy, so one may add or remove listeners from inside onChanged.
        for (OnWheelChangedListener listener : new ArrayList<>(changingListeners)) {
            listener.onChanged(this, old, item);
        }
        rebuildItems();
    }

    public void addChangingListener(OnWheelChangedListener listener) {
        changingListeners.add(listener);
    }

    public void removeChangingListener(OnWheelChangedListener listener) {
        changingListeners.remove(listener);
    }

    public void addWheelListener(OnItemSelectedListener listener) {
        selectedListeners.add(listener);
    }

    public void removeWheelListener(OnItemSelectedListener listener) {
        selectedListeners.remove(listener);
    }

    private int getItemsCount() {
        return viewAdapter != null ? viewAdapter.getItemsCount() : 0;
    }

    private void rebuildItems() {
        removeAllViews();
        int count = getItemsCount();
        int half = visibleItems / 2;
        // Builds one slot beyond each visible edge so an item being dragged in already has a view.
        // For example, 5 visible items give slots -3 to 3, at most 7 views; slots before the first
        // item or after the last one stay empty.
        for (int slot = -half - 1; slot <= half + 1; slot++) {
            int index = currentItem + slot;
            if (index < 0 || index >= count) {
                continue;
            }
            // No view to reuse is passed, and a null view leaves its slot empty.
            View view = viewAdapter.getItem(index, null, this);
            if (view == null) {
                continue;
            }
            // The slot is kept in the tag, and onLayout reads it to place the view.
            view.setTag(slot);
            addView(view);
        }
        requestLayout();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // Children fill the inner width exactly unless the wheel's width is unlimited, and they
        // choose their own height.
        int childWidthSpec = MeasureSpec.makeMeasureSpec(Math.max(width - getPaddingLeft() - getPaddingRight(), 0),
                MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED ? MeasureSpec.UNSPECIFIED : MeasureSpec.EXACTLY);
        int childHeightSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        int maxHeight = 0;
        int maxWidth = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.measure(childWidthSpec, childHeightSpec);
            maxHeight = Math.max(maxHeight, child.getMeasuredHeight());
            maxWidth = Math.max(maxWidth, child.getMeasuredWidth());
        }
        // With no children, a 40 dp item height keeps the wheel from measuring zero high.
        if (maxHeight == 0) {
            maxHeight = (int) (40 * getResources().getDisplayMetrics().density);
        }
        itemHeight = maxHeight;
        // For example, 48 px items with 5 visible want 240 px plus vertical padding.
        int desiredHeight = itemHeight * visibleItems + getPaddingTop() + getPaddingBottom();
        int desiredWidth = maxWidth + getPaddingLeft() + getPaddingRight();
        setMeasuredDimension(resolveSize(desiredWidth, widthMeasureSpec), resolveSize(desiredHeight, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Slot 0 sits in the vertical middle, e.g. 96 px down in a 240 px wheel with 48 px items.
        // Slot -1 then starts at 48 and slot 1 at 144, and all of them shift by the drag offset.
        int centerTop = (getHeight() - itemHeight) / 2;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int slot = (Integer) child.getTag();
            int top = centerTop + slot * itemHeight + scrollingOffset;
            int left = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - child.getMeasuredWidth()) / 2;
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
            // Only the current item shows fully; the others show at half opacity.
            child.setAlpha(slot == 0 ? 1f : 0.5f);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A disabled or empty wheel returns false, so the touch is left for other views.
        if (!isEnabled() || getItemsCount() == 0) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastTouchY = event.getY();
                dragging = true;
                if (getParent() != null) {
                    // Keeps a scrolling parent from taking over the vertical drag.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                if (dragging) {
                    float y = event.getY();
                    // The change in y since the last move, in px, moves the items.
                    scroll((int) (y - lastTouchY));
                    lastTouchY = y;
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    // On lift or cancel the offset is dropped, so the current item snaps to the
                    // middle. The selected listeners are told even when the drag was cancelled.
                    scrollingOffset = 0;
                    requestLayout();
                    for (OnItemSelectedListener listener : new ArrayList<>(selectedListeners)) {
                        listener.onItemSelected(currentItem);
                    }
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    /** A click (an accessibility tap) settles on the current item, as a drag that ends there does. */
    @Override
    public boolean performClick() {
        // Reports the click as handled whenever there are items, whatever the superclass returned.
        boolean handled = super.performClick();
        if (isEnabled() && getItemsCount() > 0) {
            for (OnItemSelectedListener listener : new ArrayList<>(selectedListeners)) {
                listener.onItemSelected(currentItem);
            }
            return true;
        }
        return handled;
    }

    /** Moves the items by dy px, passing to the next or previous item each half item height. */
    private void scroll(int dy) {
        // Before measuring there is no item height to step by.
        if (itemHeight <= 0) {
            return;
        }
        scrollingOffset += dy;
        int count = getItemsCount();
        // Dragging down moves to the previous item and dragging up to the next. With 48 px items,
        // for example, an offset of 30 becomes the previous item with offset -18. setCurrentItem
        // clears the offset, so it is saved and put back.
        while (scrollingOffset > itemHeight / 2 && currentItem > 0) {
            scrollingOffset -= itemHeight;
            int offset = scrollingOffset;
            setCurrentItem(currentItem - 1);
            scrollingOffset = offset;
        }
        while (scrollingOffset < -itemHeight / 2 && currentItem < count - 1) {
            scrollingOffset += itemHeight;
            int offset = scrollingOffset;
            setCurrentItem(currentItem + 1);
            scrollingOffset = offset;
        }
        // At the first or last item the offset stops at half an item, so the wheel cannot be
        // pulled further past its ends.
        int limit = itemHeight / 2;
        if (currentItem == 0 && scrollingOffset > limit) {
            scrollingOffset = limit;
        }
        if (currentItem == count - 1 && scrollingOffset < -limit) {
            scrollingOffset = -limit;
        }
        requestLayout();
    }
}
