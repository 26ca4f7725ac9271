/*
 * Tells the MVP library which presenter MainFragment holds. It declares one local presenter field,
 * which providePresenter creates as a fresh MainFragmentPresenter and bind then writes into the
 * fragment's mMainFragmentPresenter.
 */
package lt.dormelix.ui.fragments;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

import lt.dormelix.ui.presenters.fragments_presenters.MainFragmentPresenter;

public class MainFragment$$PresentersBinder extends PresenterBinder<MainFragment> {
    @Override
    public List<PresenterField<MainFragment>> getPresenterFields() {
        // The capacity of 1 matches the single presenter field that this fragment declares.
        List<PresenterField<MainFragment>> list = new ArrayList<>(1);
        list.add(new mMainFragmentPresenterBinder());
        return list;
    }

    public class mMainFragmentPresenterBinder extends PresenterField<MainFragment> {
        public mMainFragmentPresenterBinder() {
            // The string names the fragment field that bind fills, and LOCAL gives the presenter a
            // local scope.
            super("mMainFragmentPresenter", PresenterType.LOCAL, null, MainFragmentPresenter.class);
        }

        @Override
        public void bind(MainFragment target, MvpPresenter presenter) {
            // The cast holds because the presenter passed in is the MainFragmentPresenter built by
            // providePresenter below.
            target.mMainFragmentPresenter = (MainFragmentPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(MainFragment delegated) {
            return new MainFragmentPresenter();
        }
    }
}
