// Stand-in for AlbumCameraRecorder's LocalFile (a picked or captured file; obfuscated field names as the code uses them).
package com.smile525.common.entity;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Carries seven fields of a picked or captured file through a Parcel.
 */
public class LocalFile implements Parcelable {
    /** id in the media store */
    public long a;
    /** path */
    public String b;
    /** uri */
    public Uri c;
    /** mime type */
    public String f;
    /** size */
    public long g;
    /** width */
    public int i;
    /** height */
    public int j;

    public LocalFile() {
    }

    /**
     * Reads in the order writeToParcel writes (id, path, uri, mime, size, width, height); changing
     * one side alone garbles every later field.
     */
    protected LocalFile(Parcel in) {
        a = in.readLong();
        b = in.readString();
        c = in.readParcelable(Uri.class.getClassLoader());
        f = in.readString();
        g = in.readLong();
        i = in.readInt();
        j = in.readInt();
    }

    /** isImage */
    public boolean b() {
        return f != null && f.startsWith("image");
    }

    /** isVideo */
    public boolean h() {
        return f != null && f.startsWith("video");
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(a);
        dest.writeString(b);
        dest.writeParcelable(c, flags);
        dest.writeString(f);
        dest.writeLong(g);
        dest.writeInt(i);
        dest.writeInt(j);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<LocalFile> CREATOR = new Creator<LocalFile>() {
        @Override
        public LocalFile createFromParcel(Parcel in) {
            return new LocalFile(in);
        }

        @Override
        public LocalFile[] newArray(int size) {
            return new LocalFile[size];
        }
    };
}
