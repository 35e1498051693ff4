/*
 * Concrete dashboard toolbar binding with no variables and no observed fields. The constructor
 * maps fifteen slots from the view tree and casts them into the parent's fields in the parent's
 * argument order. It then stores itself on the root and schedules a bind pass. A single-bit dirty
 * word drives hasPendingBindings, and executeBindings only clears it.
 */
package com.welnoria.n2c.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welnoria.n2c.R;

public class ContentToolbarDashboardBindingImpl extends ContentToolbarDashboardBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // There are no includes; only the root in slot 0 and the fourteen id-tagged views in slots 1
    // to 14 are mapped.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.mToolBar, 1);
    sViewsWithIds.put(R.id.ivApps, 2);
    sViewsWithIds.put(R.id.llHome, 3);
    sViewsWithIds.put(R.id.txtAppName, 4);
    sViewsWithIds.put(R.id.txtLastSeen, 5);
    // Slots 6 to 14 run in groups of three: each LinearLayout is followed by its plain image and
    // then its Tick image.
    sViewsWithIds.put(R.id.llSortbatch, 6);
    sViewsWithIds.put(R.id.imgSortBatch, 7);
    sViewsWithIds.put(R.id.imgSortBatchTick, 8);
    sViewsWithIds.put(R.id.llStudentSort, 9);
    sViewsWithIds.put(R.id.imgSortStudent, 10);
    sViewsWithIds.put(R.id.imgSortStudentTick, 11);
    sViewsWithIds.put(R.id.llReport, 12);
    sViewsWithIds.put(R.id.imgReport, 13);
    sViewsWithIds.put(R.id.imgReportTick, 14);
  }

  public ContentToolbarDashboardBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 15 is the root slot plus the fourteen entries in sViewsWithIds; a smaller count would leave
    // the higher slots out of the array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }
  private ContentToolbarDashboardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 means no observed fields. The casts below follow the parent's alphabetical parameters,
    // which is why the indices jump (13, 14, 7, 8, and so on).
    super(bindingComponent, root, 0
      , (com.google.android.material.appbar.AppBarLayout) bindings[0]
      , (android.widget.ImageView) bindings[13]
      , (android.widget.ImageView) bindings[14]
      , (android.widget.ImageView) bindings[7]
      , (android.widget.ImageView) bindings[8]
      , (android.widget.ImageView) bindings[10]
      , (android.widget.ImageView) bindings[11]
      , (android.widget.ImageView) bindings[2]
      , (android.widget.LinearLayout) bindings[3]
      , (android.widget.LinearLayout) bindings[12]
      , (android.widget.LinearLayout) bindings[6]
      , (android.widget.LinearLayout) bindings[9]
      , (androidx.appcompat.widget.Toolbar) bindings[1]
      , (com.welnoria.n2c.customFonts.TextViewBold) bindings[4]
      , (com.welnoria.n2c.customFonts.TextViewRegular) bindings[5]
      );
    // The root's tag is cleared; setRootTag then stores this binding on the root view.
    this.appBar.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x1 is the only flag, so invalidation and pending checks reduce to zero versus
        // non-zero.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // The initial all-ones value reads as pending until the first executeBindings.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With nothing observed, no field change can dirty this binding.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // There are no expressions, so the pass consists of resetting the flags.
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Every variable id is accepted and discarded.
    return true;
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
