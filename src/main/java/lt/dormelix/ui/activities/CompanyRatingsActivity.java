/*
 * Shows a company's rating breakdown, one RatingInfo row per category, each with a positive count,
 * a negative count or both. The presenter is built from company JSON in the launching intent, the
 * company repository and Gson, and fills the screen through setCompanyName, setCompanyFlag and
 * setRating. Tapping a row other than total opens an info dialog whose title and text come from
 * string resources. When BuildConfig.CARGARAPIDO is set, four rows are hidden.
 */
package lt.dormelix.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.arellomobile.mvp.presenter.InjectPresenter;
import com.arellomobile.mvp.presenter.ProvidePresenter;

import javax.inject.Inject;

import lt.dormelix.BuildConfig;
import lt.dormelix.R;
import lt.dormelix.api.data.CompanyRatingResponse;
import lt.dormelix.repository.CompanyRepository;
import lt.dormelix.ui.presenters.CompanyRatingsPresenter;
import lt.dormelix.ui.utils.Common;
import lt.dormelix.ui.view.CompanyRatingView;
import lt.dormelix.ui.widgets.RatingInfo;

public class CompanyRatingsActivity extends BaseActivity implements CompanyRatingView {
  /**
   * Intent key for the company data; despite the id in its value, buildIntent stores the whole
   * company JSON string under it.
   */
  public static String EXTRA_COMPANY = "CompanyRatingsActivity.extra_company_id";
  @BindView(R.id.toolbar) Toolbar mToolbar;
  @BindView(R.id.container) LinearLayout container;
  @BindView(R.id.title) TextView title;
  @BindView(R.id.imageFlag) ImageView imageFlag;

  /**
   * cargoGarant, contractWithCargo, cargoBills and unpaidBills are hidden when
   * BuildConfig.CARGARAPIDO is set.
   */
  @BindView(R.id.cargoGarant) RatingInfo cargoGarant;
  @BindView(R.id.experienceOfWork) RatingInfo experienceOfWork;
  @BindView(R.id.experienceForWorkingWithCargo) RatingInfo experienceForWorkingWithCargo;
  @BindView(R.id.documents) RatingInfo documents;
  @BindView(R.id.contractWithCargo) RatingInfo contractWithCargo;
  @BindView(R.id.cargoBills) RatingInfo cargoBills;
  @BindView(R.id.unpaidBills) RatingInfo unpaidBills;
  @BindView(R.id.usersComments) RatingInfo usersComments;
  @BindView(R.id.ratingOfManagers) RatingInfo ratingOfManagers;
  /**
   * total is the only RatingInfo row without a click listener.
   */
  @BindView(R.id.total) RatingInfo total;

  @Inject CompanyRepository mCompanyRepository;

  @InjectPresenter CompanyRatingsPresenter mRatingsPresenter;

  public static Intent buildIntent(Context context, String companyJson) {
    Intent intent = new Intent(context, CompanyRatingsActivity.class);
    intent.putExtra(EXTRA_COMPANY, companyJson);
    return intent;
  }

  /**
   * The company JSON comes from the intent and is null unless the activity was started with
   * buildIntent. mCompanyRepository and mGson must already be injected.
   */
  @ProvidePresenter CompanyRatingsPresenter providePresenter() {
    String companyJson = getIntent().getStringExtra(EXTRA_COMPANY);

    return new CompanyRatingsPresenter(companyJson, mCompanyRepository, mGson);
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_company_rating);
    ButterKnife.bind(this);
    setupToolbar();
    setupListeners();

    // The hidden rows still get their listeners and, in setRating, their values; they are only
    // made invisible.
    if (BuildConfig.CARGARAPIDO) {
      cargoGarant.setVisibility(View.GONE);
      contractWithCargo.setVisibility(View.GONE);
      cargoBills.setVisibility(View.GONE);
      unpaidBills.setVisibility(View.GONE);
    }
  }

  private void setupToolbar() {
    mToolbar.setTitle(getString(R.string.rating));
    setSupportActionBar(mToolbar);
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    getSupportActionBar().setDisplayShowHomeEnabled(true);
  }

  private void setupListeners() {
    // Each listener passes this activity, a title string, a body string and the same final
    // argument 0 to Common.showInfoDialog.
    cargoGarant.setOnClickListener(v -> Common.showInfoDialog(this, getString(R.string.cargo_garant),
        getString(R.string.rating_garant_long), 0));

    documents.setOnClickListener(v -> Common.showInfoDialog(this, getString(R.string.rating_company_docs),
        getString(R.string.rating_documents), 0));

    unpaidBills.setOnClickListener(v -> Common.showInfoDialog(this, getString(R.string.unpaid_bills),
        getString(R.string.rating_upayed_bills), 0));

    cargoBills.setOnClickListener(v -> Common.showInfoDialog(this, getString(R.string.cargo_bills),
        getString(R.string.rating_cargo_bills), 0));

    contractWithCargo.setOnClickListener(v -> Common.showInfoDialog(this,
        getString(R.string.contract_with_cargo), getString(R.string.rating_contract_Cargo), 0));

    ratingOfManagers.setOnClickListener(v -> Common.showInfoDialog(this,
        getString(R.string.rating_of_managers), getString(R.string.rating_managers), 0));

    usersComments.setOnClickListener(v -> Common.showInfoDialog(this, getString(R.string.users_comments),
        getString(R.string.rating_users_comments), 0));

    experienceForWorkingWithCargo.setOnClickListener(v -> Common.showInfoDialog(this,
        getString(R.string.experience_for_working_with_cargo),
        getString(R.string.rating_experience_for_working_with_cargo), 0));

    experienceOfWork.setOnClickListener(v -> Common.showInfoDialog(this,
        getString(R.string.experience_of_work), getString(R.string.rating_experience_of_working), 0));
  }

  @Override public boolean onSupportNavigateUp() {
    onBackPressed();
    return true;
  }

  @Override public void setCompanyName(String companyName) {
    // The container becomes visible only here, so the header keeps its layout state until the
    // presenter supplies a name.
    container.setVisibility(View.VISIBLE);
    title.setText(companyName);
  }

  @Override public void setCompanyFlag(int imageRes) {
    imageFlag.setImageResource(imageRes);
  }

  /**
   * rating and its bills, notes, managers and total parts must all be non-null, or this method
   * throws a NullPointerException. String.valueOf turns each value into text, so a plus value of
   * 12 shows as "12".
   */
  @Override public void setRating(CompanyRatingResponse rating) {
    cargoGarant.setPositiveRating(String.valueOf(rating.garant));
    experienceOfWork.setPositiveRating(String.valueOf(rating.years));
    experienceForWorkingWithCargo.setPositiveRating(String.valueOf(rating.experience));
    documents.setPositiveRating(String.valueOf(rating.documents));
    contractWithCargo.setPositiveRating(String.valueOf(rating.contract));
    cargoBills.setPositiveRating(String.valueOf(rating.bills.plus));
    cargoBills.setNegativeRating(String.valueOf(rating.bills.minus));
    // unpaidBills gets only a negative value, taken from debts. The other single-value rows get
    // only a positive value.
    unpaidBills.setNegativeRating(String.valueOf(rating.debts));
    usersComments.setPositiveRating(String.valueOf(rating.notes.plus));
    usersComments.setNegativeRating(String.valueOf(rating.notes.minus));
    ratingOfManagers.setPositiveRating(String.valueOf(rating.managers.plus));
    ratingOfManagers.setNegativeRating(String.valueOf(rating.managers.minus));
    total.setPositiveRating(String.valueOf(rating.total.plus));
    total.setNegativeRating(String.valueOf(rating.total.minus));
  }
}
