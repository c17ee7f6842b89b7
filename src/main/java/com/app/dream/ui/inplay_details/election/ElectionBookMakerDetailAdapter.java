/*
 * Shows one row per bookmaker market of an election event. Each row has a market-name header, an
 * optional rules text and a nested vertical list of that market's runners, which
 * ElectionBookmakerEventAdapter drives. The outer adapter holds three lists: the markets, the odds
 * entries and the profit-and-loss entries. It hands the odds and profit-and-loss lists to every
 * nested adapter it builds. updateElectionData diffs the old and new market lists, refills all
 * three lists in place and then dispatches the changes, which rebinds the changed rows through
 * onBindViewHolder.
 */
package com.app.dream.ui.inplay_details.election;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.dream.R;
import com.app.dream.ui.inplay_details.cricket_football_tenis.pl_model.EventPL;
import com.app.dream.ui.inplay_details.detail_data_model.Bookmaker;
import com.app.dream.ui.inplay_details.detail_data_model.BookmakerRunner;
import com.app.dream.ui.inplay_details.detail_odds_model.BookmakerItem;
import com.app.dream.ui.inplay_details.election.adapter.ElectionBookmakerEventAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.apache.commons.text.WordUtils;

class ElectionBookMakerDetailAdapter extends RecyclerView.Adapter<ElectionBookMakerDetailAdapter.ViewHolder> {


    /**
     * Market list backing the rows. Only its contents are replaced, never the list object, because
     * the diff callback and the bind code both read this same reference.
     */
    List<Bookmaker> mElectionBookMakerModel = new ArrayList<>();
    Context context;
    ElectionDetailsMvp.Presenter presenter;
    ElectionDetailsActivity electionDetailsActivity;
    String eventTitle = "";
    String sportName = "";
    /**
     * The odds and profit-and-loss lists are refilled in place by updateElectionData, so the
     * references already handed to nested adapters stay the same objects.
     */
    List<BookmakerItem> bookmakerODDS = new ArrayList<>();
    List<EventPL> mBookmerPL = new ArrayList<>();

    public ElectionBookMakerDetailAdapter(Context context,
                                          ElectionDetailsActivity electionDetailsActivity,
                                          ElectionDetailsMvp.Presenter presenter,
                                          List<Bookmaker> mElectionBookMakerModel,
                                          List<BookmakerItem> bookmakerODDS,
                                          String eventTitle,
                                          String sportName,
                                          List<EventPL> mBookmerPL) {
        this.context = context;
        // Copies the elements, so later changes to the caller's lists do not change what this
        // adapter shows until updateElectionData runs.
        this.mElectionBookMakerModel.addAll(mElectionBookMakerModel);
        this.presenter = presenter;
        this.electionDetailsActivity = electionDetailsActivity;
        this.eventTitle = eventTitle;
        this.sportName = sportName;
        this.bookmakerODDS.addAll(bookmakerODDS);
        this.mBookmerPL.addAll(mBookmerPL);
    }

    @NonNull
    @Override
    public ElectionBookMakerDetailAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_main_bookmaker_detail, parent, false);
        return new ElectionBookMakerDetailAdapter.ViewHolder(view);
    }

    public void updateElectionData(List<Bookmaker> newlist, List<BookmakerItem> bookmakerODDS, List<EventPL> mBookmerPL) {
        // The callback receives this list itself, so the diff must be computed before the list is
        // cleared below; clearing first would compare the new data with itself.
        ElectionListDiffCallback diffCallback = new ElectionListDiffCallback(this.mElectionBookMakerModel, newlist);
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(diffCallback);
        this.mElectionBookMakerModel.clear();
        this.mElectionBookMakerModel.addAll(newlist);

        this.bookmakerODDS.clear();
        this.bookmakerODDS.addAll(bookmakerODDS);

        this.mBookmerPL.clear();
        this.mBookmerPL.addAll(mBookmerPL);
        // Dispatched only after all three lists hold the new data, so the rebinds it triggers read
        // the updated markets, odds and profit and loss.
        diffResult.dispatchUpdatesTo(this);
    }

    @Override
    public void onBindViewHolder(@NonNull ElectionBookMakerDetailAdapter.ViewHolder holder, int position) {
        //Using Positions Read Data and Set Into recycler view
        holder.tvBookmakerHeader.setText(mElectionBookMakerModel.get(position).getMarketName());
        Bookmaker mBookMaker = mElectionBookMakerModel.get(position);
        // The holder's runner list is refilled on every bind, and a null runner list from the
        // market becomes empty. The nested adapter keeps this same list, so notifying it is enough
        // to show the new runners.
        holder.mElectionEventRunnerModel.clear();
        holder.mElectionEventRunnerModel.addAll(mElectionBookMakerModel.get(position).getRunners() == null ?
                new ArrayList<>() : mElectionBookMakerModel.get(position).getRunners());

        // The rules text is shown only when it is non-blank. WordUtils.capitalize upper-cases the
        // first letter of each space-separated word, so "result by majority" becomes "Result By
        // Majority".
        if (mBookMaker.getInfo() != null && !mBookMaker.getInfo().trim().isEmpty()) {
            holder.tvRulesDes.setVisibility(View.VISIBLE);
            holder.tvRulesDes.setText(WordUtils.capitalize(mBookMaker.getInfo()));
        } else {
            holder.tvRulesDes.setVisibility(View.GONE);
        }

        // The nested adapter is built once per view holder and market; later binds of the same
        // market only refresh it, since its runner list was already refilled above.
        if (!holder.isNotifyData || !Objects.equals(holder.boundMarketName, mBookMaker.getMarketName())) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(this.electionDetailsActivity);
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            holder.rvHeaderBookmaker.setLayoutManager(layoutManager);

            // With no item animator, nested rows redraw in place on each refresh instead of
            // running a change animation.
            holder.rvHeaderBookmaker.setItemAnimator(null);
            // The runner list does not scroll on its own; scrolling is left to the outer list.
            holder.rvHeaderBookmaker.setNestedScrollingEnabled(false);

            holder.electionBookmakerEventAdapter = new ElectionBookmakerEventAdapter(this.electionDetailsActivity,
                    this.electionDetailsActivity,
                    presenter,
                    holder.mElectionEventRunnerModel,
                    bookmakerODDS,
                    mBookmerPL,
                    mElectionBookMakerModel.get(position).getMarketName());
            holder.rvHeaderBookmaker.setAdapter(holder.electionBookmakerEventAdapter);
            holder.boundMarketName = mBookMaker.getMarketName();
            holder.isNotifyData = true;
        } else if (holder.electionBookmakerEventAdapter != null) {
            holder.electionBookmakerEventAdapter.notifyDataSetChanged();
        } else {
            // The flag is set but no nested adapter exists, so the flag is cleared and the next
            // bind of this holder builds one.
            holder.isNotifyData = false;
        }
    }

    @Override
    public int getItemCount() {
        return mElectionBookMakerModel.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        // init the item view's
        TextView tvBookmakerHeader;
        TextView tvRulesDes;
        RecyclerView rvHeaderBookmaker;
        List<BookmakerRunner> mElectionEventRunnerModel = new ArrayList<>();
        /**
         * Nested adapter built for boundMarketName, kept across binds so that rebinding the same
         * market only needs notifyDataSetChanged.
         */
        ElectionBookmakerEventAdapter electionBookmakerEventAdapter;
        String boundMarketName;
        /**
         * Becomes true once the nested adapter has been created for this holder. A different
         * market name still forces a rebuild even while this is true.
         */
        boolean isNotifyData = false;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // get the reference of item view's
            rvHeaderBookmaker = itemView.findViewById(R.id.rvHeaderBookmaker);
            tvBookmakerHeader = itemView.findViewById(R.id.tvBookmakerHeader);
            tvRulesDes = itemView.findViewById(R.id.tvRulesDes);
        }
    }
}
