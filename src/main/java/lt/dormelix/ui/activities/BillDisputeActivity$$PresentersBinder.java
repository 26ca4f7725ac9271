/*
 * Tells the MVP library that BillDisputeActivity has one presenter field, mDisputePresenter. The
 * presenter is LOCAL with a null tag and is typed BillDisputePresenter. The library obtains it
 * from the activity's providePresenter method and then writes it straight into that field through
 * bind.
 */
package lt.dormelix.ui.activities;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

import lt.dormelix.ui.presenters.BillDisputePresenter;

public class BillDisputeActivity$$PresentersBinder extends PresenterBinder<BillDisputeActivity> {
    @Override
    public List<PresenterField<BillDisputeActivity>> getPresenterFields() {
        // The list is sized for exactly one entry because the activity declares a single injected
        // presenter.
        List<PresenterField<BillDisputeActivity>> presenters = new ArrayList<>(1);
        presenters.add(new mDisputePresenterBinder());
        return presenters;
    }


    public class mDisputePresenterBinder extends PresenterField<BillDisputeActivity> {
        public mDisputePresenterBinder() {
            super(
                "mDisputePresenter",
                PresenterType.LOCAL,
                null,
                BillDisputePresenter.class
            );
        }

        @Override
        public void bind(BillDisputeActivity target, MvpPresenter presenter) {
            // The cast holds because providePresenter, the only source this field names, always
            // returns a BillDisputePresenter.
            target.mDisputePresenter = (BillDisputePresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(BillDisputeActivity target) {
            return target.providePresenter();
        }
    }
}
