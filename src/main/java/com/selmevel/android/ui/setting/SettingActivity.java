/*
 * The settings hub. It links to the fee, language, blacklist and account screens, clears caches,
 * logs out, and binds three notification toggles to values stored in UserSession. initView wires
 * all click and check listeners. initData then fills the checkboxes from the stored values and
 * hides the fee row. Each toggle writes straight through to UserSession when it changes, so there
 * is no save step.
 */
package com.selmevel.android.ui.setting;

import app.res.StringResources;

import app.chat.resources.LayoutRes;

import app.common.TouchHoldHelper;
import app.common.ToastUtil;

import android.content.Intent;
import android.view.View;

import storage.CacheCleaner;

import com.selmevel.android.databinding.ActivitySettingBinding;
import com.selmevel.android.ui.login.LoginActivity;
import com.lanmelix.util.base.BaseActivity;
import com.lanmelix.util.base.BaseViewModel;

import app.cache.DailyGate;
import app.cache.UserSession;

/**
 * 设置
 */
public class SettingActivity extends BaseActivity<ActivitySettingBinding, BaseViewModel> {

    @Override
    public void initView() {
        initImmersionBar(true);
        dataBinding.ivSettingFee.setOnClickListener(v -> startActivity(new Intent(SettingActivity.this, SettingFeeActivity.class)));
        dataBinding.ivSettingLanguage.setOnClickListener(v -> startActivity(new Intent(SettingActivity.this, SettingLanguageActivity.class)));
        dataBinding.ivSettingBlacklist.setOnClickListener(v -> startActivity(new Intent(SettingActivity.this, BlacklistActivity.class)));
        // Clear cache resets the daily home auth gate and the user's completion flags along with
        // the file cache. The success toast is shown unconditionally once the three calls return.
        dataBinding.ivSettingClearCache.setOnClickListener(v -> {
            DailyGate.resetHomeAuthDetect();
            UserSession.clearCompletionFlags();
            CacheCleaner.clear();
            ToastUtil.showToastRes(StringResources.string_mine_setting_clear_cache_success);
        });
        dataBinding.ivSettingAccount.setOnClickListener(v -> startActivity(new Intent(SettingActivity.this, SettingAccountActivity.class)));
        // Logout clears the token, then opens the login screen.
        dataBinding.tvLogout.setOnClickListener(v -> {
            UserSession.setUserToken(null);
            startActivity(new Intent(SettingActivity.this, LoginActivity.class)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        });

        dataBinding.cbSettingNotifyBanner.setOnCheckedChangeListener((buttonView, isChecked) -> UserSession.setSettingNotifyBanner(isChecked));
        dataBinding.cbSettingNotifyTone.setOnCheckedChangeListener((buttonView, isChecked) -> UserSession.setSettingNotifyBannerTone(isChecked));

        // The video call row is shown only when the stored sex value equals 1. For any other value
        // it is GONE, although its listener is still attached.
        dataBinding.llSettingVideoCall.setVisibility(UserSession.getUserSex() == 1 ? View.VISIBLE : View.GONE);
        dataBinding.cbSettingVideoCall.setOnCheckedChangeListener((buttonView, isChecked) -> UserSession.setSettingVideoCall(isChecked));

        new TouchHoldHelper(new TouchHoldHelper.HoldTarget(dataBinding.tvLogout) {
        });
    }

    @Override
    public int getLayoutResId() {
        return LayoutRes.activity_setting;
    }

    @Override
    public void initData() {
        // The fee row's click listener was set in initView, but the row is hidden here, so that
        // path cannot be reached from this screen.
        dataBinding.ivSettingFee.setVisibility(View.GONE);
        //弹出横幅
        dataBinding.cbSettingNotifyBanner.setChecked(UserSession.isSettingNotifyBanner());
        //弹出横幅提示音
        dataBinding.cbSettingNotifyTone.setChecked(UserSession.isSettingNotifyBannerTone());
        //视频接听
        dataBinding.cbSettingVideoCall.setChecked(UserSession.isSettingVideoCall());
    }

}
