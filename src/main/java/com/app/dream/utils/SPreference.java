/*
 * Wraps one named SharedPreferences file opened in private mode, with a single Editor created in
 * the constructor and reused by every setter; each setter commits synchronously before returning.
 */
package com.app.dream.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class SPreference {
    SharedPreferences pref;
    SharedPreferences.Editor editor;
    Context _context;
    int PRIVATE_MODE = 0;

    private static final String PREF_NAME = "dream_ex_pref_user";
    private static final String IS_FIRST_TIME = "IsFirstTime";

    public SPreference(Context context) {
        this._context = context;
        pref = _context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        editor = pref.edit();
    }

    public boolean isFirstTimeLaunch() {
        // Reads true until setFirstTimeLaunch has stored a value.
        return pref.getBoolean(IS_FIRST_TIME, true);
    }

    public void setFirstTimeLaunch(boolean isFirstTime) {
        editor.putBoolean(IS_FIRST_TIME, isFirstTime);
        editor.commit();
    }

    public void setPreferences(String key , String value )
    {
        editor.putString(key,value);
        editor.commit();
    }

    public void setPreferencesBooleans(String key , boolean value )
    {
        editor.putBoolean(key,value);
        editor.commit();
    }
    public String getPreferences(String keyValue) {
       // A missing key reads as "" here and as false in getPreferencesBooleans, so an absent key
       // and a stored empty or false value look the same.
       return pref.getString(keyValue,"");
    }

    public boolean getPreferencesBooleans(String keyValue) {
       return pref.getBoolean(keyValue,false);
    }

}
