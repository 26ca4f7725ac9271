/*
 * Shows and edits a company profile. The presenter delivers a Company to showCompanyData, which
 * fills the info and selector blocks and then gives the presenter one text-change stream per
 * field; those streams are built once in onCreate. Selector blocks open dialogs whose choices come
 * back through onActivityResult under the request codes declared here, are written into the block
 * bodies and so reach the presenter through the streams. The presenter calls back to toggle delete
 * buttons, report a failed validation and report a successful save. Attachments go through the
 * injected attach helper, which is wired to the bottom-sheet menu in onCreate and cleared in
 * onDestroy.
 */
package lt.dormelix.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.arellomobile.mvp.presenter.InjectPresenter;
import com.arellomobile.mvp.presenter.ProvidePresenter;
import com.jakewharton.rxbinding2.widget.RxTextView;

import io.reactivex.Observable;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;

import javax.inject.Inject;

import lt.dormelix.BuildConfig;
import lt.dormelix.R;
import lt.dormelix.entities.Company;
import lt.dormelix.entities.Ownership;
import lt.dormelix.repository.OfferRepository;
import lt.dormelix.repository.ProfileRepository;
import lt.dormelix.ui.presenters.CompanyProfilePresenter;
import lt.dormelix.ui.utils.AvatarUtils;
import lt.dormelix.ui.utils.Common;
import lt.dormelix.ui.utils.DateUtils;
import lt.dormelix.ui.utils.NewAttachHelper;
import lt.dormelix.ui.utils.PhotoLoadHelper;
import lt.dormelix.ui.view.CompanyProfileView;
import lt.dormelix.ui.widgets.BossBlock;
import lt.dormelix.ui.widgets.ImageText;
import lt.dormelix.ui.widgets.InfoBlock;
import lt.dormelix.ui.widgets.OfferBlock;
import lt.dormelix.ui.widgets.ThemeBlock;

public class CompanyProfileActivity extends BaseActivity implements CompanyProfileView {
    /**
     * onActivityResult dispatches on these codes in one switch together with NewAttachHelper's
     * codes, so all of them must stay distinct.
     */
    public static final int REQUEST_CODE_LANGUAGE = 11000;
    private static final int RESULT_CODE_COMPANY_TYPE = 11001;
    private static final int RESULT_CODE_COMPANY_OWNERSHIP_TYPE = 11002;
    private static final int RESULT_CODE_COMPANY_FOUND_DATE = 11004;
    private static final int RESULT_CODE_COMPANY_COUNTRY = 11005;
    private static final int REQUEST_CODE_COMPANY_SAVED_SUCCESSFULLY = 11008;
    private static final int REQUEST_CODE_FILES = 11009;
    private static final int REQUEST_CODE_TRANSPORT = 11010;

    @BindView(R.id.main_container)
    public CoordinatorLayout mainContainer;
    @BindView(R.id.company_name)
    public InfoBlock edCompanyName;
    @BindView(R.id.cargo_id)
    public InfoBlock edCargoId;
    @BindView(R.id.company_unique_code)
    public InfoBlock edCompanyUniqueCode;
    @BindView(R.id.company_vat)
    public InfoBlock edCompanyVat;
    @BindView(R.id.company_type)
    public OfferBlock edCompanyType;
    @BindView(R.id.company_service_type)
    public InfoBlock edCompanyServiceType;
    @BindView(R.id.company_ownership)
    public OfferBlock edCompanyOwnerShip;
    @BindView(R.id.company_english_name)
    public InfoBlock edCompanyEnglishName;
    @BindView(R.id.company_create_date)
    public OfferBlock edCompanyCreateDate;
    @BindView(R.id.company_country)
    public OfferBlock edCompanyCountry;
    @BindView(R.id.company_city)
    public InfoBlock edCompanyCity;
    @BindView(R.id.company_address)
    public InfoBlock edCompanyAddress;
    @BindView(R.id.company_address_j)
    public InfoBlock edCompanyAddressJ;
    @BindView(R.id.company_phone)
    public InfoBlock edCompanyPhone;
    @BindView(R.id.company_fax)
    public InfoBlock edCompanyFax;
    @BindView(R.id.company_email)
    public InfoBlock edCompanyEmail;
    @BindView(R.id.company_site)
    public InfoBlock edCompanySite;
    @BindView(R.id.company_fb)
    public InfoBlock edCompanyFb;
    @BindView(R.id.company_union)
    public OfferBlock edCompanyUnion;
    @BindView(R.id.company_boss)
    public BossBlock edCompanyBoss;
    @BindView(R.id.company_documents)
    public ThemeBlock edCompanyDocuments;
    @BindView(R.id.company_transport)
    public ThemeBlock edCompanyTransport;

    @BindView(R.id.company_avatar)
    public ImageView ivAvatar;
    @BindView(R.id.container)
    LinearLayout mContainer;
    @BindView(R.id.but_save)
    public Button butSave;
    @BindView(R.id.but_clear)
    public Button butClear;

    @BindView(R.id.bottom_container)
    public LinearLayout bottomSheet;
    @BindView(R.id.change_avatar)
    public TextView butChangeAvatar;

    @BindView(R.id.menu_camera)
    public ImageText menuCameraV;
    @BindView(R.id.menu_cancel)
    public TextView menuCancelV;
    @BindView(R.id.menu_drive)
    public ImageText menuDriveV;
    @BindView(R.id.menu_dropbox)
    public ImageText menuDropboxV;
    @BindView(R.id.menu_gallery)
    public ImageText menuGalleryV;
    /**
     * Set by the first failed validation and reset by the clear button. Until it is set, the city
     * and address callbacks leave the error state alone.
     */
    private boolean wasOnceValidated;

    @Inject
    public ProfileRepository mProfileRepository;
    @Inject
    public OfferRepository mOfferRepository;
    @Inject
    NewAttachHelper mAttachHelper;

    @InjectPresenter
    public CompanyProfilePresenter mCompanyProfilePresenter;


    /**
     * Created once in onCreate and passed to the presenter on each showCompanyData call. The
     * selector streams report the placeholder text as an empty string.
     */
    private Observable<String> mCompanyType;
    private Observable<String> mCompanyOwnership;
    private Observable<String> mCompanyEngName;
    private Observable<String> mCompanyFoundDate;
    private Observable<String> mCompanyCountry;
    private Observable<String> mCompanyCity;
    private Observable<String> mCompanyAddressJ;
    private Observable<String> mCompanyAddress;
    private Observable<String> mCompanyPhone;
    private Observable<String> mCompanyFax;
    private Observable<String> mCompanyEmail;
    private Observable<String> mCompanySite;
    private Observable<String> mCompanyFb;
    private Observable<String> mCompanyBossFirstName;
    private Observable<String> mCompanyBossSurnameName;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    /**
     * Passes the injected repositories plus the base class's mLocalStorage and mGson. All four
     * must already be set when the MVP library asks for the presenter.
     */
    @ProvidePresenter
    CompanyProfilePresenter providePresenter() {
        return new CompanyProfilePresenter(mProfileRepository, mOfferRepository, mLocalStorage, mGson);
    }

    public static Intent buildIntent(Context context) {
        Intent intent = new Intent(context, CompanyProfileActivity.class);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_company_profile);
        // Views must be bound before the streams, toolbar, listeners and attach helper below touch
        // them.
        ButterKnife.bind(this);

        // Built before any company data arrives, because showCompanyData hands these streams to
        // the presenter.
        initRequiredFieldsObservables();
        setupToolbar();
        setupListeners();

        initAttachUtils();

    }

    private void setupToolbar() {
        mToolbar.setTitle(getString(R.string.company_data));
        setSupportActionBar(mToolbar);
        // The up arrow is handled by onSupportNavigateUp, which falls back to onBackPressed.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
    }

    private void initAttachUtils() {
        // The helper gets the activity first, then the container, the bottom-sheet menu entries
        // and the change-avatar button that it drives.
        mAttachHelper.attachActivity(CompanyProfileActivity.this);
        mAttachHelper.attachViews(mainContainer, menuCancelV, menuDropboxV, menuDriveV, menuGalleryV, menuCameraV, bottomSheet, butChangeAvatar);
    }

    private void setupListeners() {
        // Selector blocks open a dialog on click, and their delete button restores the grey
        // placeholder. Text blocks clear their input on delete.
        edCompanyType.setOnClickListener(v -> mCompanyProfilePresenter.companyTypeClicked());
        edCompanyType.setDeleteButtonOnClickListener(v -> setupDefaultBody(edCompanyType));
        edCompanyOwnerShip.setOnClickListener(v -> mCompanyProfilePresenter.companyOwnerShipClicked());
        edCompanyOwnerShip.setDeleteButtonOnClickListener(v -> setupDefaultBody(edCompanyOwnerShip));
        edCompanyEnglishName.setDeleteButtonOnClickListener(v -> edCompanyEnglishName.setInfo("", true));
        // The picker is seeded with the presenter's current found date and answers under
        // RESULT_CODE_COMPANY_FOUND_DATE.
        edCompanyCreateDate.setOnClickListener(v ->
                Common.showDatePickerDialog(CompanyProfileActivity.this, getString(R.string.company_founded), mCompanyProfilePresenter.detFoundDate(), true, RESULT_CODE_COMPANY_FOUND_DATE));
        edCompanyCreateDate.setDeleteButtonOnClickListener(v -> setupDefaultBody(edCompanyCreateDate));
        // The answer arrives under RESULT_CODE_COMPANY_COUNTRY with both an id and a name.
        edCompanyCountry.setOnClickListener(v ->
                Common.showCountryDialog(CompanyProfileActivity.this, getString(R.string.country), false, 0, RESULT_CODE_COMPANY_COUNTRY));
        edCompanyCountry.setDeleteButtonOnClickListener(v -> setupDefaultBody(edCompanyCountry));
        edCompanyEnglishName.setDeleteButtonOnClickListener(v -> edCompanyEnglishName.setInfo("", true));
        edCompanyCity.setDeleteButtonOnClickListener(v -> edCompanyCity.setInfo("", true));
        edCompanyAddressJ.setDeleteButtonOnClickListener(v -> edCompanyAddressJ.setInfo("", true));
        edCompanyAddress.setDeleteButtonOnClickListener(v -> edCompanyAddress.setInfo("", true));
        edCompanyPhone.setDeleteButtonOnClickListener(v -> edCompanyPhone.setInfo("", true));
        edCompanyFax.setDeleteButtonOnClickListener(v -> edCompanyFax.setInfo("", true));
        edCompanyEmail.setDeleteButtonOnClickListener(v -> edCompanyEmail.setInfo("", true));
        edCompanySite.setDeleteButtonOnClickListener(v -> edCompanySite.setInfo("", true));
        edCompanyFb.setDeleteButtonOnClickListener(v -> edCompanyFb.setInfo("", true));
        // The union checkbox goes straight to the presenter rather than through a text stream.
        edCompanyUnion.setOnCheckedChangeListener((buttonView, isChecked) -> mCompanyProfilePresenter.setUnion(isChecked));
        // Resets every editable field and the boss names, then drops the validated flag.
        // needError(false) clears the error highlight on city or address only where that field is
        // now empty.
        butClear.setOnClickListener(v -> {
            setupDefaultBody(edCompanyType);
            setupDefaultBody(edCompanyOwnerShip);
            edCompanyEnglishName.setInfo("", true);
            setupDefaultBody(edCompanyCreateDate);
            setupDefaultBody(edCompanyCountry);
            edCompanyCity.setInfo("", true);
            edCompanyAddressJ.setInfo("", true);
            edCompanyAddress.setInfo("", true);
            edCompanyPhone.setInfo("", true);
            edCompanyFax.setInfo("", true);
            edCompanyEmail.setInfo("", true);
            edCompanySite.setInfo("", true);
            edCompanyFb.setInfo("", true);
            edCompanyBoss.setBossName("");
            edCompanyBoss.setBossSurname("");
            wasOnceValidated = false;
            needError(false);
        });
        butSave.setOnClickListener(v -> mCompanyProfilePresenter.saveData());
        // On the CARGARAPIDO build the union block is always hidden. On other builds
        // showCompanyData may still hide it.
        if (BuildConfig.CARGARAPIDO) edCompanyUnion.setVisibility(View.GONE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the helper rechecks its Dropbox token each time the screen
        // returns to the foreground.
        mAttachHelper.checkDropboxToken();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Permission results go only to the attach helper.
        mAttachHelper.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void showCompanyData(Company company) {
        mContainer.setVisibility(View.VISIBLE);
        // A logo flag of exactly 1 loads the image from a URL built from the company id. Any other
        // value shows the default company drawable.
        if (company.logo.logo == 1) {
            Log.e("myLog", PhotoLoadHelper.getCompanyLogoPhotoUrl(String.valueOf(company.id)));
            AvatarUtils.loadImage(PhotoLoadHelper.getCompanyLogoPhotoUrl(String.valueOf(company.id)), ivAvatar);
        } else {
            ivAvatar.setImageResource(R.drawable.company_photo);
        }

        // The four identity fields get false as their second argument, while the editable fields
        // below get true.
        edCompanyName.setInfo(company.name, false);
        edCargoId.setInfo(company.cargoId, false);
        edCompanyUniqueCode.setInfo(company.companyCode, false);
        edCompanyVat.setInfo(company.vat, false);
        if (company.formName != null) {
            edCompanyType.setBodyText(company.formName);
        } else {
            setupDefaultBody(edCompanyType);
        }
        if (company.serviceTypeName != null) {
            edCompanyServiceType.setInfo(company.serviceTypeName, false);
        }
        // A null or empty company.form shows the placeholder. Otherwise it must hold a decimal
        // integer: a non-numeric value throws NumberFormatException out of this method.
        Ownership.Form formType = company.form == null || company.form.isEmpty() ? null : Ownership.searchFormType(Integer.parseInt(company.form), company.ownership.forms);
        // Null when form is blank, and also whenever searchFormType yields null. Either way the
        // ownership selector shows the placeholder.
        if (formType != null) {
            edCompanyOwnerShip.setBodyText(formType.name);
        } else {
            setupDefaultBody(edCompanyOwnerShip);
        }
        edCompanyEnglishName.setInfo(company.nameENG, true);
        // An empty found date shows the placeholder. A present date is shown in bold like a picked
        // value.
        if (!company.foundDate.isEmpty()) {
            setupBodyText(edCompanyCreateDate, company.foundDate);
        } else {
            setupDefaultBody(edCompanyCreateDate);
        }
        if (company.countryObject != null) {
            edCompanyCountry.setBodyText(company.countryObject.name);
        } else {
            setupDefaultBody(edCompanyCountry);
        }
        edCompanyCity.setInfo(company.city);
        edCompanyAddressJ.setInfo(company.addressY);
        edCompanyAddressJ.setSinglLine(false);
        edCompanyAddress.setInfo(company.address);
        edCompanyAddress.setSinglLine(false);
        // Phone and fax are written only when non-empty. A company without them leaves whatever
        // those fields already held.
        if (company.phone != null && !company.phone.isEmpty()) edCompanyPhone.setInfo(company.phone);
        if (company.fax != null && !company.fax.isEmpty()) edCompanyFax.setInfo(company.fax);
        edCompanyEmail.setInfo(company.email);
        edCompanySite.setInfo(company.www);
        edCompanyFb.setInfo(company.facebook);
        // The checkbox state comes from parsing union as a number; see isUnion.
        edCompanyUnion.setChecked(isUnion(company.union));

        // The block is hidden when the ownership has no union or the union's name is empty.
        // Nothing in this method makes it visible again.
        if (company.ownership.union != null && !company.ownership.union.name.isEmpty()) {
            edCompanyUnion.setBodyText(company.ownership.union.name);
        } else {
            edCompanyUnion.setVisibility(View.GONE);
        }
        edCompanyUnion.setDeleteVisibility(false);
        edCompanyUnion.setBodyVisibility(true);
        // A blank or whitespace-only boss name leaves the boss block empty and unfocused.
        if (company.boss != null && !company.boss.trim().isEmpty()) {
            edCompanyBoss.setBossFullName(company.boss);
        } else {
            edCompanyBoss.setFocus(false);
        }
        // Each listener captures this company, so the documents and transport screens receive a
        // JSON copy of the company as last shown.
        edCompanyDocuments.setOnClickListener(v -> {
            startActivityForResult(CompanyProfileDocumentsActivity.buildIntent(this, mGson.toJson(company)), CompanyProfileActivity.REQUEST_CODE_FILES);
        });
        edCompanyTransport.setOnClickListener(v -> {
            startActivityForResult(CompanyProfileTransportActivity.buildIntent(this, mGson.toJson(company)), CompanyProfileActivity.REQUEST_CODE_TRANSPORT);
        });
        // Runs on every showCompanyData, so a reload hands the presenter the same stream objects
        // again. The argument order, with the found date last, must match the presenter's
        // parameters.
        mCompanyProfilePresenter.subscribeOnCompanyFields(mCompanyType, mCompanyOwnership, mCompanyEngName, mCompanyCountry, mCompanyCity, mCompanyAddressJ, mCompanyAddress, mCompanyPhone, mCompanyFax, mCompanyEmail, mCompanySite, mCompanyFb, mCompanyBossFirstName, mCompanyBossSurnameName, mCompanyFoundDate);
    }

    private boolean isUnion(String union) {
        // A positive number counts as a union: "2" gives true and "0" or "-1" give false. A null
        // or non-numeric value makes parseInt throw NumberFormatException, which is swallowed, so
        // the result is false.
        boolean isUnion = false;
        try {
            int isUnionNumber = Integer.parseInt(union);
            isUnion = isUnionNumber > 0;
        } catch (NumberFormatException e) {
        }
        return isUnion;
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    @Override
    public void startCountryOwnershipDialog(ArrayList<String> names, int select) {
        // The choice comes back under RESULT_CODE_COMPANY_OWNERSHIP_TYPE. select is passed through
        // as the preselection.
        Common.showRadioButtonsDialog(CompanyProfileActivity.this, getString(R.string.company_type_of_owner_ship), names, select, RESULT_CODE_COMPANY_OWNERSHIP_TYPE);
    }

    @Override
    public void startCompanyTypeDialog(ArrayList<String> names, int select) {
        // The choice comes back under RESULT_CODE_COMPANY_TYPE and is shown in bold in the type
        // block.
        Common.showRadioButtonsDialog(CompanyProfileActivity.this, getString(R.string.company_type), names, select, RESULT_CODE_COMPANY_TYPE);
    }

    @Override
    public void showCompanyEngNameDeleteButton(Boolean isShow) {
        edCompanyEnglishName.setDeleteButtonVisible(isShow);
    }

    @Override
    public void showCompanyLogo(long id) {
        AvatarUtils.loadImage(PhotoLoadHelper.getCompanyLogoPhotoUrl(String.valueOf(id)), ivAvatar);
    }

    @Override
    public void showCompanyCityDeleteButton(Boolean isShow) {
        // After the first failed validation, this also serves as live validation: city is flagged
        // as an error exactly when its delete button is hidden.
        edCompanyCity.setDeleteButtonVisible(isShow);
        if (wasOnceValidated) {
            edCompanyCity.setErrorState(!isShow);
        }
    }

    @Override
    public void showCompanyAddressJDeleteButton(Boolean isShow) {
        edCompanyAddressJ.setDeleteButtonVisible(isShow);
    }

    @Override
    public void showCompanyAddressDeleteButton(Boolean isShow) {
        edCompanyAddress.setDeleteButtonVisible(isShow);
        // Address follows the same rule as city. The other delete-button callbacks never touch
        // error state.
        if (wasOnceValidated) {
            edCompanyAddress.setErrorState(!isShow);
        }
    }

    @Override
    public void showCompanyPhoneDeleteButton(Boolean isShow) {
        edCompanyPhone.setDeleteButtonVisible(isShow);
    }

    @Override
    public void showCompanyFaxDeleteButton(Boolean isShow) {
        edCompanyFax.setDeleteButtonVisible(isShow);
    }

    @Override
    public void showCompanySiteDeleteButton(Boolean isShow) {
        edCompanySite.setDeleteButtonVisible(isShow);
    }

    @Override
    public void showCompanyFbDeleteButton(Boolean isShow) {
        edCompanyFb.setDeleteButtonVisible(isShow);
    }

    @Override
    public void showCompanyEmailDeleteButton(Boolean isShow) {
        edCompanyEmail.setDeleteButtonVisible(isShow);
    }

    @Override
    public void showValidationError() {
        showToast(R.string.registration_required_fields);
        // The flag is set before needError so later edits to city and address keep updating their
        // error state.
        wasOnceValidated = true;
        needError(true);
    }

    @Override
    public void showSuccessDialog() {
        // Answers under REQUEST_CODE_COMPANY_SAVED_SUCCESSFULLY, which triggers a reload of the
        // data.
        Common.showSuccessDialog(this, getString(R.string.company_updated_successfully), getString(R.string.accessibly), true, REQUEST_CODE_COMPANY_SAVED_SUCCESSFULLY);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Dispatches on requestCode alone. Most branches ignore resultCode and treat a null data
        // intent as a cancel, while the documents and transport branches also require RESULT_OK.
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case CompanyProfileActivity.RESULT_CODE_COMPANY_TYPE: {
                if (data != null) {
                    final String selectedCompanyType = data.getStringExtra("RadioButtonsDialog_selected_string");
                    if (selectedCompanyType != null) {
                        setupBodyText(edCompanyType, selectedCompanyType);
                    }
                }
                break;
            }
            case CompanyProfileActivity.RESULT_CODE_COMPANY_OWNERSHIP_TYPE: {
                if (data != null) {
                    final String selectedCompanyType = data.getStringExtra("RadioButtonsDialog_selected_string");
                    if (selectedCompanyType != null) {
                        setupBodyText(edCompanyOwnerShip, selectedCompanyType);
                    }
                }
                break;
            }
            case CompanyProfileActivity.RESULT_CODE_COMPANY_FOUND_DATE: {
                if (data != null) {
                    // 0 is both the default for a missing extra and the sign of no selection, so a
                    // date at exactly epoch millisecond 0 would be ignored.
                    long millisDate = data.getLongExtra("DatePickerDialog_selected_date", 0);
                    if (millisDate != 0) {
                        Calendar calendar = Calendar.getInstance();
                        calendar.setTimeInMillis(millisDate);
                        setupBodyText(edCompanyCreateDate, DateUtils.getFullMonthDateFormat().format(calendar.getTime()));
                    }
                }
                break;
            }

            case CompanyProfileActivity.RESULT_CODE_COMPANY_COUNTRY: {
                if (data != null) {
                    // The id defaults to 0 when the extra is missing and is forwarded to the
                    // presenter whatever name came back.
                    int selectedCountryId = data.getIntExtra("CountryDialog_selected_code", 0);
                    String selectedCountryName = data.getStringExtra("CountryDialog_selected_name");
                    setupBodyText(edCompanyCountry, selectedCountryName);
                    mCompanyProfilePresenter.setCountryId(selectedCountryId);
                }
                break;
            }

            // Local files arrive in two steps. REQUEST_CODE_LOCAL_FILE_RESULT first opens a
            // preview of the picked URI, then this branch adds the previewed file, looked up by
            // its path extra.
            case NewAttachHelper.REQUEST_CODE_LOCAL_PREVIEW: {
                if (data != null && data.getExtras() != null) {
                    String fileName = data.getExtras().getString("FilesPreviewActivity_extra_path");
                    mCompanyProfilePresenter.addFile(mAttachHelper.getFile(fileName));
                }
                break;
            }

            case NewAttachHelper.REQUEST_CODE_DROPBOX: {
                if (data != null && data.getExtras() != null) {
                    File file = (File) data.getExtras().getSerializable("DropBoxActivity.extra_file");
                    mCompanyProfilePresenter.addFile(file);
                }
                break;
            }

            case NewAttachHelper.REQUEST_CODE_GOOGLE_DRIVE: {
                if (data != null && data.getExtras() != null) {
                    File file = (File) data.getExtras().getSerializable("GoogleDriveActivity.file_name");
                    mCompanyProfilePresenter.addFile(file);
                }
                break;
            }

            // The data intent only has to be non-null. The file itself comes from the helper, not
            // from the intent.
            case NewAttachHelper.REQUEST_CODE_CROP_IMAGE: {
                if (data != null) {
                    mCompanyProfilePresenter.addFile(mAttachHelper.getFile());
                }
                break;
            }
            case NewAttachHelper.REQUEST_CODE_LOCAL_FILE_RESULT: {
                if (data != null && data.getData() != null) {
                    mAttachHelper.previewFile(data.getData());
                }
                break;
            }

            case NewAttachHelper.REQUEST_CODE_PHOTO_RESULT: {
                // Passed to cropFile even when data is null, with the raw resultCode, so the
                // helper decides how to treat a cancel.
                mAttachHelper.cropFile(resultCode, data);
                break;
            }
            case CompanyProfileActivity.REQUEST_CODE_COMPANY_SAVED_SUCCESSFULLY: {
                if (data != null) {
                    // Any non-null data from the success dialog reloads the company through the
                    // presenter.
                    mCompanyProfilePresenter.updateData();
                }
                break;
            }

            case CompanyProfileActivity.REQUEST_CODE_FILES: {
                if (resultCode == RESULT_OK && data != null) {
                    // The child screen's extra string is handed to updateData unchanged, and may
                    // be null if the extra is absent.
                    mCompanyProfilePresenter.updateData(data.getStringExtra("CompanyProfileDocumentsActivity.extra_need_update"));
                }
                break;
            }
            case CompanyProfileActivity.REQUEST_CODE_TRANSPORT: {
                if (resultCode == RESULT_OK && data != null) {
                    mCompanyProfilePresenter.updateData(data.getStringExtra("CompanyProfileTransportActivity.extra_need_update"));
                }
                break;
            }
        }
    }

    //region [ Rx ]
    // Selector fields still showing the placeholder text are reported as empty
    private void initRequiredFieldsObservables() {
        // textChanges emits the current text as soon as it is subscribed, so the presenter also
        // sees the initial values. For example, a block showing the select-types placeholder emits
        // "", while a chosen type name passes through unchanged.
        mCompanyOwnership = RxTextView.textChanges(edCompanyOwnerShip.getBodyInfo())
                .map(s -> s.toString().equals(getString(R.string.title_activity_select_types)) ? "" : s.toString());

        mCompanyType = RxTextView.textChanges(edCompanyType.getBodyInfo())
                .map(s -> s.toString().equals(getString(R.string.title_activity_select_types)) ? "" : s.toString());

        mCompanyCountry = RxTextView.textChanges(edCompanyCountry.getBodyInfo())
                .map(s -> s.toString().equals(getString(R.string.title_activity_select_types)) ? "" : s.toString());
        mCompanyEngName = RxTextView.textChanges(edCompanyEnglishName.getEditInfo())
                .map(CharSequence::toString)
                .map(String::trim);

        mCompanyCity = RxTextView.textChanges(edCompanyCity.getEditInfo())
                .map(CharSequence::toString)
                .map(String::trim);

        // Unlike the other text streams, this one is not trimmed, so surrounding spaces reach the
        // presenter.
        mCompanyAddressJ = RxTextView.textChanges(edCompanyAddressJ.getEditInfo())
                .map(CharSequence::toString);

        mCompanyAddress = RxTextView.textChanges(edCompanyAddress.getEditInfo())
                .map(CharSequence::toString)
                .map(String::trim);

        mCompanyEmail = RxTextView.textChanges(edCompanyEmail.getEditInfo())
                .map(CharSequence::toString)
                .map(String::trim);

        mCompanySite = RxTextView.textChanges(edCompanySite.getEditInfo())
                .map(CharSequence::toString)
                .map(String::trim);

        mCompanyFb = RxTextView.textChanges(edCompanyFb.getEditInfo())
                .map(CharSequence::toString)
                .map(String::trim);

        mCompanyPhone = RxTextView.textChanges(edCompanyPhone.getEditInfo())
                .map(CharSequence::toString)
                .map(String::trim);

        mCompanyFax = RxTextView.textChanges(edCompanyFax.getEditInfo())
                .map(CharSequence::toString)
                .map(String::trim);


        // Both boss name streams are trimmed, so a name of only spaces arrives as "".
        mCompanyBossFirstName = RxTextView.textChanges(edCompanyBoss.getBossFirstName())
                .map(CharSequence::toString)
                .map(String::trim);

        mCompanyBossSurnameName = RxTextView.textChanges(edCompanyBoss.getBossSurName())
                .map(CharSequence::toString)
                .map(String::trim);

        // Uses the same placeholder mapping as the other selectors, so an unpicked date reaches
        // the presenter as "".
        mCompanyFoundDate = RxTextView.textChanges(edCompanyCreateDate.getBodyInfo())
                .map(s -> s.toString().equals(getString(R.string.title_activity_select_types)) ? "" : s.toString());
    }

    //endregion

    //region [ Helpers ]
    private void setupDefaultBody(OfferBlock offerBlock) {
        // The selector streams compare body text against this same string. Both places must
        // therefore use R.string.title_activity_select_types, or a placeholder would be reported
        // as a real value.
        offerBlock.setBodyDefaultText(getString(R.string.title_activity_select_types));
        offerBlock.setBodyStyle(R.style.TextGreyNormal);
    }

    private void setupBodyText(OfferBlock offerBlock, String value) {
        // A picked value is shown in bold, and the placeholder in grey.
        offerBlock.setBodyText(value);
        offerBlock.setBodyStyle(R.style.TextNormalBold);
    }

    private void needError(boolean isNeed) {
        // Only empty fields are touched. With true an empty city is marked, with false it is
        // cleared, and a filled city keeps whatever state it already had.
        if (edCompanyCity.getInfo().isEmpty()) edCompanyCity.setErrorState(isNeed);
        if (edCompanyAddress.getInfo().isEmpty()) edCompanyAddress.setErrorState(isNeed);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The helper's data is cleared after the base class finishes its own teardown.
        mAttachHelper.clearData();
    }
//endregion

}
