/*
 * Fills a screen of contact details whose content is chosen by compile-time BuildConfig flags.
 * onCreateView inflates fragment_support, binds its views, then takes either the CARGARAPIDO
 * branch or one of the CARGO_PL, CARGO_KZ, CARGO_UZ, CARGO_ES or default branches. Each branch
 * writes texts, flag images, visibility and click actions into CompanyPhoneEmailBlock views, and
 * the click actions pass the block's current text to OpenUrlUtils helpers. onAttach must run
 * first, because it stores the host activity as the ActivityCallback that onCreateView uses to set
 * the toolbar title.
 */
package lt.dormelix.ui.fragments;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import lt.dormelix.BuildConfig;
import lt.dormelix.R;
import lt.dormelix.di.Injectable;
import lt.dormelix.ui.utils.OpenUrlUtils;
import lt.dormelix.ui.view.ActivityCallback;
import lt.dormelix.ui.widgets.CompanyPhoneEmailBlock;

public class SupportFragment extends BaseFragment implements Injectable {

    /**
     * Set in onAttach and null before it, so onCreateView depends on the fragment already being
     * attached.
     */
    private ActivityCallback activityCallback;

    /**
     * These fields are filled by ButterKnife.bind in onCreateView from the ids in
     * fragment_support. Each one is null before binding and again after the binding's unbind.
     */
    @BindView(R.id.country_one)
    CompanyPhoneEmailBlock countryOne;
    @BindView(R.id.country_two)
    CompanyPhoneEmailBlock countryTwo;
    @BindView(R.id.country_pr)
    CompanyPhoneEmailBlock countryPr;

    @BindView(R.id.phone)
    CompanyPhoneEmailBlock phone;
    @BindView(R.id.mobile_pr)
    CompanyPhoneEmailBlock mobilePr;
    @BindView(R.id.phone_whats_up)
    CompanyPhoneEmailBlock phoneWhatsUp;
    @BindView(R.id.mobile_whats_up)
    CompanyPhoneEmailBlock mobileWhatsUp;
    @BindView(R.id.mobile_whats_up_pr)
    CompanyPhoneEmailBlock mobileWhatsUpPr;
    @BindView(R.id.mobile)
    CompanyPhoneEmailBlock mobile;
    @BindView(R.id.email)
    CompanyPhoneEmailBlock email;
    @BindView(R.id.email_ch)
    CompanyPhoneEmailBlock emailCh;
    @BindView(R.id.email_pr)
    CompanyPhoneEmailBlock emailPr;
    @BindView(R.id.skype)
    CompanyPhoneEmailBlock skype;
    @BindView(R.id.skype_ch)
    CompanyPhoneEmailBlock skypeCh;
    @BindView(R.id.skype_pr)
    CompanyPhoneEmailBlock skypePr;
    @BindView(R.id.address)
    CompanyPhoneEmailBlock address;
    @BindView(R.id.address_chilly)
    CompanyPhoneEmailBlock addressChilly;
    @BindView(R.id.address_pr)
    CompanyPhoneEmailBlock addressPr;

    /**
     * The three containers become visible only through the CARGARAPIDO header toggles; the other
     * branch never shows them.
     */
    @BindView(R.id.divider)
    View divider;
    @BindView(R.id.country_one_container)
    LinearLayout countryOneContainer;
    @BindView(R.id.country_two_container)
    LinearLayout countryTwoContainer;
    @BindView(R.id.country_pr_container)
    LinearLayout countryPrContainer;
    @BindView(R.id.divider_pr)
    View dividerPr;

    @Override
    public View onCreateView(
        LayoutInflater inflater,
        ViewGroup container,
        Bundle savedInstanceState
    ) {
        // attachToRoot is false because the fragment manager adds the returned view itself; adding
        // it here as well would give the view a second parent.
        View thisView = inflater.inflate(R.layout.fragment_support, container, false);
        // Binding must come before any field access below, since every bound field is null until
        // this call.
        ButterKnife.bind(this, thisView);
        // activityCallback comes from onAttach; if the fragment is not attached yet, this line
        // throws a NullPointerException.
        activityCallback.setToolbarTitle(getString(R.string.user_support));
        if (BuildConfig.CARGARAPIDO) {
            // Every country section starts collapsed, and tapping its header flips the container
            // between GONE and VISIBLE. For example, the first tap shows it, the second hides it
            // and the third shows it again.
            countryOneContainer.setVisibility(View.GONE);
            countryTwoContainer.setVisibility(View.GONE);
            countryPrContainer.setVisibility(View.GONE);
            countryOne.setOnClickListener(v -> {
                if (countryOneContainer.getVisibility() == View.GONE) {
                    countryOneContainer.setVisibility(View.VISIBLE);
                } else {
                    countryOneContainer.setVisibility(View.GONE);
                }
            });
            countryTwo.setOnClickListener(v -> {
                if (countryTwoContainer.getVisibility() == View.GONE) {
                    countryTwoContainer.setVisibility(View.VISIBLE);
                } else {
                    countryTwoContainer.setVisibility(View.GONE);
                }
            });
            countryPr.setOnClickListener(v -> {
                if (countryPrContainer.getVisibility() == View.GONE) {
                    countryPrContainer.setVisibility(View.VISIBLE);
                } else {
                    countryPrContainer.setVisibility(View.GONE);
                }
            });


            // Each listener reads getText() when the block is tapped rather than when the listener
            // is set, so the action uses whatever text the block shows at that moment.
            phone.setText("+54 11 0000 0001");
            mobilePr.setText("+595 000 000001");
            mobilePr.setOnClickListener(v -> OpenUrlUtils.dialPhone(getActivity(), mobilePr.getText()));
            countryOne.setText("Argentina");
            countryTwo.setText("Chile");
            countryPr.setText("Paraguay");
            mobile.setText("+56 2 0000 0002");
            mobile.setOnClickListener(v -> OpenUrlUtils.dialPhone(getActivity(), mobile.getText()));
            phoneWhatsUp.setText("+54 9 11 0000 0003");
            mobileWhatsUp.setText("+56 9 0000 0004");
            mobileWhatsUpPr.setText("+595 000 000001");
            phoneWhatsUp.setOnClickListener(v -> OpenUrlUtils.dialWhatsapp(getActivity(), phoneWhatsUp.getText()));
            mobileWhatsUp.setOnClickListener(v -> OpenUrlUtils.dialWhatsapp(getActivity(), mobileWhatsUp.getText()));
            mobileWhatsUpPr.setOnClickListener(v -> OpenUrlUtils.dialWhatsapp(getActivity(), mobileWhatsUpPr.getText()));
            // In this branch only emailCh and emailPr get listeners. email and skype receive
            // theirs from the common setters after the branch.
            email.setText("info@support-a.example");
            emailCh.setText("info@support-a.example");
            emailPr.setText("info@support-a.example");
            skype.setText("support_a");
            skypeCh.setText("support_a");
            skypeCh.setOnClickListener(v -> OpenUrlUtils.dialSkype(getActivity(), skypeCh.getText()));
            skypePr.setText("support_a");
            skypePr.setOnClickListener(v -> OpenUrlUtils.dialSkype(getActivity(), skypePr.getText()));
            address.setText("Example street 1, City A, 0000, Argentina");
            addressChilly.setText("Example street 2, City B, Chile.");
            addressPr.setText("Example street 3, City C, Paraguay");
            emailCh.setOnClickListener(view -> OpenUrlUtils.sendEmail(getActivity(), emailCh.getText()));
            emailPr.setOnClickListener(view -> OpenUrlUtils.sendEmail(getActivity(), emailPr.getText()));

            // The other branch hides these views, so this branch shows them explicitly, whatever
            // the layout's default visibility is.
            address.setVisibility(View.VISIBLE);
            divider.setVisibility(View.VISIBLE);
            countryTwo.setVisibility(View.VISIBLE);
            countryOne.setVisibility(View.VISIBLE);
            countryPr.setVisibility(View.VISIBLE);

        } else {
            // Every non-CARGARAPIDO build hides the country headers, the third country's
            // container, the address block and both dividers. The first and second country
            // containers keep their layout visibility.
            countryOne.setVisibility(View.GONE);
            countryTwo.setVisibility(View.GONE);
            countryPr.setVisibility(View.GONE);
            countryPrContainer.setVisibility(View.GONE);
            address.setVisibility(View.GONE);
            divider.setVisibility(View.GONE);
            dividerPr.setVisibility(View.GONE);
            // The flags are tested in this order, so if more than one were true the first match
            // would win. The final else covers builds with none of them set.
            if (BuildConfig.CARGO_PL) {
                email.setText("info@support-b.example");
                skype.setText("Support B Admin");
                addressChilly.setText("Example company, 00-000 City D \nExample street 4");
                phone.setText("+48 000-000-005");
                phone.setImage(R.drawable.flag_poland);
                // Blocks this build leaves unfilled are hidden so they take no space.
                phoneWhatsUp.setVisibility(View.GONE);
                mobile.setVisibility(View.GONE);
                emailCh.setVisibility(View.GONE);
                skypeCh.setVisibility(View.GONE);
                mobileWhatsUp.setVisibility(View.GONE);
            } else if (BuildConfig.CARGO_KZ) {
                email.setText("info@support-c.example");
                skype.setText("Support C Admin(live:support-c)");
                phone.setText("+7 000 000 00 06");
                phone.setImage(R.drawable.flag_kazakhstan);
                addressChilly.setText("City E, Example avenue, 5");
                phoneWhatsUp.setVisibility(View.GONE);
                mobile.setVisibility(View.GONE);
                emailCh.setVisibility(View.GONE);
                skypeCh.setVisibility(View.GONE);
                mobileWhatsUp.setVisibility(View.GONE);
            } else if (BuildConfig.CARGO_UZ) {
                email.setText("info@support-d.example");
                skype.setText("support_d");
                phone.setText("+998 00 000 0007");
                phone.setImage(R.drawable.flag_uzbekistan);
                // Unlike the PL and KZ branches, UZ and ES keep phoneWhatsUp visible with a
                // dialWhatsapp action and hide addressChilly instead.
                phoneWhatsUp.setText("+998 00 000 0008");
                phoneWhatsUp.setImage(R.drawable.flag_uzbekistan);
                phoneWhatsUp.setOnClickListener(v -> OpenUrlUtils.dialWhatsapp(getActivity(), phoneWhatsUp.getText()));
                mobile.setVisibility(View.GONE);
                emailCh.setVisibility(View.GONE);
                skypeCh.setVisibility(View.GONE);
                mobileWhatsUp.setVisibility(View.GONE);
                addressChilly.setVisibility(View.GONE);
            } else if (BuildConfig.CARGO_ES) {
                email.setText("info@support-e.example");
                skype.setText("Support E Admin");
                phone.setText("+34 000 000 009");
                phoneWhatsUp.setText("+34 000 000 010");
                phoneWhatsUp.setOnClickListener(v -> OpenUrlUtils.dialWhatsapp(getActivity(), phoneWhatsUp.getText()));
                phone.setImage(R.drawable.flag_spain);
                addressChilly.setVisibility(View.GONE);
                mobile.setVisibility(View.GONE);
                emailCh.setVisibility(View.GONE);
                skypeCh.setVisibility(View.GONE);
                mobileWhatsUp.setVisibility(View.GONE);
            } else {
                // In the default branch, phoneWhatsUp, mobileWhatsUp, mobile, emailCh and skypeCh
                // all act as extra phone rows with flag images and dialPhone actions, whatever
                // their field names say.
                email.setText("info@support-f.example");
                skype.setText("Support F Admin");
                addressChilly.setText("Example street 6, LT-00000 City F, Lietuva");
                phone.setText("+370 000 00011");
                phone.setImage(R.drawable.flag_lithuania);
                phoneWhatsUp.setText("+371 000 00012");
                phoneWhatsUp.setImage(R.drawable.flag_latvia);
                phoneWhatsUp.setOnClickListener(v -> OpenUrlUtils.dialPhone(getActivity(), phoneWhatsUp.getText()));
                mobileWhatsUp.setText("+7 000 0000013");
                mobileWhatsUp.setImage(R.drawable.flag_russia);
                mobileWhatsUp.setOnClickListener(v -> OpenUrlUtils.dialPhone(getActivity(), mobileWhatsUp.getText()));
                mobile.setText("+375 00 000 0014");
                mobile.setImage(R.drawable.flag_belarus);
                mobile.setOnClickListener(v -> OpenUrlUtils.dialPhone(getActivity(), mobile.getText()));
                emailCh.setText("+380 00 0000015");
                emailCh.setImage(R.drawable.flag_ukraine);
                emailCh.setOnClickListener(v -> OpenUrlUtils.dialPhone(getActivity(), emailCh.getText()));
                skypeCh.setText("+48 000 000 005");
                skypeCh.setImage(R.drawable.flag_poland);
                skypeCh.setOnClickListener(v -> OpenUrlUtils.dialPhone(getActivity(), skypeCh.getText()));
            }
        }

        //COMMON SETTERS
        email.setOnClickListener(view -> OpenUrlUtils.sendEmail(getActivity(), email.getText()));
        // These listeners, together with the email listener just above, are set after the
        // branches. They therefore apply to every build and act on the text each branch wrote.
        phone.setOnClickListener(view -> OpenUrlUtils.dialPhone(getActivity(), phone.getText()));
        skype.setOnClickListener(view -> OpenUrlUtils.dialSkype(getActivity(), skype.getText()));

        return thisView;
    }

    /**
     * Runs before onCreateView and captures the host activity for the toolbar-title call.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A host that does not implement ActivityCallback fails here at attach time, with a
        // message naming the activity, instead of failing later in onCreateView.
        try {
            activityCallback = (ActivityCallback) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString() + " must implement activityCallback");
        }
    }

}
