/*
 * Binds a list of session fancy markets to rows of item_fancy_list. Each row shows the market's
 * title, rates, a suspended or ball-running overlay and the book figure. At bind time, live rates
 * from a separate odds list are copied into the matching FancyList by market id, so the row
 * objects always carry the latest rates. The book figure is computed from the session bet list.
 * Taps on the rate cells set shared static fields in Constant and then hand the row list to
 * DetailCricketPlaceBet. A tap on the book area asks the presenter for book data. updateFancyData
 * replaces all three lists and lets DiffUtil decide which rows to rebind.
 */
package com.app.dream.ui.inplay_details.cricket_football_tenis.fancy_one;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Paint;
import android.os.Build;
import android.text.Html;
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

/**
 * Works on its own copies of the caller's lists, so later changes to the caller's lists only reach
 * the rows through updateFancyData.
 */
public class SessionFancyAdapter extends RecyclerView.Adapter<SessionFancyAdapter.ViewHolder> {
    /**
     * Live rate entries, looked up by market id during each bind and merged into the matching
     * FancyList.
     */
    List<FancyItem> fancyODDS = new ArrayList<>();
    private List<FancyList> mFancyList = new ArrayList<>();
    private Context context;
    DetailActivityMvp.Presenter presenter;
    DetailActivity detailActivity;
    /**
     * Bets placed on session markets, used only to compute each row's book figure.
     */
    List<DataListItem> betListSession = new ArrayList<>();


    /**
     * Each list's contents are copied with addAll rather than keeping the caller's reference, so a
     * null list argument throws here.
     */
    public SessionFancyAdapter(Context context, DetailActivity detailActivity, List<FancyList> fancyList, DetailActivityMvp.Presenter presenter, List<FancyItem> fancyODDS, List<DataListItem> betListSession) {
        this.mFancyList.addAll(fancyList);
        this.context = context;
        this.presenter = presenter;
        this.fancyODDS.addAll(fancyODDS);
        this.detailActivity = detailActivity;
        this.betListSession.addAll(betListSession);

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_fancy_list, parent, false);
        return new ViewHolder(view);
    }

    /**
     * The diff must be calculated before mFancyList is cleared, because the callback holds a
     * reference to that same list and would otherwise compare the new rows against an empty list.
     * The odds and bet lists are swapped without any diff of their own, so only rows the callback
     * reports as changed are rebound.
     */
    public void updateFancyData(List<FancyList> newlist, List<FancyItem> fancyODDS, List<DataListItem> betListSession) {
        SessionFancyDiffCallback diffCallback = new SessionFancyDiffCallback(this.mFancyList, newlist);
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(diffCallback);
        mFancyList.clear();
        mFancyList.addAll(newlist);
        this.fancyODDS.clear();
        this.fancyODDS.addAll(fancyODDS);
        this.betListSession.clear();
        this.betListSession.addAll(betListSession);
        diffResult.dispatchUpdatesTo(this);
    }

    /**
     * Same as the three-list overload, but it keeps the current odds and bet lists.
     */
    public void updateFancyData(List<FancyList> newlist) {
        SessionFancyDiffCallback diffCallback = new SessionFancyDiffCallback(this.mFancyList, newlist);
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(diffCallback);
        mFancyList.clear();
        mFancyList.addAll(newlist);
        diffResult.dispatchUpdatesTo(this);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(final ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        // The matching odds entry is written into the FancyList object itself, mutating mFancyList
        // in place. Null entries are skipped, and the first entry with an equal market id wins
        // because of the break. If no entry matches, the row keeps whatever rates it already had.
        final FancyList mData = mFancyList.get(position);
        if (fancyODDS.size() > 0) {
            for (int i = 0; i < fancyODDS.size(); i++) {
                if (fancyODDS.get(i) != null) {
                    if (mData.getMarketId().equals(fancyODDS.get(i).getMarket_id())) {
                        mData.setNo(fancyODDS.get(i).getNo());
                        mData.setNo_rate(fancyODDS.get(i).getNo_rate());
                        mData.setYes(fancyODDS.get(i).getYes());
                        mData.setYes_rate(fancyODDS.get(i).getYes_rate());
                        mData.setSuspended(fancyODDS.get(i).getSuspended());
                        mData.setBallrunning(fancyODDS.get(i).getBall_running());
                        break;
                    }
                }
            }
        }

        // Passes the whole row list, now holding this row's merged rates, to DetailCricketPlaceBet
        // on every bind.
        DetailCricketPlaceBet.getSessionFancyList(mFancyList);
        // Suspended outranks ball running. With suspended = 1 and ballrunning = 1, the overlay
        // reads "Suspended". Any other value in both fields hides the overlay.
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

        // The rules line shows only when the info text has a non-whitespace character.
        if (mData.getInfo() != null && !mData.getInfo().trim().isEmpty()) {
            holder.tvRulesDes.setVisibility(View.VISIBLE);
            holder.tvRulesDes.setText(WordUtils.capitalize((mData.getInfo())));
        } else {
            holder.tvRulesDes.setVisibility(View.GONE);
        }
        // Commission rows get a green © appended through HTML. The two-argument fromHtml exists
        // only from API 24 (N), so older devices use the deprecated single-argument form.
        if (mData.getIsCommission() == 1) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                holder.tvTeamOne.setText(Html.fromHtml(WordUtils.capitalize((mData.getTitle())) + "<big><font color = '#00e600' > \u00A9 </font></big>", Html.FROM_HTML_MODE_COMPACT));
            } else {
                holder.tvTeamOne.setText(Html.fromHtml(WordUtils.capitalize((mData.getTitle())) + "<big><font color = '#00e600' > \u00A9 </font></big>"));
            }
        } else {
            holder.tvTeamOne.setText(WordUtils.capitalize((mData.getTitle())));
        }

        // Only the value "1" counts as booked, which underlines the title and shows the book
        // figure in the loss colour.
        if (mData.getIs_book().equals("1")) {
            holder.tvTeamOne.setPaintFlags(holder.tvTeamOne.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            holder.tvBook.setTextColor(ContextCompat.getColor(context, R.color.loss_color));
        } else {
            holder.tvBook.setTextColor(ContextCompat.getColor(context, R.color.white));
        }

        // The book text is the maximum loss across this market's session bets, computed by
        // AppUtilsComman from betListSession.
        holder.tvBook.setText(AppUtilsComman.getFancyCalBookMaxLoss(betListSession, mData.getMarketId()));
        // The "no" side is shown in the back cells and the "yes" side in the lay cells. A null or
        // blank value displays as "00".
        holder.tvBackRate.setText(mData.getNo() != null && !mData.getNo().trim().equals("") ? mData.getNo() : "00");
        holder.tvBackAmount.setText(mData.getNo_rate() != null && !mData.getNo_rate().trim().equals("") ? mData.getNo_rate() : "00");

        // The holder remembers the last "no" value it showed and blinks only when that remembered
        // value is non-empty and differs. For example, going from "45" to "46" blinks, while going
        // from "" to "46" just stores "46". Because getItemViewType returns the position, a holder
        // is reused only for the same position, so this compares a row with its own earlier value.
        if (!holder.blinkNoData.equals("")) {
            String number = mData.getNo() != null && !mData.getNo().equals("") ? mData.getNo() : "";
            if (!holder.blinkNoData.equals(number)) {
                AppUtils.layBlink(context, holder.llBack);
            }
            holder.blinkNoData = number;
        } else {
            holder.blinkNoData = mData.getNo() != null && !mData.getNo().equals("") ? mData.getNo() : "";
        }

        holder.tvLayRate.setText(mData.getYes() != null && !mData.getYes().equals("") ? mData.getYes() : "00");
        holder.tvLayAmount.setText(mData.getYes_rate() != null && !mData.getYes_rate().equals("") ? mData.getYes_rate() : "00");

        // Mirrors the "no" blink for the "yes" value, using backBlink on the lay cell.
        if (!holder.blinkYesData.equals("")) {
            String number = mData.getYes() != null && !mData.getYes().equals("") ? mData.getYes() : "";
            if (!holder.blinkYesData.equals(number)) {
                AppUtils.backBlink(context, holder.llLay);
            }
            holder.blinkYesData = number;
        } else {
            holder.blinkYesData = mData.getYes() != null && !mData.getYes().equals("") ? mData.getYes() : "";
        }

        // A back tap places a bet only when online and when the "no" value is not blank, "-" or
        // "0". ISBACKSELECT_F1 and DETAIL_SCREEN_MARKET_ID are set before placeBetSessionFancy
        // runs. The position is read at tap time via getBindingAdapterPosition rather than from
        // the bind-time argument. Any exception, such as a null "no" value, is caught and only
        // printed.
        holder.llBack.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                try {
                    if (AppUtils.isConnectedToInternet(context)) {
                        if (!mData.getNo().trim().equals("")) {
                            if (!mData.getNo().trim().equals("-")) {
                                if (!mData.getNo().trim().equals("0")) {
                                    Constant.ISBACKSELECT_F1 = true;
                                    Constant.DETAIL_SCREEN_MARKET_ID = mData.getMarketId();
                                    DetailCricketPlaceBet.getSessionFancyList(mFancyList);
                                    DetailCricketPlaceBet.placeBetSessionFancy(context, detailActivity, Constant.mBetStakeList, holder.getBindingAdapterPosition(), mFancyList, mData.getMinStack(), mData.getMaxStack(), mData.getMaxProfitLimit(), presenter);
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        // Lay tap follows the same checks on the "yes" value and sets ISBACKSELECT_F1 to false
        // before placing the bet.
        holder.llLay.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                try {
                    if (AppUtils.isConnectedToInternet(context)) {
                        if (!mData.getYes().trim().equals("")) {
                            if (!mData.getYes().trim().equals("-")) {
                                if (!mData.getYes().trim().equals("0")) {
                                    Constant.ISBACKSELECT_F1 = false;
                                    Constant.DETAIL_SCREEN_MARKET_ID = mData.getMarketId();
                                    DetailCricketPlaceBet.getSessionFancyList(mFancyList);
                                    DetailCricketPlaceBet.placeBetSessionFancy(context, detailActivity, Constant.mBetStakeList, holder.getBindingAdapterPosition(), mFancyList, mData.getMinStack(), mData.getMaxStack(), mData.getMaxProfitLimit(), presenter);
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        // Only booked rows react to this tap. When online, it sends the event id, market id and
        // session type to getBookDataAPI with the stored token and the "session" type.
        holder.llOpenBook.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {

                if (mData.getIs_book().equals("1")) {
                    if (AppUtils.isConnectedToInternet(context)) {
                        JsonObject mdataObb = new JsonObject();
                        mdataObb.addProperty("event_id", mData.getEventId());
                        mdataObb.addProperty("market_id", mData.getMarketId());
                        mdataObb.addProperty("session_type",mData.getmType());
                        presenter.getBookDataAPI(SharedPreferenceManager.getToken(), mdataObb, "session");
                    } else {
                        // The cast requires the adapter's context to be a DetailActivity,
                        // otherwise this line throws ClassCastException.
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
    public long getItemId(int i) {
        // The item id is just the position, so it does not follow a market when rows move.
        return i;
    }

    @Override
    public int getItemViewType(int i) {
        // Giving every position its own view type stops RecyclerView from reusing a holder across
        // positions. This keeps each holder's remembered blink values tied to one row.
        return i;
    }

    /**
     * Caches the row's views and the last "no" and "yes" values shown, which drive the blink check
     * in onBindViewHolder.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvTeamOne;
        TextView tvBackRate, tvBackAmount, tvLayRate, tvLayAmount,tvBook,tvSuspended;
        LinearLayout llBack, llLay,llOpenBook;
        /**
         * An empty string means no value has been shown yet, so the next bind stores a value
         * without blinking.
         */
        String blinkNoData = "";
        String blinkYesData = "";
        FrameLayout flSuspended;
        TextView tvRulesDes;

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
