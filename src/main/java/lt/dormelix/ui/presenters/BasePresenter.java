/*
 * Base Moxy presenter holding a shared CompositeDisposable for subclass subscriptions, disposed in
 * onDestroy. It also builds Rx transformers that show and hide the view's loading indicator.
 */
package lt.dormelix.ui.presenters;

import android.util.Log;

import com.arellomobile.mvp.MvpPresenter;

import io.reactivex.ObservableTransformer;
import io.reactivex.SingleTransformer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import lt.dormelix.ui.utils.RxUtils;
import lt.dormelix.ui.view.BaseView;

public abstract class BasePresenter<View extends BaseView> extends MvpPresenter<View> {

    private CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    /**
     * Collects subscriptions to dispose with the presenter; after dispose, RxJava disposes
     * anything added at once.
     */
    protected void unsubscribeOnDestroy(Disposable... disposables) {
        for (Disposable disposable : disposables) {
            mCompositeDisposable.add(disposable);
        }

        System.out.println("CompositeDisposable: " + mCompositeDisposable.size());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mCompositeDisposable.dispose();
        Log.i("BasePresenter", "Disposable dispose " + mCompositeDisposable.size() + " elements");
    }

    public void unsubscribe() {
        mCompositeDisposable.dispose();
    }

    protected <T> SingleTransformer<T, T> getProgressTransformer() {
        // RxUtils gets a subscribe callback that shows the indicator and an action that hides it;
        // both skip a null view state.
        return RxUtils.applyProgressSingle(
                disposable -> {
                    if (getViewState() != null) {
                        getViewState().showLoadingIndicator();
                    }
                },
                () -> {
                    if (getViewState() != null) {
                        getViewState().hideLoadingIndicator();
                    }
                }
        );
    }

    protected <T> ObservableTransformer<T, T> getOProgressTransformer() {
        return RxUtils.applyProgressObservable(
                disposable -> {
                    if (getViewState() != null) {
                        getViewState().showLoadingIndicator();
                    }
                },
                () -> {
                    if (getViewState() != null) {
                        getViewState().hideLoadingIndicator();
                    }
                }
        );
    }
}
