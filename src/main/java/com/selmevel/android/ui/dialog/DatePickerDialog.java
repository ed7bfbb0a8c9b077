/*
 * A bottom-anchored, full-width birth date picker that returns the chosen day as a yyyy-MM-dd
 * string. initView limits the range from 1960-01-01 up to today's month and day eighteen years
 * back. The listener given to showWithListener receives the formatted date when confirm is
 * pressed, and the dialog closes either way.
 */
package com.selmevel.android.ui.dialog;

import app.chat.resources.LayoutRes;
import app.chat.resources.StyleRes;

import app.common.DateUtil;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;

import com.selmevel.android.databinding.DialogDatePickerBinding;
import com.lanmelix.util.base.BaseDialog;

import java.util.Date;

public class DatePickerDialog extends BaseDialog {

    public DateSelectListener listener;

    public DatePickerDialog(Context context) {
        super(context, StyleRes.DialogThemeDim);
    }

    @Override
    public void initView() {

        ((DialogDatePickerBinding)binding).dpPicker.setDescendantFocusability(DatePicker.FOCUS_BLOCK_DESCENDANTS);
        try{
            Date min6 = DateUtil.newFormatter("yyyy-MM-dd").parse("1960-01-01");
            ((DialogDatePickerBinding)binding).dpPicker.setMinDate(min6.getTime());

            long currentTimeMillis = System.currentTimeMillis();

            String year = DateUtil.format("yyyy", currentTimeMillis);
            String month = DateUtil.format("MM", currentTimeMillis);
            String day = DateUtil.format("dd", currentTimeMillis);
            // Builds today's date with the year lowered by 18; for example, a current year of Y
            // gives Y-18 with the same month and day as the upper limit.
            String time = (Integer.parseInt(year) - 18) + "-" + month + "-" + day;
            Date max6 = DateUtil.newFormatter("yyyy-MM-dd").parse(time);
            ((DialogDatePickerBinding)binding).dpPicker.setMaxDate(max6.getTime());
        }catch (Exception e){
            e.printStackTrace();
        }
        ((DialogDatePickerBinding)binding).btConfirm.setOnClickListener(this::onConfirmClicked);
    }

    private void onConfirmClicked(View v) {
        if(listener!=null){
            String year = String.valueOf(((DialogDatePickerBinding)binding).dpPicker.getYear());
            // DatePicker months start at 0, so 1 is added: index 2 becomes 3 and is then padded to
            // "03".
            String month = String.valueOf(((DialogDatePickerBinding)binding).dpPicker.getMonth()+1);
            String day = String.valueOf(((DialogDatePickerBinding)binding).dpPicker.getDayOfMonth());
            // Pads one-digit values to two digits so the result always matches yyyy-MM-dd, e.g.
            // day 7 becomes "07".
            if(month.length()!=2){
                month="0"+month;
            }
            if (day.length()!=2){
                day="0"+day;
            }
            listener.onDateSelected(year+"-"+month+"-"+day);
        }
        dismiss();
    }

    public void showWithListener(DateSelectListener listener){
        this.listener = listener;
        show();
    }

    @Override
    public int getLayoutResId() {
        return LayoutRes.dialog_date_picker;
    }

    public interface DateSelectListener{
        void onDateSelected(String date);
    }

    @Override
    public int getWindowWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }



    @Override
    public boolean isCancelableOutside() {
        return false;
    }
}
