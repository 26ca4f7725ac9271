/*
 * Tells the Moxy MVP library how to fill BillPayActivity's presenter field. getPresenterFields
 * returns a single PresenterField for mBillPayPresenter: its providePresenter asks the activity to
 * build the presenter, and its bind writes the resulting instance back into the activity field.
 */
package lt.dormelix.ui.activities;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

import lt.dormelix.ui.presenters.BillPayPresenter;

public class BillPayActivity$$PresentersBinder extends PresenterBinder<BillPayActivity>
{
    
    
    public class mBillPayPresenterBinder extends PresenterField<BillPayActivity>
    {
        public mBillPayPresenterBinder()
        {
            // LOCAL type, with the BillPayPresenter class naming the presenter type this field
            // holds; the null argument leaves the optional id unset.
            super("mBillPayPresenter", PresenterType.LOCAL, null, BillPayPresenter.class);
        }
    
        @Override
        public void bind(BillPayActivity target, MvpPresenter presenter)
        {
            target.mBillPayPresenter =  (BillPayPresenter) presenter;
        }
    
        @Override
        public MvpPresenter<?> providePresenter(BillPayActivity target)
        {
            // Delegates to the activity's @ProvidePresenter method, so the presenter is built with
            // the bill string taken from the launching intent.
            return target.providePresenter();
        }
    }
    
    @Override
    public List<PresenterField<BillPayActivity>> getPresenterFields()
    {
        // Capacity 1 matches the single presenter field this activity declares.
        ArrayList<PresenterField<BillPayActivity>> presenters = new ArrayList<>(1);
    
        presenters.add(new mBillPayPresenterBinder());
        return presenters;
    }
}
