package io.realm;

import java.util.ArrayList;
import java.util.List;

// Stand-in for Realm's io.realm.RealmResults: a list of the managed objects a query found.
public class RealmResults<E extends RealmObject> extends ArrayList<E> {
    private final Realm mRealm;
    private final Class<E> mClass;

    RealmResults(Realm realm, Class<E> clazz, List<E> found) {
        super(found);
        mRealm = realm;
        mClass = clazz;
    }

    // Removes these objects from the store (inside a transaction); false when there were none.
    public boolean deleteAllFromRealm() {
        mRealm.checkInTransaction();
        if (isEmpty()) {
            return false;
        }
        List<RealmObject> table = mRealm.table(mClass);
        for (E e : this) {
            table.removeIf(o -> o == e);
        }
        clear();
        return true;
    }
}
