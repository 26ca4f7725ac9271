/*
 * List paired with an RxJava PublishSubject that emits an item when it is added. After a removal
 * the subject emits whatever item is now first. Clearing the list emits nothing.
 */
package lt.dormelix.entities;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

/**
 * The list and the subject are protected, so subclasses can reach both directly.
 */
public class ObservableRxList<T> {
    protected final List<T> list;
    protected final PublishSubject<T> subject;

    public ObservableRxList() {
        list = new ArrayList<>();
        subject = PublishSubject.create();
    }

    /**
     * Emits the added item itself, not the new head of the list.
     */
    public void add(T item) {
        list.add(item);
        subject.onNext(item);
    }

    /**
     * After removing, it emits the new first element, not the removed one, and emits nothing if
     * the list is now empty. An index outside the list throws from List.remove.
     */
    public void remove(int index) {
        if (!list.isEmpty()) {
            list.remove(index);
            if (!list.isEmpty())
                subject.onNext(list.get(0));
        }
    }

    /**
     * Clears without emitting, so subscribers are not told the list is empty.
     */
    public void removeAll() {
        list.clear();
    }

    /**
     * A PublishSubject delivers only events that occur after subscription; items added earlier are
     * not replayed.
     */
    public Observable<T> getObservable() {
        return subject;
    }

    /**
     * Returns the live backing list, not a copy.
     */
    public List<T> getCurrentList() {
        return list;
    }
}
