// Stand-in for AlbumCameraRecorder's MultiMedia (a LocalFile shown in the album; obfuscated field names as used).
package com.smile525.common.entity;

public class MultiMedia extends LocalFile {
    /** original (full size) chosen */
    public boolean k;
    /** url */
    public String o;
}
