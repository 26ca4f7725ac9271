/*
 * Lets the Moxy library create and attach MessengerTemplatePhrasesActivity's single presenter. The
 * library collects the field list, builds the presenter via providePresenter and stores it with
 * bind.
 */
package lt.dormelix.ui.activities;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

import lt.dormelix.ui.presenters.MessengerTemplatePhrasesPresenter;

public class MessengerTemplatePhrasesActivity$$PresentersBinder extends PresenterBinder<MessengerTemplatePhrasesActivity> {
    @Override
    public List<PresenterField<MessengerTemplatePhrasesActivity>> getPresenterFields() {
        List<PresenterField<MessengerTemplatePhrasesActivity>> list = new ArrayList<>(1);
        list.add(new mPresenterBinder());

        return list;
    }

    public class mPresenterBinder extends PresenterField<MessengerTemplatePhrasesActivity> {
        public mPresenterBinder() {
            // The field name and class must match the activity's mPresenter declaration. The field
            // is registered as LOCAL with no explicit tag.
            super("mPresenter", PresenterType.LOCAL, null, MessengerTemplatePhrasesPresenter.class);
        }

        @Override
        public void bind(MessengerTemplatePhrasesActivity target, MvpPresenter presenter) {
            // Writes straight into the package-visible field. The cast holds for instances made by
            // providePresenter below.
            target.mPresenter = (MessengerTemplatePhrasesPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(MessengerTemplatePhrasesActivity target) {
            // Calls the activity's @ProvidePresenter method, which reads injected members such as
            // mRepository and mGson. Injection must therefore run first for those arguments to be
            // non-null.
            return target.providePresenter();
        }
    }
}
