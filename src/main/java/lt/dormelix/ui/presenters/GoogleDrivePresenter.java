/*
 * Lists a Google Drive account's JPEG, PNG and PDF files and downloads a chosen one into the
 * public Downloads directory. getFiles builds the Drive client from the given credential, stores
 * it in mService, and gathers every page of matching files in getDataFromApi. Errors caught there
 * are kept in mLastError, which the result and error handlers read. getDir reuses mService, so it
 * works only after getFiles has run. downloadFile saves the file under its Drive name, refusing
 * names that resolve outside Downloads and deleting a partial file when the download fails.
 */
package lt.dormelix.ui.presenters;

import android.os.Environment;
import android.util.Log;

import com.arellomobile.mvp.InjectViewState;
import com.google.api.client.extensions.android.http.AndroidHttp;
import com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential;
import com.google.api.client.http.HttpTransport;
import com.google.api.client.json.JsonFactory;
import com.google.api.client.json.jackson2.JacksonFactory;
import com.google.api.services.drive.Drive;
import com.google.api.services.drive.model.File;
import com.google.api.services.drive.model.FileList;

import io.reactivex.Single;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;

import lt.dormelix.ui.utils.RxUtils;
import lt.dormelix.ui.view.GoogleDriveView;

@InjectViewState
public class GoogleDrivePresenter extends BasePresenter<GoogleDriveView> {

    private GoogleAccountCredential mCredential;
    private Drive mService = null;
    /**
     * Set by getDataFromApi on failure and cleared at the start of each getFiles call.
     */
    private Exception mLastError = null;
    /**
     * Records the reason for the latest downloadFile failure.
     */
    private Exception mException;

    @Override
    protected void onFirstViewAttach() {
        super.onFirstViewAttach();
        // Hands control to the view on first attach; listing waits until getFiles receives a
        // credential.
        getViewState().getResultsFromApi();
    }

    public void getFiles(GoogleAccountCredential mCredential) {
        this.mCredential = mCredential;
        // Cleared so that an error from an earlier call cannot mask this call's result.
        mLastError = null;

        HttpTransport transport = AndroidHttp.newCompatibleTransport();
        JsonFactory jsonFactory = JacksonFactory.getDefaultInstance();

        // Single.just evaluates its argument at once, so the Drive client is built and mService
        // assigned on the calling thread before subscription; only the listing in map runs under
        // the schedulers from RxUtils.
        Single.just(
                mService = new Drive.Builder(
                        transport, jsonFactory, mCredential)
                        .setApplicationName("Cargo.LT")
                        .build())
                .map(drive -> getDataFromApi())
                .compose(RxUtils.applySchedulersSingle())
                .compose(getProgressTransformer())
                .subscribe(result -> {
                    // A failed listing makes getDataFromApi return null, which RxJava 2 turns into
                    // an error, so it reaches the error handler below, where mLastError takes
                    // precedence over the wrapping exception.
                    if (mLastError == null) {
                        if (result == null || result.isEmpty()) {
                            getViewState().showPlaceHolder();
                        } else {
                            getViewState().setData(result);

                        }
                    } else {
                        getViewState().showError(mLastError);
                    }
                }, throwable -> getViewState().showError(
                        mLastError != null ? mLastError : new Exception(throwable)));
    }

    /**
     * Gathers matching files page by page, following the next-page token until it is null or
     * empty. Returns null and sets mLastError if the first page fails or the request cannot be
     * built.
     */
    private ArrayList<File> getDataFromApi() {
        try {
            // Only the three MIME types are requested, from the user's regular Drive space.
            Drive.Files.List request = mService.files().list()
                    .setSpaces("drive")
                    .setQ("mimeType='image/jpeg' or mimeType='image/png' " +
                            "or mimeType='application/pdf'");

            ArrayList<File> result = new ArrayList<>();

            do {
                try {
                    FileList files = request.execute();
                    result.addAll(files.getFiles());
                    // A null token here ends the loop after this page.
                    request.setPageToken(files.getNextPageToken());
                } catch (IOException e) {
                    Log.e("Google Presenter", "An error occurred: " + e);
                    if (result.isEmpty()) {
                        // With nothing gathered yet, the failure goes to the outer catch and the
                        // whole call yields null.
                        throw e;
                    }
                    // An I/O error after some files were collected ends paging, and those files are still returned.
                    request.setPageToken(null);
                }
            } while (request.getPageToken() != null &&
                    request.getPageToken().length() > 0);

            return result;
        } catch (Exception e) {
            e.printStackTrace();
            mLastError = e;
            return null;
        }
    }

    /**
     * Downloads the chosen file using mService from getFiles and hands the saved local file to the
     * view. A null from downloadFile fails the Single under RxJava 2, so those failures reach the
     * parameterless showError in the error handler.
     */
    public void getDir(File driveFile) {
        Single.just(driveFile)
                .map(this::downloadFile)
                .compose(RxUtils.applySchedulersSingle())
                .compose(getProgressTransformer())
                .subscribe(res -> {
                    if (res.exists()) {
                        getViewState().sendFile(res);

                    } else {
                        getViewState().showError();
                    }

                }, throwable -> getViewState().showError());
    }

    /**
     * Returns the saved file, or null when the Downloads path is not a directory, the name
     * resolves outside it, or the download throws.
     */
    private java.io.File downloadFile(File driveFile) {
        // The file lands in the shared Downloads directory under the Drive file's own name,
        // overwriting any file already there with that name.
        final java.io.File path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        final java.io.File wantedFile = new java.io.File(path, driveFile.getName());

        if (!path.exists()) {
            if (!path.mkdirs()) {
                mException = new RuntimeException("Unable to create directory: " + path);
            }

        } else if (!path.isDirectory()) {
            mException = new IllegalStateException("Download path is not a directory: " + path);
            return null;
        }

        try {
            // The separator is appended so that a sibling directory whose name merely starts with
            // the base name fails the prefix test; a Drive name such as "../x" resolves outside
            // the base and is refused.
            String basePath = path.getCanonicalPath();
            if (!basePath.endsWith(java.io.File.separator)) {
                basePath += java.io.File.separator;
            }
            if (!wantedFile.getCanonicalPath().startsWith(basePath)) {
                mException = new IllegalStateException("File is outside the download directory: " + wantedFile);
                return null;
            }
        } catch (IOException ex) {
            mException = ex;
            return null;
        }
        // Save a file
        try (OutputStream outputStream = new FileOutputStream(wantedFile)) {
            mService.files().get(driveFile.getId()).executeMediaAndDownloadTo(outputStream);
        } catch (IOException ex) {
            mException = ex;
            // try-with-resources has already closed the stream before this catch runs, so the
            // partial file can be deleted and no fragment is left behind.
            wantedFile.delete();
            return null;
        }

        return wantedFile;
    }
}
