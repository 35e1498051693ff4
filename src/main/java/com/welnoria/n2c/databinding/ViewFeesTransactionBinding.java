/*
 * Exposes typed references to the eight views of the view_fees_transaction layout: three ImageView
 * fields and five TextViewMedium fields. The static inflate overloads build a fresh view tree from
 * that layout, and the bind overloads wrap an existing one. Both hand off to ViewDataBinding
 * helpers, which create the concrete subclass. That subclass then fills these fields through the
 * protected constructor.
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
import com.welnoria.n2c.customFonts.TextViewMedium;

/**
 * Declared abstract, so the only way to obtain one is through inflate or bind, which supply the
 * subclass that finds the views.
 */
public abstract class ViewFeesTransactionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView fabDelete;

  @NonNull
  public final ImageView fabDownload;

  @NonNull
  public final ImageView fabView;

  @NonNull
  public final TextViewMedium txtAmount;

  @NonNull
  public final TextViewMedium txtChequeImage;

  @NonNull
  public final TextViewMedium txtDueDate;

  @NonNull
  public final TextViewMedium txtPaymentType;

  @NonNull
  public final TextViewMedium txtpaymentDate;

  /**
   * Parameters are sorted by field name, with case mattering, so txtPaymentType comes before
   * txtpaymentDate. This order differs from the slot order the subclass uses, so every view it
   * passes must line up with this list.
   */
  protected ViewFeesTransactionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView fabDelete, ImageView fabDownload, ImageView fabView, TextViewMedium txtAmount,
      TextViewMedium txtChequeImage, TextViewMedium txtDueDate, TextViewMedium txtPaymentType,
      TextViewMedium txtpaymentDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fabDelete = fabDelete;
    this.fabDownload = fabDownload;
    this.fabView = fabView;
    this.txtAmount = txtAmount;
    this.txtChequeImage = txtChequeImage;
    this.txtDueDate = txtDueDate;
    this.txtPaymentType = txtPaymentType;
    this.txtpaymentDate = txtpaymentDate;
  }

  /**
   * attachToRoot true adds the inflated tree to root. With false, root is used only to build
   * layout parameters for the returned view.
   */
  @NonNull
  public static ViewFeesTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Lets the caller choose the binding component instead of taking the default, then inflates
   * view_fees_transaction through the library helper.
   */
  @NonNull
  @Deprecated
  public static ViewFeesTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewFeesTransactionBinding>inflateInternal(inflater, R.layout.view_fees_transaction, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the returned root is not attached and gets no layout parameters from a
   * container.
   */
  @NonNull
  public static ViewFeesTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewFeesTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewFeesTransactionBinding>inflateInternal(inflater, R.layout.view_fees_transaction, null, false, component);
  }

  /**
   * The view must belong to a tree inflated from view_fees_transaction. The cast in the next
   * overload depends on that.
   */
  public static ViewFeesTransactionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewFeesTransactionBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewFeesTransactionBinding)bind(component, view, R.layout.view_fees_transaction);
  }
}
