/*
 * Loads a fee invoice page for the "student_fees_id" extra in a WebView with JavaScript enabled.
 * Both the toolbar's up button and the back key go through onBackPressed, which walks back through
 * the page history before closing the screen.
 */
package com.welnoria.n2c.userActivities;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;

import com.welnoria.n2c.CustomAppCompatActivity;
import com.welnoria.n2c.R;
import com.welnoria.n2c.databinding.ActivityWebviewBinding;

public class WebViewActivity extends CustomAppCompatActivity {
    private Context mContext;
    private ActivityWebviewBinding binding;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        binding = DataBindingUtil.setContentView(this, R.layout.activity_webview);
        implementToolbar(binding.mToolBar, "");
        binding.swipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary, R.color.colorRed, R.color.colorAccent2);
        binding.txtTitle.setText("Invoice");
        binding.aaoWebView.getSettings().setJavaScriptEnabled (true);
        binding.aaoWebView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        // A WebView holds one client, so the setWebViewClient call below replaces this one and its
        // onPageFinished override never takes effect.
        binding.aaoWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView wv, String url) {
            }
        });

        binding.aaoWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
            }
            @Override
            public void onLoadResource(WebView view, String url) {

            }
        });
        // A missing extra is concatenated as the text "null" in the query.
        String url = "https://portal.example/webservices/student/feesInvoice?student_fees_id=" +getIntent().getStringExtra("student_fees_id");
        binding.aaoWebView.loadUrl(url);
    }
    /**
     * The toolbar title is left empty because the visible heading comes from txtTitle. The
     * navigation click calls onBackPressed, so the up arrow and the hardware back key behave the
     * same.
     */
    protected void implementToolbar(Toolbar toolbar, String title) {
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(title);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Back first steps back within the loaded pages. The activity closes only once there is no
        // earlier page.
        if(binding.aaoWebView.canGoBack()){
            binding.aaoWebView.goBack();
        }else{
            finish();
        }
    }
}
