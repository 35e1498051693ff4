/*
 * Gives code typed handles on the eleven views of fragment_report: a TextViewBold button, a
 * CheckBox and nine TextInputEditText fields. The constructor can only be reached from a subclass
 * and assigns each field exactly once. The static inflate and bind methods produce the binding for
 * that layout, and they fall back to DataBindingUtil's default component when none is passed.
 */
package com.welnoria.n2c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welnoria.n2c.R;
import com.welnoria.n2c.customFonts.TextViewBold;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Holds one final reference for each view with an id in fragment_report.
 */
public abstract class FragmentReportBinding extends ViewDataBinding {
  @NonNull
  public final TextViewBold btnViewReport;

  @NonNull
  public final CheckBox chInstallmentNotPaid;

  @NonNull
  public final TextInputEditText etBatchName;

  @NonNull
  public final TextInputEditText etBoard;

  /**
   * The field holds the view, not a date; the binding parses nothing, so whoever reads its text
   * handles any date format.
   */
  @NonNull
  public final TextInputEditText etEndDate;

  @NonNull
  public final TextInputEditText etMedium;

  @NonNull
  public final TextInputEditText etStandard;

  @NonNull
  public final TextInputEditText etStartDate;

  @NonNull
  public final TextInputEditText etStream;

  @NonNull
  public final TextInputEditText etStudent;

  @NonNull
  public final TextInputEditText etSubject;

  /**
   * The parameter order must match the casts in FragmentReportBindingImpl. The nine fields share
   * one type, so swapping two of them still compiles but binds the wrong view.
   */
  protected FragmentReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextViewBold btnViewReport, CheckBox chInstallmentNotPaid, TextInputEditText etBatchName,
      TextInputEditText etBoard, TextInputEditText etEndDate, TextInputEditText etMedium,
      TextInputEditText etStandard, TextInputEditText etStartDate, TextInputEditText etStream,
      TextInputEditText etStudent, TextInputEditText etSubject) {
    // Hands the count of observable fields the subclass watches to ViewDataBinding before any
    // field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnViewReport = btnViewReport;
    this.chInstallmentNotPaid = chInstallmentNotPaid;
    this.etBatchName = etBatchName;
    this.etBoard = etBoard;
    this.etEndDate = etEndDate;
    this.etMedium = etMedium;
    this.etStandard = etStandard;
    this.etStartDate = etStartDate;
    this.etStream = etStream;
    this.etStudent = etStudent;
    this.etSubject = etSubject;
  }

  @NonNull
  public static FragmentReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the parent only shapes the root's layout params; the caller adds
    // the returned root to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_report and returns the binding that data binding creates for it.
    return ViewDataBinding.<FragmentReportBinding>inflateInternal(inflater, R.layout.fragment_report, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentReportBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout params declared on the layout's root are not resolved until the view
    // is placed somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentReportBinding>inflateInternal(inflater, R.layout.fragment_report, null, false, component);
  }

  public static FragmentReportBinding bind(@NonNull View view) {
    // Wraps a view tree already inflated from fragment_report instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReportBinding bind(@NonNull View view, @Nullable Object component) {
    // Gets the binding for the view under R.layout.fragment_report and narrows it to this type.
    return (FragmentReportBinding)bind(component, view, R.layout.fragment_report);
  }
}
