package com.lanmelix.util.base.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * 基于DataBinding的简化列表适配器
 * 第一步,定义实现类,并指定好<需要显示的数据类型,Layout对应要bind的DataBinding,ViewHolder>
 * 第二步,实现两个未完成的方法
 * 重写 getLayoutResId,返回对应LayoutID
 * 重写 createViewHolder,用inflate得到的DataBinding创建ViewHolder
 */
public abstract class BaseRvAdapter<T, DB extends ViewDataBinding, VH extends BaseRvViewHolder<T, DB>> extends RecyclerView.Adapter<VH> {
    /**
     * Held for the adapter's lifetime and used to get the LayoutInflater for every new row.
     */
    protected Context mContext;
    public ArrayList<T> dataList = new ArrayList<>();

    public BaseRvAdapter(Context aty) {
        mContext = aty;
        // Stable ids let RecyclerView keep views across notifyDataSetChanged, so getItemId must
        // stay unique for each position.
        this.setHasStableIds(true);
    }


    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        // The position passed here must be a valid index into dataList, or get throws.
        holder.setData(dataList.get(position), position);
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup container, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is passed
        // only so the root's layout params resolve.
        final DB dataBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), getLayoutResId(), container, false);
        return createViewHolder(dataBinding);
    }

    public abstract VH createViewHolder(DB dataBinding);

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    @LayoutRes
    public abstract int getLayoutResId();

    //关于数据的增,删,改,查,可以在继承本类的子类中自行添加,
    //如调用 dataList.remove(position); notifyItemRemoved/Changed等

    @SuppressLint("NotifyDataSetChanged")
    public void updateData() {
        // Full refresh for callers that changed dataList directly; finer notify calls keep change
        // animations.
        notifyDataSetChanged();
    }

    @Override
    public long getItemId(int position) {
        // The id is the position, so every row has a unique id regardless of item equality or
        // changes to the item's fields.
        return position;
    }

}
