/*
 * Persists app settings and the logged-in user's session fields in one private SharedPreferences
 * file. It offers generic typed setValue/get*Value calls plus a static getter/setter pair for each
 * known key. The preference handle and its editor are static and are assigned only by the
 * constructor, so an instance must be created before any static method is used, or those calls
 * fail on a null field. Every write goes through the same shared editor and is committed
 * synchronously. Missing keys fall back to defaults chosen per getter rather than null.
 */
package com.app.dream.utility;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

import com.app.dream.ui.login.LoginModelData;

/**
 * SharedPreference details
 */
@SuppressLint("ApplySharedPref")
public class SharedPreferenceManager {

    /**
     * Name of the single preferences file behind every key below; renaming it makes the app start
     * with an empty store, because existing values stay in the old file.
     */
    private static final String PREF_NAME = "ramaexch_pref";
    /**
     * Static so the static accessors can reach it; it stays null until the first constructor call
     * and is replaced by every later one.
     */
    private static SharedPreferences mPref;
    /**
     * One editor per construction, reused by every instance and static setter until the next
     * construction replaces it.
     */
    private static SharedPreferences.Editor mEditor;
    private Context mContext;

    public static final String FNAME = "email";
    public static final String LNAME = "email";
    public static final String EMAIL = "email";
    public static final String PHONE = "phone";
    public static final String USERNAME = "username";
    public static final String TOKEN = "token";
    public static final String USERID = "userid";
    public static final String ADDRESSS = "email";
    public static final String BCITY = "bcity";
    public static final String BCOUNTRY = "bcountry";
    public static final String BPOSTCODE = "bpostcode";
    public static final String BSTATE = "bstate";

    public static final String PR_EVENT_ID_KEY = "pr_event_id";
    public static final String PR_GAME_ID_KEY = "pr_game_id";

    public static final String EVENT_SLUG_KEY = "event_slug";
    public static final String EVENT_NAME_KEY = "event_name";

    public static final String SPORTS_SELECTED_KEY = "sports_selected";
    /**
     * This key and BET_DELAY_SEC_KEY are separate entries with different fallbacks ("5" and
     * "5000"), so each setter affects only its own getter.
     */
    public static final String BET_DELAY_KEY = "Bet_delay_sec";
    public static final String BET_DELAY_SEC_KEY = "Bet_delay_second";
    public static final String ON_CLICK_BET_KEY = "on_click_bet";
    public static final String ON_CLICK_BET_AMOUNT_KEY = "on_click_bet_amount";
    public static final String STAY_JOINED_kEY = "stay_joined";
    public static final String IS_FACE_KEY = "is_face_key";
    public static final String FACE_DATA = "face_data";
    public static final String DETAIL_TAB_SELECTED_API = "detail_tab_selected";
    public static final String INPLAY_TAB_SELECTED = "inplay_tab_selected";
    public static final String DETAIL_EVENTID = "detail_eventid";
    public static final String DETAIL_MARKETID = "detail_marketid";

    public static final String EVENT_ID_JACKPOT_D = "eventid_jackpot";
    public static final String GAME_ID_JACKPOT_D = "gameid_jackpot";

    public static final String MARKET_ID_JACKPOT_D = "marketid_jackpot";

    public static final String DETAIL_HORSE_MARKETID = "detail_hr_marketid";

    public static final String SPORTS_ID = "sports_id";
    public static final String PL_MTYPE = "M_TYPE_PL";

    public static final String IS_PASSWORD_CHANGED = "is_password_changed";
    public static final String USER_OP_ID = "user_op_id";
    public static final String USER_OP_NAME = "user_op_name";
    public static final String APP_LOGO = "app_logo";
    public static final String APP_THEME_ID = "APP_theme_id";
    public static final String USER_ROLE_KEY = "user_role";
    public static final String SYSTEM_KEY = "app_system_key";

    public static final String IS_LOGIN_BANNER = "login_banner";
    public static final String IS_LOGGED_IN = "IsLogedIn";
    public static final String IS_FIRST_TIME = "IsFirstTime";
    public static final String USER_ID = "user_id";

    public static final String SHOW_RULES = "g_rules_all";
    public static final String PICK_BET_AMOUNT = "pick_bet_amount";
    /**
     * Backing key for setIsTeenPatti and getIsTeenPatti.
     */
    public final static String ACCOUNT_SID = "account_sid";

    public SharedPreferenceManager(Context mContext) {
        this.mContext = mContext;

        // Mode 0 is Context.MODE_PRIVATE, so only this app's uid can read the file; reassigning
        // the statics means later static calls use the file handle of the most recent instance.
        mPref = mContext.getSharedPreferences(PREF_NAME, 0);
        mEditor = mPref.edit();
    }

    /**
     * This method defines the KEY & VALUE of the SharedPreference
     */
    public void setValue(String key, String value) {
        mEditor.putString(key, value);
        // commit() blocks until the write finishes and returns a success flag, which is not read
        // here, so a failed write returns normally.
        mEditor.commit();
    }

    public void setValue(String key, int value) {
        mEditor.putInt(key, value);
        mEditor.commit();
    }

    public void setValue(String key, double value) {
        // SharedPreferences has no double type, so the value is stored as text: 2.5 is saved as
        // "2.5" and must be read with getValue and parsed; getIntValue or getLongValue on that key
        // throws ClassCastException.
        setValue(key, Double.toString(value));
    }

    public void setValue(String key, long value) {
        mEditor.putLong(key, value);
        mEditor.commit();
    }


    /**
     * This method fetches the SharedPreference
     */
    @SuppressLint("ApplySharedPref")
    public String getValue(String key, String defaultValue) {
        // Returns defaultValue only when the key is absent; if the key holds a non-String, for
        // example one written by setValue(key, int), SharedPreferences throws ClassCastException
        // instead.
        return mPref.getString(key, defaultValue);
    }

    /**
     * Each typed getter must match the type of the setter used for the key, for the same
     * ClassCastException reason as getValue.
     */
    public int getIntValue(String key, int defaultValue) {
        return mPref.getInt(key, defaultValue);
    }
    public long getLongValue(String key, long defaultValue) {
        return mPref.getLong(key, defaultValue);
    }

    public boolean getBooleanValue(String key, boolean defValue) {
        return mPref.getBoolean(key, defValue);
    }

    public void setBooleanValue(String key, boolean value) {
        mEditor.putBoolean(key, value);
        mEditor.commit();
    }

    /**
     * Clears up the SharedPreference
     */

    public boolean clear() {
        try {
            // Removes every key in the file, including the token and the first-launch flag, so
            // isFirstTimeLaunch reports true again afterwards; the method returns true unless
            // clear or commit threw, even when commit itself reports failure.
            mEditor.clear().commit();
            return true;
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return false;
    }

    public void removeValue(String key) {
        // The null check makes removal a no-op when no instance has been constructed yet, where
        // the other setters would throw.
        if (mEditor != null) {
            mEditor.remove(key).commit();
        }
    }

    public void setFirstTimeLaunch(boolean isFirstTime) {
        mEditor.putBoolean(IS_FIRST_TIME, isFirstTime);
        mEditor.commit();
    }
    public boolean isFirstTimeLaunch() {
        // Defaults to true, so a fresh install, or the state after clear(), counts as a first
        // launch until false is stored.
        return mPref.getBoolean(IS_FIRST_TIME, true);
    }

    /**
     * Writes ten session fields with a single commit, so they are stored together; every value is
     * stored as a String.
     */
    public static void saveUserDetsails(LoginModelData dataInfo) {
        mEditor.putString(USERNAME, dataInfo.getUsername());
        mEditor.putString(USERID, dataInfo.getUserId());
        mEditor.putString(TOKEN, dataInfo.getToken());
        // Concatenating with "" stores the flag's text form, for example 1 becomes "1", which
        // getIsPasswordUpdated returns (or "0" when absent).
        mEditor.putString(IS_PASSWORD_CHANGED, "" + dataInfo.getIs_password_updated());
        mEditor.putString(USER_ROLE_KEY, dataInfo.getRole() != null ? dataInfo.getRole() : "");
        // A missing banner object or URL is stored as "0", the same value getBannerLogin returns
        // when nothing was saved, so callers can test for "0" in both cases.
        mEditor.putString(IS_LOGIN_BANNER, (dataInfo.getBanner() == null || dataInfo.getBanner().getUrl() == null) ? "0" : dataInfo.getBanner().getUrl());
        mEditor.putString(USER_OP_ID, dataInfo.getOperatorId());
        mEditor.putString(USER_OP_NAME, dataInfo.getOperator_name());
        mEditor.putString(APP_LOGO, dataInfo.getLogo());
        mEditor.putString(APP_THEME_ID, dataInfo.getTheme_id());
        mEditor.commit();
    }

    public static String getUserId(){
        // Reads the "user_id" key, which differs from the "userid" key that saveUserDetsails
        // writes and getUserID reads, so the two getters can return different values.
        return mPref.getString(USER_ID,"");
    }

    public static String getUsername() {
        return mPref.getString(USERNAME,"");
    }
    public static String getUserID() {
        return mPref.getString(USERID,"");
    }
    public static String getUSER_OP_ID() {
        return mPref.getString(USER_OP_ID,"");
    }
    public static String getUSER_OP_NAME() {
        return mPref.getString(USER_OP_NAME,"");
    }
    public static String getAPP_LOGO() {
        return mPref.getString(APP_LOGO,"");
    }

    public static String getAPP_THEME_ID() {
        return mPref.getString(APP_THEME_ID,"");
    }
    public static String getBannerLogin() {
        return mPref.getString(IS_LOGIN_BANNER,"0");
    }

    public static String getToken() {
        return mPref.getString(TOKEN,"");
    }

    public static int getShowRules() {
        // Stored as an int position; 0 when never set.
        return mPref.getInt(SHOW_RULES, 0);
    }

    public static void setShowRules(int pos) {
        mEditor.putInt(SHOW_RULES, pos);
        mEditor.commit();
    }

    public static void setMyBetAmount(String strBets) {
        mEditor.putString(PICK_BET_AMOUNT, strBets);
        mEditor.commit();
    }
    public static String getMyBetAmount() {
        // Falls back to the literal "default" instead of an empty string, a sentinel that callers
        // can compare against.
        return mPref.getString(PICK_BET_AMOUNT, "default");
    }

    public static void setEventSlug(String event_slug) {
        mEditor.putString(EVENT_SLUG_KEY, event_slug);
        mEditor.commit();
    }

    public static void setEventName(String event_slug) {
        mEditor.putString(EVENT_NAME_KEY, event_slug);
        mEditor.commit();
    }

    public static String getEventSlug() {
        return mPref.getString(EVENT_SLUG_KEY,"");
    }

    public static String getEventName() {
        return mPref.getString(EVENT_NAME_KEY,"");
    }

    public static String getIsPasswordUpdated() {
        return mPref.getString(IS_PASSWORD_CHANGED,"0");
    }

    public static void setJoined(String data) {
        mEditor.putString(STAY_JOINED_kEY, data);
        mEditor.commit();
    }

    public static String getJoined() {
        return mPref.getString(STAY_JOINED_kEY,"");
    }

    /**
     * The overload with no arguments reads the flag (false when unset); the boolean overload below
     * writes it.
     */
    public static boolean isfaceRegistered() {
        return mPref.getBoolean(IS_FACE_KEY,false);
    }

    public static void isfaceRegistered(boolean isface) {
        mEditor.putBoolean(IS_FACE_KEY,isface);
        mEditor.commit();
    }
    public static void setFaceData(String data) {
        mEditor.putString(FACE_DATA, data);
        mEditor.commit();
    }

    public static String getFaceData() {
        return mPref.getString(FACE_DATA,"");
    }

    public static String getRole() {
        return mPref.getString(USER_ROLE_KEY,"");
    }

    public static void setSportsSelected(String event_slug) {
        mEditor.putString(SPORTS_SELECTED_KEY, event_slug);
        mEditor.commit();
    }

    public static String getSportsSelected() {
        return mPref.getString(SPORTS_SELECTED_KEY,"");
    }

    public static void setBetDelay(String timeMil) {
        mEditor.putString(BET_DELAY_KEY, timeMil);
        mEditor.commit();
    }
    public static String getBetDelay() {
        // Delays are kept as strings and must be parsed by callers; "5" is returned when nothing
        // is stored.
        return mPref.getString(BET_DELAY_KEY, "5");
    }

    public static void setBetDelaySec(String timeMil) {
        mEditor.putString(BET_DELAY_SEC_KEY, timeMil);
        mEditor.commit();
    }
    public static String getBetDelaySecond() {
        // Falls back to "5000", independent of the value under BET_DELAY_KEY.
        return mPref.getString(BET_DELAY_SEC_KEY, "5000");
    }

    public static void setOnClickBet(boolean isClick) {
        mEditor.putBoolean(ON_CLICK_BET_KEY, isClick);
        mEditor.commit();
    }
    public static boolean getOnClickBet() {
        // Defaults to false; the amount paired with it defaults to the string "1000".
        return mPref.getBoolean(ON_CLICK_BET_KEY, false);
    }
    public static void setOnClickBetAmount(String oneAmount) {
        mEditor.putString(ON_CLICK_BET_AMOUNT_KEY, oneAmount);
        mEditor.commit();
    }
    public static String getOnClickBetAmount() {
        return mPref.getString(ON_CLICK_BET_AMOUNT_KEY, "1000");
    }

    public static void setDetailTab(String tabStr) {
        mEditor.putString(DETAIL_TAB_SELECTED_API, tabStr);
        mEditor.commit();
    }

    public static String getDetailTab() {
        // Defaults to "live" when no detail tab has been saved.
        return mPref.getString(DETAIL_TAB_SELECTED_API,"live");
    }

    public static void setInplayTab(String tabStr) {
        mEditor.putString(INPLAY_TAB_SELECTED, tabStr);
        mEditor.commit();
    }

    public static String getInplayTab() {
        // Defaults to "inplay" when no tab has been saved.
        return mPref.getString(INPLAY_TAB_SELECTED,"inplay");
    }

    public static void setEventIdDetail(String tabStr) {
        mEditor.putString(DETAIL_EVENTID, tabStr);
        mEditor.commit();
    }

    public static String getEventIdDetail() {
        return mPref.getString(DETAIL_EVENTID,"");
    }

    public static void setMarketIdDetail(String tabStr) {
        mEditor.putString(DETAIL_MARKETID, tabStr);
        mEditor.commit();
    }

    public static String getMarketIdDetail() {
        return mPref.getString(DETAIL_MARKETID,"");
    }

    public static void setIsTeenPatti(String tabStr) {
        // Stores under ACCOUNT_SID, so getIsTeenPatti returns exactly the string passed here, or
        // "" when nothing was stored.
        mEditor.putString(ACCOUNT_SID, tabStr);
        mEditor.commit();
    }

    /**
     * get key to open teenpatti
     * @return key
     */
    public static String getIsTeenPatti() {
        return mPref.getString(ACCOUNT_SID,"");
    }



    /**
     * The jackpot event, game and market ids use three independent keys, and each defaults to "".
     */
    public static void setEventIdJackpot(String tabStr) {
        mEditor.putString(EVENT_ID_JACKPOT_D, tabStr);
        mEditor.commit();
    }

    public static void setGameIdJackpot(String tabStr) {
        mEditor.putString(GAME_ID_JACKPOT_D, tabStr);
        mEditor.commit();
    }

    public static String getEventIdJackpot() {
        return mPref.getString(EVENT_ID_JACKPOT_D,"");
    }

    public static String getGameIdJackpot() {
        return mPref.getString(GAME_ID_JACKPOT_D,"");
    }
    
    public static void setMarketIdJackpot(String tabStr) {
        mEditor.putString(MARKET_ID_JACKPOT_D, tabStr);
        mEditor.commit();
    }

    public static String getMarketIdJackpot() {
        return mPref.getString(MARKET_ID_JACKPOT_D,"");
    }

    public static void setSportsID(String tabStr) {
        mEditor.putString(SPORTS_ID, tabStr);
        mEditor.commit();
    }

    public static String getSportsID() {
        return mPref.getString(SPORTS_ID,"");
    }

    public static void setmType(String tabStr) {
        mEditor.putString(PL_MTYPE, tabStr);
        mEditor.commit();
    }

    public static String getmType() {
        return mPref.getString(PL_MTYPE,"");
    }


    /**
     * The PR event and game ids are separate keys from the detail and jackpot ids, so setting one
     * does not affect the others.
     */
    public static void setPREventId(String tabStr) {
        mEditor.putString(PR_EVENT_ID_KEY, tabStr);
        mEditor.commit();
    }

    public static String getPREventId() {
        return mPref.getString(PR_EVENT_ID_KEY,"");
    }
    public static void setPRGametId(String tabStr) {
        mEditor.putString(PR_GAME_ID_KEY, tabStr);
        mEditor.commit();
    }

    public static String getPRGametId() {
        return mPref.getString(PR_GAME_ID_KEY,"");
    }

    /**
     * Uses its own key, so it does not overwrite the id read by getMarketIdDetail.
     */
    public static void setMarketIdDetailHR(String tabStr) {
        mEditor.putString(DETAIL_HORSE_MARKETID, tabStr);
        mEditor.commit();
    }

    public static String getMarketIdDetailHR() {
        return mPref.getString(DETAIL_HORSE_MARKETID,"");
    }
}
