// Stand-in for XUpdate's IPrompterProxy (not served): what the update dialog may do with the check it shows.
package com.xuexiang.xupdate.proxy;

import com.xuexiang.xupdate.entity.UpdateEntity;
import com.xuexiang.xupdate.service.OnFileDownloadListener;

public interface IPrompterProxy {
    String getUrl();

    void startDownload(UpdateEntity updateEntity, OnFileDownloadListener listener);

    void backgroundDownload();

    void cancelDownload();

    void recycle();
}
