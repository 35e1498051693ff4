/*
 * Wraps the dashboard layout: a DrawerLayout root, a NavigationView, and the included
 * content_dashboard layout, which is held as its own binding rather than as a view. Static
 * factories inflate R.layout.dashboard or attach to an existing view, and overloads without a
 * component pass DataBindingUtil's default component on. The protected constructor registers the
 * included binding, so the subclass can forward invalidation, pending checks and lifecycle owner
 * to it.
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

public abstract class DashboardBinding extends ViewDataBinding {
  @NonNull
  public final DrawerLayout drawerLayout;

  /**
   * includedDashboard is the binding of the included content_dashboard layout, not a view; reach
   * its views through its own fields.
   */
  @NonNull
  public final ContentDashboardBinding includedDashboard;

  @NonNull
  public final NavigationView navView;

  protected DashboardBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, DrawerLayout drawerLayout, ContentDashboardBinding includedDashboard,
      NavigationView navView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.drawerLayout = drawerLayout;
    this.includedDashboard = includedDashboard;
    // This reads the field, so it must follow the assignment above; it makes includedDashboard a
    // contained binding of this one.
    setContainedBinding(this.includedDashboard);
    this.navView = navView;
  }

  @NonNull
  public static DashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This attaches only when root is non-null and attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component may be null; the layout id fixes which binding class is built.
    return ViewDataBinding.<DashboardBinding>inflateInternal(inflater, R.layout.dashboard, root, attachToRoot, component);
  }

  @NonNull
  public static DashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This inflates with no parent, so the returned root is not attached anywhere.
    return ViewDataBinding.<DashboardBinding>inflateInternal(inflater, R.layout.dashboard, null, false, component);
  }

  public static DashboardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DashboardBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by R.layout.dashboard, so the cast fits only views inflated from that
    // layout.
    return (DashboardBinding)bind(component, view, R.layout.dashboard);
  }
}
