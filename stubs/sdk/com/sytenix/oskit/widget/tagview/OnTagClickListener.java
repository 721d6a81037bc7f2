// Stand-in for the online-service SDK UI kit (com.sytenix.oskit): a tap on a tag of a FlowTagLayout.
package com.sytenix.oskit.widget.tagview;

import android.view.View;

public interface OnTagClickListener {
    void onItemClick(FlowTagLayout parent, View view, int position);
}
