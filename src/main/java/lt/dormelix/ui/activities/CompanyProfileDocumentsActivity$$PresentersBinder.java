/*
 * Moxy presenter binder that tells the framework the activity has one presenter field, mPresenter,
 * of local type, and how to create and assign it.
 */
package lt.dormelix.ui.activities;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

import lt.dormelix.ui.presenters.CompanyProfileDocumentsPresenter;

public class CompanyProfileDocumentsActivity$$PresentersBinder extends PresenterBinder<CompanyProfileDocumentsActivity> {

    @Override
    public List<PresenterField<CompanyProfileDocumentsActivity>> getPresenterFields() {
        // Capacity 1 matches the single field added below.
        List<PresenterField<CompanyProfileDocumentsActivity>> presenters = new ArrayList<>(1);

        PresenterField<CompanyProfileDocumentsActivity> presenterField;

        presenterField = new mPresenterBinder();
        presenters.add(presenterField);

        return presenters;
    }

    public class mPresenterBinder extends PresenterField<CompanyProfileDocumentsActivity> {
        public mPresenterBinder() {
            super("mPresenter", PresenterType.LOCAL, null, CompanyProfileDocumentsPresenter.class);
        }

        /**
         * The cast relies on the framework passing the presenter created through providePresenter
         * below.
         */
        public void bind(CompanyProfileDocumentsActivity target, MvpPresenter presenter) {
            target.mPresenter = (CompanyProfileDocumentsPresenter) presenter;
        }

        public MvpPresenter<?> providePresenter(CompanyProfileDocumentsActivity target) {
            return target.providePresenter();
        }
    }
}
