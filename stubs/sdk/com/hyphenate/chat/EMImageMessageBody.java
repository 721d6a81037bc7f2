// Stand-in for the Easemob IM SDK's EMImageMessageBody: an image message; the thumbnail is the image fetched from the IM server.
package com.hyphenate.chat;

import org.json.JSONException;
import org.json.JSONObject;

public class EMImageMessageBody extends EMFileMessageBody {
    private boolean sendOriginalImage;
    private int width;
    private int height;
    String thumbnailLocalPath = "";
    EMDownloadStatus thumbnailDownloadStatus = EMDownloadStatus.PENDING;

    EMImageMessageBody() {
    }

    public EMImageMessageBody(java.io.File imageFile) {
        super(imageFile.getAbsolutePath());
        thumbnailLocalPath = localUrl;
        thumbnailDownloadStatus = EMDownloadStatus.SUCCESSED;
    }

    public void setSendOriginalImage(boolean sendOriginalImage) {
        this.sendOriginalImage = sendOriginalImage;
    }

    void setSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public String thumbnailLocalPath() {
        return thumbnailLocalPath;
    }

    public EMDownloadStatus thumbnailDownloadStatus() {
        return thumbnailDownloadStatus;
    }

    @Override
    EMMessage.Type type() {
        return EMMessage.Type.IMAGE;
    }

    @Override
    void write(JSONObject json) throws JSONException {
        super.write(json);
        json.put("width", width);
        json.put("height", height);
        json.put("original", sendOriginalImage);
    }

    @Override
    public String toString() {
        return "image:" + fileName;
    }
}
