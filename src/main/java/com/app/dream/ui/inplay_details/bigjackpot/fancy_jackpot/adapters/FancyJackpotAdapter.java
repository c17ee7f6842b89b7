/*
 * Binds a list of fancy markets to rows that show two priced sides, a suspended or ball running
 * overlay, optional rules text and a book figure. Live odds and the user's session bets are kept
 * in lists the adapter owns, and each bind copies the matching odds entry into the row's FancyList
 * object before drawing it. A tap on either priced side sets the shared back/lay flag and passes
 * the whole list and the tapped position to JackpotPlaceBet. A tap on the book area asks the
 * presenter for book data. updateFancyData diffs the new rows against the old ones, then replaces
 * all three lists together.
 */
package com.app.dream.ui.inplay_details.bigjackpot.fancy_jackpot.adapters;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.app.dream.R;
import com.app.dream.ui.inplay_details.bigjackpot.fancy_jackpot.DiffCallbackJackpotFancy;
import com.app.dream.ui.inplay_details.bigjackpot.fancy_jackpot.FancyJackpotDetailsActivity;
import com.app.dream.ui.inplay_details.bigjackpot.fancy_jackpot.FancyJackpotDetailsMvp;
import com.app.dream.ui.inplay_details.detail_bets_model.DataListItem;
import com.app.dream.ui.inplay_details.detail_data_model.FancyList;
import com.app.dream.ui.inplay_details.detail_odds_model.FancyItem;
import com.app.dream.utility.AppUtils;
import com.app.dream.utility.SharedPreferenceManager;
import com.app.dream.utility.ToastUtils;
import com.app.dream.utility.placebet.JackpotPlaceBet;
import com.app.dream.utils.AppUtilsComman;
import com.app.dream.utils.Constant;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.text.WordUtils;

public class FancyJackpotAdapter extends RecyclerView.Adapter<FancyJackpotAdapter.ViewHolder> {

    /**
     * The three lists are the adapter's own copies. The caller's lists are copied in, but the
     * FancyList objects inside them are shared, so odds written into them during bind are visible
     * to the caller.
     */
    private Context context;
    private List<FancyList> mFancyList = new ArrayList<>();
    List<FancyItem> fancyODDS = new ArrayList<>();
    List<DataListItem> betListSession = new ArrayList<>();
    FancyJackpotDetailsMvp.Presenter presenter;
    FancyJackpotDetailsActivity ElectionDetailsActivity;

    /**
     * The context must be a FancyJackpotDetailsActivity, because the book click handler casts it
     * to that type when it shows its toasts.
     */
    public FancyJackpotAdapter(Context context, FancyJackpotDetailsActivity ElectionDetailsActivity,
                               List<FancyList> mFancyList, FancyJackpotDetailsMvp.Presenter presenter,
                               List<FancyItem> fancyODDS, List<DataListItem> betListSession) {
        this.mFancyList.addAll(mFancyList);
        this.context = context;
        this.presenter = presenter;
        this.fancyODDS.addAll(fancyODDS);
        this.ElectionDetailsActivity = ElectionDetailsActivity;
        this.betListSession.addAll(betListSession);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored. Every row inflates the same layout, even though getItemViewType
        // returns a distinct value for each position.
        View _v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_fancy_list, parent, false);
        ViewHolder rcv = new ViewHolder(_v);
        return rcv;
    }

    /**
     * Replaces the rows, odds and session bets in one call, so a rebind never pairs new rows with
     * stale odds or bets.
     */
    public void updateFancyData(List<FancyList> newlist,
                                List<FancyItem> fancyODDS,List<DataListItem> betListSession){
        // The diff must run before mFancyList is cleared. The callback is handed this same list
        // object, and calculateDiff reads it right away, so clearing it first would compare
        // against an empty list.
        DiffCallbackJackpotFancy diffCallback = new DiffCallbackJackpotFancy(mFancyList,newlist);
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(diffCallback);
        mFancyList.clear();
        mFancyList.addAll(newlist);
        this.fancyODDS.clear();
        this.fancyODDS.addAll(fancyODDS);
        this.betListSession.clear();
        this.betListSession.addAll(betListSession);
        // Notifications go out only after all three lists hold the new data, so any bind they
        // trigger sees consistent contents.
        diffResult.dispatchUpdatesTo(this);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // The row's market id must not be null, because it is compared with equals against each
        // odds entry.
        final FancyList mData = mFancyList.get(position);
        if (fancyODDS.size()>0){
            // A linear search. The first odds entry whose market id matches wins. If nothing
            // matches, the row keeps the prices from its last merge.
            for (int i =0; i<fancyODDS.size();i++){
                if (mData.getMarketId().equals(fancyODDS.get(i).getMarket_id())){
                    mData.setNo(fancyODDS.get(i).getNo());
                    mData.setNo_rate(fancyODDS.get(i).getNo_rate());
                    mData.setYes(fancyODDS.get(i).getYes().toString());
                    mData.setYes_rate(fancyODDS.get(i).getYes_rate());
                    mData.setSuspended(fancyODDS.get(i).getSuspended());
                    mData.setBallrunning(fancyODDS.get(i).getBall_running());
                    break;
                }
            }
        }
        // The whole list, including the row just updated, is passed to JackpotPlaceBet on every
        // bind.
        JackpotPlaceBet.getJackpotFancy(mFancyList);
        // Suspended takes precedence over ball running. A row with both flags set to 1 shows
        // "Suspended". If neither flag is 1, the overlay is hidden.
        if (mData.getSuspended()==1){
            holder.flSuspended.setVisibility(View.VISIBLE);
            holder.tvSuspended.setText("Suspended");
        }else if (mData.getBallrunning()==1){
            holder.flSuspended.setVisibility(View.VISIBLE);
            holder.tvSuspended.setText("Ball Running");
        }
        else {
            holder.flSuspended.setVisibility(View.GONE);
        }
        // Rules text appears only when info is non-null and not blank. WordUtils.capitalize
        // uppercases the first letter of each whitespace-separated word, so "runs in over" becomes
        // "Runs In Over".
        if (mData.getInfo()!=null && !mData.getInfo().toString().trim().isEmpty()){
            holder.tvRulesDes.setVisibility(View.VISIBLE);
            String rulesDescription = WordUtils.capitalize(mData.getInfo().toString());
            holder.tvRulesDes.setText(rulesDescription);
        }else{
            holder.tvRulesDes.setVisibility(View.GONE);
        }
        holder.tvTeamOne.setText(WordUtils.capitalize(mData.getTitle()));

        // is_book must be non-null. The value "1" marks a market with existing book data: the
        // title is underlined and the book figure uses the loss colour.
        if (mData.getIs_book().equals("1")){
            holder.tvTeamOne.setPaintFlags(holder.tvTeamOne.getPaintFlags()| Paint.UNDERLINE_TEXT_FLAG);
            holder.tvBook.setTextColor(ContextCompat.getColor(context, R.color.loss_color));
        }else {
            holder.tvBook.setTextColor(ContextCompat.getColor(context, R.color.white));
        }

        // The book figure comes from the session bet list filtered by this row's market id.
        holder.tvBook.setText(AppUtilsComman.getFancyCalBookMaxLoss(betListSession,mData.getMarketId()));

        // The back side shows the No price and No rate. A null or blank value displays as "00".
        holder.tvBackRate.setText(mData.getNo()!=null && !mData.getNo().trim().equals("")
                ?mData.getNo() :"00");
        holder.tvBackAmount.setText(mData.getNo_rate()!=null && !mData.getNo_rate().trim().equals("")
                ?mData.getNo_rate() :"00");

        // blinkNoData holds the No price this holder last displayed. An empty stored value means
        // the first bind, which only records the price. After that, a change such as "45" to "46"
        // flashes the back cell, and the new price is stored either way.
        if (!holder.blinkNoData.equals("")) {
            if (!holder.blinkNoData.equals(mData.getNo() != null && !mData.getNo().equals("")
                    ? mData.getNo() : "")) {
                AppUtils.layBlink(context, holder.llBack);
            }
            holder.blinkNoData = mData.getNo() != null && !mData.getNo().equals("")
                    ? mData.getNo() : "";
        } else {
            holder.blinkNoData = mData.getNo() != null && !mData.getNo().equals("")
                    ? mData.getNo() : "";
        }

        // The lay side shows the Yes price and rate, with the same "00" fallback as the back side.
        holder.tvLayRate.setText(mData.getYes()!=null && !mData.getYes().equals("")
                ?mData.getYes() :"00");
        holder.tvLayAmount.setText(mData.getYes_rate()!=null && !mData.getYes_rate().equals("")
                ?mData.getYes_rate() : "00");

        // Same change tracking as the No side, using blinkYesData and flashing the lay cell.
        if (!holder.blinkYesData.equals("")) {
            if (!holder.blinkYesData.equals(mData.getYes() != null && !mData.getYes().equals("")
                    ? mData.getYes() : "")) {
                AppUtils.backBlink(context, holder.llLay);
            }
            holder.blinkYesData = mData.getYes() != null && !mData.getYes().equals("")
                    ? mData.getYes() : "";
        } else {
            holder.blinkYesData = mData.getYes() != null && !mData.getYes().equals("")
                    ? mData.getYes() : "";
        }

        // mData is captured at bind time, so the handler uses the row's prices as they were at its
        // most recent bind.
        holder.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    if (AppUtils.isConnectedToInternet(context)) {
                        // The back flag is set as soon as the device is online, even when the
                        // price check below then blocks the bet.
                        Constant.ISBACKSELECT_F1 = true;
                        // A bet is offered only on a real price. A blank, "-" or "0" No value does
                        // nothing.
                        if (!mData.getNo().trim().equals("")
                                && !mData.getNo().trim().equals("-")
                                && !mData.getNo().trim().equals("0")) {
                            Constant.ISBACKSELECT_F1 = true;
                            JackpotPlaceBet.getJackpotFancy(mFancyList);
                            // getBindingAdapterPosition gives the holder's current position in the
                            // adapter, which can differ from the bind-time position after diff
                            // updates move rows.
                            JackpotPlaceBet.placeBetJackpotFancy(context,ElectionDetailsActivity, Constant.mBetStakeList, holder.getBindingAdapterPosition(), mFancyList,
                                    mData.getMinStack(),mData.getMaxStack(),mData.getMaxProfitLimit(),presenter);
                        }
                    }
                } catch (Exception e) {
                    // Any failure while opening the bet flow is only logged, and the tap has no
                    // visible effect.
                    e.printStackTrace();
                }
            }
        });

        holder.llLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    if (AppUtils.isConnectedToInternet(context)) {
                        // The lay path clears the same static flag that the back path sets. Apart
                        // from that it runs the same check on the Yes price and makes the same
                        // placement call.
                        Constant.ISBACKSELECT_F1 = false;
                        if (!mData.getYes().trim().equals("")
                                && !mData.getYes().trim().equals("-")
                                && !mData.getYes().trim().equals("0")) {
                            Constant.ISBACKSELECT_F1 = false;
                            JackpotPlaceBet.getJackpotFancy(mFancyList);
                            JackpotPlaceBet.placeBetJackpotFancy(context,ElectionDetailsActivity,Constant.mBetStakeList, holder.getBindingAdapterPosition(), mFancyList,
                                    mData.getMinStack(),mData.getMaxStack(),mData.getMaxProfitLimit(),presenter);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        // Requests book data only for markets flagged with is_book "1". The request body carries
        // event id, market id and session type, and "session" selects the book kind.
        holder.llOpenBook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mData.getIs_book().equals("1")){
                    if (AppUtils.isConnectedToInternet(context)){
                        JsonObject mdataObb = new JsonObject();
                        mdataObb.addProperty("event_id",mData.getEventId());
                        mdataObb.addProperty("market_id",mData.getMarketId());
                        mdataObb.addProperty("session_type",mData.getmType());
                        presenter.getBookDataAPI(SharedPreferenceManager.getToken(),mdataObb,"session");
                    }else {
                        ToastUtils.betCanceledLongToast((FancyJackpotDetailsActivity) context, context.
                                getString(R.string.error_internet));
                    }
                }else{
                    // A market without a book gets a message instead of a request.
                    ToastUtils.betCanceledLongToast((FancyJackpotDetailsActivity) context,"Bet history not found");
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return mFancyList.size();
    }

    /**
     * Item ids are the positions themselves, so an id follows the slot, not the market.
     */
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position gives every row its own view type, so holders are not shared
        // between positions through the recycled view pool.
        return position;
    }

    /**
     * Looks up each row view once, and keeps the last displayed prices for the blink comparison.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvTeamOne;

        TextView tvBackRate;
        TextView tvBackAmount;
        LinearLayout llBack;

        TextView tvLayRate;
        TextView tvLayAmount;
        LinearLayout llLay;
        TextView tvBook;

        FrameLayout flSuspended;
        TextView tvSuspended;
        TextView tvRulesDes;
        LinearLayout llOpenBook;

        String blinkNoData = "",blinkYesData = "";

        public ViewHolder(View itemView) {
            super(itemView);

            tvTeamOne = itemView.findViewById(R.id.tv_team_one);
            tvBackRate = itemView.findViewById(R.id.tv_back_rate);
            tvBackAmount = itemView.findViewById(R.id.tv_back_amount);
            llBack = itemView.findViewById(R.id.ll_back);

            tvLayRate = itemView.findViewById(R.id.tv_lay_rate);
            tvLayAmount = itemView.findViewById(R.id.tv_lay_amount);
            llLay = itemView.findViewById(R.id.ll_lay);
            tvBook = itemView.findViewById(R.id.tvBook);

            flSuspended = itemView.findViewById(R.id.flSuspended);
            tvSuspended = itemView.findViewById(R.id.tvSuspended);
            tvRulesDes = itemView.findViewById(R.id.tvRulesDes);
            llOpenBook = itemView.findViewById(R.id.llOpenBook);
        }
    }
}
