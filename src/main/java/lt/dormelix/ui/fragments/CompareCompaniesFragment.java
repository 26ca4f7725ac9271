/*
 * Fills the company comparison screen from one company passed as a JSON string in the fragment
 * arguments. newInstance stores the string under EXTRA_COMPANY. onCreateView inflates the layout,
 * binds the view fields and parses the string into a Reborn with the Gson instance held by the
 * hosting ConnectedCompaniesCompareActivity. It then reveals only the blocks for which the company
 * has data. Contact and manager values are built as spannable text, one value per line, and a
 * value is drawn in red when its matching hasCommon flag is set on the company or the manager
 * account.
 */
package lt.dormelix.ui.fragments;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import lt.dormelix.R;
import lt.dormelix.di.Injectable;
import lt.dormelix.entities.Company;
import lt.dormelix.entities.Reborn;
import lt.dormelix.entities.RebornAccount;
import lt.dormelix.ui.activities.ConnectedCompaniesCompareActivity;
import lt.dormelix.ui.utils.StringsUtil;
import lt.dormelix.ui.view.CompareCompaniesView;
import lt.dormelix.ui.widgets.CompanyDataBlock;

public class CompareCompaniesFragment extends BaseFragment implements Injectable, CompareCompaniesView {

    /**
     * ButterKnife.bind in onCreateView assigns these view fields, and they are null before it
     * runs. The code below only ever switches blocks to VISIBLE, so a company without some piece
     * of data keeps whatever visibility the layout gives that block.
     */
    @BindView(R.id.container_status)
    public LinearLayout mContainerStatus;
    @BindView(R.id.butStatus)
    public Button mButStatus;
    @BindView(R.id.container_access)
    public LinearLayout mContainerAccess;
    @BindView(R.id.butAccess)
    public Button mButAccess;
    @BindView(R.id.company_code)
    public CompanyDataBlock mCompanyCode;
    @BindView(R.id.company_address_fact)
    public CompanyDataBlock mCompanyAddressFact;
    @BindView(R.id.company_address_jur)
    public CompanyDataBlock mCompanyAddressJur;
    @BindView(R.id.company_contacts)
    public CompanyDataBlock mCompanyContacts;
    @BindView(R.id.company_boss)
    public CompanyDataBlock mCompanyBoss;
    @BindView(R.id.company_registered_on_cargo)
    public CompanyDataBlock mCompanyRegisteredOnCargo;
    @BindView(R.id.company_managers)
    public CompanyDataBlock mCompanyManagers;

    /**
     * Bundle key under which newInstance stores the company JSON and onCreateView reads it back.
     */
    public static String EXTRA_COMPANY = "CompareCompaniesFragment.extra_company";

    /**
     * The company string must be JSON for a Reborn, since onCreateView parses it into that class
     * with Gson.
     */
    public static CompareCompaniesFragment newInstance(String company) {
        Bundle arguments = new Bundle();
        arguments.putString(EXTRA_COMPANY, company);
        CompareCompaniesFragment fragment = new CompareCompaniesFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_compare_companies, container, false);
        ButterKnife.bind(this, root);

        // Without arguments nothing is filled, and the layout is returned as inflated.
        if (getArguments() != null) {
            // Falls back to an empty string when the key is absent.
            String companyJson = getArguments().getString(EXTRA_COMPANY, "");
            // The cast ties this fragment to ConnectedCompaniesCompareActivity, whose mGson field
            // does the parsing; any other host activity makes the cast fail.
            Reborn company = ((ConnectedCompaniesCompareActivity) getActivity()).mGson.fromJson(companyJson, Reborn.class);
            // A registered value of 0 takes the else branch. That branch shows only the status
            // row, with the connected_company_not_cargo_client text on a grey oval background, and
            // leaves the access row untouched.
            if (company.registered != 0) {
                // The status and access rows appear only for values above 1, so 0 and 1 leave them
                // as the layout sets them. Their labels come from the message resources of the
                // Company enums.
                if (company.status > 1) {
                    mContainerStatus.setVisibility(View.VISIBLE);
                    mButStatus.setText(Company.CompanyStatus.getStatus(company.status).getMessageRes());
                }
                if (company.access > 1) {
                    mContainerAccess.setVisibility(View.VISIBLE);
                    mButAccess.setText(Company.CompanyAccess.getAccess(company.access).getMessageRes());
                }
            } else {
                mContainerStatus.setVisibility(View.VISIBLE);
                mButStatus.setText(R.string.connected_company_not_cargo_client);
                mButStatus.setBackgroundResource(R.drawable.button_oval_grey);
            }

            // Each simple block below follows one pattern: a null or empty field leaves the block
            // untouched, and otherwise the block is made visible and given the text.
            if (company.code != null && !company.code.isEmpty()) {
                mCompanyCode.setVisibility(View.VISIBLE);
                mCompanyCode.setInfoText(company.code);
            }

            if (company.address != null && !company.address.isEmpty()) {
                mCompanyAddressFact.setVisibility(View.VISIBLE);
                // Both addresses pass through StringsUtil.decodedAll before display, while code,
                // boss and regdate are shown exactly as stored.
                String factAddress = StringsUtil.decodedAll(company.address);
                mCompanyAddressFact.setInfoText(factAddress);
            }

            if (company.addressY != null && !company.addressY.isEmpty()) {
                mCompanyAddressJur.setVisibility(View.VISIBLE);
                String jurAddress = StringsUtil.decodedAll(company.addressY);
                mCompanyAddressJur.setInfoText(jurAddress);
            }

            // Stays empty when contacts is null, and the length check after this section then
            // keeps the contacts block hidden.
            SpannableStringBuilder contacts = new SpannableStringBuilder();
            if (company.contacts != null) {
                // Each value is built first and appended afterwards in a fixed order: phone,
                // mobile, fax, email.
                SpannableString phone = null, mobile = null, email = null,
                        fax = null;

                if (company.contacts.phone != null && !company.contacts.phone.isEmpty()) {
                    // The trailing newline separates entries, and the red span covers only the
                    // value. For phone "123" the text is "123\n" and the span runs from 0 to 3, so
                    // the newline stays uncoloured.
                    phone = new SpannableString(company.contacts.phone + "\n");
                    if (company.hasCommonCompanyPhone) {
                        phone.setSpan(new ForegroundColorSpan(getContext().getResources().getColor(R.color.text_red)),
                                0, company.contacts.phone.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                }

                if (company.contacts.mobile != null && !company.contacts.mobile.isEmpty()) {
                    mobile = new SpannableString(company.contacts.mobile + "\n");
                    if (company.hasCommonCompanyMobile) {
                        mobile.setSpan(new ForegroundColorSpan(getContext().getResources().getColor(R.color.text_red)),
                                0, company.contacts.mobile.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                }

                if (company.contacts.fax != null && !company.contacts.fax.isEmpty()) {
                    fax = new SpannableString(company.contacts.fax + "\n");
                    if (company.hasCommonCompanyFax) {
                        fax.setSpan(new ForegroundColorSpan(getContext().getResources().getColor(R.color.text_red)),
                                0, company.contacts.fax.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                }

                if (company.contacts.email != null && !company.contacts.email.isEmpty()) {
                    email = new SpannableString(company.contacts.email + "\n");
                    if (company.hasCommonCompanyEmail) {
                        email.setSpan(new ForegroundColorSpan(getContext().getResources().getColor(R.color.text_red)),
                                0, company.contacts.email.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                }

                if (phone != null) {
                    contacts.append(phone);
                }
                if (mobile != null) {
                    contacts.append(mobile);
                }
                if (fax != null) {
                    contacts.append(fax);
                }
                if (email != null) {
                    contacts.append(email);
                }
            }

            // A present entry has at least one character plus its newline, so any non-empty result
            // is longer than 1. The last character, the newline of the final entry, is then
            // deleted. Example: phone "1" and email "a@b" give "1\na@b\n" of length 8, and
            // deleting index 7 leaves "1\na@b".
            if (!contacts.toString().isEmpty() && contacts.length() > 1) {
                mCompanyContacts.setVisibility(View.VISIBLE);
                contacts.delete(contacts.length() - 1, contacts.length());
                mCompanyContacts.setInfoText(contacts);
            }

            if (company.boss != null && !company.boss.isEmpty()) {
                mCompanyBoss.setVisibility(View.VISIBLE);
                // The boss value is reddened through the block's info style rather than a span,
                // and the style is applied before the text is set.
                if (company.hasCommonCompanyBoss) {
                    mCompanyBoss.setInfoStyle(R.style.TextRedNormal);
                }
                mCompanyBoss.setInfoText(company.boss);
            }

            if (company.regdate != null && !company.regdate.isEmpty()) {
                mCompanyRegisteredOnCargo.setVisibility(View.VISIBLE);
                mCompanyRegisteredOnCargo.setInfoText(company.regdate);
            }

            // The managers text lists every account in list order. Each account shows its present
            // fields on separate lines, in the order name, phone, mobile, email, skype.
            if (company.managers != null && !company.managers.isEmpty()) {
                SpannableStringBuilder managers = new SpannableStringBuilder();
                SpannableString managerName, managerPhone, managerMobile, managerEmail, managerSkype;
                for (RebornAccount account : company.managers) {
                    // Reset for every account so that values from the previous manager are not
                    // appended again for this one.
                    managerName = null;
                    managerPhone = null;
                    managerMobile = null;
                    managerEmail = null;
                    managerSkype = null;

                    if (account.name != null && !account.name.isEmpty()) {
                        managerName = new SpannableString(account.name + "\n");
                        if (account.hasCommonManagerName) {
                            managerName.setSpan(new ForegroundColorSpan(getContext().getResources().getColor(R.color.text_red)),
                                    0, account.name.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        }
                    }
                    if (account.phone != null && !account.phone.isEmpty()) {
                        managerPhone = new SpannableString(account.phone + "\n");
                        if (account.hasCommonManagerPhone) {
                            managerPhone.setSpan(new ForegroundColorSpan(getContext().getResources().getColor(R.color.text_red)),
                                    0, account.phone.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        }
                    }
                    if (account.mobile != null && !account.mobile.isEmpty()) {
                        managerMobile = new SpannableString(account.mobile + "\n");
                        if (account.hasCommonManagerMobile) {
                            managerMobile.setSpan(new ForegroundColorSpan(getContext().getResources().getColor(R.color.text_red)),
                                    0, account.mobile.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        }
                    }
                    if (account.email != null && !account.email.isEmpty()) {
                        managerEmail = new SpannableString(account.email + "\n");
                        if (account.hasCommonManagerEmail) {
                            managerEmail.setSpan(new ForegroundColorSpan(getContext().getResources().getColor(R.color.text_red)),
                                    0, account.email.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        }
                    }
                    if (account.skype != null && !account.skype.isEmpty()) {
                        managerSkype = new SpannableString(account.skype + "\n");
                        if (account.hasCommonManagerSkype) {
                            managerSkype.setSpan(new ForegroundColorSpan(getContext().getResources().getColor(R.color.text_red)),
                                    0, account.skype.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        }
                    }

                    if (managerName != null) {
                        managers.append(managerName);
                    }
                    if (managerPhone != null) {
                        managers.append(managerPhone);
                    }
                    if (managerMobile != null) {
                        managers.append(managerMobile);
                    }
                    if (managerEmail != null) {
                        managers.append(managerEmail);
                    }
                    if (managerSkype != null) {
                        managers.append(managerSkype);
                    }

                    // An extra newline follows every account, including the last, and it is never
                    // trimmed. An account with no fields contributes only this "\n".
                    managers.append("\n");
                }

                // A length of 1 means a single account contributed nothing but its separator, and
                // that keeps the block hidden. Unlike contacts, the trailing newlines stay in the
                // shown text.
                if (!managers.toString().isEmpty() && managers.length() > 1) {
                    mCompanyManagers.setVisibility(View.VISIBLE);
                    mCompanyManagers.setInfoText(managers);
                }
            }
        }

        return root;
    }
}
