/*
 * Tells the Moxy MVP library that ManagerProfileActivity has exactly one presenter field. It also
 * tells the library how that presenter is created and stored. The library reads the field list,
 * asks the binder for a presenter through the activity, and then hands it back to bind so it lands
 * in mManagerProfilePresenter.
 */
package lt.dormelix.ui.activities;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

import lt.dormelix.ui.presenters.ManagerProfilePresenter;

public class ManagerProfileActivity$$PresentersBinder extends PresenterBinder<ManagerProfileActivity> {
    @Override
    public List<PresenterField<ManagerProfileActivity>> getPresenterFields() {
        // The list size matches the single presenter field the activity declares with
        // @InjectPresenter.
        List<PresenterField<ManagerProfileActivity>> fields = new ArrayList<PresenterField<ManagerProfileActivity>>(1);
        fields.add(new mManagerProfilePresenterBinder());
        return fields;
    }

    /**
     * Presenter binder<br>
     * for field [name=mManagerProfilePresenter,presenterClass=lt.dormelix.ui.presenters.ManagerProfilePresenter]
     */
    public class mManagerProfilePresenterBinder extends PresenterField<ManagerProfileActivity> {
        public mManagerProfilePresenterBinder() {
            // LOCAL type with no custom tag; the presenter class is given so the library knows
            // what bind will receive.
            super("mManagerProfilePresenter", PresenterType.LOCAL, null, ManagerProfilePresenter.class);
        }

        @Override
        public void bind(ManagerProfileActivity target, MvpPresenter presenter) {
            // The cast relies on providePresenter returning a ManagerProfilePresenter.
            target.mManagerProfilePresenter = (ManagerProfilePresenter) presenter;}

        @Override
        public MvpPresenter<?> providePresenter(ManagerProfileActivity delegateProvider) {
            // Delegates to the activity's @ProvidePresenter method, which is how the intent extras
            // and injected dependencies reach the presenter's constructor.
            return delegateProvider.providePresenter();}

    }
}
