/*
 * Holds typed references to the thirteen id'd views of the fragment_student_home layout and offers
 * static inflate and bind overloads for that layout. Each overload fills in DataBindingUtil's
 * default component when none is given and passes R.layout.fragment_student_home to
 * ViewDataBinding, which creates the concrete subclass. That subclass locates the views and hands
 * them to the protected constructor, which stores them in final fields.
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

public abstract class FragmentStudentHomeBinding extends ViewDataBinding {
    /**
     * This view class comes from the sectorprogressview library, so the layout element at this id
     * must be that class or the subclass's cast fails.
     */
    @NonNull
    public final com.timqi.sectorprogressview.SectorProgressView pvFeesRemaining;
    @NonNull
    public final com.welnoria.n2c.customFonts.TextViewRegular txtBatchName;
    @NonNull
    public final com.welnoria.n2c.customFonts.TextViewMedium txtBoard;
    @NonNull
    public final com.welnoria.n2c.customFonts.TextViewMedium txtDueTransactions;
    @NonNull
    public final com.welnoria.n2c.customFonts.TextViewBold txtFeesPercentage;
    @NonNull
    public final com.welnoria.n2c.customFonts.TextViewMedium txtMedium;
    @NonNull
    public final com.welnoria.n2c.customFonts.TextViewBold txtReceivedFees;
    @NonNull
    public final com.welnoria.n2c.customFonts.TextViewBold txtRemainingFees;
    @NonNull
    public final com.welnoria.n2c.customFonts.TextViewMedium txtStandard;
    @NonNull
    public final com.welnoria.n2c.customFonts.TextViewMedium txtStream;
    @NonNull
    public final com.welnoria.n2c.customFonts.TextViewBold txtStudentName;
    @NonNull
    public final com.welnoria.n2c.customFonts.TextViewMedium txtSubject;
    @NonNull
    public final com.welnoria.n2c.customFonts.TextViewBold txtTotalFees;
    /**
     * Six parameters share the TextViewMedium type and five share TextViewBold. They run
     * alphabetically by field name, so a swapped argument compiles but binds the wrong view.
     */
    protected FragmentStudentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.timqi.sectorprogressview.SectorProgressView pvFeesRemaining,
        com.welnoria.n2c.customFonts.TextViewRegular txtBatchName,
        com.welnoria.n2c.customFonts.TextViewMedium txtBoard,
        com.welnoria.n2c.customFonts.TextViewMedium txtDueTransactions,
        com.welnoria.n2c.customFonts.TextViewBold txtFeesPercentage,
        com.welnoria.n2c.customFonts.TextViewMedium txtMedium,
        com.welnoria.n2c.customFonts.TextViewBold txtReceivedFees,
        com.welnoria.n2c.customFonts.TextViewBold txtRemainingFees,
        com.welnoria.n2c.customFonts.TextViewMedium txtStandard,
        com.welnoria.n2c.customFonts.TextViewMedium txtStream,
        com.welnoria.n2c.customFonts.TextViewBold txtStudentName,
        com.welnoria.n2c.customFonts.TextViewMedium txtSubject,
        com.welnoria.n2c.customFonts.TextViewBold txtTotalFees) {
        // The count passed through sizes the base class's observed-field table; the matching Impl
        // passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.pvFeesRemaining = pvFeesRemaining;
        this.txtBatchName = txtBatchName;
        this.txtBoard = txtBoard;
        this.txtDueTransactions = txtDueTransactions;
        this.txtFeesPercentage = txtFeesPercentage;
        this.txtMedium = txtMedium;
        this.txtReceivedFees = txtReceivedFees;
        this.txtRemainingFees = txtRemainingFees;
        this.txtStandard = txtStandard;
        this.txtStream = txtStream;
        this.txtStudentName = txtStudentName;
        this.txtSubject = txtSubject;
        this.txtTotalFees = txtTotalFees;
    }
    @NonNull
    public static FragmentStudentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // Routes to the deprecated four-argument overload, supplying the default component as an
        // Object.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentStudentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the view is added to root; when it is false, root, if given,
        // only supplies layout parameters.
        return ViewDataBinding.<FragmentStudentHomeBinding>inflateInternal(inflater, R.layout.fragment_student_home, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentStudentHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentStudentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the caller must attach the returned root itself.
        return ViewDataBinding.<FragmentStudentHomeBinding>inflateInternal(inflater, R.layout.fragment_student_home, null, false, component);
    }
    @NonNull
    public static FragmentStudentHomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentStudentHomeBinding bind(@NonNull View view, @Nullable Object component) {
        // Passes this layout's id so the lookup yields the binding type the cast expects.
        return (FragmentStudentHomeBinding)bind(component, view, R.layout.fragment_student_home);
    }
}
