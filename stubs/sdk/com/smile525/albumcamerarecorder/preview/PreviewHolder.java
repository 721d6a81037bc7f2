// Stand-in for AlbumCameraRecorder's preview view holder, selected-item collection and task handle
// (obfuscated names as the code uses them).
package com.smile525.albumcamerarecorder.preview;

import androidx.viewpager.widget.ViewPager;

import com.smile525.albumcamerarecorder.album.widget.CheckRadioView;
import com.smile525.common.entity.MultiMedia;

import java.util.ArrayList;

public final class PreviewHolder {
    /** the pager */
    public ViewPager a;
    /** the original-picture check */
    public CheckRadioView d;

    /** the selected items: b */
    public static final class Selection {
        public final ArrayList<MultiMedia> b = new ArrayList<>();
    }

    /** a running task: a() cancels it */
    public static class Task {
        private boolean cancelled;

        public void a() {
            cancelled = true;
        }

        public boolean isCancelled() {
            return cancelled;
        }
    }
}
