/*
 * Renders each IM message of the in-call chat as one line prefixed with the sender name, and lets
 * the user flip a peer's text message between its original text and a server translation. setData
 * picks the display text (the message text, or the gift name plus size for custom messages) and
 * starts in original mode. Tapping the origin icon calls showTranslate, which requests a
 * translation once through transText and caches it in translateContent until the holder is
 * rebound. showContent chooses showSelf or showTarget by comparing the sender with the logged-in
 * IM account. Both write the same styled text into the original and the translated views, so
 * visibility decides which one shows.
 */
package com.selmevel.android.ui.chat;

import app.res.ColorIds;

import app.chat.resources.LayoutRes;

import app.common.SpannableBuilder;

import android.content.Context;
import android.view.View;

import com.selmevel.android.databinding.ItemVideoChatBinding;
import com.lanmelix.util.base.adapter.BaseRvAdapter;
import com.lanmelix.util.base.adapter.BaseRvViewHolder;
import com.lanmelix.util.http.entity.other.GiftAttachment;
import com.lanmelix.util.http.entity.other.GiftAttachmentData;
import com.lanmelix.util.http.entity.request.TranslateTextRequestEntity;
import com.lanmelix.util.http.entity.response.TranslateTextEntity;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import com.google.gson.JsonParser;

import client.ApiClient;
import app.cache.ImSession;
import app.cache.UserSession;
import io.reactivex.android.schedulers.AndroidSchedulers;
import app.network.ApiResponseObserver;
import io.reactivex.schedulers.Schedulers;

public class VideoChatAdapter extends BaseRvAdapter<IMMessage, ItemVideoChatBinding, VideoChatAdapter.ViewHolder> {
    /**
     * Prefix for every message not sent by the logged-in account, fixed for the adapter's lifetime
     * and shared by all holders.
     */
    private final String targetName;

    public VideoChatAdapter(Context context, String targetName) {
        super(context);
        this.targetName = targetName;
    }

    @Override
    public int getLayoutResId() {
        return LayoutRes.item_video_chat;
    }

    @Override
    public ViewHolder createViewHolder(ItemVideoChatBinding dataBinding) {
        return new ViewHolder(dataBinding);
    }

    public class ViewHolder extends BaseRvViewHolder<IMMessage, ItemVideoChatBinding> {
        /**
         * Per-holder state, reset on each setData; data also serves as the identity that onSuccess
         * compares by reference.
         */
        private IMMessage data;
        private String originContent;
        /**
         * Null until a translation arrives for the current message; null means the next tap on the
         * origin icon sends a request.
         */
        private String translateContent;

        public ViewHolder(ItemVideoChatBinding dataBinding) {
            super(dataBinding);
            // The icons swap roles: the icon beside the original opens the translation, and the
            // icon beside the translation returns to the original.
            dataBinding.ivOrigin.setOnClickListener((v) -> showTranslate());
            dataBinding.ivTranslate.setOnClickListener((v) -> showOrigin());
        }

        @Override
        public void setData(IMMessage data, int position) {
            this.data = data;
            // Cleared first so a recycled holder never shows or reuses the previous message's
            // translation.
            this.translateContent = null;

            this.originContent = data.getContent();
            // Gift messages show the gift name and count instead of text
            if (data.getMsgType() == MsgTypeEnum.custom) {
                GiftAttachmentData giftAttachmentData = GiftAttachment.parserGiftAttachment((GiftAttachment) data.getAttachment(), data.getAttachStr());
                // Name and size are joined with no separator.
                this.originContent = giftAttachmentData.data.giftName + giftAttachmentData.data.giftSize;
            }
            showContent(this.originContent);
            // Each rebind starts in original mode with both original views visible, even if this
            // holder was showing a translation before.
            showOrigin();
            // Own messages and gifts cannot be translated
            if (ImSession.getImAccount().equals(data.getFromAccount()) || data.getMsgType() == MsgTypeEnum.custom) {
                // Must run after showOrigin, which sets ivOrigin visible and would undo this.
                dataBinding.ivOrigin.setVisibility(View.GONE);
                dataBinding.ivTranslate.setVisibility(View.GONE);
            }
        }

        /**
         * Translates originContent. A reply that arrives after the holder has been rebound to
         * another message is ignored.
         */
        private void transText() {
            // Captured at request time so the reply can be matched against whatever message the
            // holder shows when it arrives.
            final IMMessage requestedData = data;
            TranslateTextRequestEntity requestEntity = new TranslateTextRequestEntity();
            requestEntity.text = originContent;

            // The request runs on the IO scheduler, and the result is delivered on the main
            // thread, where the views are changed.
            ApiClient.getInstance().getApi()
                    .translateText(requestEntity)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ApiResponseObserver<TranslateTextEntity>() {
                        @Override
                        public void onSuccess(TranslateTextEntity entity) {
                            if (ViewHolder.this.data != requestedData) {
                                return;
                            }
                            // Only success is handled here. On failure translateContent stays
                            // null, so the next tap retries.
                            // translation is itself a JSON string; the text is its "translation" field.
                            ViewHolder.this.translateContent = JsonParser.parseString(entity.data.translation).getAsJsonObject().get("translation").getAsString();
                            // Goes through showContent, so the translation gets the same sender
                            // prefix and colours as the original.
                            showContent(ViewHolder.this.translateContent);
                        }
                    });
        }

        /**
         * The logged-in IM account gets the user's own name, anyone else gets targetName. It reads
         * data, so it can only run after setData.
         */
        private void showContent(String text) {
            if (ImSession.getImAccount().equals(data.getFromAccount())) {
                showSelf(text);
            } else {
                showTarget(text);
            }
        }

        /**
         * The original text is rewritten at the end because showContent overwrites both text
         * views, and the translated text may still be in them.
         */
        private void showOrigin() {
            dataBinding.tvOrigin.setVisibility(View.VISIBLE);
            dataBinding.ivOrigin.setVisibility(View.VISIBLE);
            dataBinding.tvTranslate.setVisibility(View.GONE);
            dataBinding.ivTranslate.setVisibility(View.GONE);
            showContent(originContent);
        }

        /**
         * Name and body both use the white colour resource; for example, name "Alex" and text "hi"
         * give "Alex: hi".
         */
        private void showSelf(String text) {
            String headText = UserSession.getUserName() + ": ";
            SpannableBuilder.SpanItem headItem = new SpannableBuilder.SpanItem()
                    .setText(headText)
                    .setColor(getResources().getColor(ColorIds.color_white_100));
            SpannableBuilder.SpanItem textItem = new SpannableBuilder.SpanItem()
                    .setText(text)
                    .setColor(getResources().getColor(ColorIds.color_white_100));

            SpannableBuilder spannableBuilder = new SpannableBuilder();
            spannableBuilder.add(headItem);
            spannableBuilder.add(textItem);
            dataBinding.tvOrigin.setText(spannableBuilder.build());
            dataBinding.tvTranslate.setText(spannableBuilder.build());
        }

        /**
         * The peer name prefix uses ColorIds.color_68F3E4_100 while the body stays white, so the
         * prefix colour tells the two senders apart.
         */
        private void showTarget(String text) {
            String headText = targetName + ": ";
            SpannableBuilder.SpanItem headItem = new SpannableBuilder.SpanItem()
                    .setText(headText)
                    .setColor(getResources().getColor(ColorIds.color_68F3E4_100));
            SpannableBuilder.SpanItem textItem = new SpannableBuilder.SpanItem()
                    .setText(text)
                    .setColor(getResources().getColor(ColorIds.color_white_100));

            SpannableBuilder spannableBuilder = new SpannableBuilder();
            spannableBuilder.add(headItem);
            spannableBuilder.add(textItem);
            dataBinding.tvOrigin.setText(spannableBuilder.build());
            dataBinding.tvTranslate.setText(spannableBuilder.build());
        }

        /**
         * Visibility is swapped before fetching, so until the reply arrives tvTranslate shows
         * whatever showContent last wrote, which is the original text with its prefix.
         */
        private void showTranslate() {
            dataBinding.tvOrigin.setVisibility(View.GONE);
            dataBinding.ivOrigin.setVisibility(View.GONE);
            dataBinding.tvTranslate.setVisibility(View.VISIBLE);
            dataBinding.ivTranslate.setVisibility(View.VISIBLE);
            if (translateContent == null) {
                transText();
            } else {
                showContent(this.translateContent);
            }
        }
    }
}
