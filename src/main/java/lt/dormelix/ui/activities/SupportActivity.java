/*
 * Hosts one SupportFragment in a container below a toolbar with an up arrow. Of the
 * ActivityCallback methods, only setToolbarTitle and isButtonBlocked contain code; the rest are
 * empty, so the fragment can call them with no effect. Both the up arrow and back finish the
 * activity.
 */
package lt.dormelix.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import lt.dormelix.R;
import lt.dormelix.ui.fragments.SupportFragment;
import lt.dormelix.ui.view.ActivityCallback;

public class SupportActivity extends BaseActivity implements ActivityCallback, BaseActivity.PreventShowLogin, BaseActivity.PreventBackButtonGoBackStack {

    /**
     * Filled by ButterKnife.bind in onCreate. The binding treats this id as required, so the field
     * is non-null after bind succeeds.
     */
    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    public static Intent buildIntent(Context context) {
        return new Intent(context, SupportActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_support);
        // Must follow setContentView, because the toolbar is looked up inside the inflated layout.
        ButterKnife.bind(this);

        // getSupportActionBar returns this toolbar only after setSupportActionBar, so the two
        // display calls below depend on this order.
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        // commitAllowingStateLoss does not throw when state is already saved, but this transaction
        // can then be lost on restore.
        // A recreated activity gets its fragment back from the fragment manager.
        if (getSupportFragmentManager().findFragmentById(R.id.support_fragment_container) == null) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .add(R.id.support_fragment_container, new SupportFragment())
                    .commitAllowingStateLoss();
        }
    }

    @Override
    public void navigateToPrivateSettings() {
        // do nothing
    }

    @Override
    public void makeSearchCollapsed() {
        // do nothing
    }

    @Override
    public void setToolbarTitle(String toolbarTitle) {
        // The title goes to the action bar that onCreate installed, so this must not be called
        // before onCreate.
        getSupportActionBar().setTitle(toolbarTitle);
    }

    @Override
    public void setUserToolbarContainerVisibility(boolean isVisible) {
        // do nothing
    }

    @Override
    public void setSearchVisibility(boolean isVisible) {
    }

    @Override
    public void setSearchClickListener(SearchView.OnQueryTextListener listener) {
        // do nothing
    }

    @Override
    public void setSearchClickListener(View.OnClickListener listener) {
        // do nothing
    }

    @Override
    public void setPlusVisibility(boolean isVisible) {
        // do nothing
    }

    @Override
    public void navigateToLoads() {
        // do nothing
    }

    @Override
    public void navigateToChat() {
        // do nothing
    }

    @Override
    public void navigateToTransport() {
        // do nothing
    }

    @Override
    public void navigateToCatalog() {
        // do nothing
    }

    @Override
    public void navigateToLocation() {
        // do nothing
    }

    @Override
    public void navigateToMessenger() {
        // do nothing
    }

    @Override
    public void navigateToForum() {
        // do nothing
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Sends up navigation through onBackPressed, so both exits behave the same.
        onBackPressed();
        return true;
    }

    @Override
    public void onBackPressed() {
        // Finishes at once without popping any fragment back stack, so back always closes this
        // screen.
        finish();
    }

    @Override
    public boolean isButtonBlocked() {
        // Always reports the buttons as not blocked.
        return false;
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
        // do nothing
    }
}
