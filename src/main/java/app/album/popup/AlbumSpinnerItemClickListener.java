/*
 * Runs when one album row in the spinner is tapped. It clears e on every entry of adapter.a, sets
 * it on the tapped album and redraws all rows. It then hands the position and album to the
 * fragment and closes the fragment's popup j.
 */
package app.album.popup;

import android.view.View;

import com.smile525.albumcamerarecorder.album.entity.Album;
import com.smile525.albumcamerarecorder.album.ui.MatissFragment;
import com.smile525.albumcamerarecorder.album.widget.albumspinner.AlbumSpinnerAdapter;

public final class AlbumSpinnerItemClickListener implements View.OnClickListener {
    public final AlbumSpinnerAdapter adapter;
    public final Album album;
    public final int position;

    public AlbumSpinnerItemClickListener(AlbumSpinnerAdapter adapter, Album album, int position) {
        this.adapter = adapter;
        this.album = album;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // Nothing at all happens while adapter.b is null, because the fragment is only reachable
        // through it.
        if (adapter.b != null) {
            // 取消其他相册的选中状态，只选中当前相册
            int size = adapter.a.size();
            for (int i = 0; i < size; i++) {
                adapter.a.get(i).e = false;
            }
            album.e = true;
            // The payload 0 reaches onBindViewHolder for each of the rows.
            adapter.notifyItemRangeChanged(0, adapter.a.size(), 0);
            // The cast throws ClassCastException unless adapter.b.a is a MatissFragment.
            MatissFragment fragment = (MatissFragment) adapter.b.a;
            fragment.g.d = position;
            fragment.h(album);
            fragment.j.dismiss();
        }
    }
}
