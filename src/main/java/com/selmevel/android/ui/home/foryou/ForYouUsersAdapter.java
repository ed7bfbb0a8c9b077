/*
 * Binds a list of user cards for the "for you" list. Each bind fills in the name, badge icons,
 * country flag, a rounded avatar and an online-status pill, and points the row click at the bound
 * user's profile. The `charge` flag, fixed when the adapter is built, picks the row action. When
 * it is true, a call button posts an event. When it is false, a message button first passes an
 * auth check, then either opens a chat or sends a greeting. The `sayHi` flag is written onto the
 * data item itself, so it persists across rebinds of that item.
 */
package com.selmevel.android.ui.home.foryou;

import app.chat.resources.DrawableRes;
import app.chat.resources.LayoutRes;
import app.cache.ImSession;
import app.common.AnimationHelper;
import app.common.EventLogger;
import app.common.ToastUtil;
import app.common.UiUtil;
import app.network.ApiResponseObserver;
import app.res.ColorIds;
import app.res.StringResources;

import client.ApiClient;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import org.greenrobot.eventbus.EventBus;
import com.bumptech.glide.request.RequestOptions;

import android.content.Context;
import android.view.View;

import com.bumptech.glide.Glide;
import com.selmevel.android.databinding.ItemForYouUserBinding;
import com.selmevel.android.ui.dialog.AuthDetectDialog;
import com.selmevel.android.ui.info.look.InfoActivity;
import com.lanmelix.util.base.adapter.BaseRvAdapter;
import com.lanmelix.util.base.adapter.BaseRvViewHolder;
import com.lanmelix.util.events.MessageEvents;
import com.lanmelix.util.http.entity.request.ReportChatEntity;
import com.lanmelix.util.http.entity.response.ForYouUsersEntity.HomeUserInfoVo;
import com.netease.yunxin.kit.chatkit.ui.view.media.GranularRoundedCornersWithCenterCrop;
import com.netease.yunxin.kit.corekit.im.model.UserInfo;
import com.netease.yunxin.kit.corekit.route.XKitRouter;

import java.util.Collection;

public class ForYouUsersAdapter extends BaseRvAdapter<HomeUserInfoVo, ItemForYouUserBinding, ForYouUsersAdapter.ForYouUsersViewHolder> {
    /**
     * Set once in the constructor; `setData` reads it to show the call button (true) or the
     * message/hi button (false) on every row.
     */
    private boolean charge;

    public ForYouUsersAdapter(Context context, boolean charge) {
        super(context);
        this.charge = charge;
    }

    /**
     * Appends to `dataList` only; a null or empty collection is ignored, and no refresh of the
     * list view is made here.
     */
    public void addAll(Collection<HomeUserInfoVo> users) {
        if (users == null || users.size() == 0) {
            return;
        }
        dataList.addAll(users);
    }

    @Override
    public ForYouUsersViewHolder createViewHolder(ItemForYouUserBinding dataBinding) {
        return new ForYouUsersViewHolder(dataBinding);
    }

    /**
     * Empties `dataList` only; no refresh call is made here.
     */
    public void clearAll() {
        dataList.clear();
    }

    @Override
    public int getLayoutResId() {
        return LayoutRes.item_for_you_user;
    }

    public class ForYouUsersViewHolder extends BaseRvViewHolder<HomeUserInfoVo, ItemForYouUserBinding> {
        /**
         * Overwritten on each `setData`. The click listener is registered once in the constructor,
         * so a recycled holder opens the user it is currently bound to.
         */
        private long userId;

        public ForYouUsersViewHolder(ItemForYouUserBinding dataBinding) {
            super(dataBinding);
            // Registered once per holder rather than per bind; it reads `userId` when clicked
            // instead of capturing a fixed value.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    InfoActivity.openInfoActivity(userId);
                }
            });
        }

        /**
         * Sends a chat report marked as a greeting to the given account. It runs on the IO
         * scheduler and is observed on the main thread, and the plain `ApiResponseObserver` leaves
         * the response unused here.
         */
        public void sayHi(String accid) {
            ReportChatEntity entity = new ReportChatEntity();
            entity.toAccid = accid;
            entity.sayHi = true;

            ApiClient.getInstance().getApi()
                    .reportChat(entity)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ApiResponseObserver());
        }


        @Override
        public void setData(HomeUserInfoVo vo, int pos) {
            userId = vo.userId;
            dataBinding.tvName.setText(vo.name);
            // Only the exact string "1" shows the badge; "0", null or any other value hides it.
            dataBinding.ivVip.setVisibility("1".equals(vo.vip) ? View.VISIBLE : View.GONE);
            dataBinding.ivSafe.setVisibility("1".equals(vo.certified) ? View.VISIBLE : View.GONE);

            Glide.with(dataBinding.getRoot().getContext()).load(vo.countryIcon).into(dataBinding.ivCountry);
            // Loads the avatar center-cropped with all four corners rounded to 12dp, converted to
            // pixels for the current resources.
            Glide.with(dataBinding.getRoot().getContext()).load(vo.avatar).apply(new RequestOptions().transform(
                    new GranularRoundedCornersWithCenterCrop(
                            UiUtil.dpToPx(getResources(), 12),
                            UiUtil.dpToPx(getResources(), 12),
                            UiUtil.dpToPx(getResources(), 12),
                            UiUtil.dpToPx(getResources(), 12)))).into(dataBinding.ivAvatar);
            // The pill is hidden only for state "0". A state other than "0", "1" or "2" leaves it
            // visible without setting its text or color in this bind.
            dataBinding.rbllStatusContainer.setVisibility("0".equals(vo.state) ? View.GONE : View.VISIBLE);
            if ("0".equals(vo.state)) {
                dataBinding.tvStatus.setText(getResources().getString(StringResources.string_for_you_item_offline));
                dataBinding.rbllStatus.setContentBackgroundColor(getResources().getColor(ColorIds.color_white_100));
            }
            if ("1".equals(vo.state)) {
                dataBinding.tvStatus.setText(getResources().getString(StringResources.string_for_you_item_online));
                dataBinding.rbllStatus.setContentBackgroundColor(getResources().getColor(ColorIds.color_71FB9C_100));
            }
            if ("2".equals(vo.state)) {
                dataBinding.tvStatus.setText(getResources().getString(StringResources.string_for_you_item_busy));
                dataBinding.rbllStatus.setContentBackgroundColor(getResources().getColor(ColorIds.color_ED4444_100));
            }

            // Any account found in the IM message cache counts as already greeted. This sets
            // `sayHi` on the item, so the icon shows "message" and a tap opens the chat.
            if (ImSession.messageCache.contains(vo.accid)) {
                vo.sayHi = true;
            }

            // Both action views are hidden first because holders are recycled; exactly one is then
            // made visible, depending on `charge`.
            dataBinding.rlCall.setVisibility(View.GONE);
            dataBinding.ivMsg.setVisibility(View.GONE);

            if (charge) {
                dataBinding.rlCall.setVisibility(View.VISIBLE);
                dataBinding.rlCall.setOnClickListener(v -> {
                    // Only the account id is posted; a subscriber to `OpenCallActivityEvent` acts
                    // on it.
                    EventBus.getDefault().post(new MessageEvents.OpenCallActivityEvent(vo.accid));
                });
            } else {
                dataBinding.ivMsg.setVisibility(View.VISIBLE);
                dataBinding.ivMsg.setImageResource(vo.sayHi ? DrawableRes.ic_for_you_msg : DrawableRes.ic_for_you_hi);
                dataBinding.ivMsg.setOnClickListener(v -> {
                    // The action runs only after the auth check calls `onVerified`;
                    // `onNeedVerification` just logs.
                    AuthDetectDialog.checkAndShow(new AuthDetectDialog.AuthCheckCallback() {
                        @Override
                        public void onVerified() {
                            UserInfo userInfo = new UserInfo(vo.accid, vo.name, vo.avatar);
                            // For an already greeted user, this opens the peer-to-peer chat page
                            // with a `UserInfo` built from the item as the `chat_account`
                            // parameter.
                            if (vo.sayHi) {
                                XKitRouter
                                        .withKey("imkit://chat/p2pChat.page")
                                        .withParam("chat_account", userInfo)
                                        .withContext(itemView.getContext())
                                        .navigate();
                            } else {
                                // The flag is set before the request so that a second tap opens
                                // the chat instead of greeting again. The icon switches to
                                // "message" only when the click animation finishes.
                                vo.sayHi = true;
                                AnimationHelper.playClickAnimation(dataBinding.ivMsg, () -> this.resetMsgIcon());
                                sayHi(vo.accid);
                                // The string resource is used as a format pattern, with the user's
                                // name as its argument.
                                ToastUtil.showToast(String.format(getResources().getString(StringResources.string_say_hi_toast), vo.name));
                            }
                        }

                        @Override
                        public void onNeedVerification() {
                            // Logs an event under the "tag_message" key; no UI change happens on
                            // this path.
                            EventLogger.logEvent("tag_message", "未认证,不能聊天");
                        }

                        private void resetMsgIcon() {
                            dataBinding.ivMsg.setImageResource(DrawableRes.ic_for_you_msg);
                        }
                    });

                });
            }
        }
    }
}
