/*
 * Lists template reply texts. Tapping a text highlights it for 100 ms, then reports it to the
 * listener set through setOnContentClickListener.
 */
package com.selmevel.android.ui.setting;

import app.chat.resources.LayoutRes;

import app.res.ColorIds;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.selmevel.android.databinding.ItemDftMessageBinding;
import com.lanmelix.util.base.adapter.BaseRvAdapter;
import com.lanmelix.util.base.adapter.BaseRvViewHolder;

public class DftMessageAdapter extends BaseRvAdapter<String, ItemDftMessageBinding, DftMessageAdapter.ViewHolder> {
    /**
     * Stays null until a listener is set; clicks before then only flash.
     */
    private OnContentClickListener onContentClickListener;

    public DftMessageAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder createViewHolder(ItemDftMessageBinding itemBinding) {
        return new ViewHolder(itemBinding);
    }

    @Override
    public int getLayoutResId() {
        return LayoutRes.item_dft_message;
    }

    public class ViewHolder extends BaseRvViewHolder<String, ItemDftMessageBinding> {
        /**
         * Each holder has its own Handler on the main looper, used for the highlight delay.
         */
        private final Handler handler = new Handler(Looper.getMainLooper());

        public ViewHolder(ItemDftMessageBinding dataBinding) {
            super(dataBinding);
        }

        @Override
        public void setData(String s, int position) {
            // The listener captures this bind's text, so a recycled holder reports whichever text
            // it shows now.
            dataBinding.llContent.setOnClickListener(v -> {
                // Briefly highlight the item before reporting the click
                dataBinding.llContent.setBackgroundColor(getResources().getColor(ColorIds.color_black_05));
                // After 100 ms, the same runnable clears the highlight and then calls the
                // listener.
                handler.postDelayed(() -> {
                    dataBinding.llContent.setBackgroundColor(getResources().getColor(ColorIds.transparent));
                    if (onContentClickListener != null) onContentClickListener.onContentClick(s);
                }, 100);
            });
            dataBinding.tvContent.setText(s);
        }
    }

    public void setOnContentClickListener(OnContentClickListener onContentClickListener) {
        this.onContentClickListener = onContentClickListener;
    }

    public interface OnContentClickListener {
        void onContentClick(String content);
    }
}
