/*
 * Switches the app language. Each tap saves the chosen code locally, refreshes the shared request
 * headers, reports the choice to the server and closes every other activity. After 1.5 seconds
 * under a loading dialog, the app restarts from the splash screen. The restart is what makes the
 * screens load with the new language.
 */
package com.selmevel.android.ui.setting;

import app.chat.resources.LayoutRes;

import app.network.ApiResponseObserver;

import android.content.Intent;
import android.view.View;

import com.selmevel.android.databinding.ActivitySettingLanguageBinding;
import com.selmevel.android.ui.splash.SplashPageActivity;
import com.lanmelix.util.base.BaseActivity;
import com.lanmelix.util.base.BaseViewModel;
import com.lanmelix.util.base.MyApplication;
import com.lanmelix.util.http.entity.request.ChangeLanguageEntity;
import com.lanmelix.util.util.language.LanguageCode;

import app.cache.UserSession;
import client.ApiClient;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class SettingLanguageActivity extends BaseActivity<ActivitySettingLanguageBinding, BaseViewModel> {

    @Override
    public void initView() {
        initImmersionBar(true);

        dataBinding.ivAuto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changeLanguage(LanguageCode.AUTO);
            }
        });
        dataBinding.ivEn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changeLanguage(LanguageCode.ENGLISH);
            }
        });
        dataBinding.ivVi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changeLanguage(LanguageCode.VIETNAMESE);
            }
        });
        dataBinding.ivId.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changeLanguage(LanguageCode.INDONESIAN);
            }
        });
    }

    @Override
    public int getLayoutResId() {
        return LayoutRes.activity_setting_language;
    }

    @Override
    public void initData() {

    }


    public void requestChangeLanguage(String language) {
        ChangeLanguageEntity entity = new ChangeLanguageEntity();
        entity.language = language;
        // Fire-and-forget. The plain ApiResponseObserver ignores the result, and with no lifecycle
        // binding the request keeps running after this activity finishes.
        ApiClient.getInstance().getService().changeLanguage(entity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiResponseObserver());
    }

    private void changeLanguage(LanguageCode languageCode) {
        // Saving first means the header refresh and the request that follow run after the new
        // choice is stored.
        LanguageCode.saveLanguage(languageCode);
        UserSession.applyCommonHeaders();
        requestChangeLanguage(languageCode.getCode());
        // Only this activity survives, so after it finishes, the splash screen becomes the root of
        // the task.
        MyApplication.getInstance().finishOtherActivities(this);
        getLoadingDialog().show();
        // The 1500 ms delay keeps the loading dialog up before the restart. The dialog is
        // dismissed before finish, so the activity does not close while its dialog is still
        // showing.
        handler.postDelayed(() -> {
            getLoadingDialog().dismiss();
            startActivity(new Intent(SettingLanguageActivity.this, SplashPageActivity.class));
            finish();
        }, 1500);
    }
}
