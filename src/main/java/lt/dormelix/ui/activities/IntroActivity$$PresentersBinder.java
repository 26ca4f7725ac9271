/*
 * Tells the MVP library how IntroActivity gets its one presenter. getPresenterFields returns a
 * single field descriptor. Its providePresenter asks the activity to build an IntroPresenter, and
 * its bind stores the presenter the library hands back into mIntroPresenter.
 */
package lt.dormelix.ui.activities;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

import lt.dormelix.ui.presenters.IntroPresenter;

public class IntroActivity$$PresentersBinder extends PresenterBinder<IntroActivity> {

    @Override
    public List<PresenterField<IntroActivity>> getPresenterFields() {
        List<PresenterField<IntroActivity>> list = new ArrayList<>(1);
        list.add(new mIntroPresenterBinder());
        return list;
    }


    public class mIntroPresenterBinder extends PresenterField<IntroActivity> {
        public mIntroPresenterBinder() {
            super("mIntroPresenter", PresenterType.LOCAL, null, IntroPresenter.class);
        }

        @Override
        public void bind(IntroActivity target, MvpPresenter presenter) {

            // The cast assumes the library passes an instance of the IntroPresenter class named in
            // the constructor; any other type throws ClassCastException.
            target.mIntroPresenter = (IntroPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(IntroActivity target) {

            return target.providePresenter();
        }
    }
}
