/*
 * Shows the feedback reasons as chips that allow one selection, held in selectPosition, where -1
 * means none. Tapping a chip stores its bound position and refreshes every row through updateData,
 * so the old chip loses its highlight and the new one gains it. FeedbackActivity reads
 * getSelectPosition to find the chosen reason in dataList.
 */
package com.selmevel.android.ui.home.mine;

import app.res.ColorIds;

import app.chat.resources.LayoutRes;

import android.content.Context;

import com.selmevel.android.databinding.ItemFeedbackTypeBinding;
import com.lanmelix.util.base.adapter.BaseRvAdapter;
import com.lanmelix.util.base.adapter.BaseRvViewHolder;
import com.lanmelix.util.http.entity.response.ReasonEntity;

public class FeedbackTypeAdapter extends BaseRvAdapter<ReasonEntity.Data, ItemFeedbackTypeBinding, FeedbackTypeAdapter.ViewHolder> {

    /**
     * -1 marks no selection. FeedbackActivity checks for this value before it indexes dataList.
     */
    private int selectPosition = -1;

    public FeedbackTypeAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutResId() {
        return LayoutRes.item_feedback_type;
    }

    @Override
    public ViewHolder createViewHolder(ItemFeedbackTypeBinding binding) {
        return new ViewHolder(binding);
    }

    public int getSelectPosition() {
        return selectPosition;
    }

    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
        // The full refresh is needed because two rows change: the one that was selected and the
        // one now selected.
        updateData();
    }

    /**
     * The class is non-static so that its rows can read selectPosition and call setSelectPosition
     * on the enclosing adapter.
     */
    public class ViewHolder extends BaseRvViewHolder<ReasonEntity.Data, ItemFeedbackTypeBinding> {

        /**
         * Refreshed on every bind because holders are recycled. The click listener, set once in
         * the constructor, reads it only at click time.
         */
        private int mPosition;

        public ViewHolder(ItemFeedbackTypeBinding dataBinding) {
            super(dataBinding);
            itemView.setOnClickListener(v -> {
                setSelectPosition(mPosition);
            });
        }

        @Override
        public void setData(ReasonEntity.Data data, int position) {
            mPosition = position;

            dataBinding.tvFeedbackType.setText(data.reason);
            // A row whose position equals selectPosition gets the pink tint and a pink border.
            // Every other row gets the faint black fill and a transparent border. For example,
            // with selectPosition 2, only row 2 is highlighted.
            dataBinding.rbllType.setContentBackgroundColor(getResources().getColor(selectPosition == position ? ColorIds.color_E7247A_20 : ColorIds.color_black_03));
            dataBinding.rbllType.setBorderColor(getResources().getColor(selectPosition == position ? ColorIds.color_E7247A_100 : ColorIds.transparent));
        }
    }
}
