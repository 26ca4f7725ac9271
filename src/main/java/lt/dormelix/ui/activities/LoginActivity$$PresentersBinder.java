/*
 * Tells Moxy how to fill the presenter field of LoginActivity. The delegate reads
 * getPresenterFields, and the single descriptor in it supplies the instance through
 * providePresenter and writes it back through bind.
 */
package lt.dormelix.ui.activities;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

import lt.dormelix.ui.presenters.LoginPresenter;

/**
 * Moxy binder: one LOCAL presenter with no tag, created through the activity's providePresenter
 * and stored into mLoginPresenter.
 */
public class LoginActivity$$PresentersBinder extends PresenterBinder<LoginActivity> {
    @Override
    public List<PresenterField<LoginActivity>> getPresenterFields() {
        List<PresenterField<LoginActivity>> list = new ArrayList<>(1);

        list.add(new mLoginPresenterBinder());

        return list;
    }

    public class mLoginPresenterBinder extends PresenterField<LoginActivity> {
        public mLoginPresenterBinder() {
            super("mLoginPresenter",
                    PresenterType.LOCAL,
                    null,
                    LoginPresenter.class);
        }

        @Override
        public void bind(LoginActivity target, MvpPresenter presenter) {
            // The cast holds because providePresenter below always returns a LoginPresenter.
            target.mLoginPresenter = (LoginPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(LoginActivity target) {
            // The instance comes from the activity's own factory method, so the activity's
            // injected fields must already be set when Moxy asks for it.
            return target.providePresenter();
        }
    }
}
