/*
 * Drives the attach-a-file bottom-sheet menu of a host screen, turning each menu tap into an
 * activity launch for the camera, the local file chooser, Google Drive or Dropbox, under request
 * codes the host uses to route results. The host calls attachActivity (and attachFragment when a
 * fragment should receive results) before attachViews, because attachViews already reads the
 * context. The needMenu flag and a SoftKeyboard callback make the keyboard and the menu take turns
 * on screen. After the camera returns, getFile hands back the capture file that getPhotoCamera
 * created, and getFile(Uri) resolves chooser results.
 */
package lt.dormelix.ui.utils;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import com.dropbox.core.android.Auth;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.io.File;
import java.io.IOException;
import java.util.List;

import javax.inject.Inject;

import lt.dormelix.R;
import lt.dormelix.ui.activities.DropBoxActivity;
import lt.dormelix.ui.activities.GoogleDriveActivity;
import lt.dormelix.ui.widgets.AttachFilesBlock;
import lt.dormelix.ui.widgets.CreateCommentBlock;
import lt.dormelix.ui.widgets.ImageText;

@Deprecated
public class AttachHelper {

    /**
     * Result codes shared with the host, which must match them in its onActivityResult to tell
     * camera, chooser, Dropbox and Drive results apart.
     */
    public static final int REQUEST_CODE_LOCAL_FILE_RESULT = 9901;
    public static final int REQUEST_CODE_DROPBOX = 9902;
    public static final int REQUEST_CODE_GOOGLE_DRIVE = 9903;
    public static final int REQUEST_CODE_PHOTO_RESULT = 9904;

    private LocalFilesHelper mLocalFilesHelper;

    private Context mContext;
    /**
     * needActivity marks a pending Dropbox sign-in for checkDropboxToken, and needMenu marks that
     * the menu should open once the keyboard is gone.
     */
    private boolean needActivity = false, needMenu = false;
    private SoftKeyboard softKeyboard;
    private CoordinatorLayout mainContainer;

    private Fragment mFragment;
    private AttachFilesBlock edFilesDocuments;
    private CreateCommentBlock mCommentBlock;
    private File mFile;

    private TextView menuCancelV;
    private ImageText menuCameraV, menuDropboxV, menuDriveV, menuGalleryV;
    private LinearLayout bottomSheet;
    private BottomSheetBehavior mBottomSheetBehavior;
    /**
     * Only the storage permission request issued by requestPermission carries this code, and
     * onRequestPermissionsResult ignores every other code.
     */
    private final int PERMISSION_REQUEST_CODE = 1111;

    @Inject
    public AttachHelper(LocalFilesHelper localFilesHelper) {
        mLocalFilesHelper = localFilesHelper;
    }


    /**
     * Set this before attachViews, which uses it for the camera check and the input method
     * service. Without a fragment it must be an AppCompatActivity, since launches cast it.
     */
    public void attachActivity(Context context) {
        mContext = context;
    }

    public void attachFragment(Fragment fragment) {
        mFragment = fragment;
    }

    /**
     * Variant for an AttachFilesBlock, the only path that wires up soft keyboard coordination.
     */
    public void attachViews(CoordinatorLayout main, TextView menuCancelV, ImageText menuDropboxV,
                            ImageText menuDriveV, ImageText menuGalleryV, ImageText menuCameraV,
                            LinearLayout bottomSheet, AttachFilesBlock edFilesDocuments) {
        mainContainer = main;
        this.menuCancelV = menuCancelV;
        this.menuDropboxV = menuDropboxV;
        this.menuDriveV = menuDriveV;
        this.menuGalleryV = menuGalleryV;
        this.menuCameraV = menuCameraV;
        this.bottomSheet = bottomSheet;
        this.edFilesDocuments = edFilesDocuments;
        initBottomSheetViews();

    }

    /**
     * Variant for a CreateCommentBlock, whose attach tap opens the menu directly with no keyboard
     * handling.
     */
    public void attachViews(CoordinatorLayout main, TextView menuCancelV, ImageText menuDropboxV,
                            ImageText menuDriveV, ImageText menuGalleryV, ImageText menuCameraV,
                            LinearLayout bottomSheet, CreateCommentBlock mCommentBlock) {
        mainContainer = main;
        this.menuCancelV = menuCancelV;
        this.menuDropboxV = menuDropboxV;
        this.menuDriveV = menuDriveV;
        this.menuGalleryV = menuGalleryV;
        this.menuCameraV = menuCameraV;
        this.bottomSheet = bottomSheet;
        this.mCommentBlock = mCommentBlock;
        initBottomSheetViews();
    }

    /**
     * Drops the host references and the keyboard listener, so the helper must be attached again
     * before any further menu action.
     */
    public void clearData() {
        if (softKeyboard != null) {
            softKeyboard.unRegisterSoftKeyboardCallback();
        }
        mContext = null;
        mFragment = null;
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case PERMISSION_REQUEST_CODE:
                // Only the first result is checked, which matches the single permission that
                // requestPermission asks for. An empty array counts as a denial.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    startLocalStorage();
                } else {
                    Toast.makeText(mContext, mContext.getString(R.string.offer_permission_local_store_text), Toast.LENGTH_LONG).show();
                }
                break;
        }
    }

    /**
     * Acts only after the Dropbox item set needActivity and a token is now present, then clears
     * the flag so later calls with the same token do not reopen the browser.
     */
    public void checkDropboxToken() {
        //dropbox token
        String accessToken = Auth.getOAuth2Token();
        if (accessToken != null && needActivity) {
            if (mFragment == null)
                ((AppCompatActivity) mContext).startActivityForResult(
                        DropBoxActivity.buildIntent(mContext, accessToken), REQUEST_CODE_DROPBOX);
            else
                mFragment.startActivityForResult(
                        DropBoxActivity.buildIntent(mContext, accessToken), REQUEST_CODE_DROPBOX);
            needActivity = false;
        }
    }

    /**
     * Returns the camera target file created by getPhotoCamera, passing it first to compressImage
     * as a path-only Uri built from the file path. Returns null if no capture was prepared.
     */
    public File getFile() {
        if (mFile != null) {
            mLocalFilesHelper.compressImage(Uri.parse(mFile.toString()));
        }
        return mFile;
    }

    /**
     * Resolves a chooser result to a File through LocalFilesHelper, giving null when no path can
     * be found.
     */
    public File getFile(Uri uri) {
        String path = mLocalFilesHelper.getPath(mContext, uri);
        return path == null ? null : new File(path);
    }

    public void hideBottomSheetMenu() {
        mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
    }

    /**
     * Starts the sheet hidden but hideable, hides it before each menu action, and hides the camera
     * item on devices without any camera.
     */
    private void initBottomSheetViews() {
        mBottomSheetBehavior = BottomSheetBehavior.from(bottomSheet);
        mBottomSheetBehavior.setHideable(true);
        mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        //Set callbacks
        mBottomSheetBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                // Clearing the flag on every hide stops a later keyboard dismissal from popping
                // the menu back open.
                if (newState == BottomSheetBehavior.STATE_HIDDEN) needMenu = false;
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {

            }
        });

        // show/hide buttons
        if (!hasCamera()) menuCameraV.setVisibility(View.GONE);

        //set button clicks
        this.menuCameraV.setOnClickListener(view -> {
            mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
            getPhotoCamera();
        });
        this.menuGalleryV.setOnClickListener(view -> {
            mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
            getLocalFiles();
        });
        this.menuDriveV.setOnClickListener(view -> {
            mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
            if (mFragment == null)
                ((AppCompatActivity) mContext).startActivityForResult(
                        GoogleDriveActivity.buildIntent(mContext), REQUEST_CODE_GOOGLE_DRIVE);
            else mFragment.startActivityForResult(
                    GoogleDriveActivity.buildIntent(mContext), REQUEST_CODE_GOOGLE_DRIVE);
        });
        this.menuDropboxV.setOnClickListener(view -> {
            // The token becomes available only after the sign-in flow returns, so the flag defers
            // the browser launch to checkDropboxToken.
            Auth.startOAuth2Authentication(mContext, mContext.getString(R.string.APP_KEY));
            needActivity = true;
            mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        });
        this.menuCancelV.setOnClickListener(view -> mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN));

        // keep the menu and the soft keyboard from showing at the same time
        if (edFilesDocuments != null) {
            InputMethodManager inputMethodManager = (InputMethodManager)
                    mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
            softKeyboard = new SoftKeyboard(mainContainer, inputMethodManager);
            softKeyboard.setSoftKeyboardCallback(new SoftKeyboard.SoftKeyboardChanged() {
                @Override
                public void onSoftKeyboardHide() {
                    if (needMenu) mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                }

                @Override
                public void onSoftKeyboardShow() {
                    mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
                }
            });
            // With the keyboard open the menu is not expanded here, because onSoftKeyboardShow
            // would hide it. It opens from onSoftKeyboardHide instead.
            edFilesDocuments.setAttachButtonOnClickListener(view -> {
                needMenu = true;
                if (softKeyboard.isKeyboardShow()) {
                    softKeyboard.closeSoftKeyboard();
                } else {
                    mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                }
            });
        }

        if (mCommentBlock != null) {
            mCommentBlock.setAttachClickListener(view -> {
                needMenu = true;
                mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            });
        }
    }

    private boolean hasCamera() {
        return mContext.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY);
    }

    private void getPhotoCamera() {
        Intent captureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // If no camera app can handle the intent, the tap does nothing.
        if (captureIntent.resolveActivity(mContext.getPackageManager()) != null) {
            try {
                mFile = mLocalFilesHelper.createImageFile(mContext);
            } catch (IOException ex) {
                // Error occurred while creating the File
                mFile = null;
                Toast.makeText(mContext, mContext.getString(R.string.error), Toast.LENGTH_LONG).show();
            }
            // Continue only if the File was successfully created
            if (mFile != null) {
                Uri photoURI = FileProvider.getUriForFile(mContext,
                        "lt.dormelix.fileprovider",
                        mFile);
                captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                // A FileProvider Uri is unreadable to other apps until granted, so read and write
                // access go to every app that can take the capture intent.
                List<ResolveInfo> resInfoList = mContext.getPackageManager().queryIntentActivities(captureIntent, PackageManager.MATCH_DEFAULT_ONLY);
                for (ResolveInfo resolveInfo : resInfoList) {
                    String packageName = resolveInfo.activityInfo.packageName;
                    mContext.grantUriPermission(packageName, photoURI, Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                }
                if (mFragment == null)
                    ((AppCompatActivity) mContext).startActivityForResult(captureIntent, REQUEST_CODE_PHOTO_RESULT);
                else mFragment.startActivityForResult(captureIntent, REQUEST_CODE_PHOTO_RESULT);

            }
        }
    }

    private void getLocalFiles() {
        // From Android M the storage permission is granted at runtime, so the chooser waits for
        // the grant. Earlier versions hold it from install.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (checkPermission()) {
                // Permission already granted
                startLocalStorage();
            } else {
                requestPermission();
            }
        } else {
            startLocalStorage();
        }
    }

    private void startLocalStorage() {
        if (mFragment == null)
            ((AppCompatActivity) mContext).startActivityForResult(getFileChooserIntent(), REQUEST_CODE_LOCAL_FILE_RESULT);
        else
            mFragment.startActivityForResult(getFileChooserIntent(), REQUEST_CODE_LOCAL_FILE_RESULT);
    }

    /**
     * Limits the chooser to images and PDFs.
     */
    private Intent getFileChooserIntent() {
        final String[] mimeTypes = {"image/*", "application/pdf"};
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            String mimeTypesStr = "";
            for (String mimeType : mimeTypes) {
                mimeTypesStr += mimeType + "|";
            }
            intent.setType(mimeTypesStr.substring(0, mimeTypesStr.length() - 1));
        } else {
            // The wildcard type keeps every provider eligible, while EXTRA_MIME_TYPES narrows the
            // choice to the two listed types.
            intent.setType("*/*");
            intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);
        }

        return intent;
    }

    public boolean checkPermission() {
        int result = ContextCompat.checkSelfPermission(mContext,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);

        return result == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * The request always goes through the activity, so its permission callback has to forward the
     * result to onRequestPermissionsResult.
     */
    public void requestPermission() {
        ActivityCompat.requestPermissions((AppCompatActivity) mContext,
                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                PERMISSION_REQUEST_CODE);

    }

}
