/*
 * Displays album photos in a list and reports which one the user taps. Each item is a pair holding
 * the photo URL and the index to report. setData stores both values in the view holder and loads
 * the image. The tap handler, which is set once when the holder is created, then forwards the
 * stored values to the listener registered through setOnPhotoClickListener.
 */
package com.selmevel.android.ui.info.look;

import app.chat.resources.LayoutRes;

import app.common.UiUtil;

import android.content.Context;
import android.util.Pair;
import android.view.View;

import com.bumptech.glide.Glide;
import com.selmevel.android.databinding.ItemAlbumBinding;
import com.lanmelix.util.base.adapter.BaseRvAdapter;
import com.lanmelix.util.base.adapter.BaseRvViewHolder;
import com.netease.yunxin.kit.chatkit.ui.view.media.GranularRoundedCornersWithCenterCrop;

import com.bumptech.glide.request.RequestOptions;

public class InfoAlbumAdapter extends BaseRvAdapter<Pair<String, Integer>, ItemAlbumBinding, InfoAlbumAdapter.ViewHolder> {
    /**
     * Receives each tap. It must be set before the first tap, because onAlbumClick calls it
     * without a null check.
     */
    private OnPhotoClickListener onPhotoClickListener;

    public InfoAlbumAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutResId() {
        return LayoutRes.item_album;
    }

    @Override
    public InfoAlbumAdapter.ViewHolder createViewHolder(ItemAlbumBinding dataBinding) {
        return new ViewHolder(dataBinding);
    }

    public void setOnPhotoClickListener(OnPhotoClickListener onPhotoClickListener) {
        this.onPhotoClickListener = onPhotoClickListener;
    }

    public class ViewHolder extends BaseRvViewHolder<Pair<String, Integer>, ItemAlbumBinding> {
        /**
         * Holds the index carried in the item pair, not the adapter position passed to setData.
         */
        private int mPosition;
        private String mUrl;

        public ViewHolder(ItemAlbumBinding itemAlbumBinding) {
            super(itemAlbumBinding);
            // The listener is set once per holder but reads mUrl and mPosition when the tap
            // happens, so a recycled holder reports the item it was last bound to.
            itemAlbumBinding.ivAlbum.setOnClickListener(view -> onAlbumClick(view));
        }

        @Override
        public void setData(Pair<String, Integer> track, int i) {
            this.mUrl = track.first;
            // The adapter's own position argument i is ignored. For the item ("u", 3), a tap
            // reports position 3 wherever the row sits in the list.
            this.mPosition = track.second;
            // Center-cropped photo with 8dp rounded corners
            Glide.with(this.dataBinding.getRoot()).load(this.mUrl).apply(new RequestOptions().transform(new GranularRoundedCornersWithCenterCrop(UiUtil.dpToPx(getResources(), 8), UiUtil.dpToPx(getResources(), 8), UiUtil.dpToPx(getResources(), 8), UiUtil.dpToPx(getResources(), 8)))).into(this.dataBinding.ivAlbum);
        }

        private void onAlbumClick(View view) {
            InfoAlbumAdapter.this.onPhotoClickListener.onPhotoClick(this.mUrl, this.mPosition);
        }
    }

    public interface OnPhotoClickListener {
        void onPhotoClick(String url, int position);
    }
}
