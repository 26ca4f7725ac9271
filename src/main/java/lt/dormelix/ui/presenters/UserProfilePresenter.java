/*
 * Loads the signed-in user's profile, collects edits from the screen into one UserProfileRequest,
 * and saves it. The first view attach fetches the user, keeps the first account, shows its data
 * and seeds the model's comma-separated language list. languagesClicked and getLanguages then pass
 * the language choice as JSON to a dialog and back. subscribeOnCompanyFields copies each text
 * field into the model as it changes and keeps a validation flag that buttonSaveClicked checks
 * before sending. addFile uploads photos one at a time, carrying the directory returned by the
 * server and a running counter into the next upload's field name.
 */
package lt.dormelix.ui.presenters;

import com.google.common.base.Joiner;
import com.google.gson.Gson;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;

import lt.dormelix.BuildConfig;
import lt.dormelix.R;
import lt.dormelix.api.data.UserProfileRequest;
import lt.dormelix.entities.Account;
import lt.dormelix.entities.LanguageToTranslate;
import lt.dormelix.entities.SelectType;
import lt.dormelix.repository.LocalStorage;
import lt.dormelix.repository.ProfileRepository;
import lt.dormelix.ui.utils.GsonUtils;
import lt.dormelix.ui.utils.RxUtils;
import lt.dormelix.ui.utils.StringsUtil;
import lt.dormelix.ui.view.UserProfileView;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class UserProfilePresenter extends BasePresenter<UserProfileView> {

    /**
     * Used both by the password stream, which needs more than 2 characters, and by the save check,
     * which rejects fewer than 2.
     */
    private static final int MIN_PASSWORD_LENGTH = 2;
    /**
     * A text field counts as filled when longer than this, i.e. when it is non-empty.
     */
    private static final int MIN_TEXT_LENGTH = 0;

    private ProfileRepository mProfileRepository;

    private LocalStorage mLocalStorage;
    private ArrayList<LanguageToTranslate> mLanguages;
    private ArrayList<SelectType> selectedLangs;
    private Gson mGson;
    private boolean mCheckValidation;
    private UserProfileRequest mModel;
    private Account mAccount;
    /**
     * Counts completed uploads and forms the suffix of the next upload's field name.
     */
    private int filesCount = 0;
    /**
     * Directory returned by the last upload, sent back with the next one; null until the first
     * upload succeeds.
     */
    private String mDir;

    public UserProfilePresenter(ProfileRepository profileRepository,
                                LocalStorage localStorage, Gson gson) {
        mProfileRepository = profileRepository;
        mLocalStorage = localStorage;
        mGson = gson;

        // Languages are stored locally as JSON; if the result is null, the filter below does
        // nothing.
        mLanguages = mGson.fromJson(localStorage.getLanguages(),
                GsonUtils.getLanguageToTranslateTypeArrayList());
        mModel = new UserProfileRequest();

        // With this build flag set, the list is narrowed in place to the entries whose id is 1, 7
        // or 22, keeping their order.
        if (BuildConfig.CARGARAPIDO) {
            ArrayList<LanguageToTranslate> langsList = new ArrayList<>();
            if (mLanguages != null && !mLanguages.isEmpty()) {
                for (int i = 0; i < mLanguages.size(); i++) {
                    if (mLanguages.get(i).id == 1 || mLanguages.get(i).id == 7 || mLanguages.get(i).id == 22) {
                        langsList.add(mLanguages.get(i));
                    }
                }
                mLanguages.clear();
                mLanguages.addAll(langsList);
            }
        }
    }

    @Override
    protected void onFirstViewAttach() {
        super.onFirstViewAttach();
        requestData();
    }

    private void requestData() {
        mProfileRepository.getUser()
                .compose(getProgressTransformer())
                .subscribe(response -> {
                    // Only the first account is used; an empty or missing list shows a generic
                    // error and leaves mAccount null. languagesClicked, clearLanguages and addFile
                    // read mAccount, so they need this call to have succeeded.
                    if (response.accounts != null && !response.accounts.isEmpty()) {
                        mAccount = response.accounts.get(0);

                        getViewState().showUserData(mAccount);
                        getViewState().showUserLanguages(LanguageToTranslate.getStringLanguagesName
                                (mLanguages, mAccount.languages));
                        StringBuilder result = new StringBuilder();
                        for (int i = 0; i < mAccount.languages.size(); i++) {
                            result.append(mAccount.languages.get(i)).append(" ");
                        }

                        // Ids are joined with spaces, then the spaces become commas, e.g.
                        // languages [1, 7] give "1 7 " and then "1,7"; an empty list gives "".
                        mModel.langs = result.toString().trim().replace(" ", ",");
                    } else {
                        getViewState().showError();
                    }

                }, e -> {
                    getViewState().showError(e.getMessage());
                });
    }

    public void languagesClicked() {
        String languagesStr = mGson
                .toJson(LanguageToTranslate.getAllLanguages(mLanguages));
        String selectedLanguagesStr;

        // Until the dialog has returned a choice, the selection comes from the loaded account's
        // languages; after that, the last returned choice is reused.
        if (selectedLangs == null) {
            selectedLanguagesStr = mGson.toJson(LanguageToTranslate.getSelectedLanguages(mLanguages, mAccount.languages));
        } else {
            selectedLanguagesStr = mGson.toJson(selectedLangs);
        }

        getViewState().showLanguageDialog(languagesStr, selectedLanguagesStr);
    }

    public void getLanguages(String selectedItems) {
        // Replaces the selection with the dialog's JSON. The model gets the indexes, e.g. indexes
        // 3 and 5 give "3,5", while the label joins each item's string form with ", ".
        selectedLangs = mGson.fromJson(selectedItems, GsonUtils.getSelectTypeArrayList());

        StringBuilder result = new StringBuilder();
        for (int i = 0; i < selectedLangs.size(); i++) {
            result.append(selectedLangs.get(i).getIndex()).append(" ");
        }
        mModel.langs = result.toString().trim().replace(" ", ",");

        Joiner joiner = Joiner.on(", ");
        getViewState().showUserLanguages(joiner.join(selectedLangs));
    }


    public void subscribeOnCompanyFields(Observable<String> email,
                                         Observable<String> phone,
                                         Observable<String> viber,
                                         Observable<String> skype,
                                         Observable<String> password) {
        // Each stream first copies its latest text into the model and then maps to whether that
        // text is non-empty, so the model holds the last typed value of each field.
        Observable<Boolean> emailValid = email
                .doOnNext(value -> mModel.email = value)
                .map(text -> text != null && text.length() > MIN_TEXT_LENGTH);

        Disposable emailDisposable = emailValid
                .subscribe(emailNotEmpty -> getViewState().showEmailDeleteButton(emailNotEmpty));

        Observable<Boolean> phoneValid = phone
                .doOnNext(value -> mModel.phone = value)
                .map(text -> text != null && text.length() > MIN_TEXT_LENGTH);

        Disposable phoneDisposable = phoneValid
                .subscribe(phoneNotEmpty -> getViewState().showPhoneDeleteButton(phoneNotEmpty));

        Observable<Boolean> viberValid = viber
                .doOnNext(value -> mModel.viber = value)
                .map(text -> text != null && text.length() > MIN_TEXT_LENGTH);

        Disposable viberDisposable = viberValid
                .subscribe(viberNotEmpty -> getViewState().showViberDeleteButton(viberNotEmpty));

        Observable<Boolean> skypeValid = skype
                .doOnNext(value -> mModel.skype = value)
                .map(text -> text != null && text.length() > MIN_TEXT_LENGTH);

        Disposable skypeDisposable = skypeValid
                .subscribe(skypeNotEmpty -> getViewState().showSkypeDeleteButton(skypeNotEmpty));

        // Password has no delete-button subscriber, so it is observed only through combineLatest
        // below, which is also what feeds its value into the model.
        Observable<Boolean> passwordValid = password
                .doOnNext(value -> mModel.password = value)
                .map(text -> text != null && text.length() > MIN_PASSWORD_LENGTH);

        // combineLatest emits only after all five fields have emitted once, so mCheckValidation
        // stays false until then; its value depends on the email check alone.
        Disposable validationDisposable = Observable.combineLatest(emailValid, phoneValid, viberValid, skypeValid, passwordValid,
                (emailOk, phoneOk, viberOk, skypeOk, passwordOk) -> emailOk)
                .subscribe(isEnabled -> mCheckValidation = isEnabled);

        unsubscribeOnDestroy(emailDisposable, viberDisposable, skypeDisposable, phoneDisposable, validationDisposable);
    }

    public void buttonSaveClicked() {
        // Saving needs both the combined flag and a well-formed email; if either fails, the email
        // error is shown.
        if (mCheckValidation && StringsUtil.isEmail(mModel.email)) {

            // With the build flag set, a password shorter than MIN_PASSWORD_LENGTH blocks saving;
            // the value comes from the password stream's copy into the model.
            if (BuildConfig.CARGARAPIDO && mModel.password.length() < MIN_PASSWORD_LENGTH) {
                getViewState().showPasswordError();
                return;
            }

            mProfileRepository.saveUserData(mModel)
                    .compose(getProgressTransformer())
                    .subscribe(response -> {
                                getViewState().showSuccessDialog();
                            },
                            e -> {
                                getViewState().showError(e.getMessage());
                            });
        } else {
            getViewState().showEmailError();
        }
    }

    public void clearLanguages() {
        // Resets the model, the remembered dialog choice and the account's own list, so the next
        // languagesClicked shows nothing selected; needs mAccount to be loaded.
        mModel.langs = "";
        selectedLangs = null;
        mAccount.languages.clear();
    }

    public void addFile(File file) {
        // Null files and file names ending in "pdf" are refused with the not-found message.
        if (file == null || file.getName().endsWith("pdf")) {
            getViewState().showError(R.string.attach_file_not_found);
        } else {
            // Integer division of the byte count by 1 MiB, e.g. 5,000,000 bytes give 4 and pass
            // while 5,300,000 give 5 and fail, so only files below 5 MiB are sent.
            if (file.length() / (1024 * 1024) < 5.0) {
                Single.just(file)
                        .map((uploadFile) -> {
                            return RequestBody.create(MediaType.parse("image/*"), uploadFile); })
                        .map((requestFile) -> {
                            // getField() is read here and in the next step before filesCount
                            // changes, so the part name and the upload use the same suffix, e.g.
                            // "uploadzone-add_photo-0-0" for the first file.
                            return MultipartBody.Part.createFormData("files_file=" + getField(), file.getName(), requestFile);
                        })
                        .flatMap((filePart) -> {
                            return mProfileRepository.attachLogoFile(getField(), getDir(), filePart); })
                        .compose(RxUtils.applySchedulersSingle())
                        .compose(getProgressTransformer())
                        .subscribe(logoResponse -> {
                            // A non-null response stores the returned directory for the next
                            // upload and advances the counter, so a second file goes out with
                            // suffix 1 into the same directory.
                            if (logoResponse != null) {
                                mDir = logoResponse.dir;
                                filesCount++;
                                getViewState().showUserPhoto(mAccount.id);
                            }
                        },
                        throwable -> getViewState().showError(throwable.getMessage()));
            } else {
                getViewState().showError(R.string.attach_file_size_error);
            }
        }
    }

    private String getField() {
        return "uploadzone-add_photo-0-" + filesCount;
    }

    private String getDir() {
        // An empty directory is sent until the first upload returns one.
        return mDir == null ? "" : mDir;
    }
}
