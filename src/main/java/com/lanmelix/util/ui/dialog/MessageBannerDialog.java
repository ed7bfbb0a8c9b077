/*
 * A full-width banner pinned to the top that shows an incoming chat message. showMessage fills the
 * sender's name, the text and a rounded avatar, makes the mask open a one-to-one chat with the
 * sender, starts the slide-in and shows the dialog. The content moves 50 dp down over 200 ms; 2
 * seconds after that ends, slideOut moves it back and dismisses at its end, about 2.4 seconds in.
 * Apart from this, a dismiss is posted 5 seconds after showing. Both showing and dismissing are
 * logged under the same tag.
 */
package com.lanmelix.util.ui.dialog;

import com.bumptech.glide.load.MultiTransformation;

import app.common.EventLogger;
import app.common.UiUtil;
import app.res.LayoutIds;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import com.bumptech.glide.Glide;
import com.lanmelix.util.base.BaseDialog;
import com.lanmelix.util.databinding.DialogNotifyBannerBinding;
import com.netease.yunxin.kit.corekit.im.model.UserInfo;
import com.netease.yunxin.kit.corekit.route.XKitRouter;

import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

public class MessageBannerDialog extends BaseDialog<DialogNotifyBannerBinding> {


    public MessageBannerDialog(Context context) {
        super(context);
    }

    @Override
    public int getLayoutResId() {
        return LayoutIds.dialog_notify_banner;
    }


    @Override
    public int getGravity() {
        return Gravity.TOP;
    }

    @Override
    public boolean isAltFocusable() {
        return true;
    }

    @Override
    public boolean isCancelableOutside() {
        return false;
    }

    @Override
    public int getWindowWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    public void initView() {

    }


    /**
     * Packs the sender's id, name and avatar into a UserInfo passed as the chat_account parameter,
     * and navigates with the mask's context.
     */
    private void openChat(String accid, String userName, String userAvatar, View view) {
        XKitRouter.withKey("imkit://chat/p2pChat.page")
                .withParam("chat_account", new UserInfo(accid, userName, userAvatar))
                .withContext(binding.vMask.getContext())
                .navigate();
    }

    public final void slideIn(){

        // Clears any running animation before a new one is attached, so the two slides never
        // overlap.
        binding.rlContent.clearAnimation();
        TranslateAnimation anim = new TranslateAnimation(0, 0, 0, UiUtil.dpToPx(getContext().getResources(), 50));
        anim.setDuration(200);
        anim.setFillAfter(true); //设置为true，动画转化结束后被应用
        anim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }
            @Override
            public void onAnimationEnd(Animation animation) {
               // The handler comes from BaseDialog; the banner stays down for 2000 ms before
               // sliding back.
               handler.postDelayed(this::hideBanner,2000);
            }
            @Override
            public void onAnimationRepeat(Animation animation) {
            }
            private void hideBanner(){
                MessageBannerDialog.this.slideOut();
            }
        });

        binding.rlContent.setAnimation(anim);
    }

    public final void slideOut(){

        binding.rlContent.clearAnimation();
        // This runs the move in reverse, from 50 dp back to 0.
        TranslateAnimation anim = new TranslateAnimation(0, 0, UiUtil.dpToPx(getContext().getResources(), 50),0);
        anim.setDuration(200);
        anim.setFillAfter(true); //设置为true，动画转化结束后被应用
        anim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }
            @Override
            public void onAnimationEnd(Animation animation) {
                // This goes through the override below, so a dismiss at the end of the slide is
                // logged too.
                dismiss();
            }
            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });

        binding.rlContent.setAnimation(anim);
    }

    @Override
    public void dismiss() {
        EventLogger.logEvent("tag_msg","dismiss");
        super.dismiss();
    }

    public void showMessage(String userAvatar, String userName, String text, String accid) {
        EventLogger.logEvent("tag_msg","show");
        // The animation is only attached to the content here, and it plays once the content is
        // drawn after the show call below.
        slideIn();
        binding.tvTitle.setText(userName);
        binding.tvContent.setText(text);
        // 8 dp converted to pixels and truncated to int; at a density of 2.0 this gives 16 px.
        int radius = (int) UiUtil.dpToPx(getContext().getResources(), 8);
        Glide.with(binding.ivAvatar)
                .load(userAvatar)
                .apply(new RequestOptions().transform(new MultiTransformation<>(new CenterCrop(), new RoundedCorners(radius))))
                .into(binding.ivAvatar);
        binding.vMask.setOnClickListener(view -> {
            openChat(accid,userName,userAvatar,view);
        });
        // This dismiss does not depend on the slide timing: it runs 5000 ms after showMessage
        // whatever the animations did.
        handler.postDelayed(this::dismiss,5000);
        super.show();
    }
}
