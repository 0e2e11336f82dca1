/*
 * Builds a MenuPresenter for injection. get asks each of the four providers for a dependency and
 * passes them to the constructor in the order profile, auth, push notification, image loader. It
 * then runs the members injector on the new instance before returning it. Every get call creates a
 * new presenter; whether one instance is shared depends on the scoping around this factory. create
 * is a static shortcut for the constructor.
 */
package ru.elrolix.drzaza.menu;

import com.bumptech.glide.RequestManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import ru.elrolix.drzaza.auth.AuthManager;
import ru.elrolix.drzaza.profile.ProfileManager;
import ru.elrolix.drzaza.push.notification.manager.PushNotificationManager;

public final class MenuPresenter_Factory implements Factory<MenuPresenter> {
  private final MembersInjector<MenuPresenter> menuPresenterMembersInjector;

  private final Provider<ProfileManager> profileManagerProvider;

  private final Provider<AuthManager> authManagerProvider;

  private final Provider<PushNotificationManager> pushNotificationManagerProvider;

  private final Provider<RequestManager> glideProvider;

  public MenuPresenter_Factory(
      MembersInjector<MenuPresenter> menuPresenterMembersInjector,
      Provider<ProfileManager> profileManagerProvider,
      Provider<AuthManager> authManagerProvider,
      Provider<PushNotificationManager> pushNotificationManagerProvider,
      Provider<RequestManager> glideProvider) {
    this.menuPresenterMembersInjector = menuPresenterMembersInjector;
    this.profileManagerProvider = profileManagerProvider;
    this.authManagerProvider = authManagerProvider;
    this.pushNotificationManagerProvider = pushNotificationManagerProvider;
    this.glideProvider = glideProvider;
  }

  @Override
  public MenuPresenter get() {
    // Members are injected only after construction, so anything set this way is not visible inside
    // the MenuPresenter constructor.
    return MembersInjectors.injectMembers(
        menuPresenterMembersInjector,
        new MenuPresenter(
            profileManagerProvider.get(),
            authManagerProvider.get(),
            pushNotificationManagerProvider.get(),
            glideProvider.get()));
  }

  public static Factory<MenuPresenter> create(
      MembersInjector<MenuPresenter> menuPresenterMembersInjector,
      Provider<ProfileManager> profileManagerProvider,
      Provider<AuthManager> authManagerProvider,
      Provider<PushNotificationManager> pushNotificationManagerProvider,
      Provider<RequestManager> glideProvider) {
    return new MenuPresenter_Factory(
        menuPresenterMembersInjector,
        profileManagerProvider,
        authManagerProvider,
        pushNotificationManagerProvider,
        glideProvider);
  }
}
