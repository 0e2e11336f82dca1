/*
 * Lookup tables that let the MVP library find what it needs by class: a view state provider per
 * presenter class, a list of presenter binders per view class, and one shared instance per view
 * state strategy class. The three static maps are filled once in the static initializer when the
 * class is first used, and the three getters only read them afterwards. A class that was never put
 * in a map yields null, so every caller must handle a missing entry. Adding a screen means adding
 * its presenter's provider and its view's binder here, or lookups for that screen return null.
 */
package com.arellomobile.mvp;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Written by hand in the form Moxy's processor generates: maps each presenter to its view state
 * provider, each view to its presenter binders and each strategy class to one instance.
 */
public final class MoxyReflector {

    /**
     * Keyed by presenter class; values are held as Object and cast back to ViewStateProvider in
     * getViewState, so a value of any other type put here fails there with ClassCastException.
     */
    private static Map<Class<?>, Object> sViewStateProviders;
    /**
     * Keyed by the view class, an activity or fragment; each value here is a one-element list
     * built with Arrays.asList, so callers get a fixed-size list that rejects add and remove.
     */
    private static Map<Class<?>, List<Object>> sPresenterBinders;
    /**
     * Keyed by strategy class, with one instance per class; getStrategy hands that same object to
     * every caller, so all view states that ask for a strategy share it.
     */
    private static Map<Class<?>, Object> sStrategies;

    static {
        // One provider object per presenter class; the provider is reused, while the view state
        // comes from it anew on each getViewState call.
        sViewStateProviders = new HashMap<>();
        sViewStateProviders.put(ru.elrolix.drzaza.auth.confirmation.ConfirmationPresenter.class, new ru.elrolix.drzaza.auth.confirmation.ConfirmationPresenter$$ViewStateProvider());
        sViewStateProviders.put(ru.elrolix.drzaza.auth.login.LoginPresenter.class, new ru.elrolix.drzaza.auth.login.LoginPresenter$$ViewStateProvider());
        sViewStateProviders.put(ru.elrolix.drzaza.auth.recovery.PasswordRecoveryPresenter.class, new ru.elrolix.drzaza.auth.recovery.PasswordRecoveryPresenter$$ViewStateProvider());
        sViewStateProviders.put(ru.elrolix.drzaza.auth.registration.RegistrationPresenter.class, new ru.elrolix.drzaza.auth.registration.RegistrationPresenter$$ViewStateProvider());
        sViewStateProviders.put(ru.elrolix.drzaza.contacts.ContactsPresenter.class, new ru.elrolix.drzaza.contacts.ContactsPresenter$$ViewStateProvider());
        sViewStateProviders.put(ru.elrolix.drzaza.injured.info.InjuredInfoPresenter.class, new ru.elrolix.drzaza.injured.info.InjuredInfoPresenter$$ViewStateProvider());
        sViewStateProviders.put(ru.elrolix.drzaza.injured.list.InjuredListPresenter.class, new ru.elrolix.drzaza.injured.list.InjuredListPresenter$$ViewStateProvider());
        sViewStateProviders.put(ru.elrolix.drzaza.injured.view.InjuredStreamPresenter.class, new ru.elrolix.drzaza.injured.view.InjuredStreamPresenter$$ViewStateProvider());
        sViewStateProviders.put(ru.elrolix.drzaza.main.MainPresenter.class, new ru.elrolix.drzaza.main.MainPresenter$$ViewStateProvider());
        sViewStateProviders.put(ru.elrolix.drzaza.menu.MenuPresenter.class, new ru.elrolix.drzaza.menu.MenuPresenter$$ViewStateProvider());
        sViewStateProviders.put(ru.elrolix.drzaza.profile.info.ProfileSettingPresenter.class, new ru.elrolix.drzaza.profile.info.ProfileSettingPresenter$$ViewStateProvider());
        sViewStateProviders.put(ru.elrolix.drzaza.profile.info.address.AddressPresenter.class, new ru.elrolix.drzaza.profile.info.address.AddressPresenter$$ViewStateProvider());
        sViewStateProviders.put(ru.elrolix.drzaza.profile.info.body.BodyParamsPresenter.class, new ru.elrolix.drzaza.profile.info.body.BodyParamsPresenter$$ViewStateProvider());
        sViewStateProviders.put(ru.elrolix.drzaza.profile.info.user.UserInfoPresenter.class, new ru.elrolix.drzaza.profile.info.user.UserInfoPresenter$$ViewStateProvider());
        sViewStateProviders.put(ru.elrolix.drzaza.settings.SettingsPresenter.class, new ru.elrolix.drzaza.settings.SettingsPresenter$$ViewStateProvider());
        sViewStateProviders.put(ru.elrolix.drzaza.splash.SplashPresenter.class, new ru.elrolix.drzaza.splash.SplashPresenter$$ViewStateProvider());
        sViewStateProviders.put(ru.elrolix.drzaza.trouble.TroublePresenter.class, new ru.elrolix.drzaza.trouble.TroublePresenter$$ViewStateProvider());
        sViewStateProviders.put(ru.elrolix.drzaza.trouble.stream.TroubleStreamPresenter.class, new ru.elrolix.drzaza.trouble.stream.TroubleStreamPresenter$$ViewStateProvider());

        // A later put with the same key replaces the earlier entry, so each view class keeps only
        // its last binder list.
        sPresenterBinders = new HashMap<>();
        sPresenterBinders.put(ru.elrolix.drzaza.auth.confirmation.ConfirmationActivity.class, Arrays.<Object>asList(new ru.elrolix.drzaza.auth.confirmation.ConfirmationActivity$$PresentersBinder()));
        sPresenterBinders.put(ru.elrolix.drzaza.auth.login.LoginActivity.class, Arrays.<Object>asList(new ru.elrolix.drzaza.auth.login.LoginActivity$$PresentersBinder()));
        sPresenterBinders.put(ru.elrolix.drzaza.auth.recovery.PasswordRecoveryActivity.class, Arrays.<Object>asList(new ru.elrolix.drzaza.auth.recovery.PasswordRecoveryActivity$$PresentersBinder()));
        sPresenterBinders.put(ru.elrolix.drzaza.auth.registration.RegistrationActivity.class, Arrays.<Object>asList(new ru.elrolix.drzaza.auth.registration.RegistrationActivity$$PresentersBinder()));
        sPresenterBinders.put(ru.elrolix.drzaza.contacts.ContactsFragment.class, Arrays.<Object>asList(new ru.elrolix.drzaza.contacts.ContactsFragment$$PresentersBinder()));
        sPresenterBinders.put(ru.elrolix.drzaza.injured.info.InjuredInfoActivity.class, Arrays.<Object>asList(new ru.elrolix.drzaza.injured.info.InjuredInfoActivity$$PresentersBinder()));
        sPresenterBinders.put(ru.elrolix.drzaza.injured.list.InjuredListListFragment.class, Arrays.<Object>asList(new ru.elrolix.drzaza.injured.list.InjuredListListFragment$$PresentersBinder()));
        sPresenterBinders.put(ru.elrolix.drzaza.injured.view.InjuredStreamActivity.class, Arrays.<Object>asList(new ru.elrolix.drzaza.injured.view.InjuredStreamActivity$$PresentersBinder()));
        sPresenterBinders.put(ru.elrolix.drzaza.main.MainFragment.class, Arrays.<Object>asList(new ru.elrolix.drzaza.main.MainFragment$$PresentersBinder()));
        sPresenterBinders.put(ru.elrolix.drzaza.menu.MenuActivity.class, Arrays.<Object>asList(new ru.elrolix.drzaza.menu.MenuActivity$$PresentersBinder()));
        sPresenterBinders.put(ru.elrolix.drzaza.profile.info.ProfileSettingsActivity.class, Arrays.<Object>asList(new ru.elrolix.drzaza.profile.info.ProfileSettingsActivity$$PresentersBinder()));
        sPresenterBinders.put(ru.elrolix.drzaza.profile.info.address.AddressActivity.class, Arrays.<Object>asList(new ru.elrolix.drzaza.profile.info.address.AddressActivity$$PresentersBinder()));
        sPresenterBinders.put(ru.elrolix.drzaza.profile.info.body.BodyParamsActivity.class, Arrays.<Object>asList(new ru.elrolix.drzaza.profile.info.body.BodyParamsActivity$$PresentersBinder()));
        sPresenterBinders.put(ru.elrolix.drzaza.profile.info.user.UserInfoActivity.class, Arrays.<Object>asList(new ru.elrolix.drzaza.profile.info.user.UserInfoActivity$$PresentersBinder()));
        sPresenterBinders.put(ru.elrolix.drzaza.settings.SettingsActivity.class, Arrays.<Object>asList(new ru.elrolix.drzaza.settings.SettingsActivity$$PresentersBinder()));
        sPresenterBinders.put(ru.elrolix.drzaza.splash.SplashActivity.class, Arrays.<Object>asList(new ru.elrolix.drzaza.splash.SplashActivity$$PresentersBinder()));
        sPresenterBinders.put(ru.elrolix.drzaza.trouble.TroubleActivity.class, Arrays.<Object>asList(new ru.elrolix.drzaza.trouble.TroubleActivity$$PresentersBinder()));
        sPresenterBinders.put(ru.elrolix.drzaza.trouble.stream.TroubleStreamActivity.class, Arrays.<Object>asList(new ru.elrolix.drzaza.trouble.stream.TroubleStreamActivity$$PresentersBinder()));

        // Strategies are built eagerly here, before any view state exists; four classes are
        // registered, and getStrategy returns null for any other strategy class.
        sStrategies = new HashMap<>();
        sStrategies.put(com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class, new com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy());
        sStrategies.put(com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy.class, new com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy());
        sStrategies.put(com.arellomobile.mvp.viewstate.strategy.SingleStateStrategy.class, new com.arellomobile.mvp.viewstate.strategy.SingleStateStrategy());
        sStrategies.put(com.arellomobile.mvp.viewstate.strategy.SkipStrategy.class, new com.arellomobile.mvp.viewstate.strategy.SkipStrategy());
    }

    /**
     * Finds the provider for the presenter class and returns what its getViewState gives; the
     * providers whose code appears here build a new state object on every call, so two calls give
     * two distinct states.
     */
    public static Object getViewState(Class<?> presenterClass) {
        ViewStateProvider viewStateProvider = (ViewStateProvider) sViewStateProviders.get(presenterClass);
        // An unregistered presenter class, or a null key (HashMap accepts one), ends here and
        // yields null instead of an exception.
        if (viewStateProvider == null) {
            return null;
        }
        return viewStateProvider.getViewState();
    }

    /**
     * Returns the stored list itself, not a copy, so every caller for one view class gets the same
     * binder objects; null when the class is not a key.
     */
    public static List<Object> getPresenterBinders(Class<?> delegated) {
        return sPresenterBinders.get(delegated);
    }

    /**
     * Same instance on every call for a given class: two calls with SkipStrategy.class return one
     * object.
     */
    public static Object getStrategy(Class<?> strategyClass) {
        return sStrategies.get(strategyClass);
    }
}
