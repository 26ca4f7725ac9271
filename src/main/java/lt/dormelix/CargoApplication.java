/*
 * Sets up storage, dependency injection and analytics when the process starts, then watches every
 * activity's lifecycle to keep static flags saying which screens are in front. onCreate registers
 * the application as its own lifecycle listener. From then on, the resume, stop and destroy
 * callbacks write the static fields, and the static getters read them from anywhere in the
 * process. The callbacks run on the main thread, so the flags are written there.
 */
package lt.dormelix;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.Context;
import android.os.Bundle;

import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.orhanobut.hawk.Hawk;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasActivityInjector;
import dagger.android.HasServiceInjector;

import java.util.Locale;

import javax.inject.Inject;

import lt.dormelix.di.AppInjector;
import lt.dormelix.ui.activities.ChatDetailsActivity;
import lt.dormelix.ui.activities.MainActivity;
import lt.dormelix.ui.activities.OffersControlActivity;

public class CargoApplication extends MultiDexApplication implements HasActivityInjector, HasServiceInjector, Application.ActivityLifecycleCallbacks {

    /**
     * Written only by the lifecycle callbacks below. A chat ID of 0 means no chat screen is in front.
     */
    private static long sChatID;
    /**
     * True while a resumed offers screen reports itself as a truck screen; reset to false when any
     * offers screen stops.
     */
    private static boolean sIsTrucks;
    private static boolean sIsCargos;
    private static boolean sIsMainActivity;
    /**
     * Set in onCreate. Before that, getContext returns null and getLocale fails on the null
     * context.
     */
    private static Context applicationContext;
    private static Locale sLocale;

    public static Context getContext(){
        return applicationContext;
    }

    /**
     * Reads the locale from the current resource configuration on each call instead of caching it.
     */
    public static Locale getLocale() {
        return getContext().getResources().getConfiguration().locale;
    }

    @Inject
    DispatchingAndroidInjector<Activity> dispatchingAndroidInjector;

    @Inject
    DispatchingAndroidInjector<Service> dispatchingAndroidServiceInjector;

    @Override
    public void onCreate() {
        super.onCreate();
        if (applicationContext == null) {
            applicationContext = this;
        }
        MultiDex.install(this);
        // Hawk storage and injection are set up here, before the system creates any activity, so
        // screens can use both from their first callback.
        Hawk.init(this).build();
        AppInjector.init(this);

        FirebaseAnalytics.getInstance(this);
        // Only activities created after this registration report here; the launcher activity is
        // created after onCreate returns, so it is covered.
        registerActivityLifecycleCallbacks(this);

    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

    }

    @Override
    public void onActivityStarted(Activity activity) {

    }

    /**
     * Truck and cargo flags are overwritten on every resume of the offers screen. The chat ID is
     * set here and cleared when the chat screen is stopped or destroyed.
     */
    @Override
    public void onActivityResumed(Activity activity) {
        if (activity instanceof ChatDetailsActivity) {
            sChatID = ((ChatDetailsActivity) activity).getChatID();
        }
        if (activity instanceof MainActivity) {
            sIsMainActivity = true;
        }
        if (activity instanceof OffersControlActivity){
            sIsCargos = ((OffersControlActivity) activity).isCargoScreen();
            sIsTrucks = ((OffersControlActivity) activity).isTruckScreen();
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivityStopped(Activity activity) {
        if (activity instanceof OffersControlActivity){
            sIsTrucks = false;
            sIsCargos = false;
        }
        if (activity instanceof MainActivity) {
            sIsMainActivity = false;
        }
        // The ID check stops a stopping chat screen from clearing the ID of a newer one: with chat
        // 42 then chat 57 resumed, stopping 42 leaves 57 stored.
        if (activity instanceof ChatDetailsActivity && sChatID == ((ChatDetailsActivity) activity).getChatID()) {
            sChatID = 0;
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Unlike the stop handler, destruction clears the ID without comparing chat IDs.
        if (activity instanceof ChatDetailsActivity) {
            sChatID = 0;
        }

    }

    @Override
    public DispatchingAndroidInjector<Activity> activityInjector() {
        return dispatchingAndroidInjector;
    }

    @Override
    public AndroidInjector<Service> serviceInjector() {
        return dispatchingAndroidServiceInjector;
    }

    public static long getVisibleChatID() {
        return sChatID;
    }

    public static boolean isTruckVisible() {
        return sIsTrucks;
    }

    public static boolean isCargoVisible() {
        return sIsCargos;
    }
    public static boolean isMainActivityVisible() {
        return sIsMainActivity;
    }
}
