/*
 * Sets the fragment's presenter field from a Dagger provider. injectMembers is the null-checked
 * path, and the static method assigns without the check.
 */
package ru.elrolix.drzaza.injured.list;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InjuredListListFragment_MembersInjector implements MembersInjector<InjuredListListFragment> {
  private final Provider<InjuredListPresenter> mInjuredListPresenterProvider;

  public InjuredListListFragment_MembersInjector(
      Provider<InjuredListPresenter> mInjuredListPresenterProvider) {
    this.mInjuredListPresenterProvider = mInjuredListPresenterProvider;
  }

  public static MembersInjector<InjuredListListFragment> create(
      Provider<InjuredListPresenter> mInjuredListPresenterProvider) {
    return new InjuredListListFragment_MembersInjector(mInjuredListPresenterProvider);
  }

  @Override
  public void injectMembers(InjuredListListFragment instance) {
    if (instance == null) {
      // A null fragment fails here with a clear message instead of failing at the field
      // assignment.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Calls the provider on every injection, so whether each fragment gets a new presenter depends
    // on that provider's binding.
    instance.mInjuredListPresenter = mInjuredListPresenterProvider.get();
  }

  public static void injectMInjuredListPresenter(
      InjuredListListFragment instance, Provider<InjuredListPresenter> mInjuredListPresenterProvider) {
    instance.mInjuredListPresenter = mInjuredListPresenterProvider.get();
  }
}
