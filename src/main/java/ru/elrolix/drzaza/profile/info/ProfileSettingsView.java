/*
 * Declares the profile-info view contract: the loading and error callbacks inherited from
 * LoadingView plus one callback for a loaded image, all queued as single-state commands.
 */
package ru.elrolix.drzaza.profile.info;

import android.graphics.Bitmap;

import com.arellomobile.mvp.viewstate.strategy.SingleStateStrategy;
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType;

import ru.elrolix.drzaza.base.view.LoadingView;

/**
 * View for profile info
 */
@StateStrategyType (SingleStateStrategy.class)
public interface ProfileSettingsView extends LoadingView {

    void onImageLoaded(final Bitmap bitmap);
}
