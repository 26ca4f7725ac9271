/*
 * Shows a small menu screen with forum, catalog and chat cards. Each card checks the stored user
 * data first. For an individual account it opens an info dialog instead of navigating; any other
 * account goes to MainActivity at the matching drawer item. The catalog card is hidden unless the
 * CARGARAPIDO build flag is set.
 */
package lt.dormelix.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import lt.dormelix.BuildConfig;
import lt.dormelix.R;
import lt.dormelix.ui.utils.Common;
import lt.dormelix.ui.utils.ConstantsUtils;
import lt.dormelix.ui.widgets.CardImageButton;

public class OtherMenuActivity extends BaseActivity {
    /**
     * The request code passed to every info dialog opened from this screen.
     */
    private static int INFO_DIALOG_REQUEST = 101;

    @BindView(R.id.toolbar)
    public Toolbar mToolbar;

    @BindView(R.id.main_catalog)
    public CardImageButton mainCatalog;

    public static Intent buildIntent(Context context) {
        Intent intent = new Intent(context, OtherMenuActivity.class);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_other);
        ButterKnife.bind(this);

        setupToolbar();

        // This only hides the card; its click binding stays in place.
        if (!BuildConfig.CARGARAPIDO) mainCatalog.setVisibility(View.GONE);
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    @OnClick(R.id.main_forum)
    public void forumClick() {
        // Individual users get the same bill_message dialog from all three cards; only other
        // accounts reach MainActivity.
        if (ConstantsUtils.isIndividual(mLocalStorage.getUserData())) {
            Common.showInfoDialog(this,
                    getString(R.string.bill_message),
                    getString(R.string.offer_search_user_validation),
                    INFO_DIALOG_REQUEST);
        } else {
            // Forum, catalog and chat differ only in the drawer item id passed to
            // MainActivity.buildIntent.
            startActivity(MainActivity.buildIntent(this, R.id.drawer_forum));
        }
    }

    @OnClick(R.id.main_catalog)
    public void catalogClick() {
        if (ConstantsUtils.isIndividual(mLocalStorage.getUserData())) {
            Common.showInfoDialog(this,
                    getString(R.string.bill_message),
                    getString(R.string.offer_search_user_validation),
                    INFO_DIALOG_REQUEST);
        } else {
            startActivity(MainActivity.buildIntent(this, R.id.drawer_catalog));
        }
    }

    @OnClick(R.id.main_chat)
    public void chatClick() {
        if (ConstantsUtils.isIndividual(mLocalStorage.getUserData())) {
            Common.showInfoDialog(this,
                    getString(R.string.bill_message),
                    getString(R.string.offer_search_user_validation),
                    INFO_DIALOG_REQUEST);
        } else {
            startActivity(MainActivity.buildIntent(this, R.id.drawer_chat));
        }
    }

    private void setupToolbar() {
        mToolbar.setTitle(getString(R.string.load_other));
        setSupportActionBar(mToolbar);
        // Up-arrow presses end in onSupportNavigateUp, which acts as a back press.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
    }

}
