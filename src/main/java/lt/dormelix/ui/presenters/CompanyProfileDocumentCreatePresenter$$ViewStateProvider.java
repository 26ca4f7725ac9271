/*
 * Supplies a new CompanyProfileDocumentCreateView$$State object each time a view state is
 * requested for CompanyProfileDocumentCreatePresenter.
 */
package lt.dormelix.ui.presenters;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

import lt.dormelix.ui.view.CompanyProfileDocumentCreateView$$State;

public class CompanyProfileDocumentCreatePresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new CompanyProfileDocumentCreateView$$State();
    }
}
