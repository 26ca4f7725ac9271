/*
 * Tells the MVP library which presenter field the template phrase settings activity has and how to
 * fill it. getPresenterFields returns a one-element list whose descriptor names the mPresenter
 * field, asks the activity to build the presenter through providePresenter, and writes the result
 * back into the activity field in bind.
 */
package lt.dormelix.ui.activities;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

import lt.dormelix.ui.presenters.MessengerTemplatePhrasesSettingsPresenter;

public class MessengerTemplatePhrasesSettingsActivity$$PresentersBinder extends PresenterBinder<MessengerTemplatePhrasesSettingsActivity> {
    @Override
    public List<PresenterField<MessengerTemplatePhrasesSettingsActivity>> getPresenterFields() {
        List<PresenterField<MessengerTemplatePhrasesSettingsActivity>> presenters = new ArrayList<>(1);
        presenters.add(new mPresenterBinder());
        return presenters;
    }

    public class mPresenterBinder extends PresenterField<MessengerTemplatePhrasesSettingsActivity> {
        public mPresenterBinder() {
            // PresenterType.LOCAL ties the presenter to this activity; the null tag leaves the
            // choice of tag to the library.
            super("mPresenter", PresenterType.LOCAL, null, MessengerTemplatePhrasesSettingsPresenter.class);
        }

        @Override
        public void bind(MessengerTemplatePhrasesSettingsActivity target, MvpPresenter presenter) {
            // The cast expects the presenter that providePresenter below returned; a presenter of
            // any other type would throw ClassCastException here.
            target.mPresenter = (MessengerTemplatePhrasesSettingsPresenter)presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(MessengerTemplatePhrasesSettingsActivity target) {
            // Construction is delegated to the activity's @ProvidePresenter method, which reads
            // the intent extra and injected fields, so it relies on injection having run first.
            return target.providePresenter();
        }
    }
}
