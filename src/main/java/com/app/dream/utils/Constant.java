/*
 * Holds app-wide mutable state as public static fields: service base addresses, polling intervals,
 * per-market refresh flags, bet-slip selections and cached lists of events, games and stakes. No
 * field is final and none is guarded by a lock, so any class can read or reassign them, and
 * whatever one screen writes is what the next reader sees. The lists are created empty when the
 * class loads and are shared instances, so code that clears or refills one changes it for every
 * holder of that reference.
 */
package com.app.dream.utils;

import com.app.dream.helper.StakeDBModel;
import com.app.dream.ui.event_list.casino_model.CasinoListModelData;
import com.app.dream.ui.home.sports_list.event_models.EventItemList;
import com.app.dream.ui.home.sports_list.sports_tabs.SportTabModel;
import com.app.dream.ui.inplay.inplay_model.InplayItem;
import com.app.dream.ui.rules_all.model.DataItem;

import java.util.ArrayList;
import java.util.List;

public class Constant {

    public static String BASE_URL = "https://clientapilive.betsite.example/api/";

   public static String BASE_URL_OODS = "https://odds8443live.betsite.example/app/";

    public static String ORIGIN_ALL_COM = "https://betsite.example/";
    public static String LIVE_GAME1_URL = "https://api.betsite.example/teenpatti/?token=";
    public static String LIVEGAME2_URL = "https://faas.sports999.in/#/fs?token=";
    /** Base of the live game 1 page: base / token / operator id / game id. */
    public static String LIVE_GAME1_BASE_URL = "https://aura.fawk.app/";
    public static String BASE_URL_TV = "https://api2.dbm9.com/api/";

    public static String BASE_URL_IP = "https://api.ipify.org";

    public static String SOCKET_URL = "https://stream-host.example";

    /**
     * Unlike ORIGIN_ALL_COM, this value has no trailing slash, so the two are not interchangeable
     * where a path is appended to them.
     */
    public static String ORIGIN_ODDS_COM = "https://betsite.example";

    public static String EMAIL_PATTERN = "[a-zA-Z0-9._-]+@[a-z]+\\.+[a-z]+";

    public static String MATCH_TYPE_SELECTED = "";


    public static boolean SHOW_PROGRESS = true;

    public static boolean SHOW_SESSION_ALERT = true;
    public static String M_JACKPOT_SLUGE = "";

    public static String IS_FANCY_OR_KHADO = "";
    /**
     * Every NOTIFY_ flag starts false; nothing in this class resets them, so each stays as the
     * last writer left it.
     */
    public static boolean NOTIFY_MO = false;
    public static boolean NOTIFY_SO = false;
    public static boolean NOTIFY_COMM = false;

    public static boolean NOTIFY_TDM = false;

    public static boolean NOTIFY_MS = false;
    public static boolean NOTIFY_LM = false;
    public static boolean NOTIFY_METER = false;

    public static boolean NOTIFY_F3 = false;
    public static boolean NOTIFY_OE = false;
    public static boolean NOTIFY_WIN = false;
    public static boolean NOTIFY_MSMO_MULTI = false;

    public static boolean NOTIFY_MARKET = false;
    public static boolean NOTIFY_MARKET_TENNIS = false;
    public static boolean NOTIFY_MARKET_FOOTBALL = false;
    public static boolean NOTIFY_VC = false;
    public static boolean NOTIFY_GOAL_MULTI = false;
    public static boolean NOTIFY_PR = false;

    public static boolean NOTIFY_BM2 = false;

    public static boolean NOTIFY_LIVE_BETS = false;

    public static boolean NOTIFY_FANCY_TWO = false;

    /**
     * Holds 444, a status outside those HTTP defines, so a comparison against it matches only when
     * the server sends that exact number.
     */
    public static  int AUTH_ERROR_CODE=444;

    public static String IS_TEENPATTI = "";

    /**
     * Amounts and sizes are kept as strings starting at "0", so callers parse them before doing
     * arithmetic.
     */
    public static String PL_SIZE_MSMO = "0";
    public static String AMOUNT_SIZE_MSMO = "0";
    public static int CURRENT_POSITION_MSMO = 0;
    public static boolean ISBACKSELECT_MSMO = false;

    // mo bet data
    public static String PL_SIZE_MO = "0";
    public static String AMOUNT_SIZE_MO = "0";
    public static int CURRENT_POSITION_MO = 0;
    public static boolean ISBACKSELECT_MO = false;


    public static boolean ISBACKSELECT_F2 = false;
    public static boolean ISBACKSELECT_F1 = false;

    public static String MY_EVENT_NAME = "";
    public  static String OTHER_SELECTED_T = "";

    public static boolean SHOW_PROGRESS_INPLAY = true;

    public static boolean IN_PLAY_MAIN_NOTIFY = false;

    public static boolean TODAY_MAIN_NOTIFY= false;
    public static boolean TOMORROW_MAIN_NOTIFY = false;

    public static String MY_MARKET_EVENT_ID = "";
    /**
     * -1 lies outside every list index, so it cannot be mistaken for a real row; DETAIL_POSITION
     * starts the same way.
     */
    public static int MY_MARKET_POSITION = -1;
    public static String MY_MARKET_M_ID = "";


    public static int DETAIL_POSITION = -1;
    public static String DETAIL_M_ID = "";

    public  static String GHODA_OR_JACKPOT_BET = "";

    public static String ELECTION_MARKET_ID="";

    public static int ODD_INTERVAL = 500;
    /**
     * The 2-second note shows these intervals are in milliseconds, which makes ODD_INTERVAL half a
     * second.
     */
    public static int DETAIL_DATA_INTERVAL = 2000; //2 sec
    /**
     * Holds 50000, which is 50 seconds at the same millisecond scale.
     */
    public static int INTERVAL_TEN_SEC=50000;


    public static boolean IS_RATE_SELECTED = false;
    public static boolean IS_AMOUNT_SELECTED = false;

    public static String DETAIL_SCREEN_MARKET_ID = "";

    public static List<DataItem> RulesListData = new ArrayList<>();

    /////SPORTS LIST//////////

    public static List<EventItemList> mCricketList = new ArrayList<>();
    public static List<EventItemList> mFootballList = new ArrayList<>();
    public static List<EventItemList> mTennis = new ArrayList<>();
    public static List<EventItemList> mJAckpotList = new ArrayList<>();
    public static List<EventItemList> mHorseRacingList = new ArrayList<>();
    public static List<EventItemList> mElectionList = new ArrayList<>();
    public static List<EventItemList> mCricCasinoListModel = new ArrayList<>();
    public static List<EventItemList> mBinaryList = new ArrayList<>();
    public static List<EventItemList> mVolleyBallList = new ArrayList<>();
    public static List<EventItemList> mBasketBallList = new ArrayList<>();
    public static List<EventItemList> mDartList = new ArrayList<>();
    public static List<EventItemList> mTableTennisList = new ArrayList<>();
    public static List<EventItemList> mBadmintonList = new ArrayList<>();
    public static List<EventItemList> mKabaddiList = new ArrayList<>();
    public static List<EventItemList> mBoxingList = new ArrayList<>();

    /**
     * A separate list instance from mListStack, so filling one leaves the other unchanged.
     */
    public static List<StakeDBModel>mBetStakeList = new ArrayList<>();

    public static List<StakeDBModel>mListStack= new ArrayList<>();
    public static String HASH_SEC_KEY = "YOUR_HASH_SECRET_KEY";

    public static boolean SHOW_JACKPOT_BANNER =false;

    public static int COMMENTARY_SCROLL_TIME = 110;

    public static boolean CASINO_FIRT =true;

    /**
     * 20 * 60 * 1000 = 1,200,000 milliseconds, that is 20 minutes; the product is computed as an
     * int, which it fits, before widening to long.
     */
    public static long DISCONNECT_TIMEOUT= 20 * 60 * 1000;
    public static boolean CONTINUE_API = true;
    public static boolean LIVE_GAME_CONTINUE_API = false;

    public static String REQUEST_TOKEN = "";
    public static String SPORTS_EVENT_TYPE = "";

    public static String SPORTS_EVENT_ICON = "";
    public static String CASINO_ID = "";
    public static String CASINO_PROD_ID = "";
    public static String DETAIL_TV_IP = "";


    public static String LIVE_GAME2_OPID = "";
    public static String LIVE_GAME_OPID = "";

    public static String RULES_LIVE_CASINO_1_D = "";

    public static String RULES_LIVE_GAME_D= "";

    //////////FOR STATIC LIST ITEM//////////////

    public static boolean MARKET_SHIMMER = true;
    /**
     * Four entries, the last an empty string, so code that shows or indexes the whole array gets a
     * blank fourth item.
     */
    public static String[] FILTER_ITEM_LIST = {"Today","Last 7 Days","Last 30 Days",""};
    public static List<SportTabModel> SPORTS_TAB_LIST = new ArrayList<>();
    public static List<SportTabModel> INDIAN_GAMES_LIST = new ArrayList<>();

    public static List<InplayItem> INPLAY_EVENT_LIST = new ArrayList<>();
    public static List<CasinoListModelData> VIRTUAL_GAMES_LIST = new ArrayList<>();
    public static List<CasinoListModelData> LIVE_CASINO_1_LIST = new ArrayList<>();
    public static List<CasinoListModelData> LIVE_CASINO_2_LIST = new ArrayList<>();
    public static List<CasinoListModelData> SLOT_GAMES_LIST = new ArrayList<>();
    public static List<SportTabModel> OTHER_GAMES_LIST = new ArrayList<>();


    /**
     * Starts as the string "0", like the other amount fields.
     */
    public static String CASHOUT_AMOUNT = "0";


    public static List<EventItemList>mALLCricketList =new ArrayList<>();


    public static boolean IS_SEARCH_SHOWING = false;

}
