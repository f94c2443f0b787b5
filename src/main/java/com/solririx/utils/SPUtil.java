/*
 * Reads and writes typed values in a named SharedPreferences file, opened in private mode from the
 * given context on each call. put picks the setter from the value's runtime type, and get picks
 * the getter from the default value's type, so a key should be written and read with the same
 * type. put, remove and clear write through SharedPreferencesCompat, which uses apply when that
 * method is found and commit otherwise; putString always commits synchronously.
 */
package com.solririx.utils;

import android.content.Context;
import android.content.SharedPreferences;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Map;

public class SPUtil {
   /**
    * The value must be non-null, because null fails every instanceof test and reaches toString.
    * Other types, such as Double, are stored as their string form and must be read back with a
    * String default.
    */
   public static void put(Context ctx, String spName, String key, Object value){
        SharedPreferences shared = ctx.getSharedPreferences(spName, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = shared.edit();


        if (value instanceof String) {
            edit.putString(key, (String)value);
        } else if (value instanceof Integer) {
            edit.putInt(key, (Integer)value);
        } else if (value instanceof Boolean) {
            edit.putBoolean(key, (Boolean)value);
        } else if (value instanceof Float) {
            edit.putFloat(key, (Float)value);
        } else if (value instanceof Long) {
            edit.putLong(key, (Long)value);
        } else {
            edit.putString(key, value.toString());
        }

        SharedPreferencesCompat.apply(edit);
    }

   /**
    * The result is boxed, so the caller casts it; for example, an Integer default of 0 gives an
    * Integer, and 0 when the key is absent. Reading a key that holds another stored type throws
    * ClassCastException from SharedPreferences.
    */
   public static Object get(Context ctx, String spName, String key, Object defaultValue){
        SharedPreferences shared = ctx.getSharedPreferences(spName, Context.MODE_PRIVATE);
        if (defaultValue instanceof String) {
             return shared.getString(key, (String)defaultValue);
        } else if (defaultValue instanceof Integer) {
             return shared.getInt(key, (int)defaultValue);
        } else if (defaultValue instanceof Boolean) {
             return shared.getBoolean(key, (boolean)defaultValue);
        } else if (defaultValue instanceof Float) {
             return shared.getFloat(key, (float)defaultValue);
        }
        // 其余类型按 Long 处理，不支持的默认值类型会抛出异常
        return shared.getLong(key, (Long)defaultValue);
    }

   public static void remove(Context ctx, String spName, String key){
        SharedPreferences shared = ctx.getSharedPreferences(spName, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = shared.edit();
        edit.remove(key);
       SharedPreferencesCompat.apply(edit);

    }

   public static void clear(Context ctx, String spName){
        SharedPreferences shared = ctx.getSharedPreferences(spName, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = shared.edit();
        edit.clear();
       SharedPreferencesCompat.apply(edit);

    }

   public static Map<String, ?> getAll(Context ctx, String spName){
        SharedPreferences shared = ctx.getSharedPreferences(spName, Context.MODE_PRIVATE);

        // The map comes straight from SharedPreferences and must not be modified.
        return shared.getAll();
    }

   public static boolean contains(Context ctx, String spName, String key){
        SharedPreferences shared = ctx.getSharedPreferences(spName, Context.MODE_PRIVATE);

        return shared.contains(key);
    }
    /**
     * 写入字符串，使用 commit 同步提交
     */
    public static void putString(Context context, String sp_name, String key, String value) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(sp_name, context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(key, value);
        // commit blocks until the write finishes, and its success flag is dropped.
        editor.commit();
    }

    public static String getString(Context context, String sp_name, String key, String defaultValue){
        SharedPreferences sharedPreferences = context.getSharedPreferences(sp_name, context.MODE_PRIVATE);
        return sharedPreferences.getString(key, defaultValue);
    }

    /**
     * 判断 apply 是否存在的兼容类
     */
    private static class SharedPreferencesCompat {
        /**
         * Looked up once, when the nested class is first used; null sends every write to commit.
         */
        private static final Method sApplyMethod = findApplyMethod();

        private static Method findApplyMethod() {
            try {
                return SharedPreferences.Editor.class.getMethod("apply");
            } catch (NoSuchMethodException unused) {
            }
            return null;
        }

        public static void apply(SharedPreferences.Editor editor) {
            try {
                if (sApplyMethod != null) {
                    sApplyMethod.invoke(editor);
                    // Returns at once so that commit below is not run as well.
                    return;
                }
            } catch (IllegalArgumentException ignored) {
            } catch (IllegalAccessException ignored) {
            } catch (InvocationTargetException ignored) {
            }
            // Reached when the method is null or reflection failed, so the write is still saved,
            // synchronously.
            editor.commit();
        }
    }
}
