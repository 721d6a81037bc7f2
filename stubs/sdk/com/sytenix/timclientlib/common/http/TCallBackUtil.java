// Stand-in for the online-service SDK's HTTP callback base (com.sytenix.timclientlib), over okhttp3.
package com.sytenix.timclientlib.common.http;

import okhttp3.Call;
import okhttp3.Response;

/** Parses a response on the calling thread, then hands the result (or the failure) on. */
public abstract class TCallBackUtil<T> {
    public abstract T onParseResponse(Call call, Response response);

    public abstract void onResponse(T response);

    public void onFailure(Call call, Exception e) {
    }
}
