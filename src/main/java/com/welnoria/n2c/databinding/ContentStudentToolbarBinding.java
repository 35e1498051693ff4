/*
 * Wraps the content_student_toolbar layout: its app bar, toolbar, icon, two LinearLayouts and two
 * text views in the app's own font classes become typed final fields. Static factories inflate the
 * layout or attach to an existing view. Overloads without a component resolve DataBindingUtil's
 * default component and delegate to the overloads that take one, which pass
 * R.layout.content_student_toolbar to ViewDataBinding's helpers. The subclass fills the fields by
 * casting mapped views, and the student dashboard binding holds one as its includeToolbar.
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

public abstract class ContentStudentToolbarBinding extends ViewDataBinding {
  /**
   * appBar is the layout's root view; the subclass takes it from slot 0.
   */
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView ivApps;

  @NonNull
  public final LinearLayout llHome;

  @NonNull
  public final LinearLayout llReceipts;

  @NonNull
  public final Toolbar mToolBar;

  @NonNull
  public final TextViewBold txtAppName;

  @NonNull
  public final TextViewRegular txtLastSeen;

  /**
   * The parameters follow field-name order, not slot order, so the subclass casts bindings[1] into
   * mToolBar and bindings[2] into ivApps.
   */
  protected ContentStudentToolbarBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, AppBarLayout appBar, ImageView ivApps, LinearLayout llHome,
      LinearLayout llReceipts, Toolbar mToolBar, TextViewBold txtAppName,
      TextViewRegular txtLastSeen) {
    // Nothing is registered as contained here, because this layout includes no other binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.ivApps = ivApps;
    this.llHome = llHome;
    this.llReceipts = llReceipts;
    this.mToolBar = mToolBar;
    this.txtAppName = txtAppName;
    this.txtLastSeen = txtLastSeen;
  }

  @NonNull
  public static ContentStudentToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This attaches only when root is non-null and attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentStudentToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Calls made through the student dashboard binding normally reach an instance built by the
    // parent's include mapping, not one made by this factory.
    return ViewDataBinding.<ContentStudentToolbarBinding>inflateInternal(inflater, R.layout.content_student_toolbar, root, attachToRoot, component);
  }

  @NonNull
  public static ContentStudentToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentStudentToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The inflated view has no parent and no parent layout params.
    return ViewDataBinding.<ContentStudentToolbarBinding>inflateInternal(inflater, R.layout.content_student_toolbar, null, false, component);
  }

  public static ContentStudentToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContentStudentToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by R.layout.content_student_toolbar, so the cast fits only views
    // inflated from that layout.
    return (ContentStudentToolbarBinding)bind(component, view, R.layout.content_student_toolbar);
  }
}
