/*
 * Lets the user browse a Dropbox account with an access token passed in the launch intent and pick
 * a file to return to the calling screen. The presenter factory reads the token, initialises the
 * shared client and builds the presenter. Folder taps ask the presenter for a new listing, which
 * comes back through setFiles. File taps are filtered by extension, then pass through a
 * storage-permission check before the presenter downloads the file. The downloaded File arrives in
 * sendFile, which finishes the activity with it as the result.
 */
package lt.dormelix.ui.activities;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.arellomobile.mvp.presenter.InjectPresenter;
import com.arellomobile.mvp.presenter.ProvidePresenter;
import com.dropbox.core.v2.files.FileMetadata;
import com.dropbox.core.v2.files.FolderMetadata;
import com.dropbox.core.v2.files.Metadata;

import java.io.File;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import lt.dormelix.R;
import lt.dormelix.ui.adapters.FilesAdapter;
import lt.dormelix.ui.presenters.DropBoxPresenter;
import lt.dormelix.ui.utils.DropboxClientFactory;
import lt.dormelix.ui.view.DropBoxView;

public class DropBoxActivity extends BaseActivity implements DropBoxView {

    /**
     * Key under which buildIntent stores the token and providePresenter reads it back.
     */
    public static final String EXTRA_TOKEN = "DropBoxActivity.extra_token";
    /**
     * Key of the downloaded File in the result intent built by sendFile.
     */
    public static final String DROPBOX_EXTRA_FILE = "DropBoxActivity.extra_file";
    /**
     * Sent with the permission request; the callback does not compare it.
     */
    public static final int PERMISSION_REQUEST_CODE = 1000;

    @BindView(R.id.toolbar)
    public Toolbar mToolbar;
    @BindView(R.id.result_list)
    public RecyclerView mResultList;
    @BindView(R.id.placeholder)
    public TextView mPlaceholder;

    @InjectPresenter
    public DropBoxPresenter mPresenter;

    private FilesAdapter adapter;
    /**
     * Set on every file tap, before the extension check. It keeps the choice across the permission
     * dialog so that performAction can still download it afterwards.
     */
    private FileMetadata mSelectedFile;
    /**
     * Static, so all instances share one set of accepted extensions. Entries are lowercase and
     * lookups use the lowercased extension.
     */
    private static Set<String> mAcceptedExtensions = new HashSet<>();

    static {
        mAcceptedExtensions.add("pdf");
        mAcceptedExtensions.add("png");
        mAcceptedExtensions.add("jpeg");
        mAcceptedExtensions.add("jpg");
    }
    /**
     * Token taken from the launching intent when the presenter is created.
     */
    private String accessToken;

    @ProvidePresenter
    DropBoxPresenter providePresenter() {
        // DropboxClientFactory.init must run before getClient so that the client is built with
        // this token.
        accessToken = getIntent().getStringExtra(EXTRA_TOKEN);
        DropboxClientFactory.init(accessToken);
        return new DropBoxPresenter(DropboxClientFactory.getClient(), this);
    }

    /**
     * The token put here is read back in providePresenter; without it the extra reads as null.
     */
    public static Intent buildIntent(Context context, String accessToken) {
        Intent intent = new Intent(context, DropBoxActivity.class);
        intent.putExtra(EXTRA_TOKEN, accessToken);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must contain toolbar, result_list and placeholder, otherwise the ButterKnife
        // binding below throws.
        setContentView(R.layout.activity_google_drive_documents);

        // Binding must come before the two setup calls, which use the bound views.
        ButterKnife.bind(this);

        setupToolbar();
        setupRecyclerView();
    }

    private void setupToolbar() {
        mToolbar.setTitle(getString(R.string.dropbox_title));
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
    }

    private void setupRecyclerView() {
        adapter = new FilesAdapter(new FilesAdapter.Callback() {
            @Override
            public void onFolderClicked(FolderMetadata folder) {
                // Requests a listing of the tapped folder by its lowercase path; the result
                // returns through setFiles.
                mPresenter.getListFolderResult(folder.getPathLower());
            }

            @Override
            public void onFileClicked(FileMetadata file) {
                mSelectedFile = file;

                // Takes the text after the last dot, lowercased. A name without a dot gives the
                // whole name, and "a.PDF" gives "pdf".
                String extension = file.getName().substring(file.getName().lastIndexOf( "."  ) + 1, file.getName().length()).toLowerCase(Locale.ROOT);

                if (mAcceptedExtensions.contains(extension)) {
                    // For example, "scan.JPG" gives "jpg" and goes on to the permission check,
                    // while "notes.txt" only shows the error toast.
                    performWithPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                } else {
                    showToast(R.string.dropbox_error);
                }
            }
        });

        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        mResultList.setLayoutManager(layoutManager);
        mResultList.setAdapter(adapter);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions, @NonNull int[] grantResults) {
        // The request code is not checked. An empty grantResults, which Android delivers when the
        // request is interrupted, counts as not granted.
        boolean permissionGranted = grantResults.length > 0;
        // Stops at the first denial; the request made in requestPermissionsForAction asks for one
        // permission, so there is one result to check.
        for (int i = 0; i < grantResults.length; i++) {
            if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                permissionGranted = false;
                Log.i("myLog", "User denied " + permissions[i] +  " permission to perform fileResponses action: "
                  + Manifest.permission.WRITE_EXTERNAL_STORAGE);
                break;
            }
        }
        if (permissionGranted) {
            performAction();
        } else {
            showToast(R.string.offer_permission_local_store_text);
        }
    }

    private void performAction() {
        // Guards against a callback arriving with no file tapped, which is only logged.
        if (mSelectedFile != null) {
            downloadFile(mSelectedFile);
        } else {
            Log.e("myLogs", "No fileResponses selected to download.");
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    // Check if has permission for performAction and ask for it if not
    private void performWithPermissions(String permission) {
        // Three outcomes: if already granted, it downloads at once; if no rationale is due, it
        // shows the system dialog, answered in onRequestPermissionsResult; otherwise it only shows
        // a toast and requests nothing.
        if (hasPermissionsForAction(permission)) {
            performAction();
        } else if (shouldNotDisplayRationaleForAction(permission)) {
            requestPermissionsForAction(permission);
        } else {
            showToast(R.string.offer_permission_local_store_text);
        }
    }

    private boolean hasPermissionsForAction(String permission) {
        int permissionState = ContextCompat.checkSelfPermission(this,
                permission);
        // Every state other than PackageManager.PERMISSION_DENIED counts as granted.
        return permissionState != PackageManager.PERMISSION_DENIED;
    }

    private boolean shouldNotDisplayRationaleForAction(String permission) {
        // The compat call returns false both before the first request and after the user chose not
        // to be asked again, so both cases lead to a request here.
        return !ActivityCompat.shouldShowRequestPermissionRationale(this,
                permission);
    }

    private void requestPermissionsForAction(String permission) {
        ActivityCompat.requestPermissions(this, new String[]{permission},
                PERMISSION_REQUEST_CODE);
    }

    private void downloadFile(FileMetadata file) {
        // The presenter reports the finished download through sendFile.
        mPresenter.downloadFile(file);
    }

    @Override
    public void setFiles(List<Metadata> files) {
        // Replaces the adapter's contents with the listing delivered by the presenter.
        adapter.setFiles(files);
    }

    @Override
    public void sendFile(File file) {
         Intent resultIntent = new Intent();
         // java.io.File is Serializable, so it is stored as a serializable extra for the caller to
         // read.
         resultIntent.putExtra(DROPBOX_EXTRA_FILE, file);
         setResult(Activity.RESULT_OK, resultIntent);
         finish();
    }
}
