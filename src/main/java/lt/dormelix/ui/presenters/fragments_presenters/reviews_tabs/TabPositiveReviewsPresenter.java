/*
 * Positive reviews tab. All loading, replying, deleting and translating come from
 * TabBaseReviewsPresenter; this class only fixes getType.
 */
package lt.dormelix.ui.presenters.fragments_presenters.reviews_tabs;

import com.google.gson.Gson;

import lt.dormelix.repository.CompanyRepository;
import lt.dormelix.repository.LocalStorage;
import lt.dormelix.repository.MessengerRepository;

public class TabPositiveReviewsPresenter extends TabBaseReviewsPresenter {

    public TabPositiveReviewsPresenter(String response, CompanyRepository companyRepository,
                                       Gson gson, LocalStorage authStorage,
                                       final long managerID, long companyId,
                                       MessengerRepository messengerRepository) {
        super(response, companyRepository, gson, authStorage, managerID, companyId, messengerRepository);
    }

    /**
     * Reports POSITIVE, which the base class defines as 1.
     */
    @Override
    public int getType() {
        return POSITIVE;
    }
}
