/*
 * Outer RecyclerView adapter that renders one card per bookmaker market. Each card holds a nested
 * vertical list of that market's runners, driven by a BookmakerMarketAdapter. The constructor and
 * updateMultiBookmaker copy the markets, the BookmakerItem odds and the EventPL entries into the
 * adapter's own lists. Updates are diffed against the previous market list, and the result is
 * dispatched to this adapter. On bind, a card shows the market name and any info text and refills
 * the holder's runner list. It then either builds a new inner adapter or only notifies the
 * existing one, depending on whether the holder was last built for the same market name.
 */
package com.app.dream.ui.my_market.sublist;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.dream.R;
import com.app.dream.ui.inplay_details.cricket_football_tenis.pl_model.EventPL;
import com.app.dream.ui.inplay_details.detail_data_model.Bookmaker;
import com.app.dream.ui.inplay_details.detail_data_model.BookmakerRunner;
import com.app.dream.ui.inplay_details.detail_odds_model.BookmakerItem;
import com.app.dream.ui.my_market.MyMarketFragment;
import com.app.dream.ui.my_market.MyMarketMvp;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.text.WordUtils;

public class BookmakerHeaderMarketAdapter extends RecyclerView.Adapter<BookmakerHeaderMarketAdapter.ViewHolder>
{
    /**
     * These three lists are owned by the adapter and filled by copying, so later changes to the
     * caller's lists do not show here until updateMultiBookmaker runs.
     */
    List<Bookmaker> mMatchOdd2Lsit = new ArrayList<>();
    List<BookmakerItem> matchOdd2ODDS = new ArrayList<>();
    List<EventPL> mBookmakerPL = new ArrayList<>();
    String sport_bet;
    Context context;
    MyMarketFragment myMarketFragment;
    MyMarketMvp.Presenter presenter;

    /**
     * Every list argument must be non-null, because ArrayList.addAll throws NullPointerException
     * on a null collection.
     */
    public BookmakerHeaderMarketAdapter( Context context, MyMarketFragment myMarketFragment, List<Bookmaker>matchOdd2, MyMarketMvp.Presenter presenter, List<BookmakerItem>matchOdd2ODDS, String sport_bet, List<EventPL>mBookmakerPL)
    {
        this.context = context;
        mMatchOdd2Lsit.addAll(matchOdd2);
        this.presenter = presenter;
        this.myMarketFragment = myMarketFragment;
        this.matchOdd2ODDS.addAll( matchOdd2ODDS );
        this.sport_bet = sport_bet;
        this.mBookmakerPL.addAll( mBookmakerPL );
    }

    @Override
    public ViewHolder onCreateViewHolder( ViewGroup viewGroup, int i)
    {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_main_bookmaker_detail, viewGroup, false);
        return new ViewHolder( v );
    }

    /**
     * The diff is computed while mMatchOdd2Lsit still holds the old markets, because the callback
     * receives that list object and clearing it first would make both sides read the new data. The
     * results are dispatched only after all three lists are refilled, so getItemCount and any
     * rebinding already see the new data.
     */
    public void updateMultiBookmaker( List<Bookmaker> newlist, List<BookmakerItem>matchOdd2ODDS_, List<EventPL>mBookmakerPL )
    {
        final BookmakerMarketDiffCallback diffCallback = new BookmakerMarketDiffCallback( mMatchOdd2Lsit, newlist);
        final DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(diffCallback);

        this.mMatchOdd2Lsit.clear();
        this.mMatchOdd2Lsit.addAll(newlist);
        this.matchOdd2ODDS.clear();
        this.matchOdd2ODDS.addAll( matchOdd2ODDS_);
        this.mBookmakerPL.clear();
        this.mBookmakerPL.addAll( mBookmakerPL );
        diffResult.dispatchUpdatesTo(this);
    }

    @Override
    public void onBindViewHolder( ViewHolder viewHolder, int i)
    {
        // A null market name simply shows as empty text.
        viewHolder.tvBookmakerHeader.setText(mMatchOdd2Lsit.get(i).getMarketName());

        // Blank or whitespace-only info hides the rules line instead of showing an empty row.
        // Non-blank info is shown with each word capitalised.
        if ( mMatchOdd2Lsit.get(i).getInfo() != null && !mMatchOdd2Lsit.get(i ).getInfo().trim().isEmpty() )
        {
            viewHolder.tvRulesDes.setVisibility( View.VISIBLE );
            viewHolder.tvRulesDes.setText( WordUtils.capitalize( mMatchOdd2Lsit.get(i ).getInfo() ) );
        }
        else viewHolder.tvRulesDes.setVisibility( View.GONE );

        viewHolder.mRunnerList.clear();
        // A market with null runners gets an empty list, so the inner list shows no rows instead
        // of failing. The holder's list is refilled in place, so the same list object handed to
        // the inner adapter stays in use across binds.
        viewHolder.mRunnerList.addAll( mMatchOdd2Lsit.get(i).getRunners()  == null ? new ArrayList<>() : mMatchOdd2Lsit.get(i).getRunners() );

        // The inner runner adapter is created once per holder and only refreshed afterwards,
        // unless the holder is rebound to a different market
        if( !viewHolder.isNotifyData || !TextUtils.equals( viewHolder.mMarketName, mMatchOdd2Lsit.get(i).getMarketName() ) )
        {
            LinearLayoutManager llm = new LinearLayoutManager(context);
            llm.setOrientation( LinearLayoutManager.VERTICAL);
            viewHolder.rvHeaderBookmaker.setLayoutManager(llm);
            // With no item animator, the frequent notifyDataSetChanged calls redraw runner rows
            // without change animations.
            viewHolder.rvHeaderBookmaker.setItemAnimator(null);
            viewHolder.rvHeaderBookmaker.setNestedScrollingEnabled(false);
            // The market name is passed at creation; when the holder is later rebound to
            // another market, the inner adapter is rebuilt with the new name.
            viewHolder.mMultiBookmakerAdapter = new BookmakerMarketAdapter( context, myMarketFragment, viewHolder.mRunnerList, this.presenter, matchOdd2ODDS, sport_bet, mMatchOdd2Lsit.get(i).getMarketName(), mBookmakerPL );
            viewHolder.rvHeaderBookmaker.setAdapter(viewHolder.mMultiBookmakerAdapter);
            viewHolder.mMarketName = mMatchOdd2Lsit.get(i).getMarketName();
            viewHolder.isNotifyData = true;
        }
        else
        {
            // A missing inner adapter clears the flag, so the next bind of this holder takes the
            // build path.
            if( viewHolder.mMultiBookmakerAdapter != null ) viewHolder.mMultiBookmakerAdapter.notifyDataSetChanged();
            else viewHolder.isNotifyData = false;
        }
    }

    @Override
    public int getItemCount() { return mMatchOdd2Lsit.size(); }

    /**
     * Holds the views of one market card and the inner runner adapter built for it, so a recycled
     * holder can reuse that adapter.
     */
    public class ViewHolder extends RecyclerView.ViewHolder
    {
        RecyclerView rvHeaderBookmaker;
        TextView tvBookmakerHeader,tvRulesDes;
        BookmakerMarketAdapter mMultiBookmakerAdapter;
        /**
         * Stays false until an inner adapter has been built for this holder.
         */
        boolean isNotifyData = false;
        /**
         * The market name the current inner adapter was built with. A rebind with a different name
         * forces a rebuild.
         */
        String mMarketName;
        /**
         * This list is passed to the inner adapter and cleared and refilled on each bind.
         */
        List<BookmakerRunner> mRunnerList = new ArrayList<>();

        public ViewHolder( View itemView )
        {
            super(itemView);
            rvHeaderBookmaker = (RecyclerView) itemView.findViewById(R.id.rvHeaderBookmaker);
            tvBookmakerHeader = itemView.findViewById(R.id.tvBookmakerHeader);
            tvRulesDes = itemView.findViewById(R.id.tvRulesDes);
        }
    }
}
