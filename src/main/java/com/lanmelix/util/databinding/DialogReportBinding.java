/*
 * Holds the dialog_report layout's report list and button text as final fields. It offers inflate
 * and bind factories that go through data binding with LayoutIds.dialog_report.
 */
package com.lanmelix.util.databinding;

import app.res.LayoutIds;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Fields are the views of the dialog_report layout that have an id; the root view is kept by
 * the subclass.
 */
public abstract class DialogReportBinding extends ViewDataBinding {
  @NonNull
  public final TextView btReport;

  @NonNull
  public final RecyclerView rvReport;

  /**
   * btReport comes before rvReport, the alphabetical order the subclass follows when passing its
   * slots.
   */
  public DialogReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btReport, RecyclerView rvReport) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btReport = btReport;
    this.rvReport = rvReport;
  }

  @NonNull
  public static DialogReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params and, when attachToRoot is true, becomes the parent of the tree.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogReportBinding>inflateInternal(inflater, LayoutIds.dialog_report, root, attachToRoot, component);
  }

  @NonNull
  public static DialogReportBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no layout params until it is added to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so the new tree stays detached.
    return ViewDataBinding.<DialogReportBinding>inflateInternal(inflater, LayoutIds.dialog_report, null, false, component);
  }

  public static DialogReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogReportBinding bind(@NonNull View view, @Nullable Object component) {
    // view needs to be the root of a dialog_report tree for the result to be this type.
    return (DialogReportBinding)bind(component, view, LayoutIds.dialog_report);
  }
}
