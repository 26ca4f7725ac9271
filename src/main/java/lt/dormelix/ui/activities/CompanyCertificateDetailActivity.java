/*
 * Shows a company's certificates, one card per kind. buildIntent serialises the certificate list
 * to JSON with Gson and packs it with the company name and a title. onCreate parses the list back,
 * sets the toolbar title, and then walks the list. For each forwarder or transport certificate it
 * reveals the matching card and fills in its number and the company name. Cards for kinds absent
 * from the list keep whatever visibility the layout gives them.
 */
package lt.dormelix.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;

import java.util.ArrayList;

import lt.dormelix.R;
import lt.dormelix.entities.Account;
import lt.dormelix.ui.utils.GsonUtils;

public class CompanyCertificateDetailActivity
        extends BaseActivity {

    public static final String EXTRA_CERTIFICATES = "ManagerCertificateActivity_EXTRA_CERTIFICATES";
    public static final String EXTRA_COMPANY_NAME = "ManagerCertificateActivity_EXTRA_MANAGER_NAME";
    public static final String EXTRA_CERTIFICATE_NUMBER = "ManagerCertificateActivity_EXTRA_CERTIFICATE_NUMBER";
    public static final String EXTRA_CERTIFICATE_LEVEL = "ManagerCertificateActivity_EXTRA_CERTIFICATE_LEVEL";
    public static final String EXTRA_CERTIFICATE = "ManagerCertificateActivity_EXTRA_CERTIFICATE";

    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    @BindView(R.id.expedition_container)
    ConstraintLayout expeditionContainer;
    @BindView(R.id.transport_container)
    ConstraintLayout transportContainer;

    @BindView(R.id.certificate_expedition)
    ImageView certificateExpeditionImage;
    @BindView(R.id.certificate_expedition_number)
    TextView certificateExpeditionNumberText;
    @BindView(R.id.certificate_expedition_company_name)
    TextView certificateExpeditionCompanyName;

    @BindView(R.id.certificate_transport)
    ImageView certificateTransportImage;
    @BindView(R.id.certificate_transport_number)
    TextView certificateTransportNumberText;
    @BindView(R.id.certificate_transport_company_name)
    TextView certificateTransportCompanyName;

    @BindView(R.id.benefits_of_certificate)
    TextView benefitsCertificate;

    /**
     * Holds the list decoded in onCreate. buildIntent is the one place in this class that writes
     * the extra it comes from.
     */
    private ArrayList<Account.Certificate> certificates;
    private String companyName;

    public static Intent buildIntent(
            Context context,
            ArrayList<Account.Certificate> certificates,
            String title,
            String companyName) {

        Intent intent = new Intent(context, CompanyCertificateDetailActivity.class);
        // The list travels as a JSON string. onCreate decodes it with the type from GsonUtils so
        // that elements come back as Account.Certificate objects rather than generic maps.
        intent.putExtra(EXTRA_CERTIFICATES, new Gson().toJson(certificates));
        intent.putExtra(EXTRA_COMPANY_NAME, companyName);
        // The title key is a literal string, and onCreate reads the same literal to set the
        // toolbar title, so the two must stay equal.
        intent.putExtra("BaseActivity.extra_title", title);
        return intent;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_company_certificate);
        ButterKnife.bind(this);
        // Decodes with mGson, which is set through BaseActivity's injector. buildIntent is static,
        // has no injected instance, and makes its own Gson.
        certificates = mGson.
                fromJson(
                    getIntent().
                            getStringExtra(EXTRA_CERTIFICATES),
                        GsonUtils.getCertificatesTypeArrayList()
                );

        companyName = getIntent().getStringExtra(EXTRA_COMPANY_NAME);

        setupToolbar(getIntent().getStringExtra("BaseActivity.extra_title"));

        // Lets links inside the benefits text respond to taps. Without a movement method they
        // render but do nothing.
        benefitsCertificate.setMovementMethod(LinkMovementMethod.getInstance());

        // Runs after companyName is read, since every card copies it.
        initCompanyCertificates();
    }


    private void initCompanyCertificates() {

        // Each certificate reveals its own card. If two share a type, the later one's number
        // overwrites the earlier one in the same card. Types other than the two cases are passed
        // over.
        for (Account.Certificate currentCertificate : certificates) {
            switch (currentCertificate.type) {
                case FORWARDER:
                    expeditionContainer.setVisibility(View.VISIBLE);
                    certificateExpeditionNumberText.setText(currentCertificate.number);
                    certificateExpeditionCompanyName.setText(companyName);
                    break;
                case TRANSPORT:
                    transportContainer.setVisibility(View.VISIBLE);
                    certificateTransportNumberText.setText(currentCertificate.number);
                    certificateTransportCompanyName.setText(companyName);
                    break;
            }
        }
    }

    private void setupToolbar(String toolbarTitle) {
        mToolbar.setTitle(toolbarTitle);
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

}
