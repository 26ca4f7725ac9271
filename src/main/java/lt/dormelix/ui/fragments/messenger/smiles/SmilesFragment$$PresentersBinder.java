/*
 * Tells the MVP library how SmilesFragment gets its one presenter: getPresenterFields returns a
 * single field descriptor whose providePresenter makes a new SmilesPresenter and whose bind stores
 * it in the fragment's mSmilesPresenter field. The library calls these, so the presenter is in
 * place before the fragment uses it.
 */
package lt.dormelix.ui.fragments.messenger.smiles;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

import lt.dormelix.ui.presenters.fragments_presenters.messenger.SmilesPresenter;

// Reference from SmilesFragment to its presenters
public class SmilesFragment$$PresentersBinder extends PresenterBinder<SmilesFragment> {
    @Override
    public List<PresenterField<SmilesFragment>> getPresenterFields() {
        List<PresenterField<SmilesFragment>> presenters = new ArrayList<PresenterField<SmilesFragment>>(1);

        PresenterField<SmilesFragment> mSmilesPresenterBinder = new mSmilesPresenterBinder();
        presenters.add(mSmilesPresenterBinder);

        return presenters;
    }

    public class mSmilesPresenterBinder extends PresenterField<SmilesFragment> {
        public mSmilesPresenterBinder() {
            // The first argument names the field that bind writes, so it must stay in step with
            // the fragment's field name.
            super("mSmilesPresenter", PresenterType.LOCAL, null, SmilesPresenter.class);
        }

        @Override
        public void bind(SmilesFragment target, MvpPresenter presenter) {
            target.mSmilesPresenter = (SmilesPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(SmilesFragment delegated) {
            return new SmilesPresenter();
        }
    }
}
