/*
 * Shows one Google native ad inside a fragment and refreshes VIP status. newInstance puts the ad
 * unit id in the arguments, and initData reads it and starts AdLoader. The load callback stores
 * the ad in the nativeAd field, drops it if the fragment has lost its activity, and otherwise
 * fills the bound NativeAdView. The same field is released in onDetach, covering an ad that
 * arrives either before or after detach. Each onResume also asks the server for charge info and,
 * for a VIP user, posts a BooleanFlag(true) on the default EventBus.
 */
package com.lanmelix.util.util.ad;

import app.res.DrawableIds;
import app.res.LayoutIds;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.VideoOptions;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.lanmelix.util.base.BaseFragment;
import com.lanmelix.util.base.BaseViewModel;
import com.lanmelix.util.base.MyApplication;
import com.lanmelix.util.databinding.FragmentGoogleAdNativeBinding;
import com.lanmelix.util.http.entity.response.VideoChargeInfoEntity;
import com.lanmelix.util.ui.recharge.BooleanFlag;
import com.lanmelix.util.ui.recharge.VipActivity;
import com.trello.rxlifecycle2.android.FragmentEvent;

import app.network.ApiResponseObserver;

import client.ApiClient;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

import org.greenrobot.eventbus.EventBus;

import com.bumptech.glide.request.RequestOptions;

public class GoogleAdNativeFragment extends BaseFragment<FragmentGoogleAdNativeBinding, BaseViewModel> {
    /**
     * Ad unit id read from the "AD_ID" argument; it stays null when the fragment has no arguments,
     * and then no ad is requested.
     */
    private String adID;


    /**
     * Loaded ad owned by this fragment; it must be destroyed and set to null once the fragment no
     * longer has an activity.
     */
    private NativeAd nativeAd;

    /**
     * 检查是否需要销毁NativeAd
     *
     * @return true 需要销毁
     */

    //Check whether the NativeAd needs to be destroyed
    //Return true need to destroy
    private boolean checkDestroyAd() {
        // Returns true when there is nothing to show: no ad, or an ad that arrived after the
        // fragment lost its activity, which is destroyed and cleared before returning. Returns
        // false only for a live ad while the activity is present.
        if (nativeAd == null) {
            return true;
        }
        if (isDetached() || getActivity() == null) {
            nativeAd.destroy();
            nativeAd = null;
            return true;
        }
        return false;

    }

    /**
     * Expects nativeAd to be non-null; it is called only after checkDestroyAd returned false.
     */
    private void initAdView() {
        // Asset views are registered first so the getters below return them and so setNativeAd can
        // attach the ad to them.
        dataBinding.nativeAdView.setMediaView(dataBinding.adMedia);
        dataBinding.nativeAdView.setHeadlineView(dataBinding.adHeadline);
        dataBinding.nativeAdView.setBodyView(dataBinding.adBody);
        dataBinding.nativeAdView.setCallToActionView(dataBinding.adCallToAction);
        dataBinding.nativeAdView.setIconView(dataBinding.adAppIcon);


        View headlineView = dataBinding.nativeAdView.getHeadlineView();
        if (headlineView instanceof TextView) {
            ((TextView) headlineView).setText(nativeAd.getHeadline());
        }
        // Set other ad assets.
        dataBinding.adMedia.setMediaContent(nativeAd.getMediaContent());
        View bodyView = dataBinding.nativeAdView.getBodyView();
        // A null body or call-to-action hides its view instead of showing an empty label; VISIBLE
        // is set again explicitly in case the view was hidden earlier.
        if (bodyView instanceof TextView) {
            if (nativeAd.getBody() == null) {
                bodyView.setVisibility(View.GONE);
            } else {
                bodyView.setVisibility(View.VISIBLE);
                ((TextView) bodyView).setText(nativeAd.getBody());
            }
        }
        View callToActionView = dataBinding.nativeAdView.getCallToActionView();
        if (callToActionView instanceof TextView) {
            if (nativeAd.getCallToAction() == null) {
                callToActionView.setVisibility(View.GONE);
            } else {
                callToActionView.setVisibility(View.VISIBLE);
                ((TextView) callToActionView).setText(nativeAd.getCallToAction());
            }
        }
        View iconView = dataBinding.nativeAdView.getIconView();
        if (iconView instanceof ImageView) {
            // Both icon branches load through the application context with a circle crop, so the
            // default picture has the same round shape as a real icon.
            if (nativeAd.getIcon() == null) {
                //默认的图片
                //Default picture
                Glide.with(MyApplication.getInstance())
                        .load(DrawableIds.bg_google_ad_default)
                        .apply(new RequestOptions().circleCrop())
                        .into(((ImageView) iconView));
            } else {
                Glide.with(MyApplication.getInstance())
                        .load(nativeAd.getIcon().getDrawable())
                        .apply(new RequestOptions().circleCrop())
                        .into(((ImageView) iconView));
            }
        }

        // Called after all asset views are filled, so the ad is bound to views that already show
        // its content.
        dataBinding.nativeAdView.setNativeAd(nativeAd);

        // 点击转发给广告的按钮
        //Forward the click to the call-to-action view
        dataBinding.llAdCallToAction.setOnClickListener(v -> dataBinding.adCallToAction.callOnClick());
        dataBinding.llRechargeVip.setOnClickListener(v -> startActivity(new Intent(getContext(), VipActivity.class)));
    }


    private void loadAd() {
        // The loader uses the binding's context and the stored ad unit id, and asks for video in
        // the ad to start with sound on.
        new AdLoader.Builder(dataBinding.getRoot().getContext(), adID)
                .forNativeAd(nativeAd -> {
                    this.nativeAd = nativeAd;
                    if (checkDestroyAd()) {
                        return;
                    }
                    initAdView();

                })
                .withAdListener(new AdListener() {

                })
                .withNativeAdOptions(new NativeAdOptions.Builder()
                        .setMediaAspectRatio(1)
                        .setVideoOptions(new VideoOptions.Builder()
                                .setStartMuted(false)
                                .build())
                        .build())
                .build()
                .loadAd(new AdRequest.Builder()
                        .build());
    }

    /**
     * @param adId google的ADID
     */
    public static GoogleAdNativeFragment newInstance(String adId) {

        Bundle args = new Bundle();
        // This key must match the one read in initData.
        args.putString("AD_ID", adId);

        GoogleAdNativeFragment fragment = new GoogleAdNativeFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public int getLayoutResID() {
        return LayoutIds.fragment_google_ad_native;
    }


    @Override
    public void initData() {
        if (getArguments() != null) {
            adID = getArguments().getString("AD_ID");
            loadAd();
        }

    }

    @Override
    public void initView(View view) {

    }


    @Override
    public void onDetach() {
        // Frees a loaded ad on detach. If the load finishes after this point, the callback sees
        // no activity and destroys the ad there.
        checkDestroyAd();
        // Covers the case where checkDestroyAd returned false because getActivity() still returned
        // the activity while onDetach ran.
        if (nativeAd != null) {
            nativeAd.destroy();
            nativeAd = null;
        }
        super.onDetach();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so VIP status is rechecked each time the fragment comes back to
        // the foreground.
        queryVideoChargeInfo();
    }


    /**
     * 查询vip信息,更新vip状态
     */

    public void queryVideoChargeInfo() {
        // The subscription is disposed when the fragment is destroyed, so a late response does not
        // reach handleChargeInfo afterwards.
        ApiClient.getInstance().getSocialBizApi().getVideoChargeInfo(null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new ApiResponseObserver<VideoChargeInfoEntity>() {
                    @Override
                    public void onSuccess(VideoChargeInfoEntity entity) {
                        handleChargeInfo(entity);
                    }
                });
    }

    private void handleChargeInfo(VideoChargeInfoEntity entity) {
        // Only vip == 1 posts an event; any other value posts nothing, so this never signals that
        // VIP was lost.
        if (entity.data.vip == 1) {
            //vip,通知更新页面
            //vip, notify update page
            EventBus.getDefault().post(new BooleanFlag(true));
        }
    }

}
