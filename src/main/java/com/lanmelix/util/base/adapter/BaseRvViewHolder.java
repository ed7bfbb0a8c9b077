/*
 * Wraps one list row's data binding and leaves filling it to the subclass's setData. The
 * constructor records the row's layout width and height once, so hideItemView can shrink the row
 * to zero size and showItemView can put the recorded size back.
 */
package com.lanmelix.util.base.adapter;

import android.content.res.Resources;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseRvViewHolder<T, DB extends ViewDataBinding> extends RecyclerView.ViewHolder {
    protected DB dataBinding;
    /**
     * Constants such as MATCH_PARENT or WRAP_CONTENT are stored as they are, so restoring the size
     * also restores the original sizing mode.
     */
    private int originWidth, originHeight;

    public BaseRvViewHolder(@NonNull DB dataBinding) {
        super(dataBinding.getRoot());
        this.dataBinding = dataBinding;
        // This must run after super, because itemView is only assigned there. It reads the
        // inflated root's layout params.
        saveItemViewWH();
    }

    private void saveItemViewWH() {
        originWidth = itemView.getLayoutParams().width;
        originHeight = itemView.getLayoutParams().height;
    }

    public void hideItemView() {
        final ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();
        layoutParams.height = 0;
        layoutParams.width = 0;
        itemView.setLayoutParams(layoutParams);
    }

    public void showItemView() {
        final ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();
        layoutParams.width = originWidth;
        layoutParams.height = originHeight;
        itemView.setLayoutParams(layoutParams);
    }

    public abstract void setData(T bean, int position);

    public Resources getResources() {
        return dataBinding.getRoot().getResources();
    }
}
