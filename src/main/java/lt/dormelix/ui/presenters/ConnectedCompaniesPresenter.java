/*
 * Drives the connected-companies screen. It loads chains of linked companies with their comment
 * threads and flattens them into adapter rows. It also handles writing, editing and deleting
 * comments with file attachments. Attachments are uploaded one by one, and each upload updates a
 * shared FileRequest model plus a server directory. sendComment then posts the text together with
 * that model serialized as JSON. mChainID and mEditMessage record which chain, or which existing
 * message, the next send targets. A successful send or a reload resets them.
 */
package lt.dormelix.ui.presenters;

import android.util.SparseArray;

import com.google.gson.Gson;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;

import lt.dormelix.R;
import lt.dormelix.api.data.ConnectedCompanyResponse;
import lt.dormelix.api.data.FileRequest;
import lt.dormelix.entities.Account;
import lt.dormelix.entities.Company;
import lt.dormelix.entities.Country;
import lt.dormelix.entities.FileItem;
import lt.dormelix.entities.FileResponse;
import lt.dormelix.entities.Flags;
import lt.dormelix.entities.Message;
import lt.dormelix.repository.CompanyRepository;
import lt.dormelix.repository.LocalStorage;
import lt.dormelix.repository.MessengerRepository;
import lt.dormelix.ui.adapters.BaseDataHolder;
import lt.dormelix.ui.adapters.ConnectedCompaniesAdapter;
import lt.dormelix.ui.utils.RxUtils;
import lt.dormelix.ui.utils.StringsUtil;
import lt.dormelix.ui.view.ConnectedCompaniesView;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class ConnectedCompaniesPresenter extends BasePresenter<ConnectedCompaniesView> {

    private String mCompanyHeaderText;
    private String mCommentHeaderText;
    private CompanyRepository mCompanyRepository;
    private MessengerRepository mMessengerRepository;
    /**
     * Target chain for the next comment; 0 means none is chosen. Every successful reload and every
     * successful send sets it back to 0.
     */
    private long mChainID;
    private long mCompanyID;
    private LocalStorage mAuthStorage;

    /**
     * Attachments for the comment being written, in view order. View callbacks refer to files by
     * their index in this list.
     */
    private FileRequest mModel;
    /**
     * When non-null, the next sendComment edits this message instead of creating a new one.
     */
    private Message mEditMessage;

    /**
     * Server directory returned by the first upload. Later uploads and the send reuse it.
     */
    private String mDir;
    /**
     * Only grows, on each successful upload, so that each upload gets a distinct field name from
     * getField.
     */
    private int filesCount = 0;

    public ConnectedCompaniesPresenter(long companyID,
                                       CompanyRepository companyRepository,
                                       String commentHeader,
                                       String companyHeader,
                                       LocalStorage authStorage,
                                       MessengerRepository messengerRepository) {
        mCompanyID = companyID;
        mCompanyRepository = companyRepository;
        mCommentHeaderText = commentHeader;
        mCompanyHeaderText = companyHeader;
        mAuthStorage = authStorage;
        mMessengerRepository = messengerRepository;

        mModel = new FileRequest();
    }

    @Override
    protected void onFirstViewAttach() {
        super.onFirstViewAttach();
        requestData();
    }

    public void requestData() {

        mCompanyRepository.getConnectedCompanies(mCompanyID)
                .map(this::prepareDataForUi)
                .compose(getProgressTransformer())
                .subscribe(results -> {
                    mChainID = 0;

                    if (results.isEmpty()) {
                        getViewState().showPlaceholder();
                    } else {
                        // The current user's id goes with the rows so the view can treat the
                        // user's own comments differently.
                        getViewState().setResults(results, mAuthStorage.getUserData().userID);
                    }

                }, e -> {
                    getViewState().showError(e.getMessage());
                });
    }

    private ArrayList<BaseDataHolder> prepareDataForUi(final ConnectedCompanyResponse response) {
        final ArrayList<BaseDataHolder> result = new ArrayList<>();
        // Two cases produce a lone add-company row for the current mChainID: no chains at all, or
        // a single chain whose company list is empty or holds only this screen's company.
        if (response == null || response.chains == null || response.chains.isEmpty()) {
            result.add(new ConnectedCompaniesAdapter.AddCompanyDataHolder(mChainID));
            return result;
        } else if (response.chains.size() == 1
                && (response.chains.get(0).companies.isEmpty() || response.chains.get(0).companies.size() == 1 && response.chains.get(0).companies.get(0).id == mCompanyID)) {
            result.add(new ConnectedCompaniesAdapter.AddCompanyDataHolder(mChainID));
            return result;
        }

        // Each chain emits, in order: a company header with the count; a company row and a divider
        // per company; add-company and button rows for the chain; a comment header with the count;
        // then one row per comment. One chain with 2 companies and 1 comment gives 1 + 4 + 2 + 1 +
        // 1 = 9 rows.
        for (int i = 0; i < response.chains.size(); i++) {
            final long chainId = response.chains.get(i).id;

            //1. companies
            result.add(new ConnectedCompaniesAdapter.HeaderDataHolder(mCompanyHeaderText, String.valueOf(response.chains.get(i).companies.size())));
            for (Company company : response.chains.get(i).companies) {
                // "&apos;" in company names is decoded before display.
                if (company.name.contains("&apos;")) {
                    company.name = StringsUtil.decodeApostrophe(company.name);
                }

                //1.1 country object
                company.countryObject = new Country(company.country,
                        Flags.getFlagRes(company.country),
                        Flags.getName(company.country),
                        Flags.getCode(company.country));

                result.add(new ConnectedCompaniesAdapter.CompanyDataHolder(company));
                result.add(new ConnectedCompaniesAdapter.CompanyDividerDataHolder());
            }

            result.add(new ConnectedCompaniesAdapter.AddCompanyDataHolder(chainId));
            result.add(new ConnectedCompaniesAdapter.ButtonDataHolder(chainId));

            //2. comments
            result.add(new ConnectedCompaniesAdapter.HeaderDataHolder(mCommentHeaderText, String.valueOf(response.chains.get(i).comments.size()), chainId));
            if (!response.chains.get(i).comments.isEmpty()) {
                for (Message comment : response.chains.get(i).comments) {
                    // Every account whose id matches the comment's author gets its company's
                    // country filled in. The last match is the one left on the comment.
                    for (Account account : response.accounts) {
                        if (comment.accountID == account.id) {
                            //country object of the account's company
                            account.company.countryObject = new Country(account.company.country,
                                    Flags.getFlagRes(account.company.country),
                                    Flags.getName(account.company.country),
                                    Flags.getCode(account.company.country));
                            comment.userAccount = account;
                        }
                    }

                    //if have files
                    if (response.files != null && !response.files.isEmpty()) {
                        for (FileResponse file : response.files) {
                            if (file.messageID == comment.id) {
                                comment.files.add(file);
                            }
                        }
                    }

                    // Recorded so that editMessage followed by sendComment can post back into this
                    // chain.
                    comment.chainID = chainId;
                    result.add(new ConnectedCompaniesAdapter.CommentDataHolder(comment));
                }
            }

        }
        return result;
    }

    /**
     * Emits true when the text has a non-blank character, so "  " gives false. The subscription is
     * disposed with the presenter.
     */
    public void subscribeOnSearchedField(Observable<String> observable) {
        final Disposable subscribe = observable
                .map(input -> input != null && input.trim().length() > 0)
                .subscribe(val -> {
                    getViewState().changeIcon(val);
                });

        unsubscribeOnDestroy(subscribe);
    }

    public void sendComment(final String text, final SparseArray<String> files) {
        //add new filenames in the list

        for (int i = 0; i < files.size(); i++) {
            // The SparseArray keys are indices into mModel.files; each value renames the file at
            // that index.
            setFileName(files.valueAt(i), files.keyAt(i));
        }

        long messageID = 0;
        // In edit mode the message id and its chain override the current target. A new comment is
        // sent with messageID 0.
        if (mEditMessage != null) {
            messageID = mEditMessage.id;
            mChainID   = mEditMessage.chainID;
        }

        mCompanyRepository.addCommentForConnectedCompanies(mChainID, messageID, text, mDir, new Gson().toJson(mModel))
                .subscribe(response -> {
                    requestData();
                    getViewState().clearInput();
                    mChainID   = 0;
                    mEditMessage = null;

                    mModel.files.clear();
                    mDir = "";
                }, e -> getViewState().showError(e.getMessage()));
    }

    private void setFileName(String name, int index) {
        // The item is removed and re-inserted at the same index, so the list order does not
        // change.
        final FileItem item = mModel.files.get(index);
        item.name = name;
        mModel.files.remove(index);
        mModel.files.add(index, item);
    }

    public long getChainID() {
        return mChainID;
    }

    public void addFile(final File file) {
        if (file == null) {
            getViewState().showError(R.string.attach_file_not_found);
            return;
        }

        // Integer division in mebibytes, so 5,242,879 bytes gives 4 and is accepted, while
        // 5,242,880 bytes gives 5 and is rejected.
        if (file.length() / 1024 / 1024 < 5) {
            Single.just(file)
                    .map(attachment -> RequestBody.create(MediaType.parse(attachment.getName().endsWith("pdf") ? "application/pdf" : "image/*"), attachment))
                    .map(body -> MultipartBody.Part.createFormData("files_file=" + getField(), file.getName(), body))
                    .flatMap(part -> mCompanyRepository.attachNewFile(getField(), getDir(), part))
                    .compose(RxUtils.applySchedulersSingle())
                    .compose(getProgressTransformer())
                    .subscribe(result -> {
                        if (result != null) {
                            // Later uploads and the send use the directory from the most recent
                            // successful upload.
                            mDir = result.dir;
                            mModel.files.add(new FileItem(result.id, file.getName()));
                            filesCount += 1;
                            getViewState().initFilesView(file.getName());
                        }
                    }, e -> getViewState().showError(e.getMessage()));
        } else {
            getViewState().showError(R.string.attach_file_size_error);
        }
    }

    private String getField() {
        // With filesCount at 2 this gives "uploadzone-add_reborns-0-2".
        return "uploadzone-add_reborns-0-" + filesCount;
    }

    private String getDir() {
        // Before the first upload, mDir may be null, so an empty string is sent instead.
        return mDir == null ? "" : mDir;
    }

    /**
     * Starts one server delete per file currently in mModel.files.
     */
    private void clearFiles() {
        // The loop walks a snapshot, because the callbacks remove from the live list. Each
        // callback looks up its item's index when it finishes, since earlier removals shift
        // positions.
        for (final FileItem item : new ArrayList<>(mModel.files)) {
            mCompanyRepository.deleteDocument(item.id, "add_reborns")
                    .compose(getProgressTransformer())
                    .subscribe(v -> {
                        final int index = mModel.files.indexOf(item);
                        if (index >= 0) {
                            mModel.files.remove(index);
                            getViewState().clearFile(index);
                        }
                    }, e -> getViewState().showError(e.getMessage()));
        }
    }

    public void deleteFile(int index) {
        // The index is fixed when the call starts and removed on success, so the view and
        // mModel.files must still agree on positions at that point.
        mCompanyRepository.deleteDocument(mModel.files.get(index).id, "add_reborns")
                .compose(getProgressTransformer())
                .subscribe(v -> {
                    mModel.files.remove(index);
                    getViewState().clearFile(index);
                }, e -> getViewState().showError(e.getMessage()));
    }

    private int mPosition;
    /**
     * The server delete for the current attachments is started before the message's own files are
     * added. Its snapshot therefore covers only the earlier attachments. Files with an empty name
     * are shown by their file field, and the directory is taken from the first file.
     */
    public void editMessage(final Message message, int position) {
        mEditMessage = message;
        mPosition = position;

        getViewState().setInputText(message.notes);
        clearFiles();
        if (message.files != null && !message.files.isEmpty()) {
            for (FileResponse file : message.files) {
                getViewState().initFilesView(file.name.isEmpty() ? file.file : file.name);
                mModel.files.add(new FileItem(file.id, file.name));
            }
            mDir = message.files.get(0).dir;
        }
    }

    public void deleteMessage(final Message comment) {
        mCompanyRepository.deleteCommentForConnectedCompanies(comment.id)
                .compose(getProgressTransformer())
                .subscribe(v -> {
                    // On success the list is reloaded so the deleted comment disappears.
                    requestData();
                }, e -> getViewState().showError(e.getMessage()));
    }

    public void setChainID(long chainID) {
        mChainID = chainID;
    }

    public void openMessenger(long accountID) {
        // Tapping the current user's own account does nothing.
        if (accountID == mAuthStorage.getUserData().userID) {
            return;
        }
        mMessengerRepository.getChat(accountID)
                .compose(getProgressTransformer())
                .subscribe(data -> {
                    getViewState().openDetails(data);
                }, e -> {
                    getViewState().showError(e.getMessage());
                    e.printStackTrace();
                });
    }
}
