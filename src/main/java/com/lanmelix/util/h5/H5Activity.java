/*
 * Shows web content in a WebView, chosen by intent extras: TYPE 1 renders an HTML string from
 * CONTENT, TYPE 2 loads the URL extra, and any other value closes the page. For URLs, a
 * WebViewClient routes each navigation. http links load in place, with JsBridge exposed as
 * "fisimi" only while on the starting host. Custom-scheme links close the page or open a recharge
 * dialog, and other schemes go to the system. The bridge lets page scripts read stored values,
 * close the page, save a base64 image and hand an order to the activity beneath this one for
 * payment; openH5ActivityURL builds the intent this setup expects.
 */
package com.lanmelix.util.h5;

import app.res.LayoutIds;
import app.res.DrawableIds;

import app.common.EventLogger;
import app.common.ToastUtil;
import app.common.FileUtil;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.ConsoleMessage;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.lanmelix.util.base.BaseActivity;
import com.lanmelix.util.base.MyApplication;
import com.lanmelix.util.databinding.ActivityH5Binding;
import com.lanmelix.util.ui.dialog.RechargeVideoDialog;
import com.lanmelix.util.ui.paymentmethod.PaymentMethodView;
import com.lanmelix.util.util.language.LanguageCode;

import java.util.ArrayList;
import java.util.Objects;

import client.ApiClient;
import com.google.gson.Gson;

public class H5Activity extends BaseActivity<ActivityH5Binding, H5ViewModel> {
    @Override
    public void initData() {
        // With no TITLE the title bar is removed; onCreate reads the same extra to make the window
        // fullscreen.
        boolean hideTitleBar = getIntent().getBooleanExtra("HIDE_TITLE_BAR", false);
        if (hideTitleBar) {
            dataBinding.ctvTitle.setVisibility(View.GONE);

        } else {
            dataBinding.ctvTitle.getCenterTextView().setText(getIntent().getStringExtra("TITLE"));
        }
        // openH5ActivityURL always sends 2; a missing or unknown TYPE falls to default and the
        // page closes at once.
        int type = getIntent().getIntExtra("TYPE", 0);
        switch (type) {
            case 1:
                initSTR();
                break;
            case 2:
                initURL();
                break;
            default:
                finish();
        }
    }

    private void initSTR() {
        String content = getIntent().getStringExtra("CONTENT");
        // A TYPE 1 intent without CONTENT has nothing to show, so the page closes.
        if (content == null) {
            finish();
            return;
        }
        // This path sets no WebViewClient, settings or bridge, so the HTML renders with WebView
        // defaults, including JavaScript off.
        dataBinding.wvH5.loadData(content, "text/html", "utf-8");
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void initURL() {
        String url = getIntent().getStringExtra("URL");
        if (url == null) {
            finish();
            return;
        }
        EventLogger.logEvent("tag_h5", url);
        // Captured once from the first URL; later navigations compare their host against it to
        // decide whether the bridge stays attached.
        final String startHost = Uri.parse(url).getHost();
        dataBinding.wvH5.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Handled http links are loaded here and the method returns true, so WebView does
                // not also load them itself.
                if (url.startsWith("http") || url.startsWith("https")) {
                    // The marker may sit anywhere in the URL, for example in a query parameter,
                    // and closes the page instead of loading it.
                    if (url.contains("fisimi_cmd_close")) {
                        dataBinding.wvH5.setVisibility(View.GONE);
                        finish();
                        return false;
                    }

                    // Pages on other hosts load here too, but without the bridge; it comes back
                    // when the page returns to the starting host.
                    if (Objects.equals(Uri.parse(url).getHost(), startHost)) {
                        // An added or removed interface takes effect from the next page load,
                        // which the loadUrl below starts.
                        view.addJavascriptInterface(new JsBridge(), "fisimi");
                    } else {
                        view.removeJavascriptInterface("fisimi");
                    }
                    view.loadUrl(url);

                } else if (url.contains("fisimi://") || url.contains("android://")) {
                    //形如这种自定义的url,可自行定义处理逻辑
                    if (url.contains("close")) {
                        dataBinding.wvH5.setVisibility(View.GONE);
                        finish();

                    } else if (url.contains("recharge")) {
                        new RechargeVideoDialog(dataBinding.getRoot().getContext()).show();
                    }

                    return false;
                } else {

                    //其他协议url的情况
                    try {
                        // Hands any other scheme to whichever app handles it; if none does,
                        // startActivity throws, the catch logs it, and the page stays open because
                        // finish is skipped.
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                        dataBinding.wvH5.setVisibility(View.GONE);
                        finish();

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    return false;
                }
                return true;
            }
        });

        WebSettings webSettings = dataBinding.wvH5.getSettings();

        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        // Attached before the first loadUrl so the starting page gets the bridge;
        // shouldOverrideUrlLoading adds or removes it on later navigations.
        dataBinding.wvH5.addJavascriptInterface(new JsBridge(), "fisimi");
        dataBinding.wvH5.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
                // Each console line from the page is serialized whole with Gson and logged under
                // the same tag as the URL.
                EventLogger.logEvent("tag_h5",new Gson().toJson(consoleMessage));
                return super.onConsoleMessage(consoleMessage);
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // Progress runs 0 to 100, so only a finished load hides the bar and loading gif;
                // any lower value shows both and moves the bar.
                if (newProgress > 99) {
                    dataBinding.sbSeek.setVisibility(View.GONE);
                    dataBinding.ivLoading.setVisibility(View.GONE);

                } else {
                    dataBinding.sbSeek.setProgress(newProgress);
                    dataBinding.sbSeek.setVisibility(View.VISIBLE);
                    dataBinding.ivLoading.setVisibility(View.VISIBLE);

                }
            }
        });
        Glide.with(this)
                .load(DrawableIds.gif_h5_loading).into(dataBinding.ivLoading);
        dataBinding.wvH5.loadUrl(url);
    }

    /**
     * A null title hides the title bar and makes the window fullscreen; a null url still starts
     * the activity, which then closes itself in initURL.
     */
    public static void openH5ActivityURL(Context context, String title, String url) {
        Intent intent = new Intent(context, H5Activity.class);
        if (Objects.isNull(title)) {
            intent.putExtra("HIDE_TITLE_BAR", true);

        } else {
            intent.putExtra("HIDE_TITLE_BAR", false);
            intent.putExtra("TITLE", title);

        }
        intent.putExtra("TYPE", 2);
        intent.putExtra("URL", url);
        context.startActivity(intent);

    }


    /**
     * Non-static inner class so its methods can call this activity's finish and runOnUiThread and
     * compare against it. WebView invokes the annotated methods on a background thread, not the UI
     * thread.
     */
    public class JsBridge {

        @JavascriptInterface
        public String getLanguageCode() {
            // Returns the locale tag of LanguageCode.LAST and logs it on every call.
            final String code = LanguageCode.LAST.getLocaleTag();
            EventLogger.logEvent("tag_language_h5", code);
            return code;
        }


        @JavascriptInterface
        public void finishPage() {
            finish();
        }

        @JavascriptInterface
        public String getToken() {
            // The getters read storage at call time, so the page always sees the current stored
            // value for each key.
            return ApiClient.getInstance().settings.storage.getString("token");
        }

        @JavascriptInterface
        public String getDevice() {
            return ApiClient.getInstance().settings.storage.getString("p");
        }

        @JavascriptInterface
        public String getVersion() {
            return ApiClient.getInstance().settings.storage.getString("v");
        }

        @JavascriptInterface
        public void jumpRechargePage() {
            // Dialog creation is posted to the UI thread because bridge calls arrive on a WebView
            // background thread.
            runOnUiThread(() -> new RechargeVideoDialog(H5Activity.this).show());
        }

        @JavascriptInterface
        public void saveImageBase64(String base64String) {
            EventLogger.logEvent("tag_h5_base64", base64String);
            if (base64String == null) {
                return;
            }
            // Only a PNG data-URI prefix is stripped; any other prefix stays in the string passed
            // to the decoder.
            String imageDataStr = base64String.replace("data:image/png;base64,", "");
            // Decoding and writing run on a new thread so the bridge call returns to the page
            // immediately.
            new Thread(() -> saveBase64Image(imageDataStr)).start();
        }

        private void saveBase64Image(String imageDataStr) {
            try {
                // Results arrive through SaveImageCallback; an exception from decoding or saving
                // is caught here and shown as the same Failed toast.
                FileUtil.saveImage(FileUtil.decodeBase64(imageDataStr), new SaveImageCallback(this));
            } catch (Exception e) {
                e.printStackTrace();
                ToastUtil.showToast("Failed");
            }
        }

        @JavascriptInterface
        public void setOrderIdAndOutOrderId(String orderId, String outOrderId) {
            EventLogger.logEvent("tag_h5", "orderId=" + orderId +",outOrderId=" + outOrderId);
            // Both ids must be non-empty; otherwise the call is only logged and ignored.
            if (orderId == null || orderId.length() == 0 || outOrderId == null || outOrderId.length() == 0) {
                return;
            }
            // The activity directly below this page in the stack receives the payment result
            BaseActivity baseActivity = null;
            ArrayList<?> list = MyApplication.getInstance().activities;
            // Starts at 1 because the first entry has no activity below it. With activities [Main,
            // Detail, H5], this page is at index 2 and Detail gets the payment dialog; if this
            // page is first or absent, nothing is shown.
            for (int i = 1; i < list.size(); i++) {
                if (list.get(i) == H5Activity.this) {
                    baseActivity = (BaseActivity) list.get(i - 1);
                    break;
                }
            }
            if (baseActivity != null) {
                final BaseActivity finalBaseActivity = baseActivity;
                // Posted on that activity's handler after 1000 ms, so the dialog is tied to that
                // activity rather than to this page.
                baseActivity.handler.postDelayed(() -> openPaymentMethod(finalBaseActivity, orderId, outOrderId), 1000);
            }
        }

        /**
         * Static so it depends on no bridge instance; the dialog is attached to the given
         * activity, not this page.
         */
        public static void openPaymentMethod(BaseActivity activity, String orderId, String outOrderId) {
            PaymentMethodView.showPaymentWaitDialog(activity,orderId,outOrderId);

        }

    }

    @Override
    public int getLayoutResId() {
        return LayoutIds.activity_h5;
    }

    @Override
    public void initView() {
        initImmersionBar(true);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        boolean hideTitleBar = getIntent().getBooleanExtra("HIDE_TITLE_BAR", false);
        if (hideTitleBar) {
            // Applied before super.onCreate, so the window is fullscreen from the start when the
            // title bar is hidden.
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        }
        super.onCreate(savedInstanceState);
        Window mWindow = getWindow();
        WindowManager.LayoutParams layoutParams = mWindow.getAttributes();
        // The AND-NOT mask clears only FLAG_SECURE and keeps every other flag, after
        // super.onCreate has set up the window.
        layoutParams.flags &= (~WindowManager.LayoutParams.FLAG_SECURE);
        mWindow.setAttributes(layoutParams);
    }
}
