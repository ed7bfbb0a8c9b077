/*
 * Shows a matched user's card and drives the greeting, chat and video actions for that user.
 * showFor stores the account id, starts the profile request and shows the dialog at once. The
 * profile reply fills the views and starts the greeting-status request, whose reply sets the send
 * icon and its click handler. Every request here subscribes on the io scheduler and delivers on
 * the main thread, so the callbacks can touch views directly.
 */
package app.dialog;

import app.chat.resources.DrawableRes;
import app.chat.resources.LayoutRes;
import app.chat.resources.StyleRes;

import client.ApiClient;

import app.network.ApiResponseObserver;

import app.common.UiUtil;
import app.common.ToastUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;

import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners;

import android.content.Context;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.bumptech.glide.Glide;
import com.selmevel.android.databinding.DialogMatchingBinding;
import com.selmevel.android.ui.dialog.AuthDetectDialog;
import com.lanmelix.util.base.BaseDialog;
import com.lanmelix.util.events.MessageEvents;
import com.lanmelix.util.http.entity.request.ReportChatEntity;
import com.lanmelix.util.http.entity.response.ChatAuthEntity;
import com.lanmelix.util.http.entity.response.InternalResponseEntity;
import com.lanmelix.util.http.entity.response.QueryUserInfoEntity;

/**
 * 匹配成功弹窗
 */
public class MatchingDialog extends BaseDialog {
    /**
     * Account id of the shown user, set by showFor and read by ChatActionListener and
     * onVideoClick, so it must be set before any click handler runs.
     */
    public String accid;
    /**
     * Name and avatar stay null until bindUserInfo runs, and ChatActionListener builds its
     * chat-page UserInfo from them.
     */
    public String userName;
    public String avatarUrl;

    //获取上传sayHi的状态
    public void requestChatAuth(String accid) {
        // Asks the server whether a greeting to accid was already sent. On failure only a toast
        // appears, and the send button keeps whatever icon and listener it already had.
        ApiClient.getInstance().getService().getChatAuth(accid).subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiResponseObserver<ChatAuthEntity>() {
                    @Override
                    public void onSuccess(ChatAuthEntity chatAuthEntity) {
                        // true shows the message icon so the next click opens the chat, and false
                        // keeps the greeting flow.
                        setSayHiState(chatAuthEntity.data.sayHi);
                    }

                    @Override
                    public void onFail(String code, String msg, Throwable e) {
                        ToastUtil.showToast(msg);
                    }
                });

    }

    public MatchingDialog( Context context) {
        // Fixes the dimmed dialog style for every instance.
        super(context, StyleRes.DialogThemeDim);
    }

    @Override
    public int getLayoutResId() {
        return LayoutRes.dialog_matching;
    }

    /**
     * Exposes the base binding so ChatActionListener can cast it to DialogMatchingBinding and
     * reach the send icon.
     */
    public ViewDataBinding getDialogBinding() {
        return binding;
    }

    /**
     * 显示弹窗，并请求数据
     */
    public void showFor(  String accid) {
        // accid must be stored before the request, because bindUserInfo passes this field to
        // requestChatAuth when the reply arrives.
        this.accid = accid;
        requestUserInfo(accid);
        // The dialog shows right away without waiting for the reply, so the views hold layout
        // defaults until the profile data lands.
        super.show();
    }

    /**
     * 请求用户信息
     */
    public void requestUserInfo(String accid) {
        // The first argument is passed as null. On success the data goes to bindUserInfo; on
        // failure the server message is toasted and nothing is bound.
        ApiClient.getInstance().getService().getUserInfo(null, accid).subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiResponseObserver<QueryUserInfoEntity>() {
                    @Override
                    public void onSuccess(QueryUserInfoEntity queryUserInfoEntity) {
                        bindUserInfo(queryUserInfoEntity.data);
                    }

                    @Override
                    public void onFail(String code, String msg, Throwable e) {
                        ToastUtil.showToast(msg);
                    }
                });

    }

    /**
     * UI绑定
     *
     * @param data {@link QueryUserInfoEntity.Data}
     */
    public final void bindUserInfo(QueryUserInfoEntity.Data data) {
        // Stores the name and avatar first so that a later chat click has them, then chains the
        // greeting-status request, which is the only place this class starts it.
        userName = data.name;
        avatarUrl = data.avatar;
        requestChatAuth(accid);
        // Rounds all four avatar corners by the same 14 dp, converted to pixels for this context's
        // display.
        Glide.with(getContext()).load(data.avatar).apply(new RequestOptions().transform(new GranularRoundedCorners(
                UiUtil.dpToPx(getContext().getResources(), 14), UiUtil.dpToPx(getContext().getResources(), 14),
                UiUtil.dpToPx(getContext().getResources(), 14), UiUtil.dpToPx(getContext().getResources(), 14)))).into(((DialogMatchingBinding) binding).ivAvatar);
        ((DialogMatchingBinding) binding).tvName.setText(data.name);
        ((DialogMatchingBinding) binding).gvGender.setGender(data.sex);
        ((DialogMatchingBinding) binding).gvGender.setAge(data.age);
        ((DialogMatchingBinding) binding).tvCountry.setText(data.countryName);
        // The country image view gets the picture at data.url, with no transform.
        Glide.with(getContext()).load(data.url).into(((DialogMatchingBinding) binding).ivCountry);
    }

    /**
     * 设置上传状态
     *
     * @param sayHi 判断是否上传过sayHi true 已上传，false 未上传
     */
    public final void setSayHiState(boolean sayHi) {
        ((DialogMatchingBinding) binding).ivSendMsg.setImageResource(sayHi ? DrawableRes.ic_info_send_msg : DrawableRes.ic_info_send_hi);
        ((DialogMatchingBinding) binding).rbllSendMsg.setOnClickListener(v -> onSayHiClick(sayHi, v));
    }

    /**
     * 随机聊天发送信息或sayHi点击事件
     */
    private void onSayHiClick(boolean sayHi, View view) {
        // Hands a listener built with the flag captured by setSayHiState to AuthDetectDialog,
        // whose callback then picks between verification handling and the chat or greeting branch.
        AuthDetectDialog.checkAndShow(new ChatActionListener(this, sayHi));
    }


    /**
     * 初始化点击事件
     */
    @Override
    public void initView() {
        ((DialogMatchingBinding) binding).ivClose.setOnClickListener(this::onCloseClick);
        ((DialogMatchingBinding) binding).ivSendVideo.setOnClickListener(this::onVideoClick);
    }

    /**
     * 视频通话事件
     */
    private void onVideoClick(View view) {
        // Posts an event on the default EventBus carrying accid and the MATCH prefix, with a null
        // first argument; this dialog stays open.
        EventBus.getDefault().post(new MessageEvents.OpenCallActivityEvent(null, accid, MessageEvents.OpenCallActivityEvent.CallPrefix.MATCH));
    }

    private void onCloseClick(View view) {
        // Close only dismisses the dialog; the subscriptions started above are not disposed here.
        dismiss();
    }

    /**
     * 发送 sayHi
     *
     * @param accId 消息接收方id
     */
    public void sendSayHi(String accId) {
        // Builds a report marking a greeting to accId.
        ReportChatEntity entity = new ReportChatEntity();
        entity.toAccid = accId;
        entity.sayHi = true;
        // The observer has no overrides here, so success and failure get ApiResponseObserver's own
        // default handling and nothing in the dialog changes.
        ApiClient.getInstance().getService().reportChat(entity).subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiResponseObserver<InternalResponseEntity>());
    }

}
