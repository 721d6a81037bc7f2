// Stand-in for the online-service SDK UI kit (com.sytenix.oskit): the default label click: the label's text is sent as a message.
package com.sytenix.oskit.listener.impl;

import com.sytenix.oskit.fragment.SessionFragment;
import com.sytenix.oskit.listener.LabelListener;
import com.sytenix.oslib.model.bean.LabeInfo;

public class LabelListenerImpl implements LabelListener {
    protected final SessionFragment fragment;

    public LabelListenerImpl(SessionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLabelClick(LabeInfo info) {
        if (info != null && info.getName() != null) fragment.sendText(info.getName());
    }
}
