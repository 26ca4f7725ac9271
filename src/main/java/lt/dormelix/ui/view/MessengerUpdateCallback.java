/*
 * Callback contract through which a messenger screen reports favorite, count, id and list updates.
 */
package lt.dormelix.ui.view;

import java.util.HashSet;

public interface MessengerUpdateCallback {

    void updateFavorite();

    void addActiveCount(int count);

    void sendIds(HashSet<Long> ids);

    void skipUpdateList();
}
