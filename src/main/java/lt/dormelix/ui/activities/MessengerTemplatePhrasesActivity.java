/*
 * Shows a list of quick template phrases and returns the one the user taps to the screen that
 * started it. The Moxy presenter is built from the repository, local storage, messenger utils,
 * Gson and a list of default messages read from string resources. The presenter pushes items to
 * the adapter through setData. The settings icon opens a separate settings screen for a result,
 * and the string that comes back is passed to the presenter's setData.
 */
package lt.dormelix.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.arellomobile.mvp.presenter.InjectPresenter;
import com.arellomobile.mvp.presenter.ProvidePresenter;

import java.util.ArrayList;

import javax.inject.Inject;

import lt.dormelix.BuildConfig;
import lt.dormelix.R;
import lt.dormelix.repository.MessengerRepository;
import lt.dormelix.ui.adapters.BaseDataHolder;
import lt.dormelix.ui.adapters.MessengerTemplatePhrasesAdapter;
import lt.dormelix.ui.presenters.MessengerTemplatePhrasesPresenter;
import lt.dormelix.ui.utils.MessengerUtils;
import lt.dormelix.ui.view.MessengerTemplatePhrasesView;

/**
 * Форма быстрых фраз для мессенджеров (настраиваемые)
 */
public class MessengerTemplatePhrasesActivity extends BaseActivity implements MessengerTemplatePhrasesView, MessengerTemplatePhrasesAdapter.OnTemplatePhraseClickListener {

    /**
     * Request code for the settings screen, matched again in onActivityResult.
     */
    public static final int REQUEST_CODE_SETTING_QUICK_SENTENCES = 1999;
    /**
     * Result extra key under which the chosen phrase is returned. Callers read the result with
     * this constant.
     */
    public static final String EXTRA_SELECTED_VALUE = "MessengerTemplatePhrasesActivity_selected_string";

    @Inject
    MessengerRepository mRepository;

    @Inject
    MessengerUtils mMessengerUtils;

    @InjectPresenter
    MessengerTemplatePhrasesPresenter mPresenter;

    @ProvidePresenter
    MessengerTemplatePhrasesPresenter providePresenter() {
        // Takes a prefix of the MessengerTypes constants, dropping the last 11 or the last 3
        // depending on BuildConfig.CARGARAPIDO. With 14 constants, for example, the first 3 or the
        // first 11 are used. If the subtraction reaches zero or below, the loop runs no times and
        // the list stays empty.
        int count = BuildConfig.CARGARAPIDO ? MessengerUtils.MessengerTypes.values().length - 11
                : MessengerUtils.MessengerTypes.values().length - 3;
        ArrayList<String> list = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            // Each type's message resource is resolved to a string in the activity's current
            // locale, following enum declaration order.
            list.add(getString(MessengerUtils.MessengerTypes.values()[i].getMessageRes()));
        }
        // mLocalStorage and mGson come from fields that BaseActivity's injector fills.
        return new MessengerTemplatePhrasesPresenter(mRepository, list, mLocalStorage, mMessengerUtils, mGson);
    }

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.result_list)
    RecyclerView mResultList;
    @BindView(R.id.settings)
    ImageView mSettings;

    MessengerTemplatePhrasesAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_messenger_template_phrases);
        ButterKnife.bind(this);

        setupToolbar();
        setupRecyclerView();

        // Passes the presenter's current data to the settings screen. The result comes back in
        // onActivityResult under REQUEST_CODE_SETTING_QUICK_SENTENCES.
        mSettings.setOnClickListener(v ->
                startActivityForResult(MessengerTemplatePhrasesSettingsActivity.buildIntent(this, mPresenter.getData()), REQUEST_CODE_SETTING_QUICK_SENTENCES));
    }

    private void setupRecyclerView() {
        mAdapter = new MessengerTemplatePhrasesAdapter();

        // Unlike the managers list, reverseLayout is false here, so phrases run from top to
        // bottom.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mResultList.setLayoutManager(layoutManager);
        // The listener is set before the adapter is attached, so taps reach onTemplatePhraseClick.
        mAdapter.setClickListener(this);
        mResultList.setAdapter(mAdapter);
    }

    private void setupToolbar() {
        mToolbar.setTitle(getString(R.string.messenger_templates));
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    @Override
    public void setData(ArrayList<BaseDataHolder> data) {
        // Called by the presenter, and hands the whole list to the adapter.
        mAdapter.setData(data);
    }

    @Override
    public void onTemplatePhraseClick(String item) {
        Intent result = new Intent();
        // The tapped phrase goes back under EXTRA_SELECTED_VALUE with RESULT_OK, and then this
        // screen closes.
        result.putExtra(EXTRA_SELECTED_VALUE, item);
        setResult(RESULT_OK, result);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the settings request code is handled. The result code is not checked, so any
        // returned Intent is applied.
        switch (requestCode){
            case REQUEST_CODE_SETTING_QUICK_SENTENCES:
                // The key string must equal the one the settings screen writes. If that key is
                // missing, getStringExtra yields null and the null reaches the presenter.
                if (data != null)
                    mPresenter.setData(data.getStringExtra("MessengerTemplatePhrasesSettingsActivity.extra_data"));
                break;
        }
    }
}
