/*
 * Screen for arranging template phrases: a full list of phrases and a separate, drag-reorderable
 * list of the selected ones. The presenter is built from a string extra plus the injected
 * repository and helpers. It pushes data into both adapters through the view callbacks, while
 * taps, deletions and reorders flow back from the adapters to the presenter. Save hands the
 * selected adapter's current list to the presenter, and backData returns the presenter's data as
 * the activity result under the same extra key used to launch the screen. The adapters are created
 * in onCreate and every view callback dereferences them, so those callbacks rely on running after
 * onCreate.
 */
package lt.dormelix.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.arellomobile.mvp.presenter.InjectPresenter;
import com.arellomobile.mvp.presenter.ProvidePresenter;

import java.util.ArrayList;

import javax.inject.Inject;

import lt.dormelix.R;
import lt.dormelix.entities.TemplatePhrase;
import lt.dormelix.repository.MessengerRepository;
import lt.dormelix.ui.adapters.BaseDataHolder;
import lt.dormelix.ui.adapters.MessengerSelectedPhrasesAdapter;
import lt.dormelix.ui.adapters.MessengerTemplatePhrasesAdapter;
import lt.dormelix.ui.adapters.drag_and_drop.ItemTouchHelperCallback;
import lt.dormelix.ui.adapters.drag_and_drop.OnStartDragListener;
import lt.dormelix.ui.presenters.MessengerTemplatePhrasesSettingsPresenter;
import lt.dormelix.ui.utils.Common;
import lt.dormelix.ui.utils.MessengerUtils;
import lt.dormelix.ui.utils.SpanUtils;
import lt.dormelix.ui.view.MessengerTemplatePhrasesSettingsView;

public class MessengerTemplatePhrasesSettingsActivity extends BaseActivity implements MessengerTemplatePhrasesSettingsView, MessengerTemplatePhrasesAdapter.OnSettingsTemplatePhraseClickListener, OnStartDragListener, MessengerSelectedPhrasesAdapter.OnTemplatePhraseClickListener {

    /**
     * One key serves both the launch extra in buildIntent and the result extra in backData, so
     * callers read the result with this constant too.
     */
    public static final String EXTRA_DATA = "MessengerTemplatePhrasesSettingsActivity.extra_data";
    public static final int REQUEST_CODE_INFO = 9191;

    public static Intent buildIntent(Context context, String data) {
        Intent intent = new Intent(context, MessengerTemplatePhrasesSettingsActivity.class);
        intent.putExtra(EXTRA_DATA, data);
        return intent;
    }

    @Inject MessengerUtils mMessengerUtils;
    @Inject MessengerRepository mRepository;

    @InjectPresenter MessengerTemplatePhrasesSettingsPresenter mPresenter;

    /**
     * The extra is read on each presenter creation; mRepository, mMessengerUtils and the inherited
     * mLocalStorage and mGson must already be injected, or nulls reach the presenter constructor.
     */
    @ProvidePresenter MessengerTemplatePhrasesSettingsPresenter providePresenter() {
        String data = getIntent().getStringExtra(EXTRA_DATA);
        return new MessengerTemplatePhrasesSettingsPresenter(mRepository, data, mLocalStorage, mMessengerUtils, mGson);
    }

    @BindView(R.id.toolbar) Toolbar mToolbar;
    @BindView(R.id.result_list) RecyclerView mResultList;
    @BindView(R.id.selected_list) RecyclerView mSelectedList;
    @BindView(R.id.settings ) ImageView mSettings;
    @BindView(R.id.but_cancel) TextView mButCancel;
    @BindView(R.id.but_save) TextView mButSave;
    @BindView(R.id.size) TextView mSize;

    MessengerTemplatePhrasesAdapter mAdapter;
    MessengerSelectedPhrasesAdapter mSelectedAdapter;

    ItemTouchHelper mItemTouchHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_messenger_template_phrases_settings);
        // Must follow setContentView, because binding looks up the views in the inflated layout
        // and all the setup methods below dereference them.
        ButterKnife.bind(this);

        setupToolbar();

        setupRecyclerView();

        setupSelectedListRecyclerView();

        setupListeners();
    }


    private void setupListeners() {
        mSettings.setOnClickListener(v -> {
            Common.showInfoDialog(
                    MessengerTemplatePhrasesSettingsActivity.this,
                    getString(R.string.messenger_messenger_templates_settings),
                    getString(R.string.messenger_messenger_templates_info), 0);
        });

        // Cancel leaves without saving by taking the normal back path.
        mButCancel.setOnClickListener(v -> onBackPressed());

        // Sends the selected list in the adapter's current order, so reorders made by dragging are
        // included in what is saved.
        mButSave.setOnClickListener(v -> mPresenter.butSaveClicked(mSelectedAdapter.getData()));
    }


    private void setupSelectedListRecyclerView() {
        mSelectedAdapter = new MessengerSelectedPhrasesAdapter();
        LinearLayoutManager layoutManager = new LinearLayoutManager(MessengerTemplatePhrasesSettingsActivity.this, LinearLayoutManager.VERTICAL, false);
        mSelectedList.setLayoutManager(layoutManager);

        // The callback drives drag moves on the selected adapter; the helper is kept in a field
        // because onStartDrag needs it later.
        ItemTouchHelper.Callback callback = new ItemTouchHelperCallback(mSelectedAdapter);
        mItemTouchHelper = new ItemTouchHelper(callback);
        mItemTouchHelper.attachToRecyclerView(mSelectedList);

        // The activity receives drag starts through onStartDrag and deletes and reorders through
        // onDeleteClick and onChangedItems.
        mSelectedAdapter.setDragClickListener(this);
        mSelectedAdapter.setClickListener(this);


        mSelectedList.setAdapter(mSelectedAdapter);
    }


    private void setupRecyclerView() {
        mAdapter = new MessengerTemplatePhrasesAdapter();
        LinearLayoutManager layoutManager = new LinearLayoutManager(MessengerTemplatePhrasesSettingsActivity.this, LinearLayoutManager.VERTICAL, false);
        mResultList.setLayoutManager(layoutManager);

        mAdapter.setClickListener(this);
        mResultList.setAdapter(mAdapter);
    }


    private void setupToolbar() {
        mToolbar.setTitle(getString(R.string.messenger_messenger_templates_settings));
        setSupportActionBar(mToolbar);
        // getSupportActionBar returns the toolbar only after setSupportActionBar above, so these
        // calls depend on that order.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
    }


    /**
     * The toolbar's up arrow behaves the same as Cancel.
     */
    @Override public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }


    @Override
    public void setData(ArrayList<BaseDataHolder> data) {
        mAdapter.setData(data);
    }


    @Override
    public void setSelectedData(ArrayList<String> data) {
        mSelectedAdapter.setData(data);
    }


    @Override public void onSelectTemplatePhraseClick(TemplatePhrase phrase, int position) {
        // A phrase equal to the localized is-still-relevant string returns here and is never
        // forwarded, so it cannot be toggled from this list.
        if(phrase.phrase.equals(getString(R.string.messenger_is_still_relevant))) return;

        mPresenter.onSelectTemplatePhraseClick(phrase, position);
    }


    @Override
    public void setSize(String size) {
        // Combines the localized header text with the size string supplied by the presenter.
        mSize.setText(SpanUtils.getGreySizeText(getString(R.string.messenger_messenger_templates_header_size), size));
    }


    @Override
    public void makeNotSelectedData(String phrase) {
        mAdapter.makeNotSelectedData(phrase);
    }


    @Override
    public void updateDataInPosition(BaseDataHolder phrase, int position) {
        mAdapter.updateDataInPosition(phrase, position);
    }


    @Override
    public void removeSelectedPosition(int position) {
        mSelectedAdapter.remove(position);
    }


    @Override
    public void addSelectedData(String phrase) {
        mSelectedAdapter.add(phrase);
    }


    // DRAG

    @Override
    public void onStartDrag(RecyclerView.ViewHolder viewHolder) {
        // Called by the selected adapter, registered as drag listener in
        // setupSelectedListRecyclerView, to start dragging that row through the shared
        // ItemTouchHelper.
        mItemTouchHelper.startDrag(viewHolder);
    }

    @Override
    public void onDeleteClick(String phrase, int position) {
        // The presenter decides what a delete means and which view callbacks follow, such as
        // removeSelectedPosition or makeNotSelectedData.
        mPresenter.deletePhrases(phrase, position);
    }

    @Override
    public void onChangedItems(ArrayList<String> data) {
        // After a drag, the adapter reports its whole reordered list, and the presenter takes it
        // as the new selection order.
        mPresenter.changeSelectedPosition(data);
    }

    @Override
    public void backData() {
        Intent intent = new Intent();
        // The result comes from the presenter rather than from the adapters, so the presenter must
        // already hold the latest changes when this runs.
        intent.putExtra(EXTRA_DATA, mPresenter.getData());
        setResult(RESULT_OK, intent);
        finish();
    }
}
