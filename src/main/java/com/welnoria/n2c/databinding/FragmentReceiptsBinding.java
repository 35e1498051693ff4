/*
 * Gives typed access to the views of fragment_receipts through final fields that the constructor
 * sets once. FragmentReceiptsBindingImpl calls that constructor with views cast from its slot
 * array. The inflate methods build the layout and the binding together, and the bind methods wrap
 * a view tree that is already inflated. Overloads without a component fall back to
 * DataBindingUtil's default component.
 */
package com.welnoria.n2c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.welnoria.n2c.R;
import com.welnoria.n2c.customFonts.TextViewBold;
import com.welnoria.n2c.customFonts.TextViewMedium;
import com.welnoria.n2c.customFonts.TextViewRegular;

/**
 * Binding for fragment_receipts: the due instalments text, the refreshable transaction list, and
 * the error panel with its retry button.
 */
public abstract class FragmentReceiptsBinding extends ViewDataBinding {
  @NonNull
  public final TextViewBold btnReceiptsRetry;

  @NonNull
  public final LinearLayout llErrorStudent;

  @NonNull
  public final RecyclerView rvTrasactionList;

  @NonNull
  public final SwipeRefreshLayout srlStudents;

  @NonNull
  public final TextViewMedium txtDueTransactions;

  @NonNull
  public final TextViewRegular txtStudentError;

  /**
   * Parameters follow field-name order, while FragmentReceiptsBindingImpl fills them from slots 6,
   * 4, 3, 2, 1 and 5. A change to the order on either side must be made on both.
   */
  protected FragmentReceiptsBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, TextViewBold btnReceiptsRetry, LinearLayout llErrorStudent,
      RecyclerView rvTrasactionList, SwipeRefreshLayout srlStudents,
      TextViewMedium txtDueTransactions, TextViewRegular txtStudentError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnReceiptsRetry = btnReceiptsRetry;
    this.llErrorStudent = llErrorStudent;
    this.rvTrasactionList = rvTrasactionList;
    this.srlStudents = srlStudents;
    this.txtDueTransactions = txtDueTransactions;
    this.txtStudentError = txtStudentError;
  }

  @NonNull
  public static FragmentReceiptsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the parent with attachToRoot false lets the root's layout params be built for that
    // parent without adding the view; the caller attaches it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReceiptsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentReceiptsBinding>inflateInternal(inflater, R.layout.fragment_receipts, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentReceiptsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so layout params on the layout's root are not resolved until the view is
    // placed in a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReceiptsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentReceiptsBinding>inflateInternal(inflater, R.layout.fragment_receipts, null, false, component);
  }

  public static FragmentReceiptsBinding bind(@NonNull View view) {
    // Wraps a view tree already inflated from fragment_receipts instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReceiptsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentReceiptsBinding)bind(component, view, R.layout.fragment_receipts);
  }
}
