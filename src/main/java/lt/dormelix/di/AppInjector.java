/*
 * Wires Dagger into the app once, from the application: init builds the component, then registers
 * activity lifecycle callbacks through which all later injection happens, so it has to run before
 * the first activity is created. An Injectable activity is injected in onActivityCreated; for a
 * FragmentActivity a recursive fragment callback is registered at the same moment, and it injects
 * each Injectable fragment on attach using the nearest host that supplies a fragment injector.
 * Activities that are not FragmentActivity get no fragment injection.
 */
package lt.dormelix.di;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import dagger.android.AndroidInjection;
import dagger.android.AndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import lt.dormelix.CargoApplication;
import lt.dormelix.di.component.DaggerAppComponent;

/**
 * Builds the application component, injects the application and then injects every activity and
 * fragment that asks for it as soon as it is attached, before its presenters are made.
 */
public class AppInjector {

    /**
     * Static helpers only, so no instances.
     */
    private AppInjector() {
    }

    public static void init(CargoApplication cargoApplication) {
        // The application is both the context bound into the component and the first object
        // injected.
        DaggerAppComponent.builder()
                .context(cargoApplication)
                .build()
                .inject(cargoApplication);

        // Only onActivityCreated does any work; the other callbacks are required by the interface
        // and left empty.
        cargoApplication.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                handleActivity(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {

            }

            @Override
            public void onActivityResumed(Activity activity) {

            }

            @Override
            public void onActivityPaused(Activity activity) {

            }

            @Override
            public void onActivityStopped(Activity activity) {

            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

            }

            @Override
            public void onActivityDestroyed(Activity activity) {

            }
        });
    }

    private static void handleActivity(Activity activity) {
        if (activity instanceof Injectable) {
            // onActivityCreated is dispatched from the activity's super.onCreate, so injected
            // fields are set once that call returns.
            AndroidInjection.inject(activity);
        }
        // The true argument makes the callback recursive, so fragments nested inside other
        // fragments are attached through it too.
        if (activity instanceof FragmentActivity) {
            ((FragmentActivity) activity).getSupportFragmentManager()
                    .registerFragmentLifecycleCallbacks(
                            new FragmentManager.FragmentLifecycleCallbacks() {
                                @Override
                                public void onFragmentAttached(FragmentManager fm, Fragment f,
                                                               Context context) {
                                    if (f instanceof Injectable) {
                                        injectFragment(f);
                                    }
                                }
                            }, true);
        }
    }

    /**
     * Injects the fragment with the injector of its nearest parent fragment, else of its activity,
     * else of the application, whichever first implements HasSupportFragmentInjector.
     */
    private static void injectFragment(Fragment fragment) {
        HasSupportFragmentInjector hasSupportFragmentInjector = findHasFragmentInjector(fragment);
        AndroidInjector<Fragment> fragmentInjector = hasSupportFragmentInjector.supportFragmentInjector();
        // The explicit check names the host class in the error instead of failing later with a
        // bare NullPointerException inside inject.
        if (fragmentInjector == null) {
            throw new NullPointerException(
                    hasSupportFragmentInjector.getClass() + ".supportFragmentInjector() returned null");
        }
        fragmentInjector.inject(fragment);
    }

    private static HasSupportFragmentInjector findHasFragmentInjector(Fragment fragment) {
        Fragment parentFragment = fragment;
        // The walk starts at the immediate parent, so the fragment itself is never its own host;
        // for example, a child of a parent that implements the interface gets the parent's
        // injector even if the activity implements it too.
        while ((parentFragment = parentFragment.getParentFragment()) != null) {
            if (parentFragment instanceof HasSupportFragmentInjector) {
                return (HasSupportFragmentInjector) parentFragment;
            }
        }
        Activity activity = fragment.getActivity();
        if (activity instanceof HasSupportFragmentInjector) {
            return (HasSupportFragmentInjector) activity;
        }
        // getActivity is null for a fragment that is not attached, which skips this check and
        // falls through to the exception.
        if (activity != null && activity.getApplication() instanceof HasSupportFragmentInjector) {
            return (HasSupportFragmentInjector) activity.getApplication();
        }
        throw new IllegalArgumentException(
                String.format("No injector was found for %s", fragment.getClass().getCanonicalName()));
    }
}
