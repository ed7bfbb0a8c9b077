/*
 * Shows a screen telling the user their account is banned. The static launcher puts the ban id and
 * a contact string into an intent, and initView reads both extras back to fill a formatted message
 * and a separate contact line.
 */
package com.selmevel.android.ui.login;

import app.res.StringResources;
import app.chat.resources.LayoutRes;

import android.content.Context;
import android.content.Intent;

import com.selmevel.android.databinding.ActivityBannedBinding;
import com.lanmelix.util.base.BaseActivity;
import com.lanmelix.util.base.BaseViewModel;
import com.lanmelix.util.base.MyApplication;

public class BannedActivity extends BaseActivity<ActivityBannedBinding, BaseViewModel> {
    private static final String BANNED_ID = "BANNED_ID";
    public static final String BANNED_CONTACT = "BANNED_CONTACT";

    /**
     * Builds the intent from MyApplication's top activity rather than from a context the caller
     * passes in, so callers such as view-model error handlers need only the two strings.
     */
    public static void openBannedActivity(String banedId, String bannedContact) {
        Context context = MyApplication.getInstance().getTopActivity();
        Intent intent = new Intent(context, BannedActivity.class);
        intent.putExtra(BANNED_ID, banedId);
        intent.putExtra(BANNED_CONTACT, bannedContact);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutResId() {
        return LayoutRes.activity_banned;
    }

    @Override
    public void initView() {
        initImmersionBar(true);
        String banedId = getIntent().getStringExtra(BANNED_ID);
        String bannedContact = getIntent().getStringExtra(BANNED_CONTACT);
        // The format string receives the ban id first, then the contact.
        String content = String.format(getString(StringResources.string_login_banned_contact_format), banedId, bannedContact);
        dataBinding.tvBannedText.setText(content);
        dataBinding.tvContact.setText(bannedContact);
    }

    @Override
    public void initData() {

    }
}
