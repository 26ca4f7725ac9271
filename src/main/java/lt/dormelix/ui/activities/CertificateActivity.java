package lt.dormelix.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import lt.dormelix.R;

/**
 * Explains company certification, the tier that sees the contacts of new offers at once instead
 * of after the delay, and leads to the website where a certificate is ordered.
 */
public class CertificateActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    public Toolbar mToolbar;

    public static Intent buildIntent(Context context) {
        return new Intent(context, CertificateActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_certificate);
        ButterKnife.bind(this);

        mToolbar.setTitle(R.string.certification_company);
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        findViewById(R.id.but_done).setOnClickListener(v ->
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.cargo_linc)))));
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }
}
