/*
 * Holds a grid tile's thumbnail view, found once when the holder is made so each bind reuses it
 * instead of searching the tile again.
 */
package com.studio.sector22;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/** One tile of a videos grid (layout item_view). */
public class VideoViewHolder extends RecyclerView.ViewHolder {
    public ImageView thumb;

    public VideoViewHolder(@NonNull View itemView) {
        super(itemView);
        thumb = itemView.findViewById(R.id.thumbnail);
    }
}
