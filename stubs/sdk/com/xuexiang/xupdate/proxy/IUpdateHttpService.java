// Stand-in for XUpdate's IUpdateHttpService (not served): the HTTP service the app hands XUpdate, under the members the app implements.
package com.xuexiang.xupdate.proxy;

import java.util.Map;

public interface IUpdateHttpService {
    void postJson(String url, Map<String, Object> params, Callback callBack);

    void postForm(String url, Map<String, Object> params, Callback callBack);

    void downloadFile(String url, String path, String fileName, DownloadCallback callback);

    void cancelRequests(String url);

    interface Callback {
        void onSuccess(String result);

        void onError(Throwable throwable);
    }

    /** What a download reports to (the download service's task). */
    interface DownloadCallback {
    }
}
