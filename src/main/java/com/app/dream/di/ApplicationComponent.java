/*
 * Declares the single Dagger graph for the app. The module list supplies every binding, and each
 * inject overload lets one screen class receive its @Inject members from that graph. A screen must
 * call the overload for its own type before reading any injected field. Dagger then fills those
 * fields from the shared application, utility and API modules together with the screen-specific
 * modules. Because the component is @Singleton, bindings in that scope are created once per
 * component instance and shared by every activity and fragment injected through it.
 */
package com.app.dream.di;

import com.app.dream.service.ApiModuleForIP;
import com.app.dream.service.ApiModuleForName;
import com.app.dream.service.ApiModuleForNameOdds;
import com.app.dream.service.ApiModuleForNameTV;
import com.app.dream.service.ApiModuleForNameTwo;
import com.app.dream.ui.account_statement.AccountStatementActivity;
import com.app.dream.ui.account_statement.AccountStatementActivityModule;
import com.app.dream.ui.account_statement.bets_account.BestAccountActivityModule;
import com.app.dream.ui.account_statement.bets_account.BetsAccountActivity;
import com.app.dream.ui.bet_history.BetHistoryActivity;
import com.app.dream.ui.bet_history.BetHistoryActivityModule;
import com.app.dream.ui.bet_stake.BetStakeActivity;
import com.app.dream.ui.bet_stake.BetStakeActivityModule;
import com.app.dream.ui.casino_bet_history.CasinoBetHistoryActivity;
import com.app.dream.ui.casino_bet_history.CasinoBetHistoryActivityModule;
import com.app.dream.ui.change_password.ChangePasswordMainActivity;
import com.app.dream.ui.change_password.ChangePasswordMainActivityModule;
import com.app.dream.ui.change_password.cp_two.ChangePasswordActivity;
import com.app.dream.ui.change_password.cp_two.ChangePasswordActivityModule;
import com.app.dream.ui.event_list.EventListActivity;
import com.app.dream.ui.event_list.EventListActivityModule;
import com.app.dream.ui.event_list.casino_game.CasinoGameActivity;
import com.app.dream.ui.event_list.casino_game.CasinoGameActivityModule;
import com.app.dream.ui.event_list.casino_sub_game.CasinoSubGameActivity;
import com.app.dream.ui.event_list.casino_sub_game.CasinoSubGameActivityModule;
import com.app.dream.ui.home.HomeActivity;
import com.app.dream.ui.home.HomeActivityModule;
import com.app.dream.ui.home.sports_list.MainHomeFragment;
import com.app.dream.ui.home.sports_list.MainHomeFragmentModule;
import com.app.dream.ui.home.sports_list.sports_tabs.coman_tab.DynamicGameFragment;
import com.app.dream.ui.home.sports_list.sports_tabs.coman_tab.DynamicGameFragmentModule;
import com.app.dream.ui.home.sports_list.sports_tabs.exchange.ExchangeFragment;
import com.app.dream.ui.home.sports_list.sports_tabs.exchange.ExchangeFragmentModule;
import com.app.dream.ui.home.sports_list.sports_tabs.indian_games.IndianGamesFragment;
import com.app.dream.ui.home.sports_list.sports_tabs.indian_games.IndianGamesFragmentModule;
import com.app.dream.ui.home.sports_list.sports_tabs.jackpot.jackpot_dashboard.JackpotDashActivity;
import com.app.dream.ui.home.sports_list.sports_tabs.jackpot.jackpot_dashboard.JackpotDashActivityModule;
import com.app.dream.ui.home.sports_list.sports_tabs.jackpot.sub_event_jackpot.MultiJackpotActivity;
import com.app.dream.ui.home.sports_list.sports_tabs.jackpot.sub_event_jackpot.MultiJackpotActivityModule;
import com.app.dream.ui.home.sports_list.sports_tabs.live_casino_1.LiveCasino1Fragment;
import com.app.dream.ui.home.sports_list.sports_tabs.live_casino_1.LiveCasino1FragmentModule;
import com.app.dream.ui.home.sports_list.sports_tabs.live_casino_2.LiveCasino2Fragment;
import com.app.dream.ui.home.sports_list.sports_tabs.live_casino_2.LiveCasino2FragmentModule;
import com.app.dream.ui.home.sports_list.sports_tabs.other_game.OtherGameFragment;
import com.app.dream.ui.home.sports_list.sports_tabs.other_game.OtherGameFragmentModule;
import com.app.dream.ui.home.sports_list.sports_tabs.slot_games.SlotGameFragment;
import com.app.dream.ui.home.sports_list.sports_tabs.slot_games.SlotGameFragmentModule;
import com.app.dream.ui.home.sports_list.sports_tabs.sub_game.SubGameFragment;
import com.app.dream.ui.home.sports_list.sports_tabs.sub_game.SubGameFragmentModule;
import com.app.dream.ui.home.sports_list.sports_tabs.virtual_sports.VirtualSportsFragment;
import com.app.dream.ui.home.sports_list.sports_tabs.virtual_sports.VirtualSportsFragmentModule;
import com.app.dream.ui.inplay.MainInPlayFragment;
import com.app.dream.ui.inplay.MainInPlayModule;
import com.app.dream.ui.inplay_details.DetailActivity;
import com.app.dream.ui.inplay_details.DetailActivityModule;
import com.app.dream.ui.inplay_details.bigjackpot.BigJackpotDetailsActivity;
import com.app.dream.ui.inplay_details.bigjackpot.BigJackpotDetailsActivityModule;
import com.app.dream.ui.inplay_details.bigjackpot.fancy_jackpot.FancyJackpotDetailsActivity;
import com.app.dream.ui.inplay_details.bigjackpot.fancy_jackpot.FancyJackpotDetailsActivityModule;
import com.app.dream.ui.inplay_details.binary.BinaryDetailsActivity;
import com.app.dream.ui.inplay_details.binary.BinaryDetailsActivityModule;
import com.app.dream.ui.inplay_details.cric_casino.CricCasinoDetailsActivity;
import com.app.dream.ui.inplay_details.cric_casino.CricCasinoDetailsActivityModule;
import com.app.dream.ui.inplay_details.cricket_football_tenis.matka.MatkaDetailActivity;
import com.app.dream.ui.inplay_details.cricket_football_tenis.matka.MatkaDetailActivityModule;
import com.app.dream.ui.inplay_details.cricket_football_tenis.player_race.PlayerRaceDetailActivity;
import com.app.dream.ui.inplay_details.cricket_football_tenis.player_race.PlayerRaceDetailActivityModule;
import com.app.dream.ui.inplay_details.election.ElectionDetailsActivity;
import com.app.dream.ui.inplay_details.election.ElectionDetailsActivityModule;
import com.app.dream.ui.inplay_details.horse_racing.HorseRacingDetailActivity;
import com.app.dream.ui.inplay_details.horse_racing.HorseRacingDetailModule;
import com.app.dream.ui.live_bets.LiveBetsFragment;
import com.app.dream.ui.live_bets.LiveBetsModule;
import com.app.dream.ui.livegame3_bet_history.LiveGame3HistoryActivity;
import com.app.dream.ui.livegame3_bet_history.LiveGame3HistoryActivityModule;
import com.app.dream.ui.login.LoginActivity;
import com.app.dream.ui.login.LoginModule;
import com.app.dream.ui.my_market.MyMarketFragment;
import com.app.dream.ui.my_market.MyMarketModule;
import com.app.dream.ui.my_profile.MyProfileActivity;
import com.app.dream.ui.my_profile.MyProfileActivityModule;
import com.app.dream.ui.profit_loss.BetsPLActivity;
import com.app.dream.ui.profit_loss.BetsPLActivityModule;
import com.app.dream.ui.profit_loss.event_pl.EventPLActivity;
import com.app.dream.ui.profit_loss.event_pl.EventPLActivityModule;
import com.app.dream.ui.profit_loss.market_pl.MarketPLActivity;
import com.app.dream.ui.profit_loss.market_pl.MarketPLActivityModule;
import com.app.dream.ui.profit_loss.sport_pl.SportsPLActivity;
import com.app.dream.ui.profit_loss.sport_pl.SportsPLActivityModule;
import com.app.dream.ui.result.ResultActivity;
import com.app.dream.ui.result.ResultActivityModule;
import com.app.dream.ui.rules_all.RulesAllActivity;
import com.app.dream.ui.rules_all.RulesAllActivityModule;
import com.app.dream.ui.teenpatti_bets.TeenpattiBetHistoryActivity;
import com.app.dream.ui.teenpatti_bets.TeenpattiBetHistoryActivityModule;
import com.app.dream.ui.transactional_report.TransactionalRActivity;
import com.app.dream.ui.transactional_report.TransactionalRActivityModule;
import com.app.dream.utility.UtilsModule;

import dagger.Component;

import javax.inject.Singleton;

/**
 * All listed modules merge into one graph, so Dagger rejects the build if a type is bound in two
 * of them. A new screen needs both an entry in this list for its module and an inject overload
 * below. ApplicationModule needs no import because it is in this package.
 */
@Singleton
@Component(modules = {ApplicationModule.class, UtilsModule.class, ApiModuleForName.class,
        ApiModuleForNameTwo.class, ApiModuleForNameTV.class, ApiModuleForNameOdds.class, ApiModuleForIP.class,
        LoginModule.class, HomeActivityModule.class, MainHomeFragmentModule.class, ChangePasswordMainActivityModule.class,
        MyMarketModule.class, MainInPlayModule.class, LiveBetsModule.class,
        AccountStatementActivityModule.class, BetHistoryActivityModule.class, BetStakeActivityModule.class,
        BetsPLActivityModule.class, ResultActivityModule.class, MyProfileActivityModule.class,
        DetailActivityModule.class, BigJackpotDetailsActivityModule.class, ElectionDetailsActivityModule.class,
        TeenpattiBetHistoryActivityModule.class, MultiJackpotActivityModule.class, FancyJackpotDetailsActivityModule.class,
        RulesAllActivityModule.class, CricCasinoDetailsActivityModule.class, JackpotDashActivityModule.class, BestAccountActivityModule.class,
        SportsPLActivityModule.class, EventPLActivityModule.class, MarketPLActivityModule.class, BinaryDetailsActivityModule.class,
        EventListActivityModule.class, CasinoGameActivityModule.class, CasinoBetHistoryActivityModule.class, ChangePasswordActivityModule.class,
        CasinoSubGameActivityModule.class, ExchangeFragmentModule.class, IndianGamesFragmentModule.class, LiveCasino1FragmentModule.class,
        OtherGameFragmentModule.class, SlotGameFragmentModule.class, VirtualSportsFragmentModule.class, LiveGame3HistoryActivityModule.class,
        PlayerRaceDetailActivityModule.class, LiveCasino2FragmentModule.class, MatkaDetailActivityModule.class, DynamicGameFragmentModule.class,
        SubGameFragmentModule.class, TransactionalRActivityModule.class, HorseRacingDetailModule.class})
public interface ApplicationComponent {

    // Members injection assigns every @Inject field and method of AccountStatementActivity,
    // including those declared in its superclasses, from this graph. It returns nothing and
    // creates no new activity.
    void inject(AccountStatementActivity accountStatementActivity);

    // Java chooses an overload by the argument's static type. A subclass with no overload of its
    // own therefore resolves to a supertype's overload, and the subclass's extra @Inject fields
    // stay unset.
    void inject(BetsAccountActivity betsAccountActivity);

    void inject(BetHistoryActivity betHistoryActivity);

    void inject(BetStakeActivity betStakeActivity);

    void inject(CasinoBetHistoryActivity casinoBetHistoryActivity);

    // The parameter is named changePasswordActivity, but the type is ChangePasswordMainActivity.
    // Only the type decides which members are injected.
    void inject(ChangePasswordMainActivity changePasswordActivity);

    // ChangePasswordActivity is in a different package from ChangePasswordMainActivity and is not
    // injected through that overload, so it needs this entry of its own.
    void inject(ChangePasswordActivity changePasswordActivity);

    void inject(EventListActivity eventListActivity);

    void inject(CasinoGameActivity casinoGameActivity);

    void inject(CasinoSubGameActivity casinoSubGameActivity);

    // HomeActivity and the home fragments below draw from the same component. A @Singleton binding
    // given to one is therefore the same instance the others receive, provided all of them are
    // injected through one component instance.
    void inject(HomeActivity homeActivity);

    // Fragments use the same kind of signature as activities. The component knows nothing of which
    // activity hosts a fragment, so objects shared between a fragment and its host must come from
    // singleton-scoped bindings.
    void inject(MainHomeFragment mainHomeFragment);

    // Each sports-tab fragment has both its own overload and its own module in the list above, so
    // its screen-specific bindings sit beside the shared API modules.
    void inject(DynamicGameFragment dynamicGameFragment);

    void inject(ExchangeFragment exchangeFragment);

    void inject(IndianGamesFragment indianGamesFragment);

    // These jackpot activities are declared among the tab fragments. Order in this interface has
    // no effect on injection.
    void inject(JackpotDashActivity jackpotDashActivity);

    void inject(MultiJackpotActivity multiJackpotActivity);

    void inject(LiveCasino1Fragment liveCasino1Fragment);

    void inject(LiveCasino2Fragment liveCasino2Fragment);

    void inject(OtherGameFragment otherGameFragment);

    void inject(SlotGameFragment slotGameFragment);

    void inject(SubGameFragment subGameFragment);

    void inject(VirtualSportsFragment virtualSportsFragment);

    // Calling an inject overload twice on the same object reassigns its fields. Unscoped bindings
    // give fresh instances on the second call, while @Singleton ones give the same instances
    // again.
    void inject(MainInPlayFragment mainInPlayFragment);

    // Each in-play detail screen, from DetailActivity through HorseRacingDetailActivity, has its
    // own overload. An @Inject field in any of them whose type has no binding in these modules
    // stops the graph from building.
    void inject(DetailActivity detailActivity);

    void inject(BigJackpotDetailsActivity bigJackpotDetailsActivity);

    void inject(FancyJackpotDetailsActivity fancyJackpotDetailsActivity);

    void inject(BinaryDetailsActivity binaryDetailsActivity);

    void inject(CricCasinoDetailsActivity cricCasinoDetailsActivity);

    void inject(MatkaDetailActivity matkaDetailActivity);

    void inject(PlayerRaceDetailActivity playerRaceDetailActivity);

    void inject(ElectionDetailsActivity electionDetailsActivity);

    // This activity pairs with HorseRacingDetailModule, whose name lacks the Activity suffix that
    // most other screen modules carry.
    void inject(HorseRacingDetailActivity horseRacingDetailActivity);

    void inject(LiveBetsFragment liveBetsFragment);

    void inject(LiveGame3HistoryActivity liveGame3HistoryActivity);

    // LoginActivity injects from the same graph as every other screen. Singleton-scoped objects it
    // receives are the ones other screens receive within the same component instance.
    void inject(LoginActivity loginActivity);

    void inject(MyMarketFragment myMarketFragment);

    void inject(MyProfileActivity myProfileActivity);

    // The four profit_loss screens each take their own module. A binding they all need must live
    // in only one module, because a duplicate is rejected when the graph is built.
    void inject(BetsPLActivity betsPLActivity);

    void inject(EventPLActivity eventPLActivity);

    void inject(MarketPLActivity marketPLActivity);

    void inject(SportsPLActivity sportsPLActivity);

    void inject(ResultActivity resultActivity);

    void inject(RulesAllActivity rulesAllActivity);

    void inject(TeenpattiBetHistoryActivity teenpattiBetHistoryActivity);

    // TransactionalRActivity pairs with TransactionalRActivityModule. Like every overload here, it
    // fills an existing instance rather than returning one.
    void inject(TransactionalRActivity transactionalRActivity);

}
