// Stand-in for the NetEase kit list row holder (com.netease.yunxin.kit.common.ui.viewholder.BaseViewHolder).
package com.netease.yunxin.kit.common.ui.viewholder;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseViewHolder<D> extends RecyclerView.ViewHolder {
    public BaseViewHolder(@NonNull View itemView) { super(itemView); }

    public abstract void onBindData(D data, int position);
}
