/*
 * Concrete student dashboard binding. mapBindings collects the view tree into a five-slot array,
 * and the private constructor casts each slot into the parent's fields. A dirty-flag word records
 * whether a rebind is pending. The layout declares no variables, so executeBindings only clears
 * that word and runs the included toolbar binding. invalidateAll, hasPendingBindings and
 * setLifecycleOwner each also forward to the toolbar binding, which keeps the nested layout in
 * step.
 */
package com.welnoria.n2c.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.welnoria.n2c.R;

public class ContentDashboardStudentBindingImpl extends ContentDashboardStudentBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // There are five slots: the root at 0, the included toolbar at 1, and the three id-tagged
    // views at 2 to 4. mapBindings below gets the same count.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    // The root (slot 0) contains one include, tagged content_student_toolbar, whose binding goes
    // into slot 1 and is built from R.layout.content_student_toolbar.
    sIncludes.setIncludes(0, 
        new String[] {"content_student_toolbar"},
        new int[] {1},
        new int[] {R.layout.content_student_toolbar});
    sViewsWithIds = new SparseIntArray();
    // Each put maps a view id to a slot index, and these indices must match the casts in the
    // private constructor; for example, vpDashboard ends up in bindings[2].
    sViewsWithIds.put(R.id.vpDashboard, 2);
    sViewsWithIds.put(R.id.navigationBottom, 3);
    sViewsWithIds.put(R.id.tabDashboard, 4);
  }
  @NonNull
  private final RelativeLayout rootLayout;

  public ContentDashboardStudentBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ContentDashboardStudentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The count of 1 is the single observed local field, the toolbar binding, which onFieldChange
    // receives as localFieldId 0.
    super(bindingComponent, root, 1
      , (com.welnoria.n2c.databinding.ContentStudentToolbarBinding) bindings[1]
      , (android.widget.RelativeLayout) bindings[3]
      , (com.google.android.material.tabs.TabLayout) bindings[4]
      , (androidx.viewpager.widget.ViewPager) bindings[2]
      );
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    // The root's tag is cleared first; setRootTag then records this binding on the root view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Runs after the dirty-flag field initializer, so the all-ones start value is narrowed at once
    // and a first bind pass is scheduled.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the catch-all flag 1. Assigning it instead of OR-ing it also drops a pending
        // toolbar bit 0x1, since the toolbar is invalidated directly below.
        mDirtyFlags = 0x2L;
    }
    includeToolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit means work is pending here. When there is none, the answer is whatever the
        // included toolbar reports.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (includeToolbar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    includeToolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Local field 0 is the toolbar binding; any other id falls through and returns false.
        return onChangeIncludeToolbar((com.welnoria.n2c.databinding.ContentStudentToolbarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeIncludeToolbar(ContentStudentToolbarBinding IncludeToolbar, int fieldId) {
    switch (fieldId) {
      // Field id 0 is the data binding catch-all change id. It sets bit 0x1 and returns true so
      // the library schedules a rebind.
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
      // The flags are cleared under the lock before any work, so a change that arrives during the
      // pass sets a new bit and causes another pass.
      mDirtyFlags = 0;
    }
    // The toolbar's pending bindings run now, as part of this pass, rather than on their own
    // schedule.
    executeBindingsOn(includeToolbar);
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // No variables are declared, so every id is reported as accepted and the value is dropped.
    return true;
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): includeToolbar
      flag 1 (0x2L): null
    flag mapping end*/
}
