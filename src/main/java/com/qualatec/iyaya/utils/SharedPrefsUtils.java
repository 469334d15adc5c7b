/*
 * Typed wrapper around one private SharedPreferences file, "share_date". put picks the editor
 * method from the value's runtime type, and get picks the getter from the default's type. Every
 * write goes through EditorCompat, which calls apply when it can and commit otherwise.
 */
package com.qualatec.iyaya.utils;

import android.content.Context;
import android.content.SharedPreferences;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Map;

public class SharedPrefsUtils {
    public static final String KEY_IS_FIRST_LAUNCH = "isFirstLaunch";

    private static final String PREF_NAME = "share_date";


    public static void put(Context context, String key, Object object) {

        SharedPreferences sp = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();

        // Only String, Integer, Boolean, Float and Long keep their type. Anything else is stored
        // as its toString(), so a Double 3.5 becomes the string "3.5", and a null object throws
        // NullPointerException.
        if (object instanceof String) {
            editor.putString(key, (String) object);
        } else if (object instanceof Integer) {
            editor.putInt(key, (Integer) object);
        } else if (object instanceof Boolean) {
            editor.putBoolean(key, (Boolean) object);
        } else if (object instanceof Float) {
            editor.putFloat(key, (Float) object);
        } else if (object instanceof Long) {
            editor.putLong(key, (Long) object);
        } else {
            editor.putString(key, object.toString());
        }
        EditorCompat.apply(editor);
    }


    public static Object get(Context context, String key, Object defaultObject) {
        SharedPreferences sp = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);

        // The default's type chooses the getter. Reading a key with a default of a different type
        // than was stored throws ClassCastException, for example get(ctx, "n", 0f) after put(ctx,
        // "n", 3). A null or unlisted default is returned without reading the file.
        if (defaultObject instanceof String) {
            return sp.getString(key, (String) defaultObject);
        } else if (defaultObject instanceof Integer) {
            return sp.getInt(key, (Integer) defaultObject);
        } else if (defaultObject instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultObject);
        } else if (defaultObject instanceof Float) {
            return sp.getFloat(key, (Float) defaultObject);
        } else if (defaultObject instanceof Long) {
            return sp.getLong(key, (Long) defaultObject);
        }
        return defaultObject;
    }


    public static void remove(Context context, String key) {
        SharedPreferences sp = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.remove(key);
        EditorCompat.apply(editor);
    }

    public static void clear(Context context) {
        SharedPreferences sp = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        // Removes every key in this one preferences file only.
        editor.clear();
        EditorCompat.apply(editor);
    }


    public static boolean contains(Context context, String key) {
        SharedPreferences sp = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        return sp.contains(key);
    }


    public static Map<String, ?> getAll(Context context) {
        SharedPreferences sp = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        return sp.getAll();
    }

    private static class EditorCompat {

        /**
         * Looked up once when EditorCompat is initialized; null means Editor has no apply method.
         */
        private static final Method applyMethod = findApplyMethod();

        /**
         * getApply方法
         */
        private static Method findApplyMethod() {
            try {
                return SharedPreferences.Editor.class.getMethod("apply");
            } catch (NoSuchMethodException unused) {
            }
            return null;
        }

        /**
         * 优先通过反射调用apply，不可用或失败时回退到commit
         */
        public static void apply(SharedPreferences.Editor editor) {
            // apply writes asynchronously. If that method is missing or the reflective call
            // throws, the exception is swallowed and commit writes synchronously instead.
            try {
                if (applyMethod != null) {
                    applyMethod.invoke(editor);
                    return;
                }
            } catch (IllegalArgumentException e) {
            } catch (IllegalAccessException e) {
            } catch (InvocationTargetException e) {
            }
            editor.commit();
        }
    }
}
