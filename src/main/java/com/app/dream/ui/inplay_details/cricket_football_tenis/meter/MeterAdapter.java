/*
 * Shows fancy-market rows in a RecyclerView, each with a title, a no and a yes price and size, a
 * suspended or ball-running overlay, and optional rules text. The adapter copies the row list and
 * a separate live-odds list into lists of its own, though the row objects are still shared with
 * the caller; updateMeter replaces both lists and lets DiffUtil send the changes. On each bind a
 * row is first overwritten in place from the odds entry with the same market id and then drawn.
 * Tapping either side stores that side and the market id in Constant before the whole list goes to
 * DetailCricketPlaceBet.
 */
package com.app.dream.ui.inplay_details.cricket_football_tenis.meter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.app.dream.R;
import com.app.dream.ui.inplay_details.DetailActivity;
import com.app.dream.ui.inplay_details.DetailActivityMvp;
import com.app.dream.ui.inplay_details.detail_data_model.FancyList;
import com.app.dream.ui.inplay_details.detail_odds_model.FancyItem;
import com.app.dream.utility.AppUtils;
import com.app.dream.utility.placebet.DetailCricketPlaceBet;
import com.app.dream.utils.Constant;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.text.WordUtils;

public class MeterAdapter extends RecyclerView.Adapter<MeterAdapter.ViewHolder> {
    /**
     * The row objects in this list are changed in place in onBindViewHolder, so the caller sees
     * those changes too.
     */
    private List<FancyList> mFancyList = new ArrayList<>();
    /**
     * Live odds, matched to rows by market id on each bind; their order and size need not match
     * mFancyList.
     */
    List<FancyItem> fancyODDS = new ArrayList<>();
    private Context context;
    DetailActivityMvp.Presenter presenter;
    DetailActivity detailActivity;

    /**
     * Both lists are copied with addAll, so later changes to the caller's lists reach the adapter
     * only through updateMeter.
     */
    public MeterAdapter(Context context, DetailActivity detailActivity, List<FancyList> mFancyList, DetailActivityMvp.Presenter presenter, List<FancyItem> fancyODDS) {
        this.mFancyList.addAll(mFancyList);
        this.context = context;
        this.presenter = presenter;
        this.fancyODDS.addAll(fancyODDS);
        this.detailActivity = detailActivity;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_meter_list, parent, false);

        return new ViewHolder(view);
    }

    /**
     * The callback receives the live mFancyList object, so the diff is worked out before that list
     * is cleared and refilled.
     */
    public void updateMeter(List<FancyList> newlist, List<FancyItem> fancyODDS) {
        MeterDiffCallback diffCallback = new MeterDiffCallback(mFancyList, newlist);
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(diffCallback);
        mFancyList.clear();
        mFancyList.addAll(newlist);
        this.fancyODDS.clear();
        this.fancyODDS.addAll(fancyODDS);
        // The RecyclerView is told of changes only after both lists hold new data, so rebinds read
        // current rows and odds.
        diffResult.dispatchUpdatesTo(this);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        FancyList mData = mFancyList.get(position);

        // Linear search for the first odds entry with a matching market id; its prices, sizes and
        // both flags are copied onto the row object, so they remain in mFancyList after the bind.
        // With no match the row keeps the values it last had.
        if (fancyODDS.size() > 0) {
            for (int o = 0; o < fancyODDS.size(); o++) {
                if (fancyODDS.get(o) != null && (mData.getMarketId().equals(fancyODDS.get(o).getMarket_id()))) {
                    mData.setNo(fancyODDS.get(o).getNo());
                    mData.setNo_rate(fancyODDS.get(o).getNo_rate());
                    mData.setYes(fancyODDS.get(o).getYes());
                    mData.setYes_rate(fancyODDS.get(o).getYes_rate());
                    mData.setSuspended(fancyODDS.get(o).getSuspended());
                    mData.setBallrunning(fancyODDS.get(o).getBall_running());
                    break;
                }
            }
        }
        DetailCricketPlaceBet.getMeterList(mFancyList);

        // Suspended wins: a row with both flags at 1 shows "Suspended", ball running shows only
        // when suspended is not 1, and any other pair of values hides the overlay.
        if (mData.getSuspended() == 1) {
            holder.flSuspended.setVisibility(View.VISIBLE);
            holder.tvSuspended.setText("Suspended");
        } else {
            if (mData.getBallrunning() == 1) {
                holder.flSuspended.setVisibility(View.VISIBLE);
                holder.tvSuspended.setText("Ball Running");
            } else {
                holder.flSuspended.setVisibility(View.GONE);
            }
        }

        // Blank or whitespace-only info hides the rules line, so a rebound holder does not keep
        // old text.
        if (mData.getInfo() != null && !mData.getInfo().trim().isEmpty()) {
            holder.tvRulesDes.setVisibility(View.VISIBLE);
            holder.tvRulesDes.setText(WordUtils.capitalize(mData.getInfo()));
        } else {
            holder.tvRulesDes.setVisibility(View.GONE);
        }

        holder.tvTeamOne.setText(WordUtils.capitalize(mData.getTitle()));
        // The back views carry the no side and the lay views carry the yes side; a null or blank
        // value is shown as "00".
        holder.tvBackRate.setText((mData.getNo() != null && !mData.getNo().trim().equals("")) ? mData.getNo() : "00");
        holder.tvBackAmount.setText((mData.getNo_rate() != null && !mData.getNo_rate().trim().equals("")) ? mData.getNo_rate() : "00");

        // blinkNoData keeps the no price last drawn in this holder, and the back cell blinks only
        // when that value is non-empty and differs from the new one. Example: last "45", now "46"
        // blinks and stores "46"; on the first bind it holds "", so the value is stored without a
        // blink.
        if (!holder.blinkNoData.equals("")) {
            if (!holder.blinkNoData.equals((mData.getNo() != null && !mData.getNo().equals("")) ? mData.getNo() : "")) {
                AppUtils.layBlink(context, holder.llBack);
            }
            holder.blinkNoData = (mData.getNo() != null && !mData.getNo().equals("")) ? mData.getNo() : "";
        } else {
            holder.blinkNoData = (mData.getNo() != null && !mData.getNo().equals("")) ? mData.getNo() : "";
        }

        holder.tvLayRate.setText((mData.getYes() != null && !mData.getYes().equals("")) ? mData.getYes() : "00");
        holder.tvLayAmount.setText((mData.getYes_rate() != null && !mData.getYes_rate().equals("")) ? mData.getYes_rate() : "00");

        // Same rule for the yes price, which blinks the lay cell through backBlink.
        if (!holder.blinkYesData.equals("")) {
            if (!holder.blinkYesData.equals((mData.getYes() != null && !mData.getYes().equals("")) ? mData.getYes() : "")) {
                AppUtils.backBlink(context, holder.llLay);
            }
            holder.blinkYesData = (mData.getYes() != null && !mData.getYes().equals("")) ? mData.getYes() : "";
        } else {
            holder.blinkYesData = (mData.getYes() != null && !mData.getYes().equals("")) ? mData.getYes() : "";
        }

        // The listener keeps the mData of this bind; a tap does nothing offline or when the no
        // price, after trimming, is blank, "-" or "0". Any exception thrown inside is caught and
        // only printed.
        holder.llBack.setOnClickListener(v -> {
            try {
                if (AppUtils.isConnectedToInternet(context)) {
                    if (!mData.getNo().trim().equals("") && !mData.getNo().trim().equals("-") && !mData.getNo().trim().equals("0")) {
                        // true marks the no side; both statics are set before placeBetMeter, which
                        // receives the holder's current adapter position rather than the position
                        // from bind time.
                        Constant.ISBACKSELECT_F1 = true;
                        Constant.DETAIL_SCREEN_MARKET_ID = mData.getMarketId();
                        DetailCricketPlaceBet.getMeterList(mFancyList);
                        DetailCricketPlaceBet.placeBetMeter(context, detailActivity, Constant.mBetStakeList, holder.getBindingAdapterPosition(), mFancyList, mData.getMinStack(),
                                mData.getMaxStack(), mData.getMaxProfitLimit(), presenter);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });

        // Mirrors the back listener for the yes price, with ISBACKSELECT_F1 set to false.
        holder.llLay.setOnClickListener(v -> {
            try {
                if (AppUtils.isConnectedToInternet(context)) {
                    if (!mData.getYes().trim().equals("") && !mData.getYes().trim().equals("-") && !mData.getYes().trim().equals("0")) {
                        Constant.ISBACKSELECT_F1 = false;
                        Constant.DETAIL_SCREEN_MARKET_ID = mData.getMarketId();
                        DetailCricketPlaceBet.getMeterList(mFancyList);
                        DetailCricketPlaceBet.placeBetMeter(context, detailActivity, Constant.mBetStakeList, holder.getBindingAdapterPosition(), mFancyList, mData.getMinStack(),
                                mData.getMaxStack(), mData.getMaxProfitLimit(), presenter);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    @Override
    public int getItemCount() {
        return mFancyList.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Returning the position makes each row its own view type, so a holder is rebound only to rows
     * at that position, and its stored blink values compare prices for that position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvTeamOne, tvBackRate, tvBackAmount, tvLayRate, tvLayAmount;
        FrameLayout flSuspended;
        TextView tvSuspended, tvRulesDes;
        LinearLayout llBack, llLay;
        /**
         * Last no and yes prices drawn in this holder, empty until the first bind; the blink
         * checks compare against them.
         */
        String blinkNoData = "", blinkYesData = "";

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            tvTeamOne = itemView.findViewById(R.id.tv_team_one);
            tvBackRate = itemView.findViewById(R.id.tv_back_rate);
            tvBackAmount = itemView.findViewById(R.id.tv_back_amount);
            llBack = itemView.findViewById(R.id.ll_back);
            tvLayRate = itemView.findViewById(R.id.tv_lay_rate);
            tvLayAmount = itemView.findViewById(R.id.tv_lay_amount);
            llLay = itemView.findViewById(R.id.ll_lay);
            flSuspended = itemView.findViewById(R.id.flSuspended);
            tvSuspended = itemView.findViewById(R.id.tvSuspended);
            tvRulesDes = itemView.findViewById(R.id.tvRulesDes);
        }
    }
}
