/*
 * Shows a screen with a toolbar and a list of company managers, acting as the ManagersListView for
 * a Moxy presenter. onCreate sets the layout and binds the views with ButterKnife. It then
 * configures the toolbar and attaches the adapter to the RecyclerView. Binding must come before
 * both setup steps because they read the bound fields.
 */
package lt.dormelix.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.arellomobile.mvp.presenter.InjectPresenter;
import com.arellomobile.mvp.presenter.ProvidePresenter;

import javax.inject.Inject;

import lt.dormelix.R;
import lt.dormelix.repository.MessengerRepository;
import lt.dormelix.ui.adapters.ManagersListAdapter;
import lt.dormelix.ui.presenters.ManagersListPresenter;
import lt.dormelix.ui.view.ManagersListView;

public class ManagersListActivity extends BaseActivity implements ManagersListView {

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.result_list)
    RecyclerView mResultList;

    private ManagersListAdapter mAdapter;

    @Inject
    MessengerRepository mRepository;

    @InjectPresenter
    ManagersListPresenter mPresenter;

    /**
     * Builds an explicit intent with no extras, which callers use to start this screen.
     */
    public static Intent buildIntent(Context context) {
        Intent intent = new Intent(context, ManagersListActivity.class);
        return intent;
    }

    @ProvidePresenter
    ManagersListPresenter providePresenter() {
        return new ManagersListPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_managers_list);
        // Must follow setContentView, since binding searches the window's views.
        ButterKnife.bind(this);

        setupToolbar();
        setupRecyclerView();
    }

    private void setupRecyclerView() {
        mAdapter = new ManagersListAdapter();

        // Vertical layout with reverseLayout set to true, so items are laid out starting from the
        // bottom.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, true);
        mResultList.setLayoutManager(layoutManager);
        mResultList.setAdapter(mAdapter);
    }

    private void setupToolbar() {
        mToolbar.setTitle(R.string.company_managers);
        setSupportActionBar(mToolbar);
        // getSupportActionBar is only valid after setSupportActionBar above installs the toolbar
        // as the action bar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
    }

    @Override
    public boolean onSupportNavigateUp() {
        // The toolbar's up arrow acts like the back button, and returning true marks the
        // navigation as handled.
        onBackPressed();
        return true;
    }
}
