/*
 * Recycler adapter for the editable photo album. Each item is either a stored photo or an "add"
 * placeholder marked isEmptyPhoto. Both draw into the same image view with 8dp rounded,
 * center-cropped corners. Taps and delete presses are forwarded to an OnPhotoClickListener that
 * the host sets. A long press reveals the delete button, and a main-thread handler shared by all
 * view holders hides it again after a delay.
 */
package com.selmevel.android.ui.info.edit;

import app.chat.resources.DrawableRes;
import app.chat.resources.LayoutRes;

import app.common.UiUtil;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.selmevel.android.databinding.ItemEditMyAlbumBinding;
import com.lanmelix.util.base.adapter.BaseRvAdapter;
import com.lanmelix.util.base.adapter.BaseRvViewHolder;
import com.lanmelix.util.http.entity.response.HomeInfoEntity;
import com.netease.yunxin.kit.chatkit.ui.view.media.GranularRoundedCornersWithCenterCrop;

import com.bumptech.glide.request.RequestOptions;

public class EditMyAlbumAdapter extends BaseRvAdapter<HomeInfoEntity.Album, ItemEditMyAlbumBinding, EditMyAlbumAdapter.ViewHolder> {

    /**
     * Shared by every view holder so that one call in updateData can cancel all pending hide
     * runnables.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    public EditMyAlbumAdapter(Context context) {
        super(context);
    }

    @Override
    public void updateData() {
        // Cancelling pending hides before rebinding stops a runnable from an old bind from hiding
        // the delete button on a view that now shows another photo.
        handler.removeCallbacksAndMessages(null);
        super.updateData();
    }

    @Override
    public ViewHolder createViewHolder(ItemEditMyAlbumBinding itemEditMyAlbumBinding) {
        return new ViewHolder(itemEditMyAlbumBinding);
    }

    @Override
    public int getLayoutResId() {
        return LayoutRes.item_edit_my_album;
    }

    public class ViewHolder extends BaseRvViewHolder<HomeInfoEntity.Album, ItemEditMyAlbumBinding> {

        public ViewHolder(@NonNull ItemEditMyAlbumBinding binding) {
            super(binding);
        }

        @Override
        public void setData(HomeInfoEntity.Album data, int position) {
            // Placeholder items load the bundled album background instead of a photo URL; both
            // branches apply the same 8dp corner transform.
            if (data.isEmptyPhoto) {
                Glide.with(dataBinding.getRoot())
                        .load(DrawableRes.bg_info_album)
                        .apply(new RequestOptions()
                                .transform(new GranularRoundedCornersWithCenterCrop(UiUtil.dpToPx(getResources(), 8), UiUtil.dpToPx(getResources(), 8), UiUtil.dpToPx(getResources(), 8), UiUtil.dpToPx(getResources(), 8)))
                        )
                        .into(dataBinding.ivAlbum);
            } else {
                Glide.with(dataBinding.getRoot())
                        .load(data.photo)
                        .apply(new RequestOptions()
                                .transform(new GranularRoundedCornersWithCenterCrop(UiUtil.dpToPx(getResources(), 8), UiUtil.dpToPx(getResources(), 8), UiUtil.dpToPx(getResources(), 8), UiUtil.dpToPx(getResources(), 8)))
                        )
                        .into(dataBinding.ivAlbum);
            }

            dataBinding.ivAlbum.setOnClickListener(v -> {
                // Tapping a real photo does nothing; only the placeholder asks the host to add a
                // photo.
                if (data.isEmptyPhoto) {
                    onPhotoClickListener.onAddPhoto();
                }
            });

            // Passes the album entry's id; the listener field must be set before the first tap, or
            // the call has no target.
            dataBinding.ivDel.setOnClickListener(v -> onPhotoClickListener.onPhotoDelete(data.id));

            // Reset to hidden on every bind because recycled holders may still show the button
            // from a previous long press.
            dataBinding.ivDel.setVisibility(View.GONE);
            // Long press shows the delete button for three seconds
            dataBinding.ivAlbum.setOnLongClickListener(v -> {
                dataBinding.ivDel.setVisibility(View.VISIBLE);
                // Each long press posts its own three-second hide, so an earlier runnable may hide
                // the button before a later press's full delay has passed.
                handler.postDelayed(()->{
                    dataBinding.ivDel.setVisibility(View.GONE);
                },3000);
                return true;
            });
        }
    }

    private OnPhotoClickListener onPhotoClickListener;

    public void setOnPhotoClickListener(OnPhotoClickListener onPhotoClickListener) {
        this.onPhotoClickListener = onPhotoClickListener;
    }

    /**
     * Implemented by the host activity; delete receives the photo id, and add receives no
     * arguments.
     */
    public interface OnPhotoClickListener {
        void onPhotoDelete(long id);

        void onAddPhoto();
    }
}
