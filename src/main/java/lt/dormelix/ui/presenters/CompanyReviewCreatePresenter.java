/*
 * Creates a company review, or edits one when message JSON is given. Unless CARGARAPIDO is set,
 * first attach loads the feedback types and then either pre-fills the edit or shows the type list;
 * with the flag set, only an edit is pre-filled. mReviewAddRequest is the shared draft: type
 * toggles, file uploads, deletions and renames all change it. sendReview validates it, fills in
 * the ids and text, and posts it. Uploaded files share a server directory, mDir, that is reused
 * for every later upload.
 */
package lt.dormelix.ui.presenters;

import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;

import com.google.gson.Gson;

import io.reactivex.Single;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;

import lt.dormelix.BuildConfig;
import lt.dormelix.R;
import lt.dormelix.api.data.ReviewAddRequest;
import lt.dormelix.entities.FileItem;
import lt.dormelix.entities.FileResponse;
import lt.dormelix.entities.Message;
import lt.dormelix.entities.SelectType;
import lt.dormelix.repository.CompanyRepository;
import lt.dormelix.ui.utils.ConstantsUtils;
import lt.dormelix.ui.utils.RxUtils;
import lt.dormelix.ui.view.CompanyReviewCreateView;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class CompanyReviewCreatePresenter extends BasePresenter<CompanyReviewCreateView> {

    private CompanyRepository mCompanyRepository;
    private long mCompanyID;
    private long mManagerID;
    /**
     * Feedback kind; sendReview compares it with FEEDBACK_POSITIVE to decide whether the agreement
     * and type checks apply.
     */
    private int mType;
    /**
     * Message being edited, or null when creating; reset to null after a successful send.
     */
    private Message mEditMessage;
    /**
     * Draft built up across calls and sent as it stands; view file rows are added and removed
     * together with entries in its files list.
     */
    private ReviewAddRequest mReviewAddRequest;
    /**
     * Counts successful uploads; it only feeds the upload field name and is never decreased by
     * deletes.
     */
    private int filesCount = 0;
    /**
     * Server directory for this review's files; getDir sends an empty string until an upload or an
     * edited message supplies one.
     */
    private String mDir;
    private Gson mGson;
    /**
     * Stays null when CARGARAPIDO is set, because loadTypes is then never called.
     */
    private ArrayList<SelectType> mFeedbacksTypes;

    public CompanyReviewCreatePresenter(long companyID, long managerID, int type, String message, CompanyRepository companyRepository, Gson gson) {
        mCompanyID = companyID;
        mManagerID = managerID;
        mType = type;
        mCompanyRepository = companyRepository;
        mGson = gson;
        // Gson returns null for null JSON, and a null here means a new review.
        mEditMessage = gson.fromJson(message, Message.class);
        mReviewAddRequest = new ReviewAddRequest();
    }

    @Override
    protected void onFirstViewAttach() {
        super.onFirstViewAttach();
        if (!BuildConfig.CARGARAPIDO) loadTypes();
        else if (mEditMessage != null) editMessage();
    }

    private void loadTypes() {
        mCompanyRepository.getFeedbacksTypes()
                .compose(getProgressTransformer())
                .subscribe(feedbacksTypeResponce -> {
                    mFeedbacksTypes = feedbacksTypeResponce.types;
                    if (mEditMessage != null) {
                        editMessage();
                    } else {
                        getViewState().setupTypes(mFeedbacksTypes);
                    }
                }, e -> {
                    getViewState().showError(e.getMessage());
                });
    }

    public int getType() {
        return mType;
    }

    public void setType(int type) {
        mType = type;
    }

    public boolean isEditing() {
        return mEditMessage != null;
    }

    private void editMessage() {

        getViewState().setInputText(mEditMessage.message);
        // Checkboxes are pre-selected only when types are loaded and the message has some. Each
        // listed index is matched against the loaded types and their list positions are collected.
        // Example: "3, 7" against loaded indexes [7, 5, 3] selects positions 0 and 2.
        if (mFeedbacksTypes != null && mEditMessage.types != null && !mEditMessage.types.isEmpty()) {
            // Copies the existing types into the draft, so an edit that leaves them unchanged
            // resends them.
            mReviewAddRequest.types = mEditMessage.types;
            String[] typeIndexes = mEditMessage.types.split(",");
            HashSet<Integer> mapPositions = new HashSet<>();
            for (int i = 0; i < mFeedbacksTypes.size(); i++) {
                for (String typeIndex : typeIndexes) {
                    if (mFeedbacksTypes.get(i).getIndex() == Integer.valueOf(typeIndex.trim())) {
                        mapPositions.add(i);
                        break;
                    }
                }
            }
            getViewState().setupEditTypes(mFeedbacksTypes, mapPositions);
        } else if (!BuildConfig.CARGARAPIDO)
            getViewState().setupTypes(mFeedbacksTypes);
        // An empty file name falls back to the file field for display only; the FileItem keeps the
        // name as received.
        if (mEditMessage.files != null && !mEditMessage.files.isEmpty()) {
            for (FileResponse fileResponse : mEditMessage.files) {
                String name = fileResponse.name.isEmpty() ? fileResponse.file : fileResponse.name;
                getViewState().initFilesView(name);
                mReviewAddRequest.files.add(new FileItem(fileResponse.id, fileResponse.name));
            }
            // The first file's directory becomes mDir, so new uploads go into the same directory.
            mDir = mEditMessage.files.get(0).dir;
        }
    }


    /**
     * uploads selected file to server
     *
     * @param file to send to server
     */
    public void addFile(File file) {
        if (file == null) {
            getViewState().showError(R.string.attach_file_not_found);

        } else {
            // Integer division to whole megabytes: 5.9 MB gives 5 and is refused, while 4.9 MB
            // gives 4 and is uploaded.
            long fileSize = file.length() / (1024 * 1024);
            if (fileSize < 5) {
                Single.just(file)
                        .map(attachment -> {
                            return RequestBody.create(MediaType.parse(attachment.getName().endsWith("pdf") ? "application/pdf" : "image/*"), attachment);
                        })
                        .map(body -> MultipartBody.Part.createFormData("files_file=" + getField(), file.getName(), body))
                        .flatMap(part -> mCompanyRepository.attachNewFile(getField(), getDir(), part))
                        .compose(RxUtils.applySchedulersSingle())
                        .compose(getProgressTransformer())
                        .subscribe(
                                addFileResponce -> {
                                    // On success, the server's directory replaces mDir, and the
                                    // new file id is appended to the draft and shown in the view.
                                    if (addFileResponce != null) {
                                        mDir = addFileResponce.dir;
                                        mReviewAddRequest.files.add(new FileItem(addFileResponce.id, file.getName()));
                                        filesCount++;
                                        getViewState().initFilesView(file.getName());
                                    }
                                },
                                e -> {
                                    getViewState().showError(e.getMessage());
                                }
                        );
            } else {
                getViewState().showError(R.string.attach_file_size_error);
            }
        }
    }

    private String getField() {
        // Example: a filesCount of 1 gives "uploadzone-add_ratenote-0-1".
        return "uploadzone-add_ratenote" + "-0-" + filesCount;
    }

    private String getDir() {
        return mDir == null ? "" : mDir;
    }

    public void deleteFile(int position) {
        // The item is taken by position now; the reply handler finds it again with indexOf instead
        // of trusting the position, which can shift while the request runs.
        FileItem deletedItem = mReviewAddRequest.files.get(position);
        mCompanyRepository.deleteDocument(deletedItem.id, "add_ratenote")
                .compose(getProgressTransformer())
                .subscribe(
                        tokenResponse -> {

                            // The local entry is removed only after the server confirms the
                            // deletion, at its current position.
                            int index = mReviewAddRequest.files.indexOf(deletedItem);
                            if (index >= 0) {
                                mReviewAddRequest.files.remove(index);
                                getViewState().removeFile(index);
                            }
                        },
                        e -> {
                            getViewState().showError(e.getMessage());
                        }
                );
    }

    /**
     * @param agreed whether the user has agreed
     */
    public void sendReview(String message, SparseArray<String> names, boolean agreed) {
        // An empty message stops here, before anything in the draft changes.
        if (message.isEmpty()) {
            getViewState().showEmptyInputError();
            return;
        }
        // names maps a file position to the name the user entered; each name is written into the
        // draft's FileItem at that position.
        for (int i = 0; i < names.size(); i++) {
            setFileName(names.valueAt(i), names.keyAt(i));
        }

        mReviewAddRequest.dir = mDir;
        mReviewAddRequest.managerId = mManagerID;
        mReviewAddRequest.message = message;
        mReviewAddRequest.company = mCompanyID;
        mReviewAddRequest.type = mType;
        // The id is set only when editing, so a new review is sent without one.
        if (mEditMessage != null)
            mReviewAddRequest.id = mEditMessage.id;

        // With CARGARAPIDO or positive feedback, the types are cleared and the review is sent
        // without the agreement, file or type checks.
        if (BuildConfig.CARGARAPIDO || (mType == ConstantsUtils.FEEDBACK_POSITIVE)) {
            mReviewAddRequest.types = null;
            sendReview(mReviewAddRequest);
            return;
        }

        // The checks run in order and only the first failure is reported: agreement, then (with
        // CARGO_LT) at least one file, then at least one type.
        if (!agreed) getViewState().setAgreedError();
        else if (BuildConfig.CARGO_LT && mReviewAddRequest.files.isEmpty())
            getViewState().showWarningEmptyDialog();
        else if (BuildConfig.CARGO_LT
                && (mReviewAddRequest.types == null || mReviewAddRequest.types.isEmpty())) {
            getViewState().setTypesError();
        } else {
            sendReview(mReviewAddRequest);
        }
    }

    private void setFileName(String name, int position) {
        // Renames the item and puts the same object back at the same position, so the list length
        // and order are unchanged.
        FileItem fileItem = mReviewAddRequest.files.get(position);
        fileItem.name = name;
        mReviewAddRequest.files.remove(position);
        mReviewAddRequest.files.add(position, fileItem);
    }

    /**
     * sends the review to server
     */
    private void sendReview(ReviewAddRequest item) {
        // Logs the full request JSON at debug level before sending.
        Log.d("sendMessage: ", mGson.toJson(item));

        mCompanyRepository
                .addReview(item)
                .compose(getProgressTransformer())
                .subscribe(
                        tokenResponse -> {
                            // Resetting mEditMessage makes isEditing return false afterwards.
                            getViewState().close();
                            mEditMessage = null;
                        },
                        e -> getViewState().showError(e.getMessage()));
    }


    /**
     * Starts one delete request for each position from 0 upward; each request removes its item
     * only after its own reply.
     */
    public void clearFiles() {
        if (!mReviewAddRequest.files.isEmpty()) {
            for (int i = 0; i < mReviewAddRequest.files.size(); i++) {
                deleteFile(i);
            }
        }
    }

    public long getCompanyID() {
        return mCompanyID;
    }

    public void typeClicked(boolean isChecked, SelectType type) {
        // types is a comma-separated index list, compared index by index.
        String index = String.valueOf(type.getIndex());
        ArrayList<String> indexes = new ArrayList<>();
        // Blank entries from the split are dropped; null types give an empty list, and unchecking
        // then leaves types null.
        if (mReviewAddRequest.types != null) {
            for (String s : mReviewAddRequest.types.split(",")) {
                if (!s.trim().isEmpty()) indexes.add(s.trim());
            }
        }
        if (isChecked) {
            // The index is appended unless already present, so "3" plus 7 gives "3,7".
            if (!indexes.contains(index)) indexes.add(index);
            // Checking with nothing selected yields just that index, so null types plus 4 gives
            // "4".
            mReviewAddRequest.types = TextUtils.join(",", indexes);
        } else if (mReviewAddRequest.types != null) {
            // Unchecking removes that index. For example, "3,7" minus 7 gives "3".
            indexes.remove(index);
            mReviewAddRequest.types = TextUtils.join(",", indexes);
        }
    }
}
