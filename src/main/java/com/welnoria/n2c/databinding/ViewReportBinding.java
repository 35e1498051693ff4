/*
 * Gives typed access to the eight text views of the view_report layout, all of them
 * TextViewMedium. The inflate overloads create the view tree from view_report, and the bind
 * overloads attach to a tree that already exists. Each route goes through a ViewDataBinding helper
 * that builds the concrete subclass. The subclass then passes the located views to the protected
 * constructor, which stores them in public final fields.
 */
package com.welnoria.n2c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welnoria.n2c.R;
import com.welnoria.n2c.customFonts.TextViewMedium;

/**
 * Abstract, so callers get instances only through inflate or bind, and those return the subclass
 * that finds the views.
 */
public abstract class ViewReportBinding extends ViewDataBinding {
  /**
   * Each field holds one view from the report row. None of them can be reassigned after
   * construction.
   */
  @NonNull
  public final TextViewMedium txtBatchName;

  @NonNull
  public final TextViewMedium txtDueAmount;

  @NonNull
  public final TextViewMedium txtDueDate;

  @NonNull
  public final TextViewMedium txtName;

  @NonNull
  public final TextViewMedium txtPaymentType;

  @NonNull
  public final TextViewMedium txtRemainingFees;

  @NonNull
  public final TextViewMedium txtRollNo;

  @NonNull
  public final TextViewMedium txtTotalFees;

  /**
   * Takes the views in field-name order, which differs from the order of the slots the subclass
   * reads. Every argument must match the parameter of the same name here.
   */
  protected ViewReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextViewMedium txtBatchName, TextViewMedium txtDueAmount, TextViewMedium txtDueDate,
      TextViewMedium txtName, TextViewMedium txtPaymentType, TextViewMedium txtRemainingFees,
      TextViewMedium txtRollNo, TextViewMedium txtTotalFees) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtBatchName = txtBatchName;
    this.txtDueAmount = txtDueAmount;
    this.txtDueDate = txtDueDate;
    this.txtName = txtName;
    this.txtPaymentType = txtPaymentType;
    this.txtRemainingFees = txtRemainingFees;
    this.txtRollNo = txtRollNo;
    this.txtTotalFees = txtTotalFees;
  }

  /**
   * Uses the default binding component. When attachToRoot is false, root only gives the inflated
   * view its layout parameters.
   */
  @NonNull
  public static ViewReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated variant that takes an explicit binding component and inflates view_report through
   * the library helper.
   */
  @NonNull
  @Deprecated
  public static ViewReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewReportBinding>inflateInternal(inflater, R.layout.view_report, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach, so the caller must place the returned view
   * itself.
   */
  @NonNull
  public static ViewReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewReportBinding>inflateInternal(inflater, R.layout.view_report, null, false, component);
  }

  /**
   * The view passed in must come from view_report. The cast in the overload below relies on the
   * binding having this type.
   */
  public static ViewReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewReportBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewReportBinding)bind(component, view, R.layout.view_report);
  }
}
