/*
 * Backs the body-parameters form. It reads the cached user once and pushes the stored values to
 * the view on first attach. validate range-checks edited values and copies them into that same
 * user object. updateUser sends whatever validate last wrote there through ProfileManager.
 */
package ru.elrolix.drzaza.profile.info.body;

import com.arellomobile.mvp.InjectViewState;

import javax.inject.Inject;

import ru.elrolix.drzaza.base.entities.user.BloodType;
import ru.elrolix.drzaza.base.entities.user.BodyParams;
import ru.elrolix.drzaza.base.entities.user.Sex;
import ru.elrolix.drzaza.base.entities.user.User;
import ru.elrolix.drzaza.base.presenter.BasePresenter;
import ru.elrolix.drzaza.profile.ProfileManager;

@InjectViewState
public class BodyParamsPresenter extends BasePresenter<BodyParamsView> {

    /**
     * Working copy that validate edits and updateUser saves; setUser also reads from it, including
     * after a save.
     */
    private User mTempUser;
    private ProfileManager mProfileManager;

    @Inject
    public BodyParamsPresenter(ProfileManager profileManager) {
        mProfileManager = profileManager;
        // Blocks the constructing thread until the cached user stream emits its first item.
        mTempUser = mProfileManager.getCachedUser().blockingFirst();
    }

    @Override
    protected void onFirstViewAttach() {
        super.onFirstViewAttach();
        setUser();
    }

    public void validate(int age, int height, int weight, BloodType bloodType, Sex sex) {
        boolean error = false;

        // Bounds are inclusive: age 3 to 120, height and weight 1 to 300. All three checks run, so
        // age 2 with weight 0 reports both onAgeError and onWeightError and leaves the user
        // untouched.
        if (age < 3 || age > 120) {
            getViewState().onAgeError();
            error = true;
        }

        if (height <= 0 || height > 300) {
            getViewState().onHeightError();
            error = true;
        }

        if (weight <= 0 || weight > 300) {
            getViewState().onWeightError();
            error = true;
        }


        // Blood type and sex are written without any check.
        if (!error) {
            BodyParams temp = mTempUser.getBodyParams();
            temp.setAge(age);
            temp.setHeight(height);
            temp.setWeight(weight);
            temp.setBloodType(bloodType);
            temp.setSex(sex);
            getViewState().onValidateSuccess();
        }
    }

    public void updateUser() {
        getViewState().onStartLoading();
        mProfileManager.updateCurrentUser(mTempUser).subscribe(
                user -> {
                    // Refreshes the view from mTempUser, not from the emitted user.
                    setUser();
                    getViewState().onStopLoading();
                    getViewState().onSaveSuccess();
                },
                e -> {
                    getViewState().onStopLoading();
                    getViewState().onError(e.getMessage());
                }
        );
    }


    private void setUser() {
        BodyParams temp = mTempUser.getBodyParams();
        if (temp != null) {
            // Zero or negative values are skipped, so that field keeps its current content; blood
            // type and sex are pushed whatever they hold.
            if (temp.getAge() > 0) {
                getViewState().setAge(temp.getAge());
            }
            if (temp.getHeight() > 0) {
                getViewState().setHeight(temp.getHeight());
            }
            if (temp.getWeight() > 0) {
                getViewState().setWeight(temp.getWeight());
            }
            getViewState().setBloodType(temp.getBloodType());
            getViewState().setSex(temp.getSex());
        }
    }

}
