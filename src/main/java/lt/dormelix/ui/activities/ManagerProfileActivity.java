/*
 * Shows a manager's profile: avatar or initials, name, review and answer counts, languages,
 * certificate blocks, contact rows and a favourite star. The screen is opened by an intent that
 * carries either a chat id or a request id. providePresenter passes both extras, one of which may
 * be null, together with the injected Gson, storage and repositories to ManagerProfilePresenter.
 * The presenter then drives the screen through the ManagerProfileView callbacks implemented here,
 * and each show method makes its row visible and fills it. Star taps go to the presenter. On back,
 * if the presenter holds a chat, the favourite state is returned as the activity result.
 */
package lt.dormelix.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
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
import lt.dormelix.entities.Account;
import lt.dormelix.repository.CompanyRepository;
import lt.dormelix.repository.MessengerRepository;
import lt.dormelix.ui.presenters.ManagerProfilePresenter;
import lt.dormelix.ui.utils.AvatarUtils;
import lt.dormelix.ui.utils.Common;
import lt.dormelix.ui.utils.OpenUrlUtils;
import lt.dormelix.ui.utils.StringsUtil;
import lt.dormelix.ui.view.ManagerProfileView;
import lt.dormelix.ui.widgets.CompanyInfoBlock;
import lt.dormelix.ui.widgets.CompanyPhoneEmailBlock;

public class ManagerProfileActivity extends BaseActivity implements ManagerProfileView {

    /**
     * Intent extra keys; EXTRA_FAVORITE names the boolean put into the activity result on back.
     */
    public static String EXTRA_CHAT = "ManagerProfileActivity.extra_chat";
    public static String EXTRA_REQUEST = "ManagerProfileActivity.extra_request";
    public static final String EXTRA_FAVORITE = "ManagerProfileActivity.extra_favorite";

    /**
     * Assigned by ManagerProfileActivity$$PresentersBinder with the object built by
     * providePresenter.
     */
    @InjectPresenter
    public ManagerProfilePresenter mManagerProfilePresenter;

    /**
     * Filled by ManagerProfileActivity_MembersInjector from the same provider as the base class's
     * messenger repository, and passed to the presenter.
     */
    @Inject
    MessengerRepository mRepository;

    @Inject
    public CompanyRepository mCompanyRepository;

    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    @BindView(R.id.container)
    LinearLayout mContainer;

    @BindView(R.id.image_avatar)
    ImageView mImageAvatar;

    @BindView(R.id.image_avatar_default)
    TextView mImageAvatarDefault;

    @BindView(R.id.user_name)
    TextView mUserName;

    @BindView(R.id.user_reviews)
    CompanyInfoBlock mUserReviews;

    @BindView(R.id.selected)
    ImageButton mSelected;

    @BindView(R.id.languages)
    CompanyInfoBlock mLanguages;

    @BindView(R.id.certificate_expedition)
    CompanyInfoBlock certificateExpedition;

    @BindView(R.id.certificate_transport)
    CompanyInfoBlock certificateTransport;

    @BindView(R.id.phone)
    CompanyPhoneEmailBlock mPhone;

    @BindView(R.id.mobile)
    CompanyPhoneEmailBlock mMobile;

    @BindView(R.id.viber)
    CompanyPhoneEmailBlock mViber;

    @BindView(R.id.skype)
    CompanyPhoneEmailBlock mSkype;

    @BindView(R.id.email)
    CompanyPhoneEmailBlock mEmail;

    @BindView(R.id.fb)
    CompanyPhoneEmailBlock mFb;

    /**
     * Sets only the chat extra, so providePresenter reads the request id as null.
     */
    public static Intent buildChatIntent(Context context, String chatID) {
        Intent i = new Intent(context, ManagerProfileActivity.class);
        i.putExtra(EXTRA_CHAT, chatID);
        return i;
    }

    /**
     * Sets only the request extra, so providePresenter reads the chat id as null.
     */
    public static Intent buildRequestIntent(Context context, String requestID) {
        Intent i = new Intent(context, ManagerProfileActivity.class);
        i.putExtra(EXTRA_REQUEST, requestID);
        return i;
    }

    @ProvidePresenter
    ManagerProfilePresenter providePresenter() {
        // Needs mGson, mLocalStorage, mRepository and mCompanyRepository to be injected already,
        // because they are passed by value into the presenter at creation.
        return new ManagerProfilePresenter(getIntent().getStringExtra(EXTRA_CHAT), getIntent().getStringExtra(EXTRA_REQUEST), mGson, mLocalStorage, mRepository, mCompanyRepository);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, since bind looks the views up in it; the
        // setup calls after it then use the bound views.
        setContentView(R.layout.activity_manager_profile);
        ButterKnife.bind(this);
        setupToolbar();
        setupListeners();
        mLanguages.hideChevron();

    }

    private void setupListeners() {
        // Under the CARGARAPIDO build flag the reviews block is hidden. Its click listener is
        // still attached below but cannot be reached while the view is gone.
        if (BuildConfig.CARGARAPIDO) {
            mUserReviews.setVisibility(View.GONE);
        }
        mUserReviews.setOnClickListener(v -> {
            // The last argument is true when the signed-in user's company id equals the company
            // the presenter reports for this manager.
            startActivity(CompanyReviewsActivity.buildIntent(this, mManagerProfilePresenter.getCompanyID(), mManagerProfilePresenter.getManagerID(), mLocalStorage.getUserData().userCompanyID == mManagerProfilePresenter.getCompanyID()));
        });
        // The dial and email actions read the text shown in the row, so the phone is dialled in
        // the format StringsUtil.formattedPhoneNumber produced.
        mPhone.setOnClickListener(v -> dialPhone(mPhone.getText()));
        mMobile.setOnClickListener(v -> dialPhone(mMobile.getText()));
        mEmail.setOnClickListener(v -> sendEmail(mEmail.getText()));
        mSelected.setOnClickListener(v -> mManagerProfilePresenter.favoriteClicked());
    }

    private void setupToolbar() {
        mToolbar.setTitle(R.string.messenger_title_manager);
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Toolbar up goes through onBackPressed so it also returns the favourite result.
        onBackPressed();
        return true;
    }

    @Override
    public void showContainer() {
        mContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void setUserDefaultAvatar(String userName) {
        // Swaps the image for a text avatar built from the name by StringsUtil.getDefaultName.
        mImageAvatar.setVisibility(View.GONE);
        mImageAvatarDefault.setVisibility(View.VISIBLE);
        mImageAvatarDefault.setText(StringsUtil.getDefaultName(userName));

    }

    @Override
    public void setImageAvatar(String imageAvatarUrl) {
        // A null URL changes nothing, so whichever avatar view is currently visible stays visible.
        if (imageAvatarUrl != null) {
            mImageAvatar.setVisibility(View.VISIBLE);
            mImageAvatarDefault.setVisibility(View.GONE);
            AvatarUtils.loadRoundImage(mImageAvatar, imageAvatarUrl);
        }
    }

    /**
     * A null or empty name keeps the previous text. Names containing "&apos;" are decoded before
     * display.
     */
    @Override
    public void setUserName(String userName) {
        if (userName != null && !userName.isEmpty()) {
            String name = (userName.contains("&apos;")) ? StringsUtil.decodeApostrophe(userName) : userName;
            mUserName.setText(name);
        }
    }

    @Override
    public void setRating(int userReviews, int userAnswers) {
        // Left value is the review count, right value is the answer count; for example 12 and 3
        // show "12" and "3".
        mUserReviews.setLeftValue(String.valueOf(userReviews));
        mUserReviews.setRightValue(String.valueOf(userAnswers));
    }

    @Override
    public void showUserLanguages(String userLanguages) {
        // The languages block only becomes visible once the presenter supplies a value.
        mLanguages.setLeftValue(userLanguages);
        mLanguages.setVisibility(View.VISIBLE);
    }

    @Override
    public void showPhone(String phone) {
        mPhone.setVisibility(View.VISIBLE);
        mPhone.setText(StringsUtil.formattedPhoneNumber(phone));
    }

    @Override
    public void showMobile(String mobile) {
        mMobile.setVisibility(View.VISIBLE);
        mMobile.setText(StringsUtil.formattedPhoneNumber(mobile));
    }

    @Override
    public void showViber(String viber) {
        mViber.setVisibility(View.VISIBLE);
        // Under CARGARAPIDO this row shows a WhatsApp icon and opens WhatsApp; otherwise it opens
        // Viber. The listener is attached here, so the row only reacts after this call.
        if (BuildConfig.CARGARAPIDO) {
            mViber.setImage(R.drawable.whatsap);
            mViber.setOnClickListener(v -> OpenUrlUtils.dialWhatsapp(this, mViber.getText()));
        } else {
            mViber.setOnClickListener(v -> OpenUrlUtils.dialViber(this, mViber.getText()));
        }
        mViber.setText(StringsUtil.formattedPhoneNumber(viber));
    }

    @Override
    public void showSkype(String skype) {
        mSkype.setVisibility(View.VISIBLE);
        mSkype.setText(skype);
        // Unlike phone and email, the Skype listener is attached when the row is shown rather than
        // in setupListeners.
        mSkype.setOnClickListener(v -> OpenUrlUtils.dialSkype(this, mSkype.getText()));
    }

    @Override
    public void showEmail(String email) {
        mEmail.setVisibility(View.VISIBLE);
        mEmail.setText(email);
    }

    @Override
    public void showFb(String fb) {
        mFb.setVisibility(View.VISIBLE);
        mFb.setText(fb);
    }

    @Override
    public void showFavorite(boolean selected) {
        // Picks the filled or empty star drawable from the presenter's favourite flag.
        if (selected) {
            mSelected.setImageDrawable(getResources().getDrawable(R.drawable.forum_star_on));
        } else {
            mSelected.setImageDrawable(getResources().getDrawable(R.drawable.forum_star_off));
        }
    }

    @Override
    public void showSuccessDialog(boolean added) {
        if (added) {
            // The add and remove cases share the button text and the remaining arguments; only the
            // message differs.
            Common.showSuccessDialog(this, getString(R.string.messenger_chat_was_added_favorite_successfully),
                    getString(R.string.accessibly), true, 101);
        } else {
            Common.showSuccessDialog(this, getString(R.string.messenger_chat_was_deleted_favorite_successfully),
                    getString(R.string.accessibly), true, 101);
        }
    }

    @Override
    public void hideFavorite() {
        mSelected.setVisibility(View.GONE);
    }

    private void dialPhone(String phone) {
        // ACTION_DIAL opens the dialer with the number filled in and does not place the call.
        Intent dialIntent = new Intent(Intent.ACTION_DIAL);
        dialIntent.setData(Uri.parse("tel:" + phone));
        // Without a resolving app the tap does nothing, rather than throwing
        // ActivityNotFoundException from startActivity.
        if (dialIntent.resolveActivity(getPackageManager()) != null) {
            startActivity(dialIntent);
        }
    }

    private void sendEmail(String email) {
        Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
        // ACTION_SENDTO with a mailto URI limits the chooser to email apps; if none resolves,
        // nothing happens.
        emailIntent.setData(Uri.parse("mailto:" + email));
        if (emailIntent.resolveActivity(this.getPackageManager()) != null) {
            startActivity(emailIntent);
        }
    }

    @Override
    public void onBackPressed() {
        // The result is only set when the presenter holds a chat object; otherwise the activity
        // ends without a result extra.
        if (mManagerProfilePresenter.hasChatObject()) {
            Intent intent = new Intent();
            intent.putExtra(EXTRA_FAVORITE, mManagerProfilePresenter.isFavorite());
            // The result must be set before the activity finishes so the caller receives the
            // current favourite flag.
            setResult(RESULT_OK, intent);
            finish();
        }
        super.onBackPressed();
    }

    /**
     * certificateLevel must not be null; a switch on a null enum throws NullPointerException.
     * FORWARDER accounts show the expedition block, every other type the transport block. Levels
     * outside the three cases leave both blocks as they are.
     */
    @Override
    public void setCertificate(Account.Type userType, Account.Level certificateLevel, String certificateNumber, String managerName) {
        // Hint titles are hidden on both blocks whatever the level, even on a block that stays
        // hidden.
        certificateExpedition.hideHintTitle();
        certificateTransport.hideHintTitle();

        // For example, SILVER with a non-FORWARDER type shows the transport block with the silver
        // transport image and label. Tapping that block opens ManagerCertificateDetailActivity
        // with the same type, level, number, the manager label string and the manager name.
        switch (certificateLevel) {
            case GOLD:
                if (userType == Account.Type.FORWARDER) {
                    certificateExpedition.setVisibility(View.VISIBLE);
                    certificateExpedition.setImage(R.drawable.gold_expedition);
                    certificateExpedition.setLeftValue(getString(R.string.certification_gold_expedition));
                    // The listener captures the current arguments, so a later call replaces it
                    // with the new values.
                    certificateExpedition.setOnClickListener(view ->
                            startActivity(ManagerCertificateDetailActivity.buildIntent(this, userType, certificateLevel, certificateNumber, getString(R.string.certification_manager), managerName)));
                } else {
                    certificateTransport.setVisibility(View.VISIBLE);
                    certificateTransport.setImage(R.drawable.gold_transport);
                    certificateTransport.setLeftValue(getString(R.string.certification_gold_transport));
                    certificateTransport.setOnClickListener(view ->
                            startActivity(ManagerCertificateDetailActivity.buildIntent(this,userType, certificateLevel, certificateNumber, getString(R.string.certification_manager), managerName)));
                }
                break;
            case SILVER:
                if (userType == Account.Type.FORWARDER) {
                    certificateExpedition.setVisibility(View.VISIBLE);
                    certificateExpedition.setImage(R.drawable.silver_expedition);
                    certificateExpedition.setLeftValue(getString(R.string.certification_silver_expedition));
                    certificateExpedition.setOnClickListener(view ->
                            startActivity(ManagerCertificateDetailActivity.buildIntent(this, userType, certificateLevel, certificateNumber, getString(R.string.certification_manager), managerName)));
                } else {
                    certificateTransport.setVisibility(View.VISIBLE);
                    certificateTransport.setImage(R.drawable.silver_transport);
                    certificateTransport.setLeftValue(getString(R.string.certification_silver_transport));
                    certificateTransport.setOnClickListener(view ->
                            startActivity(ManagerCertificateDetailActivity.buildIntent(this, userType, certificateLevel, certificateNumber, getString(R.string.certification_manager), managerName)));
                }
                break;
            case BRONZE:
                if (userType == Account.Type.FORWARDER) {
                    certificateExpedition.setVisibility(View.VISIBLE);
                    certificateExpedition.setImage(R.drawable.bronze_expedition);
                    certificateExpedition.setLeftValue(getString(R.string.certification_bronze_expedition));
                    certificateExpedition.setOnClickListener(view ->
                            startActivity(ManagerCertificateDetailActivity.buildIntent(this, userType, certificateLevel, certificateNumber, getString(R.string.certification_manager), managerName)));
                } else {
                    certificateTransport.setVisibility(View.VISIBLE);
                    certificateTransport.setImage(R.drawable.bronze_transport);
                    certificateTransport.setLeftValue(getString(R.string.certification_bronze_transport));
                    certificateTransport.setOnClickListener(view ->
                            startActivity(ManagerCertificateDetailActivity.buildIntent(this, userType, certificateLevel, certificateNumber, getString(R.string.certification_manager), managerName)));
                }
                break;
        }
    }

}
