/*
 * Runs the main screen: a navigation drawer, a four-page ViewPager tied to a tab bar, a toolbar
 * whose visible section follows the selected page, and an expandable floating action menu. Clicks
 * open the filter and add-batch screens for a result. onActivityResult then tells the matching
 * fragments to reload and recomputes the filter ticks from stored preferences. The home fragment
 * sends the last login and the app name back through mHomeEventListener, which also enables a
 * shortcut to a stored package. Logout calls the server asynchronously. On HTTP 200 it clears all
 * preferences and returns to the login screen.
 */
package com.welnoria.n2c;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.core.view.GravityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.welnoria.n2c.adapters.DashboardViewPagerAdapter;
import com.welnoria.n2c.databinding.DashboardBinding;
import com.welnoria.n2c.fragments.InstituteBatchListFragment;
import com.welnoria.n2c.fragments.InstituteHomeFragment;
import com.welnoria.n2c.fragments.InstituteStudentListFragment;
import com.welnoria.n2c.fragments.ReportFragment;
import com.welnoria.n2c.listeners.EventListener;
import com.welnoria.n2c.retrofit.RequestBodyBuilder;
import com.welnoria.n2c.retrofit.RetrofitBuilder;
import com.welnoria.n2c.userActivities.AddBatchActivity;
import com.welnoria.n2c.userActivities.BatchFilterActivity;
import com.welnoria.n2c.userActivities.LoginActivity;
import com.welnoria.n2c.userActivities.StudentFilterActivity;
import com.welnoria.n2c.utils.SP;
import com.welnoria.n2c.utils.Utils;
import com.welnoria.n2c.utils.Validate;
import com.google.android.material.navigation.NavigationView;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.util.ArrayList;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Acts as its own click listener and drawer-item listener, so onClick and onNavigationItemSelected
 * dispatch on the view id or the item id.
 */
public class Dashboard extends CustomAppCompatActivity implements NavigationView.OnNavigationItemSelectedListener, View.OnClickListener {

    private DashboardBinding binding;
    private ArrayList<Fragment> mDashboardFragments;
    private InstituteHomeFragment mInstituteHomeFragment;
    private InstituteBatchListFragment mInstituteBatchListFragment;
    private InstituteStudentListFragment mInstituteStudentListFragment;
    private ReportFragment mReportFragment;
    private Context mContext;
    /**
     * Package name read from preferences. It is written by both the home event and the
     * create-student menu item, and the toolbar click handler reads whatever value it holds at
     * click time.
     */
    String packageName;

    /**
     * Indexed by tab position. Entries 0 to 3 must match the order of the addFrag calls and the
     * cases in manageViewPagerSelection.
     */
    private int[] tabIcons = {R.drawable.selector_home, R.drawable.selector_batch, R.drawable.selector_student, R.drawable.selector_report};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The binding must exist before the setup calls below, because each of them reaches its
        // views through it.
        binding = DataBindingUtil.setContentView(this, R.layout.dashboard);
        mContext = Dashboard.this;

        // The toolbar and drawer are wired first. The filter ticks only touch toolbar views, so
        // they are set before the pager is built.
        setToolbarAndDrawer();
        checkFilterAppliedOrNot();
        setTabLayoutAndViewpager();

        binding.includedDashboard.fabDashboard.setOnClickListener(this);
        binding.includedDashboard.llFabCreateStudent.setOnClickListener(this);
        binding.includedDashboard.llFabAddFees.setOnClickListener(this);
        binding.includedDashboard.llFabCreateBatch.setOnClickListener(this);

        binding.includedDashboard.includeToolbar.imgSortStudent.setOnClickListener(this);
        binding.includedDashboard.includeToolbar.imgSortBatch.setOnClickListener(this);
    }

    private void setToolbarAndDrawer() {
        setSupportActionBar(binding.includedDashboard.includeToolbar.mToolBar);
        // Passing the toolbar makes the toggle draw its icon there and open or close drawerLayout.
        // syncState aligns the icon with the drawer's current state.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, binding.drawerLayout, binding.includedDashboard.includeToolbar.mToolBar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        binding.drawerLayout.addDrawerListener(toggle);
        toggle.syncState();
        binding.navView.setNavigationItemSelectedListener(this);
    }

    private void setTabLayoutAndViewpager() {
        // The fragments must exist before they can be handed to the adapter.
        createNewFragmentForDashboard();
        DashboardViewPagerAdapter adapter = new DashboardViewPagerAdapter(getSupportFragmentManager());
        adapter.addFrag(mInstituteHomeFragment, "Home");
        adapter.addFrag(mInstituteBatchListFragment, "Batch");
        adapter.addFrag(mInstituteStudentListFragment, "Student");
        adapter.addFrag(mReportFragment, "Report");
        // With four pages and a limit of 3, every page lies within 3 of any selected page, so all
        // fragments stay attached. For example, on page 0, pages 1, 2 and 3 are all kept. This is
        // what lets onActivityResult call them directly.
        binding.includedDashboard.vpDashboard.setOffscreenPageLimit(3);
        binding.includedDashboard.vpDashboard.setAdapter(adapter);
        // setupWithViewPager rebuilds the tabs from the adapter's titles, so the icons can only be
        // set after it. getTabAt returns null for an index past the last of the four tabs.
        binding.includedDashboard.tabDashboard.setupWithViewPager(binding.includedDashboard.vpDashboard);
        binding.includedDashboard.tabDashboard.getTabAt(0).setIcon(tabIcons[0]);
        binding.includedDashboard.tabDashboard.getTabAt(1).setIcon(tabIcons[1]);
        binding.includedDashboard.tabDashboard.getTabAt(2).setIcon(tabIcons[2]);
        binding.includedDashboard.tabDashboard.getTabAt(3).setIcon(tabIcons[3]);

        // The listener fires only on later selection changes, not for the initial page 0.
        binding.includedDashboard.vpDashboard.addOnPageChangeListener(mOnPageChangeListener);
    }

    /**
     * Creates fresh fragment instances each time the pager is set up. The adapter and
     * onActivityResult both use these same fields.
     */
    private void createNewFragmentForDashboard() {
        mDashboardFragments = new ArrayList<>();
        // Only the home fragment gets a listener, through which it pushes the last-login text and
        // the app name to the toolbar.
        mInstituteHomeFragment = new InstituteHomeFragment(mHomeEventListener);

        mInstituteBatchListFragment = new InstituteBatchListFragment();
        mInstituteStudentListFragment = new InstituteStudentListFragment();
        mReportFragment = new ReportFragment();
        mDashboardFragments.add(mInstituteHomeFragment);
        mDashboardFragments.add(mInstituteBatchListFragment);
        mDashboardFragments.add(mInstituteStudentListFragment);
        mDashboardFragments.add(mReportFragment);
    }

    /**
     * Only onPageSelected has an effect. The scroll callbacks are left empty.
     */
    private ViewPager.OnPageChangeListener mOnPageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            manageViewPagerSelection(position);
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };

    /**
     * Shows exactly one of the four toolbar sections and hides the other three. For example,
     * position 2 (Student) shows llStudentSort. A position outside 0 to 3 changes nothing.
     */
    private void manageViewPagerSelection(int position) {
        switch (position) {
            case 0:
                binding.includedDashboard.includeToolbar.llHome.setVisibility(View.VISIBLE);
                binding.includedDashboard.includeToolbar.llSortbatch.setVisibility(View.GONE);
                binding.includedDashboard.includeToolbar.llStudentSort.setVisibility(View.GONE);
                binding.includedDashboard.includeToolbar.llReport.setVisibility(View.GONE);
                break;

            case 1:
                binding.includedDashboard.includeToolbar.llHome.setVisibility(View.GONE);
                binding.includedDashboard.includeToolbar.llSortbatch.setVisibility(View.VISIBLE);
                binding.includedDashboard.includeToolbar.llStudentSort.setVisibility(View.GONE);
                binding.includedDashboard.includeToolbar.llReport.setVisibility(View.GONE);
                break;

            case 2:
                binding.includedDashboard.includeToolbar.llHome.setVisibility(View.GONE);
                binding.includedDashboard.includeToolbar.llSortbatch.setVisibility(View.GONE);
                binding.includedDashboard.includeToolbar.llStudentSort.setVisibility(View.VISIBLE);
                binding.includedDashboard.includeToolbar.llReport.setVisibility(View.GONE);
                break;

            case 3:
                binding.includedDashboard.includeToolbar.llHome.setVisibility(View.GONE);
                binding.includedDashboard.includeToolbar.llSortbatch.setVisibility(View.GONE);
                binding.includedDashboard.includeToolbar.llStudentSort.setVisibility(View.GONE);
                binding.includedDashboard.includeToolbar.llReport.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Called by the home fragment. It sets the toolbar texts, and when a package name is stored,
     * it shows ivApps and binds its click.
     */
    private EventListener mHomeEventListener = new EventListener() {
        @Override
        public void onEvent(String lastLogin, String appName) {

            binding.includedDashboard.includeToolbar.txtAppName.setText(appName);
            binding.includedDashboard.includeToolbar.txtLastSeen.setText("Last Login : " + lastLogin);

            // The click handler below reads this field when the icon is clicked, not a copy taken
            // here.
            packageName = SP.getPreferences(getApplicationContext(), "APP_PACKAGE_NAME");

            if (Validate.isNotNull(packageName)) {
                binding.includedDashboard.includeToolbar.ivApps.setVisibility(View.VISIBLE);

                binding.includedDashboard.includeToolbar.ivApps.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // If the package is installed, its launch intent is started. Otherwise its
                        // store page is opened through the market scheme, and if no app handles
                        // that, through the web URL.
                        if (Utils.isPackageExisted(mContext, packageName)) {
                            Intent i = mContext.getPackageManager().getLaunchIntentForPackage(packageName);
                            mContext.startActivity(i);
                        } else {
                            try {
                                mContext.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
                            } catch (ActivityNotFoundException anfe) {
                                mContext.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
                            }
                        }
                    }
                });
            }
        }
    };

    /**
     * Back closes an open drawer first. Only when the drawer is already closed does it fall
     * through to the default back handling.
     */
    @Override
    public void onBackPressed() {
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }

    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Only the logout item has an action; any other item just closes the drawer. Returning
        // true marks the item as selected.
        int id = item.getItemId();

        if (id == R.id.nav_logout) {
            requestToLogout();
        }

        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }

    /**
     * Shows a progress dialog and then posts the logout request. Both callbacks dismiss that
     * dialog before handling the outcome.
     */
    private void requestToLogout() {
        showProgress("Requesting...", "Logout from Example");

        Call<ResponseBody> call;
        // The request body carries the stored USER_ID together with a fixed second argument.
        call = RetrofitBuilder.getInstance().getRetrofit().getUserLogout(RequestBodyBuilder.getInstanse().logoutUser(SP.getPreferences(mContext, "USER_ID"), "<API_SECRET>"));
        // enqueue runs the call off the main thread. Retrofit on Android delivers these callbacks
        // on the main thread, so they can touch views and dialogs.
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                dismissProgress();
                try {
                    int code = response.code();

                    // Only status 200 counts as success. Any other code, such as 201 or 401, takes
                    // the error branch.
                    if (code == 200) {
                        // All stored values, including the user id and every filter, are removed
                        // before the login screen starts. finish then takes this screen off the
                        // back stack.
                        SP.removeAllSharedPreferences(mContext);
                        startActivity(new Intent(mContext, LoginActivity.class));
                        finish();
                    } else {
                        // The error text comes from a JSON message field when one is present. A
                        // null or non-JSON error body throws, is caught below, and shows the
                        // generic message.
                        JSONObject obj = new JSONObject(response.errorBody().string());

                        if (obj.has("message")) {
                            showErrorDialog(getString(R.string.failed), obj.getString("message"));
                        } else {
                            showErrorDialog(getString(R.string.oops), getString(R.string.something_went_wrong_please_try_again));
                        }
                    }
                } catch (Exception e) {
                    showErrorDialog(getString(R.string.oops), getString(R.string.something_went_wrong_please_try_again));
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                dismissProgress();
                // Timeouts and refused connections get the connectivity message; any other failure
                // gets the generic one.
                if (t instanceof SocketTimeoutException || t instanceof ConnectException) {
                    showErrorDialog(getString(R.string.oops), mContext.getString(R.string.poor_or_no_internet_connection_make_sure_wi_fi_or_cellular_data_is_turned_on_then_try_again));
                } else {
                    showErrorDialog(getString(R.string.oops), getString(R.string.something_went_wrong_please_try_again));
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.fabDashboard:
                // The visibility of llFabAddFees stands in for the menu's open state: visible
                // means open, so this tap closes it.
                if (binding.includedDashboard.llFabAddFees.getVisibility() == View.VISIBLE) {
                    hideFabDashboard();
                } else {
                    showFabDashboard();
                }
                break;

            case R.id.llFabCreateStudent:
                // The name is reread here, since the home fragment may not have sent its event
                // yet.
                packageName = SP.getPreferences(getApplicationContext(), "APP_PACKAGE_NAME");
                if (Utils.isPackageExisted(mContext, packageName)) {
                    Intent i = mContext.getPackageManager().getLaunchIntentForPackage(packageName);
                    mContext.startActivity(i);
                } else {
                    try {
                        mContext.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
                    } catch (ActivityNotFoundException anfe) {
                        mContext.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
                    }
                }
                hideFabDashboard();

                break;

            case R.id.llFabAddFees:
                // Jumps to page 2, the Student tab. The page-change listener then switches the
                // toolbar to the student sort section.
                binding.includedDashboard.vpDashboard.setCurrentItem(2);
                hideFabDashboard();
                break;

            case R.id.llFabCreateBatch:
                startActivityForResult(new Intent(mContext, AddBatchActivity.class), 103);
                hideFabDashboard();
                break;

            case R.id.imgSortStudent:
                startActivityForResult(new Intent(mContext, StudentFilterActivity.class), 104);
                break;

            case R.id.imgSortBatch:
                startActivityForResult(new Intent(mContext, BatchFilterActivity.class), 103);
                break;
        }
    }

    /**
     * Only RESULT_OK results are handled. For those, codes 104 and 103 refresh the matching list
     * fragment, the filter ticks and the home fragment, in that order.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // 103: batch created or batch filter changed, 104: student filter changed
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 104:
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // The navigate_to_pay_fees extra only needs to be present; its value
                            // is never read. The redirect call runs before the filter refresh.
                            if (data.hasExtra("navigate_to_pay_fees"))
                                mInstituteStudentListFragment.onNavigateStudentTopayFess();
                            mInstituteStudentListFragment.onFilterChanged();
                            checkFilterAppliedOrNot();
                            mInstituteHomeFragment.onFilterChanged();
                        }
                    });
                    break;

                case 103:
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            mInstituteBatchListFragment.onFilterChanged();
                            checkFilterAppliedOrNot();
                            mInstituteHomeFragment.onFilterChanged();
                        }
                    });
                    break;

                default:
                    super.onActivityResult(requestCode, resultCode, data);
                    break;
            }
        }
    }

    /**
     * Swaps the fab icon and animates in the create-student and add-fees items. setFillAfter(true)
     * keeps them at the animation's end state, and one Animation instance is shared by both views.
     */
    private void showFabDashboard() {
        binding.includedDashboard.fabDashboard.setImageResource(R.drawable.ic_close);

        Animation anim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.anim_enter);
        anim.setFillAfter(true);

        binding.includedDashboard.llFabCreateStudent.setVisibility(View.VISIBLE);
        binding.includedDashboard.llFabCreateStudent.startAnimation(anim);

        binding.includedDashboard.llFabAddFees.setVisibility(View.VISIBLE);
        binding.includedDashboard.llFabAddFees.startAnimation(anim);
    }

    /**
     * Hides all three menu items, including create-batch. Fill-after is off, so no transform stays
     * on the views once the exit animation ends.
     */
    private void hideFabDashboard() {
        binding.includedDashboard.fabDashboard.setImageResource(R.drawable.ic_hand);

        Animation anim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.anim_exit);
        anim.setFillAfter(false);

        binding.includedDashboard.llFabCreateBatch.setVisibility(View.GONE);
        binding.includedDashboard.llFabCreateBatch.startAnimation(anim);

        binding.includedDashboard.llFabCreateStudent.setVisibility(View.GONE);
        binding.includedDashboard.llFabCreateStudent.startAnimation(anim);

        binding.includedDashboard.llFabAddFees.setVisibility(View.GONE);
        binding.includedDashboard.llFabAddFees.startAnimation(anim);
    }

    private void checkFilterAppliedOrNot() {
        // The batch tick is hidden only when all five batch filter values equal the empty string.
        // Any one non-empty value shows it.
        if (SP.getPreferences(mContext, "FILTER_BATCH_STANDARD_ID").equals("")
                && SP.getPreferences(mContext, "FILTER_BATCH_STREAM_ID").equals("")
                && SP.getPreferences(mContext, "FILTER_BATCH_BOARD_ID").equals("")
                && SP.getPreferences(mContext, "FILTER_BATCH_MEDIUM_ID").equals("")
                && SP.getPreferences(mContext, "FILTER_BATCH_SUBJECT_ID").equals("")) {

            binding.includedDashboard.includeToolbar.imgSortBatchTick.setVisibility(View.GONE);
        } else {
            binding.includedDashboard.includeToolbar.imgSortBatchTick.setVisibility(View.VISIBLE);
        }

        // The student check adds a sixth key, FILTER_STUDENT_BATCH_ID. For example, with only that
        // key set, the student tick shows while the batch tick stays hidden.
        if (SP.getPreferences(mContext, "FILTER_STUDENT_STANDARD_ID").equals("")
                && SP.getPreferences(mContext, "FILTER_STUDENT_STREAM_ID").equals("")
                && SP.getPreferences(mContext, "FILTER_STUDENT_BOARD_ID").equals("")
                && SP.getPreferences(mContext, "FILTER_STUDENT_MEDIUM_ID").equals("")
                && SP.getPreferences(mContext, "FILTER_STUDENT_SUBJECT_ID").equals("")
                && SP.getPreferences(mContext, "FILTER_STUDENT_BATCH_ID").equals("")) {
            binding.includedDashboard.includeToolbar.imgSortStudentTick.setVisibility(View.GONE);
        } else {
            binding.includedDashboard.includeToolbar.imgSortStudentTick.setVisibility(View.VISIBLE);
        }
    }
}
