/*
 * Shows one entry per emoji category as a row of tabs and tracks which one is selected. A tap on a
 * row, or a call to setSelectPosition, stores the index, runs the callback given to the
 * constructor so the owner can react, and then redraws all rows so that only the selected one gets
 * the darker background.
 */
package com.lanmelix.util.emoji;

import app.res.ColorIds;
import app.res.LayoutIds;
import app.res.ViewIds;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public class EmojiTypeAdapter extends RecyclerView.Adapter<EmojiTypeAdapter.ViewHolder> {
    public ArrayList<EmojiCatalog.EmojiEntry> emojiTypeList = new ArrayList<>();
    /**
     * Index into emojiTypeList. It starts at 0 and is not checked against the list size.
     */
    private int selectPosition;

    private final Runnable callback;

    public EmojiTypeAdapter(Runnable callback) {
        this.callback = callback;
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setSelectPosition(int position) {
        this.selectPosition = position;

        // Runs after the field is set and before the redraw, so a callback that reads
        // getSelectPosition already sees the new index.
        callback.run();
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.setData(position, emojiTypeList.get(position).emoji, position == selectPosition);
    }

    @Override
    public int getItemCount() {
        return emojiTypeList.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View root = LayoutInflater.from(parent.getContext())
                .inflate(LayoutIds.item_emoji_type, parent, false);
        return new ViewHolder(root);
    }

    public int getSelectPosition() {
        return selectPosition;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView tvEmoji;
        private final View itemView;
        /**
         * Last position this holder was bound to. The click handler reads it when the tap happens,
         * so a recycled holder selects the row it currently shows.
         */
        private int position;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            this.itemView = itemView;

            tvEmoji = itemView.findViewById(ViewIds.item_emoji_type_tv_emoji);

            itemView.setOnClickListener(v -> setSelectPosition(this.position));
        }

        public void setData(int position, String emoji, boolean select) {
            this.position = position;
            tvEmoji.setText(emoji);

            // Because every row is rebound, this is also what clears the highlight from the row
            // that was selected before.
            if (select) {
                itemView.setBackgroundColor(itemView.getResources().getColor(ColorIds.color_black_20));
            } else {
                itemView.setBackgroundColor(itemView.getResources().getColor(ColorIds.transparent));
            }
        }
    }
}
