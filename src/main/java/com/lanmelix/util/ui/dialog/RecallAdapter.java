/*
 * Shows a list of call records, each with the other user's avatar cropped to a circle, their name
 * and a call-back button. A tap on the button posts an OpenCallActivityEvent carrying the record's
 * accid on the default EventBus, then runs the optional listener set on the adapter.
 */
package com.lanmelix.util.ui.dialog;

import app.res.LayoutIds;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.lanmelix.util.base.adapter.BaseRvAdapter;
import com.lanmelix.util.base.adapter.BaseRvViewHolder;
import com.lanmelix.util.databinding.ItemRecallBinding;
import com.lanmelix.util.events.MessageEvents;
import com.lanmelix.util.http.entity.response.RtcRecordEntity;

import org.greenrobot.eventbus.EventBus;

import com.bumptech.glide.request.RequestOptions;

public class RecallAdapter extends BaseRvAdapter<RtcRecordEntity.RtcRecordVo, ItemRecallBinding, RecallAdapter.ViewHolder> {

    /**
     * May stay null; it is checked at click time.
     */
    private Runnable onCallClickListener;
    @Override
    public int getLayoutResId() {
        return LayoutIds.item_recall;
    }

    public RecallAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder createViewHolder(ItemRecallBinding binding) {
        return new ViewHolder(binding);
    }

    public void setOnCallClickListener(Runnable onCallClickListener){
        this.onCallClickListener = onCallClickListener;
    }

    public class ViewHolder extends BaseRvViewHolder<RtcRecordEntity.RtcRecordVo, ItemRecallBinding>{

        public ViewHolder(ItemRecallBinding binding) {
            super(binding);
        }

        @Override
        public void setData(RtcRecordEntity.RtcRecordVo data, int position) {

            Glide.with(dataBinding.getRoot())
                    .load(data.toUserAvatar)
                    .apply(new RequestOptions()
                            .circleCrop())
                    .into(dataBinding.ivAvatar);
            dataBinding.tvName.setText(data.toUserName);
            dataBinding.tvCallBack.setOnClickListener(v ->{
                // The event is posted before the listener runs.
                EventBus.getDefault().post(new MessageEvents.OpenCallActivityEvent(data.accid));
                // The field is read when the button is clicked, not when the row is bound, so a
                // listener set after binding still applies.
                if (onCallClickListener != null){
                    onCallClickListener.run();
                }
            });
        }
    }
}
