/*
 * Typed holder for the batch-filter layout: two bold text views, five TextInputEditText fields and
 * an included toolbar that comes with its own nested binding. Static inflate and bind methods
 * route through ViewDataBinding with activity_batch_filter, which creates the concrete subclass;
 * its constructor fills the fields, and the nested binding is linked to this one so rebinds can
 * flow between them.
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
import com.welnoria.n2c.customFonts.TextViewBold;
import com.google.android.material.textfield.TextInputEditText;

public abstract class ActivityBatchFilterBinding extends ViewDataBinding {
  @NonNull
  public final TextViewBold btnApplyFilter;

  @NonNull
  public final TextViewBold btnResetFilter;

  @NonNull
  public final TextInputEditText etBoard;

  @NonNull
  public final TextInputEditText etMedium;

  @NonNull
  public final TextInputEditText etStandard;

  @NonNull
  public final TextInputEditText etStream;

  @NonNull
  public final TextInputEditText etSubject;

  /**
   * The include shows up as the toolbar layout's binding, not as a view; its views are reached
   * through it.
   */
  @NonNull
  public final ContebtToolbarBinding includeToolbar;

  protected ActivityBatchFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextViewBold btnApplyFilter, TextViewBold btnResetFilter, TextInputEditText etBoard,
      TextInputEditText etMedium, TextInputEditText etStandard, TextInputEditText etStream,
      TextInputEditText etSubject, ContebtToolbarBinding includeToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnApplyFilter = btnApplyFilter;
    this.btnResetFilter = btnResetFilter;
    this.etBoard = etBoard;
    this.etMedium = etMedium;
    this.etStandard = etStandard;
    this.etStream = etStream;
    this.etSubject = etSubject;
    this.includeToolbar = includeToolbar;
    // Marks this binding as the container of the toolbar binding, so a rebind the toolbar requests
    // goes through this parent and runs within its pass.
    setContainedBinding(this.includeToolbar);
  }

  @NonNull
  public static ActivityBatchFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBatchFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Same as the no-component overloads but with an explicit component; the other inflate methods
    // pass the default one.
    return ViewDataBinding.<ActivityBatchFilterBinding>inflateInternal(inflater, R.layout.activity_batch_filter, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBatchFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBatchFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBatchFilterBinding>inflateInternal(inflater, R.layout.activity_batch_filter, null, false, component);
  }

  public static ActivityBatchFilterBinding bind(@NonNull View view) {
    // The view must come from activity_batch_filter, since the result is cast to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBatchFilterBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBatchFilterBinding)bind(component, view, R.layout.activity_batch_filter);
  }
}
