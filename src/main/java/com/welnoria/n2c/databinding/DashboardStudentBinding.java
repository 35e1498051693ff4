/*
 * Holds typed references for dashboard_student, whose root is a DrawerLayout containing an
 * included content_dashboard_student layout and a NavigationView. The constructor stores the
 * values and registers the included binding as a contained child. Every inflate and bind overload
 * resolves to R.layout.dashboard_student through ViewDataBinding, using
 * DataBindingUtil.getDefaultComponent() unless a component is given.
 */
package com.welnoria.n2c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.welnoria.n2c.R;
import com.google.android.material.navigation.NavigationView;

/**
 * Binding for the dashboard_student layout: a DrawerLayout root, an included
 * content_dashboard_student, and the navigation view.
 */
public abstract class DashboardStudentBinding extends ViewDataBinding {
  /**
   * The subclass fills this from slot 0, so it is the root view of the layout itself.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  /**
   * This is the binding of the included layout, and its views are reached through that binding's
   * own fields.
   */
  @NonNull
  public final ContentDashboardStudentBinding includedDashboard;

  @NonNull
  public final NavigationView navView;

  protected DashboardStudentBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, DrawerLayout drawerLayout,
      ContentDashboardStudentBinding includedDashboard, NavigationView navView) {
    // _localFieldCount is 1 from the subclass, so the included binding can be observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.drawerLayout = drawerLayout;
    this.includedDashboard = includedDashboard;
    // Registers the included binding with the base class as a child of this one.
    setContainedBinding(this.includedDashboard);
    this.navView = navView;
  }

  @NonNull
  public static DashboardStudentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DashboardStudentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Adds the tree to root only when attachToRoot is true. Otherwise root only provides layout
    // parameters.
    return ViewDataBinding.<DashboardStudentBinding>inflateInternal(inflater, R.layout.dashboard_student, root, attachToRoot, component);
  }

  @NonNull
  public static DashboardStudentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DashboardStudentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the caller must place the returned root, for example as an activity's
    // content.
    return ViewDataBinding.<DashboardStudentBinding>inflateInternal(inflater, R.layout.dashboard_student, null, false, component);
  }

  public static DashboardStudentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DashboardStudentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's layout is dashboard_student.
    return (DashboardStudentBinding)bind(component, view, R.layout.dashboard_student);
  }
}
