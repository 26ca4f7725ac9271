package lt.dormelix.helpers;

import javax.inject.Inject;

import lt.dormelix.repository.LocalStorage;

/**
 * Gives access to the stored session. Dagger fills mLocalStorage through
 * SessionHelper_MembersInjector.
 */
public class SessionHelper {

    @Inject
    LocalStorage mLocalStorage;
}
