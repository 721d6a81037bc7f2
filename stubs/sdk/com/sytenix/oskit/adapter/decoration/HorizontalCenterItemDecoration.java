// Stand-in for the online-service SDK UI kit (com.sytenix.oskit): a gap between the items of a list (and below the last when asked).
package com.sytenix.oskit.adapter.decoration;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class HorizontalCenterItemDecoration extends RecyclerView.ItemDecoration {
    private final int space;
    private final boolean withBottom;

    public HorizontalCenterItemDecoration(int space) {
        this(space, false);
    }

    public HorizontalCenterItemDecoration(int space, boolean withBottom) {
        this.space = space;
        this.withBottom = withBottom;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position > 0) outRect.top = space;
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        if (withBottom && adapter != null && position == adapter.getItemCount() - 1) outRect.bottom = space;
    }
}
