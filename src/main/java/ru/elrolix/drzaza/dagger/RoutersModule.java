/*
 * Supplies the dependency graph with one auth router, one menu router and one throwable consumer
 * per singleton component. The consumer is built from the auth router provided here, plus an auth
 * manager and a context that the graph must supply.
 */
package ru.elrolix.drzaza.dagger;

import android.content.Context;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import ru.elrolix.drzaza.api.error.ThrowableConsumer;
import ru.elrolix.drzaza.auth.AuthManager;
import ru.elrolix.drzaza.auth.AuthRouter;
import ru.elrolix.drzaza.auth.DefaultAuthRouter;
import ru.elrolix.drzaza.menu.DefaultMenuRouter;
import ru.elrolix.drzaza.menu.MenuRouter;

@Module
public class RoutersModule {

    @Provides
    @Singleton
    AuthRouter provideAuthRouter() {
        return new DefaultAuthRouter();
    }

    @Provides
    @Singleton
    MenuRouter provideMenuRouter() {
        return new DefaultMenuRouter();
    }

    @Provides
    @Singleton
    ThrowableConsumer provideConsumer(AuthRouter authRouter, AuthManager authManager,
                                      Context context) {
        return new ThrowableConsumer(authRouter, authManager, context);
    }
}
