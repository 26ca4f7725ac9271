package lt.dormelix.ui.utils;

import io.reactivex.CompletableTransformer;
import io.reactivex.ObservableTransformer;
import io.reactivex.SingleTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * Transformers shared by repositories and presenters: work runs on the io scheduler and results
 * come back on the Android main thread; the progress variants show a progress view when the chain
 * is subscribed and hide it when it ends in any way (success, error or disposal).
 */
public class RxUtils {

    public static <T> SingleTransformer<T, T> applySchedulersSingle() {
        return upstream -> upstream
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public static <T> ObservableTransformer<T, T> applySchedulersObservable() {
        return upstream -> upstream
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public static CompletableTransformer applySchedulersCompletable() {
        return upstream -> upstream
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * @param showProgress called on subscription, on the subscribing thread
     * @param hideProgress called once the Single succeeds, fails or is disposed
     */
    public static <T> SingleTransformer<T, T> applyProgressSingle(Consumer<Disposable> showProgress, Action hideProgress) {
        return upstream -> upstream
                .doOnSubscribe(showProgress)
                .doFinally(hideProgress);
    }

    /**
     * @param showProgress called on subscription, on the subscribing thread
     * @param hideProgress called once the Observable completes, fails or is disposed
     */
    public static <T> ObservableTransformer<T, T> applyProgressObservable(Consumer<Disposable> showProgress, Action hideProgress) {
        return upstream -> upstream
                .doOnSubscribe(showProgress)
                .doFinally(hideProgress);
    }
}
