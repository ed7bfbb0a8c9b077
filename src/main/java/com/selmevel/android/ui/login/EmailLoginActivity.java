/*
 * Runs a two-step email login: the first panel takes an email address and the second takes the
 * verification code. A valid address triggers the code request and starts a 60-second resend
 * countdown. The switch to the code panel happens only when the view model's emailVerifyCodeData
 * posts after that request succeeds. Entering a full code submits the login. The title's back
 * button returns from the code panel to the email panel, and closes the screen only from the email
 * panel.
 */
package com.selmevel.android.ui.login;

import app.common.TouchHoldHelper;
import app.res.DrawableResources;
import app.res.StringResources;
import app.chat.resources.LayoutRes;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.selmevel.android.databinding.ActivityEmailLoginBinding;
import com.lanmelix.util.base.BaseActivity;

public class EmailLoginActivity extends BaseActivity<ActivityEmailLoginBinding, EmailLoginViewModel> {
    /**
     * Milliseconds left before the resend button works again; zero means a resend is allowed.
     */
    private long remainTime;

    private final TextWatcher emailTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // An empty field returns early, so the button keeps whatever background it last had.
            if (s == null || s.length() == 0) return;
            boolean valid = viewModel.isEmail(s.toString());
            dataBinding.btNext.setBackgroundResource(valid ? DrawableResources.gradient_button_common : DrawableResources.gradient_button_common_disable);
        }
    };

    /**
     * true shows the code panel. false shows the email panel and zeroes remainTime, so coming back
     * to the code panel allows an immediate resend.
     */
    private void setShowModel(boolean isInput) {
        if (isInput) {
            dataBinding.llEmail.setVisibility(View.GONE);
            dataBinding.llCode.setVisibility(View.VISIBLE);
        } else {
            dataBinding.llEmail.setVisibility(View.VISIBLE);
            dataBinding.llCode.setVisibility(View.GONE);
            remainTime = 0L;
        }
    }

    private void startCountDown() {
        // Each tick subtracts a second before displaying. Starting from 60000, the label counts 59
        // down to 0, then the next tick restores the enabled look and text.
        if (remainTime > 0) {
            remainTime -= 1000;
            dataBinding.btAgain.setText(String.format(getString(StringResources.string_email_login_login_disable), remainTime / 1000));
            handler.postDelayed(() -> {
                startCountDown();
            }, 1000);
        } else {
            dataBinding.btAgain.setBackgroundResource(DrawableResources.gradient_button_common);
            dataBinding.btAgain.setText(getString(StringResources.string_email_login_login_again));
        }
    }

    /**
     * Requests a code for the typed address and restarts the countdown from 60 seconds.
     */
    private void updateGetCode() {
        dataBinding.tvEmail.setText(String.format(getString(StringResources.string_email_login_input_code_tip), dataBinding.etEmail.getText().toString()));
        viewModel.requestEmailLoginVerifyCode(dataBinding.etEmail.getText().toString(), this);
        remainTime = 60 * 1000;
        dataBinding.btAgain.setBackgroundResource(DrawableResources.gradient_button_common_disable);
        // Passing null removes every pending message on this handler, so an earlier countdown
        // cannot keep ticking alongside the new one.
        handler.removeCallbacksAndMessages(null);
        startCountDown();
    }

    @Override
    public int getLayoutResId() {
        return LayoutRes.activity_email_login;
    }

    @Override
    public void initView() {
        initImmersionBar(true);
        dataBinding.btNext.setOnClickListener(v -> {
            // Invalid addresses are ignored silently; the button's disabled look comes from the
            // text watcher.
            if (!viewModel.isEmail(dataBinding.etEmail.getText().toString())) return;
            updateGetCode();
        });
        // Removing the watcher before adding it keeps it from being registered twice if initView
        // runs again.
        dataBinding.etEmail.removeTextChangedListener(emailTextWatcher);
        dataBinding.etEmail.addTextChangedListener(emailTextWatcher);
        // The code typed into scetCode is sent together with whatever the email field holds at
        // that moment.
        dataBinding.scetCode.setInputFinishedListener(code -> {
            viewModel.requestEmailLoin(dataBinding.etEmail.getText().toString(), dataBinding.scetCode.getEditableText().toString(), this);
        });
        dataBinding.btAgain.setOnClickListener(v -> {
            // Taps during the countdown do nothing.
            if (remainTime > 0) return;
            updateGetCode();
        });
        dataBinding.ctvTitle.getLeftImageView().setOnClickListener(v -> {
            if (dataBinding.llEmail.getVisibility() == View.VISIBLE) {
                finish();
            } else {
                setShowModel(false);
            }
        });
        setShowModel(false);
        dataBinding.etEmail.requestFocus();

        new TouchHoldHelper(new TouchHoldHelper.HoldTarget(dataBinding.btNext) {
        });
        new TouchHoldHelper(new TouchHoldHelper.HoldTarget(dataBinding.btAgain) {
        });
    }

    @Override
    public void initData() {
        // The panel switches only after a successful code request; the posted message itself is
        // ignored.
        viewModel.emailVerifyCodeData.observe(this, s -> setShowModel(true));
    }

}
