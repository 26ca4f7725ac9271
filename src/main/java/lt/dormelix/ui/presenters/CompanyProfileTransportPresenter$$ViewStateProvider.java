/*
 * Supplies the view state used with CompanyProfileTransportPresenter: each getViewState call
 * returns a new CompanyProfileTransportView$$State instance.
 */
package lt.dormelix.ui.presenters;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

import lt.dormelix.ui.view.CompanyProfileTransportView$$State;

public class CompanyProfileTransportPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new CompanyProfileTransportView$$State();
    }
}
