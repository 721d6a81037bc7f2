package com.calriria.doctor.view.spinnerwheel;

import android.content.Context;
import android.database.DataSetObserver;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * The items of a wheel as text: each item view is inflated from the item layout and its text view
 * (the one with the item text id, or the layout itself) shows getItemText. Subclasses give the
 * count and the text (getItemText, or getItem).
 */
public abstract class AbstractWheelTextAdapter {

    protected final Context context;
    private int itemResourceId;
    private int itemTextResourceId;
    private final List<DataSetObserver> observers = new ArrayList<>();

    protected AbstractWheelTextAdapter(Context context) {
        this(context, 0, 0);
    }

    protected AbstractWheelTextAdapter(Context context, int itemResource) {
        this(context, itemResource, 0);
    }

    protected AbstractWheelTextAdapter(Context context, int itemResource, int itemTextResource) {
        this.context = context;
        this.itemResourceId = itemResource;
        this.itemTextResourceId = itemTextResource;
    }

    public abstract int getItemsCount();

    /** The text of the item at index. */
    public CharSequence getItemText(int index) {
        return getItem(index);
    }

    /** The text of the item at index, for subclasses that give it under this name. */
    public CharSequence getItem(int index) {
        return null;
    }

    public int getItemResourceId() {
        return itemResourceId;
    }

    public void setItemResourceId(int id) {
        itemResourceId = id;
    }

    public int getItemTextResourceId() {
        return itemTextResourceId;
    }

    public void setItemTextResourceId(int id) {
        itemTextResourceId = id;
    }

    public int getItemTextResId() {
        return itemTextResourceId;
    }

    public void setItemTextResId(int id) {
        itemTextResourceId = id;
    }

    public int getItemTextResource() {
        return itemTextResourceId;
    }

    public void setItemTextResource(int id) {
        itemTextResourceId = id;
    }

    /** The view of the item at index, made from convertView when one is given. */
    public View getItemView(int index, View convertView, ViewGroup parent) {
        View view = convertView;
        if (view == null) {
            if (itemResourceId != 0) {
                view = LayoutInflater.from(context).inflate(itemResourceId, parent, false);
            } else {
                TextView text = new TextView(context);
                text.setGravity(Gravity.CENTER);
                text.setPadding(0, 15, 0, 15);
                view = text;
            }
        }
        TextView textView = null;
        if (itemTextResourceId != 0) {
            textView = view.findViewById(itemTextResourceId);
        }
        if (textView == null && view instanceof TextView) {
            textView = (TextView) view;
        }
        if (textView != null) {
            CharSequence text = getItemText(index);
            textView.setText(text != null ? text : "");
        }
        return view;
    }

    public void registerDataSetObserver(DataSetObserver observer) {
        observers.add(observer);
    }

    public void unregisterDataSetObserver(DataSetObserver observer) {
        observers.remove(observer);
    }

    /** Tells the wheels showing this adapter that the items changed. */
    public void notifyDataChangedEvent() {
        for (DataSetObserver observer : new ArrayList<>(observers)) {
            observer.onChanged();
        }
    }

    public void notifyDataChanged() {
        notifyDataChangedEvent();
    }

    public void notifyDataInvalidatedEvent() {
        for (DataSetObserver observer : new ArrayList<>(observers)) {
            observer.onInvalidated();
        }
    }
}
