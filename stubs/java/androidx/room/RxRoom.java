// Stand-in for androidx.room.RxRoom of androidx.room:room-rxjava2 (not served here): only createSingle.
package androidx.room;

import java.util.concurrent.Callable;

import io.reactivex.Single;

/**
 * Helpers that turn a Room query into an RxJava 2 stream.
 */
public class RxRoom {

    private RxRoom() {
    }

    /**
     * A Single that runs the callable on each subscription, on the subscriber's scheduler.
     * A null result ends in {@link EmptyResultSetException}, as Room's own does.
     */
    public static <T> Single<T> createSingle(final Callable<T> callable) {
        return Single.create(emitter -> {
            try {
                T result = callable.call();
                if (result == null) {
                    throw new EmptyResultSetException("Query returned empty result set");
                }
                emitter.onSuccess(result);
            } catch (EmptyResultSetException e) {
                emitter.tryOnError(e);
            }
        });
    }
}
