/*
 * Shows one row per bookmaker market, and each row holds a nested vertical list of that market's
 * runners drawn by GoalAdapter. The adapter keeps its own copies of the markets, the odds list and
 * the profit/loss list, and updateGoal swaps all three before letting DiffUtil choose rows to
 * rebind. Each bind loads the row's runners into the holder, then either builds a GoalAdapter or
 * hands the existing one fresh data. Tapping cash-out turns the row's runners, their current
 * prices and their profit/loss into a JSON array and passes it to the presenter.
 */
package com.app.dream.ui.inplay_details.cricket_football_tenis.goals;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.dream.R;
import com.app.dream.ui.inplay_details.DetailActivity;
import com.app.dream.ui.inplay_details.DetailActivityMvp;
import com.app.dream.ui.inplay_details.cricket_football_tenis.bookmaker.BookmakerDiffCallback;
import com.app.dream.ui.inplay_details.cricket_football_tenis.pl_model.EventPL;
import com.app.dream.ui.inplay_details.detail_data_model.Bookmaker;
import com.app.dream.ui.inplay_details.detail_data_model.BookmakerRunner;
import com.app.dream.ui.inplay_details.detail_odds_model.MatchOddItem;
import com.app.dream.ui.inplay_details.detail_odds_model.OddsItem;
import com.app.dream.utility.SharedPreferenceManager;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.apache.commons.text.WordUtils;

public class GoalHeaderAdapter extends RecyclerView.Adapter<GoalHeaderAdapter.ViewHolder> {
    /**
     * Market rows in display order. getItemCount and every bind read this list, and updateGoal
     * refills it in place rather than replacing the list object.
     */
    List<Bookmaker> mMatchOdd2Lsit = new ArrayList<>();
    List<MatchOddItem> matchOdd2ODDS = new ArrayList<>();
    List<EventPL> mBookmakerPL = new ArrayList<>();
    Context context;
    DetailActivityMvp.Presenter presenter;
    DetailActivity mDetailActivity;

    /**
     * The three lists are copied with addAll, so later changes to the caller's lists reach this
     * adapter only through updateGoal. The elements themselves are shared references.
     */
    public GoalHeaderAdapter(Context context, DetailActivity mDetailActivity, List<Bookmaker> mMatchOdd2Lsit, DetailActivityMvp.Presenter presenter, List<MatchOddItem> matchOdd2ODDS, List<EventPL> mBookmakerPL) {
        this.context = context;
        this.mMatchOdd2Lsit.addAll(mMatchOdd2Lsit);
        this.presenter = presenter;
        this.mDetailActivity = mDetailActivity;
        this.matchOdd2ODDS.addAll(matchOdd2ODDS);
        this.mBookmakerPL.addAll(mBookmakerPL);
    }

    @Override
    public GoalHeaderAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Create a new view.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_main_bookmaker_detail, parent, false);
        return new ViewHolder(view);
    }

    public void updateGoal(List<Bookmaker> newlist,List<MatchOddItem> matchOdd2ODDS,List<EventPL> mBookmakerPL) {
        BookmakerDiffCallback diffCallback = new BookmakerDiffCallback(mMatchOdd2Lsit, newlist);
        // The diff is calculated while mMatchOdd2Lsit still holds the old rows, since that list
        // was handed to the callback as the old side.
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(diffCallback);
        mMatchOdd2Lsit.clear();
        mMatchOdd2Lsit.addAll(newlist);
        this.matchOdd2ODDS.clear();
        this.matchOdd2ODDS.addAll(matchOdd2ODDS);
        this.mBookmakerPL.clear();
        this.mBookmakerPL.addAll(mBookmakerPL);
        // Updates are dispatched only after all three lists hold new data, so any row rebound here
        // reads the new markets, odds and profit/loss together.
        diffResult.dispatchUpdatesTo(this);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final int position) {
         viewHolder.tvBookmakerHeader.setText(mMatchOdd2Lsit.get(position).getMarketName());
        // Rules text is shown only when the info is non-blank and the nested runner list is
        // currently visible. Null or blank info hides it.
        if (mMatchOdd2Lsit.get(position).getInfo() != null && !mMatchOdd2Lsit.get(position).getInfo().trim().isEmpty()) {
            if (viewHolder.rvHeaderBookmaker.getVisibility() == View.VISIBLE) {
                viewHolder.tvRulesDes.setVisibility(View.VISIBLE);
                viewHolder.tvRulesDes.setText("" + WordUtils.capitalize(mMatchOdd2Lsit.get(position).getInfo()));
            }
        }else {
            viewHolder.tvRulesDes.setVisibility(View.GONE);
        }

        viewHolder.mRunnerList.clear();
        // A null runner list is treated as empty, so the holder's list is never null for the
        // cash-out check or the nested adapter.
        viewHolder.mRunnerList.addAll(mMatchOdd2Lsit.get(position).getRunners()==null?new ArrayList<>():mMatchOdd2Lsit.get(position).getRunners());

        // Cash-out is offered only for exactly two runners. For example, a market with three
        // runners hides the button.
        if (viewHolder.mRunnerList.size() == 2) {
            viewHolder.tvCashoutBM.setVisibility(View.VISIBLE);
        } else {
            viewHolder.tvCashoutBM.setVisibility(View.GONE);
        }

        // The nested list is set up once per holder. After that, recycled holders only push new
        // data into the existing GoalAdapter. When the holder is reused for another market, the
        // GoalAdapter is built again so it carries that market's name.
        if (!viewHolder.isNotifyData || !Objects.equals(viewHolder.goalMarketName, mMatchOdd2Lsit.get(position).getMarketName())) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(mDetailActivity);
            layoutManager.setOrientation(RecyclerView.VERTICAL);
            viewHolder.rvHeaderBookmaker.setLayoutManager(layoutManager);
            // Change animations on the nested list are turned off, and nested scrolling is
            // disabled so the outer list does the scrolling.
            viewHolder.rvHeaderBookmaker.setItemAnimator(null);
            viewHolder.rvHeaderBookmaker.setNestedScrollingEnabled(false);
        viewHolder.mMultiGoalAdapter = new GoalAdapter(context, mDetailActivity, viewHolder.mRunnerList, presenter,matchOdd2ODDS,mBookmakerPL,mMatchOdd2Lsit.get(position).getMarketName());
            viewHolder.rvHeaderBookmaker.setAdapter(viewHolder.mMultiGoalAdapter);
            viewHolder.isNotifyData = true;
            viewHolder.goalMarketName = mMatchOdd2Lsit.get(position).getMarketName();
        } else {
            if (viewHolder.mMultiGoalAdapter != null) {
                viewHolder.mMultiGoalAdapter.updateGoal(viewHolder.mRunnerList,matchOdd2ODDS,mBookmakerPL);
            } else {
                // With no nested adapter the flag is reset, so the next bind of this holder takes
                // the build branch.
                viewHolder.isNotifyData = false;
            }
        }

        // The listener is set again on every bind and reads the holder's runner list at tap time,
        // so it uses the runners from the holder's latest bind.
        viewHolder.tvCashoutBM.setOnClickListener(view -> cashoutBM(viewHolder.mRunnerList));
    }

    /**
     * Builds one JSON object per runner with marketId, selectionId, profit_loss and runnerName,
     * plus backprice and layprice when a matching odds entry exists. It then sends the array to
     * the presenter with the token and the tag "goalset".
     */
    public void cashoutBM(List<BookmakerRunner> mRunnerList) {
        JsonArray cashOData = new JsonArray();
        // Runners, odds and profit/loss must all be non-empty. Otherwise nothing is sent and an
        // error message is shown instead.
        if (!mRunnerList.isEmpty() && !matchOdd2ODDS.isEmpty() && !mBookmakerPL.isEmpty()) {

            for (int i = 0; i < mRunnerList.size(); i++) {
                JsonObject cashObb = new JsonObject();
                String strTempPL = "0";
                if (mBookmakerPL.size() > 0) {
                    for (int m = 0; m < mBookmakerPL.size(); m++) {
                        // Profit/loss is matched on both market id and selection id, ignoring
                        // case. The first match wins, and a runner with no match keeps "0"; a
                        // matched null value also becomes "0".
                        if (mBookmakerPL.get(m).getMarketId().equalsIgnoreCase(mRunnerList.get(i).getMarketId())) {
                            if (mBookmakerPL.get(m).getSecId().equalsIgnoreCase(mRunnerList.get(i).getSec_id())) {
                                strTempPL = mBookmakerPL.get(m).getProfit_loss();
                                break;
                            }
                        }
                    }

                }
                strTempPL = strTempPL == null ? "0" : strTempPL;
                if (matchOdd2ODDS != null && matchOdd2ODDS.size() > 0) {
                    for (int x = 0; x < matchOdd2ODDS.size(); x++) {
                        // Example: runner A in market M, with an odds entry for M giving back
                        // "1.9" and lay "-", yields backprice "1.9" and layprice "0". Only the
                        // first odds item in a market whose selection id matches is used.
                        if (mRunnerList.get(i).getMarketId().equalsIgnoreCase(matchOdd2ODDS.get(x).getMarketId())) {
                            for (int y = 0; y < matchOdd2ODDS.get(x).getOdds().size(); y++) {
                                OddsItem mDataItem = matchOdd2ODDS.get(x).getOdds().get(y);
                                if (mDataItem.getSelectionId().equalsIgnoreCase(mRunnerList.get(i).getSec_id())) {
                                    // Null, blank or "-" prices are sent as "0". Other values are
                                    // sent as received, without trimming.
                                    cashObb.addProperty("backprice", mDataItem.getBackPrice1() == null || mDataItem.getBackPrice1().trim().equals("") || mDataItem.getBackPrice1().trim().equals("-") ? "0" : mDataItem.getBackPrice1());
                                    cashObb.addProperty("layprice", mDataItem.getLayPrice1() == null || mDataItem.getLayPrice1().trim().equals("") || mDataItem.getLayPrice1().trim().equals("-") ? "0" : mDataItem.getLayPrice1());
                                    break;
                                }
                            }
                        }
                    }
                }

                // These four keys are added for every runner. When no odds matched, the object
                // simply has no price keys.
                cashObb.addProperty("marketId", mRunnerList.get(i).getMarketId());
                cashObb.addProperty("selectionId", mRunnerList.get(i).getSec_id());
                cashObb.addProperty("profit_loss", strTempPL);
                cashObb.addProperty("runnerName", mRunnerList.get(i).getRunner());
                cashOData.add(cashObb);
            }
            presenter.getCashoutData(SharedPreferenceManager.getToken(), cashOData, "goalset");

        } else {
            // The message appears only when the context is a DetailActivity.
            if (context instanceof DetailActivity) {
                ((DetailActivity) context).showErrorMessage("Book not available!");
            }
        }
        // This runs in both branches, so the failure branch logs an empty array.
        Log.d("CashODD : ", cashOData.toString());
    }

    @Override
    public int getItemCount() {
        return mMatchOdd2Lsit.size();
    }

    // Provide a reference to the views for each data item
    public class ViewHolder extends RecyclerView.ViewHolder {
        public RecyclerView rvHeaderBookmaker;
        GoalAdapter mMultiGoalAdapter;
        /**
         * Cleared and refilled on each bind, and the same list object is given to the nested
         * adapter and read by the cash-out listener.
         */
        List<BookmakerRunner> mRunnerList = new ArrayList<>();
        TextView tvBookmakerHeader;
        TextView tvRulesDes;
        TextView tvCashoutBM;
        /**
         * Records that the nested adapter was built. Together with goalMarketName, the market it
         * was built for, it decides between rebuilding and updating.
         */
        boolean isNotifyData = false;
        String goalMarketName;

        public ViewHolder(View itemView) {
            super(itemView);
            rvHeaderBookmaker = (RecyclerView) itemView.findViewById(R.id.rvHeaderBookmaker);
            tvBookmakerHeader = (TextView) itemView.findViewById(R.id.tvBookmakerHeader);
            tvRulesDes = (TextView) itemView.findViewById(R.id.tvRulesDes);
            tvCashoutBM = (TextView) itemView.findViewById(R.id.tvCashoutBM);
        }
    }

}
