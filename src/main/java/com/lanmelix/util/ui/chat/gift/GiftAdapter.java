/*
 * Lists gifts in a RecyclerView and tracks one selected row by adapter position. Tapping a row
 * moves the selection, and only the old and new rows are rebound. The selected row shows a
 * highlighted border and a send button, and pressing that button hands the row's gift to the
 * OnGiftSendListener. updateGiftList replaces the whole list and clears the selection. Each
 * ViewHolder loads its gift image as a bitmap through Glide and clears the load from its previous
 * bind first.
 */
package com.lanmelix.util.ui.chat.gift;

import app.res.ColorIds;
import app.res.LayoutIds;
import app.res.ViewIds;

import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.lanmelix.util.http.entity.response.QueryGiftListEntity;
import com.lanmelix.util.ui.RoundBorderLinearLayout;

import java.util.ArrayList;
import java.util.List;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

public class GiftAdapter extends RecyclerView.Adapter<GiftAdapter.ViewHolder> {
    /**
     * updateGiftList refills this list rather than replacing it, so the adapter always keeps the
     * same list instance.
     */
    public ArrayList<QueryGiftListEntity.Gift> giftList = new ArrayList<>();
    /**
     * Adapter position of the selected row. It starts at 0 and becomes -1 after each
     * updateGiftList.
     */
    private int selectPosition = 0;

    /**
     * x is the new selection and y the old one. Both rows are notified so the old row loses its
     * highlight and the new row gains it; for example, with row 2 selected, tapping row 5 calls
     * setSelectPosition(5, 2) and rows 5 and 2 rebind.
     */
    public void setSelectPosition(int x, int y) {
        selectPosition = x;
        notifyItemChanged(x);
        notifyItemChanged(y);
    }

    public void updateGiftList(List<QueryGiftListEntity.Gift> giftList) {
        this.giftList.clear();
        this.giftList.addAll(giftList);
        // Replacing the list clears the selection to -1 and refreshes every row, as the rows may
        // differ in number and content.
        selectPosition = -1;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final QueryGiftListEntity.Gift gift = giftList.get(position);
        // Selection is derived from selectPosition on every bind, so a recycled holder picks up
        // the correct look.
        holder.setData(gift, position, position == selectPosition);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.item_gift, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return giftList.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView tvName;
        private final TextView tvMoney;
        private final ImageView ivGift;
        private final TextView tvSend;
        private final LinearLayout llUnselect;
        private final RoundBorderLinearLayout rbllTop;
        private final RoundBorderLinearLayout rbllBottom;

        private Bitmap mBitmap;
        private SimpleTarget giftTarget;
        private long giftId;

        /**
         * Adapter position from the last setData, read by the row click listener below.
         */
        private int position;

        public ViewHolder(@NonNull View v) {
            super(v);
            tvName = v.findViewById(ViewIds.item_gift_tv_name);
            tvMoney = v.findViewById(ViewIds.item_gift_tv_money);
            ivGift = v.findViewById(ViewIds.item_gift_iv_gift);
            tvSend = v.findViewById(ViewIds.item_gift_tv_send);
            llUnselect = v.findViewById(ViewIds.item_gift_ll_unselect);
            rbllTop = v.findViewById(ViewIds.item_gift_rbll_top);
            rbllBottom = v.findViewById(ViewIds.item_gift_rbll_bottom);
            // Clicking the already selected row does nothing; otherwise the selection moves to
            // this row.
            v.setOnClickListener(v1 -> {
                if (selectPosition != position) {
                    setSelectPosition(position, selectPosition);
                }
            });
            // mSelect starts false, so a new holder begins with the unselected look, and setData
            // redraws only when the state differs.
            showSelect();
        }

        private boolean mSelect;

        private void showSelect() {
            // When selected, both borders and the bottom background take the highlight color and
            // the send button replaces the unselected layout. When unselected, those colors become
            // transparent.
            if (mSelect) {
                rbllTop.setBorderColor(itemView.getResources().getColor(ColorIds.color_68F3E4_100));
                rbllBottom.setBorderColor(itemView.getResources().getColor(ColorIds.color_68F3E4_100));
                rbllBottom.setContentBackgroundColor(itemView.getResources().getColor(ColorIds.color_68F3E4_100));
                tvSend.setVisibility(View.VISIBLE);
                llUnselect.setVisibility(View.GONE);
            } else {
                rbllTop.setBorderColor(itemView.getResources().getColor(ColorIds.transparent));
                rbllBottom.setBorderColor(itemView.getResources().getColor(ColorIds.transparent));
                rbllBottom.setContentBackgroundColor(itemView.getResources().getColor(ColorIds.transparent));
                tvSend.setVisibility(View.GONE);
                llUnselect.setVisibility(View.VISIBLE);
            }
        }

        public void setData(QueryGiftListEntity.Gift gift, int position, boolean mSelect) {
            this.giftId = gift.id;
            this.position = position;
            tvName.setText(gift.name);
            tvMoney.setText(gift.amount);

            // The previous bind's load is cleared, so it cannot set its bitmap over this gift's.
            Glide.with(itemView).clear(giftTarget);
            giftTarget = Glide.with(itemView)
                    .asBitmap()
                    .load(gift.url)
                    .into(new SimpleTarget() {
                        public void onBitmapReady(Bitmap resource, Transition transition) {
                            ivGift.setImageBitmap(resource);
                            mBitmap = resource;
                        }

                        @Override
                        public void onResourceReady(Object resource, Transition transition) {
                            onBitmapReady((Bitmap) resource, transition);
                        }
                    });
            // tvSend's listener is set on each bind, so it sends the gift bound now; the look
            // changes only when the selection state does.
            tvSend.setOnClickListener(v -> {
                if (mOnGiftSendListener != null) {
                    mOnGiftSendListener.onGiftSend(gift);
                }
            });
            // The early return skips showSelect when the state is unchanged; text, image and send
            // listener were already refreshed above.
            if (this.mSelect == mSelect) {
                return;
            }
            this.mSelect = mSelect;
            showSelect();
        }
    }

    /**
     * May be null; the send button checks it before calling.
     */
    private OnGiftSendListener mOnGiftSendListener;

    public void setOnGiftSendListener(OnGiftSendListener mOnGiftSendListener) {
        this.mOnGiftSendListener = mOnGiftSendListener;
    }

    public interface OnGiftSendListener {
        void onGiftSend(QueryGiftListEntity.Gift gift);
    }
}
