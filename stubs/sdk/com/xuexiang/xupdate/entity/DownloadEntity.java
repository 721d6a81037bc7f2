// Stand-in for XUpdate's DownloadEntity: where and how the new version is downloaded.
package com.xuexiang.xupdate.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Unlike XUpdate's class, this one has no MD5 field, so nothing here can check a downloaded file
 * against one.
 */
public class DownloadEntity implements Parcelable {
    private String mDownloadUrl;
    private String mCacheDir;
    private long mSize;
    private boolean mIsShowNotification = true;

    public DownloadEntity() {
    }

    protected DownloadEntity(Parcel in) {
        mDownloadUrl = in.readString();
        mCacheDir = in.readString();
        mSize = in.readLong();
        mIsShowNotification = in.readByte() != 0;
    }

    public String getDownloadUrl() { return mDownloadUrl; }

    public DownloadEntity setDownloadUrl(String downloadUrl) { mDownloadUrl = downloadUrl; return this; }

    public String getCacheDir() { return mCacheDir; }

    public DownloadEntity setCacheDir(String cacheDir) { mCacheDir = cacheDir; return this; }

    public long getSize() { return mSize; }

    public DownloadEntity setSize(long size) { mSize = size; return this; }

    public boolean isShowNotification() { return mIsShowNotification; }

    public DownloadEntity setShowNotification(boolean showNotification) { mIsShowNotification = showNotification; return this; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mDownloadUrl);
        dest.writeString(mCacheDir);
        dest.writeLong(mSize);
        dest.writeByte((byte) (mIsShowNotification ? 1 : 0));
    }

    @Override
    public int describeContents() { return 0; }

    public static final Creator<DownloadEntity> CREATOR = new Creator<DownloadEntity>() {
        @Override
        public DownloadEntity createFromParcel(Parcel in) { return new DownloadEntity(in); }

        @Override
        public DownloadEntity[] newArray(int size) { return new DownloadEntity[size]; }
    };
}
