/*
 * Shows a company's rating. The company is parsed from JSON in the constructor. On first view
 * attach, a single repository request fetches its ratings. Once the ratings arrive, the view
 * receives the display name, the country flag and the first rating.
 */
package lt.dormelix.ui.presenters;

import com.google.gson.Gson;

import lt.dormelix.entities.Company;
import lt.dormelix.repository.CompanyRepository;
import lt.dormelix.ui.view.CompanyRatingView;

public class CompanyRatingsPresenter extends BasePresenter<CompanyRatingView> {

    private CompanyRepository mCompanyRepository;
    private Company mCompany;

    public CompanyRatingsPresenter(String companyJson, CompanyRepository companyRepository, Gson gson) {
        mCompany = gson.fromJson(companyJson, Company.class);
        mCompanyRepository = companyRepository;
    }

    @Override
    protected void onFirstViewAttach() {
        super.onFirstViewAttach();
        requestData();
    }

    private void requestData() {

        // The name and flag are set only inside the success handler, so a failed request shows the
        // exception message and leaves them unset.
        mCompanyRepository.getCompanyRating(mCompany.id)
                .compose(getProgressTransformer())
                .subscribe(ratings -> {
                    // Builds the display name: name N with form F gives "N, F", while a null or
                    // empty form leaves just N.
                    StringBuilder stringBuilder = new StringBuilder(mCompany.name);
                    if (mCompany.form != null && !mCompany.form.isEmpty()) {
                        stringBuilder.append(", ");
                        stringBuilder.append(mCompany.form);
                    }
                    getViewState().setCompanyName(stringBuilder.toString());

                    getViewState().setCompanyFlag(mCompany.countryObject.flag);
                    // Only the first rating in the returned list is shown.
                    getViewState().setRating(ratings.get(0));
                }, e -> {
                    getViewState().showError(e.getMessage());
                });
    }
}
