/*
 * Browses and downloads files from a Dropbox account through DbxClientV2. On first attach it lists
 * the root folder; getListFolderResult lists any path and passes the entries to the view, while
 * downloadFile writes a file into the public Downloads directory, asks the media scanner to index
 * it and hands it to the view. Both run their blocking work inside Single.map with the schedulers
 * from RxUtils and the progress transformer, and record Dropbox and I/O failures in mException.
 */
package lt.dormelix.ui.presenters;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;

import com.dropbox.core.DbxException;
import com.dropbox.core.v2.DbxClientV2;
import com.dropbox.core.v2.files.FileMetadata;
import com.dropbox.core.v2.files.ListFolderResult;

import io.reactivex.Single;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import lt.dormelix.ui.utils.RxUtils;
import lt.dormelix.ui.view.DropBoxView;

public class DropBoxPresenter extends BasePresenter<DropBoxView> {

    private DbxClientV2 mDbxClient;
    private Context mContext;
    /**
     * Holds the last failure caught by getListFiles or getDownloadedFile; getListFiles clears it
     * before each listing so an earlier error is not reported for a new one.
     */
    private Exception mException;

    public DropBoxPresenter(DbxClientV2 dbxClient, Context context) {
        mDbxClient = dbxClient;
        mContext = context;
    }

    @Override
    protected void onFirstViewAttach() {
        super.onFirstViewAttach();
        // An empty path asks Dropbox for the root folder.
        getListFolderResult("");
    }

    public void getListFolderResult(String oldPath) {
        Single.just(mDbxClient)
                .map(dbxClientV2 -> getListFiles(dbxClientV2, oldPath))
                .compose(RxUtils.applySchedulersSingle())
                .compose(getProgressTransformer())
                .subscribe((result, e) -> {
                    // map cannot emit null, so a failed listing arrives here with result null and
                    // an error. The message comes from mException if set, else from the error.
                    if (e == null) {
                        getViewState().setFiles(result.getEntries());
                    } else {
                        getViewState().showError(mException != null ? mException.getMessage() : e.getMessage());
                    }
                });
    }

    private ListFolderResult getListFiles(DbxClientV2 dbxClientV2, String oldPath) {
        ListFolderResult result = null;
        mException = null;

        try {
            result = dbxClientV2.files().listFolder(oldPath);
        } catch (DbxException e) {
            mException = e;
            e.printStackTrace();
        }
        return result;
    }

    public void downloadFile(FileMetadata fileMetadata){
        Single.just(fileMetadata)
                .map(this::getDownloadedFile)
                .compose(RxUtils.applySchedulersSingle())
                .compose(getProgressTransformer())
                .subscribe(file -> {
                    // getDownloadedFile returns null on failure, which map rejects, so those
                    // failures end in the error callback; this branch covers a returned file that
                    // is not on disk.
                    if (file.exists()) {
                        getViewState().sendFile(file);
                    } else {
                        getViewState().showError();
                    }
                }, e -> getViewState().showError());
    }

    private File getDownloadedFile(FileMetadata fileMetadata){
        File file = null;
        try {
            File path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
            file = new File(path, fileMetadata.getName());

            // The Downloads directory is created when missing; if the path exists but is not a
            // directory, the download is abandoned with null and an IllegalStateException
            // recorded.
            if (!path.exists()) {
                if (!path.mkdirs()) {
                    mException = new RuntimeException("Unable to create directory: " + path);
                }
            } else if (!path.isDirectory()) {
                mException = new IllegalStateException("Download path is not a directory: " + path);
                return null;
            }
            // try-with-resources closes the stream whether the download succeeds or throws, so the
            // catch below can delete the partly written file.
            try (OutputStream outputStream = new FileOutputStream(file)) {
                mDbxClient.files().download(fileMetadata.getPathLower(), fileMetadata.getRev())
                        .download(outputStream);
            }

            // The broadcast asks the media scanner to index the new file so apps reading the media
            // store can see it.
            Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            Uri contentUri = Uri.fromFile(file);
            mediaScanIntent.setData(contentUri);
            mContext.sendBroadcast(mediaScanIntent);

        } catch (DbxException | IOException e) {
            mException = e;
            if (file != null) {
                file.delete();
            }
            return null;
        }
        return file;
    }
}
