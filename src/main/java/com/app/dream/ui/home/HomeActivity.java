/*
 * onCreate inflates the layout, binds the app bar, injects and attaches the presenter, then init
 * wires the drawer and bottom navigation clicks and creates or restores the four tab fragments.
 * Tab changes go through showFragment, which swaps the activeFragment field, and onBackPressed
 * steps back through drawer, tab and exit. Presenter answers come back through
 * responseBalanceComm, which updates the header, the home fragment's commentary, the stored rules
 * texts and several global Constant values. responseIp fills Constant.DETAIL_TV_IP. Continuous
 * balance requests are started through callBalanceAPIHomeContinuous and cleared in onDestroy.
 */
package com.app.dream.ui.home;

import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.Window;
import android.widget.Toast;

import androidx.core.view.GravityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.app.dream.R;
import com.app.dream.app.MyApplication;
import com.app.dream.base.BaseActivity;
import com.app.dream.custom.SpinnerDialog;
import com.app.dream.databinding.ActivityHomeBinding;
import com.app.dream.databinding.AppBarHomeBinding;
import com.app.dream.databinding.RulesForLivegameDialogBinding;
import com.app.dream.ui.account_statement.AccountStatementActivity;
import com.app.dream.ui.bet_history.BetHistoryActivity;
import com.app.dream.ui.bet_stake.BetStakeActivity;
import com.app.dream.ui.casino_bet_history.CasinoBetHistoryActivity;
import com.app.dream.ui.change_password.ChangePasswordMainActivity;
import com.app.dream.ui.change_password.cp_two.ChangePasswordActivity;
import com.app.dream.ui.home.dashboard_model.balance_comm.Data;
import com.app.dream.ui.home.sports_list.MainHomeFragment;
import com.app.dream.ui.home.sports_list.sports_tabs.sub_game.FullscreenWebViewActivity;
import com.app.dream.ui.inplay.MainInPlayFragment;
import com.app.dream.ui.inplay_details.DetailActivity;
import com.app.dream.ui.inplay_details.horse_racing.HorseRacingDetailActivity;
import com.app.dream.ui.live_bets.LiveBetsFragment;
import com.app.dream.ui.livegame3_bet_history.LiveGame3HistoryActivity;
import com.app.dream.ui.my_market.MyMarketFragment;
import com.app.dream.ui.my_profile.MyProfileActivity;
import com.app.dream.ui.profit_loss.sport_pl.SportsPLActivity;
import com.app.dream.ui.result.ResultActivity;
import com.app.dream.ui.rules_all.RulesAllActivity;
import com.app.dream.ui.teenpatti_bets.TeenpattiBetHistoryActivity;
import com.app.dream.ui.transactional_report.TransactionalRActivity;
import com.app.dream.utility.AppUtils;
import com.app.dream.utility.SharedPreferenceManager;
import com.app.dream.utils.Constant;

import javax.inject.Inject;

/**
 * Home screen: shows balance and exposure, hosts the four home fragments under the bottom
 * navigation and opens the account screens from the drawer.
 */
public class HomeActivity extends BaseActivity implements HomeActivityMvp.View, View.OnClickListener {

    /**
     * setFragments finds restored fragments by these tags after a recreate; a tag changed here no
     * longer matches fragments saved under the old one.
     */
    private static final String TAG_HOME = "home";
    private static final String TAG_IN_PLAY = "in_play";
    private static final String TAG_MY_MARKET = "my_market";
    private static final String TAG_LIVE_BETS = "live_bets";

    @Inject
    HomeActivityMvp.Presenter presenter;

    ActivityHomeBinding binding;
    AppBarHomeBinding appBarBinding;
    private Dialog progressDialog;

    /**
     * Each field keeps its instance for the activity's life, and showFragment and getNavId compare
     * the fields by reference.
     */
    Fragment mainHomeFragment, mainInPlayFragment, myMarketFragment, liveBetsFragment;

    /**
     * The fragment on show. The home fragments compare themselves with it and load only while
     * they are the active one; all four stay added and are shown or hidden.
     */
    public Fragment activeFragment;

    // Rules texts of the last balance answer, shown before a live game or live casino opens.
    String strRulesLiveGame = "";
    String strRulesLiveCasino1 = "";
    String strRulesLiveCasino2 = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityHomeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The app bar is an included layout, so its binding is bound to the homeMainView found in
        // the root.
        appBarBinding = AppBarHomeBinding.bind(binding.getRoot().findViewById(R.id.homeMainView));
        ((MyApplication) getApplication()).getComponent().inject(this);
        setTitleBar(this, R.color.status_bar_color);
        setContextBase(this);
        presenter.attachView(this);
        init(savedInstanceState);
    }

    private void init(Bundle savedInstanceState) {
        Constant.SHOW_SESSION_ALERT = true;
        // Created only for its constructor; the instance is dropped and the static
        // SharedPreferenceManager getters are used instead.
        new SharedPreferenceManager(this);
        progressDialog = new SpinnerDialog(this);

        appBarBinding.llMenu.setOnClickListener(this);
        binding.llLogout.setOnClickListener(this);
        binding.ivDrawerLogo.setOnClickListener(this);
        binding.rlAccountStatement.setOnClickListener(this);
        binding.rlBetHistory.setOnClickListener(this);
        binding.rlBetStake.setOnClickListener(this);
        binding.rlCasinoBetHstory.setOnClickListener(this);
        binding.rlChangePassword.setOnClickListener(this);
        binding.rlChangePassTwo.setOnClickListener(this);
        binding.rlLiveGame3BetHstory.setOnClickListener(this);
        binding.rlProfitLoss.setOnClickListener(this);
        binding.rlResults.setOnClickListener(this);
        binding.rlRules.setOnClickListener(this);
        binding.rlTeenpattiBets.setOnClickListener(this);
        binding.rlTransactionR.setOnClickListener(this);

        // setFragments runs first so that setBottomNavigation selects the item of the restored
        // active tab; with activeFragment still null, getNavId would fall back to home.
        setFragments(savedInstanceState);
        setBottomNavigation();

        // The IP is requested only while Constant.DETAIL_TV_IP is blank, so a stored value is
        // reused by later home screens and a blank one makes them ask again.
        if (Constant.DETAIL_TV_IP.trim().isEmpty()) {
            presenter.getIp();
        }
    }

    /**
     * Adds the four fragments once, all but home hidden. After a recreate the fragment manager has
     * restored them, so they are looked up by tag and the visible one becomes active again.
     */
    private void setFragments(Bundle savedInstanceState) {
        FragmentManager fm = getSupportFragmentManager();
        // Restores only when the home tag is found; a saved state without it falls through and
        // adds new fragments.
        if (savedInstanceState != null && fm.findFragmentByTag(TAG_HOME) != null) {
            mainHomeFragment = fm.findFragmentByTag(TAG_HOME);
            mainInPlayFragment = fm.findFragmentByTag(TAG_IN_PLAY);
            myMarketFragment = fm.findFragmentByTag(TAG_MY_MARKET);
            liveBetsFragment = fm.findFragmentByTag(TAG_LIVE_BETS);
            activeFragment = mainHomeFragment;
            // The last one that is not hidden wins, and if all three are hidden, home stays
            // active. Example: in-play hidden, my market shown and live bets hidden make my market
            // active.
            for (Fragment fragment : new Fragment[]{mainInPlayFragment, myMarketFragment, liveBetsFragment}) {
                if (fragment != null && !fragment.isHidden()) {
                    activeFragment = fragment;
                }
            }
            return;
        }
        mainHomeFragment = new MainHomeFragment();
        mainInPlayFragment = new MainInPlayFragment();
        myMarketFragment = new MyMarketFragment();
        liveBetsFragment = new LiveBetsFragment();
        // Set before the commit: each fragment checks it in its first onResume.
        activeFragment = mainHomeFragment;
        // Home is added last and stays visible, while the others are hidden in the same
        // transaction, so only one tab shows from the first frame.
        fm.beginTransaction()
                .add(R.id.fragment_container, liveBetsFragment, TAG_LIVE_BETS).hide(liveBetsFragment)
                .add(R.id.fragment_container, myMarketFragment, TAG_MY_MARKET).hide(myMarketFragment)
                .add(R.id.fragment_container, mainInPlayFragment, TAG_IN_PLAY).hide(mainInPlayFragment)
                .add(R.id.fragment_container, mainHomeFragment, TAG_HOME)
                .commit();
    }

    private void setBottomNavigation() {
        // Runs before the listener is set, so selecting the restored item here does not call
        // showFragment.
        appBarBinding.incBottom.navigationBottom.setSelectedItemId(getNavId(activeFragment));
        appBarBinding.incBottom.navigationBottom.setOnItemSelectedListener(item -> {
            int id = item.getItemId();
            if (id == R.id.nav_home) {
                showFragment(mainHomeFragment);
            } else if (id == R.id.nav_in_play) {
                showFragment(mainInPlayFragment);
            } else if (id == R.id.nav_my_market) {
                showFragment(myMarketFragment);
            } else if (id == R.id.nav_live_bets) {
                showFragment(liveBetsFragment);
            }
            return true;
        });
    }

    /**
     * Compares by reference with the three non-home fields; any other value, null included, maps
     * to the home item.
     */
    private int getNavId(Fragment fragment) {
        if (fragment == mainInPlayFragment) return R.id.nav_in_play;
        if (fragment == myMarketFragment) return R.id.nav_my_market;
        if (fragment == liveBetsFragment) return R.id.nav_live_bets;
        return R.id.nav_home;
    }

    /**
     * Hides the active fragment and shows the given one; their onHiddenChanged stop and start
     * their loading.
     */
    private void showFragment(Fragment fragment) {
        // Reselecting the active tab, or a tab whose fragment is null, changes nothing.
        if (fragment == null || fragment == activeFragment) {
            return;
        }
        Fragment previous = activeFragment;
        // Updated before the commit, which runs later, so code that reads activeFragment sees the
        // new tab at once.
        activeFragment = fragment;
        getSupportFragmentManager().beginTransaction().hide(previous).show(fragment).commit();
    }

    //<editor-fold desc="Called by the home fragments and adapters">

    /**
     * One balance request, no polling.
     */
    public void getBalanceAPIHome() {
        if (AppUtils.isConnectedToInternet(this)) {
            // Offline, nothing is sent and the header keeps its last values.
            presenter.getBalanceCommData(SharedPreferenceManager.getToken(), false);
        }
    }

    /**
     * Starts polling the balance while a live game is open. The presenter keeps polling until
     * Constant.LIVE_GAME_CONTINUE_API or Constant.CONTINUE_API turns false; a running poll is
     * cleared first so that only one runs.
     */
    public void callBalanceAPIHomeContinuous() {
        // The flag is set even when offline, though no request is sent then.
        Constant.LIVE_GAME_CONTINUE_API = true;
        presenter.clearHandlerCalls();
        if (AppUtils.isConnectedToInternet(this)) {
            presenter.getBalanceCommData(SharedPreferenceManager.getToken(), true);
        }
    }

    /**
     * Shown as sent, with no formatting.
     */
    public void setAmountData(String balance, String expose) {
        appBarBinding.tvHeaderAmounts.setText(balance);
        appBarBinding.tvExpose.setText(expose);
    }

    /**
     * The adapters store the event slug and id before calling this.
     */
    public void callDetailScreen() {
        // The intent carries no extras.
        Intent itn = new Intent(this, DetailActivity.class);
        startActivity(itn);
        overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
    }

    /**
     * Horse racing detail; the adapter stores the market id as well.
     */
    public void callDetailScreenHR() {
        Intent itn = new Intent(this, HorseRacingDetailActivity.class);
        startActivity(itn);
        overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
    }

    /**
     * Shows the rules before a live game or live casino opens. strGameType "livecasino" starts
     * itn; "livegame1" and "livegame2" open their game URL with the user's token and "livegame3"
     * opens gameUrl. typeLiveCasino ("lc1" or "lc2") picks the live casino rules. Once the user
     * has ticked the box the rules are not shown again.
     */
    public void rulesForLiveGames(final Intent itn, final String strGameType, final String gameUrl, final String typeLiveCasino) {
        // Only the stored value 1 skips the dialog; any other value shows the rules.
        if (SharedPreferenceManager.getShowRules() == 1) {
            openLiveGame(itn, strGameType, gameUrl);
            return;
        }
        final Dialog dialog = new Dialog(this, R.style.D1NoTitleDim);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Cancelable, so back dismisses the dialog like Disagree and opens nothing.
        dialog.setCancelable(true);
        final RulesForLivegameDialogBinding dialogBinding = RulesForLivegameDialogBinding.inflate(getLayoutInflater());
        dialog.setContentView(dialogBinding.getRoot());

        // Live game rules are the default; only livecasino with lc1 or lc2 picks another text.
        // Example: "livecasino" with "lc3" keeps strRulesLiveGame.
        String strRules = strRulesLiveGame;
        if (strGameType.equalsIgnoreCase("livecasino")) {
            if ("lc1".equalsIgnoreCase(typeLiveCasino)) {
                strRules = strRulesLiveCasino1;
            } else if ("lc2".equalsIgnoreCase(typeLiveCasino)) {
                strRules = strRulesLiveCasino2;
            }
        }
        // The stored texts are copied from the last balance answer without null checks, so a
        // missing rule becomes an empty text here.
        if (strRules == null) {
            strRules = "";
        }
        // The two-argument fromHtml exists from API 24; older devices use the one-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            dialogBinding.tvDetails.setText(Html.fromHtml(strRules, Html.FROM_HTML_MODE_COMPACT));
        } else {
            dialogBinding.tvDetails.setText(Html.fromHtml(strRules));
        }
        dialogBinding.tvAgree.setOnClickListener(v -> {
            // Only a ticked box is remembered; agreeing without it still opens the game but shows
            // the rules again next time.
            if (dialogBinding.cbRules.isChecked()) {
                SharedPreferenceManager.setShowRules(1);
            }
            dialog.dismiss();
            openLiveGame(itn, strGameType, gameUrl);
        });
        // Disagree only dismisses; no game opens.
        dialogBinding.tvDisagree.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    private void openLiveGame(Intent itn, String strGameType, String gameUrl) {
        String strUrl = null;
        // livecasino only starts the caller's Intent and ignores gameUrl; a null itn opens
        // nothing.
        if (strGameType.equalsIgnoreCase("livecasino")) {
            if (itn != null) {
                startActivity(itn);
                overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
            }
            return;
        } else if (strGameType.equalsIgnoreCase("livegame1")) {
            // Live games 1 and 2 build their URL from a base constant plus the current token; live
            // game 3 uses the URL it was given.
            strUrl = Constant.LIVE_GAME1_URL + SharedPreferenceManager.getToken();
        } else if (strGameType.equalsIgnoreCase("livegame2")) {
            strUrl = Constant.LIVEGAME2_URL + SharedPreferenceManager.getToken();
        } else if (strGameType.equalsIgnoreCase("livegame3")) {
            strUrl = gameUrl;
        }
        // An unknown game type, or a null or empty URL, opens nothing and shows no message.
        if (strUrl != null && !strUrl.isEmpty()) {
            Intent intent = new Intent(this, FullscreenWebViewActivity.class);
            intent.putExtra("url", strUrl);
            intent.putExtra("isEzugi", false);
            startActivity(intent);
        }
    }
    //</editor-fold>

    //<editor-fold desc="Click Events">
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.llMenu) {
            binding.drawerLayout.openDrawer(GravityCompat.START);
            return;
        }
        // Every item other than the menu button closes the drawer first and then acts.
        binding.drawerLayout.closeDrawer(GravityCompat.START);
        if (id == R.id.llLogout) {
            // The second text is the action key passed to AppUtils.allAlertDialog; onBackPressed
            // passes "exit" the same way.
            AppUtils.allAlertDialog(this, "Are you sure you want to logout?", "logout");
        } else if (id == R.id.ivDrawerLogo) {
            openScreen(MyProfileActivity.class);
        } else if (id == R.id.rlAccountStatement) {
            openScreen(AccountStatementActivity.class);
        } else if (id == R.id.rlBetHistory) {
            openScreen(BetHistoryActivity.class);
        } else if (id == R.id.rlBetStake) {
            openScreen(BetStakeActivity.class);
        } else if (id == R.id.rlCasinoBetHstory) {
            openScreen(CasinoBetHistoryActivity.class);
        } else if (id == R.id.rlChangePassword) {
            openScreen(ChangePasswordMainActivity.class);
        } else if (id == R.id.rlChangePassTwo) {
            openScreen(ChangePasswordActivity.class);
        } else if (id == R.id.rlLiveGame3BetHstory) {
            openScreen(LiveGame3HistoryActivity.class);
        } else if (id == R.id.rlProfitLoss) {
            openScreen(SportsPLActivity.class);
        } else if (id == R.id.rlResults) {
            openScreen(ResultActivity.class);
        } else if (id == R.id.rlRules) {
            openScreen(RulesAllActivity.class);
        } else if (id == R.id.rlTeenpattiBets) {
            openScreen(TeenpattiBetHistoryActivity.class);
        } else if (id == R.id.rlTransactionR) {
            openScreen(TransactionalRActivity.class);
        }
    }

    /**
     * Every drawer screen opens the same way, with no extras and the right-to-left slide.
     */
    private void openScreen(Class<?> screen) {
        startActivity(new Intent(this, screen));
        overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
    }
    //</editor-fold>

    //<editor-fold desc="fucntion Response and CallBacks">
    @Override
    public void responseBalanceComm(Data data) {
        // A null answer changes nothing on the screen or in Constant.
        if (data == null) {
            return;
        }
        if (data.getBalance() != null) {
            // The header and the inactivity timeout change only when the balance block is present.
            setAmountData(data.getBalance().getBalance(), data.getBalance().getExpose());
            Constant.DISCONNECT_TIMEOUT = data.getUserInactiveTime();
        }
        // getView is null until the home fragment's view exists, so commentary that arrives
        // earlier is dropped.
        if (data.getGlobalCommentary() != null && mainHomeFragment.getView() != null) {
            ((MainHomeFragment) mainHomeFragment).setCommentary(data.getGlobalCommentary());
        }
        // Copied even when null; rulesForLiveGames turns null into an empty text.
        strRulesLiveGame = data.getCasino_rules();
        strRulesLiveCasino1 = data.getCasino_rules_dlr();
        strRulesLiveCasino2 = data.getCasino_rules_inr();
        // Read by the live game tabs of the home fragment.
        if (data.getTeenpatti_operatorId() != null) {
            Constant.LIVE_GAME_OPID = data.getTeenpatti_operatorId();
        }
        if (data.getTeenpatti2_operatorId() != null) {
            Constant.LIVE_GAME2_OPID = data.getTeenpatti2_operatorId();
        }
        // The Constant copies change only for non-null values, so they keep the last known text
        // while the fields above may become null.
        if (data.getCasino_rules_dlr() != null) {
            Constant.RULES_LIVE_CASINO_1_D = data.getCasino_rules_dlr();
        }
        if (data.getCasino_rules() != null) {
            Constant.RULES_LIVE_GAME_D = data.getCasino_rules();
        }
    }

    @Override
    public void responseIp(String ip) {
        // A null answer is stored as "", which keeps the value blank so that init asks again the
        // next time the screen is created.
        Constant.DETAIL_TV_IP = ip == null ? "" : ip;
    }

    @Override
    public void invalidToken() {
        AppUtils.inValidToken(this);
    }

    @Override
    public void showErrorMessage(String s) {
        Toast.makeText(this, s, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showProgress() {
        if (!progressDialog.isShowing()) progressDialog.show();
    }

    @Override
    public void hideProgress() {
        progressDialog.dismiss();
    }
    //</editor-fold>

    /**
     * Back closes the drawer, then returns to the home tab, then asks before leaving the app.
     */
    @Override
    public void onBackPressed() {
        if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            binding.drawerLayout.closeDrawer(GravityCompat.START);
        } else if (activeFragment != mainHomeFragment) {
            // Selecting home through the bottom bar runs its listener, which calls showFragment,
            // so the bar and the visible fragment stay in step.
            appBarBinding.incBottom.navigationBottom.setSelectedItemId(R.id.nav_home);
        } else {
            AppUtils.allAlertDialog(this, "Are you sure you want to exit?", "exit");
        }
    }

    @Override
    protected void onDestroy() {
        // Ends the balance polling; detachView does not.
        presenter.clearHandlerCalls();
        presenter.detachView();
        // Dismissed here so that a spinner still showing is closed before the activity goes.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        super.onDestroy();
    }
}
