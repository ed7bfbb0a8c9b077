/*
 * Shows a full-width dialog pinned to the bottom of the screen that lists options in a
 * RecyclerView and reports the tapped one to a callback. The constructor sets the layout and
 * window attributes, then initViews builds the adapter once. Each showOptions call shows the
 * dialog, installs a new callback and replaces the adapter's list. Picking an option forwards it
 * to the current listener and dismisses; the cancel view only dismisses.
 */
package com.lanmelix.util.ui.dialog;

import app.res.LayoutIds;
import app.res.StyleIds;
import app.res.ViewIds;

import android.app.Dialog;
import android.content.Context;
import android.util.Pair;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class BottomSelectDialog extends Dialog {

    public BottomSelectAdapter adapter;
    public BottomSelectAdapter.OnItemSelectCallback listener;

    public BottomSelectDialog(@NonNull Context context) {
        super(context, StyleIds.DialogThemeDim);
        setContentView(LayoutIds.dialog_bottom_select);
        WindowManager.LayoutParams attr = getWindow().getAttributes();
        attr.gravity = Gravity.BOTTOM;
        attr.width = WindowManager.LayoutParams.MATCH_PARENT;
        attr.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(attr);
        initViews();
    }

    /**
     * The list is cleared and refilled on every call, so options from an earlier call never
     * remain, and the callback replaces any earlier one.
     */
    public void showOptions(List<Pair<String, Boolean>> options, BottomSelectAdapter.OnItemSelectCallback callback) {
        super.show();
        this.listener = callback;
        adapter.dataList.clear();
        adapter.dataList.addAll(options);
        adapter.updateData();
    }

    public final void initViews() {
        // The adapter callback reads listener at tap time, so it follows whichever callback the
        // latest showOptions set; with a null listener a tap only dismisses.
        adapter = new BottomSelectAdapter(getContext(), (selectedOption, position) -> {
            if (listener != null) {
                listener.onItemSelected(selectedOption, position);
            }
            dismiss();
        });
        RecyclerView rvItems = findViewById(ViewIds.rv_items);
        rvItems.setAdapter(adapter);
        findViewById(ViewIds.tv_cancel).setOnClickListener(this::onCancelClick);
    }

    private void onCancelClick(View view) {
        dismiss();
    }
}
