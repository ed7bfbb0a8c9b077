/*
 * Drives the message tab, which has two panes: an embedded chat conversation list and a paginated
 * list of video-call records. Two radio buttons switch panes, and tapping the button of the pane
 * already shown scrolls that list to the top instead. Match avatars loaded through
 * MessageViewModel are cycled through four animator views on a random timer that keeps
 * rescheduling itself on the fragment's handler. A ConversationEvent from EventBus attaches the
 * conversation fragment and, after delays, starts the view model's receive-message observation,
 * which onDestroy stops again. initData relies on pageListHelper already being built by
 * initVideoRecords.
 */
package com.selmevel.android.ui.home.message;

import permission.NotifyPermission;
import permission.PermissionListener;

import common.ClickUtil;

import chat.ConversationHelper;

import android.content.Intent;
import android.view.View;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import app.common.EventLogger;
import app.cache.ImSession;
import app.cache.UserSession;
import conversation.ConversationEvent;
import matching.StartMatchEvent;

import com.selmevel.android.R;
import com.selmevel.android.databinding.FragmentMessageBinding;
import com.selmevel.android.ui.dialog.MessageClearDialog;
import com.selmevel.android.ui.home.HomeNavEvent;
import com.lanmelix.util.base.BaseFragment;
import com.lanmelix.util.base.MyApplication;
import com.lanmelix.util.base.adapter.PageListHelper;
import com.lanmelix.util.ui.MessageMatchAnimatorView;
import com.lanmelix.util.ui.recharge.RechargeActivity;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.StickTopSessionInfo;
import com.netease.yunxin.kit.chatkit.repo.ConversationRepo;
import com.netease.yunxin.kit.corekit.im.provider.FetchCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.greenrobot.eventbus.ThreadMode;

public class MessageFragment extends BaseFragment<FragmentMessageBinding, MessageViewModel> {

    /**
     * Index of the next avatar to hand out from avatars; nextNextAvatar wraps it back to 0 past
     * the end.
     */
    private int avatarPosition;
    /**
     * Cursor for the next video-record page as returned by the server; null requests the first
     * page.
     */
    private String pageCursor;
    private VideoRecordsAdapter videoRecordsAdapter;
    private PageListHelper pageListHelper;
    /**
     * Records requested per page from loadRtcRecord.
     */
    private final int pageSize = 10;
    /**
     * Local copy of the latest avatar list, replaced whole in setMatchAvatars.
     */
    private final List<String> avatars = new ArrayList<>();
    private final Random random = new Random();

    /**
     * Runs on the main thread. Each event repeats all steps; a repeated start does not stack
     * observers because startObsReceiveMessage removes the previous one first.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(ConversationEvent event) {
        EventLogger.logEvent("tag_conversation", event.data);
        ConversationHelper.attachConversation(this.getChildFragmentManager().beginTransaction(), R.id.fl_conversation_container);
        // Message observation starts 3 s after the conversation fragment is attached and uses this
        // fragment's handler for the sound and banner throttling timers.
        handler.postDelayed(() -> viewModel.startObsReceiveMessage(handler), 3000);
        // After 5 s the IM service account's P2P conversation is pinned to the top; the empty
        // callbacks ignore both success and failure.
        handler.postDelayed(() -> {
            ConversationRepo.addStickTop(ImSession.getImServiceAccount(), SessionTypeEnum.P2P, "", new FetchCallback<StickTopSessionInfo>() {
                @Override
                public void onSuccess(StickTopSessionInfo data) {

                }

                @Override
                public void onFailed(int code) {

                }

                @Override
                public void onException(Throwable exception) {

                }
            });
        },5000);
    }

    @Override
    public int getLayoutResID() {
        return R.layout.fragment_message;
    }

    @Override
    public void initData() {
        // Observation is registered before the request so the avatars response reaches
        // setMatchAvatars.
        viewModel.avatarsData.observe(this, data -> setMatchAvatars(data));
        viewModel.getAvatars();
        // Starts on the chat pane while still loading the first video-record page in the
        // background, with reset set to true.
        showList(1);
        pageListHelper.requestPage(true);
        initNotify();
    }

    @Override
    public boolean isOpenEventBus() {
        return true;
    }

    @Override
    public void initView(View view) {
        initVideoRecords();
        dataBinding.rbChat.setOnClickListener(v -> {
            // ivChat is visible only while the chat pane is shown, so it tells whether this
            // button's pane is already active.
            if(dataBinding.ivChat.getVisibility() == View.VISIBLE) {
                moveChatToTop();
            } else {
                showList(1);
            }
        });
        dataBinding.rbVideo.setOnClickListener(v -> {
            if(dataBinding.ivVideo.getVisibility() == View.VISIBLE){
                moveVideoToTop();
            } else {
                showList(2);
            }
        });
        dataBinding.ivMessageMenu.setOnClickListener(v ->{
            new MessageClearDialog(MyApplication.getInstance().getTopActivity()).show();
        });
        // A double tap within 300 ms on either top bar scrolls whichever list is showing back to
        // the top.
        ClickUtil.setDoubleClickListener(dataBinding.llTop, null, v -> moveRvToTop(), 300, handler);
        ClickUtil.setDoubleClickListener(dataBinding.vLlTopTop, null, v -> moveRvToTop(), 300, handler);

        dataBinding.rlGoMatch.setOnClickListener(v -> {
            // Two events: one switches the home navigation to the match tab, the other asks
            // matching to start.
            EventBus.getDefault().post(new HomeNavEvent(HomeNavEvent.ItemEnum.MATCH));
            EventBus.getDefault().post(new StartMatchEvent(true));
        });
        dataBinding.rlGoRecharge.setOnClickListener(v -> {
            startActivity(new Intent(MyApplication.getInstance().getTopActivity(), RechargeActivity.class));
        });
    }

    private void initVideoRecords(){
        videoRecordsAdapter = new VideoRecordsAdapter(getContext());
        dataBinding.rvVideoRecords.setAdapter(videoRecordsAdapter);
        pageListHelper = new PageListHelper();
        pageListHelper.setRefreshLayout(dataBinding.srlVideoRecords);
        pageListHelper.setRecyclerView(dataBinding.rvVideoRecords);
        // reset is true for a refresh, which clears the cursor so the first page is fetched again.
        pageListHelper.setListener(reset -> {
            if(reset) {
                pageCursor = null;
            } else if("0".equals(pageCursor)){
                pageListHelper.resetLoadRequested();
            }
            // The request shows the top activity's loading dialog and is bound to that activity's
            // DESTROY, not to this fragment.
            viewModel.loadRtcRecord(MyApplication.getInstance().getTopActivity(), pageCursor, pageSize, (cursor, list) -> {
                // On a refresh the old rows are cleared before appending, so the new first page
                // replaces them. On load-more, page 1 (10 rows, cursor "c1") is followed by a
                // request with "c1", and those rows are appended after the first 10.
                if(pageListHelper.refreshing) {
                    videoRecordsAdapter.dataList.clear();
                }
                pageCursor = cursor;
                if(list != null){
                    videoRecordsAdapter.dataList.addAll(list);
                }
                videoRecordsAdapter.updateData();
                // finishLoading runs only from this success callback; the view model's onFail
                // shows a toast and does not call back.
                pageListHelper.finishLoading();
            });
        });
        // Listeners are attached only after setListener, so the first refresh or scroll already
        // has a listener to call.
        pageListHelper.attachListeners();
    }

    private void initNotify(){
        dataBinding.ivNotifyClose.setOnClickListener(v -> {
            hideNotify();
        });
        // The banner shows only when notification permission is missing and the session flag still
        // allows the prompt; otherwise hideNotify also clears that flag.
        if(!NotifyPermission.isGranted() && UserSession.shouldShowMessageTopRequestNotify()){
            dataBinding.llNotify.setVisibility(View.VISIBLE);
            dataBinding.rbllNotify.setOnClickListener(v ->{
                // Only onGranted is overridden, so the banner stays visible if the user refuses.
                NotifyPermission.request(new PermissionListener() {
                    @Override
                    public void onGranted() {
                        hideNotify();
                    }
                });
            });
        } else {
            hideNotify();
        }
    }

    private void hideNotify(){
        dataBinding.llNotify.setVisibility(View.GONE);
        // Persisting false means closing the banner or granting permission stops it from appearing
        // on later visits.
        UserSession.setMessageTopRequestNotify(false);
    }

    /**
     * Everything is hidden first, then pos 1 shows the chat pane with its top bar and pos 2 shows
     * the video-record pane; any other value leaves both panes hidden.
     */
    private void showList(int pos){
        dataBinding.flConversationContainer.setVisibility(View.GONE);
        dataBinding.srlVideoRecords.setVisibility(View.GONE);
        dataBinding.ivChat.setVisibility(View.GONE);
        dataBinding.ivVideo.setVisibility(View.GONE);
        dataBinding.llMessageTop.setVisibility(View.GONE);
        if(pos == 1){
            dataBinding.rbChat.setChecked(true);
            dataBinding.rbVideo.setChecked(false);
            dataBinding.flConversationContainer.setVisibility(View.VISIBLE);
            dataBinding.ivChat.setVisibility(View.VISIBLE);
            dataBinding.llMessageTop.setVisibility(View.VISIBLE);
        }
        if(pos == 2){
            dataBinding.rbChat.setChecked(false);
            dataBinding.rbVideo.setChecked(true);
            dataBinding.srlVideoRecords.setVisibility(View.VISIBLE);
            dataBinding.ivVideo.setVisibility(View.VISIBLE);
        }
    }

    /**
     * A null list is ignored. Otherwise the four views are filled in order from index 0. With two
     * avatars, views 1 and 2 get indices 0 and 1, then the index wraps, so views 3 and 4 get 0 and
     * 1 again. With an empty list all four views are hidden.
     */
    private void setMatchAvatars(List<String> data){
        if(data == null){
            return;
        }
        avatars.clear();
        avatars.addAll(data);
        avatarPosition = 0;

        startAnimator(dataBinding.avAvatar1);
        startAnimator(dataBinding.avAvatar2);
        startAnimator(dataBinding.avAvatar3);
        startAnimator(dataBinding.avAvatar4);
        startAnimators();

    }

    /**
     * Returns null for an empty list. Otherwise it returns the avatar at avatarPosition and then
     * increments it. With three avatars, calls return indices 0, 1, 2, then 3 is reset to 0.
     */
    private String nextNextAvatar() {
        if(avatars.size() == 0){
            return null;
        }
        if(avatarPosition >= avatars.size()){
            avatarPosition = 0;
        }
        return avatars.get(avatarPosition++);
    }

    private void startAnimator(MessageMatchAnimatorView view){
        String avatar = nextNextAvatar();
        // With no avatar to show, the view is hidden rather than left with an old image.
        if(avatar == null) {
            view.setVisibility(View.GONE);
            return;
        }
        view.setVisibility(View.VISIBLE);
        view.setImage(avatar);
    }

    // Refreshes one or two random avatar views, then reschedules itself after 1-3 seconds
    private void startAnimators(){
        List<MessageMatchAnimatorView> views = new ArrayList<>();
        views.add(dataBinding.avAvatar1);
        views.add(dataBinding.avAvatar2);
        views.add(dataBinding.avAvatar3);
        views.add(dataBinding.avAvatar4);
        // The chosen view is removed from the list, so the optional second pick is always a
        // different view.
        MessageMatchAnimatorView v = views.remove(random.nextInt(views.size()));
        startAnimator(v);
        // nextInt(2) == 1 has even odds, so about half the rounds refresh two views.
        if(random.nextInt(2) == 1){
            v = views.remove(random.nextInt(views.size()));
            startAnimator(v);
        }
        // nextInt(2000) + 1000 gives a delay from 1000 to 2999 ms before the next round.
        handler.postDelayed(() -> startAnimators(), random.nextInt(2000) + 1000);
    }

    private void moveChatToTop(){
        // conversationFragment is static and exists only once a ConversationEvent has attached it,
        // so both it and its view are null-checked.
        if(ConversationHelper.conversationFragment == null) {
            return;
        }
        if(ConversationHelper.conversationFragment.getConversationView() == null){
            return;
        }
        ConversationHelper.conversationFragment.getConversationView().scrollToPosition(0);
    }

    private void moveVideoToTop(){
        dataBinding.rvVideoRecords.scrollToPosition(0);
    }

    public void moveRvToTop(){
        // Guards calls that arrive when no binding exists.
        if (dataBinding == null) {
            return;
        }
        if(dataBinding.ivChat.getVisibility() == View.VISIBLE) {
            moveChatToTop();
        } else{
            moveVideoToTop();
        }
    }

    @Override
    public void onDestroy() {
        // Observation is stopped before the base teardown because the observer is registered with
        // observeForever and is not removed by the lifecycle.
        viewModel.stopObsReceiveMessage();
        super.onDestroy();
    }
}
