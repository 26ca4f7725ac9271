/*
 * Binds MessengerUtils for the chat details screen, built around the injected ChatDetailsActivity.
 * It is unscoped, so each request creates a new instance.
 */
package lt.dormelix.di.modules;

import dagger.Provides;

import lt.dormelix.ui.activities.ChatDetailsActivity;
import lt.dormelix.ui.utils.MessengerUtils;

@dagger.Module
public class ChatDetailsActivityModule {

    @Provides
    MessengerUtils provideMessengerUtils(ChatDetailsActivity activity) {
        return new MessengerUtils(activity);
    }

}
