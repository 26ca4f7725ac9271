/*
 * Adds calls for showing a company's flag resource, rating data and name to BaseView.
 */
package lt.dormelix.ui.view;

import lt.dormelix.api.data.CompanyRatingResponse;

public interface CompanyRatingView extends BaseView{
    void setCompanyFlag(int flagDrawable);

    void setRating(CompanyRatingResponse mCompanyRating);

    void setCompanyName(String companyName);
}
