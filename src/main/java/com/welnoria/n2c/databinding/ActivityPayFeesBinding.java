/*
 * Exposes the fee-payment screen's 21 views with ids as typed final fields and offers the standard
 * ways to get a binding for R.layout.activity_pay_fees. The inflate overloads without a component
 * supply DataBindingUtil.getDefaultComponent() and forward to the deprecated forms, which call
 * ViewDataBinding.inflateInternal. bind instead wraps a tree that was already inflated.
 * ActivityPayFeesBindingImpl is the concrete subclass: it maps the views into slots and calls the
 * protected constructor with them.
 */
package com.welnoria.n2c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welnoria.n2c.R;
import com.welnoria.n2c.customFonts.TextViewBold;
import com.welnoria.n2c.customFonts.TextViewMedium;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Holds one final reference for each view with an id in activity_pay_fees. Each is assigned once,
 * in the constructor.
 */
public abstract class ActivityPayFeesBinding extends ViewDataBinding {
  /**
   * Typed as the custom TextViewBold, not a Button, so any click behaviour comes from a listener
   * the caller attaches.
   */
  @NonNull
  public final TextViewBold btnPayFees;

  @NonNull
  public final CheckBox cbSendSMS;

  @NonNull
  public final TextInputEditText etAmount;

  @NonNull
  public final TextInputEditText etBankName;

  @NonNull
  public final TextInputEditText etBranchName;

  @NonNull
  public final TextInputEditText etChequeDate;

  @NonNull
  public final TextInputEditText etChequeNo;

  @NonNull
  public final TextInputEditText etInstallment;

  @NonNull
  public final TextInputEditText etPaymentDate;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final LinearLayout llCheque;

  @NonNull
  public final RadioButton rbCash;

  @NonNull
  public final RadioButton rbCheque;

  @NonNull
  public final RadioGroup rgPaymentType;

  /**
   * The binding sets neither an adapter nor a layout manager on this list. The caller must set
   * both before any rows appear.
   */
  @NonNull
  public final RecyclerView rvTransactionList;

  @NonNull
  public final TextViewMedium txtNoTransactions;

  @NonNull
  public final TextViewMedium txtPaidFees;

  @NonNull
  public final TextViewMedium txtRollNo;

  @NonNull
  public final TextViewMedium txtSchoolName;

  @NonNull
  public final TextViewBold txtStudentName;

  @NonNull
  public final TextViewMedium txtTotalFees;

  /**
   * The parameter order must match the casts in ActivityPayFeesBindingImpl, which passes the
   * views by their slot in the bindings array.
   */
  protected ActivityPayFeesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextViewBold btnPayFees, CheckBox cbSendSMS, TextInputEditText etAmount,
      TextInputEditText etBankName, TextInputEditText etBranchName, TextInputEditText etChequeDate,
      TextInputEditText etChequeNo, TextInputEditText etInstallment,
      TextInputEditText etPaymentDate, ImageView imgClose, LinearLayout llCheque,
      RadioButton rbCash, RadioButton rbCheque, RadioGroup rgPaymentType,
      RecyclerView rvTransactionList, TextViewMedium txtNoTransactions, TextViewMedium txtPaidFees,
      TextViewMedium txtRollNo, TextViewMedium txtSchoolName, TextViewBold txtStudentName,
      TextViewMedium txtTotalFees) {
    // _localFieldCount sizes the base class's table of observed objects.
    // ActivityPayFeesBindingImpl passes 0 because it observes nothing.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPayFees = btnPayFees;
    this.cbSendSMS = cbSendSMS;
    this.etAmount = etAmount;
    this.etBankName = etBankName;
    this.etBranchName = etBranchName;
    this.etChequeDate = etChequeDate;
    this.etChequeNo = etChequeNo;
    this.etInstallment = etInstallment;
    this.etPaymentDate = etPaymentDate;
    this.imgClose = imgClose;
    this.llCheque = llCheque;
    this.rbCash = rbCash;
    this.rbCheque = rbCheque;
    this.rgPaymentType = rgPaymentType;
    this.rvTransactionList = rvTransactionList;
    this.txtNoTransactions = txtNoTransactions;
    this.txtPaidFees = txtPaidFees;
    this.txtRollNo = txtRollNo;
    this.txtSchoolName = txtSchoolName;
    this.txtStudentName = txtStudentName;
    this.txtTotalFees = txtTotalFees;
  }

  @NonNull
  public static ActivityPayFeesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default component, which is whatever
    // DataBindingUtil.setDefaultComponent last stored.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPayFeesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates through DataBindingUtil, so the returned object is the binding
    // class registered for R.layout.activity_pay_fees, cast to this type.
    return ViewDataBinding.<ActivityPayFeesBinding>inflateInternal(inflater, R.layout.activity_pay_fees, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPayFeesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPayFeesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root gets no parent layout params and is returned
    // detached for the caller to add.
    return ViewDataBinding.<ActivityPayFeesBinding>inflateInternal(inflater, R.layout.activity_pay_fees, null, false, component);
  }

  /**
   * The cast expects view to be the root of an inflated activity_pay_fees layout.
   */
  public static ActivityPayFeesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPayFeesBinding bind(@NonNull View view, @Nullable Object component) {
    // The Object component is handed on unchanged and becomes the new binding's binding component.
    return (ActivityPayFeesBinding)bind(component, view, R.layout.activity_pay_fees);
  }
}
