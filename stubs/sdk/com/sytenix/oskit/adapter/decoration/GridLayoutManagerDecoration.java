// Stand-in for the online-service SDK UI kit (com.sytenix.oskit): even gaps between the cells of a grid.
package com.sytenix.oskit.adapter.decoration;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class GridLayoutManagerDecoration extends RecyclerView.ItemDecoration {
    private final int space;
    private final boolean withBottom;

    public GridLayoutManagerDecoration(int space) {
        this.space = space;
        this.withBottom = true;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        outRect.set(space / 2, space / 2, space / 2, space / 2);
    }
}
