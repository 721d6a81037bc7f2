// Stand-in for the online-service SDK UI kit (com.sytenix.oskit): clicks on the quick labels over the input.
package com.sytenix.oskit.listener;

import com.sytenix.oslib.model.bean.LabeInfo;

public interface LabelListener {
    void onLabelClick(LabeInfo info);
}
