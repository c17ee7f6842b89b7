package com.app.dream.ui.profit_loss;

import static com.app.dream.StandInRun.text;
import static com.app.dream.StandInRun.waitFor;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import com.app.dream.R;
import com.app.dream.StandInRun;
import com.app.dream.ui.home.HomeActivity;
import com.app.dream.ui.profit_loss.event_pl.EventPLActivity;
import com.app.dream.ui.profit_loss.market_pl.MarketPLActivity;
import com.app.dream.ui.profit_loss.sport_pl.SportsPLActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The profit and loss job against the backend stand-in, opened from the home screen's drawer:
 * today's sports with their totals, then a sport's events, an event's markets and a market's bets,
 * each opened by tapping its row.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfitLossJobTest {

    @Rule
    public final StandInRun run = new StandInRun();

    private static View row(Activity screen, int list, int position) throws Exception {
        RecyclerView rows = screen.findViewById(list);
        // The adapter is awaited as well as its count because lists are filled only after their
        // answer arrives. findViewHolderForAdapterPosition returns null for a position that is not
        // laid out.
        waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() > position);
        return rows.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void sportsEventsMarketsAndBetsOfToday() throws Exception {
        HomeActivity home = run.logIn("demo1", "Demo@123");
        SportsPLActivity sports = run.fromDrawer(home, R.id.rlProfitLoss, SportsPLActivity.class);
        ((Spinner) sports.findViewById(R.id.spinnerProfitLossFilter)).setSelection(0);
        // history.json, today: football -200, roulette +100, teen patti +98, andar bahar -100;
        // the cancelled teen patti round counts for nothing.
        waitFor(() -> "-102".equals(text(sports.findViewById(R.id.tvPlTotal))));
        // Four sports have a total today, and they add up to the screen total: -200 + 100 + 98 -
        // 100 = -102.
        assertEquals(4, ((RecyclerView) sports.findViewById(R.id.rvSportList)).getAdapter().getItemCount());
        // Football sits at position 3 of the sport list.
        View football = row(sports, R.id.rvSportList, 3);
        assertEquals("Football", text(football.findViewById(R.id.tvSportName)));
        // The sport row's value carries a rupee sign, while the event and market totals below are
        // bare numbers.
        assertEquals("₹ -200", text(football.findViewById(R.id.tvProfitLossValue)));

        football.findViewById(R.id.llSportView).performClick();
        EventPLActivity events = (EventPLActivity) run.next(sports, EventPLActivity.class);
        View event = row(events, R.id.rvEventList, 0);
        assertEquals("-200", text(events.findViewById(R.id.tvPlTotal)));
        assertEquals("33000", text(event.findViewById(R.id.tvEventID)));
        assertEquals("Liverpool V Everton >> ", text(event.findViewById(R.id.tvSName)));

        event.findViewById(R.id.llEventPLDetailsID).performClick();
        // Each event and market row gets two clicks, and the next screen is taken only after the
        // second one.
        event.findViewById(R.id.llDetailsView).performClick();
        MarketPLActivity markets = (MarketPLActivity) run.next(events, MarketPLActivity.class);
        View market = row(markets, R.id.rvMarketList, 0);
        assertEquals("-200", text(markets.findViewById(R.id.tvPlTotal)));
        // The market id is the event id 33000 with "1." in front.
        assertEquals("1.33000", text(market.findViewById(R.id.tvEventID)));
        assertEquals("-200", text(market.findViewById(R.id.tvPL)));

        market.findViewById(R.id.llMarketPLDetailsID).performClick();
        market.findViewById(R.id.llDetailsView).performClick();
        BetsPLActivity bets = (BetsPLActivity) run.next(markets, BetsPLActivity.class);
        View bet = row(bets, R.id.rvPLBets, 0);
        assertEquals(1, ((RecyclerView) bets.findViewById(R.id.rvPLBets)).getAdapter().getItemCount());
        assertEquals("h1002", text(bet.findViewById(R.id.tvID)));
        assertEquals("loss", text(bet.findViewById(R.id.tvStatus)));
        // The bet row shows 200 as a plain figure with status "loss", while the market and event
        // both show -200.
        assertEquals("200", text(bet.findViewById(R.id.tvPL)));
    }
}
