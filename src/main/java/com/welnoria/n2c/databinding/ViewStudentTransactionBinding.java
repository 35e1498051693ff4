/*
 * Holds typed references to the five views of the student transaction row: one Button and four
 * TextViewMedium fields for amount, due date, payment type and payment date. The static inflate
 * methods build R.layout.view_student_transaction through ViewDataBinding.inflateInternal. bind
 * attaches to a view already inflated from that layout. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). ViewStudentTransactionBindingImpl hands the views to the
 * constructor, so each field is set once and then only read.
 */
package com.welnoria.n2c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welnoria.n2c.R;
import com.welnoria.n2c.customFonts.TextViewMedium;

public abstract class ViewStudentTransactionBinding extends ViewDataBinding {
  @NonNull
  public final Button btnInvoice;

  @NonNull
  public final TextViewMedium txtAmount;

  @NonNull
  public final TextViewMedium txtDueDate;

  @NonNull
  public final TextViewMedium txtPaymentType;

  @NonNull
  public final TextViewMedium txtpaymentDate;

  /**
   * _localFieldCount goes straight to ViewDataBinding; the Impl subclass passes 0 because it
   * observes no fields.
   */
  protected ViewStudentTransactionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnInvoice, TextViewMedium txtAmount, TextViewMedium txtDueDate,
      TextViewMedium txtPaymentType, TextViewMedium txtpaymentDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnInvoice = btnInvoice;
    this.txtAmount = txtAmount;
    this.txtDueDate = txtDueDate;
    this.txtPaymentType = txtPaymentType;
    this.txtpaymentDate = txtpaymentDate;
  }

  /**
   * With attachToRoot true the inflated row is added to root. With false, root only supplies
   * layout params, as a RecyclerView row needs.
   */
  @NonNull
  public static ViewStudentTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewStudentTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewStudentTransactionBinding>inflateInternal(inflater, R.layout.view_student_transaction, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the root view gets no layout params from a
   * parent.
   */
  @NonNull
  public static ViewStudentTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewStudentTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewStudentTransactionBinding>inflateInternal(inflater, R.layout.view_student_transaction, null, false, component);
  }

  /**
   * view must be the root of a view_student_transaction layout; the result of bind is cast to this
   * type.
   */
  public static ViewStudentTransactionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewStudentTransactionBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewStudentTransactionBinding)bind(component, view, R.layout.view_student_transaction);
  }
}
