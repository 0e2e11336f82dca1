/*
 * Callbacks for reacting to a save action and a next action.
 */
package ru.elrolix.drzaza.profile.info;

public interface ProfileActivityListener {

    void onSave();
    void onNext();
}
