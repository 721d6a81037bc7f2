// Stand-in for AlbumCameraRecorder's PreviewPagerAdapter (the preview pages; obfuscated names as used).
package com.smile525.albumcamerarecorder.preview.adapter;

import android.app.Activity;
import android.content.Context;

import com.smile525.common.entity.MultiMedia;

import java.util.ArrayList;
import java.util.List;

public class PreviewPagerAdapter {
    /** context */
    public Context a;
    /** activity */
    public Activity b;
    public final List<MultiMedia> items = new ArrayList<>();

    public PreviewPagerAdapter(Context context, Activity activity) {
        a = context;
        b = activity;
    }

    /** getMediaItem */
    public MultiMedia a(int position) {
        return items.get(position);
    }
}
