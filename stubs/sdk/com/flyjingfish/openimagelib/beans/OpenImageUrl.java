// Stand-in for OpenImage's OpenImageUrl: one page of the preview, a picture or a video.
package com.flyjingfish.openimagelib.beans;

public interface OpenImageUrl {
    String getImageUrl();

    String getVideoUrl();

    String getCoverImageUrl();
}
