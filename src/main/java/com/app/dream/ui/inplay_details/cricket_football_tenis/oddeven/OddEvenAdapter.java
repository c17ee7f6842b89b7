/*
 * Binds a RecyclerView of odd/even markets, one row per FancyList, showing an odd rate on the back
 * side and an even rate on the lay side. Each bind first copies the latest rates and the suspended
 * and ball-running flags from the matching FancyItem into the row object. It then draws the status
 * overlay, title, rules text and the max loss from the user's bets. updateFancyData replaces all
 * three lists together and lets DiffUtil dispatch the row changes. Taps on either rate hand the
 * row list and position to DetailCricketPlaceBet, and a tap on the book area asks the presenter
 * for book data.
 */
package com.app.dream.ui.inplay_details.cricket_football_tenis.oddeven;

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
import com.app.dream.ui.inplay_details.DetailActivity;
import com.app.dream.ui.inplay_details.DetailActivityMvp;
import com.app.dream.ui.inplay_details.detail_bets_model.DataListItem;
import com.app.dream.ui.inplay_details.detail_data_model.FancyList;
import com.app.dream.ui.inplay_details.detail_odds_model.FancyItem;
import com.app.dream.utility.AppUtils;
import com.app.dream.utility.SharedPreferenceManager;
import com.app.dream.utility.ToastUtils;
import com.app.dream.utility.placebet.DetailCricketPlaceBet;
import com.app.dream.utils.AppUtilsComman;
import com.app.dream.utils.Constant;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.text.WordUtils;

public class OddEvenAdapter extends RecyclerView.Adapter<OddEvenAdapter.ViewHolder> {
    /**
     * Rows to display. The adapter keeps its own list, so changes to the caller's list show only
     * after updateFancyData.
     */
    private List<FancyList> mFancy3List = new ArrayList<>();
    private Context context;
    DetailActivity detailActivity;
    /**
     * Live odds snapshot, matched to rows by market id in onBindViewHolder.
     */
    List<FancyItem> oeODDS = new ArrayList<>();
    DetailActivityMvp.Presenter presenter;

    /**
     * The user's bets, used only to compute the max loss shown in tvBook.
     */
    List<DataListItem> betListOddEven = new ArrayList<>();


    /**
     * Copies each incoming list's elements into the adapter's own lists. The FancyList objects
     * themselves stay shared, and onBindViewHolder writes rates into them.
     */
    public OddEvenAdapter(Context context, DetailActivity detailActivity, List<FancyList> mProductList, DetailActivityMvp.Presenter presenter, List<FancyItem> oeODDS, List<DataListItem> dataList) {
        this.mFancy3List.addAll(mProductList);
        this.context = context;
        this.presenter = presenter;
        this.oeODDS.addAll(oeODDS);
        this.detailActivity = detailActivity;
        this.betListOddEven.addAll(dataList);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_in_play_fancy3, parent, false);
        return new ViewHolder(itemView);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvTeamOne, tvBackRate, tvBackPL, tvLayRate, tvLayPL, tvBook, tvSuspended, tvRulesDes;
        LinearLayout llBack, llLay, llOpenBook;
        FrameLayout flSuspended;
        /**
         * Last odd and even values shown by this holder, kept to detect a change on the next bind.
         * Empty means nothing has been shown yet, so no blink happens.
         */
        String blinkNoData = "";
        String blinkYesData = "";

        public ViewHolder(View view) {
            super(view);
            tvTeamOne = (TextView) view.findViewById(R.id.tv_team_one);
            tvBackRate = (TextView) view.findViewById(R.id.tv_back_rate);
            tvBackPL = (TextView) view.findViewById(R.id.tvBackPL);
            llBack = (LinearLayout) view.findViewById(R.id.ll_back);
            tvLayRate = (TextView) view.findViewById(R.id.tv_lay_rate);
            tvLayPL = (TextView) view.findViewById(R.id.tvLayPL);
            llLay = (LinearLayout) view.findViewById(R.id.ll_lay);
            tvBook = (TextView) view.findViewById(R.id.tvBook);
            flSuspended = (FrameLayout) view.findViewById(R.id.flSuspended);
            tvSuspended = (TextView) view.findViewById(R.id.tvSuspended);
            tvRulesDes = (TextView) view.findViewById(R.id.tvRulesDes);
            llOpenBook = view.findViewById(R.id.llOpenBook);
        }
    }


    /**
     * The diff is computed while mFancy3List still holds the old rows, because the callback was
     * given that same list; clearing first would diff against an empty list. Updates are
     * dispatched only after all three lists are replaced, so rebinds read the new odds and bets.
     */
    public void updateFancyData(List<FancyList> mFancy3List1, List<FancyItem> oeODDS, List<DataListItem> dataList) {
        OddEvenDiffCallback diffCallback = new OddEvenDiffCallback(mFancy3List, mFancy3List1);
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(diffCallback);

        // Clear the existing data and add the new data
        mFancy3List.clear();
        mFancy3List.addAll(mFancy3List1);
        this.oeODDS.clear();
        this.oeODDS.addAll(oeODDS);

        this.betListOddEven.clear();
        this.betListOddEven.addAll(dataList);

        diffResult.dispatchUpdatesTo(this);
    }



    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final FancyList mData = mFancy3List.get(position);

        // Copy the latest odds for this market into the row data
        if (oeODDS.size() > 0) {
            for (int i = 0; i < oeODDS.size(); i++) {
                if (oeODDS.get(i) != null) {
                    if (mData.getMarketId().equals(oeODDS.get(i).getMarket_id())) {
                        mData.setEven(oeODDS.get(i).getEven());
                        mData.setNo_rate(oeODDS.get(i).getNo_rate());
                        mData.setOdd(oeODDS.get(i).getOdd());
                        mData.setYes_rate(oeODDS.get(i).getYes_rate());
                        mData.setSuspended(oeODDS.get(i).getSuspended());
                        mData.setBallrunning(oeODDS.get(i).getBall_running());
                        break;
                    }
                }

            }
        }
        // Passes the whole, just-updated row list to DetailCricketPlaceBet on every bind.
        DetailCricketPlaceBet.getOddEvenList(mFancy3List);


        // Suspended takes precedence: a row flagged both suspended and ball running shows
        // "Suspended".
        if (mData.getSuspended() == 1) {
            holder.flSuspended.setVisibility(View.VISIBLE);
            holder.tvSuspended.setText("Suspended");
        } else if (mData.getBallrunning() == 1) {
            holder.flSuspended.setVisibility(View.VISIBLE);
            holder.tvSuspended.setText("Ball Running");
        } else {
            holder.flSuspended.setVisibility(View.GONE);
        }
        if (mData.getInfo() != null && !mData.getInfo().trim().isEmpty()) {
            holder.tvRulesDes.setVisibility(View.VISIBLE);
            holder.tvRulesDes.setText(WordUtils.capitalize(mData.getInfo()));
        } else {
            holder.tvRulesDes.setVisibility(View.GONE);
        }


        holder.tvTeamOne.setText(WordUtils.capitalize(mData.getTitle()));


        // A book exists when is_book is the string "1". The title is then underlined and the loss
        // text is drawn in the loss colour.
        if (mData.getIs_book().equals("1")) {
            holder.tvTeamOne.setPaintFlags(holder.tvTeamOne.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            holder.tvBook.setTextColor(ContextCompat.getColor(context, R.color.loss_color));
        } else {
            holder.tvBook.setTextColor(ContextCompat.getColor(context, R.color.white));
        }
        holder.tvBook.setText(AppUtilsComman.getOtherMarketBookMaxLoss(betListOddEven, mData.getMarketId()));
        // A null, blank or "-" odd is shown as "0.00".
        holder.tvBackRate.setText(mData.getOdd() != null && !mData.getOdd().trim().equals("") && !mData.getOdd().trim().equals("-") ? mData.getOdd() : "0.00");
        // Blinks the back side when a stored odd differs from the new one, for example stored
        // "1.95" and new "2.00"; the first bind only stores the value. An absent odd is stored as
        // "".
        if (!holder.blinkNoData.equals("")) {
            String chk = !holder.blinkNoData.equals(mData.getOdd() != null && !mData.getOdd().equals("") ? mData.getOdd() : "") ? "blink" : "";
            if (!chk.equals("")) {
                AppUtils.backBlink(context, holder.llBack);
            }
            holder.blinkNoData = mData.getOdd() != null && !mData.getOdd().equals("") ? mData.getOdd() : "";
        } else {
            holder.blinkNoData = mData.getOdd() != null && !mData.getOdd().equals("") ? mData.getOdd() : "";
        }


        // Same rule as the back side, using the even rate, blinkYesData and the lay blink.
        holder.tvLayRate.setText(mData.getEven() != null && !mData.getEven().equals("") && !mData.getEven().trim().equals("-") ? mData.getEven() : "0.00");
        if (!holder.blinkYesData.equals("")) {
            String chk = !holder.blinkYesData.equals(mData.getEven() != null && !mData.getEven().equals("") ? mData.getEven() : "") ? "blink" : "";
            if (!chk.equals("")) {
                AppUtils.layBlink(context, holder.llLay);
            }
            holder.blinkYesData = mData.getEven() != null && !mData.getEven().equals("") ? mData.getEven() : "";
        } else {
            holder.blinkYesData = mData.getEven() != null && !mData.getEven().equals("") ? mData.getEven() : "";
        }


        // Only a real rate can be tapped: after trimming, "", "-", "0" and "0.00" are ignored, and
        // nothing happens without a connection. An exception, such as one from a null odd, is
        // caught and printed, so the tap is dropped.
        holder.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    if (AppUtils.isConnectedToInternet(context)) {
                        if (!mData.getOdd().trim().equals("") && !mData.getOdd().trim().equals("-") && !mData.getOdd().trim().equals("0") && !mData.getOdd().trim().equals("0.00")) {
                            // true marks the odd (back) side, and the lay listener sets false for
                            // even. The market id is recorded before the bet call.
                            Constant.ISBACKSELECT_MO = true;
                            Constant.DETAIL_SCREEN_MARKET_ID = mData.getMarketId();
                            DetailCricketPlaceBet.getOddEvenList(mFancy3List);
                            // getBindingAdapterPosition is read at tap time rather than using the
                            // bound position, so it reflects moves applied by DiffUtil since the
                            // bind.
                            DetailCricketPlaceBet.placeBetOddEven(context, detailActivity, Constant.mBetStakeList, holder.getBindingAdapterPosition(), mFancy3List, mData.getMinStack(), mData.getMaxStack(), mData.getMaxProfitLimit(), presenter);
                        }

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });


        holder.llLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    if (AppUtils.isConnectedToInternet(context)) {
                        if (!mData.getEven().trim().equals("") && !mData.getEven().trim().equals("-") && !mData.getEven().trim().equals("0") && !mData.getEven().trim().equals("0.00")) {
                            Constant.ISBACKSELECT_MO = false;
                            Constant.DETAIL_SCREEN_MARKET_ID = mData.getMarketId();
                            DetailCricketPlaceBet.getOddEvenList(mFancy3List);
                            DetailCricketPlaceBet.placeBetOddEven(context, detailActivity, Constant.mBetStakeList, holder.getBindingAdapterPosition(), mFancy3List, mData.getMinStack(), mData.getMaxStack(), mData.getMaxProfitLimit(), presenter);
                        }

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        // Requests book data only when is_book is "1" and the device is online, sending the event
        // id, market id and session type with the stored token under the "oddeven" tag. Otherwise
        // a toast explains why, and that toast casts context to DetailActivity.
        holder.llOpenBook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mData.getIs_book().equals("1")) {
                    if (AppUtils.isConnectedToInternet(context)) {
                        JsonObject mdataObb = new JsonObject();
                        mdataObb.addProperty("event_id", mData.getEventId());
                        mdataObb.addProperty("market_id", mData.getMarketId());
                        mdataObb.addProperty("session_type", mData.getmType());
                        presenter.getBookDataAPI(SharedPreferenceManager.getToken(), mdataObb, "oddeven");
                    } else {
                        ToastUtils.betCanceledLongToast((DetailActivity) context, context.getString(R.string.error_internet));
                    }
                } else {
                    ToastUtils.betCanceledLongToast((DetailActivity) context, "Bet history not found");

                }
            }
        });
    }




    @Override
    public int getItemCount() {
        return this.mFancy3List.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Returning the position as the view type means a holder is reused only for the same position.
     * The blink fields therefore compare against the value last shown in that row.
     */
    @Override
    public int getItemViewType(int pos) {
        return pos;
    }
}
