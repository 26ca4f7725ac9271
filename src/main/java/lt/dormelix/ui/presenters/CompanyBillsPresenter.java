/*
 * Loads a company's debt reports, links each report to its account, the account company's country
 * and its currency title, and splits the reports into unpaid and paid lists. Both lists go to the
 * view as JSON strings. requestData runs on first attach and shows progress through the progress
 * transformer. updateData repeats the same fetch without that transformer. Both paths share
 * splitDebts and the isUsersCompany flag, which decides whether showPlus is called and is copied
 * onto every report.
 */
package lt.dormelix.ui.presenters;

import android.util.Pair;

import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.ArrayList;

import lt.dormelix.api.data.CompanyDeptResponse;
import lt.dormelix.entities.Account;
import lt.dormelix.entities.Country;
import lt.dormelix.entities.Currency;
import lt.dormelix.entities.DebtReport;
import lt.dormelix.entities.Flags;
import lt.dormelix.repository.CompanyRepository;
import lt.dormelix.repository.LocalStorage;
import lt.dormelix.ui.utils.GsonUtils;
import lt.dormelix.ui.view.CompanyBillsView;

public class CompanyBillsPresenter extends BasePresenter<CompanyBillsView> {

    private CompanyRepository mCompanyRepository;
    private long mCompanyID;
    private Gson mGson;
    private LocalStorage mAuthStorage;
    private boolean isUsersCompany;

    public CompanyBillsPresenter(long companyID, CompanyRepository repository, Gson gson, LocalStorage authStorage) {
        mCompanyID = companyID;
        mCompanyRepository = repository;
        mGson = gson;
        mAuthStorage = authStorage;
        // Fixed at construction by comparing the stored user's company ID with the shown company's
        // ID; later changes to the stored user do not update it.
        isUsersCompany = mAuthStorage.getUserData().userCompanyID == mCompanyID;
    }

    @Override
    protected void onFirstViewAttach() {
        super.onFirstViewAttach();
        requestData();
    }

    public void requestData() {
        // The pair is built by splitDebts in the order (unpaid, paid), so sendToFragment receives
        // the unpaid JSON first.
        mCompanyRepository.getDebts(mCompanyID).compose(getProgressTransformer()).map(this::splitDebts).subscribe((pair) -> {
            if (!isUsersCompany) {
                getViewState().showPlus();
            }
            getViewState().sendToFragment(pair.first, pair.second);
        }, (e) -> {
            e.printStackTrace();
            getViewState().showError(e.getMessage());
        });
    }

    private Pair<String, String> splitDebts(CompanyDeptResponse response) {
        ArrayList<DebtReport> unpaidDebts = new ArrayList<>();
        ArrayList<DebtReport> paidDebts = new ArrayList<>();
        // Null or empty reports skip the loop, so both lists stay empty and Gson serialises each
        // of them as an empty JSON array.
        if (response.reports != null && !response.reports.isEmpty()) {
            for (DebtReport debtReport : response.reports) {
                // Each report scans every account, so a later account with the same id overwrites
                // an earlier one. The matched account's company also gets a Country built from
                // four Flags lookups on its country code.
                for (Account account : response.accounts) {
                    if (debtReport.account == account.id) {
                        debtReport.userAccount = account;
                        debtReport.userAccount.company.countryObject = new Country(account.company.country, Flags.getFlagRes(account.company.country), Flags.getName(account.company.country), Flags.getCode(account.company.country));
                    }
                }
                // The currency scan works the same way: the last currency whose id matches sets
                // currencyStr, and a report with no match keeps its previous value.
                for (Currency currency : response.currencies) {
                    if (debtReport.currency == currency.id) {
                        debtReport.currencyStr = currency.title;
                    }
                }
                debtReport.isUsersCompany = isUsersCompany;
                // A report counts as the user's own when its account id equals the stored user's
                // ID.
                debtReport.isUsersReport = debtReport.account == mAuthStorage.getUserData().userID;

                // A report is paid only when its status is 4 and paidDate is non-empty. For
                // example, status 4 with an empty paidDate still goes to the unpaid list.
                if (debtReport.status == 4 && debtReport.paidDate != null && !debtReport.paidDate.isEmpty()) {
                    paidDebts.add(debtReport);
                } else {
                    unpaidDebts.add(debtReport);
                }
            }
        }
        // Both lists use the same DebtReport list type, so either string can be parsed back with
        // that type.
        Type type = GsonUtils.getDebtReportTypeArrayList();
        String paidDebt = mGson.toJson(paidDebts, type);
        String unpaidDebt = mGson.toJson(unpaidDebts, type);
        return new Pair<String, String>(unpaidDebt, paidDebt);
    }

    public void updateData() {
        // Same pipeline as requestData, but without getProgressTransformer.
        mCompanyRepository.getDebts(mCompanyID).map(this::splitDebts).subscribe((data) -> {
            if (!isUsersCompany) {
                getViewState().showPlus();
            }
            getViewState().sendToFragment(data.first, data.second);
        }, (e) -> {
            e.printStackTrace();
            getViewState().showError(e.getMessage());
        });
    }
}
