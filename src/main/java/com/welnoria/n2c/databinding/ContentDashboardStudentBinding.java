/*
 * Wraps the content_dashboard_student layout so its views can be reached as typed final fields,
 * and offers static factories to inflate that layout or attach to a view already inflated from it.
 * Each overload without a component fetches DataBindingUtil's default component and passes it to
 * the overload that takes one. Those overloads hand R.layout.content_dashboard_student to
 * ViewDataBinding's inflate or bind helper. The subclass supplies the view instances to the
 * protected constructor, which also registers the included toolbar binding so work on this binding
 * reaches it.
 */
package com.welnoria.n2c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.welnoria.n2c.R;
import com.google.android.material.tabs.TabLayout;

public abstract class ContentDashboardStudentBinding extends ViewDataBinding {
  @NonNull
  public final ContentStudentToolbarBinding includeToolbar;

  @NonNull
  public final RelativeLayout navigationBottom;

  @NonNull
  public final TabLayout tabDashboard;

  @NonNull
  public final ViewPager vpDashboard;

  /**
   * The toolbar arrives as a whole binding rather than a view, because the layout pulls it in
   * through an include.
   */
  protected ContentDashboardStudentBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, ContentStudentToolbarBinding includeToolbar,
      RelativeLayout navigationBottom, TabLayout tabDashboard, ViewPager vpDashboard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeToolbar = includeToolbar;
    // This reads the field rather than the parameter, so it has to come after the assignment
    // above; it links the toolbar binding to this one as a contained binding.
    setContainedBinding(this.includeToolbar);
    this.navigationBottom = navigationBottom;
    this.tabDashboard = tabDashboard;
    this.vpDashboard = vpDashboard;
  }

  @NonNull
  public static ContentDashboardStudentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentDashboardStudentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, LayoutInflater adds the inflated tree to root;
    // with false, root only supplies layout params.
    return ViewDataBinding.<ContentDashboardStudentBinding>inflateInternal(inflater, R.layout.content_dashboard_student, root, attachToRoot, component);
  }

  @NonNull
  public static ContentDashboardStudentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentDashboardStudentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent here, so the inflated root comes back detached and without parent layout
    // params.
    return ViewDataBinding.<ContentDashboardStudentBinding>inflateInternal(inflater, R.layout.content_dashboard_student, null, false, component);
  }

  public static ContentDashboardStudentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContentDashboardStudentBinding bind(@NonNull View view, @Nullable Object component) {
    // The helper looks the binding up by this layout id, so the cast only fits a view inflated
    // from content_dashboard_student.
    return (ContentDashboardStudentBinding)bind(component, view, R.layout.content_dashboard_student);
  }
}
