package lt.dormelix.ui.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import androidx.annotation.StringRes;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import lt.dormelix.R;

/**
 * Runtime permission helpers: checking, asking (from an activity or a fragment, so the answer
 * reaches that one's onRequestPermissionsResult) and telling the user when a permission the
 * screen needs was refused. At most one such explanation dialog is shown at a time; call
 * {@link #dismissDenyDialog()} when its screen goes away.
 */
public class PermissionUtils {

    private static AlertDialog sDenyDialog;

    public static boolean isPermissionGranted(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Asks for the permissions that are not granted yet; the answer goes to the activity.
     */
    public static void requestPermission(Activity activity, String[] permissions, int requestCode) {
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
    }

    /**
     * Asks for the permissions; the answer goes to the fragment.
     */
    public static void requestPermission(Fragment fragment, String[] permissions, int requestCode) {
        fragment.requestPermissions(permissions, requestCode);
    }

    /**
     * Call after a permission answer arrived. If one of the permissions is still refused, a
     * dialog explains why it is needed (messageRes). While Android still lets the app ask, the
     * dialog asks again; once the user chose not to be asked, it leads to the app's system
     * settings instead.
     */
    public static void requestPermissionResult(AppCompatActivity activity, String[] permissions, @StringRes int messageRes) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        boolean denied = false;
        boolean canAskAgain = false;
        for (String permission : permissions) {
            if (!isPermissionGranted(activity, permission)) {
                denied = true;
                if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                    canAskAgain = true;
                }
            }
        }
        if (!denied) {
            return;
        }

        dismissDenyDialog();
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setMessage(messageRes)
                .setNegativeButton(R.string.cancel, (dialog, which) -> dialog.dismiss());
        if (canAskAgain) {
            builder.setPositiveButton(R.string.ok, (dialog, which) ->
                    ActivityCompat.requestPermissions(activity, permissions, 0));
        } else {
            builder.setPositiveButton(R.string.go_to_settings, (dialog, which) -> {
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.addCategory(Intent.CATEGORY_DEFAULT);
                intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
                activity.startActivity(intent);
            });
        }
        sDenyDialog = builder.create();
        sDenyDialog.setOnDismissListener(dialog -> {
            if (sDenyDialog == dialog) {
                sDenyDialog = null;
            }
        });
        sDenyDialog.show();
    }

    /**
     * Closes the explanation dialog, if one is showing.
     */
    public static void dismissDenyDialog() {
        if (sDenyDialog != null) {
            AlertDialog dialog = sDenyDialog;
            sDenyDialog = null;
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        }
    }
}
