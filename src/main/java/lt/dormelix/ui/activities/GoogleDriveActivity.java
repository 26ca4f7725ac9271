/*
 * Runs a Drive file picker on top of GoogleDrivePresenter. getResultsFromApi checks Play services,
 * resolves a Google account (the saved one first, else the account chooser), checks the network
 * and then has the presenter list files with a read-only credential. A row click stores the file
 * in mSelectedFile, requests the storage permission when needed, and passes the file to the
 * presenter's getDir. setData, showPlaceHolder, showError and sendFile are the view methods
 * through which results come back. Play services, account and authorization screens return through
 * onActivityResult, which either retries getResultsFromApi or closes the activity.
 */
package lt.dormelix.ui.activities;

import android.Manifest;
import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.arellomobile.mvp.presenter.InjectPresenter;
import com.arellomobile.mvp.presenter.ProvidePresenter;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential;
import com.google.api.client.googleapis.extensions.android.gms.auth.GooglePlayServicesAvailabilityIOException;
import com.google.api.client.googleapis.extensions.android.gms.auth.UserRecoverableAuthIOException;
import com.google.api.client.util.ExponentialBackOff;
import com.google.api.services.drive.DriveScopes;
import com.google.api.services.drive.model.File;

import java.util.ArrayList;
import java.util.Collections;

import javax.inject.Inject;

import lt.dormelix.R;
import lt.dormelix.api.utils.NetworkChecker;
import lt.dormelix.ui.adapters.GoogleDriveAdapter;
import lt.dormelix.ui.presenters.GoogleDrivePresenter;
import lt.dormelix.ui.view.GoogleDriveView;

/**
 * Lists the user's JPEG, PNG and PDF files on Google Drive and hands one chosen file, downloaded to
 * Downloads, back to the caller as a RESULT_OK intent under EXTRA_FILE. The Google account is
 * picked once and remembered.
 */
public class GoogleDriveActivity extends BaseActivity implements GoogleDriveView {

    /**
     * Key of the java.io.File extra set in the result intent.
     */
    public static final String EXTRA_FILE = "GoogleDriveActivity.file_name";

    /**
     * Request codes for the account chooser, the Drive authorization screen, the Play services
     * dialog and the permission request; they must stay distinct because onActivityResult and
     * onRequestPermissionsResult branch on them.
     */
    private static final int REQUEST_ACCOUNT_PICKER = 1000;
    private static final int REQUEST_AUTHORIZATION = 1001;
    private static final int REQUEST_GOOGLE_PLAY_SERVICES = 1002;
    private static final int REQUEST_PERMISSION_STORAGE = 1003;

    public Toolbar mToolbar;
    public RecyclerView mResultList;
    public TextView mPlaceholder;

    @Inject
    public NetworkChecker mNetworkChecker;

    @InjectPresenter
    public GoogleDrivePresenter mPresenter;

    /**
     * Its selected account is set either from local storage or from the account chooser, and lives
     * only as long as this activity instance.
     */
    private GoogleAccountCredential mCredential;
    private GoogleDriveAdapter mAdapter;
    /**
     * The last clicked file, kept so the download can go ahead once the permission dialog answers.
     */
    private File mSelectedFile;

    public static Intent buildIntent(Context context) {
        return new Intent(context, GoogleDriveActivity.class);
    }

    /**
     * Called by the generated presenter binder to create the presenter.
     */
    @ProvidePresenter
    GoogleDrivePresenter providePresenter() {
        return new GoogleDrivePresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Ready before the presenter's first attach (in onStart), which asks for the file list.
        mCredential = GoogleAccountCredential.usingOAuth2(getApplicationContext(),
                Collections.singletonList(DriveScopes.DRIVE_READONLY))
                .setBackOff(new ExponentialBackOff());
        setContentView(R.layout.activity_google_drive_documents);

        mToolbar = findViewById(R.id.toolbar);
        mResultList = findViewById(R.id.result_list);
        mPlaceholder = findViewById(R.id.placeholder);

        setupToolbar();
        setupRecyclerView();
    }

    private void setupToolbar() {
        mToolbar.setTitle("Google Drive");
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
    }

    private void setupRecyclerView() {
        mAdapter = new GoogleDriveAdapter();
        mAdapter.setClickListener(file -> {
            mSelectedFile = file;
            downloadWithPermission();
        });
        mResultList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        mResultList.setAdapter(mAdapter);
        // The placeholder starts hidden; setData and showPlaceHolder switch between it and the
        // list.
        mPlaceholder.setVisibility(View.GONE);
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    /**
     * Play services first, then an account, then the network; only then are the files listed.
     */
    @Override
    public void getResultsFromApi() {
        // For example, SERVICE_VERSION_UPDATE_REQUIRED is user-resolvable, so a dialog opens and
        // its outcome arrives in onActivityResult under REQUEST_GOOGLE_PLAY_SERVICES; a status
        // that is not resolvable only shows its error text, and no files are requested.
        GoogleApiAvailability availability = GoogleApiAvailability.getInstance();
        int status = availability.isGooglePlayServicesAvailable(this);
        if (status != ConnectionResult.SUCCESS) {
            if (availability.isUserResolvableError(status)) {
                availability.getErrorDialog(this, status, REQUEST_GOOGLE_PLAY_SERVICES).show();
            } else {
                showError(availability.getErrorString(status));
            }
            return;
        }
        // The saved name is tried first, so the chooser opens only when nothing is stored.
        if (mCredential.getSelectedAccountName() == null) {
            String accountName = mLocalStorage.getGoogleAccountName();
            if (accountName != null) {
                mCredential.setSelectedAccountName(accountName);
            }
        }
        if (mCredential.getSelectedAccountName() == null) {
            // Stops here; the chosen name comes back in onActivityResult, which saves it and calls
            // this method again.
            startActivityForResult(mCredential.newChooseAccountIntent(), REQUEST_ACCOUNT_PICKER);
            return;
        }
        // Checked after the account step, so a user without a connection can still pick an
        // account.
        if (!mNetworkChecker.isConnected()) {
            showError(R.string.api_no_network_connection);
            return;
        }
        // Reached only with Play services available, an account set and a connection up.
        mPresenter.getFiles(mCredential);
    }

    @Override
    public void showPlaceHolder() {
        mResultList.setVisibility(View.GONE);
        mPlaceholder.setVisibility(View.VISIBLE);
    }

    @Override
    public void setData(ArrayList<File> files) {
        mPlaceholder.setVisibility(View.GONE);
        mResultList.setVisibility(View.VISIBLE);
        mAdapter.setData(files);
    }

    /**
     * Access not yet granted to Drive and missing Play services can be resolved by the user.
     */
    @Override
    public void showError(Exception error) {
        // The intent asks the user to grant Drive access; a RESULT_OK answer reruns
        // getResultsFromApi.
        if (error instanceof UserRecoverableAuthIOException) {
            startActivityForResult(((UserRecoverableAuthIOException) error).getIntent(), REQUEST_AUTHORIZATION);
        } else if (error instanceof GooglePlayServicesAvailabilityIOException) {
            GoogleApiAvailability.getInstance().getErrorDialog(this,
                    ((GooglePlayServicesAvailabilityIOException) error).getConnectionStatusCode(),
                    REQUEST_GOOGLE_PLAY_SERVICES).show();
        } else {
            // Any other error is shown by its message text, which may be null.
            showError(error != null ? error.getMessage() : null);
        }
    }

    @Override
    public void sendFile(java.io.File file) {
        Intent resultIntent = new Intent();
        resultIntent.putExtra(EXTRA_FILE, file);
        // The chat, bill, forum-post and connected-company screens read a Drive file under the Dropbox key.
        resultIntent.putExtra(DropBoxActivity.DROPBOX_EXTRA_FILE, file);
        // RESULT_OK plus finish hands the file to the caller's onActivityResult.
        setResult(Activity.RESULT_OK, resultIntent);
        finish();
    }

    /**
     * The file is saved to the public Downloads folder, which needs the storage permission before
     * Android 10.
     */
    private void downloadWithPermission() {
        // For example, on Android 9 (API 28) without the grant, the dialog opens and the download
        // waits for onRequestPermissionsResult; on Android 10 and later no check is made.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q
                && ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_PERMISSION_STORAGE);
        } else if (mSelectedFile != null) {
            mPresenter.getDir(mSelectedFile);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == REQUEST_PERMISSION_STORAGE) {
            // An empty grantResults means the request was interrupted, and it is treated like a
            // denial.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (mSelectedFile != null) {
                    mPresenter.getDir(mSelectedFile);
                }
            } else {
                showToast(R.string.offer_permission_local_store_text);
            }
            return;
        }
        // Other request codes go to the base class unchanged.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_ACCOUNT_PICKER:
                // A cancelled chooser or a missing extra leaves accountName null.
                String accountName = resultCode == RESULT_OK && data != null
                        ? data.getStringExtra(AccountManager.KEY_ACCOUNT_NAME) : null;
                if (accountName != null) {
                    // Saving first lets later visits skip the chooser, since getResultsFromApi
                    // reads this stored name.
                    mLocalStorage.saveGoogleAccountName(accountName);
                    mCredential.setSelectedAccountName(accountName);
                    getResultsFromApi();
                } else {
                    // Without an account no list can load, so the activity closes; since no result
                    // was set, the caller receives RESULT_CANCELED.
                    finish();
                }
                break;
            case REQUEST_AUTHORIZATION:
            case REQUEST_GOOGLE_PLAY_SERVICES:
                // Both cases rerun the whole check chain on success and close the activity on any
                // other result.
                if (resultCode == RESULT_OK) {
                    getResultsFromApi();
                } else {
                    finish();
                }
                break;
            default:
                break;
        }
    }
}
