/*
 * Declares the calls a presenter makes on the reviews screen. The annotation gives them
 * SingleStateStrategy, which ReviewsView$$State also passes when building each command.
 */
package lt.dormelix.ui.view.fragments_views;

import com.arellomobile.mvp.viewstate.strategy.SingleStateStrategy;
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType;

import java.util.ArrayList;

import lt.dormelix.ui.adapters.BaseDataHolder;

@StateStrategyType(SingleStateStrategy.class)
public interface ReviewsView extends FragmentBaseView {

    void setReviews(ArrayList<BaseDataHolder> comments, int currentUserId);
    void showPlaceholder();
    void addReview(BaseDataHolder messageData);
    void addComment(BaseDataHolder messageData, int position);
    void updateItem(BaseDataHolder messageData, int position);
    void update();
    void showLanguagePicker(ArrayList<String> sectionsNames, int selectedIndex);
    void removeItem(int position);
    void openDetails(String orderId);
    void showEmptyInputError();
}
