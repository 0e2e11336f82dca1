package io.realm;

import android.content.Context;

import io.realm.annotations.PrimaryKey;

import java.io.File;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

// Stand-in for Realm's io.realm.Realm: objects kept in memory, in one static store shared by
// every instance of the process. A transaction works on a copy of the store and publishes it on
// commit, so readers outside it only see committed states; of two concurrent writers the last
// commit wins. Objects go in and out as deep copies made by reflection.
public class Realm {
    // Committed store: class -> objects. Published maps and lists are never changed afterwards.
    private static volatile Map<Class<?>, List<RealmObject>> sStore = new HashMap<>();
    private static RealmConfiguration sDefaultConfiguration;
    private static File sDirectory;

    // The store being written, non-null inside a transaction.
    private Map<Class<?>, List<RealmObject>> mWork;

    private Realm() {
    }

    // The store belongs to the app's data folder, as Realm's file does: another folder starts empty.
    public static void init(Context context) {
        if (!context.getFilesDir().equals(sDirectory)) {
            sDirectory = context.getFilesDir();
            sStore = new HashMap<>();
        }
    }

    public static void setDefaultConfiguration(RealmConfiguration configuration) {
        sDefaultConfiguration = configuration;
    }

    public static Realm getDefaultInstance() {
        return new Realm();
    }

    public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>(this, clazz);
    }

    public void beginTransaction() {
        if (mWork != null) {
            throw new IllegalStateException("The Realm is already in a write transaction");
        }
        mWork = new HashMap<>();
        for (Map.Entry<Class<?>, List<RealmObject>> e : sStore.entrySet()) {
            mWork.put(e.getKey(), new ArrayList<>(e.getValue()));
        }
    }

    public void commitTransaction() {
        checkInTransaction();
        sStore = mWork;
        mWork = null;
    }

    public void delete(Class<? extends RealmObject> clazz) {
        checkInTransaction();
        mWork.remove(clazz);
    }

    // Stores a copy, replacing the stored object with the same @PrimaryKey; returns the copy.
    public <E extends RealmObject> E copyToRealmOrUpdate(E object) {
        checkInTransaction();
        if (object == null) {
            throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
        }
        Field key = primaryKey(object.getClass());
        if (key == null) {
            throw new IllegalArgumentException(object.getClass().getName() + " has no @PrimaryKey");
        }
        E copy = copy(object);
        List<RealmObject> table = table(object.getClass());
        table.removeIf(o -> Objects.equals(read(key, o), read(key, copy)));
        table.add(copy);
        return copy;
    }

    // Ends the use of this instance; the store belongs to the process, so nothing is freed.
    public void close() {
    }

    // A detached deep copy: changing it leaves the store untouched.
    public <E extends RealmObject> E copyFromRealm(E object) {
        if (object == null) {
            throw new IllegalArgumentException("Null objects cannot be copied from Realm.");
        }
        return copy(object);
    }

    void checkInTransaction() {
        if (mWork == null) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        }
    }

    // The objects of a class: writable inside a transaction, the committed ones otherwise.
    List<RealmObject> table(Class<?> clazz) {
        if (mWork != null) {
            return mWork.computeIfAbsent(clazz, c -> new ArrayList<>());
        }
        List<RealmObject> table = sStore.get(clazz);
        return table != null ? table : new ArrayList<>();
    }

    private static Field primaryKey(Class<?> clazz) {
        for (Class<?> k = clazz; k != RealmObject.class; k = k.getSuperclass()) {
            for (Field f : k.getDeclaredFields()) {
                if (f.isAnnotationPresent(PrimaryKey.class)) {
                    f.setAccessible(true);
                    return f;
                }
            }
        }
        return null;
    }

    private static Object read(Field field, Object object) {
        try {
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    // Copies RealmObjects field by field, and lists element by element; other values are shared.
    @SuppressWarnings("unchecked")
    private static <T> T copy(T object) {
        if (object instanceof List) {
            List<Object> list = new ArrayList<>();
            for (Object o : (List<?>) object) {
                list.add(copy(o));
            }
            return (T) list;
        }
        if (!(object instanceof RealmObject)) {
            return object;
        }
        try {
            Constructor<?> constructor = object.getClass().getDeclaredConstructor();
            constructor.setAccessible(true);
            Object copy = constructor.newInstance();
            for (Class<?> k = object.getClass(); k != RealmObject.class; k = k.getSuperclass()) {
                for (Field f : k.getDeclaredFields()) {
                    if (!Modifier.isStatic(f.getModifiers())) {
                        f.setAccessible(true);
                        f.set(copy, copy(f.get(object)));
                    }
                }
            }
            return (T) copy;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
