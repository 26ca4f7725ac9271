/*
 * Leads a screen to a usable GPS state. It first makes sure both location permissions are granted,
 * then checks that the GPS provider is on, and calls the listener only when both hold. The host
 * must call initActivity before requestData, forward its permission and activity results to the
 * matching methods here, and call detachData to drop the references. When a fragment is attached,
 * requests and dialogs go through it so the fragment's callbacks get the results. A denied request
 * is asked once more. If GPS is off, an info dialog is shown, and its OK result opens location
 * settings.
 */
package lt.dormelix.ui.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.os.Build;
import android.provider.Settings;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import javax.inject.Inject;

import lt.dormelix.R;

public class GPSLocationHelper {

    /**
     * Request code for the GPS-off dialog, matched again in onActivityResult.
     */
    private final int GET_LOCATION_REQUEST = 200;
    private final int REQUEST_CODE_RUNTIME_PERMISSIONS_LOCATION = 20;
    private GPSLocationGrantedListener mListener;
    private Fragment mFragment;
    private Activity mActivity;
    /**
     * Set once a denied request has been repeated. Each requestData resets it, so every new
     * attempt can ask twice.
     */
    private boolean mAskedAgain;

    @Inject
    public GPSLocationHelper() {
    }


    /**
     * Permission state is always read from the activity; only the request itself goes through the
     * fragment when one is attached.
     */
    public void requestData() {

        mAskedAgain = false;
        if (mFragment == null) {
            if (!PermissionUtils.isPermissionGranted(mActivity, Manifest.permission.ACCESS_FINE_LOCATION) ||
                    !PermissionUtils.isPermissionGranted(mActivity, Manifest.permission.ACCESS_COARSE_LOCATION)) {
                PermissionUtils.requestPermission(mActivity,
                        new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION},
                        REQUEST_CODE_RUNTIME_PERMISSIONS_LOCATION);
            } else {
                checkGPS();
            }
        } else {
            if (!PermissionUtils.isPermissionGranted(mActivity, Manifest.permission.ACCESS_FINE_LOCATION) ||
                    !PermissionUtils.isPermissionGranted(mActivity, Manifest.permission.ACCESS_COARSE_LOCATION)) {
                PermissionUtils.requestPermission(mFragment,
                        new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION},
                        REQUEST_CODE_RUNTIME_PERMISSIONS_LOCATION);
            } else {
                checkGPS();
            }
        }
    }

    /**
     * The fragment must be attached when this runs, because its activity is read once here and
     * used for every later permission and service check.
     */
    public void initActivity(Fragment fragment, GPSLocationGrantedListener listener) {
        mFragment = fragment;
        mActivity = fragment.getActivity();
        mListener = listener;
    }

    /**
     * Does not clear mFragment, so a fragment set earlier stays in use until detachData.
     */
    public void initActivity(Activity activity, GPSLocationGrantedListener listener) {
        mActivity = activity;
        mListener = listener;
    }

    /**
     * After this, any call that reaches mActivity throws NullPointerException until initActivity
     * runs again.
     */
    public void detachData() {
        mActivity = null;
        mFragment = null;
        mListener = null;
    }

    public void onActivityResult(int requestCode, int resultCode) {
        // Only a RESULT_OK result for GET_LOCATION_REQUEST opens the location settings.
        if (requestCode == GET_LOCATION_REQUEST && resultCode == Activity.RESULT_OK) {
            Intent i = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
            if (mFragment == null) {
                mActivity.startActivity(i);
            } else {
                mFragment.startActivity(i);
            }
        }
    }

    /**
     * Other request codes are ignored, so a host can forward every permission result here.
     */
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == REQUEST_CODE_RUNTIME_PERMISSIONS_LOCATION) {
            // Fine and coarse must both be granted. Fewer than two results, as when a request is
            // cancelled, counts as denied.
            if (grantResults.length > 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED
                    && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                checkGPS();
            } else {
                // Asks again once on denial. Without a fragment, the cast requires the host
                // activity to be an AppCompatActivity.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !mAskedAgain) {
                    mAskedAgain = true;
                    if (mFragment == null) {
                        PermissionUtils.requestPermission((AppCompatActivity) mActivity,
                                new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION},
                                requestCode);
                    } else {
                        PermissionUtils.requestPermission(mFragment,
                                new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION},
                                requestCode);
                    }
                }
            }
        }
    }

    /**
     * A missing LocationManager, or any exception from the provider query, counts as GPS off.
     */
    private void checkGPS() {
        LocationManager lm = (LocationManager) mActivity.getSystemService(Context.LOCATION_SERVICE);
        boolean gps_enabled = false;

        try {
            if (lm != null) {
                gps_enabled = lm.isProviderEnabled(
                        LocationManager.GPS_PROVIDER);
            }
        } catch (Exception e) {
        }

        if (!gps_enabled) {
            if (mFragment == null) {
                Common.showInfoDialog(mActivity,
                        mActivity.getString(R.string.offer_check_location_services_title),
                        mActivity.getString(R.string.offer_check_location_services_text), true,
                        mActivity.getString(R.string.drawer_settings), GET_LOCATION_REQUEST);
            } else {
                Common.showInfoDialog(
                        mFragment,
                        mActivity.getString(R.string.offer_check_location_services_title),
                        mActivity.getString(R.string.offer_check_location_services_text), true,
                        mActivity.getString(R.string.drawer_settings), GET_LOCATION_REQUEST);
            }
        } else {
            // The listener may be null, in which case a successful check does nothing.
            if (mListener != null) {
                mListener.onGPSLocationGranted();
            }
        }
    }

    /**
     * Called on each successful check, once the permissions are granted and GPS is on.
     */
    public interface GPSLocationGrantedListener {
        void onGPSLocationGranted();
    }
}
