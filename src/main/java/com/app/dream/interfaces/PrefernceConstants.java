package com.app.dream.interfaces;

/**
 * Shared preferences file name and the keys stored in it.
 */
public interface PrefernceConstants {

    // Name of the shared preferences file
    String PREFERENCE_NAME = "SAMPLE_APP_PREFERENCES";

    // Preference keys
    String USER_DATA = "user_data";
    String IS_LOGIN = "isLogin";
}
