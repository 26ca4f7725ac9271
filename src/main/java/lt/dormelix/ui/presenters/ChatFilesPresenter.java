/*
 * Lists the files attached in a chat or in a request, grouped under date headers, and downloads a
 * selected attachment into a local subfolder. getFilesChatAttachment chooses the source from the
 * two ids and prepareData turns the messages into date and file holders. setAttachmentFile must be
 * called before downloadMessengerAttachmentFile, which reuses an existing local copy or streams
 * the body to disk on an IO thread. Each target path is checked with canonical paths so the file
 * stays inside the chosen folder.
 */
package lt.dormelix.ui.presenters;

import android.util.Log;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Date;

import lt.dormelix.entities.ChatAttachment;
import lt.dormelix.entities.ChatMessage;
import lt.dormelix.repository.LocalStorage;
import lt.dormelix.repository.MessengerRepository;
import lt.dormelix.ui.adapters.BaseDataHolder;
import lt.dormelix.ui.adapters.ChatFilesAdapter;
import lt.dormelix.ui.utils.DateUtils;
import lt.dormelix.ui.utils.StringsUtil;
import lt.dormelix.ui.view.ChatFilesView;

import okhttp3.ResponseBody;

import retrofit2.Response;

public class ChatFilesPresenter extends BasePresenter<ChatFilesView> {
    private MessengerRepository mMessengerRepository;
    private long mChatId;
    private long mRequestId;
    private LocalStorage mLocalStorage;
    private ChatAttachment mChatAttachment;
    private String TAG = "File";
    /**
     * The last file saved by downloadFile, returned by getAttachFile; it stays null until a
     * download succeeds.
     */
    private File attachFile;

    public ChatFilesPresenter(long chatId, long requestId, MessengerRepository messengerRepository, LocalStorage localStorage) {
        mChatId = chatId;
        mMessengerRepository = messengerRepository;
        mRequestId = requestId;
        mLocalStorage = localStorage;
    }

    @Override
    protected void onFirstViewAttach() {
        super.onFirstViewAttach();
        getFilesChatAttachment();

    }

    /**
     * A non-zero chat id with request id 0 loads the chat's attachments. When both ids are
     * non-zero, the request's attachments are loaded. Any case with chat id 0 shows the empty view
     * without a network call.
     */
    public void getFilesChatAttachment() {
        if (mChatId != 0 && mRequestId == 0) {
            mMessengerRepository.messengerAttachment(mChatId)
                    .map(chatMessages -> prepareData(chatMessages))
                    .compose(getProgressTransformer())
                    .subscribe(models -> {
                        if (!models.isEmpty()) {
                            getViewState().requestData(models);
                        }else {
                            getViewState().showEmptyView();
                        }
                    }, throwable -> {
                        getViewState().showError(throwable.getMessage());
                        throwable.printStackTrace();
                    });
        } else if (mRequestId != 0 && mChatId != 0) {
            mMessengerRepository.messengerRequestAttachment(mRequestId)
                    .map(chatMessages -> prepareData(chatMessages))
                    .compose(getProgressTransformer())
                    .subscribe(models -> {
                        if (!models.isEmpty()) {
                            getViewState().requestData(models);
                        }else {
                            getViewState().showEmptyView();
                        }
                    }, throwable -> {
                        getViewState().showError(throwable.getMessage());
                        throwable.printStackTrace();
                    });
        } else {
            getViewState().showEmptyView();
        }
    }

    /**
     * Adds a date header before the first message and again each time a message falls on a
     * different day than the last header. For dates Mon, Mon, Tue this gives header, file, file,
     * header, file. Only the first attachment of each message is listed.
     */
    private ArrayList<BaseDataHolder> prepareData(ArrayList<ChatMessage> chatMessages) {
        ArrayList<BaseDataHolder> models = new ArrayList<>();
        Date prevDate;
        if (!chatMessages.isEmpty()) {
            models.add(new ChatFilesAdapter.DateDataHolder(chatMessages.get(0).createdAt));
            prevDate = getDate(chatMessages.get(0).createdAt);
            for (int i = 0; i < chatMessages.size(); i++) {
                if (!DateUtils.isSameDay(prevDate, getDate(chatMessages.get(i).createdAt))) {
                    prevDate = getDate(chatMessages.get(i).createdAt);
                    models.add(new ChatFilesAdapter.DateDataHolder(chatMessages.get(i).createdAt));
                }
                models.add(new ChatFilesAdapter.FilesDataHolder(chatMessages.get(i).attachments.get(0)));
            }

        }

        return models;
    }

    private Date getDate(String time) {
        return DateUtils.getDate(time);
    }

    public void setAttachmentFile(ChatAttachment chatAttachment) {
        mChatAttachment = chatAttachment;
    }

    /**
     * If the folder is missing, the file is downloaded. If the folder holds a file with the
     * attachment's original name inside it, that copy is reported and no request is made;
     * otherwise the file is downloaded.
     */
    public void downloadMessengerAttachmentFile(String subfolder) {
        File mediaStorageDir = new File(StringsUtil.getFilePath(subfolder));
        if (!mediaStorageDir.exists()) {
            downloadFile(subfolder);
        } else {
            File att = new File(mediaStorageDir, mChatAttachment.originalFileName);
            if (att.exists() && isInsideFolder(mediaStorageDir, att)) {
                getViewState().showAlreadyDownloaded(att);
            } else {
                downloadFile(subfolder);
            }
        }
    }

    private void downloadFile(String subfolder) {
        // The download uses the current chat id, the selected attachment id and the stored
        // messenger token.
        mMessengerRepository.downloadMessengerAttachmentFile(mChatId, mChatAttachment.id, mLocalStorage.getMessengerToken())
                .flatMap(responseBodyResponse -> saveToDiskRx(responseBodyResponse, subfolder))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getOProgressTransformer())
                .subscribe((File file) -> {
                    attachFile =file;
                    getViewState().downloadingCompleted(file);
                }, throwable -> {
                    getViewState().showError(throwable.getMessage());
                    throwable.printStackTrace();
                });
    }

    /**
     * Writes the response body to the attachment's original name inside the subfolder. A response
     * that is not successful or has no body emits an IOException with the HTTP code.
     */
    private Observable<File> saveToDiskRx(final Response<ResponseBody> response, String subfolder) {
        return Observable.create(subscriber -> {
            String fileName = mChatAttachment.originalFileName;
            if (!response.isSuccessful() || response.body() == null) {
                subscriber.onError(new IOException("Download failed with code " + response.code()));
                return;
            }
            try {
                File folder = new File(StringsUtil.getFilePath(subfolder));
                if (!folder.exists()) {
                    // mkdir creates only the last folder level, so the parent folders must already
                    // exist.
                    folder.mkdir();
                }
                final File destinationFile = new File(folder, fileName);
                // A name such as "../x" resolves outside the folder and is rejected before
                // anything is created.
                if (!isInsideFolder(folder, destinationFile)) {
                    subscriber.onError(new IOException("Invalid file name: " + fileName));
                    return;
                }
                if (!destinationFile.exists()) {
                    try {
                        destinationFile.createNewFile();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }

                InputStream is = null;
                OutputStream os = null;

                try {
                    // Copy buffer of 40960 bytes.
                    byte data[] = new byte[4096 * 10];
                    // The length is used only for the progress log, and OkHttp reports -1 when it
                    // is unknown.
                    long fileSize = response.body().contentLength();
                    long fileSizeDownloaded = 0;

                    is = response.body().byteStream();
                    os = new FileOutputStream(destinationFile);

                    int count;

                    while ((count = is.read(data)) != -1) {
                        os.write(data, 0, count);
                        fileSizeDownloaded += count;
                        Log.d(TAG, "file download: " + fileSizeDownloaded + " of " + fileSize);
                    }

                    subscriber.onNext(destinationFile);
                    subscriber.onComplete();
                    os.flush();
                } catch (IOException e) {
                    // Read or write failures are passed to the subscriber as errors.
                    subscriber.onError(e);
                } finally {
                    if (is != null) {
                        is.close();
                    }

                    if (os != null) {
                        os.close();
                    }
                }
            } catch (IOException e) {
                // failures while closing the streams are ignored
            }
        });
    }

    public File getAttachFile() {
        return attachFile;
    }

    /**
     * Compares canonical paths, which resolve "..". The separator is appended so that, for folder
     * /a/files, /a/files2/x is not treated as inside while /a/files/x is.
     */
    private static boolean isInsideFolder(File folder, File file) {
        try {
            String base = folder.getCanonicalPath();
            if (!base.endsWith(File.separator)) {
                base = base + File.separator;
            }
            return file.getCanonicalPath().startsWith(base);
        } catch (IOException e) {
            // A path that cannot be made canonical counts as outside the folder.
            return false;
        }
    }
}
