/*
 * Gives typed access to the fifteen id'd views of the view_batch layout and provides static
 * inflate and bind entry points for it. Each entry point uses DataBindingUtil's default component
 * unless one is supplied and passes R.layout.view_batch to ViewDataBinding, which constructs the
 * concrete subclass. That subclass finds the views and passes them to the protected constructor,
 * which stores each one once in a final field. Because inflate takes an optional parent and attach
 * flag, the binding can be created detached or inside an existing ViewGroup.
 */
package com.welnoria.n2c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welnoria.n2c.R;

public abstract class ViewBatchBinding extends ViewDataBinding {
    @NonNull
    public final com.welnoria.n2c.customFonts.TextViewBold btnSendFreeSMS;
    /**
     * fabDelete and fabEdit are plain ImageViews; the layout elements at those ids must be
     * ImageView or a subclass, or the cast in the subclass fails.
     */
    @NonNull
    public final ImageView fabDelete;
    @NonNull
    public final ImageView fabEdit;
    @NonNull
    public final com.welnoria.n2c.customFonts.TextViewBold txtBatchName;
    @NonNull
    public final com.welnoria.n2c.customFonts.TextViewRegular txtBatchTime;
    @NonNull
    public final com.welnoria.n2c.customFonts.TextViewRegular txtBoardName;
    @NonNull
    public final com.welnoria.n2c.customFonts.TextViewRegular txtEndDate;
    @NonNull
    public final com.welnoria.n2c.customFonts.TextViewBold txtFees;
    @NonNull
    public final com.welnoria.n2c.customFonts.TextViewRegular txtLastUpdate;
    @NonNull
    public final com.welnoria.n2c.customFonts.TextViewRegular txtMediumName;
    @NonNull
    public final com.welnoria.n2c.customFonts.TextViewRegular txtNoOfStudent;
    @NonNull
    public final com.welnoria.n2c.customFonts.TextViewRegular txtStandardName;
    @NonNull
    public final com.welnoria.n2c.customFonts.TextViewRegular txtStartDate;
    @NonNull
    public final com.welnoria.n2c.customFonts.TextViewRegular txtStreamName;
    @NonNull
    public final com.welnoria.n2c.customFonts.TextViewRegular txtSubjectName;
    /**
     * Parameters run alphabetically by field name. Ten share TextViewRegular and the two
     * ImageViews sit side by side, so misordered arguments compile but attach handles to the wrong
     * views.
     */
    protected ViewBatchBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.welnoria.n2c.customFonts.TextViewBold btnSendFreeSMS, ImageView fabDelete, ImageView fabEdit,
        com.welnoria.n2c.customFonts.TextViewBold txtBatchName,
        com.welnoria.n2c.customFonts.TextViewRegular txtBatchTime,
        com.welnoria.n2c.customFonts.TextViewRegular txtBoardName,
        com.welnoria.n2c.customFonts.TextViewRegular txtEndDate,
        com.welnoria.n2c.customFonts.TextViewBold txtFees,
        com.welnoria.n2c.customFonts.TextViewRegular txtLastUpdate,
        com.welnoria.n2c.customFonts.TextViewRegular txtMediumName,
        com.welnoria.n2c.customFonts.TextViewRegular txtNoOfStudent,
        com.welnoria.n2c.customFonts.TextViewRegular txtStandardName,
        com.welnoria.n2c.customFonts.TextViewRegular txtStartDate,
        com.welnoria.n2c.customFonts.TextViewRegular txtStreamName,
        com.welnoria.n2c.customFonts.TextViewRegular txtSubjectName) {
        // The subclass passes 0 observed fields, matching a layout with no bound variables.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSendFreeSMS = btnSendFreeSMS;
        this.fabDelete = fabDelete;
        this.fabEdit = fabEdit;
        this.txtBatchName = txtBatchName;
        this.txtBatchTime = txtBatchTime;
        this.txtBoardName = txtBoardName;
        this.txtEndDate = txtEndDate;
        this.txtFees = txtFees;
        this.txtLastUpdate = txtLastUpdate;
        this.txtMediumName = txtMediumName;
        this.txtNoOfStudent = txtNoOfStudent;
        this.txtStandardName = txtStandardName;
        this.txtStartDate = txtStartDate;
        this.txtStreamName = txtStreamName;
        this.txtSubjectName = txtSubjectName;
    }
    @NonNull
    public static ViewBatchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // Hands the default component on as an Object, which selects the deprecated overload
        // below.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewBatchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false and a non-null root, root only lends layout parameters; with
        // true the view is added to it.
        return ViewDataBinding.<ViewBatchBinding>inflateInternal(inflater, R.layout.view_batch, root, attachToRoot, component);
    }
    @NonNull
    public static ViewBatchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewBatchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A detached inflate: with no parent, there are no parent-derived layout parameters.
        return ViewDataBinding.<ViewBatchBinding>inflateInternal(inflater, R.layout.view_batch, null, false, component);
    }
    @NonNull
    public static ViewBatchBinding bind(@NonNull View view) {
        // Supplies the default component and reuses the deprecated bind overload.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewBatchBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id passed here decides which binding class is produced, and the
        // ViewBatchBinding cast depends on that.
        return (ViewBatchBinding)bind(component, view, R.layout.view_batch);
    }
}
