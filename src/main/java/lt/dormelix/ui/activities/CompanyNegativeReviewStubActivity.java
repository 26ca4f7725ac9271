/*
 * Shows a screen with two choices and returns the user's pick to the activity that started it.
 * Each button finishes with RESULT_OK and an intent carrying both boolean extras, one true and one
 * false, so the caller can tell which was chosen. Leaving through up or back sets no result in
 * this class.
 */
package lt.dormelix.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import lt.dormelix.R;

public class CompanyNegativeReviewStubActivity extends BaseActivity {

    /**
     * Keys of the boolean extras that the caller reads from the returned intent.
     */
    public static String EXTRA_FEEDBACK_RESULT = "CompanyNegativeReviewStubActivity.extra_feedback_result";
    public static String EXTRA_DEPTH_RESULT = "CompanyNegativeReviewStubActivity.extra_depth_result";

    @BindView(R.id.toolbar)
    public Toolbar mToolbar;

    /**
     * Takes no extras; the screen needs no input.
     */
    public static Intent buildIntent(Context context) {
        return new Intent(context, CompanyNegativeReviewStubActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activitycompany_negative_reviews_stub);
        ButterKnife.bind(this);

        setupToolbar();
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    @OnClick(R.id.add_review)
    public void reviewClick() {
        Intent intent = new Intent();
        // Both flags are set on every result, so each choice returns the two keys with opposite
        // values.
        intent.putExtra(EXTRA_FEEDBACK_RESULT, true);
        intent.putExtra(EXTRA_DEPTH_RESULT, false);

        setResult(RESULT_OK, intent);
        finish();
    }

    @OnClick(R.id.add_dept)
    public void depthClick() {
        Intent intent = new Intent();
        intent.putExtra(EXTRA_DEPTH_RESULT, true);
        intent.putExtra(EXTRA_FEEDBACK_RESULT, false);

        setResult(RESULT_OK, intent);
        finish();
    }

    private void setupToolbar() {
        mToolbar.setTitle(getString(R.string.feedback));
        setSupportActionBar(mToolbar);
        //noinspection ConstantConditions
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
    }
}
