/*
 * Tells the Moxy MVP library how to fill SettingsFragment's presenter field. getPresenterFields
 * returns a single descriptor, for mPresenter. The library asks that descriptor for a presenter
 * through the fragment's providePresenter and then gives it back through bind, which stores it in
 * the field.
 */
package lt.dormelix.ui.fragments;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

import lt.dormelix.ui.presenters.fragments_presenters.SettingsPresenter;

public class SettingsFragment$$PresentersBinder extends PresenterBinder<SettingsFragment> {
    @Override
    public List<PresenterField<SettingsFragment>> getPresenterFields() {
        List<PresenterField<SettingsFragment>> originals = new ArrayList<>(1);
        originals.add(new mPresenterBinder());
        return originals;
    }

    public class mPresenterBinder extends PresenterField<SettingsFragment> {
        public mPresenterBinder() {
            // Registers the field named mPresenter as a locally scoped SettingsPresenter, with a
            // null tag.
            super("mPresenter", PresenterType.LOCAL, null, SettingsPresenter.class);
        }

        @Override
        public void bind(SettingsFragment target, MvpPresenter presenter) {
            // The cast holds because the presenter comes from providePresenter, which only builds
            // SettingsPresenter instances.
            target.mPresenter = (SettingsPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(SettingsFragment target) {
            return target.providePresenter();
        }
    }
}
