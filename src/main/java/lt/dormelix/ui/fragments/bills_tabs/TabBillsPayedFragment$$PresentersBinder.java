/*
 * Registers the one presenter that TabBillsPayedFragment holds with the MVP library.
 * getPresenterFields returns a single field descriptor. That descriptor marks the presenter as
 * LOCAL with no tag and builds it through the fragment's own providePresenter. It then writes the
 * instance into mPayedPresenter.
 */
package lt.dormelix.ui.fragments.bills_tabs;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

import lt.dormelix.ui.presenters.fragments_presenters.bills_tabs.TabBillsPayedPresenter;

public class TabBillsPayedFragment$$PresentersBinder extends PresenterBinder<TabBillsPayedFragment> {
    @Override
    public List<PresenterField<TabBillsPayedFragment>> getPresenterFields() {
        List<PresenterField<TabBillsPayedFragment>> presenters = new ArrayList<>(1);
        presenters.add(new mPayedPresenterBinder());
        return presenters;
    }

    public class mPayedPresenterBinder extends PresenterField<TabBillsPayedFragment> {
        public mPayedPresenterBinder() {
            // The first argument names the fragment field that bind assigns. The class literal
            // tells the library which presenter type it will create.
            super("mPayedPresenter", PresenterType.LOCAL, null, TabBillsPayedPresenter.class);
        }

        @Override
        public void bind(TabBillsPayedFragment target, MvpPresenter presenter) {
            // The cast matches the class given to super. A presenter of any other class would
            // throw ClassCastException here.
            target.mPayedPresenter = (TabBillsPayedPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(TabBillsPayedFragment target) {
            // Delegates to the fragment, so the presenter is built from the fragment's arguments
            // and its host activity's dependencies.
            return target.providePresenter();
        }
    }
}
