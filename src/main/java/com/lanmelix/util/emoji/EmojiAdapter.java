/*
 * Shows a flat list of emoji strings in a RecyclerView and reports taps through an optional
 * listener. The owner replaces the whole list with updateEmojiList, which redraws every row. Each
 * row's holder does its own click handling and checks the listener when the tap happens, so the
 * listener can be set or changed at any time.
 */
package com.lanmelix.util.emoji;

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

public class EmojiAdapter extends RecyclerView.Adapter<EmojiAdapter.ViewHolder> {
    /**
     * Public and mutable; changes made directly to this list are not shown until the adapter is
     * notified.
     */
    public ArrayList<EmojiCatalog.EmojiEntry> emojiList = new ArrayList<>();
    private OnEmojiSelectListener mOnEmojiSelectListener;

    @SuppressLint("NotifyDataSetChanged")
    public void updateEmojiList(ArrayList<EmojiCatalog.EmojiEntry> emojiGroupList) {
        // Copies the entries into this adapter's own list, so later changes to the argument list
        // do not affect what is shown.
        emojiList.clear();
        emojiList.addAll(emojiGroupList);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.setData(emojiList.get(position).emoji);
    }

    @Override
    public int getItemCount() {
        return emojiList.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View root = LayoutInflater.from(parent.getContext())
                .inflate(LayoutIds.item_emoji, parent, false);
        return new ViewHolder(root);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView tvEmoji;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            tvEmoji = itemView.findViewById(ViewIds.item_emoji_tv_emoji);

            // Reports the text the row currently shows rather than a list index, so the value
            // stays correct after the holder is rebound to another position. Taps are ignored
            // while no listener is set.
            itemView.setOnClickListener(v -> {
                if (mOnEmojiSelectListener != null) {
                    mOnEmojiSelectListener.onEmojiSelected(tvEmoji.getText().toString());
                }
            });
        }

        public void setData(String emoji) {
            tvEmoji.setText(emoji);
        }
    }

    public interface OnEmojiSelectListener {
        void onEmojiSelected(String emoji);
    }

    public void setOnEmojiSelectListener(OnEmojiSelectListener listener) {
        mOnEmojiSelectListener = listener;
    }
}
