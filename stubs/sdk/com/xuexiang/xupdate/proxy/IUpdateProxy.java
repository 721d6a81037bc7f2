// Stand-in for XUpdate's IUpdateProxy (not served): one update check as the prompter sees it.
package com.xuexiang.xupdate.proxy;

public interface IUpdateProxy {
    void update();

    void cancelDownload();

    void backgroundDownload();

    void recycle();
}
