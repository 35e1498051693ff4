/*
 * Holds typed references to the three text-entry fields of the view_custom_fee layout and gives
 * static ways to get a binding for it. The inflate overloads build a new view tree from that
 * layout. The bind overloads wrap a tree that already exists. Both routes end in ViewDataBinding
 * helpers that create the concrete subclass, and that subclass fills these fields once through the
 * protected constructor.
 */
package com.welnoria.n2c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welnoria.n2c.R;

/**
 * Abstract, so instances come only from inflate or bind, which build the subclass that locates the
 * views.
 */
public abstract class ViewCustomFeeBinding extends ViewDataBinding {
  @NonNull
  public final EditText etCustomAmount;

  @NonNull
  public final EditText etCustomDate;

  @NonNull
  public final EditText etCustomRemainingAmount;

  /**
   * Stores views the subclass has already looked up in final fields, so the references cannot
   * change after construction.
   */
  protected ViewCustomFeeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etCustomAmount, EditText etCustomDate, EditText etCustomRemainingAmount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etCustomAmount = etCustomAmount;
    this.etCustomDate = etCustomDate;
    this.etCustomRemainingAmount = etCustomRemainingAmount;
  }

  /**
   * Uses the library's default binding component. With attachToRoot false, the tree is returned
   * unattached and root only supplies layout parameters, as LayoutInflater does.
   */
  @NonNull
  public static ViewCustomFeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCustomFeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewCustomFeeBinding>inflateInternal(inflater, R.layout.view_custom_fee, root, attachToRoot, component);
  }

  /**
   * Passes no parent and no attach, so the caller must add the returned root view to a hierarchy.
   */
  @NonNull
  public static ViewCustomFeeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCustomFeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewCustomFeeBinding>inflateInternal(inflater, R.layout.view_custom_fee, null, false, component);
  }

  /**
   * The view must come from view_custom_fee, because the cast in the two-argument form assumes a
   * binding of this type.
   */
  public static ViewCustomFeeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewCustomFeeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewCustomFeeBinding)bind(component, view, R.layout.view_custom_fee);
  }
}
