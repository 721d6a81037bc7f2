// Stand-in for AlbumCameraRecorder's AlbumSpinnerAdapter: the list of album folders (the album UI is not rebuilt).
package com.smile525.albumcamerarecorder.album.widget.albumspinner;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.smile525.albumcamerarecorder.album.entity.Album;

import java.util.ArrayList;
import java.util.List;

public class AlbumSpinnerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /** the folders */
    public List<Album> a = new ArrayList<>();
    /** the item click listener */
    public OnAlbumItemClickListener b;

    /** holds the fragment the folder list belongs to */
    public static class OnAlbumItemClickListener {
        public Object a;

        public OnAlbumItemClickListener(Object host) {
            a = host;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(new View(parent.getContext())) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
    }

    @Override
    public int getItemCount() {
        return a.size();
    }
}
