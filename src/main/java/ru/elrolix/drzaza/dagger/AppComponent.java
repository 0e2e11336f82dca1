/*
 * Declares the root dependency graph, built from AppModule, ApiModule and RoutersModule. It also
 * declares the entry points through which activities, fragments, services, a receiver and a
 * presenter receive their dependencies. Each inject call fills the @Inject members of the object
 * passed in, using this graph. Bindings marked @Singleton are created once per component instance,
 * so objects that must share managers have to be injected from the same AppComponent.
 */
package ru.elrolix.drzaza.dagger;

import dagger.Component;

import javax.inject.Singleton;

import ru.elrolix.drzaza.agreement.AgreementActivity;
import ru.elrolix.drzaza.auth.confirmation.ConfirmationActivity;
import ru.elrolix.drzaza.auth.login.LoginActivity;
import ru.elrolix.drzaza.auth.recovery.PasswordRecoveryActivity;
import ru.elrolix.drzaza.auth.registration.RegistrationActivity;
import ru.elrolix.drzaza.boot.BootReceiver;
import ru.elrolix.drzaza.contacts.ContactsFragment;
import ru.elrolix.drzaza.geo.GeoService;
import ru.elrolix.drzaza.injured.info.InjuredInfoPresenter;
import ru.elrolix.drzaza.injured.list.InjuredListListFragment;
import ru.elrolix.drzaza.main.MainFragment;
import ru.elrolix.drzaza.menu.MenuActivity;
import ru.elrolix.drzaza.profile.info.ProfileSettingsActivity;
import ru.elrolix.drzaza.profile.info.address.AddressActivity;
import ru.elrolix.drzaza.profile.info.body.BodyParamsActivity;
import ru.elrolix.drzaza.profile.info.user.UserInfoActivity;
import ru.elrolix.drzaza.push.FirebaseIDService;
import ru.elrolix.drzaza.push.MyFirebaseMessagingService;
import ru.elrolix.drzaza.settings.SettingsActivity;
import ru.elrolix.drzaza.splash.SplashActivity;
import ru.elrolix.drzaza.trouble.TroubleActivity;
import ru.elrolix.drzaza.trouble.stream.TroubleStreamActivity;

/**
 * Root application component
 */
@Singleton
@Component(modules = {
        AppModule.class,
        ApiModule.class,
        RoutersModule.class
})
public interface AppComponent {

    // Dagger picks the overload by the argument's declared type and injects only members of that
    // class and its supertypes, so a subclass needs its own inject method before its own fields
    // get filled. Receivers, services and activities are created by the system, so their injected
    // fields stay null until they call one of these methods.
    void inject(BootReceiver field);
    void inject(MainFragment field);
    void inject(ProfileSettingsActivity field);
    void inject(BodyParamsActivity field);
    void inject(AddressActivity field);
    void inject(FirebaseIDService field);
    void inject(MyFirebaseMessagingService field);
    void inject(SplashActivity field);
    void inject(SettingsActivity field);
    void inject(AgreementActivity field);
    void inject(LoginActivity field);
    void inject(ConfirmationActivity field);
    void inject(RegistrationActivity field);
    void inject(UserInfoActivity field);
    void inject(MenuActivity field);
    void inject(ContactsFragment field);
    void inject(InjuredListListFragment field);
    void inject(GeoService field);
    void inject(TroubleActivity field);
    void inject(InjuredInfoPresenter field);
    void inject(TroubleStreamActivity field);
    void inject(PasswordRecoveryActivity field);
}
