/*
 * Shows a company's profile. A presenter created for the company id from the launching intent
 * fills the screen through the CompanyDetailsView methods setCompanyInfo and updateComments, which
 * set the header, ratings, summary counters, private comments and certificate badge. Row taps
 * either open other activities keyed by mCompanyID or call the presenter, which answers through
 * showInputDialog, showDeleteDialog or the open*Screen methods. Comment dialogs and the company
 * data screen report back through onActivityResult, where the request code picks the presenter
 * call. Views exist only after ButterKnife.bind in onCreate, and every listener and view update
 * relies on that.
 */
package lt.dormelix.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.arellomobile.mvp.presenter.InjectPresenter;
import com.arellomobile.mvp.presenter.ProvidePresenter;

import java.util.ArrayList;

import javax.inject.Inject;

import lt.dormelix.BuildConfig;
import lt.dormelix.R;
import lt.dormelix.entities.Account;
import lt.dormelix.entities.Company;
import lt.dormelix.entities.Offer;
import lt.dormelix.entities.Summary;
import lt.dormelix.repository.CompanyRepository;
import lt.dormelix.ui.presenters.CompanyDetailsPresenter;
import lt.dormelix.ui.utils.AvatarUtils;
import lt.dormelix.ui.utils.Common;
import lt.dormelix.ui.utils.PhotoLoadHelper;
import lt.dormelix.ui.utils.SpanUtils;
import lt.dormelix.ui.view.CompanyDetailsView;
import lt.dormelix.ui.widgets.CompanyCommentBlock;
import lt.dormelix.ui.widgets.CompanyInfoBlock;
import lt.dormelix.ui.widgets.CompanyRatingBlock;
import lt.dormelix.ui.widgets.DividerWidget;

public class CompanyDetailsActivity extends BaseActivity implements CompanyDetailsView {

    /**
     * Request codes 0 to 3 select the branch in onActivityResult, so each dialog or screen must be
     * started with its own distinct code.
     */
    public static final int REQUEST_SEND_PRIVATE_MESSAGE = 0;
    public static final int REQUEST_EDIT_PRIVATE_MESSAGE = 1;
    public static final int REQUEST_DELETE_PRIVATE_MESSAGE = 2;
    public static final int REQUEST_COMPANY_DATA = 3;
    /**
     * Key under which buildIntent stores the company id; both providePresenter and onCreate read
     * it back.
     */
    public static String EXTRA_COMPANY_ID = "CompanyDetailsActivity.extra_company_id";
    /**
     * Filled by the presenter binder with the instance returned from providePresenter.
     */
    @InjectPresenter
    CompanyDetailsPresenter mCompanyDetailsPresenter;
    @BindView(R.id.imageLogo)
    ImageView imageLogo;
    @BindView(R.id.imageFlag)
    ImageView imageFlag;
    @BindView(R.id.title)
    TextView title;

    @BindView(R.id.cargoID)
    TextView cargoID;

    @BindView(R.id.status)
    TextView status;
    @BindView(R.id.container_status)
    LinearLayout containerStatus;
    @BindView(R.id.access)
    TextView access;
    @BindView(R.id.container_access)
    LinearLayout containerAccess;
    @BindView(R.id.container_not_cargo)
    LinearLayout containerNotCargo;

    @BindView(R.id.companyRating)
    CompanyRatingBlock companyRating;

    @BindView(R.id.companyReviews)
    CompanyInfoBlock companyReviews;

    @BindView(R.id.certificate)
    CompanyInfoBlock certificateView;

    @BindView(R.id.companyConnected)
    CompanyInfoBlock companyConnected;

    @BindView(R.id.companyUnpayedBills)
    CompanyInfoBlock companyUnpayedBills;

    @BindView(R.id.companyLoads)
    CompanyInfoBlock companyLoads;

    @BindView(R.id.companyTrucks)
    CompanyInfoBlock companyTrucks;

    @BindView(R.id.companyManagers)
    CompanyInfoBlock companyManagers;

    @BindView(R.id.comments)
    CardView comments;

    @BindView(R.id.comments_container)
    LinearLayout commentsContainer;

    @BindView(R.id.comments_divider)
    View commentsDivider;

    @BindView(R.id.companyData)
    CompanyInfoBlock companyData;

    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    @BindView(R.id.menu)
    ImageButton menu;

    @BindView(R.id.container)
    LinearLayout container;

    @Inject
    CompanyRepository mCompanyRepository;


    /**
     * Holds 0 when the intent has no id extra. That value is passed on unchanged to every screen
     * opened from here.
     */
    private long mCompanyID;

    /**
     * Callers should start this screen only through this intent, since the id extra is the only
     * input the activity reads.
     */
    public static Intent buildIntent(Context context, long companyID) {
        Intent intent = new Intent(context, CompanyDetailsActivity.class);
        intent.putExtra(EXTRA_COMPANY_ID, companyID);
        return intent;
    }

    @ProvidePresenter
    CompanyDetailsPresenter providePresenter() {
        // A missing extra gives id 0. mCompanyID is assigned here and in onCreate, and the
        // open*Screen methods read it. The constructor call needs mCompanyRepository and mGson to be injected
        // already.
        mCompanyID = getIntent().getLongExtra(EXTRA_COMPANY_ID, 0);
        return new CompanyDetailsPresenter(mCompanyID, mCompanyRepository, mGson);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read again here so the field is set on every creation, whether or not providePresenter
        // runs this time.
        mCompanyID = getIntent().getLongExtra(EXTRA_COMPANY_ID, 0);
        setContentView(R.layout.activity_company_details);
        // This must come after setContentView, so the ids exist, and before setupToolbar and
        // setupListeners, which dereference the bound views.
        ButterKnife.bind(this);
        setupToolbar();
        setupListeners();

        // For this build flag the unpaid bills row is hidden. Its click listener is still attached
        // in setupListeners, but a hidden row cannot be tapped.
        if (BuildConfig.CARGARAPIDO) {

            companyUnpayedBills.setVisibility(View.GONE);
        }
    }

    private void setupToolbar() {
        mToolbar.setTitle(getString(R.string.company_info));
        setSupportActionBar(mToolbar);
        // getSupportActionBar returns the toolbar only after setSupportActionBar above has run, so
        // this order is required.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
    }

    private void setupListeners() {
        // Rating, connected companies, loads and trucks open screens directly. Reviews and unpaid
        // bills go through the presenter, and their screens are opened by openCompanyReviewsScreen
        // and openCompanyBillsScreen.
        companyRating.setOnClickListener(v -> openCompanyRatingScreen());
        companyReviews.setOnClickListener(v -> mCompanyDetailsPresenter.reviewsClicked());
        companyUnpayedBills.setOnClickListener(v -> mCompanyDetailsPresenter.unpayedBillsClicked());
        companyConnected.setOnClickListener(v -> openConnectedCompaniesScreen());
        companyLoads.setOnClickListener(v -> openCargoScreen());
        companyTrucks.setOnClickListener(v -> openTruckScreen());
        // The request code is REQUEST_SEND_PRIVATE_MESSAGE, so this empty dialog's text reaches
        // sendMessage in onActivityResult.
        menu.setOnClickListener(v -> Common.showCommentsDialog(this, getString(R.string.company_comments), "", REQUEST_SEND_PRIVATE_MESSAGE));
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    @Override
    public void setCompanyInfo(Company company, ArrayList<Account> accounts) {
        // Only the container is revealed here; updateComments runs first so the comments card is
        // already shown or hidden consistently.
        container.setVisibility(View.VISIBLE);
        updateComments(company);

        // An unregistered company (registered == 0) only shows the "not cargo" container, and the
        // status and access rows keep their layout visibility. For a registered company, status
        // and access are each shown or hidden below.
        if (company.registered != 0) {

            // Status values 0 and 1 hide the row. A value of 2 or more is mapped through
            // CompanyStatus.getStatus to its message.
            if (company.status > 1) {
                status.setText(Company.CompanyStatus.getStatus(company.status).getMessageRes());
                containerStatus.setVisibility(View.VISIBLE);
            } else {
                containerStatus.setVisibility(View.GONE);
            }

            // Any one of the three conditions shows the row. For example, access 1 with period -1
            // shows the row, and its text is still the message for access 1.
            if (company.access > 1 || company.period == -1 || "Y".equals(company.unpaid)) {

                containerAccess.setVisibility(View.VISIBLE);
                access.setText(Company.CompanyAccess.getAccess(company.access).getMessageRes());
            } else {
                containerAccess.setVisibility(View.GONE);
            }
        } else {
            containerNotCargo.setVisibility(View.VISIBLE);
        }

        // A logo value of 1 loads the remote image from a URL built from the company id. Any other
        // value shows the bundled placeholder drawable.
        if (company.logo.logo == 1) {
            AvatarUtils.loadImage(
                    PhotoLoadHelper.getCompanyLogoPhotoUrl(String.valueOf(company.id)), imageLogo
            );
        } else {
            imageLogo.setImageResource(R.drawable.company_photo);
        }

        // A flag of 0 means there is no drawable to show, so the image keeps its layout visibility
        // in that case.
        if (company.countryObject.flag != 0) {
            imageFlag.setVisibility(View.VISIBLE);
            imageFlag.setImageResource(company.countryObject.flag);
        }

        // With name "North" and form "LLC" the title becomes "North, LLC". A null or empty form
        // leaves just "North".
        StringBuilder sb = new StringBuilder(company.name);

        if (company.form != null && !company.form.isEmpty()) {
            sb.append(", ");
            sb.append(company.form);
        }
        title.setText(sb.toString());

        if (company.cargoId != null && !company.cargoId.isEmpty()) {
            cargoID.setVisibility(View.VISIBLE);
            cargoID.setText(
                    SpanUtils.getGreySizeText(getString(R.string.hint_cargo_id), company.cargoId));
        }

        // A minus of 3 shows "-3" and a plus of 12 shows "+12". The raw numbers also drive the two
        // progress images.
        String rating = "-" + company.rating.minus;
        companyRating.setNegativeRating(rating);
        companyRating.setImageProgressNegative(company.rating.minus);
        rating = "+" + company.rating.plus;
        companyRating.setPositiveRating(rating);
        companyRating.setImageProgressPositive(company.rating.plus);

        // The (int) cast drops any fraction, so a count held as 4.0 is shown as "4".
        companyReviews.setLeftValue(String.valueOf((int) company.summary.comments.minus));
        companyReviews.setRightValue(String.valueOf((int) company.summary.comments.plus));

        companyUnpayedBills.setLeftValue(String.valueOf(company.summary.debtsTotal.current));
        companyUnpayedBills.setRightValue(String.valueOf(company.summary.debtsTotal.archive));

        companyConnected.setLeftValue(String.valueOf(company.summary.reborns));
        companyLoads.setLeftValue(String.valueOf(company.summary.offersLive.cargos));
        companyTrucks.setLeftValue(String.valueOf(company.summary.offersLive.trucks));
        // The manager count is the size of the accounts list. The same list is serialized to JSON
        // for the managers screen when the row is tapped.
        companyManagers.setLeftValue(String.valueOf(accounts.size()));

        companyManagers.setOnClickListener(v ->
                startActivity(CompanyManagersActivity.buildIntent(this, mGson.toJson(accounts))));
        // A badge appears only with at least one certificate; setCertificate reads the first entry
        // without checking the size.
        if (company.certificates != null && !company.certificates.isEmpty()) {
            setCertificate(company.certificates, company.name);

        }
    }

    @Override
    public void updateComments(Company company) {
        // This handles a null summary and a null or empty comment list alike by hiding both the
        // card and its divider.
        if (company.summary == null || company.summary.myComments == null
                || company.summary.myComments.isEmpty()) {

            comments.setVisibility(View.GONE);
            commentsDivider.setVisibility(View.GONE);
        } else {
            comments.setVisibility(View.VISIBLE);
            commentsDivider.setVisibility(View.VISIBLE);
            // The container is cleared before refilling, so repeated calls with an updated company
            // do not duplicate comments.
            commentsContainer.removeAllViews();

            for (Summary.MyComment comment : company.summary.myComments) {
                addComment(comment);
                addDivider();
            }
            // drop the trailing divider after the last comment
            if (commentsContainer.getChildCount() > 1) {
                // With n comments the loop adds 2n children, and removing the last one leaves n
                // comments separated by n−1 dividers. For example, 3 comments give 6 children, and
                // 5 remain after this removal.
                commentsContainer.removeViews(commentsContainer.getChildCount() - 1, 1);
            }
        }

        // The company is serialized at tap time into the intent. The edited data comes back in
        // onActivityResult under REQUEST_COMPANY_DATA.
        companyData.setOnClickListener(v -> startActivityForResult(
                CompanyDataDetailsActivity.buildIntent(this, mGson.toJson(company)),
                REQUEST_COMPANY_DATA));
    }

    private void addDivider() {
        DividerWidget divider = new DividerWidget(this);
        commentsContainer.addView(divider);
    }

    private void addComment(Summary.MyComment comment) {
        CompanyCommentBlock commentBlock = new CompanyCommentBlock(this);
        // Every comment block gets a delete button, since all listed comments are the user's own.
        commentBlock.setDeleteButtonVisible(true);
        commentBlock.setText(comment.message);
        commentBlock.setDate(comment.date);
        // Each block's listeners capture their own comment, so the presenter is told exactly which
        // comment to edit or delete.
        commentBlock.setOnClickListener(v -> mCompanyDetailsPresenter.editMessage(comment));
        commentBlock.setDeleteButtonOnClickListener(v -> mCompanyDetailsPresenter.deleteMessage(comment));
        commentsContainer.addView(commentBlock);
    }

    @Override
    public void showInputDialog(String prevText) {
        // The entered text returns through onActivityResult under REQUEST_EDIT_PRIVATE_MESSAGE and
        // reaches the presenter's editMessage(String).
        Common.showCommentsDialog(this, getString(R.string.message), prevText, REQUEST_EDIT_PRIVATE_MESSAGE);
    }

    @Override
    public void showDeleteDialog(String commentText) {
        // The comment text fills the placeholder of the question string. A confirmation returns
        // under REQUEST_DELETE_PRIVATE_MESSAGE.
        Common.showWarningDialog(this, getString(R.string.company_private_comment_delete_question, commentText),
                getString(R.string.delete), true, REQUEST_DELETE_PRIVATE_MESSAGE);
    }

    private void openCompanyRatingScreen() {
        // Unlike the other screens, this one receives the presenter's current company object
        // rather than mCompanyID.
        startActivity(CompanyRatingsActivity.buildIntent(this, (mCompanyDetailsPresenter.getCompany())));
    }

    @Override
    public void openCompanyReviewsScreen(String name) {
        startActivity(CompanyReviewsActivity.buildIntent(this, mCompanyID, name));
    }

    @Override
    public void openCompanyBillsScreen(String name) {
        startActivity(CompanyBillsActivity.buildIntent(this, mCompanyID, name));
    }

    private void openConnectedCompaniesScreen() {
        startActivity(ConnectedCompaniesActivity.buildIntent(this, mCompanyID));
    }

    private void openCargoScreen() {
        // Cargo and truck listings share one activity. Offer.Type selects which kind of offer, and
        // mCompanyID scopes it to this company.
        startActivity(OfferSearchResultActivity.buildIntent(this, null, Offer.Type.CARGOS, mCompanyID));
    }

    private void openTruckScreen() {
        startActivity(OfferSearchResultActivity.buildIntent(this, null, Offer.Type.TRUCKS, mCompanyID));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            case REQUEST_SEND_PRIVATE_MESSAGE:

                // Only the presence of data is checked, not resultCode. A dialog that finishes
                // without returning an intent triggers no presenter call.
                if (data != null) {
                    mCompanyDetailsPresenter.sendMessage(data.getStringExtra("lt.dormelix.ui.dialogs.entered_text"));
                }
                break;

            case REQUEST_EDIT_PRIVATE_MESSAGE:

                if (data != null) {
                    mCompanyDetailsPresenter.editMessage(data.getStringExtra("lt.dormelix.ui.dialogs.entered_text"));
                }
                break;
            case REQUEST_DELETE_PRIVATE_MESSAGE:

                if (data != null) {
                    // Only the confirmation arrives here; no comment text or id is passed back.
                    mCompanyDetailsPresenter.deleteMessage();
                }
                break;

            case REQUEST_COMPANY_DATA:

                if (data != null) {
                    // The data screen returns the company as a JSON string under its
                    // EXTRA_COMPANY_DATA key, and the presenter receives it as-is.
                    mCompanyDetailsPresenter.updateComments(
                            data.getStringExtra(CompanyDataDetailsActivity.EXTRA_COMPANY_DATA)
                    );
                }
                break;

            default:
                break;
        }
    }

    /**
     * The list must be non-empty. Exactly two certificates show the double shield and use the
     * plural title. Any other size is decided by the first entry's type: FORWARDER shows orange
     * and TRANSPORT shows blue. For another type the view keeps its layout visibility, although
     * the click listener is still attached.
     */
    public void setCertificate(ArrayList<Account.Certificate> certificates, String name) {
        if (certificates.size() == 2) {
            certificateView.setVisibility(View.VISIBLE);
            certificateView.setImage(R.drawable.two_shields);
            certificateView.setOnClickListener(v ->
                    startActivity(CompanyCertificateDetailActivity
                            .buildIntent(this, certificates, getString(R.string.certifications_company), name)));
        } else {
            switch (certificates.get(0).type) {
                case FORWARDER:
                    certificateView.setVisibility(View.VISIBLE);
                    certificateView.setImage(R.drawable.orange_shield);
                    break;
                case TRANSPORT:
                    certificateView.setVisibility(View.VISIBLE);
                    certificateView.setImage(R.drawable.blue_shiled);
                    break;
                default:
                    break;
            }
            certificateView.setOnClickListener(v ->
                    startActivity(CompanyCertificateDetailActivity
                            .buildIntent(this, certificates, getString(R.string.certification_company), name)));
        }

    }


}
