/*
 * Holds a typed reference to the single Toolbar in the contebt_toolbar layout. Every inflate and
 * bind overload resolves to R.layout.contebt_toolbar through ViewDataBinding, and the overloads
 * without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.welnoria.n2c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welnoria.n2c.R;

/**
 * Binding for contebt_toolbar, the plain toolbar that the filter screens include.
 */
public abstract class ContebtToolbarBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar mToolBar;

  protected ContebtToolbarBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, Toolbar mToolBar) {
    // _localFieldCount is the number of observed fields the base class keeps listeners for. The
    // toolbar arrives already cast by the subclass.
    super(_bindingComponent, _root, _localFieldCount);
    this.mToolBar = mToolBar;
  }

  @NonNull
  public static ContebtToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContebtToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The view tree is added to root only when attachToRoot is true. Otherwise root only shapes
    // the layout parameters.
    return ViewDataBinding.<ContebtToolbarBinding>inflateInternal(inflater, R.layout.contebt_toolbar, root, attachToRoot, component);
  }

  @NonNull
  public static ContebtToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContebtToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the caller must add the returned root to a container itself.
    return ViewDataBinding.<ContebtToolbarBinding>inflateInternal(inflater, R.layout.contebt_toolbar, null, false, component);
  }

  public static ContebtToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContebtToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view whose layout is contebt_toolbar, since the runtime picks the
    // subclass by that layout id.
    return (ContebtToolbarBinding)bind(component, view, R.layout.contebt_toolbar);
  }
}
