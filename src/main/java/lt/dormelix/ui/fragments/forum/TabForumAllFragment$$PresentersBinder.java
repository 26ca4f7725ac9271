/*
 * Presenter binder for TabForumAllFragment, read by the MVP library. It declares one local
 * presenter field, mForumAllPresenter, gets the instance from the fragment's providePresenter and
 * writes it straight into that field. The field is package-private, so this binder has to stay in
 * the fragment's package.
 */
package lt.dormelix.ui.fragments.forum;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

import lt.dormelix.ui.presenters.fragments_presenters.forum.TabForumAllPresenter;

public class TabForumAllFragment$$PresentersBinder extends PresenterBinder<TabForumAllFragment> {

    @Override
    public List<PresenterField<TabForumAllFragment>> getPresenterFields() {
        List<PresenterField<TabForumAllFragment>> presenters = new ArrayList<>(1);

        presenters.add(new mForumAllPresenterBinder());
        return presenters;
    }

    public class mForumAllPresenterBinder extends PresenterField<TabForumAllFragment> {
        public mForumAllPresenterBinder() {
            // Declares the field name, LOCAL presenter type, no tag, and the presenter class that
            // bind casts to.
            super("mForumAllPresenter", PresenterType.LOCAL, null, TabForumAllPresenter.class);
        }

        @Override
        public void bind(TabForumAllFragment target, MvpPresenter presenter) {
            // The cast matches the class declared in the constructor; a presenter of another type
            // would throw here.
            target.mForumAllPresenter = (TabForumAllPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(TabForumAllFragment target) {
            // Creation is left to the fragment's @ProvidePresenter method.
            return target.providePresenter();
        }
    }

}
