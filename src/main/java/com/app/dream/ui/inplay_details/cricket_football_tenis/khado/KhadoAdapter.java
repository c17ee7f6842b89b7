/*
 * Shows one row per khado market with a back price, a placeholder lay side, a book loss figure and
 * a suspended or ball-running overlay. On each bind, the row's FancyList item is overwritten with
 * the latest odds from khadoODDS, matched by market id, so the stored items carry current prices
 * for the place-bet helper. updateFancyData replaces the markets, odds and bet lists together and
 * lets DiffUtil pick which rows to rebind. Tapping the back side starts bet placement through
 * DetailCricketPlaceBet, and tapping the book area asks the presenter for that market's book.
 */
package com.app.dream.ui.inplay_details.cricket_football_tenis.khado;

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
import com.app.dream.ui.inplay_details.cricket_football_tenis.fancy_one.SessionFancyDiffCallback;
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

public class KhadoAdapter extends RecyclerView.Adapter<KhadoAdapter.ViewHolder> {
    /**
     * Market rows whose objects are changed in place by each bind, so they hold the last odds
     * applied to them.
     */
    private List<FancyList> mFancyList = new ArrayList<>();
    List<FancyItem> khadoODDS = new ArrayList<>();
    /**
     * Placed khado bets. This list is read only to compute each row's book figure.
     */
    List<DataListItem> betListKhado = new ArrayList<>();
    private Context context;
    DetailActivityMvp.Presenter presenter;
    DetailActivity detailActivity;

    /**
     * The lists are copied with addAll, so the caller's later list changes reach the adapter only
     * through updateFancyData.
     */
    public KhadoAdapter(Context context, DetailActivity detailActivity, List<FancyList> mFancyList, DetailActivityMvp.Presenter presenter, List<FancyItem> khadoODDS, List<DataListItem> betListKhado) {
        this.mFancyList.addAll(mFancyList);
        this.context = context;
        this.presenter = presenter;
        this.khadoODDS.addAll(khadoODDS);
        this.detailActivity = detailActivity;
        this.betListKhado.addAll(betListKhado);
    }

    @Override
    public KhadoAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Create a new view.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_in_play_khado, parent, false);
        return new ViewHolder(view);
    }

    public void updateFancyData(List<FancyList> newlist, List<FancyItem> khadoODDS, List<DataListItem> betListKhado) {
        // The diff runs while mFancyList still holds the old rows, since that list was given to
        // the callback as the old side. Updates are dispatched only after all three lists are
        // replaced.
        SessionFancyDiffCallback diffCallback = new SessionFancyDiffCallback(this.mFancyList, newlist);
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(diffCallback);
        mFancyList.clear();
        mFancyList.addAll(newlist);
        this.khadoODDS.clear();
        this.khadoODDS.addAll(khadoODDS);
        this.betListKhado.clear();
        this.betListKhado.addAll(betListKhado);
        diffResult.dispatchUpdatesTo(this);

    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final FancyList mData = mFancyList.get(position);
        // khado Odds
        if (khadoODDS.size() > 0) {
            for (int x = 0; x < khadoODDS.size(); x++) {
                // The first non-null odds entry whose market_id equals the row's market id (exact,
                // case-sensitive) is copied onto the row. With no match, the row keeps whatever
                // values it already had.
                if (khadoODDS.get(x) != null && mData.getMarketId().equals(khadoODDS.get(x).getMarket_id())) {
                    mData.setNo(khadoODDS.get(x).getNo());
                    mData.setNo_rate(khadoODDS.get(x).getNo_rate());
                    mData.setYes(khadoODDS.get(x).getYes());
                    mData.setYes_rate(khadoODDS.get(x).getYes_rate());
                    mData.setSuspended(khadoODDS.get(x).getSuspended());
                    mData.setBallrunning(khadoODDS.get(x).getBall_running());
                    mData.setDifference(khadoODDS.get(x).getDifference());
                    break;
                }
            }
        }
        // The whole list, now carrying this row's fresh odds, is passed to the place-bet helper on
        // every bind as well as on tap.
        DetailCricketPlaceBet.getNewListkhado(mFancyList);

        // Suspended takes precedence over ball running, so a row with both flags set to 1 shows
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

        // Null or blank rules text hides the view, so a recycled holder does not keep another
        // row's rules.
        if (mData.getInfo()!=null && !mData.getInfo().trim().isEmpty()){
            holder.tvRulesDes.setVisibility(View.VISIBLE);
            holder.tvRulesDes.setText(""+ WordUtils.capitalize(mData.getInfo()));
        }else {
            holder.tvRulesDes.setVisibility(View.GONE);
        }

        holder.tvTeamOne.setText(WordUtils.capitalize(mData.getTitle()));
        holder.tvBall.setText(mData.getDifference());


        // A row with a book gets an underlined title and loss-coloured book text. For any other
        // is_book value the book text is set to white.
        if (mData.getIs_book().equals("1")) {
            holder.tvTeamOne.setPaintFlags(holder.tvTeamOne.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            holder.tvBook.setTextColor(ContextCompat.getColor(context, R.color.loss_color));
        }else {
            holder.tvBook.setTextColor(ContextCompat.getColor(context, R.color.white));
        }
        // The book figure is derived from all khado bets for this row's market id.
        holder.tvBook.setText(AppUtilsComman.getKhadoBookMaxLoss(betListKhado,mData.getMarketId()));

        //Khado data
        holder.tvBackRate.setText(mData.getYes() == null || mData.getYes().trim().equals("") ? "00" : mData.getYes());
        // A null or blank yes value and yes rate are each shown as "00".
        holder.tvBackAmount.setText(mData.getYes_rate() == null || mData.getYes_rate().trim().equals("") ? "00" : mData.getYes_rate());

        // blinkNoData holds the yes value from this holder's last bind. The back side blinks only
        // when that stored value was non-empty and the new one differs. Example: "45" then "46"
        // blinks, "45" then "45" does not, and a first bind (stored "") only records the value.
        if (!holder.blinkNoData.equals("")) {
            if (!holder.blinkNoData.equals(mData.getYes() == null || mData.getYes().equals("") ? "" : mData.getYes())) {
                AppUtils.backBlink(context, holder.llBack);
            }
            holder.blinkNoData = mData.getYes() == null || mData.getYes().equals("") ? "" : mData.getYes();
        } else {
            holder.blinkNoData = mData.getYes() == null || mData.getYes().equals("") ? "" : mData.getYes();
        }

        // This row type has no lay price, so the lay side always shows placeholders.
        holder.tvLayRate.setText("-");
        holder.tvLayAmount.setText("--");
        // place a khado back bet
        holder.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // A back bet opens only when the device is online and the yes value is not
                    // blank, "-" or "0".
                    if (AppUtils.isConnectedToInternet(context) && !mData.getYes().trim().equals("") && !mData.getYes().trim().equals("-") && !mData.getYes().trim().equals("0")) {
                        // These shared static values tell the place-bet flow that a back selection
                        // was made and on which market, so they must be set before placeBetKhado
                        // runs.
                        Constant.ISBACKSELECT_F1 = true;
                        Constant.DETAIL_SCREEN_MARKET_ID = mData.getMarketId();
                        DetailCricketPlaceBet.getNewListkhado(mFancyList);
                        // The position is read at click time with getBindingAdapterPosition, so it
                        // matches the row's current place after inserts or removals. Stake limits
                        // and the profit limit come from this row.
                        DetailCricketPlaceBet.placeBetKhado(context, detailActivity, Constant.mBetStakeList, holder.getBindingAdapterPosition(), mFancyList, mData.getMinStack(), mData.getMaxStack(), mData.getMaxProfitLimit(), presenter);
                    }

                } catch (Exception e) {
                    // Any exception during bet setup is printed, and the tap then has no further
                    // effect.
                    e.printStackTrace();
                }
            }
        });

        holder.llOpenBook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only rows with is_book "1" respond. The request carries the event id, the market
                // id and the market type as session_type, and is tagged "khado".
                if (mData.getIs_book().equals("1")) {
                    if (AppUtils.isConnectedToInternet(context)){
                        JsonObject mdataObb = new JsonObject();
                        mdataObb.addProperty("event_id", mData.getEventId());
                        mdataObb.addProperty("market_id", mData.getMarketId());
                        mdataObb.addProperty("session_type", mData.getmType());
                        presenter.getBookDataAPI(SharedPreferenceManager.getToken(), mdataObb,"khado");
                    }else {
                        // The context is cast to DetailActivity for the toast, so this path needs
                        // the adapter to be created with that activity as its context.
                        ToastUtils.betCanceledLongToast((DetailActivity) context, context.getString(R.string.error_internet));
                    }
                }
            }
        });
    }


    @Override
    public int getItemCount() {
        return mFancyList.size();
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so an id tells nothing about which market a row holds.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so RecyclerView reuses a holder only for the
        // position it was created for.
        return position;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvTeamOne, tvBackRate, tvBackAmount;
        LinearLayout llBack, llLay;
        TextView tvLayRate, tvLayAmount, tvBook;
        FrameLayout flSuspended;
        TextView tvSuspended;
        TextView tvRulesDes;
        TextView tvBall;

        String blinkYesData = "";
        /**
         * The last yes value shown by this holder, used only to decide whether to blink the back
         * side.
         */
        String blinkNoData = "";
      LinearLayout llOpenBook;

        public ViewHolder(View itemView) {
            super(itemView);
            tvTeamOne = (TextView) itemView.findViewById(R.id.tv_team_one);
            tvBackRate = (TextView) itemView.findViewById(R.id.tv_back_rate);
            tvBackAmount = (TextView) itemView.findViewById(R.id.tv_back_amount);
            llBack = (LinearLayout) itemView.findViewById(R.id.ll_back);
            tvLayRate = (TextView) itemView.findViewById(R.id.tv_lay_rate);
            tvLayAmount = (TextView) itemView.findViewById(R.id.tv_lay_amount);
            llLay = (LinearLayout) itemView.findViewById(R.id.ll_lay);
            tvBook = (TextView) itemView.findViewById(R.id.tvBook);
            flSuspended = (FrameLayout) itemView.findViewById(R.id.flSuspended);
            tvSuspended = (TextView) itemView.findViewById(R.id.tvSuspended);
            tvRulesDes = (TextView) itemView.findViewById(R.id.tvRulesDes);
            tvBall = (TextView) itemView.findViewById(R.id.tvBall);
              llOpenBook = (LinearLayout) itemView.findViewById(R.id.llOpenBook);
        }
    }
}
