/*
 * Shows a web page passed in by intent inside an in-app WebView with a toolbar, and lets the user
 * save an image from it to the public Pictures folder. Links to PDF or document files skip the
 * WebView and go to an external viewer. An image link reaches the shared mImageLink field in one
 * of two ways: from a long-press context menu, or from a script run after each page load that
 * takes the first img element's source. startDownload then enqueues that link with the system
 * DownloadManager. When storage permission is missing, it is requested first, and
 * onRequestPermissionsResult starts the download with the link stored earlier.
 */
package lt.dormelix.ui.dialogs;

import android.Manifest;
import android.app.DownloadManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.ContextMenu;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.webkit.URLUtil;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.io.File;

import lt.dormelix.R;
import lt.dormelix.ui.activities.BaseActivity;
import lt.dormelix.ui.utils.ConstantsUtils;
import lt.dormelix.ui.widgets.ImageText;

public class WebViewActivity extends BaseActivity implements BaseActivity.PreventShowLogin {
    public static final String EXTRA_URL = "WebViewActivity_extra_url";
    public static final String EXTRA_TITLE = "WebViewActivity_extra_title";

    private static final int WRITE_EXTERNAL_STORAGE_REQUEST_CODE = 111;

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.web_view)
    WebView webView;
    @BindView(R.id.menu)
    public ImageButton menu;
    @BindView(R.id.bottom_sheet_container)
    public LinearLayout bottomSheet;
    @BindView(R.id.menu_cancel)
    public TextView menuCancelV;
    @BindView(R.id.menu_save)
    public ImageText menuSaveV;

    private String mTitle;
    private BottomSheetBehavior mBottomSheetBehavior;

    private String mUrl;
    private String mImageLink;

    private static final String GOOGLE_DRIVE_BASE = "http://drive.google.com/viewerng/viewer?embedded=true&url=";

    /**
     * Builds the launch intent; a null or empty title later makes the toolbar show the app name
     * instead.
     */
    public static Intent buildIntent(Context context, String url, String title) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra(EXTRA_URL, url);
        intent.putExtra(EXTRA_TITLE, title);

        return intent;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_webview);

        ButterKnife.bind(this);

        mUrl = getIntent().getStringExtra(EXTRA_URL);
        mTitle = getIntent().getStringExtra(EXTRA_TITLE);

        // Document links open in another app and this activity finishes at once; if no app can
        // handle them, the exception is swallowed and the screen just closes. Returning here skips
        // toolbar and WebView setup.
        if (ConstantsUtils.isPdfOrDocFile(this.mUrl)) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(this.mUrl));
            try {
                startActivity(intent);
            } catch (ActivityNotFoundException ignored) {
            }
            finish();
            return;
        }

        setupToolbar();
        setupWebView();
    }

    private void setupToolbar() {
        if (mTitle != null && !mTitle.isEmpty()) {
            mToolbar.setTitle(mTitle);
        } else {
            mToolbar.setTitle(getString(R.string.app_name));
        }

        setSupportActionBar(mToolbar);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
    }

    // setup webview mode and load page
    private void setupWebView() {
        webView.setWebViewClient(new CargoBrowser());
        webView.getSettings().setLoadsImagesAutomatically(true);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        webView.getSettings().setDisplayZoomControls(true);
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        // With this registration, a long press on the page calls onCreateContextMenu below.
        registerForContextMenu(webView);

        webView.loadUrl(this.mUrl);
    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        super.onCreateContextMenu(menu, v, menuInfo);

        // The hit test reports what the last touch landed on. Only plain images and images inside
        // links get the save entry, and for those getExtra holds the image's address.
        final WebView.HitTestResult result = webView.getHitTestResult();
        if (result.getType() == WebView.HitTestResult.IMAGE_TYPE ||
                result.getType() == WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE) {
            menu.setHeaderTitle(mTitle);

            menu.add(0, 1, 0, getString(R.string.offer_files_save))
                    .setOnMenuItemClickListener(item -> {
                        // The link is stored in the field rather than passed on, so startDownload
                        // can still find it after an asynchronous permission prompt.
                        mImageLink = result.getExtra();
                        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, WRITE_EXTERNAL_STORAGE_REQUEST_CODE);
                        } else {
                            startDownload();
                        }
                        return false;
                    });
        }
    }

    /**
     * Saves the image at mImageLink as Pictures/<app name>/<page title>, with the MIME type
     * guessed from the link's extension. Non-http(s) or null links enqueue nothing.
     */
    public void startDownload() {
        File storageDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsolutePath() + File.separator + getString(R.string.app_name) + File.separator);
        // mkdir creates only the last folder level, so the Pictures directory itself must already
        // exist.
        storageDir.mkdir();

        // When no web image link has been found, nothing is enqueued: the download manager takes
        // only http and https addresses.
        if (URLUtil.isNetworkUrl(mImageLink)) {
            Uri source = Uri.parse(mImageLink);
            DownloadManager downloadManager = (DownloadManager) this.getSystemService(Context.DOWNLOAD_SERVICE);

            DownloadManager.Request request = new DownloadManager.Request(source);
            // Downloads may use Wi-Fi or mobile data but not roaming, and the system notification
            // stays visible after completion.
            request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_MOBILE | DownloadManager.Request.NETWORK_WIFI)
                    .setAllowedOverRoaming(false)
                    .setTitle(mTitle)
                    .setMimeType(getMimeFromFileName(mImageLink))
                    .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                    .setDestinationInExternalPublicDir(Environment.DIRECTORY_PICTURES, File.separator + getString(R.string.app_name) + File.separator + mTitle);

            downloadManager.enqueue(request);
        }
    }

    /**
     * Example: for a link ending in ".png", the extension is "png" and the result is "image/png";
     * an unknown or missing extension gives null.
     */
    private String getMimeFromFileName(String fileName) {
        MimeTypeMap mime = MimeTypeMap.getSingleton();
        String ext = MimeTypeMap.getFileExtensionFromUrl(fileName);
        return mime.getMimeTypeFromExtension(ext);
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only the first result is checked because only one permission is requested with this
        // code; a denial leaves the download undone without any message.
        if (requestCode == WRITE_EXTERNAL_STORAGE_REQUEST_CODE && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            startDownload();
        }
    }


    /**
     * The toolbar's up arrow behaves like the back key.
     */
    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    /**
     * Keeps every navigation inside this WebView instead of passing links to another browser app,
     * and after each page load looks for an image to offer for saving.
     */
    private class CargoBrowser extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);

            // evaluateJavascript exists only from KitKat on, so older devices never show the save
            // menu.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                view.evaluateJavascript("(function() { return (document.getElementsByTagName(\"img\")[0].src); })();",
                        value -> {
                            // The callback receives the result JSON-encoded, so a string arrives
                            // wrapped in quotes; removing every quote leaves the bare address.
                            value = value.replaceAll("\"", "");
                            // The URL check is made on the image value, which must be a web
                            // address.
                            if (ConstantsUtils.isImageFile(value) && URLUtil.isNetworkUrl(value)) {
                                mImageLink = value;
                                showBottomMenu();
                            }
                        });
            }
        }
    }

    /**
     * Runs after each qualifying page load. The sheet starts hidden and the menu button becomes
     * visible and opens it. Cancel hides the sheet. Save downloads the image, asking for
     * permission first if needed. Listeners are set again on each call, replacing the earlier
     * ones.
     */
    private void showBottomMenu() {
        mBottomSheetBehavior = BottomSheetBehavior.from(bottomSheet);
        mBottomSheetBehavior.setHideable(true);
        mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);

        menu.setVisibility(View.VISIBLE);
        bottomSheet.setVisibility(View.VISIBLE);

        menu.setOnClickListener(view -> mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED));

        menuCancelV.setOnClickListener(view -> {
            mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        });

        menuSaveV.setOnClickListener(view -> {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, WRITE_EXTERNAL_STORAGE_REQUEST_CODE);
            } else {
                startDownload();
            }
            // The sheet is hidden right away, even while the permission prompt may still be open.
            mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        });
    }


}
