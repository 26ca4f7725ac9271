/*
 * Provides MessengerUtils for MessengerTemplatePhrasesActivity, built from the activity itself;
 * because no scope is set, each request creates a new instance.
 */
package lt.dormelix.di.modules;

import dagger.Provides;

import lt.dormelix.ui.activities.MessengerTemplatePhrasesActivity;
import lt.dormelix.ui.utils.MessengerUtils;

@dagger.Module
public class MessengerTemplatePhrasesModule {
    @Provides
    MessengerUtils provideMessengerUtils(MessengerTemplatePhrasesActivity activity) {
        return new MessengerUtils(activity);
    }
}
