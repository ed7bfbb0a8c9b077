/*
 * Wraps the two network calls behind the profile form: one fetches a suggested name and default
 * avatar for a gender, and the other submits the finished profile. Both calls run on the io
 * scheduler, deliver their results on the main thread and are disposed when the activity is
 * destroyed. Both hand the activity's loading dialog to ApiResponseObserver. A failure in either
 * call only toasts the server message.
 */
package com.selmevel.android.ui.login;

import io.reactivex.schedulers.Schedulers;
import app.cache.UserSession;
import app.common.ToastUtil;
import io.reactivex.android.schedulers.AndroidSchedulers;
import client.ApiClient;
import app.network.ApiResponseObserver;

import android.content.Intent;

import com.selmevel.android.ui.home.HomeActivity;
import com.lanmelix.util.base.BaseActivity;
import com.lanmelix.util.base.BaseViewModel;
import com.lanmelix.util.http.entity.request.RegisterAllTypeEntity;
import com.lanmelix.util.http.entity.response.GetNameEntity;
import com.lanmelix.util.http.entity.response.IfRegisterEntity;
import com.trello.rxlifecycle2.android.ActivityEvent;

public class CompleteInformationViewModel extends BaseViewModel {

    /**
     * Receives the suggested name, the avatar URL to display, and the path to send back as the
     * avatar on submit.
     */
    public interface NameCallback {
        void onNameLoaded(String name, String avatarUrl, String defaultAvatarPath);
    }

    /**
     * sex arrives as the string "1" or "2". It is parsed to an int for the session only after the
     * server reports success, so a non-numeric value would throw at that point rather than
     * earlier.
     */
    public void completedInformation(BaseActivity<?, ?> activity, String name, String sex, String birth, String avatar) {
        RegisterAllTypeEntity requestEntity = new RegisterAllTypeEntity();
        requestEntity.name = name;
        requestEntity.sex = sex;
        requestEntity.birth = birth;
        requestEntity.avatar = avatar;
        ApiClient.getInstance()
                .getService()
                .registerAllType(requestEntity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(activity.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ApiResponseObserver<IfRegisterEntity>(activity.getLoadingDialog()) {
                    private void handleRegisterResult(IfRegisterEntity responseEntity) {
                        // A response with flag false still arrives through onSuccess. The server's
                        // msg is toasted and the user stays on the form.
                        if (responseEntity.data.flag) {
                            // The session sex and the completion mark are saved before opening
                            // home; the form is closed so Back does not return to it.
                            UserSession.setUserSex(Integer.parseInt(sex));
                            UserSession.markInformationCompleted();
                            activity.startActivity(new Intent(activity, HomeActivity.class));
                            activity.finish();
                        } else {
                            ToastUtil.showToast(responseEntity.msg);
                        }
                    }

                    @Override
                    public void onSuccess(IfRegisterEntity data) {
                        handleRegisterResult(data);
                    }

                    @Override
                    public void onFail(String code, String msg, Throwable e) {
                        ToastUtil.showToast(msg);
                    }
                });
    }

    /**
     * sex is the 1 or 2 the activity derives from isMale. The callback fires only on success, so
     * after a failure the form keeps its previous name and avatar.
     */
    public void queryName(BaseActivity<?, ?> activity, int sex, NameCallback callback) {
        ApiClient.getInstance()
                .getService()
                .getName(sex)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(activity.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ApiResponseObserver<GetNameEntity>(activity.getLoadingDialog()) {
                    private void handleNameResult(GetNameEntity entity) {
                        callback.onNameLoaded(entity.data.name,
                                entity.data.defaultAvatar,
                                entity.data.defaultAvatarPath);
                    }

                    @Override
                    public void onSuccess(GetNameEntity data) {
                        handleNameResult(data);
                    }

                    @Override
                    public void onFail(String code, String msg, Throwable e) {
                        ToastUtil.showToast(msg);
                    }
                });
    }
}
