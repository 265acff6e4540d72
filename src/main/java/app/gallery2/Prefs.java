/*
 * Wraps the default SharedPreferences of the stored context with typed getters and setters. Every
 * call fetches the preferences again. The put methods commit synchronously and ignore whether the
 * write succeeded, so a caller cannot tell a failed save from a successful one.
 */
package app.gallery2;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public final class Prefs {

    public Context context;

    public Prefs(Context context){
        this.context = context;
    }

    /**
     * A missing key returns defaultValue. A key stored with another type throws ClassCastException
     * instead of falling back.
     */
    public final boolean getBoolean2(String key, boolean defaultValue) {
        final SharedPreferences savedSession = PreferenceManager.getDefaultSharedPreferences(context);

        return savedSession.getBoolean(key, defaultValue);
    }

    public final int getInt2(String key, int defaultValue) {
        final SharedPreferences savedSession = PreferenceManager.getDefaultSharedPreferences(context);
        return savedSession.getInt(key, defaultValue);
    }

    public final String getString2(String key, String defaultValue) {
        final SharedPreferences savedSession = PreferenceManager.getDefaultSharedPreferences(context);
        return savedSession.getString(key, defaultValue);
    }

    public final void putInt(String key, int value) {
        SharedPreferences.Editor savedSession = PreferenceManager.getDefaultSharedPreferences(context).edit();

        savedSession.putInt(key, value);
        savedSession.commit();
    }

    public final void putString(String key, String value) {
        SharedPreferences.Editor savedSession = PreferenceManager.getDefaultSharedPreferences(context).edit();

        savedSession.putString(key, value);
        savedSession.commit();
    }

    public final void putBoolean(String key, boolean value) {
        SharedPreferences.Editor savedSession = PreferenceManager.getDefaultSharedPreferences(context).edit();

        savedSession.putBoolean(key, value);
        savedSession.commit();
    }

    /**
     * The value goes under the key CountdownRewand, spelled exactly so, and it is stored as a
     * long. A reader must use the same key and getLong, because getInt2 would throw on a long
     * value.
     */
    public final void setCountdownReward(long millis) {
        SharedPreferences.Editor savedSession = PreferenceManager.getDefaultSharedPreferences(context).edit();

        savedSession.putLong("CountdownRewand", millis);
        savedSession.commit();
    }

}
