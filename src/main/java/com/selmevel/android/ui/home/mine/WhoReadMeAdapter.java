/*
 * Adapter for the visitor list, with one row per record. How a row looks and what a tap does both
 * depend on the activity-wide hasVip flag. For a VIP, rows show the name and a sharp avatar, and a
 * tap opens that visitor's profile. Otherwise the name is hidden, the avatar is blurred and a tap
 * opens the VIP purchase screen. The flag is set through updateData before the base class redraws
 * the rows.
 */
package com.selmevel.android.ui.home.mine;

import app.res.ColorIds;
import app.res.StringResources;

import app.chat.resources.LayoutRes;

import app.common.UiUtil;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.bumptech.glide.Glide;
import com.selmevel.android.databinding.ItemReadMeUserBinding;
import com.selmevel.android.ui.info.look.InfoActivity;
import com.lanmelix.util.base.MyApplication;
import com.lanmelix.util.base.adapter.BaseRvAdapter;
import com.lanmelix.util.base.adapter.BaseRvViewHolder;
import com.lanmelix.util.http.entity.response.WhoReadMeEntity;
import com.lanmelix.util.ui.recharge.VipActivity;

import com.bumptech.glide.load.MultiTransformation;

import jp.wasabeef.glide.transformations.BlurTransformation;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import com.bumptech.glide.request.RequestOptions;

public class WhoReadMeAdapter extends BaseRvAdapter<WhoReadMeEntity.Record, ItemReadMeUserBinding, WhoReadMeAdapter.ViewHolder> {
    /**
     * This flag is read in two places: when a row is bound and, separately, at tap time. A tap
     * always follows the current value, even if the row was drawn under an earlier one.
     */
    public boolean hasVip;

    public WhoReadMeAdapter(Context context) {
        super(context);
    }

    /**
     * The flag is stored before the base refresh runs, so rows bound during that refresh use the
     * new value.
     */
    public void updateData(boolean vip) {
        hasVip = vip;
        super.updateData();
    }
    @Override
    public int getLayoutResId() {
        return LayoutRes.item_read_me_user;
    }

    @Override
    public ViewHolder createViewHolder(ItemReadMeUserBinding binding) {
        return new ViewHolder(binding);
    }

    public class ViewHolder extends BaseRvViewHolder<WhoReadMeEntity.Record, ItemReadMeUserBinding> {
        private WhoReadMeEntity.Record mData;
        private long userId;

        public ViewHolder(ItemReadMeUserBinding dataBinding) {
            super(dataBinding);
            // The listener is set once per holder and reads userId and hasVip when tapped, so it
            // follows whichever record was bound last.
            dataBinding.getRoot().setOnClickListener(view -> {
                if (hasVip) {
                    InfoActivity.openInfoActivity(userId);
                } else {
                    // The purchase screen is started from the application's top activity rather
                    // than from a context held by this holder.
                    Context topActivity = MyApplication.getInstance().getTopActivity();
                    topActivity.startActivity(new Intent(topActivity, VipActivity.class));
                }
            });
        }

        @Override
        public void setData(WhoReadMeEntity.Record data, int position) {
            // Binding the same record object again is skipped, which avoids reloading its images.
            if (data == mData) return;

            mData = data;
            userId = data.visitorId;
            // An onlineStatus of 0, 1 or 2 selects the offline, online or busy text and colour.
            // Any other value leaves whatever the recycled row showed before.
            if(data.onlineStatus == 0){
                dataBinding.tvStatus.setText(getResources().getString(StringResources.string_for_you_item_offline));
                dataBinding.rbllStatus.setContentBackgroundColor(getResources().getColor(ColorIds.color_white_100));
            }
            if(data.onlineStatus == 1){
                dataBinding.tvStatus.setText(getResources().getString(StringResources.string_for_you_item_online));
                dataBinding.rbllStatus.setContentBackgroundColor(getResources().getColor(ColorIds.color_71FB9C_100));
            }
            if(data.onlineStatus == 2){
                dataBinding.tvStatus.setText(getResources().getString(StringResources.string_for_you_item_busy));
                dataBinding.rbllStatus.setContentBackgroundColor(getResources().getColor(ColorIds.color_ED4444_100));
            }

            // The status badge is hidden for offline visitors, so the offline text and colour set
            // above are never seen.
            dataBinding.rbllStatusContainer.setVisibility(data.onlineStatus == 0 ? View.GONE : View.VISIBLE);
            dataBinding.ivVip.setVisibility(data.visitIsVip == 1 ? View.VISIBLE : View.GONE);
            dataBinding.ivSafe.setVisibility(data.certified == 1 ? View.VISIBLE : View.GONE);
            dataBinding.tvName.setText(data.name);
            Glide.with(MyApplication.getInstance())
                    .load(data.icon)
                    .into(dataBinding.ivCountry);

            // The visitor's name is visible only to VIP users.
            dataBinding.tvName.setVisibility(hasVip ? View.VISIBLE : View.GONE);
            // 非 VIP 时头像模糊显示
            if (hasVip) {
                Glide.with(MyApplication.getInstance())
                        .load(data.avatar)
                        .apply(new RequestOptions().transform(new RoundedCorners((int) UiUtil.dpToPx(getResources(), 12))))
                        .into(dataBinding.ivAvatar);
            } else {
                Glide.with(MyApplication.getInstance())
                        .load(data.avatar)
                        .placeholder(dataBinding.ivAvatar.getDrawable())
                        .apply(RequestOptions.bitmapTransform(new MultiTransformation(
                                new BlurTransformation(20, 5),
                                new RoundedCorners((int) UiUtil.dpToPx(getResources(), 12)))))
                        .into(dataBinding.ivAvatar);
            }
        }
    }
}
