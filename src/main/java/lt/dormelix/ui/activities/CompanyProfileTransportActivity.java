/*
 * Lets the user edit a company's list of transport entries (SelectType items) and returns the list
 * to the caller. The presenter is built from company JSON taken from the launching intent. On
 * every add, delete and clear, the activity changes both the RecyclerView adapter and the
 * presenter, so the two stay in step. Type and amount changes go through separate dialogs; their
 * results arrive in onActivityResult and are passed to the presenter, which can push changes back
 * through updateTrailerItem. The save button puts mPresenter.getData() into the result intent and
 * finishes with RESULT_OK.
 */
package lt.dormelix.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.arellomobile.mvp.presenter.InjectPresenter;
import com.arellomobile.mvp.presenter.ProvidePresenter;

import java.util.ArrayList;

import javax.inject.Inject;

import lt.dormelix.R;
import lt.dormelix.entities.SelectType;
import lt.dormelix.repository.OfferRepository;
import lt.dormelix.ui.adapters.CompanyProfileTransportAdapter;
import lt.dormelix.ui.dialogs.DrumSelectionDialog;
import lt.dormelix.ui.presenters.CompanyProfileTransportPresenter;
import lt.dormelix.ui.utils.Common;
import lt.dormelix.ui.view.CompanyProfileTransportView;

public class CompanyProfileTransportActivity extends BaseActivity implements CompanyProfileTransportView,
    CompanyProfileTransportAdapter.OnTransportClickListener {
  /**
   * Key under which the save button returns the presenter's data in the result intent.
   */
  public static final String EXTRA_TRANSPORTS = "CompanyProfileTransportActivity.extra_need_update";
  public static String EXTRA_COMPANY_TRANSPORTS = "CompanyProfileTransportActivity.extra_company";
  /**
   * Request codes that onActivityResult uses to tell the type dialog's answer from the amount
   * dialog's answer.
   */
  private static final int RESULT_CODE_TYPE = 101;
  private static final int RESULT_CODE_AMOUNT = 102;
  @BindView(R.id.toolbar) protected Toolbar mToolbar;
  @BindView(R.id.menu) protected ImageButton menu;
  @BindView(R.id.placeholder) protected TextView placeholder;
  @BindView(R.id.result_list) protected RecyclerView mResultList;
  @BindView(R.id.but_clear) public Button butClear;
  @BindView(R.id.but_save) public Button butSave;
  @InjectPresenter CompanyProfileTransportPresenter mPresenter;
  @Inject OfferRepository mOfferRepository;
  /**
   * Created in setupRecyclerView during onCreate; the click listeners set after it depend on it
   * being non-null.
   */
  private CompanyProfileTransportAdapter mAdapter;

  public static Intent buildIntent(Context context, String companyJson) {
    Intent intent = new Intent(context, CompanyProfileTransportActivity.class);
    intent.putExtra(EXTRA_COMPANY_TRANSPORTS, companyJson);

    return intent;
  }

  /**
   * Moxy calls this to create the presenter. The company JSON comes from the launching intent and
   * is null unless the activity was started with buildIntent. mGson, mOfferRepository and
   * mLocalStorage must already be injected.
   */
  @ProvidePresenter CompanyProfileTransportPresenter providePresenter() {
    String companyJson = getIntent().getStringExtra(EXTRA_COMPANY_TRANSPORTS);
    return new CompanyProfileTransportPresenter(mGson, companyJson, mOfferRepository, mLocalStorage);
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_company_profile_transport);
    ButterKnife.bind(this);
    setupToolbar();
    setupRecyclerView();

    // The same new SelectType object goes into the adapter and then into the presenter, so both
    // lists share that instance and grow by one together.
    menu.setOnClickListener(v -> {
      SelectType data = new SelectType();
      mAdapter.addItem(data);
      placeholder.setVisibility(View.GONE);
      mPresenter.addTrailer(data);
    });

    butSave.setOnClickListener(v -> {
      Intent resultIntent = new Intent();
      // The result carries whatever getData returns at the moment of the tap, including entries
      // changed through the dialogs.
      resultIntent.putExtra(EXTRA_TRANSPORTS, mPresenter.getData());

      setResult(RESULT_OK, resultIntent);
      finish();
    });

    // The adapter is emptied, then the presenter, then the placeholder is shown, so the screen
    // matches the now-empty presenter state.
    butClear.setOnClickListener(v -> {
      mAdapter.setData(new ArrayList<>());
      mPresenter.clearTransport();
      showPlaceHolder();
    });
  }

  private void setupToolbar() {
    mToolbar.setTitle(getString(R.string.transport_company));
    setSupportActionBar(mToolbar);
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    getSupportActionBar().setDisplayShowHomeEnabled(true);
  }

  private void setupRecyclerView() {
    mAdapter = new CompanyProfileTransportAdapter();
    LinearLayoutManager layoutManager = new LinearLayoutManager(this,
        LinearLayoutManager.VERTICAL, false);
    mResultList.setLayoutManager(layoutManager);
    mAdapter.setClickListener(this);
    mResultList.setAdapter(mAdapter);
  }

  @Override public boolean onSupportNavigateUp() {
    onBackPressed();
    return true;
  }

  @Override public void showPlaceHolder() {
    placeholder.setVisibility(View.VISIBLE);
  }

  @Override public void showTrailersList(ArrayList<SelectType> trailers) {
    placeholder.setVisibility(View.GONE);
    mAdapter.setData(trailers);
  }

  @Override public void updateTrailerItem(SelectType item, int position) {
    mAdapter.updateItem(item, position);
  }

  /**
   * The position comes from the adapter, so both lists must hold their items in the same order for
   * this call to remove the same entry from each.
   */
  @Override public void onDeleteClick(SelectType item, int position) {
    mPresenter.deleteClicked(position);
    mAdapter.removeItem(position);
  }

  /**
   * The amount dialog returns only a number to gotAmount, so the item and position reach the
   * presenter only through this call, made before the dialog opens.
   */
  @Override public void onAmountClick(SelectType item, int position) {
    mPresenter.amountClicked(item, position);
    showDrumDialog();
  }

  /**
   * No dialog is opened here; the type dialog appears only when showTypeDialog is called on this
   * view.
   */
  @Override public void onTypeClick(SelectType item, int position) {
    mPresenter.typeClicked(item, position);
  }

  @Override public void showTypeDialog(ArrayList<String> trailers, int position) {
    // RESULT_CODE_TYPE routes the dialog's answer to the first case in onActivityResult.
    Common.showRadioButtonsDialog(this, getString(R.string.company_transport_type), trailers,
        position, RESULT_CODE_TYPE);
  }

  /**
   * Opens a single-drum picker for whole numbers with limits of 1 and 100. The value sent under
   * DrumSelectionDialog_maximum_value is 1, and onActivityResult reads the answer back from that
   * same key.
   */
  public void showDrumDialog() {
    Intent intent = new Intent(this, DrumSelectionDialog.class);
    intent.putExtra("DrumSelectionDialog_minimum_limit", 1);
    intent.putExtra("DrumSelectionDialog_maximum_limit", 100);
    intent.putExtra("DrumSelectionDialog_is_float_value", false);
    intent.putExtra("DialogActivity.title", getString(R.string.units));
    intent.putExtra("DrumSelectionDialog_single_drum", true);
    intent.putExtra("DrumSelectionDialog_maximum_value", 1);
    startActivityForResult(intent, RESULT_CODE_AMOUNT);
  }

  @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // resultCode is not checked, so any returned intent is treated as an answer.
    switch (requestCode) {
      case RESULT_CODE_TYPE: {
        // With no result intent, nothing reaches the presenter.
        if (data != null) {
          String result = data.getStringExtra("RadioButtonsDialog_selected_string");
          // A missing index defaults to 0, but gotType is called only when a selected string is
          // present.
          int index = data.getIntExtra("RadioButtonsDialog_selected_index", 0);

          if (result != null) {
            mPresenter.gotType(result, index);
          }
        }
        break;
      }
      case RESULT_CODE_AMOUNT: {
        if (data != null) {
          // If the key is missing the amount is 0, which is below the picker's lower limit of 1,
          // and that 0 is still passed to gotAmount.
          int amount = data.getIntExtra("DrumSelectionDialog_maximum_value", 0);
          mPresenter.gotAmount(amount);
        }
        break;
      }
    }
  }
}
