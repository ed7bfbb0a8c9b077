/*
 * A full-width country picker dialog pinned to the top of the screen. initView sets up a
 * flex-wrapped list and loads the countries from the server. showWithCallback then wires the "all"
 * option and list selection to the caller's continuation. A select position of -1 stands for all
 * countries; getSelectedCountryCode turns it into null and any other position into that country's
 * code.
 */
package com.selmevel.android.ui.dialog;

import app.chat.resources.DrawableRes;
import app.chat.resources.LayoutRes;
import app.chat.resources.StyleRes;

import client.ApiClient;
import app.network.ApiResponseObserver;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import app.common.ToastUtil;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import com.selmevel.android.databinding.DialogSelectCountryBinding;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.lanmelix.util.base.BaseDialog;
import com.lanmelix.util.http.entity.response.CountryListEntity;
import com.lanmelix.util.http.entity.response.InternalResponseEntity;

public class CountrySelectDialog extends BaseDialog {

    public SelectCountryAdapter adapter;

    public CountrySelectDialog(Context context) {
        super(context, StyleRes.DialogThemeDim);
    }

    @Override
    public int getLayoutResId() {
        return LayoutRes.dialog_select_country;
    }

    /**
     * The adapter is used after super.show(), so it must already have been created in initView by
     * then.
     */
    public void showWithCallback(Runnable moveNext){
        super.show();
        adapter.setSelectChangedCallback(()-> onCountrySelected(moveNext));
        ((DialogSelectCountryBinding)binding).ivSelectAll.setImageResource(adapter.getSelectPosition()==-1?DrawableRes.ic_all_country_select:DrawableRes.ic_all_country_unselect);
        ((DialogSelectCountryBinding)binding).llSelectAll.setOnClickListener(v-> onSelectAllClicked(moveNext, v));
    }

    /**
     * Sets the position to -1 before running the continuation, so a getSelectedCountryCode call
     * inside moveNext returns null.
     */
    private void onSelectAllClicked(Runnable moveNext, View v) {
        adapter.setSelectPosition(-1);
        moveNext.run();
        dismiss();
    }

    private void onCountrySelected(Runnable moveNext) {
        moveNext.run();
        dismiss();
    }


    /**
     * Example: with position 2 this returns the code of the third country loaded; with -1 it
     * returns null.
     */
    public String getSelectedCountryCode(){
        if (adapter.getSelectPosition()==-1){
            return null;
        }
        return adapter.dataList.get(adapter.getSelectPosition()).code;
    }

    @Override
    public void initView() {
        ((DialogSelectCountryBinding)binding).rvMyTags.setLayoutManager(new FlexboxLayoutManager(getContext()));
        adapter = new SelectCountryAdapter(getContext());
        ((DialogSelectCountryBinding)binding).rvMyTags.setAdapter(adapter);
        loadCountries();
        ((DialogSelectCountryBinding)binding).flContainer.setOnClickListener(this::onCloseClicked);
    }

    private void onCloseClicked(View v) {
        dismiss();
    }

    public void loadCountries() {
        ApiClient.getInstance().getService().getCountryList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiResponseObserver() {
                    @Override
                    public void onSuccess(InternalResponseEntity responseEntity) {
                        handleCountryList((CountryListEntity) responseEntity);
                    }

                    // Replaces the whole list and resets the selection to all, so an index from an
                    // earlier load is never kept.
                    public void handleCountryList(CountryListEntity entity) {
                        adapter.dataList.clear();
                        adapter.dataList.addAll(entity.data);
                        adapter.setSelectPosition(-1);
                    }

                    @Override
                    public void onFail(String errCode, String errMsg, Throwable throwable) {
                        // On failure the list stays as it was, which is empty on a first load, and
                        // only the server message is shown.
                        ToastUtil.showToast(errMsg);
                    }
                });
    }

    @Override
    public int getGravity() {
        return Gravity.TOP;
    }

    @Override
    public int getWindowWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }
}
