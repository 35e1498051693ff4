/*
 * Holds typed references for fragment_batch: a search field and button, a RecyclerView inside a
 * SwipeRefreshLayout, and a LinearLayout with a message text and a bold text control. The subclass
 * hands each view to the constructor already cast, and the views are kept in public final fields.
 * Inflation and attachment go through ViewDataBinding with R.layout.fragment_batch, defaulting to
 * DataBindingUtil.getDefaultComponent().
 */
package com.welnoria.n2c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.welnoria.n2c.R;
import com.welnoria.n2c.customFonts.TextViewBold;
import com.welnoria.n2c.customFonts.TextViewRegular;

/**
 * Binding for fragment_batch: the search row, the refreshable batch list, and the error panel
 * with its retry button.
 */
public abstract class FragmentBatchBinding extends ViewDataBinding {
  /**
   * Typed as TextViewBold, not Button, so Button-specific API is not available through this field.
   */
  @NonNull
  public final TextViewBold btnBatchRetry;

  @NonNull
  public final Button btnSearch;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final LinearLayout llErrorBatch;

  @NonNull
  public final RecyclerView rvBatchList;

  @NonNull
  public final SwipeRefreshLayout srlBatch;

  @NonNull
  public final TextViewRegular txtBatchError;

  /**
   * The parameters are ordered by field name, and the subclass maps each one from its own slot.
   */
  protected FragmentBatchBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, TextViewBold btnBatchRetry, Button btnSearch, EditText etSearch,
      LinearLayout llErrorBatch, RecyclerView rvBatchList, SwipeRefreshLayout srlBatch,
      TextViewRegular txtBatchError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBatchRetry = btnBatchRetry;
    this.btnSearch = btnSearch;
    this.etSearch = etSearch;
    this.llErrorBatch = llErrorBatch;
    this.rvBatchList = rvBatchList;
    this.srlBatch = srlBatch;
    this.txtBatchError = txtBatchError;
  }

  @NonNull
  public static FragmentBatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates under root only when attachToRoot is true. Otherwise root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBatchBinding>inflateInternal(inflater, R.layout.fragment_batch, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the returned root is attached nowhere and the caller must add it.
    return ViewDataBinding.<FragmentBatchBinding>inflateInternal(inflater, R.layout.fragment_batch, null, false, component);
  }

  public static FragmentBatchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBatchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_batch.
    return (FragmentBatchBinding)bind(component, view, R.layout.fragment_batch);
  }
}
