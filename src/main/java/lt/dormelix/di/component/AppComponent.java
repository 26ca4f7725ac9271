package lt.dormelix.di.component;

import android.content.Context;

import dagger.BindsInstance;
import dagger.Component;
import dagger.android.AndroidInjectionModule;

import javax.inject.Singleton;

import lt.dormelix.CargoApplication;
import lt.dormelix.di.modules.ActivityModule;
import lt.dormelix.di.modules.ApiModule;
import lt.dormelix.di.modules.AppModule;
import lt.dormelix.di.modules.DataModule;
import lt.dormelix.di.modules.ServiceModule;

/**
 * Application-wide graph. The Context is bound when the component is built; activities, dialogs
 * and services reach their subcomponents through the injector maps filled in by ActivityModule and
 * ServiceModule.
 */
@Singleton
@Component(modules = {
        AndroidInjectionModule.class,
        AppModule.class,
        ApiModule.class,
        DataModule.class,
        ActivityModule.class,
        ServiceModule.class
})
public interface AppComponent {

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder context(Context context);

        AppComponent build();
    }

    void inject(CargoApplication cargoApplication);
}
