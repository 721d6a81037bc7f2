// Stand-in for AlbumCameraRecorder's Album (a folder of the album; obfuscated field names as used).
package com.smile525.albumcamerarecorder.album.entity;

public class Album {
    /** checked */
    public boolean e;
}
