/*
 * Collects the student filter screen's two buttons, six text fields and the included toolbar
 * binding. It also provides the inflate and bind entry points for
 * R.layout.activity_student_filter. The protected constructor stores every view and then registers
 * includeToolbar with setContainedBinding, which ties the child to this binding.
 * ActivityStudentFilterBindingImpl calls that constructor with the views taken from the mapped
 * slots.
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

/**
 * Holds the student filter form's views plus includeToolbar, the nested binding for the
 * included contebt_toolbar layout.
 */
public abstract class ActivityStudentFilterBinding extends ViewDataBinding {
  @NonNull
  public final TextViewBold btnApplyFilter;

  @NonNull
  public final TextViewBold btnResetFilter;

  @NonNull
  public final TextInputEditText etBatchName;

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
   * Typed as the included layout's binding class rather than a View, so the toolbar's views are
   * reached through this object.
   */
  @NonNull
  public final ContebtToolbarBinding includeToolbar;

  /**
   * Parameter order must match the subclass's casts. includeToolbar, last here, comes from slot 1.
   */
  protected ActivityStudentFilterBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, TextViewBold btnApplyFilter, TextViewBold btnResetFilter,
      TextInputEditText etBatchName, TextInputEditText etBoard, TextInputEditText etMedium,
      TextInputEditText etStandard, TextInputEditText etStream, TextInputEditText etSubject,
      ContebtToolbarBinding includeToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnApplyFilter = btnApplyFilter;
    this.btnResetFilter = btnResetFilter;
    this.etBatchName = etBatchName;
    this.etBoard = etBoard;
    this.etMedium = etMedium;
    this.etStandard = etStandard;
    this.etStream = etStream;
    this.etSubject = etSubject;
    this.includeToolbar = includeToolbar;
    // Must come after the assignment. It makes the child forward its rebind requests to this
    // binding, so both are executed in one pass.
    setContainedBinding(this.includeToolbar);
  }

  @NonNull
  public static ActivityStudentFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is whatever DataBindingUtil.setDefaultComponent last
    // stored.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStudentFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityStudentFilterBinding>inflateInternal(inflater, R.layout.activity_student_filter, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStudentFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStudentFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root comes back detached and without parent layout params.
    return ViewDataBinding.<ActivityStudentFilterBinding>inflateInternal(inflater, R.layout.activity_student_filter, null, false, component);
  }

  public static ActivityStudentFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStudentFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be the root of an activity_student_filter tree, because the layout id chooses
    // the binding class that this line casts.
    return (ActivityStudentFilterBinding)bind(component, view, R.layout.activity_student_filter);
  }
}
