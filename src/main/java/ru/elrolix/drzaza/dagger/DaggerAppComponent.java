/*
 * Wires the application's object graph behind the AppComponent interface. initialize builds one
 * Provider or MembersInjector per binding from the three modules held by the Builder, and each
 * inject method hands a screen, service or receiver to its matching injector. Shared services such
 * as Realm, the HTTP stack, ProfileManager and AuthManager sit behind DoubleCheck, so each is
 * created on first request and then reused by every consumer of this component; presenter
 * providers are left unwrapped. A component can only be made through Builder.build, which requires
 * an AppModule and supplies default ApiModule and RoutersModule instances.
 */
package ru.elrolix.drzaza.dagger;

import android.content.Context;

import com.bumptech.glide.RequestManager;
import com.franmontiel.persistentcookiejar.ClearableCookieJar;
import com.franmontiel.persistentcookiejar.cache.CookieCache;
import com.google.gson.Gson;
import com.patloew.rxlocation.RxLocation;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import io.realm.Realm;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import ru.elrolix.drzaza.ZazaApplication;
import ru.elrolix.drzaza.agreement.AgreementActivity;
import ru.elrolix.drzaza.agreement.AgreementActivity_MembersInjector;
import ru.elrolix.drzaza.api.ApiWebService;
import ru.elrolix.drzaza.api.error.ThrowableConsumer;
import ru.elrolix.drzaza.auth.AuthManager;
import ru.elrolix.drzaza.auth.AuthRouter;
import ru.elrolix.drzaza.auth.confirmation.ConfirmationActivity;
import ru.elrolix.drzaza.auth.confirmation.ConfirmationActivity_MembersInjector;
import ru.elrolix.drzaza.auth.confirmation.ConfirmationPresenter;
import ru.elrolix.drzaza.auth.confirmation.ConfirmationPresenter_Factory;
import ru.elrolix.drzaza.auth.login.LoginActivity;
import ru.elrolix.drzaza.auth.login.LoginActivity_MembersInjector;
import ru.elrolix.drzaza.auth.login.LoginPresenter;
import ru.elrolix.drzaza.auth.login.LoginPresenter_Factory;
import ru.elrolix.drzaza.auth.recovery.PasswordRecoveryActivity;
import ru.elrolix.drzaza.auth.recovery.PasswordRecoveryActivity_MembersInjector;
import ru.elrolix.drzaza.auth.recovery.PasswordRecoveryPresenter;
import ru.elrolix.drzaza.auth.recovery.PasswordRecoveryPresenter_Factory;
import ru.elrolix.drzaza.auth.registration.RegistrationActivity;
import ru.elrolix.drzaza.auth.registration.RegistrationActivity_MembersInjector;
import ru.elrolix.drzaza.auth.registration.RegistrationPresenter;
import ru.elrolix.drzaza.auth.registration.RegistrationPresenter_Factory;
import ru.elrolix.drzaza.boot.BootReceiver;
import ru.elrolix.drzaza.boot.BootReceiver_MembersInjector;
import ru.elrolix.drzaza.contacts.ContactsFragment;
import ru.elrolix.drzaza.contacts.ContactsFragment_MembersInjector;
import ru.elrolix.drzaza.contacts.ContactsManager;
import ru.elrolix.drzaza.contacts.ContactsPresenter;
import ru.elrolix.drzaza.contacts.ContactsPresenter_Factory;
import ru.elrolix.drzaza.geo.GeoLocationManager;
import ru.elrolix.drzaza.geo.GeoService;
import ru.elrolix.drzaza.geo.GeoService_MembersInjector;
import ru.elrolix.drzaza.injured.info.InjuredInfoPresenter;
import ru.elrolix.drzaza.injured.info.InjuredInfoPresenter_MembersInjector;
import ru.elrolix.drzaza.injured.list.InjuredListListFragment;
import ru.elrolix.drzaza.injured.list.InjuredListListFragment_MembersInjector;
import ru.elrolix.drzaza.injured.list.InjuredListPresenter;
import ru.elrolix.drzaza.injured.list.InjuredListPresenter_Factory;
import ru.elrolix.drzaza.main.MainFragment;
import ru.elrolix.drzaza.main.MainFragment_MembersInjector;
import ru.elrolix.drzaza.main.MainPresenter;
import ru.elrolix.drzaza.main.MainPresenter_Factory;
import ru.elrolix.drzaza.menu.MenuActivity;
import ru.elrolix.drzaza.menu.MenuActivity_MembersInjector;
import ru.elrolix.drzaza.menu.MenuPresenter;
import ru.elrolix.drzaza.menu.MenuPresenter_Factory;
import ru.elrolix.drzaza.menu.MenuRouter;
import ru.elrolix.drzaza.profile.ProfileManager;
import ru.elrolix.drzaza.profile.holder.ProfileHolder;
import ru.elrolix.drzaza.profile.info.ProfileSettingPresenter;
import ru.elrolix.drzaza.profile.info.ProfileSettingPresenter_Factory;
import ru.elrolix.drzaza.profile.info.ProfileSettingsActivity;
import ru.elrolix.drzaza.profile.info.ProfileSettingsActivity_MembersInjector;
import ru.elrolix.drzaza.profile.info.address.AddressActivity;
import ru.elrolix.drzaza.profile.info.address.AddressActivity_MembersInjector;
import ru.elrolix.drzaza.profile.info.address.AddressPresenter;
import ru.elrolix.drzaza.profile.info.address.AddressPresenter_Factory;
import ru.elrolix.drzaza.profile.info.body.BodyParamsActivity;
import ru.elrolix.drzaza.profile.info.body.BodyParamsActivity_MembersInjector;
import ru.elrolix.drzaza.profile.info.body.BodyParamsPresenter;
import ru.elrolix.drzaza.profile.info.body.BodyParamsPresenter_Factory;
import ru.elrolix.drzaza.profile.info.user.UserInfoActivity;
import ru.elrolix.drzaza.profile.info.user.UserInfoActivity_MembersInjector;
import ru.elrolix.drzaza.profile.info.user.UserInfoPresenter;
import ru.elrolix.drzaza.profile.info.user.UserInfoPresenter_Factory;
import ru.elrolix.drzaza.push.FirebaseIDService;
import ru.elrolix.drzaza.push.FirebaseIDService_MembersInjector;
import ru.elrolix.drzaza.push.MyFirebaseMessagingService;
import ru.elrolix.drzaza.push.MyFirebaseMessagingService_MembersInjector;
import ru.elrolix.drzaza.push.notification.manager.PushNotificationManager;
import ru.elrolix.drzaza.settings.SettingsActivity;
import ru.elrolix.drzaza.settings.SettingsActivity_MembersInjector;
import ru.elrolix.drzaza.settings.SettingsPresenter;
import ru.elrolix.drzaza.settings.SettingsPresenter_Factory;
import ru.elrolix.drzaza.sms.SmsMessageManager;
import ru.elrolix.drzaza.splash.SplashActivity;
import ru.elrolix.drzaza.splash.SplashActivity_MembersInjector;
import ru.elrolix.drzaza.splash.SplashPresenter;
import ru.elrolix.drzaza.splash.SplashPresenter_Factory;
import ru.elrolix.drzaza.token.TokenManager;
import ru.elrolix.drzaza.trouble.TroubleActivity;
import ru.elrolix.drzaza.trouble.TroubleActivity_MembersInjector;
import ru.elrolix.drzaza.trouble.TroublePresenter;
import ru.elrolix.drzaza.trouble.TroublePresenter_Factory;
import ru.elrolix.drzaza.trouble.stream.TroubleStreamActivity;
import ru.elrolix.drzaza.trouble.stream.TroubleStreamActivity_MembersInjector;
import ru.elrolix.drzaza.trouble.stream.TroubleStreamPresenter;
import ru.elrolix.drzaza.trouble.stream.TroubleStreamPresenter_Factory;

/**
 * Every field below is private and assigned only once, inside initialize, so one component
 * instance always hands out the same cached shared objects for its whole life.
 */
public final class DaggerAppComponent implements AppComponent {

    /**
     * Each provide...Provider field holds a DoubleCheck-wrapped module binding: the first get runs
     * the module method, and later gets on this component return that same cached result.
     */
    private Provider<Context> provideContextProvider;
    private Provider<Realm> provideRealmProvider;
    private Provider<Gson> provideGsonProvider;
    private Provider<Retrofit> provideRESTProvider;
    private Provider<ZazaApplication> provideApplicationProvider;
    private Provider<ProfileHolder> provideProfileHolderProvider;
    private Provider<ProfileManager> provideProfileManagerProvider;
    private Provider<ApiWebService> provideUserWebServiceProvider;
    private Provider<ClearableCookieJar> provideCookieJarProvider;
    /**
     * One CookieCache object per component: the cookie jar, ProfileManager and TokenManager are
     * all wired to this same cached provider.
     */
    private Provider<CookieCache> provideCookieCacheProvider;
    private Provider<AuthRouter> provideAuthRouterProvider;
    private Provider<AuthManager> provideAuthManagerProvider;
    private Provider<MenuRouter> provideMenuRouterProvider;
    private Provider<RequestManager> provideGlideProvider;
    private Provider<PushNotificationManager> providePushNotificationManagerProvider;
    private Provider<OkHttpClient> provideOkHttpClientProvider;
    private Provider<RxLocation> provideLocationProvider;
    private Provider<TokenManager> provideTokenManagerProvider;
    private Provider<GeoLocationManager> provideGeoLocationManagerProvider;
    private Provider<ThrowableConsumer> provideConsumerProvider;
    /**
     * Presenter providers are not wrapped in DoubleCheck, so this component caches none of them;
     * each get goes straight to the presenter's factory.
     */
    private Provider<SplashPresenter> splashPresenterProvider;
    /**
     * A MembersInjector fills the injectable members of an object built elsewhere, such as an
     * activity created by Android; there is one per inject overload.
     */
    private MembersInjector<SplashActivity> splashActivityMembersInjector;
    private Provider<LoginPresenter> loginPresenterProvider;
    private MembersInjector<LoginActivity> loginActivityMembersInjector;
    private Provider<RegistrationPresenter> registrationPresenterProvider;
    private MembersInjector<RegistrationActivity> registrationActivityMembersInjector;
    private Provider<ConfirmationPresenter> confirmationPresenterProvider;
    private MembersInjector<ConfirmationActivity> confirmationActivityMembersInjector;
    private Provider<MenuPresenter> menuPresenterProvider;
    private MembersInjector<MenuActivity> menuActivityMembersInjector;
    private Provider<MainPresenter> mainPresenterProvider;
    private MembersInjector<MainFragment> mainFragmentMembersInjector;
    private Provider<ProfileSettingPresenter> profileSettingPresenterProvider;
    private MembersInjector<ProfileSettingsActivity> profileSettingsActivityMembersInjector;
    private Provider<InjuredListPresenter> injuredListPresenterProvider;
    private MembersInjector<InjuredListListFragment> injuredListListFragmentMembersInjector;
    private Provider<ContactsManager> provideContactsManagerProvider;
    private Provider<ContactsPresenter> contactsPresenterProvider;
    private MembersInjector<ContactsFragment> contactsFragmentMembersInjector;
    private Provider<UserInfoPresenter> userInfoPresenterProvider;
    private MembersInjector<UserInfoActivity> userInfoActivityMembersInjector;
    private Provider<AddressPresenter> addressPresenterProvider;
    private MembersInjector<AddressActivity> addressActivityMembersInjector;
    private Provider<BodyParamsPresenter> bodyParamsPresenterProvider;
    private MembersInjector<BodyParamsActivity> bodyParamsActivityMembersInjector;
    private MembersInjector<FirebaseIDService> firebaseIDServiceMembersInjector;
    private Provider<SmsMessageManager> provideSmsMessageManagerProvider;
    private Provider<SettingsPresenter> settingsPresenterProvider;
    private MembersInjector<SettingsActivity> settingsActivityMembersInjector;
    private MembersInjector<MyFirebaseMessagingService> myFirebaseMessagingServiceMembersInjector;
    private MembersInjector<BootReceiver> bootReceiverMembersInjector;
    private MembersInjector<GeoService> geoServiceMembersInjector;
    private Provider<TroublePresenter> troublePresenterProvider;
    private MembersInjector<TroubleActivity> troubleActivityMembersInjector;
    private Provider<TroubleStreamPresenter> troubleStreamPresenterProvider;
    private MembersInjector<TroubleStreamActivity> troubleStreamActivityMembersInjector;
    /**
     * InjuredInfoPresenter gets a members injector instead of a factory, so its instance is built
     * outside the component and only its dependencies come from here.
     */
    private MembersInjector<InjuredInfoPresenter> injuredInfoPresenterMembersInjector;
    private Provider<PasswordRecoveryPresenter> passwordRecoveryPresenterProvider;
    private MembersInjector<PasswordRecoveryActivity> passwordRecoveryActivityMembersInjector;
    private MembersInjector<AgreementActivity> agreementActivityMembersInjector;

    /**
     * Private, so the only path in is Builder.build, which guarantees that appModule, apiModule
     * and routersModule are all non-null before initialize reads them.
     */
    private DaggerAppComponent(Builder builder) {
        initialize(builder);
    }

    /**
     * A fresh Builder starts with all three modules unset.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Assigns every field in dependency order: each factory captures the provider fields it is
     * given at that moment, so a field still null at that point would be captured as null. For
     * example, provideContextProvider needs provideApplicationProvider, provideRealmProvider needs
     * the context provider, and provideProfileHolderProvider needs the Realm provider, so these
     * lines must keep that chain. DoubleCheck.provider only wraps a factory, so no module method
     * runs here; objects are created on the first get, such as during an inject call.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {
        // The application object is the root of the graph; the context, and through it Realm,
        // Glide, location, geo and notification services, are all derived from this binding.
        this.provideApplicationProvider = DoubleCheck.provider(AppModule_ProvideApplicationFactory.create(builder.appModule));
        this.provideContextProvider = DoubleCheck.provider(AppModule_ProvideContextFactory.create(builder.appModule, provideApplicationProvider));
        this.provideRealmProvider = DoubleCheck.provider(AppModule_ProvideRealmFactory.create(builder.appModule, provideContextProvider));
        this.provideProfileHolderProvider = DoubleCheck.provider(AppModule_ProvideProfileHolderFactory.create(builder.appModule, provideRealmProvider));
        // CookieCache takes nothing from other bindings, so it can open the API side of the graph
        // before the cookie jar that needs it.
        this.provideCookieCacheProvider = DoubleCheck.provider(ApiModule_ProvideCookieCacheFactory.create(builder.apiModule));
        this.provideCookieJarProvider = DoubleCheck.provider(ApiModule_ProvideCookieJarFactory.create(builder.apiModule, provideCookieCacheProvider, provideContextProvider));
        // The HTTP chain runs cookie cache, then cookie jar, then OkHttpClient, then Retrofit
        // together with Gson, then ApiWebService; each step is cached, so one OkHttpClient and one
        // Retrofit serve every ApiWebService user in this component.
        this.provideOkHttpClientProvider = DoubleCheck.provider(ApiModule_ProvideOkHttpClientFactory.create(builder.apiModule, provideCookieJarProvider));
        this.provideGsonProvider = DoubleCheck.provider(ApiModule_ProvideGsonFactory.create(builder.apiModule));
        this.provideRESTProvider = DoubleCheck.provider(ApiModule_ProvideRESTFactory.create(builder.apiModule, provideOkHttpClientProvider, provideGsonProvider));
        this.provideUserWebServiceProvider = DoubleCheck.provider(ApiModule_ProvideUserWebServiceFactory.create(builder.apiModule, provideRESTProvider));
        // ProfileManager needs five providers (context, profile holder and so Realm, web service,
        // cookie cache, cookie jar), so it must follow all of them; most presenters and several
        // services below depend on it.
        this.provideProfileManagerProvider = DoubleCheck.provider(AppModule_ProvideProfileManagerFactory.create(builder.appModule, provideContextProvider, provideProfileHolderProvider, provideUserWebServiceProvider, provideCookieCacheProvider, provideCookieJarProvider));
        // MembersInjectors.noOp is given as the presenter's members injector, so nothing is
        // injected into the presenter after construction; all its dependencies come through the
        // factory arguments.
        this.splashPresenterProvider = SplashPresenter_Factory.create(MembersInjectors.<SplashPresenter>noOp(), provideProfileManagerProvider);
        // The injector receives the unscoped presenter provider, so SplashActivity gets its
        // presenter from SplashPresenter_Factory rather than from a cached instance.
        this.splashActivityMembersInjector = SplashActivity_MembersInjector.create(splashPresenterProvider);
        // AuthManager needs both the web service and ProfileManager, so it can only be wired once
        // both of those providers exist.
        this.provideAuthManagerProvider = DoubleCheck.provider(AppModule_ProvideAuthManagerFactory.create(builder.appModule, provideUserWebServiceProvider, provideProfileManagerProvider));
        this.loginPresenterProvider = LoginPresenter_Factory.create(MembersInjectors.<LoginPresenter>noOp(), provideAuthManagerProvider, provideProfileManagerProvider);
        // Routers come from RoutersModule and need no other binding; the same cached AuthRouter
        // reaches the login, registration and confirmation activities and the ThrowableConsumer.
        this.provideAuthRouterProvider = DoubleCheck.provider(RoutersModule_ProvideAuthRouterFactory.create(builder.routersModule));
        this.loginActivityMembersInjector = LoginActivity_MembersInjector.create(loginPresenterProvider, provideAuthRouterProvider);
        this.registrationPresenterProvider = RegistrationPresenter_Factory.create(MembersInjectors.<RegistrationPresenter>noOp(), provideAuthManagerProvider);
        this.registrationActivityMembersInjector = RegistrationActivity_MembersInjector.create(registrationPresenterProvider, provideAuthRouterProvider);
        // Confirmation talks to ApiWebService directly instead of going through AuthManager.
        this.confirmationPresenterProvider = ConfirmationPresenter_Factory.create(MembersInjectors.<ConfirmationPresenter>noOp(), provideUserWebServiceProvider);
        this.confirmationActivityMembersInjector = ConfirmationActivity_MembersInjector.create(confirmationPresenterProvider, provideAuthRouterProvider);
        this.provideMenuRouterProvider = DoubleCheck.provider(RoutersModule_ProvideMenuRouterFactory.create(builder.routersModule));
        this.provideGlideProvider = DoubleCheck.provider(AppModule_ProvideGlideFactory.create(builder.appModule, provideContextProvider));
        // PushNotificationManager depends on ProfileManager; the menu and settings presenters, the
        // messaging service and the boot receiver all receive this one cached instance.
        this.providePushNotificationManagerProvider = DoubleCheck.provider(AppModule_ProvidePushNotificationManagerFactory.create(builder.appModule, provideContextProvider, provideProfileManagerProvider));
        this.menuPresenterProvider = MenuPresenter_Factory.create(MembersInjectors.<MenuPresenter>noOp(), provideProfileManagerProvider, provideAuthManagerProvider, providePushNotificationManagerProvider, provideGlideProvider);
        this.menuActivityMembersInjector = MenuActivity_MembersInjector.create(provideMenuRouterProvider, provideGlideProvider, menuPresenterProvider);
        this.provideGeoLocationManagerProvider = DoubleCheck.provider(AppModule_ProvideGeoLocationManagerFactory.create(builder.appModule, provideContextProvider));
        // ThrowableConsumer is built from AuthRouter, AuthManager and the context, so it must
        // follow all three; MainPresenter and InjuredInfoPresenter receive the same cached
        // consumer.
        this.provideConsumerProvider = DoubleCheck.provider(RoutersModule_ProvideConsumerFactory.create(builder.routersModule, provideAuthRouterProvider, provideAuthManagerProvider, provideContextProvider));
        // MainPresenter combines ProfileManager, the web service, GeoLocationManager and the
        // shared ThrowableConsumer.
        this.mainPresenterProvider = MainPresenter_Factory.create(MembersInjectors.<MainPresenter>noOp(), provideProfileManagerProvider, provideUserWebServiceProvider, provideGeoLocationManagerProvider, provideConsumerProvider);
        this.mainFragmentMembersInjector = MainFragment_MembersInjector.create(mainPresenterProvider);
        this.profileSettingPresenterProvider = ProfileSettingPresenter_Factory.create(MembersInjectors.<ProfileSettingPresenter>noOp(), provideProfileManagerProvider, provideGlideProvider);
        this.profileSettingsActivityMembersInjector = ProfileSettingsActivity_MembersInjector.create(profileSettingPresenterProvider);
        // The injured list presenter takes the web service and the shared GeoLocationManager but
        // not ProfileManager.
        this.injuredListPresenterProvider = InjuredListPresenter_Factory.create(MembersInjectors.<InjuredListPresenter>noOp(), provideUserWebServiceProvider, provideGeoLocationManagerProvider);
        this.injuredListListFragmentMembersInjector = InjuredListListFragment_MembersInjector.create(injuredListPresenterProvider);
        // ContactsManager reads from both the web service and Realm, and must exist before
        // SmsMessageManager, which takes it as an argument.
        this.provideContactsManagerProvider = DoubleCheck.provider(AppModule_ProvideContactsManagerFactory.create(builder.appModule, provideUserWebServiceProvider, provideRealmProvider));
        this.contactsPresenterProvider = ContactsPresenter_Factory.create(MembersInjectors.<ContactsPresenter>noOp(), provideContactsManagerProvider);
        this.contactsFragmentMembersInjector = ContactsFragment_MembersInjector.create(contactsPresenterProvider);
        this.userInfoPresenterProvider = UserInfoPresenter_Factory.create(MembersInjectors.<UserInfoPresenter>noOp(), provideProfileManagerProvider);
        this.userInfoActivityMembersInjector = UserInfoActivity_MembersInjector.create(userInfoPresenterProvider);
        this.addressPresenterProvider = AddressPresenter_Factory.create(MembersInjectors.<AddressPresenter>noOp(), provideProfileManagerProvider);
        this.addressActivityMembersInjector = AddressActivity_MembersInjector.create(addressPresenterProvider);
        this.bodyParamsPresenterProvider = BodyParamsPresenter_Factory.create(MembersInjectors.<BodyParamsPresenter>noOp(), provideProfileManagerProvider);
        this.bodyParamsActivityMembersInjector = BodyParamsActivity_MembersInjector.create(bodyParamsPresenterProvider);
        this.firebaseIDServiceMembersInjector = FirebaseIDService_MembersInjector.create(provideProfileManagerProvider);
        // SmsMessageManager depends on ContactsManager, which is why the contacts binding is
        // created first; the settings and trouble stream presenters both get this shared instance.
        this.provideSmsMessageManagerProvider = DoubleCheck.provider(AppModule_ProvideSmsMessageManagerFactory.create(builder.appModule, provideContextProvider, provideProfileManagerProvider, provideContactsManagerProvider));
        this.settingsPresenterProvider = SettingsPresenter_Factory.create(MembersInjectors.<SettingsPresenter>noOp(), provideProfileManagerProvider, provideSmsMessageManagerProvider, providePushNotificationManagerProvider);
        this.settingsActivityMembersInjector = SettingsActivity_MembersInjector.create(settingsPresenterProvider);
        this.myFirebaseMessagingServiceMembersInjector = MyFirebaseMessagingService_MembersInjector.create(providePushNotificationManagerProvider);
        this.bootReceiverMembersInjector = BootReceiver_MembersInjector.create(providePushNotificationManagerProvider);
        // GeoService takes the web service and ProfileManager directly, without a presenter.
        this.geoServiceMembersInjector = GeoService_MembersInjector.create(provideUserWebServiceProvider, provideProfileManagerProvider);
        this.troublePresenterProvider = TroublePresenter_Factory.create(MembersInjectors.<TroublePresenter>noOp(), provideUserWebServiceProvider);
        this.troubleActivityMembersInjector = TroubleActivity_MembersInjector.create(troublePresenterProvider);
        // TokenManager is wired to the same cached CookieCache as the cookie jar and
        // ProfileManager.
        this.provideTokenManagerProvider = DoubleCheck.provider(ApiModule_ProvideTokenManagerFactory.create(builder.apiModule, provideCookieCacheProvider));
        // RxLocation is used here only by TroubleStreamPresenter.
        this.provideLocationProvider = DoubleCheck.provider(AppModule_ProvideLocationFactory.create(builder.appModule, provideContextProvider));
        // TroubleStreamPresenter has the widest list (web service, ProfileManager, RxLocation,
        // TokenManager, SmsMessageManager), so it must come after every one of those bindings.
        this.troubleStreamPresenterProvider = TroubleStreamPresenter_Factory.create(MembersInjectors.<TroubleStreamPresenter>noOp(), provideUserWebServiceProvider, provideProfileManagerProvider, provideLocationProvider, provideTokenManagerProvider, provideSmsMessageManagerProvider);
        // TroubleStreamActivity receives TokenManager directly as well as through its presenter,
        // and both paths yield the same cached object.
        this.troubleStreamActivityMembersInjector = TroubleStreamActivity_MembersInjector.create(provideTokenManagerProvider, troubleStreamPresenterProvider);
        // InjuredInfoPresenter members come from the web service, GeoLocationManager, the shared
        // ThrowableConsumer and Glide.
        this.injuredInfoPresenterMembersInjector = InjuredInfoPresenter_MembersInjector.create(provideUserWebServiceProvider, provideGeoLocationManagerProvider, provideConsumerProvider, provideGlideProvider);
        this.passwordRecoveryPresenterProvider = PasswordRecoveryPresenter_Factory.create(MembersInjectors.<PasswordRecoveryPresenter>noOp(), provideUserWebServiceProvider);
        this.passwordRecoveryActivityMembersInjector = PasswordRecoveryActivity_MembersInjector.create(passwordRecoveryPresenterProvider);
        // AgreementActivity takes ProfileManager directly; it has no presenter binding.
        this.agreementActivityMembersInjector = AgreementActivity_MembersInjector.create(provideProfileManagerProvider);
    }

    /**
     * Each inject overload passes the target to its stored MembersInjector, which sets the
     * target's injected members from the providers assigned in initialize; the target must already
     * exist when this is called.
     */
    @SuppressWarnings("unchecked")
    @Override
    public void inject(SplashActivity activity) {
        splashActivityMembersInjector.injectMembers(activity);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void inject(LoginActivity activity) {
        loginActivityMembersInjector.injectMembers(activity);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void inject(RegistrationActivity activity) {
        registrationActivityMembersInjector.injectMembers(activity);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void inject(ConfirmationActivity activity) {
        confirmationActivityMembersInjector.injectMembers(activity);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void inject(MenuActivity activity) {
        menuActivityMembersInjector.injectMembers(activity);
    }

    /**
     * Fragments are injected the same way as activities; MainFragment ends up with a presenter
     * that holds the shared ThrowableConsumer and GeoLocationManager.
     */
    @SuppressWarnings("unchecked")
    @Override
    public void inject(MainFragment fragment) {
        mainFragmentMembersInjector.injectMembers(fragment);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void inject(ProfileSettingsActivity activity) {
        profileSettingsActivityMembersInjector.injectMembers(activity);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void inject(InjuredListListFragment fragment) {
        injuredListListFragmentMembersInjector.injectMembers(fragment);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void inject(ContactsFragment fragment) {
        contactsFragmentMembersInjector.injectMembers(fragment);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void inject(UserInfoActivity activity) {
        userInfoActivityMembersInjector.injectMembers(activity);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void inject(AddressActivity activity) {
        addressActivityMembersInjector.injectMembers(activity);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void inject(BodyParamsActivity activity) {
        bodyParamsActivityMembersInjector.injectMembers(activity);
    }

    /**
     * Services and the boot receiver get managers directly rather than presenters;
     * FirebaseIDService receives the shared ProfileManager.
     */
    @SuppressWarnings("unchecked")
    @Override
    public void inject(FirebaseIDService service) {
        firebaseIDServiceMembersInjector.injectMembers(service);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void inject(SettingsActivity activity) {
        settingsActivityMembersInjector.injectMembers(activity);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void inject(MyFirebaseMessagingService service) {
        myFirebaseMessagingServiceMembersInjector.injectMembers(service);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void inject(BootReceiver receiver) {
        // The receiver gets the same PushNotificationManager instance as the menu and settings
        // screens, as long as all of them are injected by the same component.
        bootReceiverMembersInjector.injectMembers(receiver);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void inject(GeoService service) {
        geoServiceMembersInjector.injectMembers(service);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void inject(TroubleActivity activity) {
        troubleActivityMembersInjector.injectMembers(activity);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void inject(TroubleStreamActivity activity) {
        troubleStreamActivityMembersInjector.injectMembers(activity);
    }

    /**
     * Unlike the other presenters, this one is created by its caller and then passed here only to
     * receive its dependencies.
     */
    @SuppressWarnings("unchecked")
    @Override
    public void inject(InjuredInfoPresenter presenter) {
        injuredInfoPresenterMembersInjector.injectMembers(presenter);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void inject(PasswordRecoveryActivity activity) {
        passwordRecoveryActivityMembersInjector.injectMembers(activity);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void inject(AgreementActivity activity) {
        agreementActivityMembersInjector.injectMembers(activity);
    }

    /**
     * Collects the three modules before the component is built; each field stays null until its
     * setter or build fills it.
     */
    public static final class Builder {
        private AppModule appModule;
        private ApiModule apiModule;
        private RoutersModule routersModule;

        private Builder() {
        }

        /**
         * AppModule has no default, so build throws IllegalStateException if it was never set;
         * ApiModule and RoutersModule get no-argument instances when absent. Those defaults are
         * stored back into the builder, so a second build reuses them, yet each build returns a
         * separate component with its own cached objects.
         */
        public AppComponent build() {
            if (appModule == null) {
                throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
            }
            if (apiModule == null) {
                this.apiModule = new ApiModule();
            }
            if (routersModule == null) {
                this.routersModule = new RoutersModule();
            }
            return new DaggerAppComponent(this);
        }

        public Builder appModule(AppModule appModule) {
            // Preconditions.checkNotNull throws NullPointerException on null, so null cannot clear
            // a module; calling the setter again replaces the earlier module.
            this.appModule = Preconditions.checkNotNull(appModule);
            return this;
        }

        /**
         * Optional; when it is never called, build falls back to a new ApiModule.
         */
        public Builder apiModule(ApiModule apiModule) {
            this.apiModule = Preconditions.checkNotNull(apiModule);
            return this;
        }

        /**
         * Optional; when it is never called, build falls back to a new RoutersModule.
         */
        public Builder routersModule(RoutersModule routersModule) {
            this.routersModule = Preconditions.checkNotNull(routersModule);
            return this;
        }
    }
}
