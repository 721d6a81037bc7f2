// Stand-in for the Easemob IM SDK's EMFileMessageBody: a message that carries a file (local path, server URL, download state).
package com.hyphenate.chat;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class EMFileMessageBody extends EMMessageBody {
    public enum EMDownloadStatus {
        DOWNLOADING, SUCCESSED, FAILED, PENDING
    }

    String localUrl = "";
    String remoteUrl = "";
    String fileName = "";
    EMDownloadStatus downloadStatus = EMDownloadStatus.PENDING;

    EMFileMessageBody() {
    }

    EMFileMessageBody(String localPath) {
        this.localUrl = localPath == null ? "" : localPath;
        this.fileName = new java.io.File(this.localUrl).getName();
        this.downloadStatus = EMDownloadStatus.SUCCESSED;
    }

    public String getLocalUrl() {
        return localUrl;
    }

    public String getRemoteUrl() {
        return remoteUrl;
    }

    void readFile(JSONObject json) {
        remoteUrl = json.optString("url", "");
        fileName = json.optString("filename", "");
    }

    @Override
    void write(JSONObject json) throws JSONException {
        json.put("url", remoteUrl);
        json.put("filename", fileName);
    }
}
