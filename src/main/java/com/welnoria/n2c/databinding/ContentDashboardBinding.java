/*
 * Holds typed references for content_dashboard: a view pager with its tab strip, a floating action
 * button, three LinearLayout rows, and the binding of an included toolbar layout. The constructor
 * stores each value and registers the included binding as a contained child, so the parent can
 * manage it. Factories inflate or bind R.layout.content_dashboard through ViewDataBinding, using
 * DataBindingUtil.getDefaultComponent() unless a component is passed.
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
import androidx.viewpager.widget.ViewPager;

import com.welnoria.n2c.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

/**
 * Binding for content_dashboard: the included dashboard toolbar, the pager with its tabs, and
 * the floating button with its three menu rows.
 */
public abstract class ContentDashboardBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton fabDashboard;

  /**
   * This is a nested binding, not a view. The toolbar views inside the include are reached through
   * its own fields.
   */
  @NonNull
  public final ContentToolbarDashboardBinding includeToolbar;

  @NonNull
  public final LinearLayout llFabAddFees;

  @NonNull
  public final LinearLayout llFabCreateBatch;

  @NonNull
  public final LinearLayout llFabCreateStudent;

  @NonNull
  public final TabLayout tabDashboard;

  @NonNull
  public final ViewPager vpDashboard;

  /**
   * The subclass passes 1 as _localFieldCount, so the included binding can be observed as a field.
   */
  protected ContentDashboardBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, FloatingActionButton fabDashboard,
      ContentToolbarDashboardBinding includeToolbar, LinearLayout llFabAddFees,
      LinearLayout llFabCreateBatch, LinearLayout llFabCreateStudent, TabLayout tabDashboard,
      ViewPager vpDashboard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fabDashboard = fabDashboard;
    this.includeToolbar = includeToolbar;
    // Registers the included binding with the base class as a child of this binding, right after
    // the field is set.
    setContainedBinding(this.includeToolbar);
    this.llFabAddFees = llFabAddFees;
    this.llFabCreateBatch = llFabCreateBatch;
    this.llFabCreateStudent = llFabCreateStudent;
    this.tabDashboard = tabDashboard;
    this.vpDashboard = vpDashboard;
  }

  @NonNull
  public static ContentDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates under root only when attachToRoot is true. Otherwise root only supplies layout
    // parameters.
    return ViewDataBinding.<ContentDashboardBinding>inflateInternal(inflater, R.layout.content_dashboard, root, attachToRoot, component);
  }

  @NonNull
  public static ContentDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the returned root is not attached anywhere.
    return ViewDataBinding.<ContentDashboardBinding>inflateInternal(inflater, R.layout.content_dashboard, null, false, component);
  }

  public static ContentDashboardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContentDashboardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from content_dashboard.
    return (ContentDashboardBinding)bind(component, view, R.layout.content_dashboard);
  }
}
