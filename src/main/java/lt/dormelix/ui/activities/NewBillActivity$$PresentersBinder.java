/*
 * Tells the MVP library how to fill NewBillActivity's presenter field. getPresenterFields returns
 * a single descriptor: its providePresenter asks the activity to build the presenter, and its bind
 * stores the returned instance into mNewBillPresenter.
 */
package lt.dormelix.ui.activities;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

import lt.dormelix.ui.presenters.NewBillPresenter;

public class NewBillActivity$$PresentersBinder extends PresenterBinder<NewBillActivity> {
    @Override
    public List<PresenterField<NewBillActivity>> getPresenterFields() {
        List<PresenterField<NewBillActivity>> presenters = new ArrayList<>(1);
        
        presenters.add(new mNewBillPresenterBinder());
        return presenters;
    }

    
    public class mNewBillPresenterBinder extends PresenterField<NewBillActivity> {
        public mNewBillPresenterBinder() {
            // The name string matches the activity field that bind assigns. The tag is null and
            // the type is LOCAL.
            super("mNewBillPresenter", PresenterType.LOCAL, null, NewBillPresenter.class);
        }

        @Override
        public void bind(NewBillActivity target, MvpPresenter presenter) {
            target.mNewBillPresenter = (NewBillPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(NewBillActivity delegate) {
            // This call compiles because providePresenter is package-private and this class shares
            // its package.
            return delegate.providePresenter();
        }
    }

}
