/*
 * Supplies the Moxy MVP library with a new CompanyProfileDocumentsView$$State object on each
 * request, which holds the documents view's state for its presenter.
 */
package lt.dormelix.ui.presenters;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

import lt.dormelix.ui.view.CompanyProfileDocumentsView$$State;

public class CompanyProfileDocumentsPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new CompanyProfileDocumentsView$$State();
    }
}
