/*
 * Wires a presenter into each of 46 screens, fragments and activities alike, and draws the API
 * services those presenters need from five API modules. A caller gets a Builder, may hand it
 * module instances, and calls build, which makes a default for every module still unset. The
 * private constructor then copies those references into this component. Each public inject
 * overload passes the screen to its private helper, which asks the matching getPresenterN for a
 * new presenter and gives it to that screen's members injector. Nothing is cached, so every inject
 * call builds a new presenter and asks the API modules again.
 */
package com.app.dream.di;

import com.app.dream.service.ApiModuleForIP;
import com.app.dream.service.ApiModuleForIP_ProvideApiServiceFactory;
import com.app.dream.service.ApiModuleForName;
import com.app.dream.service.ApiModuleForNameOdds;
import com.app.dream.service.ApiModuleForNameOdds_ProvideApiServiceFactory;
import com.app.dream.service.ApiModuleForNameTV;
import com.app.dream.service.ApiModuleForNameTV_ProvideApiServiceFactory;
import com.app.dream.service.ApiModuleForNameTwo;
import com.app.dream.service.ApiModuleForNameTwo_ProvideApiServiceFactory;
import com.app.dream.service.ApiModuleForName_ProvideApiServiceFactory;
import com.app.dream.ui.account_statement.AccountStatementActivity;
import com.app.dream.ui.account_statement.AccountStatementActivityModule;
import com.app.dream.ui.account_statement.AccountStatementActivityModule_ProvideTopMoviesActivityPresenterFactory;
import com.app.dream.ui.account_statement.AccountStatementActivityMvp;
import com.app.dream.ui.account_statement.AccountStatementActivity_MembersInjector;
import com.app.dream.ui.account_statement.bets_account.BestAccountActivityModule;
import com.app.dream.ui.account_statement.bets_account.BestAccountActivityModule_ProvideTopMoviesActivityPresenterFactory;
import com.app.dream.ui.account_statement.bets_account.BetsAccountActivity;
import com.app.dream.ui.account_statement.bets_account.BetsAccountActivityMvp;
import com.app.dream.ui.account_statement.bets_account.BetsAccountActivity_MembersInjector;
import com.app.dream.ui.bet_history.BetHistoryActivity;
import com.app.dream.ui.bet_history.BetHistoryActivityModule;
import com.app.dream.ui.bet_history.BetHistoryActivityModule_ProvideTopMoviesActivityPresenterFactory;
import com.app.dream.ui.bet_history.BetHistoryActivityMvp;
import com.app.dream.ui.bet_history.BetHistoryActivity_MembersInjector;
import com.app.dream.ui.bet_stake.BetStakeActivity;
import com.app.dream.ui.bet_stake.BetStakeActivityModule;
import com.app.dream.ui.bet_stake.BetStakeActivityModule_ProvideTopMoviesActivityPresenterFactory;
import com.app.dream.ui.bet_stake.BetStakeActivityMvp;
import com.app.dream.ui.bet_stake.BetStakeActivity_MembersInjector;
import com.app.dream.ui.casino_bet_history.CasinoBetHistoryActivity;
import com.app.dream.ui.casino_bet_history.CasinoBetHistoryActivityModule;
import com.app.dream.ui.casino_bet_history.CasinoBetHistoryActivityModule_ProvideTopMoviesActivityPresenterFactory;
import com.app.dream.ui.casino_bet_history.CasinoBetHistoryActivityMvp;
import com.app.dream.ui.casino_bet_history.CasinoBetHistoryActivity_MembersInjector;
import com.app.dream.ui.change_password.ChangePasswordMainActivity;
import com.app.dream.ui.change_password.ChangePasswordMainActivityModule;
import com.app.dream.ui.change_password.ChangePasswordMainActivityModule_ProvideTopMoviesActivityPresenterFactory;
import com.app.dream.ui.change_password.ChangePasswordMainActivityMvp;
import com.app.dream.ui.change_password.ChangePasswordMainActivity_MembersInjector;
import com.app.dream.ui.change_password.cp_two.ChangePasswordActivity;
import com.app.dream.ui.change_password.cp_two.ChangePasswordActivityModule;
import com.app.dream.ui.change_password.cp_two.ChangePasswordActivityModule_ProvideTopMoviesActivityPresenterFactory;
import com.app.dream.ui.change_password.cp_two.ChangePasswordActivityMvp;
import com.app.dream.ui.change_password.cp_two.ChangePasswordActivity_MembersInjector;
import com.app.dream.ui.event_list.EventListActivity;
import com.app.dream.ui.event_list.EventListActivityModule;
import com.app.dream.ui.event_list.EventListActivityModule_ProvideTopMoviesActivityPresenterFactory;
import com.app.dream.ui.event_list.EventListActivityMvp;
import com.app.dream.ui.event_list.EventListActivity_MembersInjector;
import com.app.dream.ui.event_list.casino_game.CasinoGameActivity;
import com.app.dream.ui.event_list.casino_game.CasinoGameActivityModule;
import com.app.dream.ui.event_list.casino_game.CasinoGameActivityModule_ProvideTopMoviesActivityPresenterFactory;
import com.app.dream.ui.event_list.casino_game.CasinoGameActivityMvp;
import com.app.dream.ui.event_list.casino_game.CasinoGameActivity_MembersInjector;
import com.app.dream.ui.event_list.casino_sub_game.CasinoSubGameActivity;
import com.app.dream.ui.event_list.casino_sub_game.CasinoSubGameActivityModule;
import com.app.dream.ui.event_list.casino_sub_game.CasinoSubGameActivityModule_ProvideTopMoviesActivityPresenterFactory;
import com.app.dream.ui.event_list.casino_sub_game.CasinoSubGameActivityMvp;
import com.app.dream.ui.event_list.casino_sub_game.CasinoSubGameActivity_MembersInjector;
import com.app.dream.ui.home.HomeActivity;
import com.app.dream.ui.home.HomeActivityModule;
import com.app.dream.ui.home.HomeActivityModule_ProvideHomePresenterFactory;
import com.app.dream.ui.home.HomeActivityMvp;
import com.app.dream.ui.home.HomeActivity_MembersInjector;
import com.app.dream.ui.home.sports_list.MainHomeFragment;
import com.app.dream.ui.home.sports_list.MainHomeFragmentModule;
import com.app.dream.ui.home.sports_list.MainHomeFragmentModule_ProvidePresenterFactory;
import com.app.dream.ui.home.sports_list.MainHomeFragmentMvp;
import com.app.dream.ui.home.sports_list.MainHomeFragment_MembersInjector;
import com.app.dream.ui.home.sports_list.sports_tabs.coman_tab.DynamicGameFragment;
import com.app.dream.ui.home.sports_list.sports_tabs.coman_tab.DynamicGameFragmentModule;
import com.app.dream.ui.home.sports_list.sports_tabs.coman_tab.DynamicGameFragmentModule_ProvideHomePresenterFactory;
import com.app.dream.ui.home.sports_list.sports_tabs.coman_tab.DynamicGameFragmentMvp;
import com.app.dream.ui.home.sports_list.sports_tabs.coman_tab.DynamicGameFragment_MembersInjector;
import com.app.dream.ui.home.sports_list.sports_tabs.exchange.ExchangeFragment;
import com.app.dream.ui.home.sports_list.sports_tabs.exchange.ExchangeFragmentModule;
import com.app.dream.ui.home.sports_list.sports_tabs.exchange.ExchangeFragmentModule_ProvideHomePresenterFactory;
import com.app.dream.ui.home.sports_list.sports_tabs.exchange.ExchangeFragmentMvp;
import com.app.dream.ui.home.sports_list.sports_tabs.exchange.ExchangeFragment_MembersInjector;
import com.app.dream.ui.home.sports_list.sports_tabs.indian_games.IndianGamesFragment;
import com.app.dream.ui.home.sports_list.sports_tabs.indian_games.IndianGamesFragmentModule;
import com.app.dream.ui.home.sports_list.sports_tabs.indian_games.IndianGamesFragmentModule_ProvideHomePresenterFactory;
import com.app.dream.ui.home.sports_list.sports_tabs.indian_games.IndianGamesFragmentMvp;
import com.app.dream.ui.home.sports_list.sports_tabs.indian_games.IndianGamesFragment_MembersInjector;
import com.app.dream.ui.home.sports_list.sports_tabs.jackpot.jackpot_dashboard.JackpotDashActivity;
import com.app.dream.ui.home.sports_list.sports_tabs.jackpot.jackpot_dashboard.JackpotDashActivityModule;
import com.app.dream.ui.home.sports_list.sports_tabs.jackpot.jackpot_dashboard.JackpotDashActivityModule_ProvideTopMoviesActivityPresenterFactory;
import com.app.dream.ui.home.sports_list.sports_tabs.jackpot.jackpot_dashboard.JackpotDashActivityMvp;
import com.app.dream.ui.home.sports_list.sports_tabs.jackpot.jackpot_dashboard.JackpotDashActivity_MembersInjector;
import com.app.dream.ui.home.sports_list.sports_tabs.jackpot.sub_event_jackpot.MultiJackpotActivity;
import com.app.dream.ui.home.sports_list.sports_tabs.jackpot.sub_event_jackpot.MultiJackpotActivityModule;
import com.app.dream.ui.home.sports_list.sports_tabs.jackpot.sub_event_jackpot.MultiJackpotActivityModule_ProvideTopMoviesActivityPresenterFactory;
import com.app.dream.ui.home.sports_list.sports_tabs.jackpot.sub_event_jackpot.MultiJackpotActivityMvp;
import com.app.dream.ui.home.sports_list.sports_tabs.jackpot.sub_event_jackpot.MultiJackpotActivity_MembersInjector;
import com.app.dream.ui.home.sports_list.sports_tabs.live_casino_1.LiveCasino1Fragment;
import com.app.dream.ui.home.sports_list.sports_tabs.live_casino_1.LiveCasino1FragmentModule;
import com.app.dream.ui.home.sports_list.sports_tabs.live_casino_1.LiveCasino1FragmentModule_ProvideHomePresenterFactory;
import com.app.dream.ui.home.sports_list.sports_tabs.live_casino_1.LiveCasino1FragmentMvp;
import com.app.dream.ui.home.sports_list.sports_tabs.live_casino_1.LiveCasino1Fragment_MembersInjector;
import com.app.dream.ui.home.sports_list.sports_tabs.live_casino_2.LiveCasino2Fragment;
import com.app.dream.ui.home.sports_list.sports_tabs.live_casino_2.LiveCasino2FragmentModule;
import com.app.dream.ui.home.sports_list.sports_tabs.live_casino_2.LiveCasino2FragmentModule_ProvideHomePresenterFactory;
import com.app.dream.ui.home.sports_list.sports_tabs.live_casino_2.LiveCasino2FragmentMvp;
import com.app.dream.ui.home.sports_list.sports_tabs.live_casino_2.LiveCasino2Fragment_MembersInjector;
import com.app.dream.ui.home.sports_list.sports_tabs.other_game.OtherGameFragment;
import com.app.dream.ui.home.sports_list.sports_tabs.other_game.OtherGameFragmentModule;
import com.app.dream.ui.home.sports_list.sports_tabs.other_game.OtherGameFragmentModule_ProvideHomePresenterFactory;
import com.app.dream.ui.home.sports_list.sports_tabs.other_game.OtherGameFragmentMvp;
import com.app.dream.ui.home.sports_list.sports_tabs.other_game.OtherGameFragment_MembersInjector;
import com.app.dream.ui.home.sports_list.sports_tabs.slot_games.SlotGameFragment;
import com.app.dream.ui.home.sports_list.sports_tabs.slot_games.SlotGameFragmentModule;
import com.app.dream.ui.home.sports_list.sports_tabs.slot_games.SlotGameFragmentModule_ProvideHomePresenterFactory;
import com.app.dream.ui.home.sports_list.sports_tabs.slot_games.SlotGameFragmentMvp;
import com.app.dream.ui.home.sports_list.sports_tabs.slot_games.SlotGameFragment_MembersInjector;
import com.app.dream.ui.home.sports_list.sports_tabs.sub_game.SubGameFragment;
import com.app.dream.ui.home.sports_list.sports_tabs.sub_game.SubGameFragmentModule;
import com.app.dream.ui.home.sports_list.sports_tabs.sub_game.SubGameFragmentModule_ProvideHomePresenterFactory;
import com.app.dream.ui.home.sports_list.sports_tabs.sub_game.SubGameFragmentMvp;
import com.app.dream.ui.home.sports_list.sports_tabs.sub_game.SubGameFragment_MembersInjector;
import com.app.dream.ui.home.sports_list.sports_tabs.virtual_sports.VirtualSportsFragment;
import com.app.dream.ui.home.sports_list.sports_tabs.virtual_sports.VirtualSportsFragmentModule;
import com.app.dream.ui.home.sports_list.sports_tabs.virtual_sports.VirtualSportsFragmentModule_ProvideHomePresenterFactory;
import com.app.dream.ui.home.sports_list.sports_tabs.virtual_sports.VirtualSportsFragmentMvp;
import com.app.dream.ui.home.sports_list.sports_tabs.virtual_sports.VirtualSportsFragment_MembersInjector;
import com.app.dream.ui.inplay.MainInPlayFragment;
import com.app.dream.ui.inplay.MainInPlayFragment_MembersInjector;
import com.app.dream.ui.inplay.MainInPlayModule;
import com.app.dream.ui.inplay.MainInPlayModule_ProvidePresenterFactory;
import com.app.dream.ui.inplay.MainInPlayMvp;
import com.app.dream.ui.inplay_details.DetailActivity;
import com.app.dream.ui.inplay_details.DetailActivityModule;
import com.app.dream.ui.inplay_details.DetailActivityModule_ProvideTopMoviesActivityPresenterFactory;
import com.app.dream.ui.inplay_details.DetailActivityMvp;
import com.app.dream.ui.inplay_details.DetailActivity_MembersInjector;
import com.app.dream.ui.inplay_details.bigjackpot.BigJackpotDetailsActivity;
import com.app.dream.ui.inplay_details.bigjackpot.BigJackpotDetailsActivityModule;
import com.app.dream.ui.inplay_details.bigjackpot.BigJackpotDetailsActivityModule_ProvideHomePresenterFactory;
import com.app.dream.ui.inplay_details.bigjackpot.BigJackpotDetailsActivity_MembersInjector;
import com.app.dream.ui.inplay_details.bigjackpot.BigJackpotDetailsMvp;
import com.app.dream.ui.inplay_details.bigjackpot.fancy_jackpot.FancyJackpotDetailsActivity;
import com.app.dream.ui.inplay_details.bigjackpot.fancy_jackpot.FancyJackpotDetailsActivityModule;
import com.app.dream.ui.inplay_details.bigjackpot.fancy_jackpot.FancyJackpotDetailsActivityModule_ProvideHomePresenterFactory;
import com.app.dream.ui.inplay_details.bigjackpot.fancy_jackpot.FancyJackpotDetailsActivity_MembersInjector;
import com.app.dream.ui.inplay_details.bigjackpot.fancy_jackpot.FancyJackpotDetailsMvp;
import com.app.dream.ui.inplay_details.binary.BinaryDetailsActivity;
import com.app.dream.ui.inplay_details.binary.BinaryDetailsActivityModule;
import com.app.dream.ui.inplay_details.binary.BinaryDetailsActivityModule_ProvideHomePresenterFactory;
import com.app.dream.ui.inplay_details.binary.BinaryDetailsActivity_MembersInjector;
import com.app.dream.ui.inplay_details.binary.BinaryDetailsMvp;
import com.app.dream.ui.inplay_details.cric_casino.CricCasinoDetailsActivity;
import com.app.dream.ui.inplay_details.cric_casino.CricCasinoDetailsActivityModule;
import com.app.dream.ui.inplay_details.cric_casino.CricCasinoDetailsActivityModule_ProvideHomePresenterFactory;
import com.app.dream.ui.inplay_details.cric_casino.CricCasinoDetailsActivity_MembersInjector;
import com.app.dream.ui.inplay_details.cric_casino.CricCasinoDetailsMvp;
import com.app.dream.ui.inplay_details.cricket_football_tenis.matka.MatkaDetailActivity;
import com.app.dream.ui.inplay_details.cricket_football_tenis.matka.MatkaDetailActivityModule;
import com.app.dream.ui.inplay_details.cricket_football_tenis.matka.MatkaDetailActivityModule_ProvideHomePresenterFactory;
import com.app.dream.ui.inplay_details.cricket_football_tenis.matka.MatkaDetailActivity_MembersInjector;
import com.app.dream.ui.inplay_details.cricket_football_tenis.matka.MatkaDetailMvp;
import com.app.dream.ui.inplay_details.cricket_football_tenis.player_race.PlayerRaceDetailActivity;
import com.app.dream.ui.inplay_details.cricket_football_tenis.player_race.PlayerRaceDetailActivityModule;
import com.app.dream.ui.inplay_details.cricket_football_tenis.player_race.PlayerRaceDetailActivityModule_ProvideHomePresenterFactory;
import com.app.dream.ui.inplay_details.cricket_football_tenis.player_race.PlayerRaceDetailActivity_MembersInjector;
import com.app.dream.ui.inplay_details.cricket_football_tenis.player_race.PlayerRaceDetailMvp;
import com.app.dream.ui.inplay_details.election.ElectionDetailsActivity;
import com.app.dream.ui.inplay_details.election.ElectionDetailsActivityModule;
import com.app.dream.ui.inplay_details.election.ElectionDetailsActivityModule_ProvideHomePresenterFactory;
import com.app.dream.ui.inplay_details.election.ElectionDetailsActivity_MembersInjector;
import com.app.dream.ui.inplay_details.election.ElectionDetailsMvp;
import com.app.dream.ui.inplay_details.horse_racing.HorseRacingDetailActivity;
import com.app.dream.ui.inplay_details.horse_racing.HorseRacingDetailActivity_MembersInjector;
import com.app.dream.ui.inplay_details.horse_racing.HorseRacingDetailModule;
import com.app.dream.ui.inplay_details.horse_racing.HorseRacingDetailModule_ProvideTopMoviesActivityPresenterFactory;
import com.app.dream.ui.inplay_details.horse_racing.HorseRacingDetailMvp;
import com.app.dream.ui.live_bets.LiveBetsFragment;
import com.app.dream.ui.live_bets.LiveBetsFragment_MembersInjector;
import com.app.dream.ui.live_bets.LiveBetsModule;
import com.app.dream.ui.live_bets.LiveBetsModule_ProvideProfilePresenterFactory;
import com.app.dream.ui.live_bets.LiveBetsMvp;
import com.app.dream.ui.livegame3_bet_history.LiveGame3HistoryActivity;
import com.app.dream.ui.livegame3_bet_history.LiveGame3HistoryActivityModule;
import com.app.dream.ui.livegame3_bet_history.LiveGame3HistoryActivityModule_ProvideTopMoviesActivityPresenterFactory;
import com.app.dream.ui.livegame3_bet_history.LiveGame3HistoryActivityMvp;
import com.app.dream.ui.livegame3_bet_history.LiveGame3HistoryActivity_MembersInjector;
import com.app.dream.ui.login.LoginActivity;
import com.app.dream.ui.login.LoginActivityMvp;
import com.app.dream.ui.login.LoginActivity_MembersInjector;
import com.app.dream.ui.login.LoginModule;
import com.app.dream.ui.login.LoginModule_ProvideTopMoviesActivityPresenterFactory;
import com.app.dream.ui.my_market.MyMarketFragment;
import com.app.dream.ui.my_market.MyMarketFragment_MembersInjector;
import com.app.dream.ui.my_market.MyMarketModule;
import com.app.dream.ui.my_market.MyMarketModule_ProvideProfilePresenterFactory;
import com.app.dream.ui.my_market.MyMarketMvp;
import com.app.dream.ui.my_profile.MyProfileActivity;
import com.app.dream.ui.my_profile.MyProfileActivityModule;
import com.app.dream.ui.my_profile.MyProfileActivityModule_ProvideTopMoviesActivityPresenterFactory;
import com.app.dream.ui.my_profile.MyProfileActivityMvp;
import com.app.dream.ui.my_profile.MyProfileActivity_MembersInjector;
import com.app.dream.ui.profit_loss.BetsPLActivity;
import com.app.dream.ui.profit_loss.BetsPLActivityModule;
import com.app.dream.ui.profit_loss.BetsPLActivityModule_ProvideTopMoviesActivityPresenterFactory;
import com.app.dream.ui.profit_loss.BetsPLActivityMvp;
import com.app.dream.ui.profit_loss.BetsPLActivity_MembersInjector;
import com.app.dream.ui.profit_loss.event_pl.EventPLActivity;
import com.app.dream.ui.profit_loss.event_pl.EventPLActivityModule;
import com.app.dream.ui.profit_loss.event_pl.EventPLActivityModule_ProvideTopMoviesActivityPresenterFactory;
import com.app.dream.ui.profit_loss.event_pl.EventPLActivityMvp;
import com.app.dream.ui.profit_loss.event_pl.EventPLActivity_MembersInjector;
import com.app.dream.ui.profit_loss.market_pl.MarketPLActivity;
import com.app.dream.ui.profit_loss.market_pl.MarketPLActivityModule;
import com.app.dream.ui.profit_loss.market_pl.MarketPLActivityModule_ProvideTopMoviesActivityPresenterFactory;
import com.app.dream.ui.profit_loss.market_pl.MarketPLActivityMvp;
import com.app.dream.ui.profit_loss.market_pl.MarketPLActivity_MembersInjector;
import com.app.dream.ui.profit_loss.sport_pl.SportsPLActivity;
import com.app.dream.ui.profit_loss.sport_pl.SportsPLActivityModule;
import com.app.dream.ui.profit_loss.sport_pl.SportsPLActivityModule_ProvideTopMoviesActivityPresenterFactory;
import com.app.dream.ui.profit_loss.sport_pl.SportsPLActivityMvp;
import com.app.dream.ui.profit_loss.sport_pl.SportsPLActivity_MembersInjector;
import com.app.dream.ui.result.ResultActivity;
import com.app.dream.ui.result.ResultActivityModule;
import com.app.dream.ui.result.ResultActivityModule_ProvideTopMoviesActivityPresenterFactory;
import com.app.dream.ui.result.ResultActivityMvp;
import com.app.dream.ui.result.ResultActivity_MembersInjector;
import com.app.dream.ui.rules_all.RulesAllActivity;
import com.app.dream.ui.rules_all.RulesAllActivityModule;
import com.app.dream.ui.rules_all.RulesAllActivityModule_ProvideTopMoviesActivityPresenterFactory;
import com.app.dream.ui.rules_all.RulesAllActivityMvp;
import com.app.dream.ui.rules_all.RulesAllActivity_MembersInjector;
import com.app.dream.ui.teenpatti_bets.TeenpattiBetHistoryActivity;
import com.app.dream.ui.teenpatti_bets.TeenpattiBetHistoryActivityModule;
import com.app.dream.ui.teenpatti_bets.TeenpattiBetHistoryActivityModule_ProvideTopMoviesActivityPresenterFactory;
import com.app.dream.ui.teenpatti_bets.TeenpattiBetHistoryActivityMvp;
import com.app.dream.ui.teenpatti_bets.TeenpattiBetHistoryActivity_MembersInjector;
import com.app.dream.ui.transactional_report.TransactionalRActivity;
import com.app.dream.ui.transactional_report.TransactionalRActivityModule;
import com.app.dream.ui.transactional_report.TransactionalRActivityModule_ProvideTopMoviesActivityPresenterFactory;
import com.app.dream.ui.transactional_report.TransactionalRActivityMvp;
import com.app.dream.ui.transactional_report.TransactionalRActivity_MembersInjector;
import com.app.dream.utility.UtilsModule;

import dagger.internal.Preconditions;

/**
 * Component that holds one reference per module, set once during construction. Each presenter
 * builder reads its screen module together with whichever API modules it needs.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Screen module for MainHomeFragment, read only by getPresenter. Like every module field, it is
   * assigned once in initialize and is non-null because build makes a default for any module left
   * unset.
   */
  private MainHomeFragmentModule mainHomeFragmentModule;

  /**
   * API module read by all 46 presenter builders, often more than once per presenter. Replacing it
   * through Builder.apiModuleForName changes the service that every screen receives.
   */
  private ApiModuleForName apiModuleForName;

  /**
   * Second API module, read by getPresenter, getPresenter2 through getPresenter13, and
   * getPresenter23, 24, 25, 28, 30, 36, 37, 38, 41, 43, 44 and 46.
   */
  private ApiModuleForNameTwo apiModuleForNameTwo;

  /**
   * Screen module for MyMarketFragment, read only by getPresenter2.
   */
  private MyMarketModule myMarketModule;

  /**
   * Odds API module, read by exactly six builders: getPresenter2, 23, 25, 28, 36 and 46. The other
   * screens never ask it for anything.
   */
  private ApiModuleForNameOdds apiModuleForNameOdds;

  /**
   * Screen module for MainInPlayFragment, read only by getPresenter3.
   */
  private MainInPlayModule mainInPlayModule;

  /**
   * Screen module for LiveBetsFragment, read only by getPresenter4.
   */
  private LiveBetsModule liveBetsModule;

  /**
   * Screen module for ExchangeFragment, read only by getPresenter5.
   */
  private ExchangeFragmentModule exchangeFragmentModule;

  /**
   * Screen module for IndianGamesFragment, read only by getPresenter6.
   */
  private IndianGamesFragmentModule indianGamesFragmentModule;

  /**
   * Screen module for LiveCasino1Fragment, read only by getPresenter7.
   */
  private LiveCasino1FragmentModule liveCasino1FragmentModule;

  /**
   * Screen module for OtherGameFragment, read only by getPresenter8.
   */
  private OtherGameFragmentModule otherGameFragmentModule;

  /**
   * Screen module for SlotGameFragment, read only by getPresenter9.
   */
  private SlotGameFragmentModule slotGameFragmentModule;

  /**
   * Screen module for VirtualSportsFragment, read only by getPresenter10.
   */
  private VirtualSportsFragmentModule virtualSportsFragmentModule;

  /**
   * Screen module for LiveCasino2Fragment, read only by getPresenter11.
   */
  private LiveCasino2FragmentModule liveCasino2FragmentModule;

  /**
   * Screen module for DynamicGameFragment, read only by getPresenter12.
   */
  private DynamicGameFragmentModule dynamicGameFragmentModule;

  /**
   * Screen module for SubGameFragment, read only by getPresenter13.
   */
  private SubGameFragmentModule subGameFragmentModule;

  /**
   * Screen module for LoginActivity, read only by getPresenter14. That presenter takes a single
   * API service.
   */
  private LoginModule loginModule;

  /**
   * Screen module for HomeActivity, read only by getPresenter15.
   */
  private HomeActivityModule homeActivityModule;

  /**
   * IP API module, read by getPresenter15, 23, 25 and 46. In each of those argument lists it comes
   * last.
   */
  private ApiModuleForIP apiModuleForIP;

  /**
   * Screen module for ChangePasswordMainActivity, read only by getPresenter16.
   */
  private ChangePasswordMainActivityModule changePasswordMainActivityModule;

  /**
   * Screen module for AccountStatementActivity, read only by getPresenter17.
   */
  private AccountStatementActivityModule accountStatementActivityModule;

  /**
   * Screen module for BetHistoryActivity, read only by getPresenter18.
   */
  private BetHistoryActivityModule betHistoryActivityModule;

  /**
   * Screen module for BetStakeActivity, read only by getPresenter19.
   */
  private BetStakeActivityModule betStakeActivityModule;

  /**
   * Screen module for BetsPLActivity, read only by getPresenter20.
   */
  private BetsPLActivityModule betsPLActivityModule;

  /**
   * Screen module for ResultActivity, read only by getPresenter21.
   */
  private ResultActivityModule resultActivityModule;

  /**
   * Screen module for MyProfileActivity, read only by getPresenter22.
   */
  private MyProfileActivityModule myProfileActivityModule;

  /**
   * TV API module, read only by getPresenter23, 25 and 46, which are the six-service presenters.
   * In each of them it is the fifth service.
   */
  private ApiModuleForNameTV apiModuleForNameTV;

  /**
   * Screen module for DetailActivity, read only by getPresenter23.
   */
  private DetailActivityModule detailActivityModule;

  /**
   * Screen module for BigJackpotDetailsActivity, read only by getPresenter24.
   */
  private BigJackpotDetailsActivityModule bigJackpotDetailsActivityModule;

  /**
   * Screen module for ElectionDetailsActivity, read only by getPresenter25.
   */
  private ElectionDetailsActivityModule electionDetailsActivityModule;

  /**
   * Screen module for TeenpattiBetHistoryActivity, read only by getPresenter26.
   */
  private TeenpattiBetHistoryActivityModule teenpattiBetHistoryActivityModule;

  /**
   * Screen module for MultiJackpotActivity, read only by getPresenter27.
   */
  private MultiJackpotActivityModule multiJackpotActivityModule;

  /**
   * Screen module for FancyJackpotDetailsActivity, read only by getPresenter28.
   */
  private FancyJackpotDetailsActivityModule fancyJackpotDetailsActivityModule;

  /**
   * Screen module for RulesAllActivity, read only by getPresenter29.
   */
  private RulesAllActivityModule rulesAllActivityModule;

  /**
   * Screen module for CricCasinoDetailsActivity, read only by getPresenter30.
   */
  private CricCasinoDetailsActivityModule cricCasinoDetailsActivityModule;

  /**
   * Screen module for JackpotDashActivity, read only by getPresenter31.
   */
  private JackpotDashActivityModule jackpotDashActivityModule;

  /**
   * Module whose factory builds the presenter for BetsAccountActivity through getPresenter32. The
   * type name and the activity name are spelled differently, so look it up by type when tracing
   * that screen.
   */
  private BestAccountActivityModule bestAccountActivityModule;

  /**
   * Screen module for SportsPLActivity, read only by getPresenter33.
   */
  private SportsPLActivityModule sportsPLActivityModule;

  /**
   * Screen module for EventPLActivity, read only by getPresenter34.
   */
  private EventPLActivityModule eventPLActivityModule;

  /**
   * Screen module for MarketPLActivity, read only by getPresenter35.
   */
  private MarketPLActivityModule marketPLActivityModule;

  /**
   * Screen module for BinaryDetailsActivity, read only by getPresenter36.
   */
  private BinaryDetailsActivityModule binaryDetailsActivityModule;

  /**
   * Screen module for EventListActivity, read only by getPresenter37.
   */
  private EventListActivityModule eventListActivityModule;

  /**
   * Screen module for CasinoGameActivity, read only by getPresenter38.
   */
  private CasinoGameActivityModule casinoGameActivityModule;

  /**
   * Screen module for CasinoBetHistoryActivity, read only by getPresenter39.
   */
  private CasinoBetHistoryActivityModule casinoBetHistoryActivityModule;

  /**
   * Screen module for the ChangePasswordActivity in the cp_two package, read only by
   * getPresenter40. It is separate from changePasswordMainActivityModule.
   */
  private ChangePasswordActivityModule changePasswordActivityModule;

  /**
   * Screen module for CasinoSubGameActivity, read only by getPresenter41.
   */
  private CasinoSubGameActivityModule casinoSubGameActivityModule;

  /**
   * Screen module for LiveGame3HistoryActivity, read only by getPresenter42.
   */
  private LiveGame3HistoryActivityModule liveGame3HistoryActivityModule;

  /**
   * Screen module for PlayerRaceDetailActivity, read only by getPresenter43.
   */
  private PlayerRaceDetailActivityModule playerRaceDetailActivityModule;

  /**
   * Screen module for MatkaDetailActivity, read only by getPresenter44.
   */
  private MatkaDetailActivityModule matkaDetailActivityModule;

  /**
   * Screen module for TransactionalRActivity, read only by getPresenter45.
   */
  private TransactionalRActivityModule transactionalRActivityModule;

  /**
   * Screen module for HorseRacingDetailActivity, read only by getPresenter46, which is the last
   * field initialize assigns.
   */
  private HorseRacingDetailModule horseRacingDetailModule;

  /**
   * Private, so a component can only come from Builder.build, which has already replaced every
   * null module with a default.
   */
  private DaggerApplicationComponent(Builder builder) {
    // Copies the builder's module references once. A setter called on the same builder afterwards
    // changes only the builder's field, not this component.
    initialize(builder);
  }

  /**
   * Returns an empty builder. Each module that gets no setter call before build receives a default
   * instance.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Shortcut for builder().build() with no overrides, so all 51 modules are default instances
   * created inside build.
   */
  public static ApplicationComponent create() {
    return new Builder().build();
  }

  /**
   * Builds the MainHomeFragment presenter from four services: the Name API service three times,
   * each from a separate call on apiModuleForName, followed by one from apiModuleForNameTwo. The
   * arguments are positional, so their order must match the provider's parameter list.
   */
  private MainHomeFragmentMvp.Presenter getPresenter() {
    return MainHomeFragmentModule_ProvidePresenterFactory.proxyProvidePresenter(mainHomeFragmentModule, ApiModuleForName_ProvideApiServiceFactory.proxyProvideApiService(apiModuleForName), ApiModuleForName_ProvideApiServiceFactory.proxyProvideApiService(apiModuleForName), ApiModuleForName_ProvideApiServiceFactory.proxyProvideApiService(apiModuleForName), ApiModuleForNameTwo_ProvideApiServiceFactory.proxyProvideApiService(apiModuleForNameTwo));
  }

  /**
   * Builds the MyMarketFragment presenter. Unlike most builders, it passes the Two service first,
   * then Name, then Odds. Keeping that order is needed because the factory binds each argument by
   * position.
   */
  private MyMarketMvp.Presenter getPresenter2() {
    return MyMarketModule_ProvideProfilePresenterFactory.proxyProvideProfilePresenter(myMarketModule, ApiModuleForNameTwo_ProvideApiServiceFactory.proxyProvideApiService(apiModuleForNameTwo), ApiModuleForName_ProvideApiServiceFactory.proxyProvideApiService(apiModuleForName), ApiModuleForNameOdds_ProvideApiServiceFactory.proxyProvideApiService(apiModuleForNameOdds));
  }

  /**
   * Builds the MainInPlayFragment presenter from the Name service followed by the Two service. A
   * new presenter comes back on every call.
   */
  private MainInPlayMvp.Presenter getPresenter3() {
    return MainInPlayModule_ProvidePresenterFactory.proxyProvidePresenter(mainInPlayModule, ApiModuleForName_ProvideApiServiceFactory.proxyProvideApiService(apiModuleForName), ApiModuleForNameTwo_ProvideApiServiceFactory.proxyProvideApiService(apiModuleForNameTwo));
  }

  /**
   * Builds the LiveBetsFragment presenter from the Name and Two services, using the
   * profile-presenter factory that LiveBetsModule exposes.
   */
  private LiveBetsMvp.Presenter getPresenter4() {
    return LiveBetsModule_ProvideProfilePresenterFactory.proxyProvideProfilePresenter(liveBetsModule, ApiModuleForName_ProvideApiServiceFactory.proxyProvideApiService(apiModuleForName), ApiModuleForNameTwo_ProvideApiServiceFactory.proxyProvideApiService(apiModuleForNameTwo));
  }

  /**
   * Builds the ExchangeFragment presenter from the Name and Two services. getPresenter5 through
   * getPresenter13 all use this same two-service shape with their own screen module.
   */
  private ExchangeFragmentMvp.Presenter getPresenter5() {
    return ExchangeFragmentModule_ProvideHomePresenterFactory.proxyProvideHomePresenter(exchangeFragmentModule, ApiModuleForName_ProvideApiServiceFactory.proxyProvideApiService(apiModuleForName), ApiModuleForNameTwo_ProvideApiServiceFactory.proxyProvideApiService(apiModuleForNameTwo));
  }

  /**
   * Builds the IndianGamesFragment presenter from the Name and Two services.
   */
  private IndianGamesFragmentMvp.Presenter getPresenter6() {
    return IndianGamesFragmentModule_ProvideHomePresenterFactory.proxyProvideHomePresenter(indianGamesFragmentModule, ApiModuleForName_ProvideApiServiceFactory.proxyProvideApiService(apiModuleForName), ApiModuleForNameTwo_ProvideApiServiceFactory.proxyProvideApiService(apiModuleForNameTwo));
  }

  /**
   * Builds the LiveCasino1Fragment presenter from the Name and Two services.
   */
  private LiveCasino1FragmentMvp.Presenter getPresenter7() {
    return LiveCasino1FragmentModule_ProvideHomePresenterFactory.proxyProvideHomePresenter(liveCasino1FragmentModule, ApiModuleForName_ProvideApiServiceFactory.proxyProvideApiService(apiModuleForName), ApiModuleForNameTwo_ProvideApiServiceFactory.proxyProvideApiService(apiModuleForNameTwo));
  }

  /**
   * Builds the OtherGameFragment presenter from the Name and Two services.
   */
  private OtherGameFragmentMvp.Presenter getPresenter8() {
    return OtherGameFragmentModule_ProvideHomePresenterFactory.proxyProvideHomePresenter(otherGameFragmentModule, ApiModuleForName_ProvideApiServiceFactory.proxyProvideApiService(apiModuleForName), ApiModuleForNameTwo_ProvideApiServiceFactory.proxyProvideApiService(apiModuleForNameTwo));
  }

  /**
   * Builds the SlotGameFragment presenter from the Name and Two services.
   */
  private SlotGameFragmentMvp.Presenter getPresenter9() {
    return SlotGameFragmentModule_ProvideHomePresenterFactory.proxyProvideHomePresenter(slotGameFragmentModule, ApiModuleForName_ProvideApiServiceFactory.proxyProvideApiService(apiModuleForName), ApiModuleForNameTwo_ProvideApiServiceFactory.proxyProvideApiService(apiModuleForNameTwo));
  }

  /**
   * Builds the VirtualSportsFragment presenter from the Name and Two services.
   */
  private VirtualSportsFragmentMvp.Presenter getPresenter10() {
    return VirtualSportsFragmentModule_ProvideHomePresenterFactory.proxyProvideHomePresenter(virtualSportsFragmentModule, ApiModuleForName_ProvideApiServiceFactory.proxyProvideApiService(apiModuleForName), ApiModuleForNameTwo_ProvideApiServiceFactory.proxyProvideApiService(apiModuleForNameTwo));
  }

  /**
   * Builds the LiveCasino2Fragment presenter from the Name and Two services.
   */
  private LiveCasino2FragmentMvp.Presenter getPresenter11() {
    return LiveCasino2FragmentModule_ProvideHomePresenterFactory.proxyProvideHomePresenter(liveCasino2FragmentModule, ApiModuleForName_ProvideApiServiceFactory.proxyProvideApiService(apiModuleForName), ApiModuleForNameTwo_ProvideApiServiceFactory.proxyProvideApiService(apiModuleForNameTwo));
  }

  /**
   * Builds the DynamicGameFragment presenter from the Name and Two services.
   */
  private DynamicGameFragmentMvp.Presenter getPresenter12() {
    return DynamicGameFragmentModule_ProvideHomePresenterFactory.proxyProvideHomePresenter(dynamicGameFragmentModule, ApiModuleForName_ProvideApiServiceFactory.proxyProvideApiService(apiModuleForName), ApiModuleForNameTwo_ProvideApiServiceFactory.proxyProvideApiService(apiModuleForNameTwo));
  }

  /**
   * Builds the SubGameFragment presenter from the Name and Two services, the last of the
   * two-service fragment builders.
   */
  private SubGameFragmentMvp.Presenter getPresenter13() {
    return SubGameFragmentModule_ProvideHomePresenterFactory.proxyProvideHomePresenter(subGameFragmentModule, ApiModuleForName_ProvideApiServiceFactory.proxyProvideApiService(apiModuleForName), ApiModuleForNameTwo_ProvideApiServiceFactory.proxyProvideApiService(apiModuleForNameTwo));
  }

  /**
   * Builds the LoginActivity presenter from a single Name service, so of the API modules only
   * apiModuleForName affects login.
   */
  private LoginActivityMvp.Presenter getPresenter14() {
    return LoginModule_ProvideTopMoviesActivityPresenterFactory.proxyProvideTopMoviesActivityPresenter(loginModule, ApiModuleForName_ProvideApiServiceFactory.proxyProvideApiService(apiModuleForName));
  }

  /**
   * Builds the HomeActivity presenter from the Name service and then the IP service. No other
   * single-screen builder pairs IP with only one other service.
   */
  private HomeActivityMvp.Presenter getPresenter15() {
    return HomeActivityModule_ProvideHomePresenterFactory.proxyProvideHomePresenter(homeActivityModule, ApiModuleForName_ProvideApiServiceFactory.proxyProvideApiService(apiModuleForName), ApiModuleForIP_ProvideApiServiceFactory.proxyProvideApiService(apiModuleForIP));
  }

  /**
   * Builds the ChangePasswordMainActivity presenter from a single Name service.
   */
  private ChangePasswordMainActivityMvp.Presenter getPresenter16() {
    return ChangePasswordMainActivityModule_ProvideTopMoviesActivityPresenterFactory.proxyProvideTopMoviesActivityPresenter(changePasswordMainActivityModule, ApiModuleForName_ProvideApiServiceFactory.proxyProvideApiService(apiModuleForName));
  }

  /**
   * Builds the AccountStatementActivity presenter from two Name services, obtained by two separate
   * calls on apiModuleForName. This class does not ensure the two are the same object.
   */
  private AccountStatementActivityMvp.Presenter getPresenter17() {
    return AccountStatementActivityModule_ProvideTopMoviesActivityPresenterFactory.proxyProvideTopMoviesActivityPresenter(accountStatementActivityModule, ApiModuleForName_ProvideApiServiceFactory.proxyProvideApiService(apiModuleForName), ApiModuleForName_ProvideApiServiceFactory.proxyProvideApiService(apiModuleForName));
  }

  /**
   * Builds the BetHistoryActivity presenter from two Name services, each fetched separately.
   */
  private BetHistoryActivityMvp.Presenter getPresenter18() {
    return BetHistoryActivityModule_ProvideTopMoviesActivityPresenterFactory.proxyProvideTopMoviesActivityPresenter(betHistoryActivityModule, ApiModuleForName_ProvideApiServiceFactory.proxyProvideApiService(apiModuleForName), ApiModuleForName_ProvideApiServiceFactory.proxyProvideApiService(apiModuleForName));
  }

  /**
   * Builds the BetStakeActivity presenter from one Name service.
   */
  private BetStakeActivityMvp.Presenter getPresenter19() {
    return BetStakeActivityModule_ProvideTopMoviesActivityPresenterFactory.proxyProvideTopMoviesActivityPresenter(betStakeActivityModule, ApiModuleForName_ProvideApiServiceFactory.proxyProvideApiService(apiModuleForName));
  }

  /**
   * Builds the BetsPLActivity presenter from two Name services, each fetched separately.
   */
  private BetsPLActivityMvp.Presenter getPresenter20() {
    return BetsPLActivityModule_ProvideTopMoviesActivityPresenterFactory.proxyProvideTopMoviesActivityPresenter(betsPLActivityModule, ApiModuleForName_ProvideApiServiceFactory.proxyProvideApiService(apiModuleForName), ApiModuleForName_ProvideApiServiceFactory.proxyProvideApiService(apiModuleForName));
  }

  /**
   * Builds the ResultActivity presenter from two Name services, each fetched separately.
   */
  private ResultActivityMvp.Presenter getPresenter21() {
    return ResultActivityModule_ProvideTopMoviesActivityPresenterFactory.proxyProvideTopMoviesActivityPresenter(resultActivityModule, ApiModuleForName_ProvideApiServiceFactory.proxyProvideApiService(apiModuleForName), ApiModuleForName_ProvideApiServiceFactory.proxyProvideApiService(apiModuleForName));
  }

  /**
   * Builds the MyProfileActivity presenter from one Name service.
   */
  private MyProfileActivityMvp.Presenter getPresenter22() {
    return MyProfileActivityModule_ProvideTopMoviesActivityPresenterFactory.proxyProvideTopMoviesActivityPresenter(myProfileActivityModule, ApiModuleForName_ProvideApiServiceFactory.proxyProvideApiService(apiModuleForName));
  }

  /**
   * Builds the DetailActivity presenter from six services in this order: Name, Two, Odds, Name,
   * TV, IP. It is one of three builders that use all five API modules, and getPresenter46 passes
   * the identical sequence.
   */
  private DetailActivityMvp.Presenter getPresenter23() {
    return DetailActivityModule_ProvideTopMoviesActivityPresenterFactory.proxyProvideTopMoviesActivityPresenter(detailActivityModule, ApiModuleForName_ProvideApiServiceFactory.proxyProvideApiService(apiModuleForName), ApiModuleForNameTwo_ProvideApiServiceFactory.proxyProvideApiService(apiModuleForNameTwo), ApiModuleForNameOdds_ProvideApiServiceFactory.proxyProvideApiService(apiModuleForNameOdds), ApiModuleForName_ProvideApiServiceFactory.proxyProvideApiService(apiModuleForName), ApiModuleForNameTV_ProvideApiServiceFactory.proxyProvideApiService(apiModuleForNameTV), ApiModuleForIP_ProvideApiServiceFactory.proxyProvideApiService(apiModuleForIP));
  }

  /**
   * Builds the BigJackpotDetailsActivity presenter from three Name services and then one Two
   * service, the same shape as getPresenter for MainHomeFragment.
   */
  private BigJackpotDetailsMvp.Presenter getPresenter24() {
    return BigJackpotDetailsActivityModule_ProvideHomePresenterFactory.proxyProvideHomePresenter(bigJackpotDetailsActivityModule, ApiModuleForName_ProvideApiServiceFactory.proxyProvideApiService(apiModuleForName), ApiModuleForName_ProvideApiServiceFactory.proxyProvideApiService(apiModuleForName), ApiModuleForName_ProvideApiServiceFactory.proxyProvideApiService(apiModuleForName), ApiModuleForNameTwo_ProvideApiServiceFactory.proxyProvideApiService(apiModuleForNameTwo));
  }

  /**
   * Builds the ElectionDetailsActivity presenter from six services: Name, Name, Odds, Two, TV, IP.
   * Odds comes before Two here, which differs from getPresenter23, so do not copy argument lists
   * between these builders.
   */
  private ElectionDetailsMvp.Presenter getPresenter25() {
    return ElectionDetailsActivityModule_ProvideHomePresenterFactory.proxyProvideHomePresenter(electionDetailsActivityModule, ApiModuleForName_ProvideApiServiceFactory.proxyProvideApiService(apiModuleForName), ApiModuleForName_ProvideApiServiceFactory.proxyProvideApiService(apiModuleForName), ApiModuleForNameOdds_ProvideApiServiceFactory.proxyProvideApiService(apiModuleForNameOdds), ApiModuleForNameTwo_ProvideApiServiceFactory.proxyProvideApiService(apiModuleForNameTwo), ApiModuleForNameTV_ProvideApiServiceFactory.proxyProvideApiService(apiModuleForNameTV), ApiModuleForIP_ProvideApiServiceFactory.proxyProvideApiService(apiModuleForIP));
  }

  /**
   * Builds the TeenpattiBetHistoryActivity presenter from two separately fetched Name services.
   */
  private TeenpattiBetHistoryActivityMvp.Presenter getPresenter26() {
    return TeenpattiBetHistoryActivityModule_ProvideTopMoviesActivityPresenterFactory.proxyProvideTopMoviesActivityPresenter(teenpattiBetHistoryActivityModule, ApiModuleForName_ProvideApiServiceFactory.proxyProvideApiService(apiModuleForName), ApiModuleForName_ProvideApiServiceFactory.proxyProvideApiService(apiModuleForName));
  }

  /**
   * Builds the MultiJackpotActivity presenter from two separately fetched Name services.
   */
  private MultiJackpotActivityMvp.Presenter getPresenter27() {
    return MultiJackpotActivityModule_ProvideTopMoviesActivityPresenterFactory.proxyProvideTopMoviesActivityPresenter(multiJackpotActivityModule, ApiModuleForName_ProvideApiServiceFactory.proxyProvideApiService(apiModuleForName), ApiModuleForName_ProvideApiServiceFactory.proxyProvideApiService(apiModuleForName));
  }

  /**
   * Builds the FancyJackpotDetailsActivity presenter from four services: Name, Name, Odds, Two.
   * getPresenter36 uses the same sequence.
   */
  private FancyJackpotDetailsMvp.Presenter getPresenter28() {
    return FancyJackpotDetailsActivityModule_ProvideHomePresenterFactory.proxyProvideHomePresenter(fancyJackpotDetailsActivityModule, ApiModuleForName_ProvideApiServiceFactory.proxyProvideApiService(apiModuleForName), ApiModuleForName_ProvideApiServiceFactory.proxyProvideApiService(apiModuleForName), ApiModuleForNameOdds_ProvideApiServiceFactory.proxyProvideApiService(apiModuleForNameOdds), ApiModuleForNameTwo_ProvideApiServiceFactory.proxyProvideApiService(apiModuleForNameTwo));
  }

  /**
   * Builds the RulesAllActivity presenter from one Name service.
   */
  private RulesAllActivityMvp.Presenter getPresenter29() {
    return RulesAllActivityModule_ProvideTopMoviesActivityPresenterFactory.proxyProvideTopMoviesActivityPresenter(rulesAllActivityModule, ApiModuleForName_ProvideApiServiceFactory.proxyProvideApiService(apiModuleForName));
  }

  /**
   * Builds the CricCasinoDetailsActivity presenter from three services: Name, Name, Two.
   */
  private CricCasinoDetailsMvp.Presenter getPresenter30() {
    return CricCasinoDetailsActivityModule_ProvideHomePresenterFactory.proxyProvideHomePresenter(cricCasinoDetailsActivityModule, ApiModuleForName_ProvideApiServiceFactory.proxyProvideApiService(apiModuleForName), ApiModuleForName_ProvideApiServiceFactory.proxyProvideApiService(apiModuleForName), ApiModuleForNameTwo_ProvideApiServiceFactory.proxyProvideApiService(apiModuleForNameTwo));
  }

  /**
   * Builds the JackpotDashActivity presenter from two separately fetched Name services.
   */
  private JackpotDashActivityMvp.Presenter getPresenter31() {
    return JackpotDashActivityModule_ProvideTopMoviesActivityPresenterFactory.proxyProvideTopMoviesActivityPresenter(jackpotDashActivityModule, ApiModuleForName_ProvideApiServiceFactory.proxyProvideApiService(apiModuleForName), ApiModuleForName_ProvideApiServiceFactory.proxyProvideApiService(apiModuleForName));
  }

  /**
   * Builds the BetsAccountActivity presenter through bestAccountActivityModule's factory, passing
   * two separately fetched Name services.
   */
  private BetsAccountActivityMvp.Presenter getPresenter32() {
    return BestAccountActivityModule_ProvideTopMoviesActivityPresenterFactory.proxyProvideTopMoviesActivityPresenter(bestAccountActivityModule, ApiModuleForName_ProvideApiServiceFactory.proxyProvideApiService(apiModuleForName), ApiModuleForName_ProvideApiServiceFactory.proxyProvideApiService(apiModuleForName));
  }

  /**
   * Builds the SportsPLActivity presenter from two separately fetched Name services.
   */
  private SportsPLActivityMvp.Presenter getPresenter33() {
    return SportsPLActivityModule_ProvideTopMoviesActivityPresenterFactory.proxyProvideTopMoviesActivityPresenter(sportsPLActivityModule, ApiModuleForName_ProvideApiServiceFactory.proxyProvideApiService(apiModuleForName), ApiModuleForName_ProvideApiServiceFactory.proxyProvideApiService(apiModuleForName));
  }

  /**
   * Builds the EventPLActivity presenter from two separately fetched Name services.
   */
  private EventPLActivityMvp.Presenter getPresenter34() {
    return EventPLActivityModule_ProvideTopMoviesActivityPresenterFactory.proxyProvideTopMoviesActivityPresenter(eventPLActivityModule, ApiModuleForName_ProvideApiServiceFactory.proxyProvideApiService(apiModuleForName), ApiModuleForName_ProvideApiServiceFactory.proxyProvideApiService(apiModuleForName));
  }

  /**
   * Builds the MarketPLActivity presenter from two separately fetched Name services.
   */
  private MarketPLActivityMvp.Presenter getPresenter35() {
    return MarketPLActivityModule_ProvideTopMoviesActivityPresenterFactory.proxyProvideTopMoviesActivityPresenter(marketPLActivityModule, ApiModuleForName_ProvideApiServiceFactory.proxyProvideApiService(apiModuleForName), ApiModuleForName_ProvideApiServiceFactory.proxyProvideApiService(apiModuleForName));
  }

  /**
   * Builds the BinaryDetailsActivity presenter from Name, Name, Odds and Two, in that order.
   */
  private BinaryDetailsMvp.Presenter getPresenter36() {
    return BinaryDetailsActivityModule_ProvideHomePresenterFactory.proxyProvideHomePresenter(binaryDetailsActivityModule, ApiModuleForName_ProvideApiServiceFactory.proxyProvideApiService(apiModuleForName), ApiModuleForName_ProvideApiServiceFactory.proxyProvideApiService(apiModuleForName), ApiModuleForNameOdds_ProvideApiServiceFactory.proxyProvideApiService(apiModuleForNameOdds), ApiModuleForNameTwo_ProvideApiServiceFactory.proxyProvideApiService(apiModuleForNameTwo));
  }

  /**
   * Builds the EventListActivity presenter from the Name service and then the Two service.
   */
  private EventListActivityMvp.Presenter getPresenter37() {
    return EventListActivityModule_ProvideTopMoviesActivityPresenterFactory.proxyProvideTopMoviesActivityPresenter(eventListActivityModule, ApiModuleForName_ProvideApiServiceFactory.proxyProvideApiService(apiModuleForName), ApiModuleForNameTwo_ProvideApiServiceFactory.proxyProvideApiService(apiModuleForNameTwo));
  }

  /**
   * Builds the CasinoGameActivity presenter from the Name service and then the Two service.
   */
  private CasinoGameActivityMvp.Presenter getPresenter38() {
    return CasinoGameActivityModule_ProvideTopMoviesActivityPresenterFactory.proxyProvideTopMoviesActivityPresenter(casinoGameActivityModule, ApiModuleForName_ProvideApiServiceFactory.proxyProvideApiService(apiModuleForName), ApiModuleForNameTwo_ProvideApiServiceFactory.proxyProvideApiService(apiModuleForNameTwo));
  }

  /**
   * Builds the CasinoBetHistoryActivity presenter from two separately fetched Name services.
   */
  private CasinoBetHistoryActivityMvp.Presenter getPresenter39() {
    return CasinoBetHistoryActivityModule_ProvideTopMoviesActivityPresenterFactory.proxyProvideTopMoviesActivityPresenter(casinoBetHistoryActivityModule, ApiModuleForName_ProvideApiServiceFactory.proxyProvideApiService(apiModuleForName), ApiModuleForName_ProvideApiServiceFactory.proxyProvideApiService(apiModuleForName));
  }

  /**
   * Builds the cp_two ChangePasswordActivity presenter from a single Name service, through
   * changePasswordActivityModule rather than the main change-password module.
   */
  private ChangePasswordActivityMvp.Presenter getPresenter40() {
    return ChangePasswordActivityModule_ProvideTopMoviesActivityPresenterFactory.proxyProvideTopMoviesActivityPresenter(changePasswordActivityModule, ApiModuleForName_ProvideApiServiceFactory.proxyProvideApiService(apiModuleForName));
  }

  /**
   * Builds the CasinoSubGameActivity presenter from the Name service and then the Two service.
   */
  private CasinoSubGameActivityMvp.Presenter getPresenter41() {
    return CasinoSubGameActivityModule_ProvideTopMoviesActivityPresenterFactory.proxyProvideTopMoviesActivityPresenter(casinoSubGameActivityModule, ApiModuleForName_ProvideApiServiceFactory.proxyProvideApiService(apiModuleForName), ApiModuleForNameTwo_ProvideApiServiceFactory.proxyProvideApiService(apiModuleForNameTwo));
  }

  /**
   * Builds the LiveGame3HistoryActivity presenter from two separately fetched Name services.
   */
  private LiveGame3HistoryActivityMvp.Presenter getPresenter42() {
    return LiveGame3HistoryActivityModule_ProvideTopMoviesActivityPresenterFactory.proxyProvideTopMoviesActivityPresenter(liveGame3HistoryActivityModule, ApiModuleForName_ProvideApiServiceFactory.proxyProvideApiService(apiModuleForName), ApiModuleForName_ProvideApiServiceFactory.proxyProvideApiService(apiModuleForName));
  }

  /**
   * Builds the PlayerRaceDetailActivity presenter from Name, Name and Two, in that order.
   */
  private PlayerRaceDetailMvp.Presenter getPresenter43() {
    return PlayerRaceDetailActivityModule_ProvideHomePresenterFactory.proxyProvideHomePresenter(playerRaceDetailActivityModule, ApiModuleForName_ProvideApiServiceFactory.proxyProvideApiService(apiModuleForName), ApiModuleForName_ProvideApiServiceFactory.proxyProvideApiService(apiModuleForName), ApiModuleForNameTwo_ProvideApiServiceFactory.proxyProvideApiService(apiModuleForNameTwo));
  }

  /**
   * Builds the MatkaDetailActivity presenter from Name, Name and Two, the same shape as
   * getPresenter43.
   */
  private MatkaDetailMvp.Presenter getPresenter44() {
    return MatkaDetailActivityModule_ProvideHomePresenterFactory.proxyProvideHomePresenter(matkaDetailActivityModule, ApiModuleForName_ProvideApiServiceFactory.proxyProvideApiService(apiModuleForName), ApiModuleForName_ProvideApiServiceFactory.proxyProvideApiService(apiModuleForName), ApiModuleForNameTwo_ProvideApiServiceFactory.proxyProvideApiService(apiModuleForNameTwo));
  }

  /**
   * Builds the TransactionalRActivity presenter from two separately fetched Name services.
   */
  private TransactionalRActivityMvp.Presenter getPresenter45() {
    return TransactionalRActivityModule_ProvideTopMoviesActivityPresenterFactory.proxyProvideTopMoviesActivityPresenter(transactionalRActivityModule, ApiModuleForName_ProvideApiServiceFactory.proxyProvideApiService(apiModuleForName), ApiModuleForName_ProvideApiServiceFactory.proxyProvideApiService(apiModuleForName));
  }

  /**
   * Builds the HorseRacingDetailActivity presenter from six services: Name, Two, Odds, Name, TV,
   * IP. The order matches getPresenter23 exactly.
   */
  private HorseRacingDetailMvp.Presenter getPresenter46() {
    return HorseRacingDetailModule_ProvideTopMoviesActivityPresenterFactory.proxyProvideTopMoviesActivityPresenter(horseRacingDetailModule, ApiModuleForName_ProvideApiServiceFactory.proxyProvideApiService(apiModuleForName), ApiModuleForNameTwo_ProvideApiServiceFactory.proxyProvideApiService(apiModuleForNameTwo), ApiModuleForNameOdds_ProvideApiServiceFactory.proxyProvideApiService(apiModuleForNameOdds), ApiModuleForName_ProvideApiServiceFactory.proxyProvideApiService(apiModuleForName), ApiModuleForNameTV_ProvideApiServiceFactory.proxyProvideApiService(apiModuleForNameTV), ApiModuleForIP_ProvideApiServiceFactory.proxyProvideApiService(apiModuleForIP));
  }

  /**
   * Copies all 51 module references from the builder. Build runs first, so none of them is null,
   * and the presenter builders dereference them without checks.
   */
  private void initialize(final Builder builder) {
    // Assignment order here has no effect, because no assignment reads another field.
    this.mainHomeFragmentModule = builder.mainHomeFragmentModule;
    this.apiModuleForName = builder.apiModuleForName;
    this.apiModuleForNameTwo = builder.apiModuleForNameTwo;
    this.myMarketModule = builder.myMarketModule;
    this.apiModuleForNameOdds = builder.apiModuleForNameOdds;
    this.mainInPlayModule = builder.mainInPlayModule;
    this.liveBetsModule = builder.liveBetsModule;
    this.exchangeFragmentModule = builder.exchangeFragmentModule;
    this.indianGamesFragmentModule = builder.indianGamesFragmentModule;
    this.liveCasino1FragmentModule = builder.liveCasino1FragmentModule;
    this.otherGameFragmentModule = builder.otherGameFragmentModule;
    this.slotGameFragmentModule = builder.slotGameFragmentModule;
    this.virtualSportsFragmentModule = builder.virtualSportsFragmentModule;
    this.liveCasino2FragmentModule = builder.liveCasino2FragmentModule;
    this.dynamicGameFragmentModule = builder.dynamicGameFragmentModule;
    this.subGameFragmentModule = builder.subGameFragmentModule;
    this.loginModule = builder.loginModule;
    this.homeActivityModule = builder.homeActivityModule;
    this.apiModuleForIP = builder.apiModuleForIP;
    this.changePasswordMainActivityModule = builder.changePasswordMainActivityModule;
    this.accountStatementActivityModule = builder.accountStatementActivityModule;
    this.betHistoryActivityModule = builder.betHistoryActivityModule;
    this.betStakeActivityModule = builder.betStakeActivityModule;
    this.betsPLActivityModule = builder.betsPLActivityModule;
    this.resultActivityModule = builder.resultActivityModule;
    this.myProfileActivityModule = builder.myProfileActivityModule;
    this.apiModuleForNameTV = builder.apiModuleForNameTV;
    this.detailActivityModule = builder.detailActivityModule;
    this.bigJackpotDetailsActivityModule = builder.bigJackpotDetailsActivityModule;
    this.electionDetailsActivityModule = builder.electionDetailsActivityModule;
    this.teenpattiBetHistoryActivityModule = builder.teenpattiBetHistoryActivityModule;
    this.multiJackpotActivityModule = builder.multiJackpotActivityModule;
    this.fancyJackpotDetailsActivityModule = builder.fancyJackpotDetailsActivityModule;
    this.rulesAllActivityModule = builder.rulesAllActivityModule;
    this.cricCasinoDetailsActivityModule = builder.cricCasinoDetailsActivityModule;
    this.jackpotDashActivityModule = builder.jackpotDashActivityModule;
    this.bestAccountActivityModule = builder.bestAccountActivityModule;
    this.sportsPLActivityModule = builder.sportsPLActivityModule;
    this.eventPLActivityModule = builder.eventPLActivityModule;
    this.marketPLActivityModule = builder.marketPLActivityModule;
    this.binaryDetailsActivityModule = builder.binaryDetailsActivityModule;
    this.eventListActivityModule = builder.eventListActivityModule;
    this.casinoGameActivityModule = builder.casinoGameActivityModule;
    this.casinoBetHistoryActivityModule = builder.casinoBetHistoryActivityModule;
    this.changePasswordActivityModule = builder.changePasswordActivityModule;
    this.casinoSubGameActivityModule = builder.casinoSubGameActivityModule;
    this.liveGame3HistoryActivityModule = builder.liveGame3HistoryActivityModule;
    this.playerRaceDetailActivityModule = builder.playerRaceDetailActivityModule;
    this.matkaDetailActivityModule = builder.matkaDetailActivityModule;
    this.transactionalRActivityModule = builder.transactionalRActivityModule;
    this.horseRacingDetailModule = builder.horseRacingDetailModule;
  }

  /**
   * Entry point for MainHomeFragment. It delegates to injectMainHomeFragment and ignores the
   * returned instance.
   */
  @Override
  public void inject(MainHomeFragment mainHomeFragment) {
    // Each call produces a new presenter, so injecting the same fragment twice gives it a second
    // presenter object.
    injectMainHomeFragment(mainHomeFragment);
  }

  /**
   * Entry point for MyMarketFragment. It supplies the presenter from getPresenter2.
   */
  @Override
  public void inject(MyMarketFragment myMarketFragment) {
    injectMyMarketFragment(myMarketFragment);
  }

  /**
   * Entry point for MainInPlayFragment. It supplies the presenter from getPresenter3.
   */
  @Override
  public void inject(MainInPlayFragment mainInPlayFragment) {
    injectMainInPlayFragment(mainInPlayFragment);
  }

  /**
   * Entry point for LiveBetsFragment. It supplies the presenter from getPresenter4.
   */
  @Override
  public void inject(LiveBetsFragment liveBetsFragment) {
    injectLiveBetsFragment(liveBetsFragment);
  }

  /**
   * Entry point for ExchangeFragment. It supplies the presenter from getPresenter5.
   */
  @Override
  public void inject(ExchangeFragment exchangeFragment) {
    injectExchangeFragment(exchangeFragment);
  }

  /**
   * Entry point for IndianGamesFragment. It supplies the presenter from getPresenter6.
   */
  @Override
  public void inject(IndianGamesFragment indianGamesFragment) {
    injectIndianGamesFragment(indianGamesFragment);
  }

  /**
   * Entry point for LiveCasino1Fragment. It supplies the presenter from getPresenter7.
   */
  @Override
  public void inject(LiveCasino1Fragment liveCasino1Fragment) {
    injectLiveCasino1Fragment(liveCasino1Fragment);
  }

  /**
   * Entry point for OtherGameFragment. It supplies the presenter from getPresenter8.
   */
  @Override
  public void inject(OtherGameFragment otherGameFragment) {
    injectOtherGameFragment(otherGameFragment);
  }

  /**
   * Entry point for SlotGameFragment. It supplies the presenter from getPresenter9.
   */
  @Override
  public void inject(SlotGameFragment slotGameFragment) {
    injectSlotGameFragment(slotGameFragment);
  }

  /**
   * Entry point for VirtualSportsFragment. It supplies the presenter from getPresenter10.
   */
  @Override
  public void inject(VirtualSportsFragment virtualSportsFragment) {
    injectVirtualSportsFragment(virtualSportsFragment);
  }

  /**
   * Entry point for LiveCasino2Fragment. It supplies the presenter from getPresenter11.
   */
  @Override
  public void inject(LiveCasino2Fragment liveCasino2Fragment) {
    injectLiveCasino2Fragment(liveCasino2Fragment);
  }

  /**
   * Entry point for DynamicGameFragment. It supplies the presenter from getPresenter12.
   */
  @Override
  public void inject(DynamicGameFragment dynamicGameFragment) {
    injectDynamicGameFragment(dynamicGameFragment);
  }

  /**
   * Entry point for SubGameFragment. It supplies the presenter from getPresenter13.
   */
  @Override
  public void inject(SubGameFragment subGameFragment) {
    injectSubGameFragment(subGameFragment);
  }

  /**
   * Entry point for LoginActivity. It supplies the single-service presenter from getPresenter14.
   */
  @Override
  public void inject(LoginActivity loginActivity) {
    injectLoginActivity(loginActivity);
  }

  /**
   * Entry point for HomeActivity. It supplies the Name-and-IP presenter from getPresenter15.
   */
  @Override
  public void inject(HomeActivity homeActivity) {
    injectHomeActivity(homeActivity);
  }

  /**
   * Entry point for ChangePasswordMainActivity. It supplies the presenter from getPresenter16.
   */
  @Override
  public void inject(ChangePasswordMainActivity changePasswordMainActivity) {
    injectChangePasswordMainActivity(changePasswordMainActivity);
  }

  /**
   * Entry point for AccountStatementActivity. It supplies the presenter from getPresenter17.
   */
  @Override
  public void inject(AccountStatementActivity accountStatementActivity) {
    injectAccountStatementActivity(accountStatementActivity);
  }

  /**
   * Entry point for BetHistoryActivity. It supplies the presenter from getPresenter18.
   */
  @Override
  public void inject(BetHistoryActivity betHistoryActivity) {
    injectBetHistoryActivity(betHistoryActivity);
  }

  /**
   * Entry point for BetStakeActivity. It supplies the presenter from getPresenter19.
   */
  @Override
  public void inject(BetStakeActivity betStakeActivity) {
    injectBetStakeActivity(betStakeActivity);
  }

  /**
   * Entry point for BetsPLActivity. It supplies the presenter from getPresenter20.
   */
  @Override
  public void inject(BetsPLActivity betsPLActivity) {
    injectBetsPLActivity(betsPLActivity);
  }

  /**
   * Entry point for ResultActivity. It supplies the presenter from getPresenter21.
   */
  @Override
  public void inject(ResultActivity resultActivity) {
    injectResultActivity(resultActivity);
  }

  /**
   * Entry point for MyProfileActivity. It supplies the presenter from getPresenter22.
   */
  @Override
  public void inject(MyProfileActivity myProfileActivity) {
    injectMyProfileActivity(myProfileActivity);
  }

  /**
   * Entry point for DetailActivity. It supplies the six-service presenter from getPresenter23.
   */
  @Override
  public void inject(DetailActivity detailActivity) {
    injectDetailActivity(detailActivity);
  }

  /**
   * Entry point for BigJackpotDetailsActivity. It supplies the presenter from getPresenter24.
   */
  @Override
  public void inject(BigJackpotDetailsActivity bigJackpotDetailsActivity) {
    injectBigJackpotDetailsActivity(bigJackpotDetailsActivity);
  }

  /**
   * Entry point for ElectionDetailsActivity. It supplies the six-service presenter from
   * getPresenter25.
   */
  @Override
  public void inject(ElectionDetailsActivity electionDetailsActivity) {
    injectElectionDetailsActivity(electionDetailsActivity);
  }

  /**
   * Entry point for TeenpattiBetHistoryActivity. It supplies the presenter from getPresenter26.
   */
  @Override
  public void inject(TeenpattiBetHistoryActivity teenpattiBetHistoryActivity) {
    injectTeenpattiBetHistoryActivity(teenpattiBetHistoryActivity);
  }

  /**
   * Entry point for MultiJackpotActivity. It supplies the presenter from getPresenter27.
   */
  @Override
  public void inject(MultiJackpotActivity multiJackpotActivity) {
    injectMultiJackpotActivity(multiJackpotActivity);
  }

  /**
   * Entry point for FancyJackpotDetailsActivity. It supplies the presenter from getPresenter28.
   */
  @Override
  public void inject(FancyJackpotDetailsActivity fancyJackpotDetailsActivity) {
    injectFancyJackpotDetailsActivity(fancyJackpotDetailsActivity);
  }

  /**
   * Entry point for RulesAllActivity. It supplies the presenter from getPresenter29.
   */
  @Override
  public void inject(RulesAllActivity rulesAllActivity) {
    injectRulesAllActivity(rulesAllActivity);
  }

  /**
   * Entry point for CricCasinoDetailsActivity. It supplies the presenter from getPresenter30.
   */
  @Override
  public void inject(CricCasinoDetailsActivity cricCasinoDetailsActivity) {
    injectCricCasinoDetailsActivity(cricCasinoDetailsActivity);
  }

  /**
   * Entry point for JackpotDashActivity. It supplies the presenter from getPresenter31.
   */
  @Override
  public void inject(JackpotDashActivity jackpotDashActivity) {
    injectJackpotDashActivity(jackpotDashActivity);
  }

  /**
   * Entry point for BetsAccountActivity. It supplies the presenter that getPresenter32 builds from
   * bestAccountActivityModule.
   */
  @Override
  public void inject(BetsAccountActivity betsAccountActivity) {
    injectBetsAccountActivity(betsAccountActivity);
  }

  /**
   * Entry point for SportsPLActivity. It supplies the presenter from getPresenter33.
   */
  @Override
  public void inject(SportsPLActivity sportsPLActivity) {
    injectSportsPLActivity(sportsPLActivity);
  }

  /**
   * Entry point for EventPLActivity. It supplies the presenter from getPresenter34.
   */
  @Override
  public void inject(EventPLActivity eventPLActivity) {
    injectEventPLActivity(eventPLActivity);
  }

  /**
   * Entry point for MarketPLActivity. It supplies the presenter from getPresenter35.
   */
  @Override
  public void inject(MarketPLActivity marketPLActivity) {
    injectMarketPLActivity(marketPLActivity);
  }

  /**
   * Entry point for BinaryDetailsActivity. It supplies the presenter from getPresenter36.
   */
  @Override
  public void inject(BinaryDetailsActivity binaryDetailsActivity) {
    injectBinaryDetailsActivity(binaryDetailsActivity);
  }

  /**
   * Entry point for EventListActivity. It supplies the presenter from getPresenter37.
   */
  @Override
  public void inject(EventListActivity eventListActivity) {
    injectEventListActivity(eventListActivity);
  }

  /**
   * Entry point for CasinoGameActivity. It supplies the presenter from getPresenter38.
   */
  @Override
  public void inject(CasinoGameActivity casinoGameActivity) {
    injectCasinoGameActivity(casinoGameActivity);
  }

  /**
   * Entry point for CasinoBetHistoryActivity. It supplies the presenter from getPresenter39.
   */
  @Override
  public void inject(CasinoBetHistoryActivity casinoBetHistoryActivity) {
    injectCasinoBetHistoryActivity(casinoBetHistoryActivity);
  }

  /**
   * Entry point for the cp_two ChangePasswordActivity. It supplies the presenter from
   * getPresenter40.
   */
  @Override
  public void inject(ChangePasswordActivity changePasswordActivity) {
    injectChangePasswordActivity(changePasswordActivity);
  }

  /**
   * Entry point for CasinoSubGameActivity. It supplies the presenter from getPresenter41.
   */
  @Override
  public void inject(CasinoSubGameActivity casinoSubGameActivity) {
    injectCasinoSubGameActivity(casinoSubGameActivity);
  }

  /**
   * Entry point for LiveGame3HistoryActivity. It supplies the presenter from getPresenter42.
   */
  @Override
  public void inject(LiveGame3HistoryActivity liveGame3HistoryActivity) {
    injectLiveGame3HistoryActivity(liveGame3HistoryActivity);
  }

  /**
   * Entry point for PlayerRaceDetailActivity. It supplies the presenter from getPresenter43.
   */
  @Override
  public void inject(PlayerRaceDetailActivity playerRaceDetailActivity) {
    injectPlayerRaceDetailActivity(playerRaceDetailActivity);
  }

  /**
   * Entry point for MatkaDetailActivity. It supplies the presenter from getPresenter44.
   */
  @Override
  public void inject(MatkaDetailActivity matkaDetailActivity) {
    injectMatkaDetailActivity(matkaDetailActivity);
  }

  /**
   * Entry point for TransactionalRActivity. It supplies the presenter from getPresenter45.
   */
  @Override
  public void inject(TransactionalRActivity transactionalRActivity) {
    injectTransactionalRActivity(transactionalRActivity);
  }

  /**
   * Entry point for HorseRacingDetailActivity. It supplies the six-service presenter from
   * getPresenter46.
   */
  @Override
  public void inject(HorseRacingDetailActivity horseRacingDetailActivity) {
    injectHorseRacingDetailActivity(horseRacingDetailActivity);
  }

  /**
   * Builds the presenter first, because Java evaluates the argument before the call, then passes
   * it to MainHomeFragment's members injector. It returns the same instance it received.
   */
  private MainHomeFragment injectMainHomeFragment(MainHomeFragment instance) {
    MainHomeFragment_MembersInjector.injectPresenter(instance, getPresenter());
    return instance;
  }

  /**
   * Pairs MyMarketFragment with a new getPresenter2 result through its members injector.
   */
  private MyMarketFragment injectMyMarketFragment(MyMarketFragment instance) {
    MyMarketFragment_MembersInjector.injectPresenter(instance, getPresenter2());
    return instance;
  }

  /**
   * Pairs MainInPlayFragment with a new getPresenter3 result through its members injector.
   */
  private MainInPlayFragment injectMainInPlayFragment(MainInPlayFragment instance) {
    MainInPlayFragment_MembersInjector.injectPresenter(instance, getPresenter3());
    return instance;
  }

  /**
   * Pairs LiveBetsFragment with a new getPresenter4 result through its members injector.
   */
  private LiveBetsFragment injectLiveBetsFragment(LiveBetsFragment instance) {
    LiveBetsFragment_MembersInjector.injectPresenter(instance, getPresenter4());
    return instance;
  }

  /**
   * Pairs ExchangeFragment with a new getPresenter5 result through its members injector.
   */
  private ExchangeFragment injectExchangeFragment(ExchangeFragment instance) {
    ExchangeFragment_MembersInjector.injectPresenter(instance, getPresenter5());
    return instance;
  }

  /**
   * Pairs IndianGamesFragment with a new getPresenter6 result through its members injector.
   */
  private IndianGamesFragment injectIndianGamesFragment(IndianGamesFragment instance) {
    IndianGamesFragment_MembersInjector.injectPresenter(instance, getPresenter6());
    return instance;
  }

  /**
   * Pairs LiveCasino1Fragment with a new getPresenter7 result through its members injector.
   */
  private LiveCasino1Fragment injectLiveCasino1Fragment(LiveCasino1Fragment instance) {
    LiveCasino1Fragment_MembersInjector.injectPresenter(instance, getPresenter7());
    return instance;
  }

  /**
   * Pairs OtherGameFragment with a new getPresenter8 result through its members injector.
   */
  private OtherGameFragment injectOtherGameFragment(OtherGameFragment instance) {
    OtherGameFragment_MembersInjector.injectPresenter(instance, getPresenter8());
    return instance;
  }

  /**
   * Pairs SlotGameFragment with a new getPresenter9 result through its members injector.
   */
  private SlotGameFragment injectSlotGameFragment(SlotGameFragment instance) {
    SlotGameFragment_MembersInjector.injectPresenter(instance, getPresenter9());
    return instance;
  }

  /**
   * Pairs VirtualSportsFragment with a new getPresenter10 result through its members injector.
   */
  private VirtualSportsFragment injectVirtualSportsFragment(VirtualSportsFragment instance) {
    VirtualSportsFragment_MembersInjector.injectPresenter(instance, getPresenter10());
    return instance;
  }

  /**
   * Pairs LiveCasino2Fragment with a new getPresenter11 result through its members injector.
   */
  private LiveCasino2Fragment injectLiveCasino2Fragment(LiveCasino2Fragment instance) {
    LiveCasino2Fragment_MembersInjector.injectPresenter(instance, getPresenter11());
    return instance;
  }

  /**
   * Pairs DynamicGameFragment with a new getPresenter12 result through its members injector.
   */
  private DynamicGameFragment injectDynamicGameFragment(DynamicGameFragment instance) {
    DynamicGameFragment_MembersInjector.injectPresenter(instance, getPresenter12());
    return instance;
  }

  /**
   * Pairs SubGameFragment with a new getPresenter13 result through its members injector.
   */
  private SubGameFragment injectSubGameFragment(SubGameFragment instance) {
    SubGameFragment_MembersInjector.injectPresenter(instance, getPresenter13());
    return instance;
  }

  /**
   * Pairs LoginActivity with a new getPresenter14 result through its members injector.
   */
  private LoginActivity injectLoginActivity(LoginActivity instance) {
    LoginActivity_MembersInjector.injectPresenter(instance, getPresenter14());
    return instance;
  }

  /**
   * Pairs HomeActivity with a new getPresenter15 result through its members injector.
   */
  private HomeActivity injectHomeActivity(HomeActivity instance) {
    HomeActivity_MembersInjector.injectPresenter(instance, getPresenter15());
    return instance;
  }

  /**
   * Pairs ChangePasswordMainActivity with a new getPresenter16 result through its members
   * injector.
   */
  private ChangePasswordMainActivity injectChangePasswordMainActivity(
      ChangePasswordMainActivity instance) {
    ChangePasswordMainActivity_MembersInjector.injectPresenter(instance, getPresenter16());
    return instance;
  }

  /**
   * Pairs AccountStatementActivity with a new getPresenter17 result through its members injector.
   */
  private AccountStatementActivity injectAccountStatementActivity(
      AccountStatementActivity instance) {
    AccountStatementActivity_MembersInjector.injectPresenter(instance, getPresenter17());
    return instance;
  }

  /**
   * Pairs BetHistoryActivity with a new getPresenter18 result through its members injector.
   */
  private BetHistoryActivity injectBetHistoryActivity(BetHistoryActivity instance) {
    BetHistoryActivity_MembersInjector.injectPresenter(instance, getPresenter18());
    return instance;
  }

  /**
   * Pairs BetStakeActivity with a new getPresenter19 result through its members injector.
   */
  private BetStakeActivity injectBetStakeActivity(BetStakeActivity instance) {
    BetStakeActivity_MembersInjector.injectPresenter(instance, getPresenter19());
    return instance;
  }

  /**
   * Pairs BetsPLActivity with a new getPresenter20 result through its members injector.
   */
  private BetsPLActivity injectBetsPLActivity(BetsPLActivity instance) {
    BetsPLActivity_MembersInjector.injectPresenter(instance, getPresenter20());
    return instance;
  }

  /**
   * Pairs ResultActivity with a new getPresenter21 result through its members injector.
   */
  private ResultActivity injectResultActivity(ResultActivity instance) {
    ResultActivity_MembersInjector.injectPresenter(instance, getPresenter21());
    return instance;
  }

  /**
   * Pairs MyProfileActivity with a new getPresenter22 result through its members injector.
   */
  private MyProfileActivity injectMyProfileActivity(MyProfileActivity instance) {
    MyProfileActivity_MembersInjector.injectPresenter(instance, getPresenter22());
    return instance;
  }

  /**
   * Pairs DetailActivity with a new getPresenter23 result. Building that presenter asks all five
   * API modules.
   */
  private DetailActivity injectDetailActivity(DetailActivity instance) {
    DetailActivity_MembersInjector.injectPresenter(instance, getPresenter23());
    return instance;
  }

  /**
   * Pairs BigJackpotDetailsActivity with a new getPresenter24 result through its members injector.
   */
  private BigJackpotDetailsActivity injectBigJackpotDetailsActivity(
      BigJackpotDetailsActivity instance) {
    BigJackpotDetailsActivity_MembersInjector.injectPresenter(instance, getPresenter24());
    return instance;
  }

  /**
   * Pairs ElectionDetailsActivity with a new getPresenter25 result. Building that presenter asks
   * all five API modules.
   */
  private ElectionDetailsActivity injectElectionDetailsActivity(ElectionDetailsActivity instance) {
    ElectionDetailsActivity_MembersInjector.injectPresenter(instance, getPresenter25());
    return instance;
  }

  /**
   * Pairs TeenpattiBetHistoryActivity with a new getPresenter26 result through its members
   * injector.
   */
  private TeenpattiBetHistoryActivity injectTeenpattiBetHistoryActivity(
      TeenpattiBetHistoryActivity instance) {
    TeenpattiBetHistoryActivity_MembersInjector.injectPresenter(instance, getPresenter26());
    return instance;
  }

  /**
   * Pairs MultiJackpotActivity with a new getPresenter27 result through its members injector.
   */
  private MultiJackpotActivity injectMultiJackpotActivity(MultiJackpotActivity instance) {
    MultiJackpotActivity_MembersInjector.injectPresenter(instance, getPresenter27());
    return instance;
  }

  /**
   * Pairs FancyJackpotDetailsActivity with a new getPresenter28 result through its members
   * injector.
   */
  private FancyJackpotDetailsActivity injectFancyJackpotDetailsActivity(
      FancyJackpotDetailsActivity instance) {
    FancyJackpotDetailsActivity_MembersInjector.injectPresenter(instance, getPresenter28());
    return instance;
  }

  /**
   * Pairs RulesAllActivity with a new getPresenter29 result through its members injector.
   */
  private RulesAllActivity injectRulesAllActivity(RulesAllActivity instance) {
    RulesAllActivity_MembersInjector.injectPresenter(instance, getPresenter29());
    return instance;
  }

  /**
   * Pairs CricCasinoDetailsActivity with a new getPresenter30 result through its members injector.
   */
  private CricCasinoDetailsActivity injectCricCasinoDetailsActivity(
      CricCasinoDetailsActivity instance) {
    CricCasinoDetailsActivity_MembersInjector.injectPresenter(instance, getPresenter30());
    return instance;
  }

  /**
   * Pairs JackpotDashActivity with a new getPresenter31 result through its members injector.
   */
  private JackpotDashActivity injectJackpotDashActivity(JackpotDashActivity instance) {
    JackpotDashActivity_MembersInjector.injectPresenter(instance, getPresenter31());
    return instance;
  }

  /**
   * Pairs BetsAccountActivity with a new getPresenter32 result through its members injector.
   */
  private BetsAccountActivity injectBetsAccountActivity(BetsAccountActivity instance) {
    BetsAccountActivity_MembersInjector.injectPresenter(instance, getPresenter32());
    return instance;
  }

  /**
   * Pairs SportsPLActivity with a new getPresenter33 result through its members injector.
   */
  private SportsPLActivity injectSportsPLActivity(SportsPLActivity instance) {
    SportsPLActivity_MembersInjector.injectPresenter(instance, getPresenter33());
    return instance;
  }

  /**
   * Pairs EventPLActivity with a new getPresenter34 result through its members injector.
   */
  private EventPLActivity injectEventPLActivity(EventPLActivity instance) {
    EventPLActivity_MembersInjector.injectPresenter(instance, getPresenter34());
    return instance;
  }

  /**
   * Pairs MarketPLActivity with a new getPresenter35 result through its members injector.
   */
  private MarketPLActivity injectMarketPLActivity(MarketPLActivity instance) {
    MarketPLActivity_MembersInjector.injectPresenter(instance, getPresenter35());
    return instance;
  }

  /**
   * Pairs BinaryDetailsActivity with a new getPresenter36 result through its members injector.
   */
  private BinaryDetailsActivity injectBinaryDetailsActivity(BinaryDetailsActivity instance) {
    BinaryDetailsActivity_MembersInjector.injectPresenter(instance, getPresenter36());
    return instance;
  }

  /**
   * Pairs EventListActivity with a new getPresenter37 result through its members injector.
   */
  private EventListActivity injectEventListActivity(EventListActivity instance) {
    EventListActivity_MembersInjector.injectPresenter(instance, getPresenter37());
    return instance;
  }

  /**
   * Pairs CasinoGameActivity with a new getPresenter38 result through its members injector.
   */
  private CasinoGameActivity injectCasinoGameActivity(CasinoGameActivity instance) {
    CasinoGameActivity_MembersInjector.injectPresenter(instance, getPresenter38());
    return instance;
  }

  /**
   * Pairs CasinoBetHistoryActivity with a new getPresenter39 result through its members injector.
   */
  private CasinoBetHistoryActivity injectCasinoBetHistoryActivity(CasinoBetHistoryActivity instance) {
    CasinoBetHistoryActivity_MembersInjector.injectPresenter(instance, getPresenter39());
    return instance;
  }

  /**
   * Pairs the cp_two ChangePasswordActivity with a new getPresenter40 result through its members
   * injector.
   */
  private ChangePasswordActivity injectChangePasswordActivity(ChangePasswordActivity instance) {
    ChangePasswordActivity_MembersInjector.injectPresenter(instance, getPresenter40());
    return instance;
  }

  /**
   * Pairs CasinoSubGameActivity with a new getPresenter41 result through its members injector.
   */
  private CasinoSubGameActivity injectCasinoSubGameActivity(CasinoSubGameActivity instance) {
    CasinoSubGameActivity_MembersInjector.injectPresenter(instance, getPresenter41());
    return instance;
  }

  /**
   * Pairs LiveGame3HistoryActivity with a new getPresenter42 result through its members injector.
   */
  private LiveGame3HistoryActivity injectLiveGame3HistoryActivity(
      LiveGame3HistoryActivity instance) {
    LiveGame3HistoryActivity_MembersInjector.injectPresenter(instance, getPresenter42());
    return instance;
  }

  /**
   * Pairs PlayerRaceDetailActivity with a new getPresenter43 result through its members injector.
   */
  private PlayerRaceDetailActivity injectPlayerRaceDetailActivity(
      PlayerRaceDetailActivity instance) {
    PlayerRaceDetailActivity_MembersInjector.injectPresenter(instance, getPresenter43());
    return instance;
  }

  /**
   * Pairs MatkaDetailActivity with a new getPresenter44 result through its members injector.
   */
  private MatkaDetailActivity injectMatkaDetailActivity(MatkaDetailActivity instance) {
    MatkaDetailActivity_MembersInjector.injectPresenter(instance, getPresenter44());
    return instance;
  }

  /**
   * Pairs TransactionalRActivity with a new getPresenter45 result through its members injector.
   */
  private TransactionalRActivity injectTransactionalRActivity(TransactionalRActivity instance) {
    TransactionalRActivity_MembersInjector.injectPresenter(instance, getPresenter45());
    return instance;
  }

  /**
   * Pairs HorseRacingDetailActivity with a new getPresenter46 result. Building that presenter asks
   * all five API modules.
   */
  private HorseRacingDetailActivity injectHorseRacingDetailActivity(
      HorseRacingDetailActivity instance) {
    HorseRacingDetailActivity_MembersInjector.injectPresenter(instance, getPresenter46());
    return instance;
  }

  /**
   * Collects optional module overrides before a component exists. Every module field has a setter
   * that rejects null and returns the builder for chaining, and build fills in a default for each
   * module still unset.
   */
  public static final class Builder {
    /**
     * Each builder field stays null until its setter runs or build supplies a default, so null
     * here always means "not overridden yet".
     */
    private MainHomeFragmentModule mainHomeFragmentModule;

    /**
     * The most far-reaching override, since every presenter builder in the component reads the
     * module stored here.
     */
    private ApiModuleForName apiModuleForName;

    private ApiModuleForNameTwo apiModuleForNameTwo;

    private MyMarketModule myMarketModule;

    private ApiModuleForNameOdds apiModuleForNameOdds;

    private MainInPlayModule mainInPlayModule;

    private LiveBetsModule liveBetsModule;

    private ExchangeFragmentModule exchangeFragmentModule;

    private IndianGamesFragmentModule indianGamesFragmentModule;

    private LiveCasino1FragmentModule liveCasino1FragmentModule;

    private OtherGameFragmentModule otherGameFragmentModule;

    private SlotGameFragmentModule slotGameFragmentModule;

    private VirtualSportsFragmentModule virtualSportsFragmentModule;

    private LiveCasino2FragmentModule liveCasino2FragmentModule;

    private DynamicGameFragmentModule dynamicGameFragmentModule;

    private SubGameFragmentModule subGameFragmentModule;

    private LoginModule loginModule;

    private HomeActivityModule homeActivityModule;

    /**
     * Overriding this affects only the four presenters that take an IP service: Home, Detail,
     * Election and HorseRacingDetail.
     */
    private ApiModuleForIP apiModuleForIP;

    private ChangePasswordMainActivityModule changePasswordMainActivityModule;

    private AccountStatementActivityModule accountStatementActivityModule;

    private BetHistoryActivityModule betHistoryActivityModule;

    private BetStakeActivityModule betStakeActivityModule;

    private BetsPLActivityModule betsPLActivityModule;

    private ResultActivityModule resultActivityModule;

    private MyProfileActivityModule myProfileActivityModule;

    /**
     * Overriding this affects only the Detail, Election and HorseRacingDetail presenters.
     */
    private ApiModuleForNameTV apiModuleForNameTV;

    private DetailActivityModule detailActivityModule;

    private BigJackpotDetailsActivityModule bigJackpotDetailsActivityModule;

    private ElectionDetailsActivityModule electionDetailsActivityModule;

    private TeenpattiBetHistoryActivityModule teenpattiBetHistoryActivityModule;

    private MultiJackpotActivityModule multiJackpotActivityModule;

    private FancyJackpotDetailsActivityModule fancyJackpotDetailsActivityModule;

    private RulesAllActivityModule rulesAllActivityModule;

    private CricCasinoDetailsActivityModule cricCasinoDetailsActivityModule;

    private JackpotDashActivityModule jackpotDashActivityModule;

    private BestAccountActivityModule bestAccountActivityModule;

    private SportsPLActivityModule sportsPLActivityModule;

    private EventPLActivityModule eventPLActivityModule;

    private MarketPLActivityModule marketPLActivityModule;

    private BinaryDetailsActivityModule binaryDetailsActivityModule;

    private EventListActivityModule eventListActivityModule;

    private CasinoGameActivityModule casinoGameActivityModule;

    private CasinoBetHistoryActivityModule casinoBetHistoryActivityModule;

    private ChangePasswordActivityModule changePasswordActivityModule;

    private CasinoSubGameActivityModule casinoSubGameActivityModule;

    private LiveGame3HistoryActivityModule liveGame3HistoryActivityModule;

    private PlayerRaceDetailActivityModule playerRaceDetailActivityModule;

    private MatkaDetailActivityModule matkaDetailActivityModule;

    private TransactionalRActivityModule transactionalRActivityModule;

    private HorseRacingDetailModule horseRacingDetailModule;

    /**
     * Private, so builders come only from DaggerApplicationComponent.builder() or from create.
     */
    private Builder() {
    }

    /**
     * Fills every unset module with an instance from its no-argument constructor, then creates the
     * component. The builder keeps those defaults, so a second build call gives a new component
     * that shares the first one's module instances.
     */
    public ApplicationComponent build() {
      // Each check stands alone and no default reads another field, so the order of these blocks
      // does not matter.
      if (apiModuleForName == null) {
        this.apiModuleForName = new ApiModuleForName();
      }
      if (apiModuleForNameTwo == null) {
        this.apiModuleForNameTwo = new ApiModuleForNameTwo();
      }
      if (mainHomeFragmentModule == null) {
        this.mainHomeFragmentModule = new MainHomeFragmentModule();
      }
      if (apiModuleForNameOdds == null) {
        this.apiModuleForNameOdds = new ApiModuleForNameOdds();
      }
      if (myMarketModule == null) {
        this.myMarketModule = new MyMarketModule();
      }
      if (mainInPlayModule == null) {
        this.mainInPlayModule = new MainInPlayModule();
      }
      if (liveBetsModule == null) {
        this.liveBetsModule = new LiveBetsModule();
      }
      if (exchangeFragmentModule == null) {
        this.exchangeFragmentModule = new ExchangeFragmentModule();
      }
      if (indianGamesFragmentModule == null) {
        this.indianGamesFragmentModule = new IndianGamesFragmentModule();
      }
      if (liveCasino1FragmentModule == null) {
        this.liveCasino1FragmentModule = new LiveCasino1FragmentModule();
      }
      if (otherGameFragmentModule == null) {
        this.otherGameFragmentModule = new OtherGameFragmentModule();
      }
      if (slotGameFragmentModule == null) {
        this.slotGameFragmentModule = new SlotGameFragmentModule();
      }
      if (virtualSportsFragmentModule == null) {
        this.virtualSportsFragmentModule = new VirtualSportsFragmentModule();
      }
      if (liveCasino2FragmentModule == null) {
        this.liveCasino2FragmentModule = new LiveCasino2FragmentModule();
      }
      if (dynamicGameFragmentModule == null) {
        this.dynamicGameFragmentModule = new DynamicGameFragmentModule();
      }
      if (subGameFragmentModule == null) {
        this.subGameFragmentModule = new SubGameFragmentModule();
      }
      if (loginModule == null) {
        this.loginModule = new LoginModule();
      }
      // The IP module is defaulted before homeActivityModule, but both are independent. Swapping
      // them would change nothing.
      if (apiModuleForIP == null) {
        this.apiModuleForIP = new ApiModuleForIP();
      }
      if (homeActivityModule == null) {
        this.homeActivityModule = new HomeActivityModule();
      }
      if (changePasswordMainActivityModule == null) {
        this.changePasswordMainActivityModule = new ChangePasswordMainActivityModule();
      }
      if (accountStatementActivityModule == null) {
        this.accountStatementActivityModule = new AccountStatementActivityModule();
      }
      if (betHistoryActivityModule == null) {
        this.betHistoryActivityModule = new BetHistoryActivityModule();
      }
      if (betStakeActivityModule == null) {
        this.betStakeActivityModule = new BetStakeActivityModule();
      }
      if (betsPLActivityModule == null) {
        this.betsPLActivityModule = new BetsPLActivityModule();
      }
      if (resultActivityModule == null) {
        this.resultActivityModule = new ResultActivityModule();
      }
      if (myProfileActivityModule == null) {
        this.myProfileActivityModule = new MyProfileActivityModule();
      }
      if (apiModuleForNameTV == null) {
        this.apiModuleForNameTV = new ApiModuleForNameTV();
      }
      if (detailActivityModule == null) {
        this.detailActivityModule = new DetailActivityModule();
      }
      if (bigJackpotDetailsActivityModule == null) {
        this.bigJackpotDetailsActivityModule = new BigJackpotDetailsActivityModule();
      }
      if (electionDetailsActivityModule == null) {
        this.electionDetailsActivityModule = new ElectionDetailsActivityModule();
      }
      if (teenpattiBetHistoryActivityModule == null) {
        this.teenpattiBetHistoryActivityModule = new TeenpattiBetHistoryActivityModule();
      }
      if (multiJackpotActivityModule == null) {
        this.multiJackpotActivityModule = new MultiJackpotActivityModule();
      }
      if (fancyJackpotDetailsActivityModule == null) {
        this.fancyJackpotDetailsActivityModule = new FancyJackpotDetailsActivityModule();
      }
      if (rulesAllActivityModule == null) {
        this.rulesAllActivityModule = new RulesAllActivityModule();
      }
      if (cricCasinoDetailsActivityModule == null) {
        this.cricCasinoDetailsActivityModule = new CricCasinoDetailsActivityModule();
      }
      if (jackpotDashActivityModule == null) {
        this.jackpotDashActivityModule = new JackpotDashActivityModule();
      }
      if (bestAccountActivityModule == null) {
        this.bestAccountActivityModule = new BestAccountActivityModule();
      }
      if (sportsPLActivityModule == null) {
        this.sportsPLActivityModule = new SportsPLActivityModule();
      }
      if (eventPLActivityModule == null) {
        this.eventPLActivityModule = new EventPLActivityModule();
      }
      if (marketPLActivityModule == null) {
        this.marketPLActivityModule = new MarketPLActivityModule();
      }
      if (binaryDetailsActivityModule == null) {
        this.binaryDetailsActivityModule = new BinaryDetailsActivityModule();
      }
      if (eventListActivityModule == null) {
        this.eventListActivityModule = new EventListActivityModule();
      }
      if (casinoGameActivityModule == null) {
        this.casinoGameActivityModule = new CasinoGameActivityModule();
      }
      if (casinoBetHistoryActivityModule == null) {
        this.casinoBetHistoryActivityModule = new CasinoBetHistoryActivityModule();
      }
      if (changePasswordActivityModule == null) {
        this.changePasswordActivityModule = new ChangePasswordActivityModule();
      }
      if (casinoSubGameActivityModule == null) {
        this.casinoSubGameActivityModule = new CasinoSubGameActivityModule();
      }
      if (liveGame3HistoryActivityModule == null) {
        this.liveGame3HistoryActivityModule = new LiveGame3HistoryActivityModule();
      }
      if (playerRaceDetailActivityModule == null) {
        this.playerRaceDetailActivityModule = new PlayerRaceDetailActivityModule();
      }
      if (matkaDetailActivityModule == null) {
        this.matkaDetailActivityModule = new MatkaDetailActivityModule();
      }
      if (transactionalRActivityModule == null) {
        this.transactionalRActivityModule = new TransactionalRActivityModule();
      }
      if (horseRacingDetailModule == null) {
        this.horseRacingDetailModule = new HorseRacingDetailModule();
      }
      // The builder is passed whole and the constructor copies its references. The builder keeps
      // no link to the new component.
      return new DaggerApplicationComponent(this);
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder applicationModule(ApplicationModule applicationModule) {
      // Besides the no-op described above, a null argument still throws NullPointerException
      // through Preconditions.checkNotNull.
      Preconditions.checkNotNull(applicationModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder utilsModule(UtilsModule utilsModule) {
      // As with applicationModule, the value is only checked for null and then dropped, so
      // presenters never see a UtilsModule.
      Preconditions.checkNotNull(utilsModule);
      return this;
    }

    /**
     * Replaces the Name API module. A null argument throws at once instead of being silently
     * replaced with a default in build.
     */
    public Builder apiModuleForName(ApiModuleForName apiModuleForName) {
      this.apiModuleForName = Preconditions.checkNotNull(apiModuleForName);
      return this;
    }

    /**
     * Replaces the Two API module used by the fragment tabs and several detail screens. Null
     * throws.
     */
    public Builder apiModuleForNameTwo(ApiModuleForNameTwo apiModuleForNameTwo) {
      this.apiModuleForNameTwo = Preconditions.checkNotNull(apiModuleForNameTwo);
      return this;
    }

    /**
     * Replaces the TV API module read by the six-service presenters. Null throws.
     */
    public Builder apiModuleForNameTV(ApiModuleForNameTV apiModuleForNameTV) {
      this.apiModuleForNameTV = Preconditions.checkNotNull(apiModuleForNameTV);
      return this;
    }

    /**
     * Replaces the Odds API module read by six presenter builders. Null throws.
     */
    public Builder apiModuleForNameOdds(ApiModuleForNameOdds apiModuleForNameOdds) {
      this.apiModuleForNameOdds = Preconditions.checkNotNull(apiModuleForNameOdds);
      return this;
    }

    /**
     * Replaces the IP API module read by the Home, Detail, Election and HorseRacingDetail
     * presenters. Null throws.
     */
    public Builder apiModuleForIP(ApiModuleForIP apiModuleForIP) {
      this.apiModuleForIP = Preconditions.checkNotNull(apiModuleForIP);
      return this;
    }

    /**
     * Overrides the module that builds the LoginActivity presenter. Null throws.
     */
    public Builder loginModule(LoginModule loginModule) {
      this.loginModule = Preconditions.checkNotNull(loginModule);
      return this;
    }

    /**
     * Overrides the module that builds the HomeActivity presenter. Null throws.
     */
    public Builder homeActivityModule(HomeActivityModule homeActivityModule) {
      this.homeActivityModule = Preconditions.checkNotNull(homeActivityModule);
      return this;
    }

    /**
     * Overrides the module that builds the MainHomeFragment presenter. Null throws.
     */
    public Builder mainHomeFragmentModule(MainHomeFragmentModule mainHomeFragmentModule) {
      this.mainHomeFragmentModule = Preconditions.checkNotNull(mainHomeFragmentModule);
      return this;
    }

    /**
     * Overrides the module for ChangePasswordMainActivity, not the cp_two screen, which has its
     * own setter. Null throws.
     */
    public Builder changePasswordMainActivityModule(
        ChangePasswordMainActivityModule changePasswordMainActivityModule) {
      this.changePasswordMainActivityModule = Preconditions.checkNotNull(changePasswordMainActivityModule);
      return this;
    }

    /**
     * Overrides the module that builds the MyMarketFragment presenter. Null throws.
     */
    public Builder myMarketModule(MyMarketModule myMarketModule) {
      this.myMarketModule = Preconditions.checkNotNull(myMarketModule);
      return this;
    }

    /**
     * Overrides the module that builds the MainInPlayFragment presenter. Null throws.
     */
    public Builder mainInPlayModule(MainInPlayModule mainInPlayModule) {
      this.mainInPlayModule = Preconditions.checkNotNull(mainInPlayModule);
      return this;
    }

    /**
     * Overrides the module that builds the LiveBetsFragment presenter. Null throws.
     */
    public Builder liveBetsModule(LiveBetsModule liveBetsModule) {
      this.liveBetsModule = Preconditions.checkNotNull(liveBetsModule);
      return this;
    }

    /**
     * Overrides the module that builds the AccountStatementActivity presenter. Null throws.
     */
    public Builder accountStatementActivityModule(
        AccountStatementActivityModule accountStatementActivityModule) {
      this.accountStatementActivityModule = Preconditions.checkNotNull(accountStatementActivityModule);
      return this;
    }

    /**
     * Overrides the module that builds the BetHistoryActivity presenter. Null throws.
     */
    public Builder betHistoryActivityModule(BetHistoryActivityModule betHistoryActivityModule) {
      this.betHistoryActivityModule = Preconditions.checkNotNull(betHistoryActivityModule);
      return this;
    }

    /**
     * Overrides the module that builds the BetStakeActivity presenter. Null throws.
     */
    public Builder betStakeActivityModule(BetStakeActivityModule betStakeActivityModule) {
      this.betStakeActivityModule = Preconditions.checkNotNull(betStakeActivityModule);
      return this;
    }

    /**
     * Overrides the module that builds the BetsPLActivity presenter. Null throws.
     */
    public Builder betsPLActivityModule(BetsPLActivityModule betsPLActivityModule) {
      this.betsPLActivityModule = Preconditions.checkNotNull(betsPLActivityModule);
      return this;
    }

    /**
     * Overrides the module that builds the ResultActivity presenter. Null throws.
     */
    public Builder resultActivityModule(ResultActivityModule resultActivityModule) {
      this.resultActivityModule = Preconditions.checkNotNull(resultActivityModule);
      return this;
    }

    /**
     * Overrides the module that builds the MyProfileActivity presenter. Null throws.
     */
    public Builder myProfileActivityModule(MyProfileActivityModule myProfileActivityModule) {
      this.myProfileActivityModule = Preconditions.checkNotNull(myProfileActivityModule);
      return this;
    }

    /**
     * Overrides the module that builds the DetailActivity presenter. Null throws.
     */
    public Builder detailActivityModule(DetailActivityModule detailActivityModule) {
      this.detailActivityModule = Preconditions.checkNotNull(detailActivityModule);
      return this;
    }

    /**
     * Overrides the module that builds the BigJackpotDetailsActivity presenter. Null throws.
     */
    public Builder bigJackpotDetailsActivityModule(
        BigJackpotDetailsActivityModule bigJackpotDetailsActivityModule) {
      this.bigJackpotDetailsActivityModule = Preconditions.checkNotNull(bigJackpotDetailsActivityModule);
      return this;
    }

    /**
     * Overrides the module that builds the ElectionDetailsActivity presenter. Null throws.
     */
    public Builder electionDetailsActivityModule(
        ElectionDetailsActivityModule electionDetailsActivityModule) {
      this.electionDetailsActivityModule = Preconditions.checkNotNull(electionDetailsActivityModule);
      return this;
    }

    /**
     * Overrides the module that builds the TeenpattiBetHistoryActivity presenter. Null throws.
     */
    public Builder teenpattiBetHistoryActivityModule(
        TeenpattiBetHistoryActivityModule teenpattiBetHistoryActivityModule) {
      this.teenpattiBetHistoryActivityModule = Preconditions.checkNotNull(teenpattiBetHistoryActivityModule);
      return this;
    }

    /**
     * Overrides the module that builds the MultiJackpotActivity presenter. Null throws.
     */
    public Builder multiJackpotActivityModule(
        MultiJackpotActivityModule multiJackpotActivityModule) {
      this.multiJackpotActivityModule = Preconditions.checkNotNull(multiJackpotActivityModule);
      return this;
    }

    /**
     * Overrides the module that builds the FancyJackpotDetailsActivity presenter. Null throws.
     */
    public Builder fancyJackpotDetailsActivityModule(
        FancyJackpotDetailsActivityModule fancyJackpotDetailsActivityModule) {
      this.fancyJackpotDetailsActivityModule = Preconditions.checkNotNull(fancyJackpotDetailsActivityModule);
      return this;
    }

    /**
     * Overrides the module that builds the RulesAllActivity presenter. Null throws.
     */
    public Builder rulesAllActivityModule(RulesAllActivityModule rulesAllActivityModule) {
      this.rulesAllActivityModule = Preconditions.checkNotNull(rulesAllActivityModule);
      return this;
    }

    /**
     * Overrides the module that builds the CricCasinoDetailsActivity presenter. Null throws.
     */
    public Builder cricCasinoDetailsActivityModule(
        CricCasinoDetailsActivityModule cricCasinoDetailsActivityModule) {
      this.cricCasinoDetailsActivityModule = Preconditions.checkNotNull(cricCasinoDetailsActivityModule);
      return this;
    }

    /**
     * Overrides the module that builds the JackpotDashActivity presenter. Null throws.
     */
    public Builder jackpotDashActivityModule(JackpotDashActivityModule jackpotDashActivityModule) {
      this.jackpotDashActivityModule = Preconditions.checkNotNull(jackpotDashActivityModule);
      return this;
    }

    /**
     * Overrides the module that builds the BetsAccountActivity presenter. Null throws.
     */
    public Builder bestAccountActivityModule(BestAccountActivityModule bestAccountActivityModule) {
      this.bestAccountActivityModule = Preconditions.checkNotNull(bestAccountActivityModule);
      return this;
    }

    /**
     * Overrides the module that builds the SportsPLActivity presenter. Null throws.
     */
    public Builder sportsPLActivityModule(SportsPLActivityModule sportsPLActivityModule) {
      this.sportsPLActivityModule = Preconditions.checkNotNull(sportsPLActivityModule);
      return this;
    }

    /**
     * Overrides the module that builds the EventPLActivity presenter. Null throws.
     */
    public Builder eventPLActivityModule(EventPLActivityModule eventPLActivityModule) {
      this.eventPLActivityModule = Preconditions.checkNotNull(eventPLActivityModule);
      return this;
    }

    /**
     * Overrides the module that builds the MarketPLActivity presenter. Null throws.
     */
    public Builder marketPLActivityModule(MarketPLActivityModule marketPLActivityModule) {
      this.marketPLActivityModule = Preconditions.checkNotNull(marketPLActivityModule);
      return this;
    }

    /**
     * Overrides the module that builds the BinaryDetailsActivity presenter. Null throws.
     */
    public Builder binaryDetailsActivityModule(
        BinaryDetailsActivityModule binaryDetailsActivityModule) {
      this.binaryDetailsActivityModule = Preconditions.checkNotNull(binaryDetailsActivityModule);
      return this;
    }

    /**
     * Overrides the module that builds the EventListActivity presenter. Null throws.
     */
    public Builder eventListActivityModule(EventListActivityModule eventListActivityModule) {
      this.eventListActivityModule = Preconditions.checkNotNull(eventListActivityModule);
      return this;
    }

    /**
     * Overrides the module that builds the CasinoGameActivity presenter. Null throws.
     */
    public Builder casinoGameActivityModule(CasinoGameActivityModule casinoGameActivityModule) {
      this.casinoGameActivityModule = Preconditions.checkNotNull(casinoGameActivityModule);
      return this;
    }

    /**
     * Overrides the module that builds the CasinoBetHistoryActivity presenter. Null throws.
     */
    public Builder casinoBetHistoryActivityModule(
        CasinoBetHistoryActivityModule casinoBetHistoryActivityModule) {
      this.casinoBetHistoryActivityModule = Preconditions.checkNotNull(casinoBetHistoryActivityModule);
      return this;
    }

    /**
     * Overrides the module for the cp_two ChangePasswordActivity, separate from
     * changePasswordMainActivityModule. Null throws.
     */
    public Builder changePasswordActivityModule(
        ChangePasswordActivityModule changePasswordActivityModule) {
      this.changePasswordActivityModule = Preconditions.checkNotNull(changePasswordActivityModule);
      return this;
    }

    /**
     * Overrides the module that builds the CasinoSubGameActivity presenter. Null throws.
     */
    public Builder casinoSubGameActivityModule(
        CasinoSubGameActivityModule casinoSubGameActivityModule) {
      this.casinoSubGameActivityModule = Preconditions.checkNotNull(casinoSubGameActivityModule);
      return this;
    }

    /**
     * Overrides the module that builds the ExchangeFragment presenter. Null throws.
     */
    public Builder exchangeFragmentModule(ExchangeFragmentModule exchangeFragmentModule) {
      this.exchangeFragmentModule = Preconditions.checkNotNull(exchangeFragmentModule);
      return this;
    }

    /**
     * Overrides the module that builds the IndianGamesFragment presenter. Null throws.
     */
    public Builder indianGamesFragmentModule(
        IndianGamesFragmentModule indianGamesFragmentModule) {
      this.indianGamesFragmentModule = Preconditions.checkNotNull(indianGamesFragmentModule);
      return this;
    }

    /**
     * Overrides the module that builds the LiveCasino1Fragment presenter. Null throws.
     */
    public Builder liveCasino1FragmentModule(LiveCasino1FragmentModule liveCasino1FragmentModule) {
      this.liveCasino1FragmentModule = Preconditions.checkNotNull(liveCasino1FragmentModule);
      return this;
    }

    /**
     * Overrides the module that builds the OtherGameFragment presenter. Null throws.
     */
    public Builder otherGameFragmentModule(OtherGameFragmentModule otherGameFragmentModule) {
      this.otherGameFragmentModule = Preconditions.checkNotNull(otherGameFragmentModule);
      return this;
    }

    /**
     * Overrides the module that builds the SlotGameFragment presenter. Null throws.
     */
    public Builder slotGameFragmentModule(SlotGameFragmentModule slotGameFragmentModule) {
      this.slotGameFragmentModule = Preconditions.checkNotNull(slotGameFragmentModule);
      return this;
    }

    /**
     * Overrides the module that builds the VirtualSportsFragment presenter. Null throws.
     */
    public Builder virtualSportsFragmentModule(
        VirtualSportsFragmentModule virtualSportsFragmentModule) {
      this.virtualSportsFragmentModule = Preconditions.checkNotNull(virtualSportsFragmentModule);
      return this;
    }

    /**
     * Overrides the module that builds the LiveGame3HistoryActivity presenter. Null throws.
     */
    public Builder liveGame3HistoryActivityModule(
        LiveGame3HistoryActivityModule liveGame3HistoryActivityModule) {
      this.liveGame3HistoryActivityModule = Preconditions.checkNotNull(liveGame3HistoryActivityModule);
      return this;
    }

    /**
     * Overrides the module that builds the PlayerRaceDetailActivity presenter. Null throws.
     */
    public Builder playerRaceDetailActivityModule(
        PlayerRaceDetailActivityModule playerRaceDetailActivityModule) {
      this.playerRaceDetailActivityModule = Preconditions.checkNotNull(playerRaceDetailActivityModule);
      return this;
    }

    /**
     * Overrides the module that builds the LiveCasino2Fragment presenter. Null throws.
     */
    public Builder liveCasino2FragmentModule(LiveCasino2FragmentModule liveCasino2FragmentModule) {
      this.liveCasino2FragmentModule = Preconditions.checkNotNull(liveCasino2FragmentModule);
      return this;
    }

    /**
     * Overrides the module that builds the MatkaDetailActivity presenter. Null throws.
     */
    public Builder matkaDetailActivityModule(MatkaDetailActivityModule matkaDetailActivityModule) {
      this.matkaDetailActivityModule = Preconditions.checkNotNull(matkaDetailActivityModule);
      return this;
    }

    /**
     * Overrides the module that builds the DynamicGameFragment presenter. Null throws.
     */
    public Builder dynamicGameFragmentModule(DynamicGameFragmentModule dynamicGameFragmentModule) {
      this.dynamicGameFragmentModule = Preconditions.checkNotNull(dynamicGameFragmentModule);
      return this;
    }

    /**
     * Overrides the module that builds the SubGameFragment presenter. Null throws.
     */
    public Builder subGameFragmentModule(SubGameFragmentModule subGameFragmentModule) {
      this.subGameFragmentModule = Preconditions.checkNotNull(subGameFragmentModule);
      return this;
    }

    /**
     * Overrides the module that builds the TransactionalRActivity presenter. Null throws.
     */
    public Builder transactionalRActivityModule(
        TransactionalRActivityModule transactionalRActivityModule) {
      this.transactionalRActivityModule = Preconditions.checkNotNull(transactionalRActivityModule);
      return this;
    }

    /**
     * Overrides the module that builds the HorseRacingDetailActivity presenter. Calling it after
     * build changes nothing in components that already exist. Null throws.
     */
    public Builder horseRacingDetailModule(HorseRacingDetailModule horseRacingDetailModule) {
      this.horseRacingDetailModule = Preconditions.checkNotNull(horseRacingDetailModule);
      return this;
    }
  }
}
