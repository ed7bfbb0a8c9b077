/*
 * Declares the two view handles for the item_report layout, together with the static methods that
 * bind an existing view or inflate the layout. The constructor sets both final fields once, from
 * views its subclass supplies. The overloads that take no component use DataBindingUtil's default
 * component and forward to the versions that call ViewDataBinding and cast the result to this
 * type.
 */
package com.lanmelix.util.databinding;

import app.res.LayoutIds;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemReportBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final com.lanmelix.util.ui.RoundBorderLinearLayout rbllReport;
    @NonNull
    public final android.widget.TextView tvReport;
  /**
   * Runs the superclass constructor before assigning rbllReport and tvReport.
   */
  public ItemReportBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.lanmelix.util.ui.RoundBorderLinearLayout rbllReport
        , android.widget.TextView tvReport
    ) {
        super(_bindingComponent, _root, _localFieldCount);
            this.rbllReport = rbllReport;
            this.tvReport = tvReport;
    }

    /**
     * Binds a view that is already inflated, using the default component.
     */
    public static ItemReportBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemReportBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view came from item_report.
        return (ItemReportBinding) ViewDataBinding.bind(component, view, LayoutIds.item_report);
    }

    @Deprecated
    @NonNull
    public static ItemReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemReportBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.item_report, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the view is returned detached.
     */
    @NonNull
    public static ItemReportBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false leave the inflated view unattached and without container layout
        // parameters.
        return (ItemReportBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.item_report, null, false, component);
    }

}
