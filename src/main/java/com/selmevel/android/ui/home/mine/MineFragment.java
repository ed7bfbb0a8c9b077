/*
 * Builds the signed-in user's "mine" page from three server results: the profile, the account
 * balances and a short preview of recent visitors. initData subscribes to the three LiveData
 * fields of MineViewModel and asks for the profile, and onResume asks for the profile and the
 * balances again on every return. setMyInfo draws the profile and only then asks for the visitor
 * preview. By that point ivVip's visibility has been set, and initWhoReadMe reads it to choose
 * between sharp and blurred visitor avatars. initView only wires click targets to other screens
 * and the press-dimming effect.
 */
package com.selmevel.android.ui.home.mine;

import app.res.ColorIds;
import app.res.StringResources;

import app.chat.resources.LayoutRes;

import app.chat.resources.DrawableRes;

import app.common.TouchHoldHelper;
import app.common.UiUtil;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.selmevel.android.databinding.FragmentMineBinding;
import com.selmevel.android.ui.dialog.AuthDetectDialog;
import com.selmevel.android.ui.info.edit.EditMyInfoActivity;
import com.selmevel.android.ui.info.look.InfoActivity;
import com.selmevel.android.ui.setting.DftMessageActivity;
import com.selmevel.android.ui.setting.SettingActivity;
import com.lanmelix.util.base.BaseFragment;
import com.lanmelix.util.h5.H5Activity;
import com.lanmelix.util.http.entity.response.QueryAccountMoneyEntity;
import com.lanmelix.util.http.entity.response.QueryMyInfoEntity;
import com.lanmelix.util.http.entity.response.ReadMeInfoEntity;
import com.lanmelix.util.ui.recharge.RechargeActivity;
import com.lanmelix.util.ui.recharge.VipActivity;

import app.cache.UserSession;

import config.UrlConfig;

import com.bumptech.glide.load.MultiTransformation;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;

import jp.wasabeef.glide.transformations.BlurTransformation;

import com.bumptech.glide.request.RequestOptions;

public class MineFragment extends BaseFragment<FragmentMineBinding, MineViewModel> {


    @Override
    public void initData() {
        // Every profile result goes to setMyInfo, which ends by starting the visitor request, so
        // each profile load also refreshes the visitor preview.
        viewModel.myInfoData.observe(this, this::setMyInfo);
        viewModel.accountMoneyData.observe(this, entity -> {
            // Both balance strings are shown exactly as delivered, with no formatting applied
            // here.
            dataBinding.tvMoney.setText(entity.getMoney().balance);
            dataBinding.tvCredit.setText(entity.getCredit().balance);
        });
        viewModel.readMeInfoData.observe(this, readMeInfoEntity -> initWhoReadMe(readMeInfoEntity));
        // This is the first profile request; onResume repeats it, so the profile can be fetched
        // twice when the page first appears.
        viewModel.queryMyInfo(this);

    }

    /**
     * When certified is 1, a fixed icon and a label go into the row's right slot and the arrow is
     * hidden. Any other value puts the arrow back and calls setRightView with no views.
     */
    private void initMivAuth(int certified) {
        if (certified == 1) {
            ImageView ivRightArrow = new ImageView(getContext());
            ivRightArrow.setScaleType(ImageView.ScaleType.FIT_XY);
            ivRightArrow.setImageResource(DrawableRes.ic_mine_auth_success);
            // The icon is 18dp square, converted to pixels for the current screen density.
            LinearLayout.LayoutParams arrowLayoutParams = new LinearLayout.LayoutParams((int) UiUtil.dpToPx(getResources(), 18), (int) UiUtil.dpToPx(getResources(), 18));
            ivRightArrow.setLayoutParams(arrowLayoutParams);

            TextView tvRightText = new TextView(getContext());
            tvRightText.setText(StringResources.string_info_my_info_edit_auth_real_people_auth);
            tvRightText.setTextSize(10f);
            tvRightText.setTextColor(getResources().getColor(ColorIds.color_black_60));
            LinearLayout.LayoutParams textLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            tvRightText.setLayoutParams(textLayoutParams);
            dataBinding.mivAuth.setRightView(ivRightArrow, tvRightText);
            dataBinding.mivAuth.setRightIconShow(false);
        } else {
            dataBinding.mivAuth.setRightView();
            dataBinding.mivAuth.setRightIconShow(true);
        }
        // The listener is replaced on each call, and it captures the certified value passed in
        // that call. A certified user's tap does nothing, while anyone else is sent through the
        // verification check.
        dataBinding.mivAuth.setOnClickListener(v -> {
            if (certified == 1) return;

            AuthDetectDialog.startVerificationIfNeeded();
        });
    }

    /**
     * Returns without touching the views when the entity or its data is null, so the previous
     * preview stays on screen.
     */
    private void initWhoReadMe(ReadMeInfoEntity readMeInfoEntity) {
        if (readMeInfoEntity == null || readMeInfoEntity.data == null) return;
        // Both avatar slots and the empty placeholder are hidden first, so nothing from an earlier
        // response stays visible.
        dataBinding.ivReadMe1.setVisibility(View.GONE);
        dataBinding.ivReadMe2.setVisibility(View.GONE);
        dataBinding.ivVisitorEmpty.setVisibility(View.GONE);
        // With no photos only the placeholder is shown, and tvVisitor keeps its earlier text.
        if (readMeInfoEntity.data.photo == null || readMeInfoEntity.data.photo.size() == 0) {
            dataBinding.ivVisitorEmpty.setVisibility(View.VISIBLE);
            return;
        }
        // The count is prefixed with a plus sign, so a number of 5 shows as "+5".
        String numberText = "+" + readMeInfoEntity.data.number;
        dataBinding.tvVisitor.setText(numberText);
        // 非 VIP 时头像模糊显示
        MultiTransformation multiTransformation = null;
        // ivVip is visible only when the profile had vip == 1, so a VIP gets a plain circular
        // crop. Anyone else gets a blur (radius 20, sampling 1) applied before the crop.
        if (dataBinding.ivVip.getVisibility() == View.VISIBLE) {
            multiTransformation = new MultiTransformation(new CircleCrop());
        } else {
            multiTransformation = new MultiTransformation(new BlurTransformation(20, 1), new CircleCrop());
        }


        // Only the first two photos are shown, one per slot, and any further photos are ignored.
        if (readMeInfoEntity.data.photo.size() > 0) {
            dataBinding.ivReadMe1.setVisibility(View.VISIBLE);
            Glide.with(dataBinding.ivReadMe1)
                    .load(readMeInfoEntity.data.photo.get(0))
                    .apply(RequestOptions.bitmapTransform(multiTransformation))
                    .into(dataBinding.ivReadMe1);

        }
        if (readMeInfoEntity.data.photo.size() > 1) {
            dataBinding.ivReadMe2.setVisibility(View.VISIBLE);
            Glide.with(dataBinding.ivReadMe2)
                    .load(readMeInfoEntity.data.photo.get(1))
                    .apply(RequestOptions.bitmapTransform(multiTransformation))
                    .into(dataBinding.ivReadMe2);
        }

    }

    @Override
    public void initView(View rootView) {
        dataBinding.tvName.setOnClickListener(v -> {
            InfoActivity.openInfoActivity(UserSession.getUserId());
        });
        dataBinding.ivAvatar.setOnClickListener(v -> {
            InfoActivity.openInfoActivity(UserSession.getUserId());
        });
        dataBinding.cvEdit.setOnClickListener(v -> {
            startActivity(new Intent(getContext(), EditMyInfoActivity.class));
        });

        dataBinding.rbllCredit.setOnClickListener(view -> {
            // The credit page opens as a web page, with the credit title string and a URL taken
            // from UrlConfig.
            H5Activity.openH5ActivityURL(getActivity(), getString(StringResources.string_mine_credit_title), UrlConfig.getCreditUrl());
        });

        dataBinding.llReadMe.setOnClickListener(v -> {
            startActivity(new Intent(getContext(), WhoReadMeActivity.class));
        });
        dataBinding.mivFeedback.setOnClickListener(v -> {
            startActivity(new Intent(getContext(), FeedbackActivity.class));
        });
        dataBinding.mivSetting.setOnClickListener(v -> {
            startActivity(new Intent(getContext(), SettingActivity.class));
        });
        dataBinding.mivDftMessage.setOnClickListener(v -> {
            startActivity(new Intent(getContext(), DftMessageActivity.class));
        });
        dataBinding.rlBuyCoin.setOnClickListener(v -> {
            startActivity(new Intent(getContext(), RechargeActivity.class));
        });
        dataBinding.rlBuyVip.setOnClickListener(v -> {
            startActivity(new Intent(getContext(), VipActivity.class));
        });

        // 按压时半透明
        new TouchHoldHelper(new TouchHoldHelper.HoldTarget(dataBinding.rbllRecharge) {
            @Override
            public void showPressedBackground() {
                dataBinding.rbllRecharge.setAlpha(0.5f);
            }

            @Override
            public void restoreBackground() {
                dataBinding.rbllRecharge.setAlpha(1.0f);
            }
        });
        // This entry gets the same half-alpha dimming while held as the recharge entry above.
        new TouchHoldHelper(new TouchHoldHelper.HoldTarget(dataBinding.rbllVip) {
            @Override
            public void showPressedBackground() {
                dataBinding.rbllVip.setAlpha(0.5f);
            }

            @Override
            public void restoreBackground() {
                dataBinding.rbllVip.setAlpha(1.0f);
            }
        });
    }

    @Override
    public int getLayoutResID() {
        return LayoutRes.fragment_mine;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Both the profile and the balances are fetched again each time the page resumes, so
        // values changed on other screens show up on return.
        viewModel.queryMyInfo(this);
        viewModel.queryAccountMoney(this);
    }

    /**
     * This method expects myInfoEntity and its data to be non-null, since every field is read
     * without a check.
     */
    public void setMyInfo(QueryMyInfoEntity myInfoEntity) {
        Glide.with(this)
                .load(myInfoEntity.data.avatar)
                .apply(new RequestOptions().circleCrop())
                .into(dataBinding.ivAvatar);

        Glide.with(this)
                .load(myInfoEntity.data.url)
                .into(dataBinding.ivCountry);

        dataBinding.tvName.setText(myInfoEntity.data.name);
        // This visibility is more than a badge: initWhoReadMe reads it later to decide whether
        // visitor avatars are blurred.
        dataBinding.ivVip.setVisibility(myInfoEntity.data.vip == 1 ? View.VISIBLE : View.GONE);
        dataBinding.ivSafe.setVisibility(myInfoEntity.data.certified == 1 ? View.VISIBLE : View.GONE);

        dataBinding.gvGender.setAge(myInfoEntity.data.age);
        dataBinding.gvGender.setGender(myInfoEntity.data.sex);

        dataBinding.tvCountry.setText(myInfoEntity.data.countryName);

        // 仅 sex 为 2 时显示 mivDftMessage
        dataBinding.mivDftMessage.setVisibility(myInfoEntity.data.sex == 2 ? View.VISIBLE : View.GONE);

        // 是否实人认证
        dataBinding.mivAuth.setVisibility(View.GONE);
        // mivAuth has just been hidden and nothing in this class shows it again, but initMivAuth
        // still sets its content and click handling.
        initMivAuth(myInfoEntity.data.certified);

        // 显示信用诚信
        dataBinding.llCredit.setVisibility(myInfoEntity.data.sex == 2 ? View.VISIBLE : View.GONE);

        // The visitor request is made last, after ivVip's visibility is final for this profile
        // result.
        viewModel.queryReadMeInfo(this);
    }

}
