/*
 * Tells the presenter library how to create the single presenter of RegionSelectionActivity and
 * how to inject it. getPresenterFields returns one field descriptor. Its providePresenter asks the
 * activity to build the presenter, and its bind stores the result into the activity's field.
 */
package lt.dormelix.ui.activities;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

import lt.dormelix.ui.presenters.RegionSelectionPresenter;

public class RegionSelectionActivity$$PresentersBinder extends PresenterBinder<RegionSelectionActivity> {

    @Override
    public List<PresenterField<RegionSelectionActivity>> getPresenterFields() {
        List<PresenterField<RegionSelectionActivity>> presenterBinders = new ArrayList<>(1);
        presenterBinders.add(new mRegionSelectionPresenterBinder());
        return presenterBinders;
    }



    public class mRegionSelectionPresenterBinder extends PresenterField<RegionSelectionActivity> {

        public mRegionSelectionPresenterBinder() {
            // Registers the activity field name, LOCAL presenter type and presenter class for this
            // field.
            super("mRegionSelectionPresenter", PresenterType.LOCAL, null, RegionSelectionPresenter.class);
        }

        @Override
        public void bind(RegionSelectionActivity target, MvpPresenter presenter) {
            // The cast holds because providePresenter below returns a RegionSelectionPresenter.
            target.mRegionSelectionPresenter = (RegionSelectionPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(RegionSelectionActivity target) {
            return target.providePresenter();
        }

    }
}
