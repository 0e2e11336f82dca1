package io.realm;

// Stand-in for Realm's io.realm.RealmConfiguration: the in-memory store has no schema to
// migrate, so the flag is only kept.
public class RealmConfiguration {
    final boolean deleteIfMigrationNeeded;

    RealmConfiguration(boolean deleteIfMigrationNeeded) {
        this.deleteIfMigrationNeeded = deleteIfMigrationNeeded;
    }

    public static class Builder {
        private boolean mDelete;

        public Builder deleteRealmIfMigrationNeeded() {
            mDelete = true;
            return this;
        }

        public RealmConfiguration build() {
            return new RealmConfiguration(mDelete);
        }
    }
}
