// Stand-in for dagger.android.support.HasSupportFragmentInjector of com.google.dagger:dagger-android-support,
// typed on androidx.fragment.app.Fragment (the published one names the support-library Fragment).
package dagger.android.support;

import androidx.fragment.app.Fragment;

import dagger.android.AndroidInjector;

/** Provides an {@link AndroidInjector} of {@link Fragment}s. */
public interface HasSupportFragmentInjector {

    /** Returns an {@link AndroidInjector} of {@link Fragment}s. */
    AndroidInjector<Fragment> supportFragmentInjector();
}
