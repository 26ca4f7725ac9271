/*
 * Declares each fragment that can receive injected fields through dagger-android. Every abstract
 * method names one fragment type and carries ContributesAndroidInjector, which pairs it with a
 * companion module holding a subcomponent and its Factory, such as
 * MainFragmentBuildersModule_ContributeCatalogFragment. All nineteen declarations are marked
 * FragmentScope, so scoped bindings last as long as the subcomponent built for one fragment
 * injection. The methods are never called, and only their return types and annotations matter.
 * Adding an injectable fragment means adding one more method of the same shape here.
 */
package lt.dormelix.di.modules;

import dagger.android.ContributesAndroidInjector;

import lt.dormelix.di.scopes.FragmentScope;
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
import lt.dormelix.ui.fragments.forum.TabForumAllFragment;
import lt.dormelix.ui.fragments.forum.TabForumMyFragment;
import lt.dormelix.ui.fragments.forum.TabForumNewFragment;
import lt.dormelix.ui.fragments.forum.TabForumSelectedFragment;
import lt.dormelix.ui.fragments.messenger.MessengerFragment;
import lt.dormelix.ui.fragments.messenger.TabMessengerActiveFragment;
import lt.dormelix.ui.fragments.messenger.TabMessengerFavouritesFragment;
import lt.dormelix.ui.fragments.messenger.TabMessengerRecentFragment;
import lt.dormelix.ui.fragments.messenger.TabMessengerSearchManagerFragment;

/**
 * Abstract and never instantiated, because the injector reads only the return types and
 * annotations of its methods.
 */
@dagger.Module
public abstract class MainFragmentBuildersModule {

    /**
     * The return type picks the fragment, while the method name only shapes the companion class
     * name. For example, contributeMessengerFavouritesTabFragment pairs with
     * MainFragmentBuildersModule_ContributeMessengerFavouritesTabFragment.
     */
    @FragmentScope
    @ContributesAndroidInjector
    abstract MessengerFragment contributeMessengerFragment();

    @FragmentScope
    @ContributesAndroidInjector
    abstract TabMessengerActiveFragment contributeTabMessengerActiveFragment();

    @FragmentScope
    @ContributesAndroidInjector
    abstract TabMessengerFavouritesFragment contributeMessengerFavouritesTabFragment();

    @FragmentScope
    @ContributesAndroidInjector
    abstract TabMessengerRecentFragment contributeMessengerRecentTabFragment();

    @FragmentScope
    @ContributesAndroidInjector
    abstract TabMessengerSearchManagerFragment contributeTabMessengerSearchManagerFragment();

    @FragmentScope
    @ContributesAndroidInjector
    abstract CatalogFragment contributeCatalogFragment();

    @FragmentScope
    @ContributesAndroidInjector
    abstract ChatFragment contributeChatFragment();

    @FragmentScope
    @ContributesAndroidInjector
    abstract ForumFragment contributeForumFragment();

    @FragmentScope
    @ContributesAndroidInjector
    abstract TabForumAllFragment contributeTabForumAllFragment();

    @FragmentScope
    @ContributesAndroidInjector
    abstract TabForumMyFragment contributeTabForumMyFragment();

    @FragmentScope
    @ContributesAndroidInjector
    abstract TabForumNewFragment contributeTabForumNewFragment();

    @FragmentScope
    @ContributesAndroidInjector
    abstract TabForumSelectedFragment contributeTabForumSelectedFragment();

    /**
     * The name says Loads but the type is LoadsOrTransportFragment. Its companion is
     * MainFragmentBuildersModule_ContributeLoadsFragment, which holds a
     * LoadsOrTransportFragmentSubcomponent.
     */
    @FragmentScope
    @ContributesAndroidInjector
    abstract LoadsOrTransportFragment contributeLoadsFragment();

    @FragmentScope
    @ContributesAndroidInjector
    abstract LocationFragment contributeLocationFragment();

    @FragmentScope
    @ContributesAndroidInjector
    abstract MainFragment contributeMainFragment();

    @FragmentScope
    @ContributesAndroidInjector
    abstract RegisterUserFragment contributeRegisterUserFragment();

    @FragmentScope
    @ContributesAndroidInjector
    abstract SettingsFragment contributeSettingsFragment();

    @FragmentScope
    @ContributesAndroidInjector
    abstract SupportFragment contributeSupportFragment();

    /**
     * Declaring the same fragment type twice would put two entries under one class key in the
     * injector map, which dagger rejects.
     */
    @FragmentScope
    @ContributesAndroidInjector
    abstract PrivaterUserSettingsFragment contributePrivaterUserSettingsFragment();
}
