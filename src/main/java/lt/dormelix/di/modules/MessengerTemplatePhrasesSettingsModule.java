/*
 * Provides MessengerUtils for MessengerTemplatePhrasesSettingsActivity by wrapping the activity;
 * no scope is set, so each injection gets its own instance.
 */
package lt.dormelix.di.modules;

import dagger.Provides;

import lt.dormelix.ui.activities.MessengerTemplatePhrasesSettingsActivity;
import lt.dormelix.ui.utils.MessengerUtils;

@dagger.Module
public class MessengerTemplatePhrasesSettingsModule {
    @Provides
    MessengerUtils provideMessengerUtils(MessengerTemplatePhrasesSettingsActivity activity) {
        return new MessengerUtils(activity);
    }
}
