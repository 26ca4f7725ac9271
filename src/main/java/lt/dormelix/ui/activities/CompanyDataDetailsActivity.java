/*
 * Shows the details of one company passed in as a string intent extra. providePresenter hands that
 * extra, the injected repository and the inherited Gson to the presenter. Through the view
 * interface, the activity renders a Company with showCompanyData and updateComments and opens the
 * comment dialogs with showInputDialog and showDeleteDialog. Dialog results return through
 * onActivityResult and are forwarded to the presenter by request code. On back, whatever the
 * presenter's getCompanyData returns goes back to the caller under the same extra key.
 */
package lt.dormelix.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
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

import javax.inject.Inject;

import lt.dormelix.BuildConfig;
import lt.dormelix.R;
import lt.dormelix.entities.Company;
import lt.dormelix.entities.FileResponse;
import lt.dormelix.entities.SelectType;
import lt.dormelix.entities.Summary;
import lt.dormelix.repository.CompanyRepository;
import lt.dormelix.ui.dialogs.WebViewActivity;
import lt.dormelix.ui.presenters.CompanyDataDetailsPresenter;
import lt.dormelix.ui.utils.AvatarUtils;
import lt.dormelix.ui.utils.Common;
import lt.dormelix.ui.utils.GeneratorFileUrl;
import lt.dormelix.ui.utils.OpenUrlUtils;
import lt.dormelix.ui.utils.PhotoLoadHelper;
import lt.dormelix.ui.utils.SpanUtils;
import lt.dormelix.ui.utils.StringsUtil;
import lt.dormelix.ui.view.CompanyDataDetailsView;
import lt.dormelix.ui.widgets.AttachedFileName;
import lt.dormelix.ui.widgets.CompanyCommentBlock;
import lt.dormelix.ui.widgets.CompanyPhoneEmailBlock;
import lt.dormelix.ui.widgets.InfoBlock;

public class CompanyDataDetailsActivity extends BaseActivity implements CompanyDataDetailsView {
    /**
     * The same key is used for the incoming extra in buildIntent and for the result written in
     * onBackPressed.
     */
    public static String EXTRA_COMPANY_DATA = "CompanyDataDetailsActivity.extra_company_data";
    /**
     * These three codes tell onActivityResult which dialog produced a result, so their values must
     * stay distinct.
     */
    public static final int REQUEST_SEND_PRIVATE_MESSAGE = 11;
    public static final int REQUEST_EDIT_PRIVATE_MESSAGE = 12;
    public static final int REQUEST_DELETE_PRIVATE_MESSAGE = 13;

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.container)
    LinearLayout mContainer;

    @InjectPresenter
    CompanyDataDetailsPresenter mCompanyDataDetailsPresenter;

    @BindView(R.id.company_address)
    public InfoBlock edCompanyAddress;

    @BindView(R.id.company_address_j)
    public InfoBlock edCompanyAddressJ;

    @BindView(R.id.company_transport)
    public TextView edCompanyTransport;

    @BindView(R.id.company_registration_date)
    public InfoBlock edCompanyRegDate;

    @BindView(R.id.company_create_date)
    public InfoBlock edCompanyCreateDate;

    @BindView(R.id.documents_container)
    public LinearLayout documentsContainer;

    @BindView(R.id.doc_placeholder)
    public TextView placeholderDoc;

    @BindView(R.id.company_service)
    public InfoBlock edCompanyService;

    @BindView(R.id.company_english_name)
    public InfoBlock edCompanyEnglishName;

    @BindView(R.id.company_union)
    public InfoBlock edCompanyUnion;

    @BindView(R.id.company_avatar)
    public ImageView ivAvatar;

    @BindView(R.id.title)
    TextView title;

    @BindView(R.id.cargo_id)
    TextView cargoID;

    @BindView(R.id.comments)
    CardView comments;

    @BindView(R.id.comments_container)
    LinearLayout commentsContainer;

    @BindView(R.id.comments_divider)
    View commentsDivider;

    @BindView(R.id.dividerContacts)
    View dividerContacts;

    @BindView(R.id.menu)
    ImageButton menu;

    @Inject
    CompanyRepository mCompanyRepository;

    @ProvidePresenter
    CompanyDataDetailsPresenter providePresenter() {
        return new CompanyDataDetailsPresenter(getIntent().getStringExtra(EXTRA_COMPANY_DATA), mCompanyRepository, mGson);
    }

    @BindView(R.id.phone)
    CompanyPhoneEmailBlock phone;

    @BindView(R.id.mobile)
    CompanyPhoneEmailBlock mobile;

    @BindView(R.id.email)
    CompanyPhoneEmailBlock email;

    @BindView(R.id.fax)
    CompanyPhoneEmailBlock fax;

    @BindView(R.id.site)
    CompanyPhoneEmailBlock site;

    @BindView(R.id.fb)
    CompanyPhoneEmailBlock fb;

    @BindView(R.id.company_unique_code)
    public InfoBlock edCompanyUniqueCode;

    @BindView(R.id.company_vat)
    public InfoBlock edCompanyVat;

    @BindView(R.id.imageFlag)
    ImageView imageFlag;

    /**
     * The string is stored unchanged and read back by providePresenter in the new activity.
     */
    public static Intent buildIntent(Context packageContext, String companyData) {
        Intent intent = new Intent(packageContext, CompanyDataDetailsActivity.class);
        intent.putExtra(EXTRA_COMPANY_DATA, companyData);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_company_data_details);

        // Must run after setContentView, because binding looks up each @BindView id in the
        // inflated layout. Until then every bound field is null.
        ButterKnife.bind(this);

        setupToolbar();
    }

    private void setupToolbar() {
        mToolbar.setTitle(getString(R.string.company_data));
        setSupportActionBar(mToolbar);
        // getSupportActionBar returns the toolbar only after setSupportActionBar above, so this
        // order is required.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
    }

    @Override
    public void showCompanyData(Company data) {
        mContainer.setVisibility(View.VISIBLE);

        // Comments are rendered first, from the same Company, through the method the presenter can
        // also call on its own.
        updateComments(data);

        // data.logo and data.countryObject are read without null checks, so the Company must carry
        // both. A logo value of 1 loads the remote logo keyed by company id, and any other value
        // shows the bundled placeholder.
        if (data.logo.logo == 1) {
            AvatarUtils.loadImage(PhotoLoadHelper.getCompanyLogoPhotoUrl(String.valueOf(data.id)), ivAvatar);
        } else {
            ivAvatar.setImageResource(R.drawable.company_photo);
        }

        // A flag of 0 means no drawable, and then the flag view keeps its layout visibility.
        if (data.countryObject.flag != 0) {
            imageFlag.setVisibility(View.VISIBLE);
            imageFlag.setImageResource(data.countryObject.flag);
        }

        // data.name must be non-null, since StringBuilder rejects null. For example, name "Trans"
        // with form "UAB" gives "Trans, UAB", while a null or empty form leaves the name alone.
        StringBuilder name = new StringBuilder(data.name);
        if ((data.form != null) && !data.form.isEmpty()) {
            name.append(", ")
                    .append(data.form);
        }
        title.setText(name.toString());

        // The cargo id row is revealed only for a non-empty value and otherwise keeps its layout
        // visibility.
        if ((data.cargoId != null) && !data.cargoId.isEmpty()) {
            cargoID.setVisibility(View.VISIBLE);
            cargoID.setText(SpanUtils.getGreySizeText(getString(R.string.hint_cargo_id), data.cargoId));
        }

        // Only "&quot;" and "&apos;" are decoded; other entities stay as they are. The decoded
        // text is written back into data. Company code and VAT are filled whether or not nameENG
        // is null.
        if (data.nameENG != null) {
            if (data.nameENG.contains("&quot;")) {
                data.nameENG = StringsUtil.decodeQuote(data.nameENG);
            }
            if (data.nameENG.contains("&apos;")) {
                data.nameENG = StringsUtil.decodeApostrophe(data.nameENG);
            }
            edCompanyEnglishName.setNotClickableInfo(data.nameENG);
        }

        edCompanyUniqueCode.setNotClickableInfo(data.companyCode);

        edCompanyVat.setNotClickableInfo(data.vat);

        // A null service type is written as an empty string instead.
        if (data.serviceTypeName != null) {
            edCompanyService.setNotClickableInfo(data.serviceTypeName);
        } else {
            edCompanyService.setNotClickableInfo("");
        }
        // foundDate must be non-null. A years value of 0 omits the suffix, so "D" with 18 years
        // becomes "D (18)" but stays "D" with 0. The registration date below follows the same
        // rule.
        StringBuilder foundDateText = new StringBuilder(data.foundDate);
        if (data.foundDateYears != 0) {
            foundDateText.append(" (")
                    .append(data.foundDateYears)
                    .append(")");
        }
        edCompanyCreateDate.setNotClickableInfo(foundDateText.toString());

        StringBuilder regDateText = new StringBuilder(data.regDate);
        if (data.regDateYears != 0) {
            regDateText.append(" (")
                    .append(data.regDateYears)
                    .append(")");
        }
        edCompanyRegDate.setNotClickableInfo(regDateText.toString());

        // Same decoding as for nameENG, but with no null guard, so addressY and address must both
        // be non-null.
        if (data.addressY.contains("&quot;")) {
            data.addressY = StringsUtil.decodeQuote(data.addressY);
        }
        if (data.addressY.contains("&apos;")) {
            data.addressY = StringsUtil.decodeApostrophe(data.addressY);
        }
        edCompanyAddressJ.setNotClickableInfo(data.addressY);

        if (data.address.contains("&quot;")) {
            data.address = StringsUtil.decodeQuote(data.address);
        }
        if (data.address.contains("&apos;")) {
            data.address = StringsUtil.decodeApostrophe(data.address);
        }
        edCompanyAddress.setNotClickableInfo(data.address);

        // In the CARGARAPIDO build the union row is hidden, yet its text is still set.
        if (BuildConfig.CARGARAPIDO) {
            edCompanyUnion.setVisibility(View.GONE);
        }
        edCompanyUnion.setNotClickableInfo(data.union);

        // The listeners read each block's displayed text at click time, so phone numbers are
        // dialled in their formatted form. Fax and Facebook rows get no listener here.
        phone.setOnClickListener(v -> OpenUrlUtils.dialPhone(this, phone.getText()));

        mobile.setOnClickListener(v -> OpenUrlUtils.dialPhone(this, mobile.getText()));

        email.setOnClickListener(v -> OpenUrlUtils.sendEmail(this, email.getText()));

        site.setOnClickListener(v -> OpenUrlUtils.openSite(this, site.getText()));
        // Tracks whether any contact row is shown, to hide the divider otherwise
        boolean isVisible = false;
        if ((data.phone != null) && !data.phone.isEmpty()) {
            phone.setVisibility(View.VISIBLE);
            phone.setText(StringsUtil.formattedPhoneNumber(data.phone));
            isVisible = true;
        }
        if ((data.mobile != null) && !data.mobile.isEmpty()) {
            mobile.setText(StringsUtil.formattedPhoneNumber(data.mobile));
            mobile.setVisibility(View.VISIBLE);
            isVisible = true;
        }
        if ((data.fax != null) && !data.fax.isEmpty()) {
            fax.setText(StringsUtil.formattedPhoneNumber(data.fax));
            fax.setVisibility(View.VISIBLE);
            isVisible = true;
        }
        if ((data.email != null) && !data.email.isEmpty()) {
            email.setText(data.email);
            email.setVisibility(View.VISIBLE);
            isVisible = true;
        }

        if ((data.www != null) && !data.www.isEmpty()) {
            site.setText(data.www);
            site.setVisibility(View.VISIBLE);
            isVisible = true;
        }

        if ((data.facebook != null) && !data.facebook.isEmpty()) {
            fb.setText(data.facebook);
            fb.setVisibility(View.VISIBLE);
            isVisible = true;
        }

        if (!isVisible) {
            dividerContacts.setVisibility(View.GONE);
        }

        // Each trailer adds a line "title (total)". For example, Tent with 3 and Reefer with 1
        // give "Tent (3)\nReefer (1)".
        StringBuilder transportSb = new StringBuilder();
        if (data.summary != null) {
            if (data.summary.trailers != null && !data.summary.trailers.isEmpty()) {
                for (SelectType trailerSelect : data.summary.trailers) {
                    transportSb.append(trailerSelect.getTitle())
                            .append(" (")
                            .append(trailerSelect.getTotal())
                            .append(")\n");
                }
                // Removes the trailing newline. It runs only after at least one line was appended,
                // so the string is never empty here.
                transportSb.deleteCharAt(transportSb.length() - 1);
            }
        }
        edCompanyTransport.setText(transportSb.toString());

        // Each document becomes a non-deletable row, and the container is not cleared first. A
        // null summary or an empty document list shows the placeholder instead.
        if ((data.summary != null) && (data.summary.documents != null) && !data.summary.documents.isEmpty()) {
            for (FileResponse file : data.summary.documents) {
                AttachedFileName att = new AttachedFileName(this);
                att.setDeleteButtonVisible(false);
                // Uses the file field as the title when name is null or empty.
                att.setTitle(SpanUtils.paintFileAndDate((file.name == null) || file.name.isEmpty() ? file.file : file.name, file.tilldate));
                // setOnClickListener below makes the view clickable again, so tapping the row
                // still opens the document.
                att.setClickable(false);
                att.setOnClickListener(v -> {
                    String url = GeneratorFileUrl.generateUrl(GeneratorFileUrl.getDir("company_owner"), file, "company_owner");

                    Log.e("myLog", "url " + url);

                    // The viewer title is file.name even when the row title fell back to
                    // file.file.
                    startActivity(WebViewActivity.buildIntent(this, url, file.name));
                });

                documentsContainer.addView(att);
            }
        } else {
            placeholderDoc.setVisibility(View.VISIBLE);
        }

        // Opens an empty comment dialog under the send code, and its entered text arrives in
        // onActivityResult.
        menu.setOnClickListener(v -> Common.showCommentsDialog(this, getString(R.string.message), "", REQUEST_SEND_PRIVATE_MESSAGE));
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up navigation goes through onBackPressed so the result intent is set as well.
        onBackPressed();
        return true;
    }

    @Override
    public void updateComments(Company data) {
        // The list is rebuilt from scratch with removeAllViews, so repeated calls do not duplicate
        // rows. Without comments, the card and its divider are hidden.
        if ((data.summary != null) && (data.summary.myComments != null && !data.summary.myComments.isEmpty())) {
            comments.setVisibility(View.VISIBLE);
            commentsDivider.setVisibility(View.VISIBLE);
            commentsContainer.removeAllViews();
            for (Summary.MyComment commentData : data.summary.myComments) {
                addComment(commentData);
            }
        } else {
            comments.setVisibility(View.GONE);
            commentsDivider.setVisibility(View.GONE);
        }
    }

    /**
     * Each block captures its own MyComment. A tap or a delete hands that comment to the
     * presenter, which then decides whether to open the input or delete dialog through this view.
     */
    private void addComment(Summary.MyComment commentData) {
        CompanyCommentBlock comment = new CompanyCommentBlock(this);
        comment.setDeleteButtonVisible(true);
        comment.setText(commentData.message);
        comment.setDate(commentData.date);
        comment.setOnClickListener(v -> mCompanyDataDetailsPresenter.editMessage(commentData));
        comment.setDeleteButtonOnClickListener(v -> mCompanyDataDetailsPresenter.deleteMessage(commentData));
        commentsContainer.addView(comment);
    }

    @Override
    public void showInputDialog(String text) {
        // Prefills the dialog with the comment text and tags the result with the edit code.
        Common.showCommentsDialog(this, getString(R.string.message), text, REQUEST_EDIT_PRIVATE_MESSAGE);
    }

    @Override
    public void showDeleteDialog(String message) {
        Common.showWarningDialog(this, getString(R.string.company_private_comment_delete_question, message),
                getString(R.string.delete), true, REQUEST_DELETE_PRIVATE_MESSAGE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is not checked, so a non-null result intent alone triggers the presenter
        // call. The entered text is read under the key the dialog is expected to write.
        switch (requestCode) {
            case REQUEST_SEND_PRIVATE_MESSAGE:
                if (data != null) {
                    mCompanyDataDetailsPresenter.sendMessage(data.getStringExtra("lt.dormelix.ui.dialogs.entered_text"));
                }
                break;
            case REQUEST_EDIT_PRIVATE_MESSAGE:
                if (data != null) {
                    mCompanyDataDetailsPresenter.editMessage(data.getStringExtra("lt.dormelix.ui.dialogs.entered_text"));
                }
                break;
            case REQUEST_DELETE_PRIVATE_MESSAGE:
                if (data != null) {
                    // Only the call is made here, with no comment passed, so the target is
                    // whatever the presenter was given earlier through deleteMessage(commentData).
                    mCompanyDataDetailsPresenter.deleteMessage();
                }
                break;
        }
    }

    @Override
    public void onBackPressed() {
        Intent intent = new Intent();
        // setResult must come before finish for the caller to receive the data.
        intent.putExtra(EXTRA_COMPANY_DATA, mCompanyDataDetailsPresenter.getCompanyData());
        setResult(RESULT_OK, intent);
        finish();
        super.onBackPressed();
    }
}
