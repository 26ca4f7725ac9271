/*
 * Declares the commands a presenter sends to the offer details screen, each annotated with how its
 * view state keeps it for a view that attaches later. Lasting content (offer, translation, notes,
 * bid, favourite mark, hidden menu) uses AddToEndSingleStrategy, so only the latest call per
 * method is replayed. Pickers, dialogs and openDetails use OneExecutionStateStrategy.
 */
package lt.dormelix.ui.view;

import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType;

import java.util.ArrayList;

import lt.dormelix.entities.Account;
import lt.dormelix.entities.Offer;

/**
 * Offer details screen: the offer, its translation, notes, bids and the actions on it.
 */
public interface OfferDetailView extends BaseView {
    @StateStrategyType(AddToEndSingleStrategy.class)
    void initViews(Offer offer, Account manager);

    @StateStrategyType(AddToEndSingleStrategy.class)
    void setToolbarTitle(Offer.Type type);

    /**
     * showTranslate and hideTranslate have separate tags, so both can be queued; after
     * showTranslate, hideTranslate, showTranslate the older showTranslate is dropped, leaving
     * hideTranslate then showTranslate, and a replay ends with the translation shown.
     */
    @StateStrategyType(AddToEndSingleStrategy.class)
    void showTranslate(String text);

    @StateStrategyType(AddToEndSingleStrategy.class)
    void hideTranslate();

    /**
     * Runs once and is not replayed, so a view that attaches again does not reopen the picker.
     */
    @StateStrategyType(OneExecutionStateStrategy.class)
    void showLanguagePicker(ArrayList<String> languages, int position);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void showTextInputDialog(String hint, String enteredText, String title);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void showTextInputDialog(String notes);

    @StateStrategyType(AddToEndSingleStrategy.class)
    void setNotes(String notes);

    /**
     * After setBid(100, "EUR") then setBid(120, "EUR"), a view that attaches again gets only
     * setBid(120, "EUR").
     */
    @StateStrategyType(AddToEndSingleStrategy.class)
    void setBid(long price, String currency);

    @StateStrategyType(AddToEndSingleStrategy.class)
    void setFake(boolean nofoffer);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void showRateDialog(String title, String[] values, int leftDrumSelectedIndex, long price, boolean initRightDrumValues, int rightDrumSelectedIndex);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void showBetDialog(String[] values, int leftDrumSelectedIndex, long price);

    @StateStrategyType(AddToEndSingleStrategy.class)
    void hideActionMenu();

    @StateStrategyType(AddToEndSingleStrategy.class)
    void hideOffer();

    @StateStrategyType(AddToEndSingleStrategy.class)
    void updateFavorite(boolean isFavorite);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void openDetails(String chatId);
}
