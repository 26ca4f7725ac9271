/*
 * Tells the presenter library which field of CompanyProfileDocumentCreateActivity holds its
 * presenter and how to create it. getPresenterFields builds a new one-element list on each call,
 * describing mPresenter as a local presenter with no tag. The library uses providePresenter to
 * build that presenter and bind to store it.
 */
package lt.dormelix.ui.activities;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

import lt.dormelix.ui.presenters.CompanyProfileDocumentCreatePresenter;

public class CompanyProfileDocumentCreateActivity$$PresentersBinder extends PresenterBinder<CompanyProfileDocumentCreateActivity> {
    @Override
    public List<PresenterField<CompanyProfileDocumentCreateActivity>> getPresenterFields() {
        List<PresenterField<CompanyProfileDocumentCreateActivity>> list = new ArrayList<>(1);
        list.add(new mPresenterBinder());
        return list;
    }

    public class mPresenterBinder extends PresenterField<CompanyProfileDocumentCreateActivity> {
        public mPresenterBinder() {
            // Field name, LOCAL type, null tag and presenter class go to the base class; the name
            // must match the field that bind assigns.
            super("mPresenter", PresenterType.LOCAL, null, CompanyProfileDocumentCreatePresenter.class);
        }

        @Override
        public void bind(CompanyProfileDocumentCreateActivity activity, MvpPresenter presenter) {
            // The cast throws ClassCastException for any presenter other than a
            // CompanyProfileDocumentCreatePresenter.
            activity.mPresenter = (CompanyProfileDocumentCreatePresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(CompanyProfileDocumentCreateActivity activity) {
            return activity.providePresenter();
        }
    }
}
