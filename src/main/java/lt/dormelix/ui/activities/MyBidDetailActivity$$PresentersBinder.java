/*
 * Registers the bid detail activity's single presenter field with the MVP library: the list from
 * getPresenterFields holds one descriptor that names mMyBidDetailPresenter, creates the presenter
 * through the activity's providePresenter, and stores it back into that field in bind.
 */
package lt.dormelix.ui.activities;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

import lt.dormelix.ui.presenters.MyBidDetailPresenter;

public class MyBidDetailActivity$$PresentersBinder extends PresenterBinder<MyBidDetailActivity> {
    @Override
    public List<PresenterField<MyBidDetailActivity>> getPresenterFields() {
        List<PresenterField<MyBidDetailActivity>> presenters = new ArrayList<>(1);
        presenters.add(new mMyBidDetailPresenterBinder());
        return presenters;
    }

    public class mMyBidDetailPresenterBinder extends PresenterField<MyBidDetailActivity> {
        public mMyBidDetailPresenterBinder() {
            // LOCAL ties the presenter to this activity; the null tag leaves the choice of tag to
            // the library.
            super("mMyBidDetailPresenter", PresenterType.LOCAL, null, MyBidDetailPresenter.class);
        }

        @Override
        public void bind(MyBidDetailActivity target, MvpPresenter presenter) {
            // The cast expects the presenter from providePresenter; a presenter of any other type
            // would throw ClassCastException.
            target.mMyBidDetailPresenter = (MyBidDetailPresenter)presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(MyBidDetailActivity target) {
            // The activity builds the presenter by parsing its intent extras with the injected
            // Gson, so injection must come first.
            return target.providePresenter();
        }
    }
}
