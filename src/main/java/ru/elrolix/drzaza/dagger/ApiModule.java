/*
 * Declares the network graph as singletons: a CookieCache feeds a PersistentCookieJar kept in
 * SharedPreferences, the jar goes into the OkHttpClient, and the client and Gson build Retrofit
 * with RxJava 2 call adapters against BuildConfig.API. ApiWebService is either the mock or
 * Retrofit's implementation, and DefaultTokenManager is given the same CookieCache instance the
 * jar uses. The Context for the cookie persistor comes from elsewhere in the component.
 */
package ru.elrolix.drzaza.dagger;

import android.content.Context;

import com.franmontiel.persistentcookiejar.ClearableCookieJar;
import com.franmontiel.persistentcookiejar.PersistentCookieJar;
import com.franmontiel.persistentcookiejar.cache.CookieCache;
import com.franmontiel.persistentcookiejar.cache.SetCookieCache;
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor;
import com.google.gson.Gson;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import ru.elrolix.drzaza.BuildConfig;
import ru.elrolix.drzaza.api.ApiWebService;
import ru.elrolix.drzaza.api.mock.MockWebService;
import ru.elrolix.drzaza.base.utils.ApplicationUtils;
import ru.elrolix.drzaza.token.DefaultTokenManager;
import ru.elrolix.drzaza.token.TokenManager;

@Module
public class ApiModule {

    @Provides
    @Singleton
    CookieCache provideCookieCache() {
        return new SetCookieCache();
    }

    @Provides
    @Singleton
    ClearableCookieJar provideCookieJar(CookieCache cookieCache, Context context) {
        // The cache keeps cookies in memory while the persistor saves them through the Context's
        // SharedPreferences, so they outlive the process.
        return new PersistentCookieJar(cookieCache, new SharedPrefsCookiePersistor(context));
    }

    @Provides
    @Singleton
    OkHttpClient provideOkHttpClient(ClearableCookieJar cookieJar) {
        return new OkHttpClient.Builder().cookieJar(cookieJar).build();
    }

    @Provides
    @Singleton
    Gson provideGson() {
        return new Gson();
    }

    @Provides
    @Singleton
    Retrofit provideREST(OkHttpClient okHttpClient, Gson gson) {
        // With this call adapter, ApiWebService methods can return RxJava 2 types such as
        // Observable.
        return new Retrofit.Builder()
                .baseUrl(BuildConfig.API)
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    @Provides
    @Singleton
    ApiWebService provideUserWebService(Retrofit retrofit) {
        // Мок-сервис подменяет сервер в мок-сборке
        return ApplicationUtils.isMockEnabled() ? new MockWebService() : retrofit.create(ApiWebService.class);
    }

    @Provides
    @Singleton
    TokenManager provideTokenManager(CookieCache cookies) {
        // Built over the @Singleton CookieCache, so it holds the same instance as the cookie jar.
        return new DefaultTokenManager(cookies);
    }
}
