/*
 * Holds a working copy of the cached user and drives the edit screen through its view state. On
 * first attach it pushes the three names to the view. validate reports each empty name and, only
 * when none is empty, writes the names into the copy and signals success. updateUserInfo then
 * saves the copy and reports loading, success or the error message.
 */
package ru.elrolix.drzaza.profile.info.user;

import android.text.TextUtils;

import com.arellomobile.mvp.InjectViewState;

import javax.inject.Inject;

import ru.elrolix.drzaza.base.entities.user.User;
import ru.elrolix.drzaza.base.presenter.BasePresenter;
import ru.elrolix.drzaza.profile.ProfileManager;

@InjectViewState
public class UserInfoPresenter extends BasePresenter<UserInfoView> {

  private ProfileManager mProfileManager;
  private User mTempUser;

  @Inject public UserInfoPresenter(ProfileManager manager) {
    mProfileManager = manager;
    // blockingFirst waits for the first cached user, so the constructor blocks until one is
    // available; this copy is used for the presenter's whole life.
    mTempUser = manager.getCachedUser().blockingFirst();
  }

  @Override protected void onFirstViewAttach() {
    super.onFirstViewAttach();

    setUser();
  }

  public void validate(String firstName, String lastName, String fatherName) {
    boolean hasError = false;

    if (TextUtils.isEmpty(firstName)) {
      getViewState().onFirstNameEmpty();
      hasError = true;
    }

    if (TextUtils.isEmpty(lastName)) {
      getViewState().onLastNameEmpty();
      hasError = true;
    }

    if (TextUtils.isEmpty(fatherName)) {
      getViewState().onFatherNameEmpty();
      hasError = true;
    }

    if (!hasError) {
      mTempUser.getUserInfo().setFirstName(firstName);
      mTempUser.getUserInfo().setLastName(lastName);
      mTempUser.getUserInfo().setFatherName(fatherName);
      getViewState().onValidationSuccess();
    }
  }

  public void updateUserInfo() {
    getViewState().onStartLoading();

    mProfileManager.updateCurrentUser(mTempUser).subscribe(
        user -> {
          // Refreshes the view from the working copy, not from the user the save returned.
          setUser();
          getViewState().onStopLoading();
          getViewState().onSaveSuccess();
        }, throwable -> {
          getViewState().onStopLoading();
          getViewState().onError(throwable.getMessage());
        });
  }

  private void setUser() {
    getViewState().setFirstName(mTempUser.getUserInfo().getFirstName());
    getViewState().setLastName(mTempUser.getUserInfo().getLastName());
    getViewState().setFatherName(mTempUser.getUserInfo().getFatherName());
  }
}
