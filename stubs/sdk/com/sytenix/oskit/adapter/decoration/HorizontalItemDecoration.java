// Stand-in for the online-service SDK UI kit (com.sytenix.oskit): a gap between the rows of a list.
package com.sytenix.oskit.adapter.decoration;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class HorizontalItemDecoration extends RecyclerView.ItemDecoration {
    private final int space;
    private final boolean withBottom;

    public HorizontalItemDecoration(int space) {
        this.space = space;
        this.withBottom = false;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position > 0) outRect.top = space;
    }
}
