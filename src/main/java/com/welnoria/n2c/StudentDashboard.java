/*
 * The student dashboard screen: home and receipts shown as two swipeable tabs behind a navigation
 * drawer, plus logout over the network. onCreate inflates the binding, then builds the toolbar and
 * drawer, and then builds the two fragments and the pager. Each fragment gets a listener. The home
 * fragment reports the last login and an app name through mHomeEventListener, which fills the
 * toolbar and may show an icon that opens another app or its store page. The receipt fragment
 * reports the due amount through mStudenListener, which passes it straight to the home fragment.
 * Choosing logout in the drawer posts a request, and only an HTTP 200 clears stored preferences
 * and returns to LoginActivity.
 */
package com.welnoria.n2c;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.core.view.GravityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.welnoria.n2c.adapters.DashboardViewPagerAdapter;
import com.welnoria.n2c.databinding.DashboardStudentBinding;
import com.welnoria.n2c.fragments.StudentHomeFragment;
import com.welnoria.n2c.fragments.StudentReceiptFragment;
import com.welnoria.n2c.listeners.EventListener;
import com.welnoria.n2c.listeners.StudenListener;
import com.welnoria.n2c.retrofit.RequestBodyBuilder;
import com.welnoria.n2c.retrofit.RetrofitBuilder;
import com.welnoria.n2c.userActivities.LoginActivity;
import com.welnoria.n2c.utils.L;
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

public class StudentDashboard extends CustomAppCompatActivity implements
        NavigationView.OnNavigationItemSelectedListener,
        View.OnClickListener {
    /**
     * Generated binding for the dashboard layout; it is set in onCreate, and every listener below
     * reads views through it, so none of them may run before onCreate.
     */
    private DashboardStudentBinding binding;
    /**
     * Built in createNewFragmentForDashboard with the two fragments in tab order, home first and
     * receipts second.
     */
    private ArrayList<Fragment> mDashboardFragments;
    /**
     * Set to this activity in onCreate; the app-icon click and the logout callbacks use it to
     * start activities and read preferences.
     */
    private Context mContext;
    private StudentHomeFragment mStudentHomeFragment;
    private StudentReceiptFragment mStudentReceiptFragment;
    /**
     * Re-read from preferences on every home event; the icon click reads this field at click time,
     * so it always launches the most recently stored package.
     */
    String packageName;
    /**
     * Relays the due amount from the receipt fragment to the home fragment. It relies on
     * mStudentHomeFragment being set, which createNewFragmentForDashboard does before the receipt
     * fragment is built with this listener.
     */
    private StudenListener mStudenListener = new StudenListener() {
        @Override
        public void onDueAmountReceived(String dueAmount) {
            mStudentHomeFragment.onDueAmountReceived(dueAmount);
        }
    };
    /**
     * One icon per tab, indexed by tab position: 0 is home and 1 is receipts, matching the order
     * of the addFrag calls.
     */
    private int[] tabIcons = {
            R.drawable.selector_home,
            R.drawable.selector_receipt
    };
    /**
     * Called by the home fragment with the last login text and an app name; it fills the toolbar,
     * and shows the apps icon only when a package name is stored.
     */
    private EventListener mHomeEventListener = new EventListener() {
        @Override
        public void onEvent(String lastLogin, String appName) {
            binding.includedDashboard.includeToolbar.txtAppName.setText(appName);
            binding.includedDashboard.includeToolbar.txtLastSeen.setText("Last Login : " + lastLogin);
            packageName = SP.getPreferences(StudentDashboard.this.getApplicationContext(), "APP_PACKAGE_NAME");
            // With no stored package the icon keeps its layout visibility and gets no click
            // handler.
            if (Validate.isNotNull(packageName)) {
                binding.includedDashboard.includeToolbar.ivApps.setVisibility(View.VISIBLE);
                binding.includedDashboard.includeToolbar.ivApps.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // An installed package is launched directly; otherwise its store details
                        // page is opened instead.
                        if (Utils.isPackageExisted(mContext, packageName)) {
                            Intent launchIntent = mContext.getPackageManager().getLaunchIntentForPackage(packageName);
                            mContext.startActivity(launchIntent);
                        } else {
                            // The market URI needs an installed store app; when nothing handles
                            // it, ActivityNotFoundException falls through to the same details page
                            // on the web.
                            try {
                                mContext.startActivity(new Intent(Intent.ACTION_VIEW,
                                        Uri.parse("market://details?id=" + packageName)));
                            } catch (ActivityNotFoundException ex) {
                                mContext.startActivity(new Intent(Intent.ACTION_VIEW,
                                        Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
                            }
                        }
                    }
                });
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // DataBindingUtil both shows the layout and returns its binding, which every later step
        // reads.
        binding = DataBindingUtil.setContentView(this, R.layout.dashboard_student);
        mContext = this;
        L.showError(SP.getPreferences(this, "STUDENT_ID"));
        setToolbarAndDrawer();
        setTabLayoutAndViewpager();
    }

    private void setToolbarAndDrawer() {
        setSupportActionBar(binding.includedDashboard.includeToolbar.mToolBar);
        // The toggle ties the toolbar's navigation button to the drawer. Adding it as a drawer
        // listener keeps its icon in step with drawer motion, and syncState sets the icon for the
        // drawer's current state.
        ActionBarDrawerToggle actionBarDrawerToggle = new ActionBarDrawerToggle(this,
                binding.drawerLayout,
                binding.includedDashboard.includeToolbar.mToolBar,
                R.string.navigation_drawer_open,
                R.string.navigation_drawer_close);
        binding.drawerLayout.addDrawerListener(actionBarDrawerToggle);
        actionBarDrawerToggle.syncState();
        binding.navView.setNavigationItemSelectedListener(this);
    }

    /**
     * Builds both fragments, registers them with the pager adapter in tab order, and links the tab
     * strip to the pager.
     */
    private void setTabLayoutAndViewpager() {
        createNewFragmentForDashboard();
        DashboardViewPagerAdapter dashboardViewPagerAdapter = new DashboardViewPagerAdapter(getSupportFragmentManager());
        dashboardViewPagerAdapter.addFrag(mStudentHomeFragment, "Home");
        dashboardViewPagerAdapter.addFrag(mStudentReceiptFragment, "Receipts");
        // With only two pages, a limit of 2 keeps both fragments alive, so neither is torn down
        // when the user swipes to the other tab.
        binding.includedDashboard.vpDashboard.setOffscreenPageLimit(2);
        binding.includedDashboard.vpDashboard.setAdapter(dashboardViewPagerAdapter);
        binding.includedDashboard.tabDashboard.setupWithViewPager(binding.includedDashboard.vpDashboard);
        // setupWithViewPager creates the tabs from the adapter's pages, so icons can only be set
        // after it. Tabs 0 and 1 exist because two pages were added.
        binding.includedDashboard.tabDashboard.getTabAt(0).setIcon(tabIcons[0]);
        binding.includedDashboard.tabDashboard.getTabAt(1).setIcon(tabIcons[1]);
        binding.includedDashboard.vpDashboard.addOnPageChangeListener(mOnPageChangeListener);
    }

    /**
     * Home is built before receipts because the receipt fragment's listener forwards into
     * mStudentHomeFragment.
     */
    private void createNewFragmentForDashboard() {
        mDashboardFragments = new ArrayList<>();
        mStudentHomeFragment = new StudentHomeFragment(mHomeEventListener);
        mStudentReceiptFragment = new StudentReceiptFragment(mStudenListener);
        mDashboardFragments.add(mStudentHomeFragment);
        mDashboardFragments.add(mStudentReceiptFragment);
    }

    /**
     * Only page selection matters here; the two scroll callbacks are left empty.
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
     * Shows one toolbar group per page: position 0 shows llHome and hides llReceipts, and 1 does
     * the reverse; any other position changes nothing.
     */
    private void manageViewPagerSelection(int position) {
        switch (position) {
            case 0:
                binding.includedDashboard.includeToolbar.llHome.setVisibility(View.VISIBLE);
                binding.includedDashboard.includeToolbar.llReceipts.setVisibility(View.GONE);
                break;
            case 1:
                binding.includedDashboard.includeToolbar.llHome.setVisibility(View.GONE);
                binding.includedDashboard.includeToolbar.llReceipts.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open drawer, and leaves the activity only when the drawer is
        // already closed.
        if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            binding.drawerLayout.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem menuItem) {
        int id = menuItem.getItemId();
        // Only logout has an action; every item, logout included, closes the drawer and is
        // reported as handled.
        if (id == R.id.nav_logout) {
            requestToLogout();
        }
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Shows a progress dialog, posts the logout request with the stored USER_ID, and handles the
     * reply asynchronously; every callback path dismisses the progress dialog before anything
     * else.
     */
    private void requestToLogout() {
        showProgress("Requesting...", "Logout from N2C");
        Call<ResponseBody> requestToLogout = RetrofitBuilder.getInstance()
                .getRetrofit()
                .getUserLogout(RequestBodyBuilder.
                        getInstanse()
                        .logoutUser(SP.getPreferences(mContext, "USER_ID"), "sdasdsad#4dfssdfsdf"));
        requestToLogout.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                dismissProgress();
                try {
                    // Only status 200 counts as success. Preferences are wiped so no stored
                    // session survives, the login screen opens, and finish removes this activity
                    // from the back stack.
                    if (response.code() == 200) {
                        SP.removeAllSharedPreferences(mContext);
                        startActivity(new Intent(mContext, LoginActivity.class));
                        finish();
                    } else {
                        // Any other status is read as a JSON error body, and its message field is
                        // shown when present. A body that is missing or not JSON throws into the
                        // catch and gives the generic error.
                        JSONObject jsonObject = new JSONObject(response.errorBody().string());
                        if (jsonObject.has("message")) {
                            showErrorDialog(getString(R.string.failed), jsonObject.getString("message"));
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
}
