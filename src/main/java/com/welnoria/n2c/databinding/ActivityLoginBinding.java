/*
 * Gives typed, final access to the login screen's views and the static ways to get a binding for
 * R.layout.activity_login. The inflate overloads create the views and the binding in one step,
 * while bind wraps a view tree that was already inflated. Each overload without a component passes
 * DataBindingUtil.getDefaultComponent() on, ending in ViewDataBinding.inflateInternal or the base
 * bind. ActivityLoginBindingImpl is the subclass that supplies the four views to the protected
 * constructor.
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
import com.welnoria.n2c.customFonts.TextViewMedium;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Binding for activity_login: the email and password fields, the login button and the
 * forgot-password text.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final TextViewBold btnLogin;

  @NonNull
  public final TextInputEditText etEmail;

  @NonNull
  public final TextInputEditText etPassword;

  @NonNull
  public final TextViewMedium txtForgotPassword;

  /**
   * The views arrive already found. The subclass decides which array slot feeds each parameter, so
   * reordering the parameters here means changing its casts as well.
   */
  protected ActivityLoginBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, TextViewBold btnLogin, TextInputEditText etEmail,
      TextInputEditText etPassword, TextViewMedium txtForgotPassword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.etEmail = etEmail;
    this.etPassword = etPassword;
    this.txtForgotPassword = txtForgotPassword;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is non-null and attachToRoot is false, root only supplies layout params. When
    // attachToRoot is true, the inflated tree is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root gets no parent layout params and comes back detached, for
    // the caller to place, for example with setContentView.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be the root of an inflated activity_login tree, since the layout id decides
    // which binding class is built and then cast to this type.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
