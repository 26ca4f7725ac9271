package lt.dormelix.ui.utils;

import android.Manifest;
import android.app.Activity;
import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.Toast;

import androidx.annotation.StringRes;
import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;
import androidx.exifinterface.media.ExifInterface;
import androidx.fragment.app.Fragment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.List;

import javax.inject.Inject;

import lt.dormelix.BuildConfig;
import lt.dormelix.R;

/**
 * Takes a photo with the camera app and prepares it for upload.
 * <ol>
 * <li>{@link #setFileName(String)} names the photo, {@link #getImageWithRuntimePermission(int)}
 * asks for the camera permission if needed and starts the camera for the given request code;
 * the host forwards permission answers to {@link #handleRuntimePermissions(int, int[], int)}.</li>
 * <li>When the camera returns, the host passes the result to
 * {@link #handleFullsizeImage(int, int, Intent)}, which turns the full-size photo upright, scales
 * it down and reports the prepared file to the host's onActivityResult under the given request
 * code.</li>
 * <li>{@link #getCroppedFile()} then returns the prepared file.</li>
 * </ol>
 * Results go to the attached fragment if there is one, otherwise to the attached activity.
 */
public class AvatarManager {

    /**
     * Request code of the camera permission request.
     */
    public static final int REQUEST_CODE_CAMERA_PERMISSION = 9910;
    /**
     * Extra of the prepared-photo result holding the file's absolute path.
     */
    public static final String EXTRA_IMAGE_PATH = "AvatarManager.image_path";

    private static final String FILE_PROVIDER_AUTHORITY = BuildConfig.APPLICATION_ID + ".provider";
    private static final int MAX_IMAGE_SIDE = 1600;
    private static final int JPEG_QUALITY = 85;

    private final Context mCtx;
    private Activity mActivity;
    private Fragment mFragment;

    private String mFileName;
    private File mPhotoFile;
    private File mCroppedFile;
    private int mPendingRequestCode;

    @Inject
    public AvatarManager(Context ctx) {
        mCtx = ctx;
    }

    public void attach(Activity activity) {
        mActivity = activity;
    }

    public void attach(Fragment fragment) {
        mFragment = fragment;
        if (fragment.getActivity() != null) {
            mActivity = fragment.getActivity();
        }
    }

    public void setFileName(String fileName) {
        mFileName = fileName;
    }

    /**
     * The prepared photo of the last {@link #handleFullsizeImage(int, int, Intent)}, or null.
     */
    public File getCroppedFile() {
        return mCroppedFile;
    }

    /**
     * Starts the camera for requestCode, first asking for the camera permission when it is not
     * granted (the camera starts once it is, through handleRuntimePermissions).
     */
    public void getImageWithRuntimePermission(int requestCode) {
        mPendingRequestCode = requestCode;
        if (PermissionUtils.isPermissionGranted(getContext(), Manifest.permission.CAMERA)) {
            startCamera(requestCode);
            return;
        }
        String[] permissions = {Manifest.permission.CAMERA};
        if (mFragment != null) {
            PermissionUtils.requestPermission(mFragment, permissions, REQUEST_CODE_CAMERA_PERMISSION);
        } else if (mActivity != null) {
            ActivityCompat.requestPermissions(mActivity, permissions, REQUEST_CODE_CAMERA_PERMISSION);
        }
    }

    /**
     * Answer to the camera permission request: starts the camera when granted, otherwise tells
     * the user why the camera cannot be used (deniedMessage). Other request codes are ignored.
     */
    public void handleRuntimePermissions(int requestCode, int[] grantResults, @StringRes int deniedMessage) {
        if (requestCode != REQUEST_CODE_CAMERA_PERMISSION) {
            return;
        }
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            startCamera(mPendingRequestCode);
        } else {
            Toast.makeText(getContext(), deniedMessage, Toast.LENGTH_LONG).show();
        }
    }

    private void startCamera(int requestCode) {
        Context context = getContext();
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        try {
            mPhotoFile = createPhotoFile(context);
        } catch (IOException e) {
            e.printStackTrace();
            Toast.makeText(context, R.string.error, Toast.LENGTH_LONG).show();
            return;
        }
        Uri photoUri = FileProvider.getUriForFile(context, FILE_PROVIDER_AUTHORITY, mPhotoFile);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // The camera app writes through the uri, so it needs the grant explicitly.
        List<ResolveInfo> cameras = context.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
        for (ResolveInfo info : cameras) {
            context.grantUriPermission(info.activityInfo.packageName, photoUri,
                    Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        try {
            if (mFragment != null) {
                mFragment.startActivityForResult(intent, requestCode);
            } else {
                mActivity.startActivityForResult(intent, requestCode);
            }
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, R.string.error, Toast.LENGTH_LONG).show();
        }
    }

    private File createPhotoFile(Context context) throws IOException {
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) {
            dir = new File(context.getFilesDir(), Environment.DIRECTORY_PICTURES);
        }
        if (!dir.exists() && !dir.mkdirs()) {
            throw new IOException("Cannot create " + dir);
        }
        String name = mFileName != null && !mFileName.isEmpty() ? mFileName : System.currentTimeMillis() + ".jpg";
        File file = new File(dir, name);
        if (!file.exists() && !file.createNewFile()) {
            throw new IOException("Cannot create " + file);
        }
        return file;
    }

    /**
     * Call with the camera's result. On success the photo is turned upright (from its EXIF
     * orientation), scaled so its longest side is at most 1600 px, saved as a separate JPEG and
     * reported to the host's onActivityResult with requestCode, RESULT_OK and an intent holding
     * {@link #EXTRA_IMAGE_PATH}. A cancelled or empty capture does nothing.
     */
    public void handleFullsizeImage(int requestCode, int resultCode, Intent data) {
        if (resultCode != Activity.RESULT_OK || mPhotoFile == null || !mPhotoFile.isFile() || mPhotoFile.length() == 0) {
            return;
        }
        File prepared = prepareImage(mPhotoFile);
        mPhotoFile = null;
        if (prepared == null) {
            Toast.makeText(getContext(), R.string.error, Toast.LENGTH_LONG).show();
            return;
        }
        mCroppedFile = prepared;

        Activity host = mFragment != null && mFragment.getActivity() != null ? mFragment.getActivity() : mActivity;
        if (host == null) {
            return;
        }
        Intent result = new Intent();
        result.putExtra(EXTRA_IMAGE_PATH, prepared.getAbsolutePath());
        if (mFragment != null) {
            mFragment.onActivityResult(requestCode, Activity.RESULT_OK, result);
            return;
        }
        PendingIntent pendingResult = host.createPendingResult(requestCode, result, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);
        try {
            pendingResult.send(Activity.RESULT_OK);
        } catch (PendingIntent.CanceledException e) {
            e.printStackTrace();
        }
    }

    private File prepareImage(File source) {
        String path = source.getAbsolutePath();
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, bounds);
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            return null;
        }
        int sampleSize = 1;
        while (Math.max(bounds.outWidth, bounds.outHeight) / (sampleSize * 2) >= MAX_IMAGE_SIDE) {
            sampleSize *= 2;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sampleSize;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            return null;
        }

        Matrix matrix = new Matrix();
        int longest = Math.max(bitmap.getWidth(), bitmap.getHeight());
        if (longest > MAX_IMAGE_SIDE) {
            float scale = MAX_IMAGE_SIDE / (float) longest;
            matrix.postScale(scale, scale);
        }
        matrix.postRotate(readRotation(path));
        Bitmap upright = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);

        File target = new File(source.getParentFile(), "prepared_" + source.getName());
        try (OutputStream out = new FileOutputStream(target)) {
            upright.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, out);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            if (upright != bitmap) {
                upright.recycle();
            }
            bitmap.recycle();
        }
        return target;
    }

    private static int readRotation(String path) {
        try {
            int orientation = new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    return 0;
            }
        } catch (IOException e) {
            return 0;
        }
    }

    private Context getContext() {
        if (mFragment != null && mFragment.getContext() != null) {
            return mFragment.getContext();
        }
        return mActivity != null ? mActivity : mCtx;
    }
}
