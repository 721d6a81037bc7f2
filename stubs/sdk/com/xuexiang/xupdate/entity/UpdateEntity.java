// Stand-in for XUpdate's UpdateEntity: a new version as the update check found it.
package com.xuexiang.xupdate.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Unlike XUpdate's class, this one has no silent, auto-install or auto-mode settings, so a found
 * version here cannot ask for any of them.
 */
public class UpdateEntity implements Parcelable {
    private boolean mHasUpdate;
    private boolean mIsForce;
    private boolean mIsIgnorable;
    private int mVersionCode;
    private String mVersionName;
    private String mUpdateContent;
    private DownloadEntity mDownloadEntity = new DownloadEntity();

    public UpdateEntity() {
    }

    protected UpdateEntity(Parcel in) {
        mHasUpdate = in.readByte() != 0;
        mIsForce = in.readByte() != 0;
        mIsIgnorable = in.readByte() != 0;
        mVersionCode = in.readInt();
        mVersionName = in.readString();
        mUpdateContent = in.readString();
        mDownloadEntity = in.readParcelable(DownloadEntity.class.getClassLoader());
    }

    public boolean isHasUpdate() { return mHasUpdate; }

    public UpdateEntity setHasUpdate(boolean hasUpdate) { mHasUpdate = hasUpdate; return this; }

    public boolean isForce() { return mIsForce; }

    public UpdateEntity setForce(boolean force) {
        if (force) mIsIgnorable = false;
        mIsForce = force;
        return this;
    }

    public boolean isIgnorable() { return mIsIgnorable; }

    public UpdateEntity setIsIgnorable(boolean isIgnorable) {
        if (isIgnorable) mIsForce = false;
        mIsIgnorable = isIgnorable;
        return this;
    }

    public int getVersionCode() { return mVersionCode; }

    public UpdateEntity setVersionCode(int versionCode) { mVersionCode = versionCode; return this; }

    public String getVersionName() { return mVersionName; }

    public UpdateEntity setVersionName(String versionName) { mVersionName = versionName; return this; }

    public String getUpdateContent() { return mUpdateContent; }

    public UpdateEntity setUpdateContent(String updateContent) { mUpdateContent = updateContent; return this; }

    public DownloadEntity getDownLoadEntity() { return mDownloadEntity; }

    public UpdateEntity setDownLoadEntity(DownloadEntity downloadEntity) { mDownloadEntity = downloadEntity; return this; }

    public String getDownloadUrl() { return mDownloadEntity.getDownloadUrl(); }

    public UpdateEntity setDownloadUrl(String downloadUrl) { mDownloadEntity.setDownloadUrl(downloadUrl); return this; }

    /** size in KB */
    public long getSize() { return mDownloadEntity.getSize(); }

    public UpdateEntity setSize(long size) { mDownloadEntity.setSize(size); return this; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (mHasUpdate ? 1 : 0));
        dest.writeByte((byte) (mIsForce ? 1 : 0));
        dest.writeByte((byte) (mIsIgnorable ? 1 : 0));
        dest.writeInt(mVersionCode);
        dest.writeString(mVersionName);
        dest.writeString(mUpdateContent);
        dest.writeParcelable(mDownloadEntity, flags);
    }

    @Override
    public int describeContents() { return 0; }

    public static final Creator<UpdateEntity> CREATOR = new Creator<UpdateEntity>() {
        @Override
        public UpdateEntity createFromParcel(Parcel in) { return new UpdateEntity(in); }

        @Override
        public UpdateEntity[] newArray(int size) { return new UpdateEntity[size]; }
    };
}
