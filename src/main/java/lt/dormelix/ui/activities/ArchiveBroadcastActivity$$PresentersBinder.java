/*
 * Tells the Moxy MVP library how to fill ArchiveBroadcastActivity's mPresenter field. The single
 * descriptor returned by getPresenterFields builds the presenter through the activity and then
 * assigns it.
 */
package lt.dormelix.ui.activities;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

import lt.dormelix.ui.presenters.ArchiveBroadcastPresenter;

public class ArchiveBroadcastActivity$$PresentersBinder extends PresenterBinder<ArchiveBroadcastActivity> {

    public class mPresenterBinder extends PresenterField<ArchiveBroadcastActivity> {
        public mPresenterBinder() {
            // Registers the field with the key "mPresenter", kind LOCAL and class
            // ArchiveBroadcastPresenter.
            super("mPresenter", PresenterType.LOCAL, null, ArchiveBroadcastPresenter.class);
        }

        @Override
        public void bind(ArchiveBroadcastActivity target, MvpPresenter presenter) {
            // The cast holds only for ArchiveBroadcastPresenter instances; any other presenter
            // type throws ClassCastException.
            target.mPresenter = (ArchiveBroadcastPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(ArchiveBroadcastActivity target) {
            // Uses the activity's @ProvidePresenter method, which reads injected storage fields,
            // so injection must come first.
            return target.providePresenter();
        }
    }


    @Override
    public List<PresenterField<ArchiveBroadcastActivity>> getPresenterFields() {
        List<PresenterField<ArchiveBroadcastActivity>> presenters = new ArrayList<>(1);
        presenters.add(new mPresenterBinder());
        return presenters;
    }

}
