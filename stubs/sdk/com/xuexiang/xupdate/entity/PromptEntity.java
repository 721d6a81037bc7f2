// Stand-in for XUpdate's PromptEntity: how the update prompt looks and behaves.
package com.xuexiang.xupdate.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class PromptEntity implements Parcelable {
    private int mThemeColor = -1;
    private int mTopResId = -1;
    private int mButtonTextColor = -1;
    private boolean mSupportBackgroundUpdate;
    private boolean mIgnoreDownloadError;

    public PromptEntity() {
    }

    protected PromptEntity(Parcel in) {
        mThemeColor = in.readInt();
        mTopResId = in.readInt();
        mButtonTextColor = in.readInt();
        mSupportBackgroundUpdate = in.readByte() != 0;
        mIgnoreDownloadError = in.readByte() != 0;
    }

    public int getThemeColor() { return mThemeColor; }

    public PromptEntity setThemeColor(int themeColor) { mThemeColor = themeColor; return this; }

    public int getTopResId() { return mTopResId; }

    public PromptEntity setTopResId(int topResId) { mTopResId = topResId; return this; }

    public int getButtonTextColor() { return mButtonTextColor; }

    public PromptEntity setButtonTextColor(int buttonTextColor) { mButtonTextColor = buttonTextColor; return this; }

    public boolean isSupportBackgroundUpdate() { return mSupportBackgroundUpdate; }

    public PromptEntity setSupportBackgroundUpdate(boolean supportBackgroundUpdate) { mSupportBackgroundUpdate = supportBackgroundUpdate; return this; }

    /** Width and height of the prompt as parts of the screen (-1: as laid out). */
    private float mWidthRatio = -1;
    private float mHeightRatio = -1;

    public float getWidthRatio() { return mWidthRatio; }

    public PromptEntity setWidthRatio(float widthRatio) { mWidthRatio = widthRatio; return this; }

    public float getHeightRatio() { return mHeightRatio; }

    public PromptEntity setHeightRatio(float heightRatio) { mHeightRatio = heightRatio; return this; }

    public boolean isIgnoreDownloadError() { return mIgnoreDownloadError; }

    public PromptEntity setIgnoreDownloadError(boolean ignoreDownloadError) { mIgnoreDownloadError = ignoreDownloadError; return this; }

    /**
     * The width and height ratios are neither written nor read back here, so a copy taken through
     * a Parcel has -1 for both; XUpdate's PromptEntity carries them across.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(mThemeColor);
        dest.writeInt(mTopResId);
        dest.writeInt(mButtonTextColor);
        dest.writeByte((byte) (mSupportBackgroundUpdate ? 1 : 0));
        dest.writeByte((byte) (mIgnoreDownloadError ? 1 : 0));
    }

    @Override
    public int describeContents() { return 0; }

    public static final Creator<PromptEntity> CREATOR = new Creator<PromptEntity>() {
        @Override
        public PromptEntity createFromParcel(Parcel in) { return new PromptEntity(in); }

        @Override
        public PromptEntity[] newArray(int size) { return new PromptEntity[size]; }
    };
}
