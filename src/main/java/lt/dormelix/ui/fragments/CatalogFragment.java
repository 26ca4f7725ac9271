/*
 * Search form for the company catalog, with five text fields, a company-type selector and Find and
 * Clear buttons. onCreateView binds the views, gives the presenter the injected OfferRepository,
 * sets the toolbar title, disables Find, and hands the presenter one text-change stream per field.
 * The presenter reports back through the CatalogView methods. Company types are picked in a
 * checkbox dialog activity whose JSON result is parsed and passed to the presenter. A search opens
 * the result screen with the request serialized as JSON. The host must implement ActivityCallback
 * and must be a MainActivity.
 */
package lt.dormelix.ui.fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.arellomobile.mvp.presenter.InjectPresenter;
import com.arellomobile.mvp.presenter.ProvidePresenter;
import com.jakewharton.rxbinding2.widget.RxTextView;

import io.reactivex.Observable;

import java.util.ArrayList;

import javax.inject.Inject;

import lt.dormelix.R;
import lt.dormelix.api.data.CompanySearchRequest;
import lt.dormelix.di.Injectable;
import lt.dormelix.repository.OfferRepository;
import lt.dormelix.ui.activities.CatalogSearchResultActivity;
import lt.dormelix.ui.activities.MainActivity;
import lt.dormelix.ui.dialogs.CheckBoxDialog;
import lt.dormelix.ui.presenters.fragments_presenters.CatalogPresenter;
import lt.dormelix.ui.utils.GsonUtils;
import lt.dormelix.ui.view.ActivityCallback;
import lt.dormelix.ui.view.fragments_views.CatalogView;
import lt.dormelix.ui.widgets.InfoBlock;
import lt.dormelix.ui.widgets.OfferBlock;

public class CatalogFragment extends BaseFragment implements CatalogView, Injectable {

    @BindView(R.id.company_name_code) public InfoBlock edCompanyNameCode;
    @BindView(R.id.company_id) public InfoBlock edCompanyId;
    @BindView(R.id.company_city) public InfoBlock edCompanyCity;
    @BindView(R.id.company_manager) public InfoBlock edCompanyManager;
    @BindView(R.id.company_phone) public InfoBlock edCompanyContacts;

    @BindView(R.id.company_type) public OfferBlock companyType;

    @BindView(R.id.but_clear) public Button butClear;
    @BindView(R.id.but_find) public Button butFind;

    /**
     * Set in onAttach; onCreateView and initViews both use it, so they depend on attachment
     * happening first.
     */
    private ActivityCallback activityCallback;

    @InjectPresenter
    public CatalogPresenter mCatalogPresenter;
    /**
     * Filled by CatalogFragment_MembersInjector; it must be set before onCreateView passes it to
     * the presenter.
     */
    @Inject
    public OfferRepository mOfferRepository;

    private Observable<String> mCompanyNameOrCodeObservable;
    private Observable<String> mCompanyIDObservable;
    private Observable<String> mCompanyCityObservable;
    private Observable<String> mCompanyManagerNameObservable;
    private Observable<String> mCompanyPhoneOrEmailOrSkypeObservable;

    @ProvidePresenter
    CatalogPresenter providePresenter() {
        // Casts the host to MainActivity to reuse its Gson and local storage; the presenter binder
        // calls this whenever a presenter must be created.
        return new CatalogPresenter(((MainActivity) getActivity()).mGson, ((MainActivity) getActivity()).mLocalStorage);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_catalog, container, false);
        // Binding must come first because every later step in this method touches the bound
        // InfoBlock, OfferBlock and Button fields.
        ButterKnife.bind(this, view);
        attachRepositoryToPresenter();
        activityCallback.setToolbarTitle(getString(R.string.catalog));
        // Find starts inactive and stays so until makeButtonsEnabled(true) is called through the
        // CatalogView contract.
        makeButtonsEnabled(false);
        initRequiredFieldsObservables();
        // The streams are created just above, so initRequiredFieldsObservables must run before
        // this call. The arguments follow the presenter's parameter order: name/code, ID, city,
        // manager, contacts.
        mCatalogPresenter.subscribeOnSearchedFields(mCompanyNameOrCodeObservable,
                                                    mCompanyIDObservable,
                                                    mCompanyCityObservable,
                                                    mCompanyManagerNameObservable,
                                                    mCompanyPhoneOrEmailOrSkypeObservable);
        return view;
    }

    @Override
    public void makeButtonsEnabled(boolean isEnabled) {
        // Background and enabled state change together, so the button's look matches whether it
        // responds to taps.
        if (isEnabled) {
            butFind.setBackgroundResource(R.drawable.button_orange);
        } else {
            butFind.setBackgroundResource(R.drawable.button_orange_inactive);
        }
        butFind.setEnabled(isEnabled);
        butFind.setClickable(isEnabled);
    }

    @Override
    public void initViews() {
        // initViews is a CatalogView method that is not called in this class; the listeners exist
        // only once the caller invokes it.
        activityCallback.setUserToolbarContainerVisibility(false);
        companyType.setOnClickListener(v -> {
            mCatalogPresenter.getCompanyTypesString(getString(R.string.company_service_type));
        });

        companyType.setDeleteButtonOnClickListener(v -> {
            // Deleting resets the label to the "all selected" text and clears the presenter's
            // selection with an empty list.
            companyType.setBodyDefaultText(getString(R.string.offer_all_select));
            mCatalogPresenter.setCompanyTypes(new ArrayList<>());
        });

        butClear.setOnClickListener(v -> clearForm());
        butFind.setOnClickListener(v -> searchCompany());
    }

    @Override
    public void showCheckboxDialog(String selectText, String checkBox, String dialogTitle, int requestCode) {
        Intent intent = new Intent(getActivity(), CheckBoxDialog.class);
        intent.putExtra("DialogActivity.title", dialogTitle);
        intent.putExtra("RadioButtonsDialog_options", selectText);
        intent.putExtra("RadioButtonsDialog_selected_strings", checkBox);
        startActivityForResult(intent, requestCode);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only REQUEST_COMPANY_TYPE is handled. Other codes, and results without data, are
        // ignored. The extra is a JSON array parsed with the type from GsonUtils.
        if (requestCode == REQUEST_COMPANY_TYPE && data != null) {
            // Uses MainActivity's Gson and the list type from GsonUtils, producing a raw ArrayList
            // that is passed on to the presenter unchanged.
            ArrayList objects = ((MainActivity) getActivity()).mGson.fromJson(data.getStringExtra("RadioButtonsDialog_selected_objects"),
                                                                                        GsonUtils.getSelectTypeArrayList());
            mCatalogPresenter.setCompanyTypes(objects);
            // The presenter receives the "all selected" string; the visible label changes only
            // through setCompanyTypeText.
            mCatalogPresenter.setCompanyTypeInfo(getString(R.string.offer_all_select));
        }
    }

    @Override
    public void onAttach(Activity activity) {
        // super runs first, so BaseFragment's loading view is set up even when the cast below
        // fails.
        super.onAttach(activity);
        try {
            activityCallback = (ActivityCallback) activity;
        } catch (ClassCastException e) {
            // Rethrown with the activity's description, so a wrong host is easy to spot in the
            // crash message.
            throw new ClassCastException(activity.toString() + " must implement activityCallback");
        }
    }

    @Override
    public void setCompanyTypeText(String typeText, boolean isDefaultText) {
        // The default text is shown through setBodyDefaultText, and a real selection through
        // setBodyText.
        if (isDefaultText) {
            companyType.setBodyDefaultText(typeText);
        } else {
            companyType.setBodyText(typeText);
        }
    }

    @Override
    public void openSearchedCompanyScreen(CompanySearchRequest searchRequest) {
        // The request is serialized with MainActivity's Gson and passed as a string to the result
        // screen's intent builder.
        startActivity(CatalogSearchResultActivity.buildIntent(getActivity(), ((MainActivity) getActivity()).mGson.toJson(searchRequest)));
    }

    private void searchCompany() {
        mCatalogPresenter.showResult();
    }

    private void clearForm() {
        // Clears the presenter's selection first, then empties every text field and restores the
        // selector's default label.
        mCatalogPresenter.setCompanyTypes(new ArrayList<>());
        edCompanyNameCode.setInfo("", true);
        edCompanyId.setInfo("", true);
        edCompanyCity.setInfo("", true);
        edCompanyManager.setInfo("", true);
        edCompanyContacts.setInfo("", true);
        companyType.setBodyDefaultText(getString(R.string.offer_all_select));
        // The delete control is hidden because no type remains selected after a clear.
        companyType.setDeleteVisibility(false);
    }

    private void attachRepositoryToPresenter() {
        mCatalogPresenter.setOfferRepository(mOfferRepository);
    }

    private void initRequiredFieldsObservables() {
        // RxTextView.textChanges emits the current text on subscription and again on every change.
        // Mapping to String takes an immutable snapshot instead of the live CharSequence.
        mCompanyNameOrCodeObservable = RxTextView.textChanges(edCompanyNameCode.getEditInfo()).map(CharSequence::toString);
        mCompanyIDObservable = RxTextView.textChanges(edCompanyId.getEditInfo()).map(CharSequence::toString);
        mCompanyCityObservable = RxTextView.textChanges(edCompanyCity.getEditInfo()).map(CharSequence::toString);
        mCompanyPhoneOrEmailOrSkypeObservable = RxTextView.textChanges(edCompanyContacts.getEditInfo()).map(CharSequence::toString);
        mCompanyManagerNameObservable = RxTextView.textChanges(edCompanyManager.getEditInfo()).map(CharSequence::toString);
    }
}
