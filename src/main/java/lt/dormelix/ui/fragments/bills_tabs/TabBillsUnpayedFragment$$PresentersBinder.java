/*
 * Registers the one presenter that TabBillsUnpayedFragment holds with the MVP library.
 * getPresenterFields returns a single field descriptor. That descriptor marks the presenter as
 * LOCAL with no tag and creates it through the fragment's own providePresenter. It then writes the
 * instance into mUnpayedPresenter.
 */
package lt.dormelix.ui.fragments.bills_tabs;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

import lt.dormelix.ui.presenters.fragments_presenters.bills_tabs.TabBillsUnpayedPresenter;

public class TabBillsUnpayedFragment$$PresentersBinder extends PresenterBinder<TabBillsUnpayedFragment> {
    @Override
    public List<PresenterField<TabBillsUnpayedFragment>> getPresenterFields() {
        List<PresenterField<TabBillsUnpayedFragment>> presenters = new ArrayList<>(1);
        presenters.add(new mUnpayedPresenterBinder());
        return presenters;
    }

    public class mUnpayedPresenterBinder extends PresenterField<TabBillsUnpayedFragment> {
        public mUnpayedPresenterBinder() {
            // The first argument names the fragment field that bind assigns. The class literal
            // tells the library which presenter type it will create.
            super("mUnpayedPresenter", PresenterType.LOCAL, null, TabBillsUnpayedPresenter.class);
        }

        @Override
        public void bind(TabBillsUnpayedFragment target, MvpPresenter presenter) {
            // The cast matches the class given to super. A presenter of any other class would
            // throw ClassCastException here.
            target.mUnpayedPresenter = (TabBillsUnpayedPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(TabBillsUnpayedFragment target) {
            // Delegates to the fragment, so the presenter is built from the fragment's arguments
            // and its host activity's dependencies.
            return target.providePresenter();
        }
    }
}
