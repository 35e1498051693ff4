/*
 * Concrete toolbar binding with no variables and no observed fields. The constructor maps seven
 * view slots into the parent's fields, stores itself on the root view, and schedules one bind
 * pass. The single-bit dirty word is set by invalidateAll, tested by hasPendingBindings and
 * cleared by executeBindings, and no view is changed along the way.
 */
package com.welnoria.n2c.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welnoria.n2c.R;

public class ContentStudentToolbarBindingImpl extends ContentStudentToolbarBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Without includes, mapBindings maps only id-tagged views; the root takes slot 0 and the ids
    // take 1 to 6.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.mToolBar, 1);
    sViewsWithIds.put(R.id.ivApps, 2);
    sViewsWithIds.put(R.id.llHome, 3);
    sViewsWithIds.put(R.id.txtAppName, 4);
    sViewsWithIds.put(R.id.txtLastSeen, 5);
    sViewsWithIds.put(R.id.llReceipts, 6);
  }

  public ContentStudentToolbarBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 7 is the root slot plus the six entries in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ContentStudentToolbarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 means nothing is observed, so onFieldChange always returns false.
    super(bindingComponent, root, 0
      , (com.google.android.material.appbar.AppBarLayout) bindings[0]
      , (android.widget.ImageView) bindings[2]
      , (android.widget.LinearLayout) bindings[3]
      , (android.widget.LinearLayout) bindings[6]
      , (androidx.appcompat.widget.Toolbar) bindings[1]
      , (com.welnoria.n2c.customFonts.TextViewBold) bindings[4]
      , (com.welnoria.n2c.customFonts.TextViewRegular) bindings[5]
      );
    // appBar is the root (slot 0); its tag is cleared before setRootTag stores this binding on it.
    this.appBar.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only flag, so the word is either 0 (idle) or non-zero (pending).
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // The initial all-ones value also counts as pending, until the first executeBindings
        // clears it.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flags is the whole pass, since there are no expressions to evaluate.
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Every variable id is accepted and ignored.
    return true;
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
