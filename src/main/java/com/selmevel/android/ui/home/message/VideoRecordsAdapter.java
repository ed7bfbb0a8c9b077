/*
 * Shows each video call record as a list row with the peer's name, the call length placed into a
 * localized message template, the start time and a circle-cropped avatar. The adapter supplies
 * only the row layout and a ViewHolder per binding, and setData fills a row from one record.
 * Tapping the avatar opens the info screen for the record's userId. Tapping the video area starts
 * an outgoing video call to the record's accid.
 */
package com.selmevel.android.ui.home.message;

import app.res.StringResources;

import app.chat.resources.LayoutRes;

import app.common.DateUtil;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.selmevel.android.databinding.ItemVideoRecordBinding;
import com.selmevel.android.ui.call.CallActivity;
import com.selmevel.android.ui.info.look.InfoActivity;
import com.lanmelix.util.base.adapter.BaseRvAdapter;
import com.lanmelix.util.base.adapter.BaseRvViewHolder;
import com.lanmelix.util.http.entity.response.RtcRecordEntity;

import com.bumptech.glide.request.RequestOptions;

public class VideoRecordsAdapter extends BaseRvAdapter<RtcRecordEntity.RtcRecordVo, ItemVideoRecordBinding, VideoRecordsAdapter.ViewHolder> {

    public VideoRecordsAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutResId() {
        return LayoutRes.item_video_record;
    }

    @Override
    public ViewHolder createViewHolder(ItemVideoRecordBinding binding) {
        return new ViewHolder(binding);
    }

    public static class ViewHolder extends BaseRvViewHolder<RtcRecordEntity.RtcRecordVo, ItemVideoRecordBinding> {

        /**
         * The localized template is read once per holder in the constructor and reused on every
         * bind, so a recycled row does not look the resource up again.
         */
        private final String format;

        public ViewHolder(ItemVideoRecordBinding dataBinding) {
            super(dataBinding);
            format = getResources().getString(StringResources.string_message_video_call_format);
        }

        @Override
        public void setData(RtcRecordEntity.RtcRecordVo data, int position) {
            dataBinding.tvName.setText(data.toUserName);
            // duration is in seconds, the formatter takes milliseconds
            dataBinding.tvMessage.setText(String.format(format, DateUtil.formatMinuteSecond(data.duration * 1000L)));
            // The start value goes straight to DateUtil.formatHourMinute without any unit
            // conversion, unlike duration above.
            dataBinding.tvTime.setText(DateUtil.formatHourMinute(data.start));
            // Glide is tied to the row's root view, and circleCrop turns the avatar round before
            // it goes into ivAvatar.
            Glide.with(dataBinding.getRoot()).load(data.toUserAvatar)
                    .apply(new RequestOptions().circleCrop()).into(dataBinding.ivAvatar);

            // The listeners are set again on every bind, so a recycled row always acts on the
            // record it currently shows. The avatar uses userId while the call below uses accid.
            dataBinding.ivAvatar.setOnClickListener(v -> InfoActivity.openInfoActivity(data.userId));
            dataBinding.llVideo.setOnClickListener(v -> CallActivity.openCallActivityVideoSend(
                    itemView.getContext(), data.accid, null));
        }
    }
}
