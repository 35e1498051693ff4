/*
 * Gives typed access to the seven views of fragment_home through final fields that the constructor
 * assigns once. The static inflate methods create the layout and its binding together through
 * ViewDataBinding.inflateInternal. The bind methods wrap a view tree that has already been
 * inflated. Overloads without a component pass DataBindingUtil's default component, so callers
 * normally need only the short forms.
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
import com.timqi.sectorprogressview.SectorProgressView;

/**
 * Binding for fragment_home: the fee sector and percentage, the three fee amounts, the student
 * count and the remaining SMS count.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final SectorProgressView pvFeesRemaining;

  @NonNull
  public final TextViewBold txtFeesPercentage;

  @NonNull
  public final TextViewBold txtReceivedFees;

  @NonNull
  public final TextViewBold txtRemainingFees;

  @NonNull
  public final TextViewBold txtRemainingSMS;

  @NonNull
  public final TextViewBold txtStudent;

  @NonNull
  public final TextViewBold txtTotalFees;

  /**
   * Parameters come in field-name order, not slot order: FragmentHomeBindingImpl passes slot 1 for
   * pvFeesRemaining but slot 3 for txtTotalFees. Six of them share TextViewBold, so swapping two
   * still compiles yet wires the wrong view.
   */
  protected FragmentHomeBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, SectorProgressView pvFeesRemaining, TextViewBold txtFeesPercentage,
      TextViewBold txtReceivedFees, TextViewBold txtRemainingFees, TextViewBold txtRemainingSMS,
      TextViewBold txtStudent, TextViewBold txtTotalFees) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pvFeesRemaining = pvFeesRemaining;
    this.txtFeesPercentage = txtFeesPercentage;
    this.txtReceivedFees = txtReceivedFees;
    this.txtRemainingFees = txtRemainingFees;
    this.txtRemainingSMS = txtRemainingSMS;
    this.txtStudent = txtStudent;
    this.txtTotalFees = txtTotalFees;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the parent only supplies layout params for the root view. The
    // caller must add the returned root to that parent itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout params set on the layout's root are not resolved against
    // any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  public static FragmentHomeBinding bind(@NonNull View view) {
    // Wraps a view tree already inflated from fragment_home rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
