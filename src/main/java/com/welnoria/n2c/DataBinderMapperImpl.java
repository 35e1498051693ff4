/*
 * Maps Android layout resource IDs and root-view tag strings to data binding objects for 28
 * layouts. A layout resource ID passed to getDataBinder is first translated through
 * INTERNAL_LAYOUT_ID_LOOKUP into a local number from 1 to 28. That number selects a switch case,
 * which checks the root view's tag and constructs the matching BindingImpl class. getLayoutId runs
 * the other way, from a tag string back to a resource ID, and convertBrIdToString turns binding
 * variable IDs into names. The lookup tables are static and are written only in their static
 * initializers.
 */
package com.welnoria.n2c;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welnoria.n2c.databinding.ActivityAddBatchBindingImpl;
import com.welnoria.n2c.databinding.ActivityAddStudentBindingImpl;
import com.welnoria.n2c.databinding.ActivityBatchFilterBindingImpl;
import com.welnoria.n2c.databinding.ActivityLoginBindingImpl;
import com.welnoria.n2c.databinding.ActivityPayFeesBindingImpl;
import com.welnoria.n2c.databinding.ActivityReportBindingImpl;
import com.welnoria.n2c.databinding.ActivitySplashBindingImpl;
import com.welnoria.n2c.databinding.ActivityStudentFilterBindingImpl;
import com.welnoria.n2c.databinding.ActivityWebviewBindingImpl;
import com.welnoria.n2c.databinding.ContebtToolbarBindingImpl;
import com.welnoria.n2c.databinding.ContentDashboardBindingImpl;
import com.welnoria.n2c.databinding.ContentDashboardStudentBindingImpl;
import com.welnoria.n2c.databinding.ContentStudentToolbarBindingImpl;
import com.welnoria.n2c.databinding.ContentToolbarDashboardBindingImpl;
import com.welnoria.n2c.databinding.DashboardBindingImpl;
import com.welnoria.n2c.databinding.DashboardStudentBindingImpl;
import com.welnoria.n2c.databinding.FragmentBatchBindingImpl;
import com.welnoria.n2c.databinding.FragmentHomeBindingImpl;
import com.welnoria.n2c.databinding.FragmentReceiptsBindingImpl;
import com.welnoria.n2c.databinding.FragmentReportBindingImpl;
import com.welnoria.n2c.databinding.FragmentStudentBindingImpl;
import com.welnoria.n2c.databinding.FragmentStudentHomeBindingImpl;
import com.welnoria.n2c.databinding.ViewBatchBindingImpl;
import com.welnoria.n2c.databinding.ViewCustomFeeBindingImpl;
import com.welnoria.n2c.databinding.ViewFeesTransactionBindingImpl;
import com.welnoria.n2c.databinding.ViewReportBindingImpl;
import com.welnoria.n2c.databinding.ViewStudentBindingImpl;
import com.welnoria.n2c.databinding.ViewStudentTransactionBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Subclass of the data binding library's DataBinderMapper; each override answers one kind of
 * lookup from a static table, and no instance state is kept.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers start at 1 because getDataBinder treats 0 as "unknown layout"; each
   * number must stay unique and match one case label in the view-based switch.
   */
  private static final int LAYOUT_ACTIVITYADDBATCH = 1;

  private static final int LAYOUT_ACTIVITYADDSTUDENT = 2;

  private static final int LAYOUT_ACTIVITYBATCHFILTER = 3;

  private static final int LAYOUT_ACTIVITYLOGIN = 4;

  private static final int LAYOUT_ACTIVITYPAYFEES = 5;

  private static final int LAYOUT_ACTIVITYREPORT = 6;

  private static final int LAYOUT_ACTIVITYSPLASH = 7;

  private static final int LAYOUT_ACTIVITYSTUDENTFILTER = 8;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 9;

  private static final int LAYOUT_CONTEBTTOOLBAR = 10;

  private static final int LAYOUT_CONTENTDASHBOARD = 11;

  private static final int LAYOUT_CONTENTDASHBOARDSTUDENT = 12;

  private static final int LAYOUT_CONTENTSTUDENTTOOLBAR = 13;

  private static final int LAYOUT_CONTENTTOOLBARDASHBOARD = 14;

  private static final int LAYOUT_DASHBOARD = 15;

  private static final int LAYOUT_DASHBOARDSTUDENT = 16;

  private static final int LAYOUT_FRAGMENTBATCH = 17;

  private static final int LAYOUT_FRAGMENTHOME = 18;

  private static final int LAYOUT_FRAGMENTRECEIPTS = 19;

  private static final int LAYOUT_FRAGMENTREPORT = 20;

  private static final int LAYOUT_FRAGMENTSTUDENT = 21;

  private static final int LAYOUT_FRAGMENTSTUDENTHOME = 22;

  private static final int LAYOUT_VIEWBATCH = 23;

  private static final int LAYOUT_VIEWCUSTOMFEE = 24;

  private static final int LAYOUT_VIEWFEESTRANSACTION = 25;

  private static final int LAYOUT_VIEWREPORT = 26;

  private static final int LAYOUT_VIEWSTUDENT = 27;

  private static final int LAYOUT_VIEWSTUDENTTRANSACTION = 28;

  /**
   * Capacity 28 matches the number of layouts registered below, so the array should not need to
   * grow while the static block fills it.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(28);

  static {
    // Keys are R.layout resource IDs and values are the local numbers above; a layout missing from
    // this block falls through to a null result in getDataBinder, even if it has a case in the
    // switch.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_batch, LAYOUT_ACTIVITYADDBATCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_student, LAYOUT_ACTIVITYADDSTUDENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_batch_filter, LAYOUT_ACTIVITYBATCHFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pay_fees, LAYOUT_ACTIVITYPAYFEES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_report, LAYOUT_ACTIVITYREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_student_filter, LAYOUT_ACTIVITYSTUDENTFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_webview, LAYOUT_ACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.contebt_toolbar, LAYOUT_CONTEBTTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_dashboard, LAYOUT_CONTENTDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_dashboard_student, LAYOUT_CONTENTDASHBOARDSTUDENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_student_toolbar, LAYOUT_CONTENTSTUDENTTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_toolbar_dashboard, LAYOUT_CONTENTTOOLBARDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dashboard, LAYOUT_DASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dashboard_student, LAYOUT_DASHBOARDSTUDENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_batch, LAYOUT_FRAGMENTBATCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_receipts, LAYOUT_FRAGMENTRECEIPTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_report, LAYOUT_FRAGMENTREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_student, LAYOUT_FRAGMENTSTUDENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_student_home, LAYOUT_FRAGMENTSTUDENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_batch, LAYOUT_VIEWBATCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_custom_fee, LAYOUT_VIEWCUSTOMFEE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_fees_transaction, LAYOUT_VIEWFEESTRANSACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_report, LAYOUT_VIEWREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_student, LAYOUT_VIEWSTUDENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_student_transaction, LAYOUT_VIEWSTUDENTTRANSACTION);
  }

  /**
   * Builds the binding for a single root view: resource ID to local number, local number to case,
   * then the tag is checked against the expected string before construction. For example,
   * R.layout.activity_login gives 4, and a view tagged "layout/activity_login_0" yields a new
   * ActivityLoginBindingImpl.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a key that was never put, so an unregistered layout ID
    // produces 0 here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only registered layouts continue; any other ID skips the tag check entirely and returns null
    // at the end.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be registered, so views of unknown
      // layouts may have no tag at all without error.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case returns a binding or throws, so control never leaves the switch for a registered
      // layout; only an unregistered ID reaches the final return.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYADDBATCH: {
          // The expected tag is "layout/" plus the layout name plus "_0", the same strings used as
          // keys in InnerLayoutIdLookup; equals is called on the literal, so any tag object type
          // is compared without a cast.
          if ("layout/activity_add_batch_0".equals(tag)) {
            return new ActivityAddBatchBindingImpl(component, view);
          }
          // A tag that is present but different, for instance "layout/activity_login_0" on the
          // activity_add_batch layout, is rejected with the received value in the message rather
          // than returning null.
          throw new IllegalArgumentException("The tag for activity_add_batch is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDSTUDENT: {
          if ("layout/activity_add_student_0".equals(tag)) {
            return new ActivityAddStudentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_student is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBATCHFILTER: {
          if ("layout/activity_batch_filter_0".equals(tag)) {
            return new ActivityBatchFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_batch_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAYFEES: {
          if ("layout/activity_pay_fees_0".equals(tag)) {
            return new ActivityPayFeesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pay_fees is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREPORT: {
          if ("layout/activity_report_0".equals(tag)) {
            return new ActivityReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_report is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTUDENTFILTER: {
          if ("layout/activity_student_filter_0".equals(tag)) {
            return new ActivityStudentFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_student_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEBVIEW: {
          if ("layout/activity_webview_0".equals(tag)) {
            return new ActivityWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_webview is invalid. Received: " + tag);
        }
        // The misspelled name "contebt_toolbar" is used the same way in the resource ID, the tag
        // string and the class name; all of them must change together.
        case  LAYOUT_CONTEBTTOOLBAR: {
          if ("layout/contebt_toolbar_0".equals(tag)) {
            return new ContebtToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for contebt_toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTDASHBOARD: {
          if ("layout/content_dashboard_0".equals(tag)) {
            return new ContentDashboardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_dashboard is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTDASHBOARDSTUDENT: {
          if ("layout/content_dashboard_student_0".equals(tag)) {
            return new ContentDashboardStudentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_dashboard_student is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTSTUDENTTOOLBAR: {
          if ("layout/content_student_toolbar_0".equals(tag)) {
            return new ContentStudentToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_student_toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTTOOLBARDASHBOARD: {
          if ("layout/content_toolbar_dashboard_0".equals(tag)) {
            return new ContentToolbarDashboardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_toolbar_dashboard is invalid. Received: " + tag);
        }
        // The shortest tag in this file, "layout/dashboard_0", differs from
        // "layout/dashboard_student_0" only in the middle, so the full equals comparison keeps the
        // two layouts apart.
        case  LAYOUT_DASHBOARD: {
          if ("layout/dashboard_0".equals(tag)) {
            return new DashboardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dashboard is invalid. Received: " + tag);
        }
        case  LAYOUT_DASHBOARDSTUDENT: {
          if ("layout/dashboard_student_0".equals(tag)) {
            return new DashboardStudentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dashboard_student is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBATCH: {
          if ("layout/fragment_batch_0".equals(tag)) {
            return new FragmentBatchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_batch is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRECEIPTS: {
          if ("layout/fragment_receipts_0".equals(tag)) {
            return new FragmentReceiptsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_receipts is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREPORT: {
          if ("layout/fragment_report_0".equals(tag)) {
            return new FragmentReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_report is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTUDENT: {
          if ("layout/fragment_student_0".equals(tag)) {
            return new FragmentStudentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_student is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTUDENTHOME: {
          if ("layout/fragment_student_home_0".equals(tag)) {
            return new FragmentStudentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_student_home is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWBATCH: {
          if ("layout/view_batch_0".equals(tag)) {
            return new ViewBatchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_batch is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCUSTOMFEE: {
          if ("layout/view_custom_fee_0".equals(tag)) {
            return new ViewCustomFeeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_custom_fee is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWFEESTRANSACTION: {
          if ("layout/view_fees_transaction_0".equals(tag)) {
            return new ViewFeesTransactionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_fees_transaction is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWREPORT: {
          if ("layout/view_report_0".equals(tag)) {
            return new ViewReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_report is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSTUDENT: {
          if ("layout/view_student_0".equals(tag)) {
            return new ViewStudentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_student is invalid. Received: " + tag);
        }
        // The last of the 28 cases; adding a layout needs a new constant, a new lookup entry, a
        // case here and a tag entry in InnerLayoutIdLookup.
        case  LAYOUT_VIEWSTUDENTTRANSACTION: {
          if ("layout/view_student_transaction_0".equals(tag)) {
            return new ViewStudentTransactionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_student_transaction is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout ID was not found in INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  /**
   * Variant for a binding whose root is several views; the tag is taken from the first view only.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is never read out of
    // bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A registered layout still requires a tag on the first view, and a missing one throws here
      // just as in the single-view method.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no case labels, so for every registered layout this method returns null
      // after the tag check passes.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Converts a tag string back into its layout resource ID; a null tag and an unknown tag both
   * give 0. For example, "layout/fragment_home_0" returns R.layout.fragment_home.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The first read of InnerLayoutIdLookup.sKeys initializes that nested class, so the tag map is
    // built on the first call here rather than when the outer class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name registered for a binding variable ID. SparseArray.get gives null for IDs that
   * are not in the table, so only 0 maps to a name here.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new one-element list on each call, holding a fresh mapper from the androidx base
   * adapters package.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the binding-variable-ID-to-name table in its own static class, so the table is created
   * only when convertBrIdToString first reads it.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // ID 0 is the only entry and is named "_all".
      sKeys.put(0, "_all");
    }
  }

  /**
   * Tag-string-to-layout-ID table, the reverse of the tag checks in getDataBinder. It is created
   * when getLayoutId first reads sKeys.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Initial capacity 28 matches the number of entries put below; with HashMap's default load
     * factor, the map may still resize while the 28 keys are added.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(28);

    static {
      // Every key here must be exactly the tag string that the matching switch case compares
      // against, or getLayoutId and getDataBinder will disagree about the layout.
      sKeys.put("layout/activity_add_batch_0", R.layout.activity_add_batch);
      sKeys.put("layout/activity_add_student_0", R.layout.activity_add_student);
      sKeys.put("layout/activity_batch_filter_0", R.layout.activity_batch_filter);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_pay_fees_0", R.layout.activity_pay_fees);
      sKeys.put("layout/activity_report_0", R.layout.activity_report);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_student_filter_0", R.layout.activity_student_filter);
      sKeys.put("layout/activity_webview_0", R.layout.activity_webview);
      sKeys.put("layout/contebt_toolbar_0", R.layout.contebt_toolbar);
      sKeys.put("layout/content_dashboard_0", R.layout.content_dashboard);
      sKeys.put("layout/content_dashboard_student_0", R.layout.content_dashboard_student);
      sKeys.put("layout/content_student_toolbar_0", R.layout.content_student_toolbar);
      sKeys.put("layout/content_toolbar_dashboard_0", R.layout.content_toolbar_dashboard);
      sKeys.put("layout/dashboard_0", R.layout.dashboard);
      sKeys.put("layout/dashboard_student_0", R.layout.dashboard_student);
      sKeys.put("layout/fragment_batch_0", R.layout.fragment_batch);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_receipts_0", R.layout.fragment_receipts);
      sKeys.put("layout/fragment_report_0", R.layout.fragment_report);
      sKeys.put("layout/fragment_student_0", R.layout.fragment_student);
      sKeys.put("layout/fragment_student_home_0", R.layout.fragment_student_home);
      sKeys.put("layout/view_batch_0", R.layout.view_batch);
      sKeys.put("layout/view_custom_fee_0", R.layout.view_custom_fee);
      sKeys.put("layout/view_fees_transaction_0", R.layout.view_fees_transaction);
      sKeys.put("layout/view_report_0", R.layout.view_report);
      sKeys.put("layout/view_student_0", R.layout.view_student);
      // The 28 entries correspond one-to-one with the INTERNAL_LAYOUT_ID_LOOKUP entries in the
      // outer class.
      sKeys.put("layout/view_student_transaction_0", R.layout.view_student_transaction);
    }
  }
}
