package lt.dormelix.ui.view;

import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType;

import java.util.ArrayList;

import lt.dormelix.entities.Chat;
import lt.dormelix.ui.adapters.BaseDataHolder;

/**
 * Contract for the connected-companies screen. Every method but openDetails uses AddToEndStrategy,
 * so each call is kept in the view state and replayed, in call order, to any view that attaches
 * later, even after a view was destroyed and recreated; openDetails is applied once.
 */
public interface ConnectedCompaniesView extends BaseView
{
	int REQUEST_ADD_NEW_CONNECTED_COMPANY = 0;

	@StateStrategyType(AddToEndStrategy.class)
	void setResults(ArrayList<BaseDataHolder> results, long userID);

	@StateStrategyType(AddToEndStrategy.class)
	void showPlaceholder();

	@StateStrategyType(AddToEndStrategy.class)
	void changeIcon(boolean enabled);

	@StateStrategyType(AddToEndStrategy.class)
	void clearInput();

	@StateStrategyType(AddToEndStrategy.class)
	void addData(BaseDataHolder contact);

	@StateStrategyType(AddToEndStrategy.class)
	void initFilesView(String fileName);

	@StateStrategyType(AddToEndStrategy.class)
	void removeItem(int position);

	@StateStrategyType(AddToEndStrategy.class)
	void setInputText(String data);

	@StateStrategyType(AddToEndStrategy.class)
	void clearFile(int position);

	@StateStrategyType(OneExecutionStateStrategy.class)
	void openDetails(Chat response);
}
