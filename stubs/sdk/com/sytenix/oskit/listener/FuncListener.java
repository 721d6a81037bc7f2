// Stand-in for the online-service SDK UI kit (com.sytenix.oskit): clicks on the chat's function panel.
package com.sytenix.oskit.listener;

import com.sytenix.oskit.model.Function;

public interface FuncListener {
    void onFuncClick(Function function);
}
