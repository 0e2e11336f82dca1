package io.realm;

// Stand-in for Realm's io.realm.RealmObject: base of storable classes. It has no fields, so
// Gson serializes a subclass exactly as it would a plain object.
public abstract class RealmObject {
}
