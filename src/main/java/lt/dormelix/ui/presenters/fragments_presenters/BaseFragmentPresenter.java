/*
 * Base class for fragment presenters. It collects Rx subscriptions so they are disposed when the
 * presenter is destroyed. It also builds a Single transformer whose two callbacks show and hide
 * the view's loading indicator.
 */
package lt.dormelix.ui.presenters.fragments_presenters;

import android.util.Log;

import com.arellomobile.mvp.MvpPresenter;

import io.reactivex.SingleTransformer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import lt.dormelix.ui.utils.RxUtils;
import lt.dormelix.ui.view.fragments_views.FragmentBaseView;

public class BaseFragmentPresenter<View extends FragmentBaseView> extends MvpPresenter<View> {

    /**
     * Holds every Disposable passed to unsubscribeOnDestroy. Once it has been disposed, by
     * onDestroy or unsubscribe, any Disposable added later is disposed immediately.
     */
    private CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    protected void unsubscribeOnDestroy(Disposable... subscriptions) {
        for(Disposable disposable: subscriptions){
            mCompositeDisposable.add(disposable);
        }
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

    /**
     * Use it as compose(getProgressTransformer()) on a Single. RxUtils.applyProgressSingle gets
     * one callback that receives a Disposable and shows the indicator, and one that hides it. The
     * null checks skip the view call when there is no view state.
     */
    protected  <T> SingleTransformer<T, T> getProgressTransformer(){
        return RxUtils.applyProgressSingle(
                (d) -> {
                    // start progressbar
                    if (getViewState() != null) {
                        getViewState().showLoadingIndicator();
                    }},

                () -> {
                    // stop progressbar
                    if (getViewState() != null) {
                        getViewState().hideLoadingIndicator();
                    }
                }
        );
    }
}
