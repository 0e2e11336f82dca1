/*
 * Callback run for each registered listener when deleting the user succeeds.
 */
package ru.elrolix.drzaza.profile;

public interface ProfileListener {
    void onLogoff();
}
