/*
 * Wraps SharedPreferences with typed getters whose defaults are the empty string, -1, -1L and
 * false, plus JSON storage for other values. Instances are cached by file name; getInstance() and
 * the static context helpers use the same default file, so values written one way can be read the
 * other. A JSON value has a companion key, its key plus "@class", which remove and removeKey
 * delete together with the value.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Key-value storage in SharedPreferences. {@link #getInstance(String)} opens one named file; the
 * static helpers that take a context use the default file. Objects and lists are kept as JSON,
 * with the object's class beside it so {@link #readObject} gives it back in its own type.
 */
public class CacheStore {

    private static final String DEFAULT_NAME = "cache_store";
    private static final String CLASS_SUFFIX = "@class";
    /**
     * Open stores by file name; guarded only by the synchronized getInstance.
     */
    private static final Map<String, CacheStore> STORES = new HashMap<>();
    private static final Gson GSON = new Gson();

    private final SharedPreferences sp;
    /**
     * The application this store was opened for, compared by identity to detect that a new
     * application is running.
     */
    private final Context owner;

    private CacheStore(Context owner, SharedPreferences sp) {
        this.owner = owner;
        this.sp = sp;
    }

    public static CacheStore getInstance() {
        return getInstance(DEFAULT_NAME);
    }

    /**
     * Synchronized so that concurrent callers asking for one name get a single shared instance.
     */
    public static synchronized CacheStore getInstance(String name) {
        CacheStore store = STORES.get(name);
        Context context = AppContextHolder.getContext();
        // a store belongs to the application that opened it (a new application, e.g. each test's, opens its own)
        if (store == null || store.owner != context) {
            store = new CacheStore(context, context.getSharedPreferences(name, Context.MODE_PRIVATE));
            STORES.put(name, store);
        }
        return store;
    }

    public String getString(String key) {
        return sp.getString(key, "");
    }

    public String getString(String key, String defValue) {
        return sp.getString(key, defValue);
    }

    public void putString(String key, String value) {
        sp.edit().putString(key, value).apply();
    }

    public int getInt(String key) {
        // A missing int reads as -1, which cannot be told apart from a stored -1; the two-argument
        // form avoids that when -1 is a real value.
        return sp.getInt(key, -1);
    }

    public int getInt(String key, int defValue) {
        return sp.getInt(key, defValue);
    }

    public void putInt(String key, int value) {
        sp.edit().putInt(key, value).apply();
    }

    public long getLong(String key) {
        return sp.getLong(key, -1L);
    }

    public long getLong(String key, long defValue) {
        return sp.getLong(key, defValue);
    }

    public void putLong(String key, long value) {
        sp.edit().putLong(key, value).apply();
    }

    public boolean getBoolean(String key) {
        return sp.getBoolean(key, false);
    }

    public boolean getBoolean(String key, boolean defValue) {
        return sp.getBoolean(key, defValue);
    }

    public void putBoolean(String key, boolean value) {
        sp.edit().putBoolean(key, value).apply();
    }

    /**
     * Stores a String, Integer, Long, Float or Boolean as itself, anything else as JSON.
     */
    public void put(String key, Object value) {
        SharedPreferences.Editor editor = sp.edit();
        // Each branch uses the matching SharedPreferences type, so the typed getters read it back;
        // a Double, for example, is not among them and goes to JSON.
        if (value instanceof String) {
            editor.putString(key, (String) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else {
            // Everything else, including null, lands here: null removes the key and its class
            // entry, other objects become JSON with their class name.
            writeJson(editor, key, value);
        }
        // apply writes to disk in the background, while reads through the same preferences see the
        // change at once.
        editor.apply();
    }

    public void remove(String key) {
        // The class companion goes too, so a later JSON read under this key finds no stale class
        // name.
        sp.edit().remove(key).remove(key + CLASS_SUFFIX).apply();
    }

    public void clear() {
        // Wipes every key in this file, including ones the static helpers wrote when this is the
        // default file.
        sp.edit().clear().apply();
    }

    /** Writes the pending changes to disk now. */
    public void commit() {
        sp.edit().commit();
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(DEFAULT_NAME, Context.MODE_PRIVATE);
    }

    private static void writeJson(SharedPreferences.Editor editor, String key, Object value) {
        // Null removes the entry instead of storing the JSON literal null.
        if (value == null) {
            editor.remove(key).remove(key + CLASS_SUFFIX);
            return;
        }
        try {
            // The JSON and the runtime class name go into the same editor, so they are applied
            // together; e.g. an ArrayList value records java.util.ArrayList.
            editor.putString(key, GSON.toJson(value)).putString(key + CLASS_SUFFIX, value.getClass().getName());
        } catch (RuntimeException e) {
            // not representable as JSON (a Bitmap, ...): nothing is stored
        }
    }

    /** Stores a list or an object as JSON in the default file. */
    public static void saveObject(Context context, String key, Object value) {
        SharedPreferences.Editor editor = prefs(context).edit();
        writeJson(editor, key, value);
        editor.apply();
    }

    public static void saveList(Context context, String key, List<?> list) {
        saveObject(context, key, list);
    }

    /**
     * The object stored under the key, in the class it was stored as; null when there is none.
     */
    public static Object readObject(Context context, String key) {
        SharedPreferences sp = prefs(context);
        // The null default makes a missing key return null instead of parsing an empty string.
        String json = sp.getString(key, null);
        if (json == null) {
            return null;
        }
        try {
            // Without a class entry the JSON is read as Object, giving Gson's generic maps, lists,
            // strings or numbers; a stored list comes back with such generic elements, and getList
            // gives them their class.
            return GSON.fromJson(json, Class.forName(sp.getString(key + CLASS_SUFFIX, Object.class.getName())));
        } catch (ClassNotFoundException | RuntimeException e) {
            return null;
        }
    }

    /**
     * The list stored under the key with elements of the given class; empty when there is none.
     */
    public static <T> List<T> getList(Context context, String key, Class<T> cls) {
        String json = prefs(context).getString(key, null);
        List<T> list = null;
        if (json != null) {
            try {
                // The parameterized type List of cls lets Gson build elements of that class
                // instead of generic maps.
                list = GSON.fromJson(json, TypeToken.getParameterized(List.class, cls).getType());
            } catch (RuntimeException e) {
                list = null;
            }
        }
        // A missing key, unreadable JSON or a stored JSON null all end as a new empty list, so
        // callers never get null.
        return list != null ? list : new ArrayList<>();
    }

    public static void saveString(Context context, String key, String value) {
        // A plain string in the default file, with no class entry.
        prefs(context).edit().putString(key, value).apply();
    }

    public static void removeKey(Context context, String key) {
        prefs(context).edit().remove(key).remove(key + CLASS_SUFFIX).apply();
    }
}
