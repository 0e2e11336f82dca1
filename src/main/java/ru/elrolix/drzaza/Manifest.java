/*
 * Holds the app's custom permission name for cloud-to-device messages.
 */
package ru.elrolix.drzaza;

public final class Manifest {
  public static final class permission {
    public static final String C2D_MESSAGE = "ru.elrolix.drzaza.permission.C2D_MESSAGE";
  }
}
