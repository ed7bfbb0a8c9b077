/*
 * Fixes the setup order for every screen in onCreate. It records CREATE, joins the application's
 * activity list, binds getLayoutResId, builds the view model, optionally registers with EventBus,
 * then calls initView and initData. Each lifecycle callback pushes the matching ActivityEvent into
 * a BehaviorSubject that backs the RxLifecycle transformers, so streams composed with
 * bindToLifecycle or bindUntilEvent stop at the right point. onDestroy undoes the registrations
 * from onCreate and clears the main-thread handler.
 */
package com.lanmelix.util.base;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.lanmelix.util.ui.dialog.LoadingDialog;
import com.lanmelix.util.util.language.LanguageCode;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.RxLifecycle;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.android.RxLifecycleAndroid;

import org.greenrobot.eventbus.EventBus;

import app.common.GenericTypeUtil;
import app.common.ToastUtil;
import app.common.UiUtil;
import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;
import permission.PermissionHelper;

import java.util.Locale;

/**
 * Base of the app's screens: binds the layout, creates the view model from the second type
 * argument, and offers the loading dialog, RxLifecycle binding and EventBus registration.
 */
public abstract class BaseActivity<DB extends ViewDataBinding, VM extends BaseViewModel>
        extends AppCompatActivity implements LifecycleProvider<ActivityEvent> {

    public DB dataBinding;
    public VM viewModel;
    public final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * BehaviorSubject replays the latest event, so a stream bound later still starts from the
     * current state.
     */
    private final BehaviorSubject<ActivityEvent> lifecycleSubject = BehaviorSubject.create();
    private LoadingDialog loadingDialog;
    /**
     * Time of the last press that opened the double-back window, in ms. It is 0 until the first
     * press.
     */
    private long lastBackPressTime;

    public abstract int getLayoutResId();

    public abstract void initView();

    public abstract void initData();

    public boolean isOpenEventBus() {
        return false;
    }

    /**
     * When true, a first back press only shows getPressBackMsg, and a second press within 2 s
     * exits the app.
     */
    public boolean enableDoubleBackExit() {
        return false;
    }

    public String getPressBackMsg() {
        return null;
    }

    /** Applies the language chosen in the settings (LanguageCode) to the screen. */
    @Override
    protected void attachBaseContext(Context base) {
        // The configuration is copied before the locale is changed, so the base context's own
        // resources stay untouched.
        Configuration config = new Configuration(base.getResources().getConfiguration());
        config.setLocale(Locale.forLanguageTag(LanguageCode.LAST.getLocaleTag()));
        super.attachBaseContext(base.createConfigurationContext(config));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // CREATE is emitted after super.onCreate. bindToLifecycle streams started from this point
        // end at DESTROY.
        lifecycleSubject.onNext(ActivityEvent.CREATE);
        MyApplication.getInstance().activities.add(this);
        // dataBinding is assigned here, before initView and initData run.
        dataBinding = DataBindingUtil.setContentView(this, getLayoutResId());
        // Index 1 picks VM out of <DB, VM>.
        Class<VM> vmClass = GenericTypeUtil.getTypeArgument(getClass(), 1);
        // ViewModelProvider returns the same instance across configuration changes of this
        // activity.
        viewModel = new ViewModelProvider(this).get(vmClass);
        if (isOpenEventBus()) {
            EventBus.getDefault().register(this);
        }
        initView();
        initData();
    }

    public void initImmersionBar(boolean darkFont) {
        UiUtil.setStatusBarMode(this, darkFont);
    }

    public LoadingDialog getLoadingDialog() {
        // Created lazily on first request and then reused. onDestroy dismisses it if it is still
        // showing.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        return loadingDialog;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Runs after every permission result, whatever requestCode was used.
        PermissionHelper.recheckPermissions();
    }

    @Override
    public void onBackPressed() {
        if (enableDoubleBackExit()) {
            long now = System.currentTimeMillis();
            // For example, presses at 0 and 1500 ms exit the app. Presses at 0 and 2500 ms only
            // show the message again and restart the window.
            if (now - lastBackPressTime > 2000) {
                lastBackPressTime = now;
                String msg = getPressBackMsg();
                // A null or empty message skips the toast, but a second press is still needed to
                // exit.
                if (!TextUtils.isEmpty(msg)) {
                    ToastUtil.showToast(msg);
                }
                return;
            }
            MyApplication.getInstance().exitApp();
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onStart() {
        super.onStart();
        lifecycleSubject.onNext(ActivityEvent.START);
    }

    @Override
    public void onResume() {
        super.onResume();
        lifecycleSubject.onNext(ActivityEvent.RESUME);
    }

    @Override
    public void onPause() {
        // PAUSE, STOP and DESTROY are emitted before super, so bound streams stop while the screen
        // is still intact.
        lifecycleSubject.onNext(ActivityEvent.PAUSE);
        super.onPause();
    }

    @Override
    protected void onStop() {
        lifecycleSubject.onNext(ActivityEvent.STOP);
        super.onStop();
    }

    @Override
    public void onDestroy() {
        lifecycleSubject.onNext(ActivityEvent.DESTROY);
        // Drops pending posts on handler, so none of them runs against a destroyed screen.
        handler.removeCallbacksAndMessages(null);
        if (isOpenEventBus()) {
            EventBus.getDefault().unregister(this);
        }
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        MyApplication.getInstance().activities.remove(this);
        super.onDestroy();
    }

    @NonNull
    @Override
    @CheckResult
    public Observable<ActivityEvent> lifecycle() {
        // hide() lets callers observe the events without being able to push their own.
        return lifecycleSubject.hide();
    }

    @NonNull
    @Override
    @CheckResult
    public <T> LifecycleTransformer<T> bindUntilEvent(@NonNull ActivityEvent event) {
        return RxLifecycle.bindUntilEvent(lifecycleSubject, event);
    }

    @NonNull
    @Override
    @CheckResult
    public <T> LifecycleTransformer<T> bindToLifecycle() {
        // bindActivity ends the stream at the event that pairs with the latest one. For example, a
        // stream bound after START ends at STOP.
        return RxLifecycleAndroid.bindActivity(lifecycleSubject);
    }
}
