/*
 * Supplies the application-wide objects: the application and its Context, a Realm database, Glide,
 * location helpers, and the profile, auth, contacts, push notification and SMS managers. Every
 * provider here is @Singleton, so within one component all dependents share one instance.
 * Providers that need other objects receive them as parameters: Context feeds Realm, Realm feeds
 * the profile holder, and the profile manager feeds auth, push and SMS. The push and SMS managers
 * also register as profile listeners when they are first built.
 */
package ru.elrolix.drzaza.dagger;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.franmontiel.persistentcookiejar.ClearableCookieJar;
import com.franmontiel.persistentcookiejar.cache.CookieCache;
import com.patloew.rxlocation.RxLocation;

import dagger.Provides;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import javax.inject.Singleton;

import ru.elrolix.drzaza.ZazaApplication;
import ru.elrolix.drzaza.api.ApiWebService;
import ru.elrolix.drzaza.auth.AuthManager;
import ru.elrolix.drzaza.auth.DefaultAuthManager;
import ru.elrolix.drzaza.contacts.ContactsManager;
import ru.elrolix.drzaza.contacts.DefaultContactsManager;
import ru.elrolix.drzaza.geo.DefaultGeoLocationManager;
import ru.elrolix.drzaza.geo.GeoLocationManager;
import ru.elrolix.drzaza.profile.DefaultProfileManager;
import ru.elrolix.drzaza.profile.ProfileManager;
import ru.elrolix.drzaza.profile.holder.PreferencesUserProfileSettings;
import ru.elrolix.drzaza.profile.holder.ProfileHolder;
import ru.elrolix.drzaza.profile.holder.RealmProfileHolder;
import ru.elrolix.drzaza.push.notification.manager.DefaultPushNotificationManager;
import ru.elrolix.drzaza.push.notification.manager.PushNotificationManager;
import ru.elrolix.drzaza.push.notification.settings.DefaultPushNotificationSettings;
import ru.elrolix.drzaza.sms.DefaultSmsMessageManager;
import ru.elrolix.drzaza.sms.SmsMessageManager;
import ru.elrolix.drzaza.sms.setting.DefaultSmsSettings;

@dagger.Module
public class AppModule {

    /**
     * Holds the single application instance passed in at construction; every Context in the graph
     * is derived from it.
     */
    private final ZazaApplication mApplication;

    public AppModule(ZazaApplication application) {
        mApplication = application;
    }

    @Provides
    @Singleton
    ZazaApplication provideApplication() {
        return mApplication;
    }

    @Provides
    @Singleton
    Context provideContext(ZazaApplication application) {
        // Returns the application context rather than an activity, so singletons that hold it do
        // not keep a destroyed screen alive.
        return application.getApplicationContext();
    }

    @Provides
    @Singleton
    Realm provideRealm(Context context) {
        // Realm.init has to run before the default configuration is set and before any instance is
        // opened.
        Realm.init(context);
        Realm.setDefaultConfiguration(
                new RealmConfiguration.Builder()
                        .deleteRealmIfMigrationNeeded()
                        .build());
        // Realm instances are confined to the thread that opened them, so this shared instance
        // belongs to whichever thread first resolves the binding.
        return Realm.getDefaultInstance();
    }

    @Provides
    @Singleton
    ProfileHolder provideProfileHolder(Realm realm) {
        return new RealmProfileHolder(realm);
    }

    @Provides
    @Singleton
    ProfileManager provideProfileManager(Context context, ProfileHolder profileHolder, ApiWebService userWebService, CookieCache cookies, ClearableCookieJar cookieJar) {
        PreferencesUserProfileSettings profileSettings = new PreferencesUserProfileSettings(context);
        return new DefaultProfileManager(profileSettings, profileHolder, userWebService, cookies, cookieJar);
    }

    @Provides
    @Singleton
    AuthManager provideAuthManager(ApiWebService apiWebService, ProfileManager profileManager) {
        return new DefaultAuthManager(apiWebService, profileManager);
    }

    @Provides
    @Singleton
    ContactsManager provideContactsManager(ApiWebService apiWebService, Realm realm) {
        return new DefaultContactsManager(apiWebService, realm);
    }

    @Provides
    @Singleton
    RequestManager provideGlide(Context context) {
        return Glide.with(context);
    }

    @Provides
    @Singleton
    PushNotificationManager providePushNotificationManager(Context context, ProfileManager profileManager) {
        DefaultPushNotificationSettings pushNotificationSettings = new DefaultPushNotificationSettings(context);
        DefaultPushNotificationManager pushNotificationManager = new DefaultPushNotificationManager(pushNotificationSettings);
        // Registration happens as a side effect of building the push manager, so it starts
        // listening to profile changes only once something requests it. As a singleton, it is
        // registered only once.
        profileManager.addProfileListener(pushNotificationManager);
        return pushNotificationManager;
    }

    @Provides
    @Singleton
    SmsMessageManager provideSmsMessageManager(Context context, ProfileManager profileManager, ContactsManager contactsManager) {
        DefaultSmsSettings smsSettings = new DefaultSmsSettings(context);
        DefaultSmsMessageManager smsMessageManager = new DefaultSmsMessageManager(smsSettings, contactsManager);
        profileManager.addProfileListener(smsMessageManager);
        return smsMessageManager;
    }

    @Provides
    @Singleton
    GeoLocationManager provideGeoLocationManager(Context context){return new DefaultGeoLocationManager(context);}

    @Provides
    @Singleton
    RxLocation provideLocation(Context context){return new RxLocation(context);}
}
