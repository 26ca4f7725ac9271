/*
 * Drives a form that creates or edits a forum topic with file attachments. On first attach it
 * loads the forum sections, builds lookup maps between section titles and IDs, and, when the
 * constructor's JSON decoded to a topic, prefills section, title, message and existing files for
 * editing. subscribeOnFields copies title and message into mForumModelRequest and the section
 * title into mSection while tracking whether all three are filled. addFile uploads attachments and
 * records their IDs in mModel, deleteFile and deleteAllFiles remove them on the server and then
 * locally, and addTheme names the files, resolves the section ID and submits.
 */
package lt.dormelix.ui.presenters;

import android.util.Log;
import android.util.SparseArray;

import com.google.gson.Gson;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

import lt.dormelix.R;
import lt.dormelix.api.data.FileRequest;
import lt.dormelix.api.data.ForumModelRequest;
import lt.dormelix.api.data.ForumSectionResponse;
import lt.dormelix.entities.FileItem;
import lt.dormelix.entities.ForumMessage;
import lt.dormelix.entities.ForumSection;
import lt.dormelix.repository.ForumRepository;
import lt.dormelix.ui.utils.RxUtils;
import lt.dormelix.ui.view.ForumCreateView;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class ForumCreatePresenter extends BasePresenter<ForumCreateView> {

    private ForumRepository mForumRepository;
    private ForumMessage mForumTheme;

    /**
     * Request body for the topic itself; its id is set only when an existing topic is being
     * edited.
     */
    private ForumModelRequest mForumModelRequest;
    /**
     * Holds the attached files; the position used by deleteFile and setFileName indexes both this
     * list and the view's file list.
     */
    private FileRequest mModel;

    private boolean mCheckValidation;

    private HashMap<String, Integer> mSectionsMapTitleKey;
    private HashMap<Integer, String> mSectionsMapIndexKey;

    private ArrayList<String> mSectionsName;

    /**
     * Upload directory: it starts from the edited topic's first file, is replaced by the server's
     * value after each upload, and is sent with every upload and with the final submit.
     */
    private String mDir;
    private String mSection;

    /**
     * Counts files attached since creation, both prefilled and uploaded; deletions do not lower
     * it, and getField uses it to name the next upload field.
     */
    private int filesCount = 0;
    /**
     * Passed to the sections picker as the preselected index; nothing in this class assigns it
     * after initialization.
     */
    private int selectedSectionsIndex = -1;

    public ForumCreatePresenter(ForumRepository forumRepository, Gson gson, String json) {
        mForumRepository = forumRepository;
        mForumModelRequest = new ForumModelRequest();

        mSectionsMapTitleKey = new HashMap<>();
        // An empty section title maps to ID 0 and back, so an empty section selection resolves to
        // 0 in addTheme and section ID 0 shows as empty text.
        mSectionsMapTitleKey.put("", 0);

        mSectionsMapIndexKey = new HashMap<>();
        mSectionsMapIndexKey.put(0, "");

        mModel = new FileRequest();
        // Decodes the topic being edited; a null result leaves the form in create mode.
        mForumTheme = gson.fromJson(json, ForumMessage.class);
    }

    @Override
    protected void onFirstViewAttach() {
        super.onFirstViewAttach();
        requestData();
    }

    private void requestData() {
        mForumRepository.getForumSections()
                .compose(getProgressTransformer())
                .map(this::removeOldSections)
                .map(this::initSections)
                .subscribe(ids -> {
                    if (mForumTheme != null) {
                        mForumModelRequest.id = mForumTheme.id;
                        // The section title is looked up only after initSections has filled
                        // mSectionsMapIndexKey, which is why prefilling waits for the sections
                        // response.
                        getViewState().setSection(mSectionsMapIndexKey.get(mForumTheme.sectionId));
                        getViewState().setMessage(mForumTheme.notes);
                        getViewState().setTitle(mForumTheme.title);

                        if (mForumTheme.files != null && !mForumTheme.files.isEmpty()) {
                            mDir = mForumTheme.files.get(0).dir;

                            for (int i = 0; i < mForumTheme.files.size(); i++) {
                                // Existing attachments are added by ID with an empty name, so
                                // addTheme can name them the same way as new uploads.
                                mModel.files.add(new FileItem(mForumTheme.files.get(i).id, ""));
                                filesCount++;

                                getViewState().initFilesView((mForumTheme.files.get(i).name != null &&
                                        !mForumTheme.files.get(i).name.isEmpty())
                                        ? mForumTheme.files.get(i).name
                                        : mForumTheme.files.get(i).file);
                            }
                        }
                    }
                }, e -> getViewState().showError(e.getMessage()));
    }

    private ArrayList<ForumSection> removeOldSections(ForumSectionResponse response) {
        ArrayList<ForumSection> sections = new ArrayList<>();
        for (ForumSection section : response.sections) {
            if (section.id > 0) {
                sections.add(section);
            }
        }

        return sections;
    }

    public String getMessage() {
        return mForumModelRequest.notes;
    }

    private ArrayList<ForumSection> initSections(ArrayList<ForumSection> sections) {
        if (sections != null && !sections.isEmpty()) {
            // mSectionsName stays null when no sections arrive, and sectionsClicked then passes
            // null to the picker.
            mSectionsName = new ArrayList<>();

            for (ForumSection section : sections) {
                if (section.id > 0) {
                    mSectionsMapTitleKey.put(section.header, section.id);
                    mSectionsMapIndexKey.put(section.id, section.header);
                    mSectionsName.add(section.header);
                }
            }
        }
        return sections;
    }

    public void sectionsClicked() {
        getViewState().showSectionsPicker(mSectionsName, selectedSectionsIndex);
    }

    public void subscribeOnFields(Observable<String> sectionObservable,
                                  Observable<String> titleObservable,
                                  Observable<String> notesObservables) {


        /* notesValid заполнено или нет сообщение */
        Observable<Boolean> notesValid = notesObservables
                .doOnNext(notes -> mForumModelRequest.notes = notes)
                .map(notes -> notes != null && !notes.isEmpty());

        Disposable textDisposable = notesValid
                .subscribe(aBoolean -> getViewState().showNotesDeleteButton(aBoolean));

        /* titleValid заполнен или нет заголовок */
        Observable<Boolean> titleValid = titleObservable
                .doOnNext(title -> mForumModelRequest.title = title)
                .map(title -> title != null && !title.isEmpty());

        Disposable titleDisposable = titleValid
                .subscribe(aBoolean -> getViewState().showTitleDeleteButton(aBoolean));

        Observable<Boolean> sectionValid = sectionObservable
                .doOnNext(section -> mSection = section)
                .map(section -> section != null && !section.isEmpty());

        Disposable sectionDisposable = sectionValid
                .subscribe(aBoolean -> getViewState().showSectionDeleteButton(aBoolean));

        unsubscribeOnDestroy(sectionDisposable,
                textDisposable,
                titleDisposable,
                Observable.combineLatest(sectionValid, notesValid, titleValid, (section, notes, title) ->
                        section && notes && title)
                        .subscribe(aBoolean -> mCheckValidation = aBoolean));

    }

    public void addFile(File file) {
        if (file == null) {
            getViewState().showError(R.string.attach_file_not_found);
        } else if (file.length() / (1024 * 1024) < 5) {
            Single.just(file)
                    .map(attachment -> RequestBody.create(MediaType.parse(attachment.getName().endsWith("pdf") ? "application/pdf" : "image/*"), attachment))
                    .map(body -> MultipartBody.Part.createFormData("files_file=" + getField(), file.getName(), body))
                    .flatMap(part -> mForumRepository.attachNewFile(getField(), mDir, part))
                    .compose(RxUtils.applySchedulersSingle())
                    .compose(getProgressTransformer())
                    .subscribe(response -> {
                        if (response != null) {
                            // The server's directory replaces mDir so the next upload and the
                            // submit send it.
                            mDir = response.dir;
                            mModel.files.add(new FileItem(response.id, ""));
                            filesCount++;

                            getViewState().initFilesView(file.getName());
                        }
                    }, e -> getViewState().showError(e.getMessage()));
        } else {
            getViewState().showError(R.string.attach_file_size_error);
        }
    }

    private String getField() {
        // E.g. with two files already counted the next field is uploadzone-add_forum-0-2.
        return "uploadzone-add_forum-0-" + filesCount;
    }

    public void addTheme(SparseArray<String> names) {
        // Each name is written to the file at its key's position, so every key must be a valid
        // index into mModel.files.
        for (int i = 0; i < names.size(); i++) {
            setFileName(names.valueAt(i), names.keyAt(i));
        }

        // Resolves the title stored by subscribeOnFields into its ID through the map built by
        // initSections.
        mForumModelRequest.sectionID = mSectionsMapTitleKey.get(mSection);

        Log.e("myLog", new Gson().toJson(mModel));
        Log.e("myLog", "mForumModelRequest = " + new Gson().toJson(mForumModelRequest));
        Log.e("myLog", "mDir = " + mDir);

        if (mCheckValidation) {
            // The file list is sent as mModel serialized to JSON, alongside the request and the
            // upload directory.
            mForumRepository.addForumMessage(mForumModelRequest, mDir, new Gson().toJson(mModel))
                    .compose(getProgressTransformer())
                    .subscribe(forum -> getViewState().showSuccessDialog(),
                            e -> getViewState().showError(e.getMessage()));
        } else {
            getViewState().showValidationError();
        }
    }

    public void deleteFile(int position) {
        mForumRepository.deleteDocument(mModel.files.get(position).id, "add_forum")
                .compose(getProgressTransformer())
                .subscribe(response -> {
                            // The view and mModel.files are changed only after the server
                            // confirms, both at the same position.
                            getViewState().deleteFile(position);
                            mModel.files.remove(position);
                        },
                        e -> getViewState().showError(e.getMessage()));
    }

    public void deleteAllFiles() {
        // Iterates a copy, so removals made by confirmations cannot disturb the loop over the live
        // list.
        for (FileItem item : new ArrayList<>(mModel.files)) {
            deleteFileItem(item);
        }
    }

    /**
     * Deletes one item and removes it at its current position once the server confirms.
     */
    private void deleteFileItem(FileItem item) {
        mForumRepository.deleteDocument(item.id, "add_forum")
                .compose(getProgressTransformer())
                .subscribe(response -> {
                            // The index is looked up at confirmation time because earlier
                            // confirmations may have shifted positions; an item no longer found is
                            // skipped.
                            int index = mModel.files.indexOf(item);
                            if (index >= 0) {
                                getViewState().deleteFile(index);
                                mModel.files.remove(index);
                            }
                        },
                        e -> getViewState().showError(e.getMessage()));
    }

    private void setFileName(String name, int position) {
        FileItem file = mModel.files.get(position);
        file.name = name;

        // Removing and reinserting the same object at the same position leaves the list's order
        // and size unchanged.
        mModel.files.remove(position);
        mModel.files.add(position, file);
    }
}
