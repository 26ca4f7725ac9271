/*
 * Supplies the view state for the catalog search result presenter; each getViewState call returns
 * a new CatalogSearchResultView$$State object.
 */
package lt.dormelix.ui.presenters;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

import lt.dormelix.ui.view.CatalogSearchResultView$$State;

public class CatalogSearchResultPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new CatalogSearchResultView$$State();
    }
}
