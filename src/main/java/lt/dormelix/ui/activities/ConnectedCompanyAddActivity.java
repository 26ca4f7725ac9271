/*
 * Screen for entering a connected company's name, city, two addresses, head, code and country,
 * then submitting them through the presenter. onCreate binds the views, installs click handlers
 * and passes six text-change streams to the presenter. The presenter answers through the
 * delete-button, validation and success callbacks. The chosen country arrives in onActivityResult
 * under request code 1, and request code 0 returning RESULT_OK closes the screen. The
 * wasOnceValidated flag is set by a failed validation and cleared by the Clear button. It decides
 * whether empty required fields are marked as errors while typing.
 */
package lt.dormelix.ui.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.arellomobile.mvp.presenter.InjectPresenter;
import com.arellomobile.mvp.presenter.ProvidePresenter;
import com.jakewharton.rxbinding2.widget.RxTextView;

import io.reactivex.Observable;

import javax.inject.Inject;

import lt.dormelix.R;
import lt.dormelix.entities.Flags;
import lt.dormelix.repository.CompanyRepository;
import lt.dormelix.ui.presenters.ConnectedCompanyAddPresenter;
import lt.dormelix.ui.utils.Common;
import lt.dormelix.ui.view.ConnectedCompanyAddView;
import lt.dormelix.ui.widgets.CountryBlock;
import lt.dormelix.ui.widgets.InfoBlock;

public class ConnectedCompanyAddActivity extends BaseActivity implements ConnectedCompanyAddView {

    public static String EXTRA_COMPANY_ID = "ConnectedCompanyAddActivity.extra_company_id";
    public static String EXTRA_CHAIN_ID = "ConnectedCompanyAddActivity.extra_chain_id";

    /**
     * Both ids travel as long extras. providePresenter reads them back with 0 as the default, so
     * an intent built another way yields ids of 0.
     */
    public static Intent buildIntent(Context context, long companyId, long chainId) {
        Intent intent = new Intent(context, ConnectedCompanyAddActivity.class);
        intent.putExtra(EXTRA_COMPANY_ID, companyId);
        intent.putExtra(EXTRA_CHAIN_ID, chainId);
        return intent;
    }

    @InjectPresenter
    ConnectedCompanyAddPresenter mPresenter;

    /**
     * Builds the presenter from the intent's company and chain ids plus the injected repository.
     * mCompanyRepository must already be injected when this runs; otherwise the presenter receives
     * null.
     */
    @ProvidePresenter
    ConnectedCompanyAddPresenter providePresenter() {
        long companyId = getIntent().getLongExtra(EXTRA_COMPANY_ID, 0);
        long chainId = getIntent().getLongExtra(EXTRA_CHAIN_ID, 0);
        return new ConnectedCompanyAddPresenter(mCompanyRepository, companyId, chainId);
    }

    @BindView(R.id.toolbar) Toolbar mToolbar;

    // países
    @BindView(R.id.user_country) public CountryBlock ibCountry;
    @BindView(R.id.country_delete) public LinearLayout ivCountryDelete;
    @BindView(R.id.country_error) public ImageView ivCountryError;

    @BindView(R.id.company_name) public InfoBlock edCompanyName;
    @BindView(R.id.company_city) public InfoBlock edCompanyCity;
    @BindView(R.id.company_address_j) public InfoBlock edCompanyAddressJ;
    @BindView(R.id.company_address_f) public InfoBlock edCompanyAddressF;
    @BindView(R.id.company_head) public InfoBlock edCompanyHead;
    @BindView(R.id.company_code) public InfoBlock edCompanyCode;

    @BindView(R.id.but_add) public Button btAdd;
    @BindView(R.id.but_clear) public Button btClear;

    /**
     * Text streams for the six InfoBlock edit fields. initRequiredFieldsObservables builds them
     * and onCreate hands them to the presenter.
     */
    private Observable<String> mCompanyNameObservable;
    private Observable<String> mCompanyCityObservable;
    private Observable<String> mCompanyAddressJObservable;
    private Observable<String> mCompanyAddressFObservable;
    private Observable<String> mCompanyHeadObservable;
    private Observable<String> mCompanyCodeObservable;

    @Inject public CompanyRepository mCompanyRepository;
    /**
     * Stays false until the first showValidationError. While it is true, the name, city and F
     * address callbacks also toggle error state, and removing the country shows the country error.
     */
    private boolean  wasOnceValidated;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_connected_company_add);
        // Binding must come first, because the setup calls below all dereference bound views.
        ButterKnife.bind(this);

        setupToolbar();
        setupListeners();
        // The streams must exist before the subscribe call below, or it would receive null
        // references.
        initRequiredFieldsObservables();

        // The argument order is name, city, F address, J address, head, code. F comes before J
        // here, unlike the field declarations.
        mPresenter.subscribeOnAddedFields(mCompanyNameObservable,
                mCompanyCityObservable, mCompanyAddressFObservable, mCompanyAddressJObservable, mCompanyHeadObservable, mCompanyCodeObservable);
    }

    private void setupToolbar() {
        mToolbar.setTitle(getString(R.string.connected_company_not_cargo_client));
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
    }

    private void setupListeners() {
        // The dialog's selected code is read back in onActivityResult case 1.
        ibCountry.setOnClickListener(view ->
        {
            Common.showCountryDialog(ConnectedCompanyAddActivity.this, getString(R.string.country), false, 0, 1);
        });
        ivCountryDelete.setOnClickListener(view ->
        {
            // After a failed validation, removing the country shows the country error marker again
            // straight away.
            clearCountry();
            if (wasOnceValidated)
                ivCountryError.setVisibility(View.VISIBLE);
        });

        // At needError every field is empty, so the three required-field errors and the country
        // error are all cleared. Resetting the flag stops errors appearing while typing until the
        // next failed validation.
        btClear.setOnClickListener(view -> {
            edCompanyName.setInfo("", true);
            edCompanyCity.setInfo("", true);
            edCompanyAddressF.setInfo("", true);
            edCompanyAddressJ.setInfo("", true);
            edCompanyHead.setInfo("", true);
            edCompanyCode.setInfo("", true);
            clearCountry();
            needError(false);
            wasOnceValidated = false;
        });

        // The presenter decides whether the input is valid. This screen only reacts through its
        // view callbacks.
        btAdd.setOnClickListener(view ->
                mPresenter.addConnectedCompany());

        // Each delete button empties only its own field; the country is cleared separately by
        // clearCountry.
        edCompanyName.setDeleteButtonOnClickListener(view -> edCompanyName.setInfo("", true));
        edCompanyCity.setDeleteButtonOnClickListener(view -> edCompanyCity.setInfo("", true));
        edCompanyAddressF.setDeleteButtonOnClickListener(view -> edCompanyAddressF.setInfo("", true));
        edCompanyAddressJ.setDeleteButtonOnClickListener(view -> edCompanyAddressJ.setInfo("", true));
        edCompanyHead.setDeleteButtonOnClickListener(view -> edCompanyHead.setInfo("", true));
        edCompanyCode.setDeleteButtonOnClickListener(view -> edCompanyCode.setInfo("", true));

    }

    /**
     * Resets the country block to empty text and image 0, hides its delete button and sends
     * country id 0 to the presenter. A result without the code extra also falls back to 0.
     */
    private void clearCountry() {
        ibCountry.setText("");
        ibCountry.setImage(0);
        ivCountryDelete.setVisibility(View.GONE);
        mPresenter.addCountryID(0);
    }


    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 carries a country choice, and request code 0 finishes this screen when it
        // returns RESULT_OK. Other codes are ignored.
        switch (requestCode) {
            case 1:
                // Without a result intent the current country stays unchanged.
                if (data == null)
                    return;
                // A missing extra yields code 0, the same id clearCountry sends to the presenter.
                int code = data.getIntExtra("CountryDialog_selected_code", 0);
                ibCountry.setText(Flags.getName(code));
                ibCountry.setImage(Flags.getFlagRes(code));
                ivCountryDelete.setVisibility(View.VISIBLE);
                ivCountryError.setVisibility(View.GONE);
                mPresenter.addCountryID(code);
                break;
            case 0:
                // Forwards RESULT_OK with an empty intent to whoever started this screen, then
                // closes it.
                if (resultCode == Activity.RESULT_OK) {
                    setResult(Activity.RESULT_OK, new Intent());
                    Log.e("myLog", "onActivityResult  ConnectedCompanyAddActivity");
                    finish();
                }
                break;
        }
    }

    /**
     * RxTextView.textChanges emits the field's current text on subscription and then on each edit,
     * so the presenter gets a starting value for every field.
     */
    private void initRequiredFieldsObservables() {
        mCompanyNameObservable = RxTextView.textChanges(edCompanyName.getEditInfo())
                .map(CharSequence::toString);

        mCompanyCityObservable = RxTextView.textChanges(edCompanyCity.getEditInfo())
                .map(CharSequence::toString);

        mCompanyAddressFObservable = RxTextView.textChanges(edCompanyAddressF.getEditInfo())
                .map(CharSequence::toString);

        mCompanyAddressJObservable = RxTextView.textChanges(edCompanyAddressJ.getEditInfo())
                .map(CharSequence::toString);

        mCompanyHeadObservable = RxTextView.textChanges(edCompanyHead.getEditInfo())
                .map(CharSequence::toString);

        mCompanyCodeObservable = RxTextView.textChanges(edCompanyCode.getEditInfo())
                .map(CharSequence::toString);
    }

    @Override
    public void showCompanyNameDeleteButton(Boolean isVisible) {
        // After a failed validation, the error state is the inverse of the delete button's
        // visibility, so the field is marked exactly when its button is hidden.
        edCompanyName.setDeleteButtonVisible(isVisible);
        if (wasOnceValidated)
            edCompanyName.setErrorState(!isVisible);
    }

    @Override
    public void showCompanyCityDeleteButton(Boolean isVisible) {
        edCompanyCity.setDeleteButtonVisible(isVisible);
        if (wasOnceValidated)
            edCompanyCity.setErrorState(!isVisible);
    }

    @Override
    public void showCompanyAddressFDeleteButton(Boolean isVisible) {
        edCompanyAddressF.setDeleteButtonVisible(isVisible);
        if (wasOnceValidated)
            edCompanyAddressF.setErrorState(!isVisible);
    }

    @Override
    public void showCompanyAddressJDeleteButton(Boolean isVisible) {
        // The J address, head and code callbacks only toggle the delete button. This screen never
        // sets error state on these three fields.
        edCompanyAddressJ.setDeleteButtonVisible(isVisible);
    }

    @Override
    public void showCompanyBossDeleteButton(Boolean isVisible) {
        edCompanyHead.setDeleteButtonVisible(isVisible);
    }

    @Override
    public void showCompanyCodeDeleteButton(Boolean isVisible) {
        edCompanyCode.setDeleteButtonVisible(isVisible);
    }

    @Override
    public void showValidationError() {
        showToast(R.string.registration_required_fields);
        // Setting the flag here keeps the name, city and F address error states in step with later
        // keystrokes.
        wasOnceValidated = true;
        needError(true);
    }

    @Override
    public void showSuccessDialog() {
        Common.showSuccessDialog(ConnectedCompanyAddActivity.this,
                getString(R.string.connected_company_added_successfully),
                getString(R.string.accessibly),
                true,
                0);
    }

    /**
     * Sets or clears error state only on name, city and F address fields that are empty; non-empty
     * fields keep their current state. The country marker shows only when needError is true and no
     * country name is set, and is hidden otherwise.
     */
    private void needError(boolean needError) {
        if (edCompanyAddressF.getInfo().isEmpty())
            edCompanyAddressF.setErrorState(needError);
        if (edCompanyCity.getInfo().isEmpty())
            edCompanyCity.setErrorState(needError);
        if (edCompanyName.getInfo().isEmpty())
            edCompanyName.setErrorState(needError);
        if (ibCountry.getCountryName().isEmpty() && needError)
            ivCountryError.setVisibility(View.VISIBLE);
        else
            ivCountryError.setVisibility(View.GONE);
    }
}
