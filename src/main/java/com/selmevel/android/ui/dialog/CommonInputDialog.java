/*
 * A dimmed dialog with a title, a text field and a confirm button; setTitle, setContent and
 * setConfirmText fill the views, and confirming passes the field's current text to the listener
 * and closes the dialog.
 */
package com.selmevel.android.ui.dialog;

import app.chat.resources.StyleRes;
import app.chat.resources.LayoutRes;

import android.content.Context;
import android.view.View;

import com.selmevel.android.databinding.DialogCommonInputBinding;
import com.lanmelix.util.base.BaseDialog;

public class CommonInputDialog extends BaseDialog {

    public OnConfirmListener listener;

    public CommonInputDialog(Context context) {
        super(context, StyleRes.DialogThemeDim);
    }

    @Override
    public int getLayoutResId() {
        return LayoutRes.dialog_common_input;
    }

    @Override
    public void initView() {
        ((DialogCommonInputBinding) binding).tvConfirm.setOnClickListener(this::onConfirmClick);
    }

    public void setListener(OnConfirmListener listener) {
        this.listener = listener;
    }

    public void setTitle(String title) {
        ((DialogCommonInputBinding) binding).tvTitle.setText(title);
    }

    public void setContent(String content) {
        ((DialogCommonInputBinding) binding).etContent.setText(content);
    }

    public void setConfirmText(String confirmText) {
        ((DialogCommonInputBinding) binding).tvConfirm.setText(confirmText);
    }

    private void onConfirmClick(View v) {
        if (listener != null) {
            // The text is read at click time, so edits made after setContent are included; with no
            // listener set, the click only dismisses.
            listener.onInput(((DialogCommonInputBinding) binding).etContent.getText().toString());
        }
        dismiss();
    }

    /**
     * Receives the entered text, which may be empty, once per confirm click.
     */
    public interface OnConfirmListener {
        void onInput(String content);
    }
}
