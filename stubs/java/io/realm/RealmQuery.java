package io.realm;

import java.util.ArrayList;
import java.util.List;

// Stand-in for Realm's io.realm.RealmQuery: selects every stored object of one class.
public class RealmQuery<E extends RealmObject> {
    private final Realm mRealm;
    private final Class<E> mClass;

    RealmQuery(Realm realm, Class<E> clazz) {
        mRealm = realm;
        mClass = clazz;
    }

    // The first stored object (the managed one, not a copy), or null when there is none.
    @SuppressWarnings("unchecked")
    public E findFirst() {
        List<RealmObject> table = mRealm.table(mClass);
        return table.isEmpty() ? null : (E) table.get(0);
    }

    @SuppressWarnings("unchecked")
    public RealmResults<E> findAll() {
        return new RealmResults<>(mRealm, mClass, (List<E>) new ArrayList<>(mRealm.table(mClass)));
    }
}
