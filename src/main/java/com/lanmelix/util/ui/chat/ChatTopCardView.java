/*
 * Shows a profile card at the top of a chat. Given an account, setAccount hides the card, resolves
 * the account to a numeric user id through CardRepository, fetches the card data from the API on
 * the io scheduler and binds it on the main thread. The setAccount and loadCardInfo callbacks
 * compare the account they started with against the current userAccid and drop stale results, so
 * setAccount can be called again at any time. Taps on the avatar and on the album images post a
 * ChatOpenRequest on the EventBus. The video area either plays the video or opens an unlock
 * dialog, and the card is reloaded when that dialog calls back.
 */
package com.lanmelix.util.ui.chat;

import app.res.LayoutIds;
import app.res.ViewIds;

import app.network.ApiResponseObserver;

import account.CardRepository;
import events.ChatOpenRequest;

import app.common.UiUtil;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import jp.wasabeef.glide.transformations.BlurTransformation;
import client.ApiClient;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import org.greenrobot.eventbus.EventBus;
import com.bumptech.glide.request.RequestOptions;
import io.reactivex.schedulers.Schedulers;

import com.bumptech.glide.Glide;
import com.lanmelix.util.http.entity.response.CardInfoEntity;
import com.lanmelix.util.http.entity.response.InternalResponseEntity;
import com.lanmelix.util.ui.GenderView;
import com.lanmelix.util.ui.dialog.UnlockDialog;
import com.lanmelix.util.ui.video.VideoPlayActivity;

import java.util.ArrayList;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class ChatTopCardView extends RelativeLayout {
    public GenderView genderView;
    public ImageView vipIcon;
    public ImageView initView;
    public ImageView avatarImage;
    public ImageView albumImageOne;
    public ImageView albumImageTwo;
    public TextView countryText;
    public ImageView countryIcon;
    public RelativeLayout videoLayout;
    public ImageView videoThumbnail;
    /**
     * Copied from the card data by the last bindCardData and read by onVideoClick when the
     * unlocked video area is tapped.
     */
    public String videoUrl;
    public TextView unlockText;

    public ChatTopCardView(Context context) {
        this(context, null);
    }

    /**
     * Account the card currently stands for, set by setAccount; the setAccount and loadCardInfo
     * callbacks compare against it to discard answers meant for an earlier account.
     */
    public String userAccid;

    public ChatTopCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The one-argument constructor delegates here, so inflation and view lookup run exactly
        // once per instance.
        initView(context);
    }


    public final void initView(Context context) {
        // Inflates with attachToRoot true, so the layout's views become children of this
        // RelativeLayout and the findViewById calls below can reach them.
        LayoutInflater.from(context).inflate(LayoutIds.view_chat_top_card, this, true);
        genderView = findViewById(ViewIds.view_chat_top_card_gv_gender);
        vipIcon = findViewById(ViewIds.view_chat_top_card_iv_vip);
        // The field named initView holds the badge that bindCardData shows only when
        // data.certified is 1.
        initView = findViewById(ViewIds.view_chat_top_card_iv_safe);
        avatarImage = findViewById(ViewIds.view_chat_top_card_iv_avatar);
        albumImageOne = findViewById(ViewIds.view_chat_top_card_iv_album1);
        albumImageTwo = findViewById(ViewIds.view_chat_top_card_iv_album2);
        countryText = findViewById(ViewIds.view_chat_top_card_tv_country);
        countryIcon = findViewById(ViewIds.view_chat_top_card_iv_country);
        videoLayout = findViewById(ViewIds.view_chat_top_card_rl_video);
        videoThumbnail = findViewById(ViewIds.view_chat_top_card_iv_video);
        unlockText = findViewById(ViewIds.view_chat_top_card_tv_unlock);
        // The avatar and both album images post the same ChatOpenRequest carrying userAccid.
        avatarImage.setOnClickListener(v -> {
            onAvatarClick(v);
        });
        albumImageOne.setOnClickListener(v -> {
            onAlbumOneClick(v);
        });
        albumImageTwo.setOnClickListener(v -> {
            onAlbumTwoClick(v);
        });
    }

    private void onAlbumTwoClick(View v) {
        EventBus.getDefault().post(new ChatOpenRequest(userAccid));
    }

    private void onAvatarClick(View v) {
        EventBus.getDefault().post(new ChatOpenRequest(userAccid));
    }

    public void setAccount(String account) {
        userAccid = account;
        // The card is hidden until fresh data is bound, so the previous account's card is not left
        // on screen while the new one loads.
        setVisibility(GONE);
        CardRepository.queryUserId(account, userId -> {
            // The id lookup is asynchronous. If setAccount is called again meanwhile, this result
            // is ignored; for example, setAccount("a") then setAccount("b") before a's id arrives
            // means a's callback sees userAccid "b" and skips loadCardInfo.
            if (TextUtils.equals(account, userAccid)) {
                loadCardInfo(userId);
            }
        });

    }

    public final void loadCardInfo(long userId) {
        // Captures the account at request time, so onFail and onCardInfo can drop the response if
        // userAccid changed while the request was in flight.
        final String account = userAccid;
        // The request runs on the io scheduler and its result is delivered on the main thread,
        // where the views may be touched.
        ApiClient.getInstance().getService().getChatInfo(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiResponseObserver() {
                    // Both onSuccess overloads cast the payload to CardInfoEntity and pass it to
                    // onCardInfo.
                    @Override
                    public void onSuccess(InternalResponseEntity entity) {
                        onCardInfo((CardInfoEntity) entity);
                    }

                    @Override
                    public void onSuccess(Object t) {
                        InternalResponseEntity entity = (InternalResponseEntity) t;
                        onCardInfo((CardInfoEntity) entity);
                    }

                    @Override
                    public void onFail(String errCode, String msg, Throwable e) {
                        if (!TextUtils.equals(account, userAccid)) {
                            return;
                        }
                        // A failed fetch for the current account hides the card instead of leaving
                        // earlier content visible.
                        setVisibility(GONE);
                    }

                    public void onCardInfo(CardInfoEntity entity) {
                        if (!TextUtils.equals(account, userAccid)) {
                            return;
                        }
                        if (entity.data == null) {
                            setVisibility(GONE);
                            return;
                        }
                        // Card data whose sex field equals 1 is not shown, and the card stays
                        // hidden.
                        if (entity.data.sex == 1) {
                            setVisibility(GONE);
                            return;
                        }
                        // Binding exceptions are printed and swallowed. The view keeps whatever
                        // state the bind reached before the throw, which may already be VISIBLE.
                        try {
                            applyCardData(ChatTopCardView.this, entity.data);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                });
    }

    /**
     * 刷新视频解锁状态。
     */
    private void reloadCardInfo() {
        // Re-resolves the id for the current userAccid and refetches, so bindCardData runs again
        // with the server's current unlock state. Unlike setAccount, it does not hide the card
        // first.
        CardRepository.queryUserId(userAccid, userId -> {
            loadCardInfo(userId);
        });
    }

    /**
     * Static entry used by the observer in loadCardInfo; it only forwards to bindCardData.
     */
    public static void applyCardData(ChatTopCardView view, CardInfoEntity.Data data) {
        view.bindCardData(data);
    }

    /**
     * 绑定卡片数据：性别、会员标识、实名认证、地区、头像、专辑和视频区域统一在此展示。
     */
    public final void bindCardData(CardInfoEntity.Data data) {
        // onCardInfo already filters out null data, but this check covers any other caller of this
        // public method.
        if (data == null) {
            setVisibility(GONE);
            return;
        }
        setVisibility(VISIBLE);
        genderView.setAge(data.age);
        genderView.setGender(data.sex);
        vipIcon.setVisibility(data.vip == 1 ? VISIBLE : GONE);
        initView.setVisibility(data.certified == 1 ? View.VISIBLE : View.GONE);
        countryText.setText(data.country);
        Glide.with(this)
                .load(data.icon)
                .into(countryIcon);
        Glide.with(this)
                .load(data.avatar)
                .apply(RequestOptions.circleCropTransform())
                .into(avatarImage);
        // A null album list is replaced in place on data with an empty one, so the size checks
        // below handle both cases.
        if (data.albums == null) {
            data.albums = new ArrayList<>();
        }
        // Album slots fill in order. With 0 albums both images are hidden, with 1 only the first
        // shows, and with 2 or more the first two show and the rest are ignored.
        if (data.albums.size() > 0) {
            Glide.with(this)
                    .load(data.albums.get(0).photo)
                    .apply(new RequestOptions().transform(new GranularRoundedCorners(UiUtil.dpToPx(getResources(), 8), UiUtil.dpToPx(getResources(), 8),
                            UiUtil.dpToPx(getResources(), 8), UiUtil.dpToPx(getResources(), 8))))
                    .into(albumImageOne);
            albumImageOne.setVisibility(View.VISIBLE);
        } else {
            albumImageOne.setVisibility(View.GONE);
        }
        if (data.albums.size() > 1) {
            Glide.with(this)
                    .load(data.albums.get(1).photo)
                    .apply(new RequestOptions().transform(new GranularRoundedCorners(UiUtil.dpToPx(getResources(), 8), UiUtil.dpToPx(getResources(), 8),
                            UiUtil.dpToPx(getResources(), 8), UiUtil.dpToPx(getResources(), 8))))
                    .into(albumImageTwo);
            albumImageTwo.setVisibility(View.VISIBLE);
        } else {
            albumImageTwo.setVisibility(View.GONE);
        }

        videoUrl = data.videoUrl;
        // The video area appears whenever a URL is present, locked or not; only a null URL hides
        // it.
        videoLayout.setVisibility(data.videoUrl == null ? GONE : VISIBLE);

        // Unlocked cards get a plain rounded thumbnail and no unlock label. Locked cards get a
        // blurred, then rounded thumbnail with the unlock label visible.
        unlockText.setVisibility(data.unlock ? GONE : VISIBLE);
        if (data.unlock) {
            Glide.with(this)
                    .load(data.videoThumbnail)
                    .apply(new RequestOptions().transform(new RoundedCorners((int) UiUtil.dpToPx(getResources(), 8))))
                    .into(videoThumbnail);
        } else {
            Glide.with(this)
                    .load(data.videoThumbnail)
                    .apply(RequestOptions.bitmapTransform(new MultiTransformation<>(new BlurTransformation(25, 1), new RoundedCorners((int) UiUtil.dpToPx(getResources(), 8)))))
                    .into(videoThumbnail);
        }

        // The click listener is replaced on every bind so it matches the current unlock state. A
        // locked card's listener captures this data object for the dialog.
        if (data.unlock) {
            videoLayout.setOnClickListener(this::onVideoClick);
        } else {
            videoLayout.setOnClickListener(v -> showUnlockDialog(data, v));
        }
    }

    /**
     * 展示视频解锁弹窗。
     */
    private void showUnlockDialog(CardInfoEntity.Data data, View v) {
        // The dialog takes the name and unlock price from the captured data, plus the current
        // account. When the dialog invokes the final lambda, reloadCardInfo refetches the card so
        // the new unlock state gets bound.
        UnlockDialog unlockDialog = new UnlockDialog(UiUtil.getActivity(getContext()), data.name, data.videoUnlockMoney, userAccid,
                1, () -> {
                    reloadCardInfo();
                });
        unlockDialog.show();
    }

    /**
     * 直接播放解锁后的视频链接。
     */
    private void onVideoClick(View v) {
        // Reads the videoUrl field stored by the last bindCardData, not a value taken from the
        // click.
        VideoPlayActivity.openVideoPlayActivity(videoUrl, userAccid);
    }

    private void onAlbumOneClick(View v) {
        EventBus.getDefault().post(new ChatOpenRequest(userAccid));
    }

}
