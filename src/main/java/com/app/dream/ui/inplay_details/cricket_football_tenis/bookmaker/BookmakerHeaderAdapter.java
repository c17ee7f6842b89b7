/*
 * Shows one row per bookmaker market, each with a header, an optional rules line, a nested
 * vertical list of that market's runners and a cashout button. The adapter keeps its own copies of
 * the market, odds and profit/loss lists, and updateMultiBookmaker refills those same list objects
 * in place before dispatching a DiffUtil result. Each bind refills the holder's runner list, then
 * either builds a BookmakerAdapter over it or notifies the one it already has. A cashout tap turns
 * the bound runners, their profit/loss and current prices into a JSON array and sends it to the
 * presenter with the type "bm".
 */
package com.app.dream.ui.inplay_details.cricket_football_tenis.bookmaker;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.text.Html;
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

public class BookmakerHeaderAdapter extends RecyclerView.Adapter<BookmakerHeaderAdapter.ViewHolder> {

    Context context;
    List<Bookmaker> mMatchOdd2Lsit = new ArrayList<>();
    DetailActivityMvp.Presenter presenter;
    DetailActivity mDetailActivity;
    /**
     * The odds and P/L lists are handed to every nested BookmakerAdapter, so they stay the same
     * objects for the adapter's lifetime and only their contents are replaced.
     */
    List<BookmakerItem> matchOdd2ODDS = new ArrayList<>();
    List<EventPL> mBookmakerPL = new ArrayList<>();

    public BookmakerHeaderAdapter(Context context, DetailActivity mDetailActivity, List<Bookmaker> mMatchOdd2Lsit, DetailActivityMvp.Presenter presenter,
                                  List<BookmakerItem> matchOdd2ODDS, List<EventPL> mBookmakerPL) {
        this.context = context;
        // The caller's lists are copied, so later changes to them show here only after
        // updateMultiBookmaker is called.
        this.mMatchOdd2Lsit.addAll(mMatchOdd2Lsit);
        this.presenter = presenter;
        this.mDetailActivity = mDetailActivity;
        this.matchOdd2ODDS.addAll(matchOdd2ODDS);
        this.mBookmakerPL.addAll(mBookmakerPL);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_main_bookmaker_detail, viewGroup, false);
        return new ViewHolder(view);
    }

    public void updateMultiBookmaker(List<Bookmaker> newlist, List<BookmakerItem> matchOdd2ODDS, List<EventPL> mBookmakerPL) {
        // The diff is computed here, while mMatchOdd2Lsit still holds the old markets, because
        // clearing first would make every row look newly inserted. Updates are dispatched only
        // after all three lists hold the new data, so the rebinds this triggers read current odds
        // and P/L.
        BookmakerDiffCallback diffCallback = new BookmakerDiffCallback(mMatchOdd2Lsit, newlist);
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(diffCallback);
        mMatchOdd2Lsit.clear();
        mMatchOdd2Lsit.addAll(newlist);
        this.matchOdd2ODDS.clear();
        this.matchOdd2ODDS.addAll(matchOdd2ODDS);
        this.mBookmakerPL.clear();
        this.mBookmakerPL.addAll(mBookmakerPL);
        diffResult.dispatchUpdatesTo(this);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, @SuppressLint("RecyclerView") final int position) {
        // A commission flag of 1 renders the name as HTML with a green © after it, so any markup
        // in the market name is interpreted as well. Any other value shows the name as plain text.
        if (mMatchOdd2Lsit.get(position).getIsCommission() == 1) {
            // The fromHtml overload that takes flags exists from API 24 on, and older versions use
            // the single-argument form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                viewHolder.tvBookmakerHeader.setText(
                        Html.fromHtml(mMatchOdd2Lsit.get(position).getMarketName() + "<big><font color = '#00e600' > © </font></big>",
                                Html.FROM_HTML_MODE_COMPACT

                        ));
            } else {
                viewHolder.tvBookmakerHeader.setText(
                        Html.fromHtml(mMatchOdd2Lsit.get(position).getMarketName() + "<big><font color = '#00e600' > © </font></big>"
                        ));
            }
        } else {
            viewHolder.tvBookmakerHeader.setText(mMatchOdd2Lsit.get(position).getMarketName());
        }
        // Null or blank info hides the rules line. Otherwise the line is shown, capitalized, only
        // while the nested list is visible, and it is left as it was when the list is not visible.
        if ((mMatchOdd2Lsit.get(position).getInfo() == null || mMatchOdd2Lsit.get(position).getInfo().trim().isEmpty())) {
            viewHolder.tvRulesDes.setVisibility(View.GONE);
        } else {
            if (viewHolder.rvHeaderBookmaker.getVisibility() == View.VISIBLE) {
                viewHolder.tvRulesDes.setVisibility(View.VISIBLE);
                viewHolder.tvRulesDes.setText(WordUtils.capitalize(mMatchOdd2Lsit.get(position).getInfo()));
            }
        }

        // The holder reuses one runner list object across binds, and the nested adapter is built
        // on that same object. A null runner list is treated as empty.
        viewHolder.mRunnerList.clear();
        viewHolder.mRunnerList.addAll((mMatchOdd2Lsit.get(position).getRunners() == null) ? new ArrayList<>() : mMatchOdd2Lsit.get(position).getRunners());
        // Cashout is offered only for a market with exactly two runners, so a market with one or
        // three runners hides the button.
        if (viewHolder.mRunnerList.size() == 2) {
            viewHolder.tvCashoutBM.setVisibility(View.VISIBLE);
        } else {
            viewHolder.tvCashoutBM.setVisibility(View.GONE);
        }
        // The nested adapter is built once per holder and again when the market name changes;
        // it keeps the odds and P/L lists of the adapter that built it.
        if (!viewHolder.isNotifyData || !TextUtils.equals(viewHolder.mMarketName, mMatchOdd2Lsit.get(position).getMarketName())) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(mDetailActivity);
            layoutManager.setOrientation(RecyclerView.VERTICAL);
            viewHolder.rvHeaderBookmaker.setLayoutManager(layoutManager);
            viewHolder.rvHeaderBookmaker.setItemAnimator(null);
            viewHolder.rvHeaderBookmaker.setNestedScrollingEnabled(false);
            viewHolder.mMultiBookmakerAdapter = new BookmakerAdapter(context, mDetailActivity, viewHolder.mRunnerList,
                    presenter, matchOdd2ODDS, mBookmakerPL, mMatchOdd2Lsit.get(position).getMarketName());
            viewHolder.mMarketName = mMatchOdd2Lsit.get(position).getMarketName();
            viewHolder.rvHeaderBookmaker.setAdapter(viewHolder.mMultiBookmakerAdapter);
            viewHolder.isNotifyData = true;
        } else {
            // If the flag is set but there is no adapter, the flag is cleared so that the next
            // bind builds one.
            if (viewHolder.mMultiBookmakerAdapter != null) {
                viewHolder.mMultiBookmakerAdapter.notifyDataSetChanged();
            } else {
                viewHolder.isNotifyData = false;
            }
        }
        // The listener is replaced on each bind and reads the holder's runner list at tap time, so
        // it cashes out the runners from the latest bind.
        viewHolder.tvCashoutBM.setOnClickListener(view -> cashoutBM(viewHolder.mRunnerList));
    }

    /**
     * Runners, odds and P/L must all be non-empty; otherwise only an error message is shown (when
     * the context is a DetailActivity) and nothing is sent. For each runner, the first P/L entry
     * with the same market and selection id (case-insensitive) gives profit_loss, which defaults
     * to "0" when there is no entry or its value is null. Prices come from odds data with the
     * runner's market id and sec_id. Blank or "-" becomes "0", and when nothing matches the price
     * properties are left out.
     */
    public void cashoutBM(List<BookmakerRunner> mRunnerList) {
        String strTempPL;
        JsonArray cashOData = new JsonArray();
        if (!mRunnerList.isEmpty() && !matchOdd2ODDS.isEmpty() && !mBookmakerPL.isEmpty()) {
            for (int i = 0; i < mRunnerList.size(); i++) {
                final JsonObject cashObb = new JsonObject();
                strTempPL = "0";
                if (mBookmakerPL.size() > 0) {
                    for (int iPL = 0; iPL < mBookmakerPL.size(); iPL++) {
                        if (mBookmakerPL.get(iPL).getMarketId().equalsIgnoreCase(mRunnerList.get(i).getMarketId()) &&
                                mBookmakerPL.get(iPL).getSecId().equalsIgnoreCase(mRunnerList.get(i).getSec_id())) {
                            strTempPL = mBookmakerPL.get(iPL).getProfit_loss();
                            break;
                        }
                    }
                }
                strTempPL = (strTempPL == null) ? "0" : strTempPL;
                if (matchOdd2ODDS != null && matchOdd2ODDS.size() > 0) {
                    for (int i1 = 0; i1 < matchOdd2ODDS.size(); i1++) {
                        // A later odds item with the same market id overwrites earlier prices.
                        // Example: for a runner in market "1.5" with sec "7", an odds entry for
                        // "7" with back "2.1" and lay "-" adds backprice "2.1" and layprice "0".
                        if (mRunnerList.get(i).getMarketId().equalsIgnoreCase(matchOdd2ODDS.get(i1).getMarket_id())) {
                            for (int iO = 0; iO < matchOdd2ODDS.get(i1).getData().size(); iO++) {
                                DataItem mDataItem = matchOdd2ODDS.get(i1).getData().get(iO);
                                if (mDataItem.getSec_id().equalsIgnoreCase(mRunnerList.get(i).getSec_id())) {
                                    cashObb.addProperty("backprice",
                                            (mDataItem.getBack() != null && !mDataItem.getBack().trim().equals("")
                                                    && !mDataItem.getBack().trim().equals("-")) ? mDataItem.getBack() : "0");
                                    cashObb.addProperty("layprice",
                                            (mDataItem.getLay() != null && !mDataItem.getLay().trim().equals("")
                                                    && !mDataItem.getLay().trim().equals("-")) ? mDataItem.getLay() : "0");
                                    break;
                                }
                            }
                        }
                    }
                }

                cashObb.addProperty("marketId", mRunnerList.get(i).getMarketId());
                cashObb.addProperty("selectionId", mRunnerList.get(i).getSec_id());
                cashObb.addProperty("profit_loss", strTempPL);
                cashObb.addProperty("runnerName", mRunnerList.get(i).getRunner());
                cashOData.add(cashObb);
            }
            // Each object holds marketId, selectionId, profit_loss and runnerName, plus backprice
            // and layprice when they were found. The request is sent with the token from
            // SharedPreferenceManager.
            presenter.getCashoutData(SharedPreferenceManager.getToken(), cashOData, "bm");
        } else {
            if (context instanceof DetailActivity)
                ((DetailActivity) context).showErrorMessage("Book not available!");
        }
        // The array is logged in both branches; in the error branch it is empty.
        Log.d("CashODD : ", cashOData.toString());
    }
    @Override
    public int getItemCount() {
        return mMatchOdd2Lsit.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public RecyclerView rvHeaderBookmaker;
        TextView tvRulesDes, tvBookmakerHeader, tvCashoutBM;
        List<BookmakerRunner> mRunnerList = new ArrayList<>();
        BookmakerAdapter mMultiBookmakerAdapter;
        /**
         * isNotifyData marks that a nested adapter has been built for this holder, and mMarketName
         * records the market it was built for. Together they decide between rebuilding the nested
         * adapter and only notifying it.
         */
        boolean isNotifyData = false;
        String mMarketName;

        public ViewHolder(View itemView) {
            super(itemView);
            rvHeaderBookmaker = itemView.findViewById(R.id.rvHeaderBookmaker);
            tvBookmakerHeader = itemView.findViewById(R.id.tvBookmakerHeader);
            tvRulesDes = itemView.findViewById(R.id.tvRulesDes);
            tvCashoutBM = itemView.findViewById(R.id.tvCashoutBM);
        }
    }
}
