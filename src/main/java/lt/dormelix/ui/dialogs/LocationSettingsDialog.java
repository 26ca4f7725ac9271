package lt.dormelix.ui.dialogs;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import lt.dormelix.R;
import lt.dormelix.ui.activities.BaseActivity;

/**
 * Explains that the app needs the location permission, which the user refused for good, and
 * offers to open the app's system settings. Confirming returns RESULT_OK; the caller then opens
 * the settings screen.
 */
public class LocationSettingsDialog extends DialogActivity implements BaseActivity.PreventShowLogin {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.dialog_phone_settings);
        setTitle(getString(R.string.offer_check_location_services_title));

        TextView info = (TextView) findViewById(R.id.tv_info);
        info.setText(getString(R.string.offer_permission_location_services_text));
        // The layout's screenshot shows the phone permission, not the location one.
        ImageView image = (ImageView) findViewById(R.id.iv_image);
        image.setVisibility(View.GONE);

        addConfirmButtonWithPaddings(getString(R.string.go_to_settings), true);
        cancelButtonVisibility(false);
    }

    @Override
    public void setDialogResult() {
        super.setDialogResult();
        setResult(Activity.RESULT_OK, new Intent());
    }
}
