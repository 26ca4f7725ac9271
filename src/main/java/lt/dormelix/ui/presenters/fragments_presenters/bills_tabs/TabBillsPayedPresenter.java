/*
 * A bills tab presenter that adds no behaviour of its own. Parsing, display and opening chats all
 * come from TabBaseBillsPresenter.
 */
package lt.dormelix.ui.presenters.fragments_presenters.bills_tabs;

import com.google.gson.Gson;

import lt.dormelix.repository.CompanyRepository;
import lt.dormelix.repository.LocalStorage;
import lt.dormelix.repository.MessengerRepository;

public class TabBillsPayedPresenter extends TabBaseBillsPresenter {

    public TabBillsPayedPresenter(String response, CompanyRepository companyRepository, Gson gson, LocalStorage authStorage, MessengerRepository messengerRepository) {
        // Only forwards the arguments, so the JSON passed in alone decides which bills appear.
        super(response, companyRepository, gson, authStorage, messengerRepository);
    }
}
