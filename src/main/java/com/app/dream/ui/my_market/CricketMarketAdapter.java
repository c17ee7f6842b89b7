/*
 * Shows one header row per event in the my-market list, and each row stacks nested RecyclerViews
 * for match odds, bookmaker, fancy3, line market and two fancy sections. The adapter keeps the
 * event list plus adapter-wide odds and profit-loss lists, which the constructor and
 * updateMarketData fill. onBindViewHolder copies these into per-holder lists that feed each
 * section's nested adapter. A section's nested adapter is built on the first bind of an event and
 * only refreshed on later binds of that event, and a section with no data is hidden.
 */
package com.app.dream.ui.my_market;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.dream.R;
import com.app.dream.service.ApiService;
import com.app.dream.ui.inplay_details.cricket_football_tenis.pl_model.EventPL;
import com.app.dream.ui.inplay_details.detail_data_model.Bookmaker;
import com.app.dream.ui.inplay_details.detail_data_model.FancyList;
import com.app.dream.ui.inplay_details.detail_data_model.MatchOdd;
import com.app.dream.ui.inplay_details.detail_data_model.MatchOddRunner;
import com.app.dream.ui.inplay_details.detail_odds_model.BookmakerItem;
import com.app.dream.ui.inplay_details.detail_odds_model.FancyItem;
import com.app.dream.ui.inplay_details.detail_odds_model.MatchOddItem;
import com.app.dream.ui.my_market.cricket_model.ItemsItem;
import com.app.dream.ui.my_market.my_market_diffutills.DiffCallbackMyMarket;
import com.app.dream.ui.my_market.sublist.BookmakerHeaderMarketAdapter;
import com.app.dream.ui.my_market.sublist.Fancy3MarketAdapter;
import com.app.dream.ui.my_market.sublist.MarketFancyLiveAdapter;
import com.app.dream.ui.my_market.sublist.MarketLineMarketAdapter;
import com.app.dream.ui.my_market.sublist.MarketSessionFancyAdapter;
import com.app.dream.ui.my_market.sublist.MatchoddMarketAdapter;
import com.app.dream.utils.AppUtilsComman;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.text.WordUtils;

public class CricketMarketAdapter extends RecyclerView.Adapter<CricketMarketAdapter.MyViewHolderHeader> {

    /**
     * Events shown, one per row. This list object is never replaced, only cleared and refilled by
     * updateMarketData.
     */
    List<ItemsItem> mData = new ArrayList<>();
    private Context mContext;
    MyMarketMvp.Presenter presenter;
    MyMarketFragment myMarketFragment;
    ApiService apiServiceCricket;

    FragmentManager fragmentManager;

    /**
     * Adapter-wide odds for all events. Each bind copies the whole list into the holder's own
     * lists, with no per-event filtering here.
     */
    List<MatchOddItem> moODDS = new ArrayList<>();
    List<BookmakerItem> bmOdds = new ArrayList<>();
    List<FancyItem> fancyOdds = new ArrayList<>();
    List<FancyItem> fancy2Odds = new ArrayList<>();
    List<FancyItem> fancy3Odds = new ArrayList<>();
    /**
     * The two profit-loss lists are passed straight to the match-odds and bookmaker nested
     * adapters rather than copied per holder, so every row is given these same two instances.
     */
    List<EventPL> mBookmakerPL = new ArrayList<>();
    List<EventPL> mMatchOddsPL = new ArrayList<>();

    /**
     * Copies every incoming list into this adapter's own ArrayLists, so the caller can later
     * change or reuse its lists without altering what is shown until updateMarketData runs.
     */
    public CricketMarketAdapter(Context mContext, MyMarketMvp.Presenter presenter,
                                FragmentManager fragmentManager, MyMarketFragment myMarketFragment,
                                List<ItemsItem> list,
                                List<MatchOddItem> moODDS,
                                List<BookmakerItem> bmOdds,
                                List<FancyItem> fancyOdds,
                                List<FancyItem> fancy2Odds,
                                List<FancyItem> fancy3Odds,
                                List<EventPL> mBookmakerPL,
                                List<EventPL> mMatchOddsPL) {
        this.mData.addAll(list);
        this.mContext = mContext;
        this.myMarketFragment = myMarketFragment;
        this.presenter = presenter;
        this.fragmentManager = fragmentManager;
        // presenter must be non-null, since getAPIService is called on it here.
        this.apiServiceCricket = presenter.getAPIService();

        this.moODDS.addAll(moODDS);
        this.bmOdds.addAll(bmOdds);
        this.fancyOdds.addAll(fancyOdds);
        this.fancy2Odds.addAll(fancy2Odds);
        this.fancy3Odds.addAll(fancy3Odds);
        this.mMatchOddsPL.addAll(mMatchOddsPL);
        this.mBookmakerPL.addAll(mBookmakerPL);
    }

    @Override
    public int getItemCount() {
        // One row per event, so an empty list shows no rows.
        return mData.size();
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Replaces the events and all the odds and profit-loss lists. Every list is cleared and
     * refilled rather than reassigned, so the profit-loss instances already held by nested
     * adapters stay the ones those adapters were given.
     */
    public void updateMarketData(List<ItemsItem> newlist,
                                 List<MatchOddItem> moODDS,
                                 List<BookmakerItem> bmOdds,
                                 List<FancyItem> fancyOdds,
                                 List<FancyItem> fancy2Odds,
                                 List<FancyItem> fancy3Odds,
                                 List<EventPL> mBookmakerPL,
                                 List<EventPL> mMatchOddsPL) {

        // The diff has to be worked out against the old mData before mData is cleared below.
        DiffCallbackMyMarket diffCallback = new DiffCallbackMyMarket(mData, newlist);
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(diffCallback);

        this.moODDS.clear();
        this.moODDS.addAll(moODDS);
        this.bmOdds.clear();
        this.bmOdds.addAll(bmOdds);
        this.fancyOdds.clear();
        this.fancyOdds.addAll(fancyOdds);
        this.fancy2Odds.clear();
        this.fancy2Odds.addAll(fancy2Odds);
        this.fancy3Odds.clear();
        this.fancy3Odds.addAll(fancy3Odds);
        this.mBookmakerPL.clear();
        this.mBookmakerPL.addAll(mBookmakerPL);
        this.mMatchOddsPL.clear();
        this.mMatchOddsPL.addAll(mMatchOddsPL);

        // mData must hold the new events before dispatchUpdatesTo, because the rebinds it triggers
        // read rows from mData by position.
        mData.clear();
        mData.addAll(newlist);

        // Every row the diff keeps is reported changed and rebound, so its nested lists read the
        // new odds.
        diffResult.dispatchUpdatesTo(this);
    }

    @Override
    public MyViewHolderHeader onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_market_header, parent, false);
        return new MyViewHolderHeader(view);
    }

    /**
     * Holds the views of one event row plus, for each section, the nested adapter and the lists it
     * was built with. Those lists are refilled in place on every bind, so an existing nested
     * adapter can be refreshed instead of rebuilt.
     */
    class MyViewHolderHeader extends RecyclerView.ViewHolder {

        ImageView ivSportType;
        TextView tvMatchTittle;

        RelativeLayout rlHeaderSection;
        RecyclerView rvMarketList;
        RecyclerView rvMarketListF1;
        RecyclerView rvMarketListF2;
        RecyclerView rvFancy3;
        RecyclerView rvMultiBookmakerMarket;
        RecyclerView rvMarketListLM;

        LinearLayout clMatchOdds;
        LinearLayout clFancy1;
        LinearLayout clFancy2;
        LinearLayout llMatchOdds3;
        LinearLayout llFancy3;
        LinearLayout clLineMarket;

        /**
         * Holds the event's fancy2 entries, which are shown in the clFancy1 section.
         */
        List<FancyList> mFancy1ItemList = new ArrayList<>();
        MatchoddMarketAdapter mMatchoddMarketAdapter;
        MarketSessionFancyAdapter mMarketSessionFancyAdapter;
        MarketFancyLiveAdapter mMarketFancyLiveAdapter;
        BookmakerHeaderMarketAdapter mBookmakerHeaderMarketAdapter;
        Fancy3MarketAdapter mFancy3MarketAdapter;
        MarketLineMarketAdapter mMarketLineMarketAdapter;
        /**
         * Each flag is set once its section's adapter has been built, and after that, binds of the
         * same event only refresh the existing adapter.
         */
        boolean NOTIFY_DATA = false;
        boolean MULTI_BOOK_MAKER = false;
        boolean NOTIFY_DATA_F = false;
        boolean NOTIFY_DATA_LM = false;
        boolean NOTIFY_DATA_F2 = false;
        boolean NOTIFY_DATA_F3 = false;
        /**
         * Event whose section adapters are currently built; each bind compares it with the row's
         * event id to decide whether to rebuild.
         */
        String mEventId;
        /**
         * Holds the event's fancy entries for the clFancy2 section, filled only when the sport id
         * is "4".
         */
        List<FancyList> mFancy2ItemList = new ArrayList<>();
        List<MatchOddRunner> mMatchOddRunner = new ArrayList<>();
        List<MatchOddItem> moODDS = new ArrayList<>();
        List<BookmakerItem> multiBMOdds = new ArrayList<>();
        List<FancyItem> fancyOdds = new ArrayList<>();
        List<FancyItem> fancy2Odds = new ArrayList<>();
        List<FancyItem> fancy3Odds = new ArrayList<>();
        List<Bookmaker> mBookmakerList = new ArrayList<>();
        List<FancyList> mFancy3ItemList = new ArrayList<>();
        List<FancyList> mLineMarketItemList = new ArrayList<>();
        /**
         * Filled from the adapter-wide match-odds list moODDS; no separate line-market odds list
         * exists in this adapter.
         */
        List<MatchOddItem> lmODDS = new ArrayList<>();

        TextView tvRulesMarketMO;

        public MyViewHolderHeader(View itemView) {
            super(itemView);

            ivSportType = (ImageView) itemView.findViewById(R.id.ivSportType);
            tvMatchTittle = (TextView) itemView.findViewById(R.id.tvMatchTittle);
            rlHeaderSection = (RelativeLayout) itemView.findViewById(R.id.rlHeaderSection);
            rvMarketList = (RecyclerView) itemView.findViewById(R.id.rvMarketList);
            rvMarketListF2 = (RecyclerView) itemView.findViewById(R.id.rvMarketListF2);
            clFancy2 = (LinearLayout) itemView.findViewById(R.id.clFancy2);
            clMatchOdds = (LinearLayout) itemView.findViewById(R.id.clMatchOdds);
            rvMarketListF1 = (RecyclerView) itemView.findViewById(R.id.rvMarketListF1);
            clFancy1 = (LinearLayout) itemView.findViewById(R.id.clFancy1);
            llMatchOdds3 = (LinearLayout) itemView.findViewById(R.id.llMatchOdds3);
            rvMultiBookmakerMarket = (RecyclerView) itemView.findViewById(R.id.rvMultiBookmakerMarket);
            llFancy3 = (LinearLayout) itemView.findViewById(R.id.llFancy3);
            rvFancy3 = (RecyclerView) itemView.findViewById(R.id.rvFancy3);
            tvRulesMarketMO = (TextView) itemView.findViewById(R.id.tvRulesMarketMO);
            clLineMarket = (LinearLayout) itemView.findViewById(R.id.clLineMarket);
            rvMarketListLM = (RecyclerView) itemView.findViewById(R.id.rvMarketListLM);
        }
    }

    @Override
    public void onBindViewHolder(final MyViewHolderHeader holder, final int position) {

        ItemsItem mItemsItem = mData.get(position);

        // A holder rebound to another event builds its section adapters again, with that event's
        // title and market names.
        if (!TextUtils.equals(holder.mEventId, mItemsItem.getEvent_id())) {
            // Clearing all six flags makes every section below build a fresh nested adapter for
            // the new event.
            holder.NOTIFY_DATA = holder.MULTI_BOOK_MAKER = holder.NOTIFY_DATA_F = false;
            holder.NOTIFY_DATA_LM = holder.NOTIFY_DATA_F2 = holder.NOTIFY_DATA_F3 = false;
            holder.mEventId = mItemsItem.getEvent_id();
        }

        holder.tvMatchTittle.setText(mItemsItem.getTitle());

        AppUtilsComman.setSportsLogoMarket(mContext, holder.ivSportType, mItemsItem.getSlug());

        List<MatchOdd> mMatchOddList = mItemsItem.getMatchOdd();
        // Only the first MatchOdd is shown, and a null runner list is treated as empty.
        if (null != mMatchOddList && mMatchOddList.size() > 0) {
            MatchOdd mMatchOdd = mMatchOddList.get(0);
            // Visibility is changed only when it differs from the wanted state.
            if (holder.clMatchOdds.getVisibility() == View.GONE) {
                holder.clMatchOdds.setVisibility(View.VISIBLE);
            }
            holder.mMatchOddRunner.clear();
            holder.mMatchOddRunner.addAll(mMatchOdd.getRunners() == null ? new ArrayList<>() : mMatchOdd.getRunners());

            holder.moODDS.clear();
            holder.moODDS.addAll(moODDS);
            // First bind for this event: the nested adapter receives this event's title and market
            // name, which stay fixed until the event changes.
            if (holder.NOTIFY_DATA == false) {
                LinearLayoutManager layoutManagerCU = new LinearLayoutManager(mContext);
                layoutManagerCU.setOrientation(RecyclerView.VERTICAL);
                holder.rvMarketList.setLayoutManager(layoutManagerCU);
                holder.rvMarketList.setNestedScrollingEnabled(false);

                holder.mMatchoddMarketAdapter = new MatchoddMarketAdapter(mContext, myMarketFragment, fragmentManager,
                        holder.mMatchOddRunner, presenter, mItemsItem.getTitle(), holder.moODDS,
                        mMatchOdd.getMarketName(), mMatchOddsPL);
                holder.rvMarketList.setAdapter(holder.mMatchoddMarketAdapter);
                // The flag is set only after setAdapter, so later binds of the same event take the
                // refresh branch.
                holder.NOTIFY_DATA = true;
            } else {
                if (holder.mMatchoddMarketAdapter != null) {
                    // This refresh relies on mMatchOddRunner and moODDS having been refilled just
                    // above.
                    holder.mMatchoddMarketAdapter.notifyDataSetChanged();
                } else {
                    // With the flag set but no adapter, clearing the flag makes the next bind of
                    // this row build one; nothing is refreshed on this bind.
                    holder.NOTIFY_DATA = false;
                }
            }
            // Null or whitespace-only info hides the rules text. Otherwise WordUtils.capitalize
            // upper-cases the first letter of each space-separated word, so "max bet 500" becomes
            // "Max Bet 500".
            if (mMatchOdd.getInfo() != null && !mMatchOdd.getInfo().trim().isEmpty()) {
                holder.tvRulesMarketMO.setVisibility(View.VISIBLE);
                holder.tvRulesMarketMO.setText(WordUtils.capitalize(mMatchOdd.getInfo()));
            } else {
                holder.tvRulesMarketMO.setVisibility(View.GONE);
            }
        } else {
            if (holder.clMatchOdds.getVisibility() == View.VISIBLE) {
                holder.clMatchOdds.setVisibility(View.GONE);
            }
        }

        List<Bookmaker> mMatchOdd3List = mItemsItem.getBookmaker();
        // A null bookmaker list hides the section and leaves its adapter untouched. An empty but
        // non-null list also hides it, yet still builds or updates the adapter below.
        if (null != mMatchOdd3List) {
            holder.mBookmakerList.clear();
            holder.mBookmakerList.addAll(mMatchOdd3List);
            if (holder.mBookmakerList.isEmpty()) {
                if (holder.llMatchOdds3.getVisibility() == View.VISIBLE) {
                    holder.llMatchOdds3.setVisibility(View.GONE);
                }
            } else {
                if (holder.llMatchOdds3.getVisibility() == View.GONE) {
                    holder.llMatchOdds3.setVisibility(View.VISIBLE);
                }
            }
            holder.multiBMOdds.clear();
            holder.multiBMOdds.addAll(bmOdds);
            if (holder.MULTI_BOOK_MAKER == false) {
                LinearLayoutManager layoutManagerCU = new LinearLayoutManager(mContext);
                layoutManagerCU.setOrientation(RecyclerView.VERTICAL);
                holder.rvMultiBookmakerMarket.setLayoutManager(layoutManagerCU);
                // With no item animator, updates from updateMultiBookmaker are drawn without
                // change animations.
                holder.rvMultiBookmakerMarket.setItemAnimator(null);
                holder.rvMultiBookmakerMarket.setNestedScrollingEnabled(false);
                holder.mBookmakerHeaderMarketAdapter = new BookmakerHeaderMarketAdapter(mContext, myMarketFragment,
                        holder.mBookmakerList, presenter, holder.multiBMOdds, mItemsItem.getTitle(), mBookmakerPL);
                holder.rvMultiBookmakerMarket.setAdapter(holder.mBookmakerHeaderMarketAdapter);
                holder.MULTI_BOOK_MAKER = true;
            } else {
                if (holder.mBookmakerHeaderMarketAdapter != null) {
                    // The existing bookmaker adapter is handed the refilled lists and the shared
                    // profit-loss list through updateMultiBookmaker instead of
                    // notifyDataSetChanged.
                    holder.mBookmakerHeaderMarketAdapter.updateMultiBookmaker(holder.mBookmakerList, holder.multiBMOdds, mBookmakerPL);
                } else {
                    holder.MULTI_BOOK_MAKER = false;
                }
            }
        } else {
            if (holder.llMatchOdds3.getVisibility() == View.VISIBLE) {
                holder.llMatchOdds3.setVisibility(View.GONE);
            }
        }

        // fancy3 entries feed Fancy3MarketAdapter together with a copy of the adapter-wide
        // fancy3Odds.
        if (mItemsItem.getFancy3() != null && mItemsItem.getFancy3().size() > 0) {

            if (holder.llFancy3.getVisibility() == View.GONE) {
                holder.llFancy3.setVisibility(View.VISIBLE);
            }
            holder.fancy3Odds.clear();
            holder.fancy3Odds.addAll(fancy3Odds);
            holder.mFancy3ItemList.clear();
            holder.mFancy3ItemList.addAll(mItemsItem.getFancy3() == null ? new ArrayList<>() : mItemsItem.getFancy3());
            if (holder.NOTIFY_DATA_F3 == false) {
                LinearLayoutManager layoutManagerCU = new LinearLayoutManager(mContext);
                layoutManagerCU.setOrientation(RecyclerView.VERTICAL);
                holder.rvFancy3.setLayoutManager(layoutManagerCU);
                holder.rvFancy3.setNestedScrollingEnabled(false);

                holder.mFancy3MarketAdapter = new Fancy3MarketAdapter(mContext, myMarketFragment, holder.mFancy3ItemList,
                        presenter, mItemsItem.getTitle(), holder.fancy3Odds);
                holder.rvFancy3.setAdapter(holder.mFancy3MarketAdapter);
                holder.NOTIFY_DATA_F3 = true;
            } else {
                if (holder.mFancy3MarketAdapter != null) {
                    holder.mFancy3MarketAdapter.notifyDataSetChanged();
                }
            }
        } else {
            if (holder.llFancy3.getVisibility() == View.VISIBLE) {
                holder.llFancy3.setVisibility(View.GONE);
            }
        }

        // Line-market rows take their odds from the copied match-odds list lmODDS.
        if (mItemsItem.getLine_market() != null
                && mItemsItem.getLine_market().size() > 0) {
            if (holder.clLineMarket.getVisibility() == View.GONE) {
                holder.clLineMarket.setVisibility(View.VISIBLE);
            }
            holder.lmODDS.clear();
            holder.lmODDS.addAll(moODDS);
            holder.mLineMarketItemList.clear();
            holder.mLineMarketItemList.addAll(mItemsItem.getLine_market() == null ? new ArrayList<>() : mItemsItem.getLine_market());
            if (holder.NOTIFY_DATA_LM == false) {
                LinearLayoutManager layoutManagerCU = new LinearLayoutManager(mContext);
                layoutManagerCU.setOrientation(RecyclerView.VERTICAL);
                holder.rvMarketListLM.setLayoutManager(layoutManagerCU);
                holder.rvMarketListLM.setNestedScrollingEnabled(false);

                holder.mMarketLineMarketAdapter = new MarketLineMarketAdapter(mContext, myMarketFragment,
                        holder.mLineMarketItemList, presenter, mItemsItem.getTitle(), holder.lmODDS);
                holder.rvMarketListLM.setAdapter(holder.mMarketLineMarketAdapter);
                holder.NOTIFY_DATA_LM = true;
            } else {
                if (holder.mMarketLineMarketAdapter != null) {
                    holder.mMarketLineMarketAdapter.notifyDataSetChanged();
                }
            }
        } else {
            if (holder.clLineMarket.getVisibility() == View.VISIBLE) {
                holder.clLineMarket.setVisibility(View.GONE);
            }
        }

        // The event's fancy2 list is shown in the clFancy1 section through
        // MarketSessionFancyAdapter, using the fancyOdds copy.
        if (mItemsItem.getFancy2() != null && mItemsItem.getFancy2().size() > 0) {
            if (holder.clFancy1.getVisibility() == View.GONE) {
                holder.clFancy1.setVisibility(View.VISIBLE);
            }
            holder.fancyOdds.clear();
            holder.fancyOdds.addAll(fancyOdds);
            holder.mFancy1ItemList.clear();
            holder.mFancy1ItemList.addAll(mItemsItem.getFancy2() == null ? new ArrayList<>() : mItemsItem.getFancy2());
            if (holder.NOTIFY_DATA_F == false) {
                LinearLayoutManager layoutManagerCU = new LinearLayoutManager(mContext);
                layoutManagerCU.setOrientation(RecyclerView.VERTICAL);
                holder.rvMarketListF1.setLayoutManager(layoutManagerCU);
                holder.rvMarketListF1.setNestedScrollingEnabled(false);

                holder.mMarketSessionFancyAdapter = new MarketSessionFancyAdapter(mContext, myMarketFragment,
                        holder.mFancy1ItemList, presenter, mItemsItem.getTitle(), holder.fancyOdds);
                holder.rvMarketListF1.setAdapter(holder.mMarketSessionFancyAdapter);
                holder.NOTIFY_DATA_F = true;
            } else {
                if (holder.mMarketSessionFancyAdapter != null) {
                    holder.mMarketSessionFancyAdapter.notifyDataSetChanged();
                }
            }
        } else {
            if (holder.clFancy1.getVisibility() == View.VISIBLE) {
                holder.clFancy1.setVisibility(View.GONE);
            }
        }

        // The clFancy2 section is filled only for sport id "4", and any other id hides it.
        // getSport_id must not be null here, since equals is called on it.
        if (mItemsItem.getSport_id().equals("4")) {

            // getFancy entries feed MarketFancyLiveAdapter together with the fancy2Odds copy.
            if (mItemsItem.getFancy() != null && mItemsItem.getFancy().size() > 0) {
                if (holder.clFancy2.getVisibility() == View.GONE) {
                    holder.clFancy2.setVisibility(View.VISIBLE);
                }
                holder.fancy2Odds.clear();
                holder.fancy2Odds.addAll(fancy2Odds);
                holder.mFancy2ItemList.clear();
                holder.mFancy2ItemList.addAll(mItemsItem.getFancy() == null ? new ArrayList<>() : mItemsItem.getFancy());
                if (holder.NOTIFY_DATA_F2 == false) {
                    LinearLayoutManager layoutManagerCU = new LinearLayoutManager(mContext);
                    layoutManagerCU.setOrientation(RecyclerView.VERTICAL);
                    holder.rvMarketListF2.setLayoutManager(layoutManagerCU);
                    holder.rvMarketListF2.setNestedScrollingEnabled(false);

                    holder.mMarketFancyLiveAdapter = new MarketFancyLiveAdapter(mContext, myMarketFragment, holder.mFancy2ItemList,
                            presenter, mItemsItem.getTitle(), holder.fancy2Odds);
                    holder.rvMarketListF2.setAdapter(holder.mMarketFancyLiveAdapter);
                    holder.NOTIFY_DATA_F2 = true;
                } else {
                    if (holder.mMarketFancyLiveAdapter != null) {
                        holder.mMarketFancyLiveAdapter.notifyDataSetChanged();
                    }
                }
            } else {
                if (holder.clFancy2.getVisibility() == View.VISIBLE) {
                    holder.clFancy2.setVisibility(View.GONE);
                }
            }

        } else {
            if (holder.clFancy2.getVisibility() == View.VISIBLE) {
                holder.clFancy2.setVisibility(View.GONE);
            }
        }
    }

}
