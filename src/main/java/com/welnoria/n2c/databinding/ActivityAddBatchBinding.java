/*
 * Gives typed access to the views of the add-batch layout: one final field per view with an id,
 * plus static methods that either inflate that layout or attach to a view already inflated from
 * it. Both routes go through ViewDataBinding, which creates the concrete subclass for this layout
 * and fills the fields through the protected constructor, so callers read views from fields
 * instead of looking them up by id.
 */
package com.welnoria.n2c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welnoria.n2c.R;
import com.welnoria.n2c.customFonts.TextViewBold;
import com.google.android.material.textfield.TextInputEditText;

public abstract class ActivityAddBatchBinding extends ViewDataBinding {
  @NonNull
  public final TextViewBold btnCreateBatch;

  @NonNull
  public final TextInputEditText etFees;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final TextViewBold txtBatchHeader;

  @NonNull
  public final TextViewBold txtBatchName;

  /**
   * The concrete subclass passes views it found in the inflated tree; several share the type
   * TextViewBold, so a swapped argument would still compile and leave the wrong view in a field.
   */
  protected ActivityAddBatchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextViewBold btnCreateBatch, TextInputEditText etFees, ImageView imgClose,
      LinearLayout llHeader, TextViewBold txtBatchHeader, TextViewBold txtBatchName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCreateBatch = btnCreateBatch;
    this.etFees = etFees;
    this.imgClose = imgClose;
    this.llHeader = llHeader;
    this.txtBatchHeader = txtBatchHeader;
    this.txtBatchName = txtBatchName;
  }

  @NonNull
  public static ActivityAddBatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddBatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddBatchBinding>inflateInternal(inflater, R.layout.activity_add_batch, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddBatchBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root view gets no layout params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddBatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAddBatchBinding>inflateInternal(inflater, R.layout.activity_add_batch, null, false, component);
  }

  /**
   * Wraps a view that was inflated from activity_add_batch; the result is cast to this type.
   */
  public static ActivityAddBatchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddBatchBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAddBatchBinding)bind(component, view, R.layout.activity_add_batch);
  }
}
