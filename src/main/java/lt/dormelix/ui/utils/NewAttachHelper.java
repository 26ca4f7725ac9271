/*
 * Drives a hideable bottom-sheet menu for picking an attachment from the camera, local storage,
 * Dropbox or Google Drive, and starts the matching activity for result under one of the
 * REQUEST_CODE_* codes. The host calls attachActivity (plus attachFragment when a fragment owns
 * the screen) before one attachViews overload, because initBottomSheetViews already reads mContext
 * to check for a camera. When mFragment is set, pickers start through the fragment so its
 * onActivityResult gets the result; otherwise they start through mContext cast to
 * AppCompatActivity. The needMenu flag links the soft-keyboard callbacks with the sheet's state,
 * and needActivity carries a Dropbox sign-in until checkDropboxToken sees a token. Camera and crop
 * work is handed to AvatarManager, whose cropped file getFile returns.
 */
package lt.dormelix.ui.utils;

import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;

import com.dropbox.core.android.Auth;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.io.File;
import java.util.Calendar;

import javax.inject.Inject;

import lt.dormelix.R;
import lt.dormelix.ui.activities.DropBoxActivity;
import lt.dormelix.ui.activities.GoogleDriveActivity;
import lt.dormelix.ui.dialogs.FilesPreviewActivity;
import lt.dormelix.ui.widgets.AttachFilesBlock;
import lt.dormelix.ui.widgets.CreateCommentBlock;
import lt.dormelix.ui.widgets.ImageText;

/**
 * Хэлпер для добавления файла к заявке/письму через выезжающее меню
 * (камера, локальное хранилище, Dropbox, Google Drive).
 * Меню открывается из блоков CreateCommentBlock, AttachFilesBlock, кнопки смены аватара или кнопки прикрепления.
 * <p>Результаты выбора приходят в onActivityResult активити или фрагмента с кодами REQUEST_CODE_*.</p>
 * <ul><li> {@link #checkDropboxToken()} проверяет получение токена после авторизации в дропбоксе</li> </ul>
 *
 * @see LocalFilesHelper описание класса
 */

public class NewAttachHelper {
    /**
     * Request code sent with the combined write/read storage permission request in
     * requestPermission.
     */
    private final int PERMISSION_REQUEST_CODE = 1111;
    /**
     * Created only in initBottomSheetViews when an AttachFilesBlock was attached, and null
     * otherwise, which is why clearData checks it first.
     */
    private SoftKeyboard softKeyboard;
    /**
     * Set to true when a trigger opens the sheet. The keyboard-hide callback re-expands the sheet
     * while it is true. Both that callback and the sheet's STATE_HIDDEN callback reset it.
     */
    private boolean needMenu;
    /**
     * True from a Dropbox menu click until checkDropboxToken launches DropBoxActivity, so repeated
     * checks start it at most once per click.
     */
    private boolean needActivity;
    /**
     * Built in initBottomSheetViews, so the hide methods need an attachViews call first.
     */
    private BottomSheetBehavior mBottomSheetBehavior;
    private CoordinatorLayout mainContainer;
    private TextView menuCancelV; // кнопка закрытия
    private ImageText menuDropboxV; // выбрать из дропбокс
    private ImageText menuDriveV; // выбрать из гугл диска
    private ImageText menuGalleryV; // выбрать из локального хранилища
    private ImageText menuCameraV; // камера
    private LinearLayout bottomSheet;
    /**
     * Each attachViews overload sets just one of these four trigger views, and
     * initBottomSheetViews wires a click listener only for the non-null ones.
     */
    private CreateCommentBlock mCommentBlock;
    private AttachFilesBlock edFilesDocuments;
    private LinearLayout butAttach;
    private TextView butChangeAvatar;
    /**
     * The activity from attachActivity. It is cast to AppCompatActivity for starting activities
     * and requesting permissions, so the host must be one. clearData sets it to null.
     */
    private Context mContext;
    /**
     * When non-null, pickers are started from this fragment so their results arrive in its
     * onActivityResult.
     */
    private Fragment mFragment;

    private LocalFilesHelper mLocalFilesHelper;
    private AvatarManager mAvatarManager;
    /**
     * Last value returned by getFile(), read from AvatarManager's cropped file.
     */
    private File mFile;

    /**
     * Код возврата выбора локального файла.
     */
    public static final int REQUEST_CODE_LOCAL_FILE_RESULT = 9901;
    /**
     * Код возврата выбора файла из дропбокс.
     */
    public static final int REQUEST_CODE_DROPBOX = 9902;
    /**
     * Код возврата выбора файла из гугл диска.
     */
    public static final int REQUEST_CODE_GOOGLE_DRIVE = 9903;
    /**
     * Код фото камеры.
     */
    public static final int REQUEST_CODE_PHOTO_RESULT = 9904;
    /**
     * Результирующий файл содержится в хэлпере File mFile
     */
    public static final int REQUEST_CODE_CROP_IMAGE = 9905;
    public static final int REQUEST_RESTORE_PASS = 9906;
    /**
     * Просмотр файла
     */
    public static final int REQUEST_CODE_LOCAL_PREVIEW = 9907;

    /**
     * Only stores the two collaborators. Views, context and fragment are bound later through the
     * attach methods.
     */
    @Inject
    public NewAttachHelper(LocalFilesHelper mLocalFilesHelper, AvatarManager mAvatarManager) {
        this.mLocalFilesHelper = mLocalFilesHelper;
        this.mAvatarManager = mAvatarManager;
    }

    /**
     * Вызывать обязательно перед методом {@link #attachViews}.
     *
     * @param activity для выбора локального файла + просмотр файла
     */
    public void attachActivity(Activity activity) {
        mContext = activity;
        // AvatarManager gets the same activity, because the camera and crop calls below go through
        // it.
        mAvatarManager.attach(activity);
    }

    /**
     * Для выбора локального файла при фрагменте.
     *
     * @param fragment фрагмент
     */
    public void attachFragment(Fragment fragment) {
        mFragment = fragment;
        // mContext still has to come from attachActivity, because view setup, previews and
        // permission requests use it even when a fragment is attached.
        mAvatarManager.attach(fragment);
    }

    /**
     * Подключать view из блока по одной.
     * Кнопка -> блок -> вызов функции -> слушатель в активити -> обработка кода с DATA
     * <p>Вызывать обязательно после метода {@link #attachActivity(Activity)}.
     * <p><b>!Важно подключать bottomSheet для слушателей, связанных с клавиатурой</b></p>
     *
     * @param mainContainer     главный контейнер
     * @param menuCancelV       кнопка закрытия
     * @param menuDropboxV      выбрать из дропбокс
     * @param menuDriveV        выбрать из гугл диска
     * @param menuGalleryV      выбрать из галереи
     * @param menuCameraV       выбрать из камеры
     * @param bottomSheet       выезжающий блок
     * @param edFilesDocuments  блок прикреплённых файлов
     */
    public void attachViews(CoordinatorLayout mainContainer, TextView menuCancelV, ImageText menuDropboxV, ImageText menuDriveV,
                            ImageText menuGalleryV, ImageText menuCameraV, LinearLayout bottomSheet, AttachFilesBlock edFilesDocuments) {
        this.mainContainer = mainContainer;
        this.menuCancelV = menuCancelV;
        this.menuDropboxV = menuDropboxV;
        this.menuDriveV = menuDriveV;
        this.menuGalleryV = menuGalleryV;
        this.menuCameraV = menuCameraV;
        this.bottomSheet = bottomSheet;
        this.edFilesDocuments = edFilesDocuments;
        // Must run after the fields above are set, because it installs listeners on bottomSheet,
        // the menu items and the trigger field. Only this AttachFilesBlock variant gets the
        // SoftKeyboard watcher, since that branch is keyed on edFilesDocuments.
        this.initBottomSheetViews();
    }

    /**
     * Change-avatar variant: butChangeAvatar becomes the view that opens the sheet.
     */
    public void attachViews(CoordinatorLayout mainContainer, TextView menuCancelV, ImageText menuDropboxV, ImageText menuDriveV,
                            ImageText menuGalleryV, ImageText menuCameraV, LinearLayout bottomSheet, TextView butChangeAvatar) {
        this.mainContainer = mainContainer;
        this.menuCancelV = menuCancelV;
        this.menuDropboxV = menuDropboxV;
        this.menuDriveV = menuDriveV;
        this.menuGalleryV = menuGalleryV;
        this.menuCameraV = menuCameraV;
        this.bottomSheet = bottomSheet;
        this.butChangeAvatar = butChangeAvatar;
        this.initBottomSheetViews();
    }

    /**
     * Comment-block variant: the block's attach click opens the sheet.
     */
    public void attachViews(CoordinatorLayout mainContainer, TextView menuCancelV, ImageText menuDropboxV, ImageText menuDriveV,
                            ImageText menuGalleryV, ImageText menuCameraV, LinearLayout bottomSheet, CreateCommentBlock mCommentBlock) {
        this.mainContainer = mainContainer;
        this.menuCancelV = menuCancelV;
        this.menuDropboxV = menuDropboxV;
        this.menuDriveV = menuDriveV;
        this.menuGalleryV = menuGalleryV;
        this.menuCameraV = menuCameraV;
        this.bottomSheet = bottomSheet;
        this.mCommentBlock = mCommentBlock;
        this.initBottomSheetViews();
    }

    /**
     * Plain attach-button variant.
     */
    public void attachViews(CoordinatorLayout mainContainer, TextView menuCancelV, ImageText menuDropboxV, ImageText menuDriveV,
                            ImageText menuGalleryV, ImageText menuCameraV, LinearLayout bottomSheet, LinearLayout butAttach) {
        this.mainContainer = mainContainer;
        this.menuCancelV = menuCancelV;
        this.menuDropboxV = menuDropboxV;
        this.menuDriveV = menuDriveV;
        this.menuGalleryV = menuGalleryV;
        this.menuCameraV = menuCameraV;
        this.bottomSheet = bottomSheet;
        this.butAttach = butAttach;
        this.initBottomSheetViews();
    }

    /**
     * Освобождает ссылки на контекст и фрагмент, вызывать в onDestroy активити.
     */
    public void clearData() {
        // Only the AttachFilesBlock setup creates softKeyboard. The other setups leave it null.
        if (softKeyboard != null) {
            softKeyboard.unRegisterSoftKeyboardCallback();
        }

        // Closes any permission-denied dialog from PermissionUtils before the context reference is
        // dropped.
        PermissionUtils.dismissDenyDialog();
        // After this, any path that uses mContext (previews, permission checks, menu clicks) needs
        // attachActivity again before reuse.
        mContext = null;
        mFragment = null;
    }

    /**
     * {@link AvatarManager#handleRuntimePermissions(int, int[], int)}
     * <p>
     * Вызывать в активити слушателе на разрешение для проверки.
     */
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Runtime permissions exist only from API 23 (M), so older devices skip both handlers.
        // AvatarManager receives the request code and the grant results, and decides on its own
        // whether they belong to its camera request.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            mAvatarManager.handleRuntimePermissions(requestCode, grantResults, R.string.msg_permission_image_camera_denied);
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // PermissionUtils is then asked about the write-storage permission, using the
            // gallery-denied message. This runs for every request code.
            PermissionUtils.requestPermissionResult((AppCompatActivity) mContext, new String[]{WRITE_EXTERNAL_STORAGE},
                    R.string.msg_permission_image_gallery_denied);
        }
    }

    /**
     * Проверка при получении результата с дропбокса
     */
    public void checkDropboxToken() {
        // Returns the token that the Dropbox auth activity stored after startOAuth2Authentication,
        // or null while none has been received.
        String accessToken = Auth.getOAuth2Token();
        // needActivity limits the launch to the first check after a Dropbox menu click. A token
        // still present later does not reopen the browser.
        if (accessToken != null && needActivity) {
            if (mFragment == null) {
                ((AppCompatActivity) mContext).startActivityForResult(DropBoxActivity.buildIntent(mContext, accessToken), REQUEST_CODE_DROPBOX);
            } else {
                mFragment.startActivityForResult(DropBoxActivity.buildIntent(mContext, accessToken), REQUEST_CODE_DROPBOX);
            }
            needActivity = false;
        }
    }

    /**
     * Passes REQUEST_CODE_CROP_IMAGE and the crop result to AvatarManager. The cropped image is
     * then read through getFile().
     */
    public void cropFile(int resultCode, Intent data) {
        mAvatarManager.handleFullsizeImage(REQUEST_CODE_CROP_IMAGE, resultCode, data);
    }

    public File getFile() {
        // Re-reads the cropped file on every call and caches it in mFile.
        mFile = mAvatarManager.getCroppedFile();

        return mFile;
    }


    /**
     * Открыть просмотр файла по uri.
     *
     * @param dataFile путь к файлу в образе uri.
     * @param type     тип файла
     */
    public void previewFile(Uri dataFile, String type) {
        // LocalFilesHelper turns the content Uri into a file path. A null path or an unsupported
        // extension shows the not-found toast instead of the preview.
        String realPath = mLocalFilesHelper.getPath(mContext, dataFile);

        // The preview always starts from the activity, even with a fragment attached, so
        // REQUEST_CODE_LOCAL_PREVIEW arrives in the activity's onActivityResult.
        if (realPath != null && ConstantsUtils.isExtensionSupported(realPath)) {
            ((AppCompatActivity) mContext).startActivityForResult(FilesPreviewActivity.buildIntent(mContext, type, realPath), REQUEST_CODE_LOCAL_PREVIEW);
        } else {
            Toast.makeText(mContext, R.string.attach_file_not_found, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Открыть просмотр файла по uri.
     *
     * @param dataFile путь к файлу в образе uri.
     */
    public void previewFile(Uri dataFile) {
        // Same as the typed overload, except that FilesPreviewActivity receives a null type.
        String realPath = mLocalFilesHelper.getPath(mContext, dataFile);

        if (realPath != null && ConstantsUtils.isExtensionSupported(realPath)) {
            ((AppCompatActivity) mContext).startActivityForResult(FilesPreviewActivity.buildIntent(mContext, null, realPath), REQUEST_CODE_LOCAL_PREVIEW);
        } else {
            Toast.makeText(mContext, R.string.attach_file_not_found, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Открыть просмотр файла.
     *
     * @param realPath путь к файлу.
     */
    public void previewFile(String realPath) {
        // Skips the Uri resolution and checks the given path directly.
        if (realPath != null && ConstantsUtils.isExtensionSupported(realPath)) {
            ((AppCompatActivity) mContext).startActivityForResult(FilesPreviewActivity.buildIntent(mContext, null, realPath), REQUEST_CODE_LOCAL_PREVIEW);
        } else {
            Toast.makeText(mContext, R.string.attach_file_not_found, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Преобразовать путь к файлу в файл.
     *
     * @return файл, either null.
     */
    public File getFile(String filePath) {
        // A non-null path is wrapped without checking that the file exists.
        if (null == filePath) return null;
        else return new File(filePath);
    }

    public void hideBottomSheetMenu() {
        mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
    }

    public void hideWthСheckBottomSheetMenu() {
        // Hides the sheet only when it is fully expanded. Collapsed or moving states are left as
        // they are.
        if (mBottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
            mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        }
    }

    private void initBottomSheetViews() {
        // bottomSheet must be a CoordinatorLayout child whose layout params carry a
        // BottomSheetBehavior, otherwise from() throws.
        mBottomSheetBehavior = BottomSheetBehavior.from(bottomSheet);
        // The behavior accepts STATE_HIDDEN only for hideable sheets, so this has to precede the
        // next line. The menu therefore starts hidden.
        mBottomSheetBehavior.setHideable(true);
        mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        mBottomSheetBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View view, int newState) {
                // Clearing the flag here means a later keyboard hide will not reopen a menu the
                // user has already dismissed.
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    needMenu = false;
                }
            }

            @Override
            public void onSlide(@NonNull View view, float v) {
            }
        });

        // Needs mContext, which is why attachActivity must come before attachViews.
        if (!hasCamera()) {
            menuCameraV.setVisibility(View.GONE);
        }

        // Each menu item hides the sheet first and then starts its own source.
        menuCameraV.setOnClickListener(dclick -> {
            mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
            getPhotoCamera();
        });

        menuGalleryV.setOnClickListener(dclick -> {
            mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
            getLocalFiles();
        });

        // Google Drive скрыт
        menuDriveV.setVisibility(View.GONE);
        menuDriveV.setOnClickListener(dclick -> {
            mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);

            if (mFragment == null) {
                ((AppCompatActivity) mContext).startActivityForResult(GoogleDriveActivity.buildIntent(mContext), REQUEST_CODE_GOOGLE_DRIVE);
            } else {
                mFragment.startActivityForResult(GoogleDriveActivity.buildIntent(mContext), REQUEST_CODE_GOOGLE_DRIVE);
            }
        });

        // Only the sign-in is started here. The host must call checkDropboxToken once the user
        // returns, and the flag set below then leads to DropBoxActivity.
        menuDropboxV.setOnClickListener(dclick -> {
            // Start the remote authentication
            Auth.startOAuth2Authentication(mContext, mContext.getString(R.string.APP_KEY));
            needActivity = true;
            mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        });

        menuCancelV.setOnClickListener(dclick -> mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN));

        // Keyboard handling is installed only for the AttachFilesBlock setup.
        if (edFilesDocuments != null) {
            InputMethodManager im = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
            softKeyboard = new SoftKeyboard(mainContainer, im);
            softKeyboard.setSoftKeyboardCallback(new SoftKeyboard.SoftKeyboardChanged() {
                @Override
                public void onSoftKeyboardHide() {
                    Log.e("my", "onSoftKeyboardHide");
                    // The sheet was requested while the keyboard was up, so it opens now that the
                    // keyboard is gone, and the request is consumed.
                    if (needMenu) {
                        mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);

                        needMenu = false;
                    }
                }

                @Override
                public void onSoftKeyboardShow() {
                    Log.e("my", "onSoftKeyboardShow");
                    // Hides the sheet whenever the keyboard appears, so the sheet does not stay
                    // open under it.
                    mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
                }
            });

            edFilesDocuments.setAttachButtonOnClickListener(dclick -> {
                Log.e("my", "setAttachButtonOnClickListener");

                // With the keyboard up, the listener closes the keyboard, sets needMenu and
                // expands the sheet. The hide callback that follows expands it again and clears
                // the flag. With the keyboard already down, the sheet just expands.
                if (softKeyboard.isKeyboardShow()) {
                    softKeyboard.closeSoftKeyboard();
                    needMenu = true;
                }
                mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                Log.e("my", "setAttachButtonOnClickListener" + softKeyboard.isKeyboardShow());
            });
        }

        if (mCommentBlock != null) {
            mCommentBlock.setAttachClickListener(dclick -> {
                // With no SoftKeyboard watcher in this setup, needMenu is cleared only when the
                // sheet reaches STATE_HIDDEN.
                needMenu = true;
                mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            });
        }

        if (butChangeAvatar != null) {
            butChangeAvatar.setOnClickListener(dclick -> {
                needMenu = true;
                mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            });
        }

        if (butAttach != null) {
            butAttach.setOnClickListener(dclick -> {
                needMenu = true;
                mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            });
        }
    }

    /* METHOD CAMERA */

    private boolean hasCamera() {
        // FEATURE_CAMERA_ANY is true for any front, back or external camera.
        return mContext.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY);
    }

    private void getPhotoCamera() {
        // Names the photo after the current time in milliseconds, so each shot gets a fresh name
        // of the form <millis>.jpg.
        mAvatarManager.setFileName(String.valueOf(Calendar.getInstance().getTimeInMillis()) + ".jpg");
        // AvatarManager handles the camera permission and the launch. The result comes back under
        // REQUEST_CODE_PHOTO_RESULT.
        mAvatarManager.getImageWithRuntimePermission(REQUEST_CODE_PHOTO_RESULT);
    }

    /* METHOD LOCAL_STORAGE */

    private void getLocalFiles() {
        // Below API 23, storage permissions are granted at install time, so the picker opens
        // directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (checkPermission()) {
                startLocalStorage();
            } else {
                requestPermission();
            }
        } else {
            startLocalStorage();
        }
    }

    private void startLocalStorage() {
        if (mFragment == null) {
            ((AppCompatActivity) mContext).startActivityForResult(getFileChooserIntent(), REQUEST_CODE_LOCAL_FILE_RESULT);
        } else {
            mFragment.startActivityForResult(getFileChooserIntent(), REQUEST_CODE_LOCAL_FILE_RESULT);
        }
    }

    private Intent getFileChooserIntent() {
        String[] mimeTypes = {"image/*", "application/pdf"};

        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        // CATEGORY_OPENABLE restricts results to content that ContentResolver can open as a
        // stream.
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            intent.setType("*/*");
            intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);
        } else {
            String tmpMimeTypes = "";
            for (int i = 0; i < mimeTypes.length; i++) {
                tmpMimeTypes = tmpMimeTypes + mimeTypes[i] + "|";
            }
            intent.setType(tmpMimeTypes.substring(0, tmpMimeTypes.length() - 1));
        }

        return intent;
    }

    public boolean checkPermission() {
        // Both storage permissions must be granted for the local picker to open.
        boolean canWrite = PermissionUtils.isPermissionGranted(mContext, WRITE_EXTERNAL_STORAGE);
        boolean canRead = PermissionUtils.isPermissionGranted(mContext, READ_EXTERNAL_STORAGE);

        return canWrite && canRead;
    }

    /**
     * Вызвать после метода {@link #checkPermission()}.
     */
    public void requestPermission() {
        // Asks for both permissions in one request. The result goes to the activity's
        // onRequestPermissionsResult, which has to forward it to this helper.
        PermissionUtils.requestPermission((AppCompatActivity) mContext, new String[]{WRITE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE}, PERMISSION_REQUEST_CODE);
    }
}
