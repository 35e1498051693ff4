/*
 * Concrete dashboard binding. mapBindings collects a three-slot array: the DrawerLayout root, the
 * included content_dashboard binding and the navigation view. The private constructor casts these
 * into the parent's fields. The two-bit dirty word tracks a catch-all flag and changes reported by
 * the included binding. There are no variables, so executeBindings only clears the flags and runs
 * the included binding's pass. invalidateAll, hasPendingBindings and setLifecycleOwner also
 * forward to it.
 */
package com.welnoria.n2c.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.welnoria.n2c.R;

public class DashboardBindingImpl extends DashboardBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // There are three slots: the root at 0, the include at 1 and nav_view at 2. The constructor
    // below passes mapBindings the same 3.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    // Slot 0 contains one include, tagged content_dashboard, whose binding is built from
    // R.layout.content_dashboard into slot 1.
    sIncludes.setIncludes(0, 
        new String[] {"content_dashboard"},
        new int[] {1},
        new int[] {R.layout.content_dashboard});
    sViewsWithIds = new SparseIntArray();
    // The resource id is nav_view, while the field is navView; the two are linked only through
    // slot 2.
    sViewsWithIds.put(R.id.nav_view, 2);
  }

  public DashboardBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private DashboardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 1 covers the included binding, which reaches onFieldChange as
    // localFieldId 0.
    super(bindingComponent, root, 1
      , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
      , (com.welnoria.n2c.databinding.ContentDashboardBinding) bindings[1]
      , (com.google.android.material.navigation.NavigationView) bindings[2]
      );
    // drawerLayout is the root (slot 0); its tag is cleared before setRootTag stores this binding
    // on the root view.
    this.drawerLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the catch-all flag. Assigning it clears any 0x1 left by the included binding,
        // because that binding is invalidated directly below.
        mDirtyFlags = 0x2L;
    }
    // This runs outside the lock, so it does not hold this binding's monitor while the included
    // binding takes its own.
    includedDashboard.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // When no local bit is set, the answer depends on the included binding's pending state.
    if (includedDashboard.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The included binding gets the same owner, so lifecycle-aware updates work in the nested
    // layout too.
    includedDashboard.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Only local field 0, the included binding, is handled; any other id returns false.
        return onChangeIncludedDashboard((com.welnoria.n2c.databinding.ContentDashboardBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeIncludedDashboard(ContentDashboardBinding IncludedDashboard, int fieldId) {
    switch (fieldId) {
      // Field id 0 is the catch-all change id; it sets bit 0x1 and returns true so a rebind is
      // scheduled.
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // The flags are reset before work, so a change that arrives during the pass sets a fresh bit
      // for the next pass.
      mDirtyFlags = 0;
    }
    // The included binding's pending bindings run immediately, within this pass.
    executeBindingsOn(includedDashboard);
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // No variables exist, so every id is reported as accepted and the value is dropped.
    return true;
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): includedDashboard
      flag 1 (0x2L): null
    flag mapping end*/
}
