/*
 * Provides typed references to the nineteen views of the view_student layout: three TextViewBold
 * fields named as buttons, two ImageView fields and fourteen text views of the TextViewRegular,
 * TextViewMedium and TextViewBold types. The static inflate overloads build that layout from
 * scratch, while the bind overloads wrap an existing view tree. Both routes call ViewDataBinding
 * helpers that construct the concrete subclass. That subclass finds each view and passes all of
 * them to the protected constructor, which stores them in public final fields.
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

import com.welnoria.n2c.R;
import com.welnoria.n2c.customFonts.TextViewBold;
import com.welnoria.n2c.customFonts.TextViewMedium;
import com.welnoria.n2c.customFonts.TextViewRegular;

/**
 * Abstract, so instances are produced only by inflate or bind, which return the subclass that
 * resolves the views.
 */
public abstract class ViewStudentBinding extends ViewDataBinding {
  /**
   * btnAddFeesStructure, btnPayFees and btnVirtualReport are typed as TextViewBold, not as a
   * button class, so only text-view methods are available on them without a cast.
   */
  @NonNull
  public final TextViewBold btnAddFeesStructure;

  @NonNull
  public final TextViewBold btnPayFees;

  @NonNull
  public final TextViewBold btnVirtualReport;

  /**
   * Both image fields are plain ImageView instances, unlike the custom text view types used for
   * the other fields.
   */
  @NonNull
  public final ImageView fabDelete;

  @NonNull
  public final ImageView fabEdit;

  @NonNull
  public final TextViewRegular txtAddress;

  /**
   * txtBatchName is the only TextViewMedium field. Code that switches its type must also change
   * the cast in the subclass.
   */
  @NonNull
  public final TextViewMedium txtBatchName;

  @NonNull
  public final TextViewRegular txtBatchTime;

  @NonNull
  public final TextViewRegular txtFatherPhone;

  @NonNull
  public final TextViewBold txtFees;

  @NonNull
  public final TextViewRegular txtJoinDate;

  @NonNull
  public final TextViewRegular txtLastTransaction;

  @NonNull
  public final TextViewRegular txtLastUpdate;

  @NonNull
  public final TextViewRegular txtMotherPhone;

  @NonNull
  public final TextViewRegular txtReferenceBy;

  @NonNull
  public final TextViewBold txtRollNo;

  @NonNull
  public final TextViewRegular txtStudentId;

  @NonNull
  public final TextViewBold txtStudentName;

  @NonNull
  public final TextViewRegular txtStudentPhone;

  /**
   * Takes its nineteen views in field-name order, which does not match the slot numbers the
   * subclass reads. Each argument must match the parameter of the same name, and its type must
   * agree with the cast used for that slot.
   */
  protected ViewStudentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextViewBold btnAddFeesStructure, TextViewBold btnPayFees, TextViewBold btnVirtualReport,
      ImageView fabDelete, ImageView fabEdit, TextViewRegular txtAddress,
      TextViewMedium txtBatchName, TextViewRegular txtBatchTime, TextViewRegular txtFatherPhone,
      TextViewBold txtFees, TextViewRegular txtJoinDate, TextViewRegular txtLastTransaction,
      TextViewRegular txtLastUpdate, TextViewRegular txtMotherPhone, TextViewRegular txtReferenceBy,
      TextViewBold txtRollNo, TextViewRegular txtStudentId, TextViewBold txtStudentName,
      TextViewRegular txtStudentPhone) {
    // Runs the ViewDataBinding setup before any field is stored, because Java requires the super
    // call to come first.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddFeesStructure = btnAddFeesStructure;
    this.btnPayFees = btnPayFees;
    this.btnVirtualReport = btnVirtualReport;
    this.fabDelete = fabDelete;
    this.fabEdit = fabEdit;
    this.txtAddress = txtAddress;
    this.txtBatchName = txtBatchName;
    this.txtBatchTime = txtBatchTime;
    this.txtFatherPhone = txtFatherPhone;
    this.txtFees = txtFees;
    this.txtJoinDate = txtJoinDate;
    this.txtLastTransaction = txtLastTransaction;
    this.txtLastUpdate = txtLastUpdate;
    this.txtMotherPhone = txtMotherPhone;
    this.txtReferenceBy = txtReferenceBy;
    this.txtRollNo = txtRollNo;
    this.txtStudentId = txtStudentId;
    this.txtStudentName = txtStudentName;
    this.txtStudentPhone = txtStudentPhone;
  }

  /**
   * Uses the default binding component. With attachToRoot false, root only provides layout
   * parameters and the tree comes back unattached.
   */
  @NonNull
  public static ViewStudentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form that takes an explicit binding component, then inflates view_student through
   * the library helper.
   */
  @NonNull
  @Deprecated
  public static ViewStudentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewStudentBinding>inflateInternal(inflater, R.layout.view_student, root, attachToRoot, component);
  }

  /**
   * No parent and no attach, so the caller gets a detached root view and must add it to a
   * hierarchy.
   */
  @NonNull
  public static ViewStudentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates view_student with a null parent, which means the root receives no layout parameters
   * from a container.
   */
  @NonNull
  @Deprecated
  public static ViewStudentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewStudentBinding>inflateInternal(inflater, R.layout.view_student, null, false, component);
  }

  /**
   * Requires a view from view_student, since the overload below casts the resulting binding to
   * this type.
   */
  public static ViewStudentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Delegates to the ViewDataBinding bind helper with the layout id. The cast fails if the view
   * belongs to another layout.
   */
  @Deprecated
  public static ViewStudentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewStudentBinding)bind(component, view, R.layout.view_student);
  }
}
