/*
 * Wraps the content_toolbar_dashboard layout as typed final fields. These are the app bar,
 * toolbar, app icon, two text views in the app's font classes, and LinearLayouts holding plain and
 * Tick ImageViews for report, batch sort and student sort. Static factories either inflate
 * R.layout.content_toolbar_dashboard or attach to an existing view, and overloads without a
 * component delegate using DataBindingUtil's default component. The subclass fills every field
 * from a mapped slot array. No code here changes a view, so any switch between the plain and Tick
 * images is made through these fields by whoever holds the binding.
 */
package com.welnoria.n2c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welnoria.n2c.R;
import com.welnoria.n2c.customFonts.TextViewBold;
import com.welnoria.n2c.customFonts.TextViewRegular;
import com.google.android.material.appbar.AppBarLayout;

public abstract class ContentToolbarDashboardBinding extends ViewDataBinding {
  /**
   * appBar is the root of the layout; the subclass fills it from slot 0.
   */
  @NonNull
  public final AppBarLayout appBar;

  /**
   * imgReport and imgReportTick are separate views, from slots 13 and 14; this class does nothing
   * that ties one to the other.
   */
  @NonNull
  public final ImageView imgReport;

  @NonNull
  public final ImageView imgReportTick;

  /**
   * This is the batch sort pair, from slots 7 and 8, which sit inside llSortbatch in slot 6 as the
   * slot order suggests.
   */
  @NonNull
  public final ImageView imgSortBatch;

  @NonNull
  public final ImageView imgSortBatchTick;

  /**
   * This is the student sort pair, from slots 10 and 11, which follow llStudentSort in slot 9.
   */
  @NonNull
  public final ImageView imgSortStudent;

  @NonNull
  public final ImageView imgSortStudentTick;

  /**
   * ivApps, llHome, mToolBar and the two text fields use the same slot numbers (1 to 5) as in the
   * student toolbar layout.
   */
  @NonNull
  public final ImageView ivApps;

  @NonNull
  public final LinearLayout llHome;

  @NonNull
  public final LinearLayout llReport;

  @NonNull
  public final LinearLayout llSortbatch;

  @NonNull
  public final LinearLayout llStudentSort;

  @NonNull
  public final Toolbar mToolBar;

  @NonNull
  public final TextViewBold txtAppName;

  @NonNull
  public final TextViewRegular txtLastSeen;

  /**
   * The parameters follow alphabetical field order, not slot order; for example, imgReport is the
   * second argument but comes from bindings[13], so any new field must be added in both orders
   * with care.
   */
  protected ContentToolbarDashboardBinding(@NonNull Object _bindingComponent,
      @NonNull View _root, int _localFieldCount, AppBarLayout appBar, ImageView imgReport,
      ImageView imgReportTick, ImageView imgSortBatch, ImageView imgSortBatchTick,
      ImageView imgSortStudent, ImageView imgSortStudentTick, ImageView ivApps, LinearLayout llHome,
      LinearLayout llReport, LinearLayout llSortbatch, LinearLayout llStudentSort, Toolbar mToolBar,
      TextViewBold txtAppName, TextViewRegular txtLastSeen) {
    // The fields are only stored here; there is no nested binding to register.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.imgReport = imgReport;
    this.imgReportTick = imgReportTick;
    this.imgSortBatch = imgSortBatch;
    this.imgSortBatchTick = imgSortBatchTick;
    this.imgSortStudent = imgSortStudent;
    this.imgSortStudentTick = imgSortStudentTick;
    this.ivApps = ivApps;
    this.llHome = llHome;
    this.llReport = llReport;
    this.llSortbatch = llSortbatch;
    this.llStudentSort = llStudentSort;
    this.mToolBar = mToolBar;
    this.txtAppName = txtAppName;
    this.txtLastSeen = txtLastSeen;
  }

  @NonNull
  public static ContentToolbarDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This attaches only when root is non-null and attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentToolbarDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflation paths end here with the fixed layout id; the component argument may be null.
    return ViewDataBinding.<ContentToolbarDashboardBinding>inflateInternal(inflater, R.layout.content_toolbar_dashboard, root, attachToRoot, component);
  }

  @NonNull
  public static ContentToolbarDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentToolbarDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This inflates without a parent, so the returned root is detached.
    return ViewDataBinding.<ContentToolbarDashboardBinding>inflateInternal(inflater, R.layout.content_toolbar_dashboard, null, false, component);
  }

  public static ContentToolbarDashboardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContentToolbarDashboardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast fits only a view inflated from content_toolbar_dashboard, since the lookup is keyed
    // by that id.
    return (ContentToolbarDashboardBinding)bind(component, view, R.layout.content_toolbar_dashboard);
  }
}
