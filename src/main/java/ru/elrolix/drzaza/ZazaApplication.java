/*
 * Builds the app's dependency graph in onCreate, passing this application into AppModule, and
 * exposes the finished component to the rest of the code.
 */
package ru.elrolix.drzaza;

import android.app.Application;

import ru.elrolix.drzaza.dagger.AppComponent;
import ru.elrolix.drzaza.dagger.AppModule;
import ru.elrolix.drzaza.dagger.DaggerAppComponent;

// Приложение: один корневой dagger-компонент на весь процесс
public class ZazaApplication extends Application {

    private AppComponent mAppComponent;

    @Override
    public void onCreate() {
        super.onCreate();
        mAppComponent = DaggerAppComponent.builder()
                .appModule(new AppModule(this))
                .build();
    }

    /**
     * Returns null if called before onCreate has run.
     */
    public AppComponent getAppComponent() {
        return mAppComponent;
    }
}
