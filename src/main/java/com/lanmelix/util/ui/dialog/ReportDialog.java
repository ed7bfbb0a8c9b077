/*
 * Drives reporting or blacklisting a user in two steps. open shows a BottomSelectDialog with
 * report and blacklist options, and the report option then shows this bottom-anchored dialog,
 * whose Flexbox list of reasons is fetched when the dialog is built. The accid-to-userId lookup
 * started by open is asynchronous, so the flags userResolved, blacklistPicked and reportPicked
 * record any choice made before it finishes, and the lookup's success handler replays the
 * blacklist confirmation or the report. Blacklisting confirms through a CommonDialog, sends the
 * request and runs blockCallback; reporting sends the selected reason's id with the user id.
 */
package com.lanmelix.util.ui.dialog;

import client.ApiClient;
import app.network.ApiResponseObserver;
import app.res.LayoutIds;
import app.res.StringResources;
import app.res.StyleIds;
import app.res.ViewIds;
import app.res.ColorIds;
import app.common.ToastUtil;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

import android.app.Dialog;
import android.content.Context;
import android.util.Pair;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayoutManager;
import com.lanmelix.util.base.adapter.BaseRvAdapter;
import com.lanmelix.util.base.adapter.BaseRvViewHolder;
import com.lanmelix.util.databinding.ItemReportBinding;
import com.lanmelix.util.http.entity.request.AddBlacklistRequestEntity;
import com.lanmelix.util.http.entity.request.AddComplaintRequestEntity;
import com.lanmelix.util.http.entity.response.InternalResponseEntity;
import com.lanmelix.util.http.entity.response.QueryUserIdEntity;
import com.lanmelix.util.http.entity.response.ReasonEntity;

import java.util.ArrayList;

public class ReportDialog extends Dialog {

    /**
     * Zero until the lookup for the current accid succeeds; open resets it.
     */
    public long userId;
    /**
     * Identifies the current target; a lookup result for any other accid is ignored.
     */
    public String accid;
    public String userName;
    public final ReportAdapter adapter;
    /**
     * Position 0 is report and position 1 is blacklist; the option callback in open depends on
     * this order.
     */
    public final ArrayList<Pair<String, Boolean>> reportOptions;
    public final BottomSelectDialog selectDialog;
    /**
     * Runs right after the blacklist request is sent, without waiting for the server's answer.
     */
    public Runnable blockCallback;
    /**
     * Set only by a lookup result matching the current accid and cleared by open, so it guards
     * every use of userId and userName.
     */
    private boolean userResolved;
    /**
     * Blacklist was chosen before the lookup finished; the lookup result then opens the
     * confirmation.
     */
    private boolean blacklistPicked;
    /**
     * A report was submitted before the lookup finished; the lookup result then sends it.
     */
    private boolean reportPicked;

    public ReportDialog(@NonNull Context context) {
        super(context, StyleIds.DialogThemeDim);
        setContentView(LayoutIds.dialog_report);
        // The option sheet is built once with this dialog and reused by every open call.
        selectDialog = new BottomSelectDialog(context);
        reportOptions = new ArrayList<>();
        reportOptions.add(new Pair<>(getContext().getString(StringResources.string_report_report), true));
        reportOptions.add(new Pair<>(getContext().getString(StringResources.string_report_black), true));

        if (getWindow() != null) {
            WindowManager.LayoutParams attr = getWindow().getAttributes();
            attr.gravity = Gravity.BOTTOM;
            attr.width = WindowManager.LayoutParams.MATCH_PARENT;
            attr.height = WindowManager.LayoutParams.WRAP_CONTENT;
            getWindow().setAttributes(attr);
        }
        adapter = new ReportAdapter(context);
        RecyclerView recyclerView = findViewById(ViewIds.rv_report);
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        findViewById(ViewIds.bt_report).setOnClickListener(this::onReportClick);

        // Reasons are fetched once per dialog instance, not on each open.
        loadReasons();
    }

    /**
     * The userId lookup is asynchronous and only starts here. If the blacklist option is picked
     * or a report is sent before it returns, the confirmation opens or the report goes out once
     * the user is known.
     */
    public void open(String accid, Runnable blockCallback) {
        this.accid = accid;
        userResolved = false;
        blacklistPicked = false;
        reportPicked = false;
        userId = 0;
        userName = null;
        queryUserId(accid);
        this.blockCallback = blockCallback;
        selectDialog.showOptions(reportOptions, (optionName, position) -> {
            // Report shows this dialog, whose reason list and button carry on from there.
            if (position == 0) {
                super.show();
            }
            if (position == 1) {
                // Blacklist either confirms at once or waits for the lookup; any other position
                // does nothing.
                if (userResolved) {
                    confirmBlacklist();
                } else {
                    blacklistPicked = true;
                }
            }
        });
    }

    /**
     * Asks for confirmation, then blacklists the resolved user.
     */
    private void confirmBlacklist() {
        CommonDialog commonDialog = new CommonDialog(getContext());
        // userName fills the placeholder in the title and both placeholders in the tip; it is
        // resolved before this confirmation is built.
        commonDialog.setTitle(String.format(getContext().getString(StringResources.string_report_black_title), userName));
        commonDialog.setTip(String.format(getContext().getString(StringResources.string_report_black_tip), userName, userName));
        commonDialog.setCancelText(getContext().getResources().getString(StringResources.string_report_black_cancel));
        commonDialog.setConfirmText(getContext().getResources().getString(StringResources.string_report_black_confirm));
        // blockCallback runs as soon as the request is sent, before the server answers, and the
        // confirmation closes afterwards.
        commonDialog.setConfirmAction(() -> {
            addToBlacklist(userId);
            this.blockCallback.run();
            commonDialog.dismiss();
        });
        commonDialog.setCancelAction(commonDialog::dismiss);
        commonDialog.show();
    }

    /**
     * 提交违规举报
     */
    public final void submitReport() {
        // Nothing happens until a reason is picked; -1 means no selection and is also set after
        // each reason load.
        if (adapter.getSelectPosition() == -1) {
            return;
        }
        // A report sent before the user lookup returns goes out once the user is known.
        if (!userResolved) {
            reportPicked = true;
            // The dialog closes now; when the lookup succeeds it calls submitReport again, which
            // passes both checks because the selection is kept and userResolved is then true.
            dismiss();
            return;
        }
        AddComplaintRequestEntity addComplaintRequestEntity = new AddComplaintRequestEntity();
        addComplaintRequestEntity.complaint = userId;
        // type is the id of the chosen reason at the selected index of the adapter's list.
        addComplaintRequestEntity.type = adapter.dataList.get(adapter.getSelectPosition()).id;

        ApiClient.getInstance().getApi()
                .addComplaint(addComplaintRequestEntity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiResponseObserver<InternalResponseEntity>() {
                    @Override
                    public void onSuccess(InternalResponseEntity data) {
                        ToastUtil.showToastRes(StringResources.string_mine_feedback_submit_success);
                    }
                });
        // The dialog closes right after sending, without waiting for the reply; only a success
        // shows a toast.
        dismiss();
    }

    public final void loadReasons() {
        ApiClient.getInstance().getApi()
                .getReportReasons(2)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiResponseObserver<InternalResponseEntity>() {

                    void bindReasons(ReasonEntity data) {
                        adapter.dataList.clear();
                        adapter.dataList.addAll(data.data);
                        // Resetting to -1 drops any earlier choice, so submitReport does nothing
                        // until a new reason is picked.
                        adapter.setSelectPosition(-1);
                    }

                    @Override
                    public void onSuccess(InternalResponseEntity data) {
                        // The response is cast to ReasonEntity, whose data list becomes the rows.
                        bindReasons((ReasonEntity) data);
                    }

                    @Override
                    public void onFail(String errorCode, String message, Throwable e) {
                        ToastUtil.showToast(message);
                    }
                });
    }

    public final void queryUserId(String accid) {
        ApiClient.getInstance().getApi()
                .convertAccidToUserId(accid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiResponseObserver<InternalResponseEntity>() {

                    void bindUserInfo(QueryUserIdEntity data) {
                        // A result for an accid that a later open has replaced is dropped, so a
                        // slow earlier lookup cannot overwrite the current user.
                        if (!accid.equals(ReportDialog.this.accid)) {
                            return;
                        }
                        userId = data.data.userId;
                        userName = data.data.name;
                        userResolved = true;
                        // For example, if blacklist was picked and the lookup returns afterwards,
                        // blacklistPicked is true and the confirmation opens now with the fetched
                        // name; the flags stay set until the next open.
                        if (blacklistPicked) {
                            confirmBlacklist();
                        }
                        if (reportPicked) {
                            submitReport();
                        }
                    }

                    @Override
                    public void onSuccess(InternalResponseEntity data) {
                        bindUserInfo((QueryUserIdEntity) data);
                    }

                    @Override
                    public void onFail(String errorCode, String message, Throwable e) {
                        ToastUtil.showToast(message);
                    }
                });
    }

    /**
     * Fire-and-forget: nothing is done on success; a failure shows its message as a toast.
     */
    public final void addToBlacklist(long userId) {
        AddBlacklistRequestEntity addBlacklistRequestEntity = new AddBlacklistRequestEntity();
        addBlacklistRequestEntity.blackUserId = userId;
        ApiClient.getInstance().getApi()
                .addBlacklist(addBlacklistRequestEntity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiResponseObserver<InternalResponseEntity>() {
                    @Override
                    public void onSuccess(InternalResponseEntity data) {
                    }

                    @Override
                    public void onFail(String errorCode, String message, Throwable e) {
                        ToastUtil.showToast(message);
                    }
                });
    }

    /**
     * Reason rows with a single selected position, -1 when none is selected.
     */
    public static class ReportAdapter extends BaseRvAdapter<ReasonEntity.Data, ItemReportBinding, ReportAdapter.ViewHolder> {

        private int selectPosition = -1;

        public ReportAdapter(Context context) {
            super(context);
        }

        /**
         * Both the old and the new row are refreshed so only one shows the highlight; moving from
         * 2 to 4 redraws rows 2 and 4.
         */
        public void setSelectPosition(int position) {
            int lastPosition = selectPosition;
            selectPosition = position;
            notifyItemChanged(lastPosition);
            notifyItemChanged(selectPosition);
        }

        public int getSelectPosition() {
            return selectPosition;
        }

        @Override
        public ViewHolder createViewHolder(ItemReportBinding binding) {
            return new ViewHolder(binding);
        }

        @Override
        public int getLayoutResId() {
            return LayoutIds.item_report;
        }

        public class ViewHolder extends BaseRvViewHolder<ReasonEntity.Data, ItemReportBinding> {
            public ViewHolder(ItemReportBinding dataBinding) {
                super(dataBinding);
            }

            @Override
            public void setData(ReasonEntity.Data data, int position) {
                this.dataBinding.tvReport.setText(data.reason);
                // The selected row gets the tinted background and visible border; every other row
                // gets the dark background and a transparent border.
                this.dataBinding.rbllReport.setContentBackgroundColor(getResources().getColor(selectPosition == position ? ColorIds.color_68F3E4_20 : ColorIds.color_black_03));
                this.dataBinding.rbllReport.setBorderColor(getResources().getColor(selectPosition == position ? ColorIds.color_68F3E4_100 : ColorIds.transparent));
                // The listener captures the position the row was bound with, so a tap selects that
                // index.
                itemView.setOnClickListener(v -> setSelectPosition(position));
            }
        }
    }

    private void onReportClick(View view) {
        submitReport();
    }
}
