/*
 * Shows one card per bookmaker market, each with a header, an optional rules text, a cash-out
 * button and a nested list of that market's runners drawn by Bookmaker2Adapter. The adapter keeps
 * its own lists of markets, live odds per market and profit/loss entries, and
 * updateMultiBookmaker2 replaces all three together before DiffUtil dispatches the changed rows.
 * Each ViewHolder owns a runner list that is handed to its nested adapter, so a rebind refills
 * that list instead of always building a new adapter. Tapping cash-out joins the bound runners
 * with the odds and the P/L by market id and selection id into a JSON array and passes it to the
 * presenter with the user token.
 */
package com.app.dream.ui.inplay_details.cricket_football_tenis.bookmaker2;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.dream.R;
import com.app.dream.ui.inplay_details.DetailActivity;
import com.app.dream.ui.inplay_details.DetailActivityMvp;
import com.app.dream.ui.inplay_details.cricket_football_tenis.pl_model.EventPL;
import com.app.dream.ui.inplay_details.detail_data_model.Bookmaker;
import com.app.dream.ui.inplay_details.detail_data_model.BookmakerRunner;
import com.app.dream.ui.inplay_details.detail_odds_model.BookmakerItem;
import com.app.dream.ui.inplay_details.detail_odds_model.DataItem;
import com.app.dream.utility.SharedPreferenceManager;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.text.WordUtils;

public class Bookmaker2HeaderAdapter extends RecyclerView.Adapter<Bookmaker2HeaderAdapter.ViewHolder> {

    /**
     * One row per entry; filled with addAll, so the adapter holds its own list, and later caller
     * changes to their list do not reach it until updateMultiBookmaker2 is called.
     */
    List<Bookmaker> mMatchOdd2Lsit = new ArrayList<>();
    Context context;
    DetailActivity mDetailActivity;
    DetailActivityMvp.Presenter presenter;
    /**
     * Odds grouped by market; cashoutBM2 searches them by market id, and the same list object is
     * passed to every nested adapter.
     */
    List<BookmakerItem> matchOdd2ODDS = new ArrayList<>();
    /**
     * Profit/loss entries, matched in cashoutBM2 on both market id and selection id.
     */
    List<EventPL> mBookmakerPL = new ArrayList<>();

    public Bookmaker2HeaderAdapter(Context context, DetailActivity mDetailActivity, List<Bookmaker> mMatchOdd2List, DetailActivityMvp.Presenter presenter, List<BookmakerItem> matchOdd2ODDS, List<EventPL> bookmakerPL) {
        this.context = context;
        this.mMatchOdd2Lsit.addAll(mMatchOdd2List);
        this.presenter = presenter;
        this.mDetailActivity = mDetailActivity;
        this.matchOdd2ODDS.addAll(matchOdd2ODDS);
        this.mBookmakerPL.addAll(bookmakerPL);
    }

    /**
     * The diff is computed while the old markets are still in place; clearing first would compare
     * the new list with itself and dispatch no changes. Odds and P/L are swapped before dispatch
     * so rows rebound by the dispatch read the new values.
     */
    public void updateMultiBookmaker2(List<Bookmaker> newlist, List<BookmakerItem> matchOdd2ODDS, List<EventPL> bookmakerPL) {
        Bookmaker2DiffCallback diffCallback = new Bookmaker2DiffCallback(this.mMatchOdd2Lsit, newlist);
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(diffCallback);
        mMatchOdd2Lsit.clear();
        mMatchOdd2Lsit.addAll(newlist);
        this.matchOdd2ODDS.clear();
        this.matchOdd2ODDS.addAll(matchOdd2ODDS);
        this.mBookmakerPL.clear();
        this.mBookmakerPL.addAll(bookmakerPL);
        diffResult.dispatchUpdatesTo(this);
    }

    @NonNull
    @Override
    public Bookmaker2HeaderAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_main_bookmaker_detail, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.tvBookmakerHeader.setText(mMatchOdd2Lsit.get(position).getMarketName());

        // Rules text is shown only when info is non-blank and the nested runner list is visible;
        // if the list is not visible, the text keeps whatever visibility it already had. Blank or
        // null info always hides it.
        if (mMatchOdd2Lsit.get(position).getInfo() != null && !mMatchOdd2Lsit.get(position).getInfo().trim().isEmpty()) {
            if (holder.rvHeaderBookmaker.getVisibility() == View.VISIBLE) {
                holder.tvRulesDes.setVisibility(View.VISIBLE);
                holder.tvRulesDes.setText(WordUtils.capitalize(mMatchOdd2Lsit.get(position).getInfo()));
            }
        } else {
            holder.tvRulesDes.setVisibility(View.GONE);
        }

        // Refilled in place because this same list object was given to the nested adapter when it
        // was built; a null runner list from the market becomes an empty list.
        holder.mRunnerList.clear();
        holder.mRunnerList.addAll(mMatchOdd2Lsit.get(position).getRunners() == null ? new ArrayList<>() : mMatchOdd2Lsit.get(position).getRunners());

        // Cash-out appears only for markets with exactly two runners, e.g. a market with three
        // runners hides it.
        if (holder.mRunnerList.size() == 2) {
            holder.tvCashoutBM.setVisibility(View.VISIBLE);
        } else {
            holder.tvCashoutBM.setVisibility(View.GONE);
        }

        // The nested adapter is built once per holder and again when the market name changes.
        // Other binds reuse it and call notifyDataSetChanged, so a recycled holder shows the new
        // runners through the same list.
        if (!holder.isNotifyData || !TextUtils.equals(holder.mMarketName, mMatchOdd2Lsit.get(position).getMarketName())) {
            LinearLayoutManager mLayoutManager = new LinearLayoutManager(mDetailActivity);
            mLayoutManager.setOrientation(RecyclerView.VERTICAL);
            holder.rvHeaderBookmaker.setLayoutManager(mLayoutManager);
            holder.rvHeaderBookmaker.setItemAnimator(null);
            holder.rvHeaderBookmaker.setNestedScrollingEnabled(false);
            // The nested adapter gets the market name of the market it is built for.
            holder.mMarketName = mMatchOdd2Lsit.get(position).getMarketName();
            holder.mMultiBookmaker2Adapter = new Bookmaker2Adapter(context, mDetailActivity, holder.mRunnerList, presenter, matchOdd2ODDS, mBookmakerPL, mMatchOdd2Lsit.get(position).getMarketName());
            holder.rvHeaderBookmaker.setAdapter(holder.mMultiBookmaker2Adapter);
            holder.isNotifyData = true;
        } else {
            // If the holder is flagged as built but has no adapter, the flag is cleared so the
            // next bind builds one; this bind shows nothing new.
            if (holder.mMultiBookmaker2Adapter != null) {
                holder.mMultiBookmaker2Adapter.notifyDataSetChanged();
            } else {
                holder.isNotifyData = false;
            }
        }

        // Reset on every bind and reading the holder's list at tap time, so the payload uses the
        // runners of the market bound at that moment.
        holder.tvCashoutBM.setOnClickListener(view -> {
            cashoutBM2(holder.mRunnerList);
        });

    }

    // Builds the cash-out payload (odds and profit/loss per runner) and sends it to the presenter.
    public void cashoutBM2(List<BookmakerRunner> mRunnerList) {
        JsonArray cashOData = new JsonArray();
        // All three lists must be non-empty; otherwise nothing is sent and, when the context is a
        // DetailActivity, "Book not available!" is shown.
        if (!mRunnerList.isEmpty() && !matchOdd2ODDS.isEmpty() && !mBookmakerPL.isEmpty()) {
            for (int i = 0; i < mRunnerList.size(); i++) {
                JsonObject cashObb = new JsonObject();
                // Stays "0" when no P/L entry matches this runner; a matched entry with null
                // profit_loss is also turned into "0" below.
                String strTempPL = "0";

                if (mBookmakerPL.size() > 0) {
                    for (int iPL = 0; iPL < mBookmakerPL.size(); iPL++) {
                        // Ids compare case-insensitively and the first matching entry wins.
                        if (mBookmakerPL.get(iPL).getMarketId().equalsIgnoreCase(mRunnerList.get(i).getMarketId()) && mBookmakerPL.get(iPL).getSecId().equalsIgnoreCase(mRunnerList.get(i).getSec_id())) {
                            strTempPL = mBookmakerPL.get(iPL).getProfit_loss();
                            break;
                        }
                    }
                }
                strTempPL = strTempPL == null ? "0" : strTempPL;

                if (matchOdd2ODDS != null && matchOdd2ODDS.size() > 0) {
                    for (int j = 0; j < matchOdd2ODDS.size(); j++) {
                        // When no data item matches the runner's market and selection, the object
                        // gets no backprice or layprice key at all.
                        if (mRunnerList.get(i).getMarketId().equalsIgnoreCase(matchOdd2ODDS.get(j).getMarket_id())) {
                            for (int k = 0; k < matchOdd2ODDS.get(j).getData().size(); k++) {
                                DataItem mDataItem = matchOdd2ODDS.get(j).getData().get(k);
                                if (mDataItem.getSec_id().equalsIgnoreCase(mRunnerList.get(i).getSec_id())) {
                                    // Blank or "-" prices are sent as "0"; e.g. back "1.95" and
                                    // lay "-" give backprice "1.95" and layprice "0".
                                    cashObb.addProperty("backprice", (mDataItem.getBack() != null && !mDataItem.getBack().trim().equals("") && !mDataItem.getBack().trim().equals("-") ? mDataItem.getBack() : "0"));
                                    cashObb.addProperty("layprice", (mDataItem.getLay() != null && !mDataItem.getLay().trim().equals("") && !mDataItem.getLay().trim().equals("-") ? mDataItem.getLay() : "0"));
                                    break;
                                }
                            }
                        }
                    }
                }

                // Every runner adds one object, so the array length equals the runner count, e.g.
                // two runners with no P/L entries give two objects whose profit_loss is "0".
                cashObb.addProperty("marketId", mRunnerList.get(i).getMarketId());
                cashObb.addProperty("selectionId", mRunnerList.get(i).getSec_id());
                cashObb.addProperty("profit_loss", strTempPL);
                cashObb.addProperty("runnerName", mRunnerList.get(i).getRunner());
                cashOData.add(cashObb);
            }

            // The "bm2" argument is passed with the token and payload to identify which market
            // type the request came from.
            presenter.getCashoutData(SharedPreferenceManager.getToken(), cashOData, "bm2");
        } else {
            if (context instanceof DetailActivity) {
                ((DetailActivity) context).showErrorMessage("Book not available!");
            }
        }
        // Runs on both paths, so a rejected request logs an empty array.
        Log.d("CashODD : ", cashOData.toString());
    }

    @Override
    public int getItemCount() {
        return mMatchOdd2Lsit.size();
    }

    /**
     * Holds the views of one market card plus the state that decides whether its nested adapter is
     * rebuilt or only refreshed.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvBookmakerHeader, tvRulesDes, tvCashoutBM;
        Bookmaker2Adapter mMultiBookmaker2Adapter;
        public RecyclerView rvHeaderBookmaker;
        List<BookmakerRunner> mRunnerList = new ArrayList<>();
        /**
         * True once a nested adapter has been built for this holder.
         */
        boolean isNotifyData = false;
        /**
         * Name of the market the nested adapter was built for; a different name on rebind forces a
         * rebuild.
         */
        String mMarketName;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            rvHeaderBookmaker = itemView.findViewById(R.id.rvHeaderBookmaker);
            tvBookmakerHeader = itemView.findViewById(R.id.tvBookmakerHeader);
            tvRulesDes = itemView.findViewById(R.id.tvRulesDes);
            tvCashoutBM = itemView.findViewById(R.id.tvCashoutBM);
        }
    }
}
