/*
 * Typed holder for the views of the add-student layout, one final field per view with an id, among
 * them several text inputs, a checkbox and a RecyclerView. The static inflate methods create the
 * layout and the bind methods wrap a view already inflated from it; each delegates to
 * ViewDataBinding with activity_add_student, which builds the concrete subclass and fills these
 * fields through the protected constructor. Callers then use the fields in place of lookups by id.
 */
package com.welnoria.n2c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welnoria.n2c.R;
import com.welnoria.n2c.customFonts.TextViewBold;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class ActivityAddStudentBinding extends ViewDataBinding {
  @NonNull
  public final TextViewBold btnAddView;

  @NonNull
  public final TextViewBold btnCreateStudent;

  @NonNull
  public final CheckBox cbWelcomeSMS;

  @NonNull
  public final TextInputEditText etExtraCharges;

  @NonNull
  public final TextInputEditText etExtraChargesName;

  @NonNull
  public final TextInputEditText etFees;

  @NonNull
  public final TextInputEditText etInstallmentStartsFrom;

  @NonNull
  public final TextInputEditText etInstallmentType;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final LinearLayout llHeader;

  /**
   * Held as LinearLayoutCompat; its layout id is parent_linear_layout, turned into camel case for
   * this field.
   */
  @NonNull
  public final LinearLayoutCompat parentLinearLayout;

  @NonNull
  public final RecyclerView rvCustomFeeList;

  /**
   * Typed as the TextInputLayout itself rather than an edit text, so callers reach that
   * container's own methods.
   */
  @NonNull
  public final TextInputLayout tilFees;

  @NonNull
  public final TextViewBold txtBatchName;

  @NonNull
  public final TextViewBold txtStudentHeader;

  @NonNull
  public final TextViewBold txtStudentName;

  /**
   * Takes sixteen views in a fixed order that the subclass matches when casting its slots; ten of
   * them share a type with at least one other, so a swapped pair would compile and bind the wrong
   * view.
   */
  protected ActivityAddStudentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextViewBold btnAddView, TextViewBold btnCreateStudent, CheckBox cbWelcomeSMS,
      TextInputEditText etExtraCharges, TextInputEditText etExtraChargesName,
      TextInputEditText etFees, TextInputEditText etInstallmentStartsFrom,
      TextInputEditText etInstallmentType, ImageView imgClose, LinearLayout llHeader,
      LinearLayoutCompat parentLinearLayout, RecyclerView rvCustomFeeList,
      TextInputLayout tilFees, TextViewBold txtBatchName, TextViewBold txtStudentHeader,
      TextViewBold txtStudentName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddView = btnAddView;
    this.btnCreateStudent = btnCreateStudent;
    this.cbWelcomeSMS = cbWelcomeSMS;
    this.etExtraCharges = etExtraCharges;
    this.etExtraChargesName = etExtraChargesName;
    this.etFees = etFees;
    this.etInstallmentStartsFrom = etInstallmentStartsFrom;
    this.etInstallmentType = etInstallmentType;
    this.imgClose = imgClose;
    this.llHeader = llHeader;
    this.parentLinearLayout = parentLinearLayout;
    this.rvCustomFeeList = rvCustomFeeList;
    this.tilFees = tilFees;
    this.txtBatchName = txtBatchName;
    this.txtStudentHeader = txtStudentHeader;
    this.txtStudentName = txtStudentName;
  }

  @NonNull
  public static ActivityAddStudentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is whatever the app registered as such, if
    // anything.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddStudentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddStudentBinding>inflateInternal(inflater, R.layout.activity_add_student, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddStudentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddStudentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is inflated with no parent and not attached, so its layout params are not resolved
    // against a container.
    return ViewDataBinding.<ActivityAddStudentBinding>inflateInternal(inflater, R.layout.activity_add_student, null, false, component);
  }

  public static ActivityAddStudentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddStudentBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding looks up the binding for this layout id and view; the cast assumes the view
    // came from activity_add_student.
    return (ActivityAddStudentBinding)bind(component, view, R.layout.activity_add_student);
  }
}
