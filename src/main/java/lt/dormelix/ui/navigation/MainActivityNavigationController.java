/*
 * Switches the fragment shown in the activity's fragment_container using the activity's support
 * FragmentManager. Each public navigateTo method builds a fragment and hands it to
 * navigateToFragment, which empties the back stack and then commits a replace that is itself
 * pushed onto the back stack. The root screen is set by initMainFragment or
 * navigateToMessengerFromCustomIntent, which replace without adding a back-stack entry.
 */
package lt.dormelix.ui.navigation;

import androidx.fragment.app.FragmentManager;

import javax.inject.Inject;

import lt.dormelix.R;
import lt.dormelix.entities.Offer;
import lt.dormelix.ui.activities.MainActivity;
import lt.dormelix.ui.fragments.BaseFragment;
import lt.dormelix.ui.fragments.CatalogFragment;
import lt.dormelix.ui.fragments.LoadsOrTransportFragment;
import lt.dormelix.ui.fragments.LocationFragment;
import lt.dormelix.ui.fragments.MainFragment;
import lt.dormelix.ui.fragments.PrivaterUserSettingsFragment;
import lt.dormelix.ui.fragments.RegisterUserFragment;
import lt.dormelix.ui.fragments.SettingsFragment;
import lt.dormelix.ui.fragments.SupportFragment;
import lt.dormelix.ui.fragments.chat.ChatFragment;
import lt.dormelix.ui.fragments.forum.ForumFragment;
import lt.dormelix.ui.fragments.messenger.MessengerFragment;

public class MainActivityNavigationController {

    private final int containerId;
    private final FragmentManager fragmentManager;

    @Inject
    public MainActivityNavigationController(MainActivity activity) {
        this.containerId = R.id.fragment_container;
        this.fragmentManager = activity.getSupportFragmentManager();
    }

    public void navigateToMessenger() {
        navigateToFragment(new MessengerFragment());
    }

    public void navigateToLoads() {
        // The four offer screens share LoadsOrTransportFragment and differ only in the Offer.Type
        // given to newInstance.
        navigateToFragment(LoadsOrTransportFragment.newInstance(Offer.Type.CARGOS));
    }

    public void navigateToTransport() {
        navigateToFragment(LoadsOrTransportFragment.newInstance(Offer.Type.TRUCKS));
    }

    public void navigateToSea() {
        navigateToFragment(LoadsOrTransportFragment.newInstance(Offer.Type.SEA));
    }

    public void navigateToAir() {
        navigateToFragment(LoadsOrTransportFragment.newInstance(Offer.Type.AIR));
    }

    public void navigateToCatalog() {
        navigateToFragment(new CatalogFragment());
    }

    public void navigateToMain() {
        // A null name with INCLUSIVE queues a pop of every entry; initMainFragment then replaces
        // the container only if the entry count it reads is zero.
        this.fragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        this.initMainFragment();
    }

    public void navigateToMessengerFromCustomIntent(String link) {
        // popBackStackImmediate pops synchronously, so the count checked below already reflects
        // the emptied stack.
        this.fragmentManager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);

        if (fragmentManager.getBackStackEntryCount() == 0) {
            // No addToBackStack here, so the messenger fragment carrying the link becomes the root
            // rather than a back-stack entry.
            fragmentManager.beginTransaction()
                    .replace(containerId, MessengerFragment.newInstance(link))
                    .commitAllowingStateLoss();
        }
    }

    public void navigateToForum() {
        navigateToFragment(new ForumFragment());
    }

    public void navigateToLocation() {
        navigateToFragment(new LocationFragment());
    }

    public void navigateToRegisterUser() {
        navigateToFragment(new RegisterUserFragment());
    }

    public void navigateToSettings() {
        navigateToFragment(new SettingsFragment());
    }

    public void navigateToPrivateUserSettings() {
        navigateToFragment(new PrivaterUserSettingsFragment());
    }

    public void navigateToSupport() {
        navigateToFragment(new SupportFragment());
    }

    public void navigateToChat() {
        navigateToFragment(new ChatFragment());
    }

    private void navigateToFragment(BaseFragment fragment) {
        // Popping entry 0 inclusively removes it and everything above it, and this pop is queued
        // before the replace below. With entries A and B, only the new fragment's entry remains.
        if (fragmentManager.getBackStackEntryCount() >= 1) {
            FragmentManager.BackStackEntry entry = fragmentManager.getBackStackEntryAt(0);
            fragmentManager.popBackStack(entry.getId(), FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }

        replaceFragment(fragment);
    }

    public void replaceFragment(BaseFragment fragment) {
        // Entries are named by simple class name, e.g. "ChatFragment", and commitAllowingStateLoss
        // does not throw if the activity state was already saved.
        fragmentManager.beginTransaction()
                .replace(containerId, fragment)
                .addToBackStack(fragment.getClass().getSimpleName())
                .commitAllowingStateLoss();
    }

    public void initMainFragment() {
        // MainFragment goes in only over an empty back stack and gets no entry of its own, so it
        // acts as the root.
        if (fragmentManager.getBackStackEntryCount() == 0) {
            fragmentManager.beginTransaction().replace(containerId, new MainFragment()).commitAllowingStateLoss();
        }
    }
}
