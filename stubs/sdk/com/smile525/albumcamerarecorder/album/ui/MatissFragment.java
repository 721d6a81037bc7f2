// Stand-in for AlbumCameraRecorder's MatissFragment (the album page; its UI is not rebuilt; obfuscated names as used).
package com.smile525.albumcamerarecorder.album.ui;

import android.widget.PopupWindow;

import androidx.fragment.app.Fragment;

import com.smile525.albumcamerarecorder.album.entity.Album;
import com.smile525.albumcamerarecorder.album.widget.CheckRadioView;

public class MatissFragment extends Fragment {
    /** the album collection: d = the checked folder */
    public AlbumCollection g = new AlbumCollection();
    /** the folder popup */
    public PopupWindow j;
    /** original picture chosen */
    public boolean l;
    /** the view holder */
    public ViewHolder q;
    private Album current;

    public static class AlbumCollection {
        public int d;
    }

    public static class ViewHolder {
        public CheckRadioView g;
    }

    /** count of chosen pictures over the original-size limit */
    public int g() {
        return 0;
    }

    /** onAlbumSelected */
    public void h(Album album) {
        current = album;
    }
}
