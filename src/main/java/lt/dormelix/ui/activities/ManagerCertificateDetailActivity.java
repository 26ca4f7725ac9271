/*
 * Shows a manager's certificate: a badge image chosen from the certificate level and account type,
 * the certificate number and the manager's name, under a toolbar titled from the intent. Callers
 * build the launch intent with buildIntent, which turns the two enums into ints. onCreate reads
 * them back under the same keys, converts them with Account.Type.valueOf and
 * Account.Level.valueOf, and initCompanyManagerData then fills the views. The toolbar's up arrow
 * behaves like the back button.
 */
package lt.dormelix.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import lt.dormelix.R;
import lt.dormelix.entities.Account;

public class ManagerCertificateDetailActivity extends BaseActivity {

  @BindView(R.id.container)
  ConstraintLayout mContainer;
  @BindView(R.id.toolbar)
  Toolbar mToolbar;
  @BindView(R.id.certificate_image)
  ImageView certificateImage;
  @BindView(R.id.certificate_number)
  TextView certificateNumberText;
  @BindView(R.id.manager_name)
  TextView certificateManagerName;
  @BindView(R.id.benefits_of_certificate)
  TextView benefitsCertificate;

  /**
   * These four fields are filled from the intent in onCreate and must be set before
   * initCompanyManagerData runs.
   */
  private Account.Type certificateType;
  private Account.Level certificateLevel;
  private String certificateNumber;
  private String managerName;

  public static final String EXTRA_CERTIFICATE =
      "ManagerCertificateDetailActivity_EXTRA_CERTIFICATE";
  public static final String EXTRA_CERTIFICATE_NUMBER =
      "ManagerCertificateDetailActivity_EXTRA_CERTIFICATE_NUMBER";
  public static final String EXTRA_MANAGER_NAME =
      "ManagerCertificateDetailActivity_EXTRA_MANAGER_NAME";
  public static final String EXTRA_CERTIFICATE_LEVEL =
      "ManagerCertificateDetailActivity_EXTRA_CERTIFICATE_LEVEL";

  /**
   * The type and level travel as their getValue() ints. The title goes under the literal key that
   * onCreate reads back.
   */
  public static Intent buildIntent(Context context, Account.Type certificateType,
                                   Account.Level certificateLevel, String certificateNumber,
                                   String certificateTitle, String managerName) {
    Intent intent = new Intent(context, ManagerCertificateDetailActivity.class);
    intent.putExtra(EXTRA_CERTIFICATE, certificateType.getValue());
    intent.putExtra(EXTRA_CERTIFICATE_NUMBER, certificateNumber);
    // A null manager name is left out of the intent. onCreate then reads null, and setText on a
    // TextView shows an empty string for it.
    if (managerName != null)
      intent.putExtra(EXTRA_MANAGER_NAME, managerName);
    intent.putExtra(EXTRA_CERTIFICATE_LEVEL, certificateLevel.getValue());
    intent.putExtra("BaseActivity.extra_title", certificateTitle);

    return intent;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_manager_certificate);

    // Binding must follow setContentView, because the annotated views are looked up in the layout
    // just inflated.
    ButterKnife.bind(this);

    // A missing extra falls back to 0, which valueOf receives like any other int.
    certificateType = Account.Type
        .valueOf(getIntent().getIntExtra(EXTRA_CERTIFICATE, 0));
    certificateLevel = Account.Level.valueOf(getIntent()
        .getIntExtra(EXTRA_CERTIFICATE_LEVEL, 0));
    certificateNumber = getIntent().getStringExtra(EXTRA_CERTIFICATE_NUMBER);
    String title = getIntent().getStringExtra("BaseActivity.extra_title");
    managerName = getIntent().getStringExtra(EXTRA_MANAGER_NAME);

    setupToolbar(title);

    // LinkMovementMethod makes links inside the benefits text respond to taps.
    benefitsCertificate.setMovementMethod(LinkMovementMethod.getInstance());

    initCompanyManagerData();
  }

  public void initCompanyManagerData() {
    // Example: level SILVER with type FORWARDER shows expeditors_silver, while SILVER with any
    // other type shows transport_silver. Any level outside these three cases keeps the image set
    // by the layout.
    switch (certificateLevel) {
      case GOLD:
        if (certificateType.equals(Account.Type.FORWARDER)) {
          certificateImage.setImageResource(R.drawable.expeditors_gold);
        } else {
          certificateImage.setImageResource(R.drawable.transport_gold);
        }
        break;
      case SILVER:
        if (certificateType.equals(Account.Type.FORWARDER)) {
          certificateImage.setImageResource(R.drawable.expeditors_silver);
        } else {
          certificateImage.setImageResource(R.drawable.transport_silver);
        }
        break;
      case BRONZE:
        if (certificateType.equals(Account.Type.FORWARDER)) {
          certificateImage.setImageResource(R.drawable.expeditors_bronze);
        } else {
          certificateImage.setImageResource(R.drawable.transport_bronze);
        }
        break;
    }
    certificateNumberText.setText(certificateNumber);
    certificateManagerName.setText(managerName);
  }

  private void setupToolbar(String title) {
    mToolbar.setTitle(title);
    setSupportActionBar(mToolbar);
    // getSupportActionBar() returns the toolbar installed on the previous line, so these calls
    // configure it.
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    getSupportActionBar().setDisplayShowHomeEnabled(true);
  }

  @Override
  public boolean onSupportNavigateUp() {
    // Delegates the up action to the back behaviour and returns true to report it as handled.
    onBackPressed();
    return true;
  }
}
