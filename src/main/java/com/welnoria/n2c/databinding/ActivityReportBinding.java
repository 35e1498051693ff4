/*
 * Wraps R.layout.activity_report in typed fields for two ImageViews, a RecyclerView and a
 * TextViewBold header. Static inflate overloads create the views and the binding together, while
 * bind attaches a binding to an existing tree. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and reach ViewDataBinding.inflateInternal or the base
 * bind. ActivityReportBindingImpl supplies the views to the protected constructor.
 */
package com.welnoria.n2c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welnoria.n2c.R;
import com.welnoria.n2c.customFonts.TextViewBold;

/**
 * Binding for activity_report: the header with its close and download icons, and the report
 * list.
 */
public abstract class ActivityReportBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView ivDownload;

  /**
   * The binding sets neither an adapter nor a layout manager here. The caller must set both before
   * the list can show rows.
   */
  @NonNull
  public final RecyclerView rvReportList;

  @NonNull
  public final TextViewBold txtReportHeader;

  /**
   * Parameters come in field-name order. ActivityReportBindingImpl passes bindings[1], [3], [4]
   * and [2] in that order, so adding a view means updating both classes.
   */
  protected ActivityReportBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, ImageView imgClose, ImageView ivDownload, RecyclerView rvReportList,
      TextViewBold txtReportHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgClose = imgClose;
    this.ivDownload = ivDownload;
    this.rvReportList = rvReportList;
    this.txtReportHeader = txtReportHeader;
  }

  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is stored as the new binding's binding component. root and attachToRoot follow
    // LayoutInflater's rules.
    return ViewDataBinding.<ActivityReportBinding>inflateInternal(inflater, R.layout.activity_report, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root comes back detached and without parent layout params.
    return ViewDataBinding.<ActivityReportBinding>inflateInternal(inflater, R.layout.activity_report, null, false, component);
  }

  public static ActivityReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReportBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be the root of an activity_report tree, because the layout id picks the binding
    // class that this line casts.
    return (ActivityReportBinding)bind(component, view, R.layout.activity_report);
  }
}
