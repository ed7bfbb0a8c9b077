/*
 * Holds the dialog_svga layout's SVGAImageView player as a final field. It offers static inflate
 * and bind factories, all resolved through data binding with LayoutIds.dialog_svga.
 */
package com.lanmelix.util.databinding;

import app.res.LayoutIds;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.opensource.svgaplayer.SVGAImageView;

/**
 * Fields are the views of the dialog_svga layout that have an id; the root view is kept by
 * the subclass.
 */
public abstract class DialogSvgaBinding extends ViewDataBinding {
  /**
   * Set once by the subclass from the slot that mapBindings found for it.
   */
  @NonNull
  public final SVGAImageView svgaivPlayer;

  public DialogSvgaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SVGAImageView svgaivPlayer) {
    // The local field count is passed through to ViewDataBinding unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.svgaivPlayer = svgaivPlayer;
  }

  @NonNull
  public static DialogSvgaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; when attachToRoot is true the new tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSvgaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component parameter is a plain Object; the non-deprecated callers pass the default one.
    return ViewDataBinding.<DialogSvgaBinding>inflateInternal(inflater, LayoutIds.dialog_svga, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSvgaBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSvgaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogSvgaBinding>inflateInternal(inflater, LayoutIds.dialog_svga, null, false, component);
  }

  public static DialogSvgaBinding bind(@NonNull View view) {
    // view must be the root of an inflated dialog_svga tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSvgaBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogSvgaBinding)bind(component, view, LayoutIds.dialog_svga);
  }
}
