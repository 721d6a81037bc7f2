package com.calriria.doctor.view.flowlayout;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * The tags of a TagFlowLayout: one view per item, made by getView. After the items change,
 * notifyDataChanged makes the layout build its tags again.
 */
public abstract class BaseTagAdapter<T> {

    private final List<T> tagDatas;
    private OnDataChangedListener onDataChangedListener;

    public BaseTagAdapter(List<T> datas) {
        tagDatas = datas != null ? datas : new ArrayList<>();
    }

    interface OnDataChangedListener {
        void onChanged();
    }

    void setOnDataChangedListener(OnDataChangedListener listener) {
        onDataChangedListener = listener;
    }

    public int getCount() {
        return tagDatas.size();
    }

    public T getItem(int position) {
        return tagDatas.get(position);
    }

    public List<T> getTagDatas() {
        return tagDatas;
    }

    public void notifyDataChanged() {
        if (onDataChangedListener != null) {
            onDataChangedListener.onChanged();
        }
    }

    /** The view of the item at position, not yet attached to parent. */
    public abstract View getView(FlowLayout parent, int position, T t);
}
