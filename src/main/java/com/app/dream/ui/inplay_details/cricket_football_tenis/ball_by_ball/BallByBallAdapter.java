/*
 * Lists ball-by-ball session markets. Each row shows a title, the ball, a No price in the back
 * column, a Yes price in the lay column, a book figure and a suspended or ball-running overlay.
 * The adapter keeps its own copies of three lists (markets, live odds and bets), filled in the
 * constructor. updateBallByBallData replaces all three, updateFancyData replaces only the markets,
 * and each dispatches a DiffUtil result. On bind, the live odds are written into the matching
 * FancyList object before anything is shown. The back, lay and book taps then read that same
 * object to start a bet through DetailCricketPlaceBet or to ask the presenter for book data.
 */
package com.app.dream.ui.inplay_details.cricket_football_tenis.ball_by_ball;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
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

public class BallByBallAdapter extends RecyclerView.Adapter<BallByBallAdapter.ViewHolder> {

    private Context context;
    /**
     * These are the rows shown by the adapter. onBindViewHolder writes live odds into these
     * objects, so they carry the merged values between binds.
     */
    private List<FancyList> mBallByBallList = new ArrayList<>();
    List<FancyItem> ballbyODDS = new ArrayList<>();
    List<DataListItem> betListBallbyBall = new ArrayList<>();
    DetailActivity detailActivity;
    DetailActivityMvp.Presenter presenter;

    /**
     * The three incoming lists are copied with addAll, so later additions to or removals from the
     * caller's lists are not seen until an update method runs.
     */
    public BallByBallAdapter(Context mContext, DetailActivity mDetailActivity, List<FancyList> mBallByBallListData, DetailActivityMvp.Presenter mPresenter, List<FancyItem> mBallbyODDS, List<DataListItem> mBetListBallbyBall) {
        this.mBallByBallList.addAll(mBallByBallListData);
        this.context = mContext;
        this.presenter = mPresenter;
        this.ballbyODDS.addAll(mBallbyODDS);
        this.detailActivity = mDetailActivity;
        this.betListBallbyBall.addAll(mBetListBallbyBall);
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_ballbyball_list, parent, false);
        return new ViewHolder(v);
    }


    public void updateBallByBallData(List<FancyList> newlist, List<FancyItem> ballbyODDS, List<DataListItem> betListBallbyBall) {
        // The diff is calculated before the clear, so it still reads the old rows. The odds and
        // bet lists are replaced before the updates are dispatched, so the rows that rebind see
        // the new odds.
        final SessionFancyDiffCallback diffCallback = new SessionFancyDiffCallback(mBallByBallList, newlist);
        final DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(diffCallback);
        mBallByBallList.clear();
        mBallByBallList.addAll(newlist);
        this.ballbyODDS.clear();
        this.ballbyODDS.addAll(ballbyODDS);
        this.betListBallbyBall.clear();
        this.betListBallbyBall.addAll(betListBallbyBall);
        diffResult.dispatchUpdatesTo(this);
    }

    /**
     * Only the market rows are replaced here; rebinds still merge against the odds and bet lists
     * from the last full update.
     */
    public void updateFancyData(List<FancyList> newlist) {
        final SessionFancyDiffCallback diffCallback = new SessionFancyDiffCallback(mBallByBallList, newlist);
        final DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(diffCallback);
        mBallByBallList.clear();
        mBallByBallList.addAll(newlist);
        diffResult.dispatchUpdatesTo(this);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final FancyList mData = mBallByBallList.get(position);
        // Finds the first odds entry whose market_id equals this row's market id and copies its No
        // and Yes prices and rates and its suspended and ball-running flags onto the row; later
        // duplicates are ignored. Example: odds for market m1 with no 45 and suspended 1 turn the
        // m1 row into a suspended row with No 45. Null odds entries are skipped, but the row's own
        // market id must be non-null.
        if (ballbyODDS.size() > 0) {
            for (int i = 0; i < ballbyODDS.size(); i++) {
                if (ballbyODDS.get(i) != null && mData.getMarketId().equals(ballbyODDS.get(i).getMarket_id())) {
                    mData.setNo(ballbyODDS.get(i).getNo());
                    mData.setNo_rate(ballbyODDS.get(i).getNo_rate());
                    mData.setYes(ballbyODDS.get(i).getYes());
                    mData.setYes_rate(ballbyODDS.get(i).getYes_rate());
                    mData.setSuspended(ballbyODDS.get(i).getSuspended());
                    mData.setBallrunning(ballbyODDS.get(i).getBall_running());
                    break;
                }
            }
        }
        // Hands the whole list, including the values merged above, to DetailCricketPlaceBet on
        // every bind.
        DetailCricketPlaceBet.getNewListBallByBall(mBallByBallList);
        // Suspended takes precedence over ball running, so a row with both flags set reads
        // Suspended.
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
        holder.tvBall.setText(mData.getBall());
        // getIs_book() must be non-null. A value of 1 underlines the title and colours the book
        // figure with loss_color; the book tap below acts only in that case.
        if (mData.getIs_book().equals("1")) {
            holder.tvTeamOne.setPaintFlags(holder.tvTeamOne.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            holder.tvBook.setTextColor(ContextCompat.getColor(context, R.color.loss_color));
        } else {
            holder.tvBook.setTextColor(ContextCompat.getColor(context, R.color.white));
        }
        // The book figure is computed from the held bet list for this row's market id.
        holder.tvBook.setText(AppUtilsComman.getFancyCalBookMaxLoss(betListBallbyBall, mData.getMarketId()));

        // Null or blank prices and rates are shown as 00. The No values fill the back column and
        // the Yes values fill the lay column.
        holder.tvBackRate.setText((mData.getNo() != null && !mData.getNo().trim().equals("")) ? mData.getNo() : "00");
        holder.tvBackAmount.setText((mData.getNo_rate() != null && !mData.getNo_rate().trim().equals("")) ? mData.getNo_rate() : "00");
        // blinkNoData holds the last No price this holder showed, and a blink plays only when an
        // earlier value was recorded and the new one differs. Example: stored 45 and new 46 blinks
        // the back cell and stores 46; a stored empty value (first bind, or a null price) just
        // records the new value.
        if (!holder.blinkNoData.equals("")) {
            if (!holder.blinkNoData.equals((mData.getNo() != null && !mData.getNo().equals("")) ? mData.getNo() : ""))
                AppUtils.layBlink(context, holder.llBack);
            holder.blinkNoData = ((mData.getNo() != null && !mData.getNo().equals("")) ? mData.getNo() : "");
        } else {
            holder.blinkNoData = ((mData.getNo() != null && !mData.getNo().equals("")) ? mData.getNo() : "");
        }

        holder.tvLayRate.setText((mData.getYes() != null && !mData.getYes().equals("")) ? mData.getYes() : "00");
        holder.tvLayAmount.setText((mData.getYes_rate() != null && !mData.getYes_rate().equals("")) ? mData.getYes_rate() : "00");
        // The Yes price gets the same change check, blinking the lay cell with backBlink.
        if (!holder.blinkYesData.equals("")) {
            if (!holder.blinkYesData.equals((mData.getYes() != null && !mData.getYes().equals("")) ? mData.getYes() : ""))
                AppUtils.backBlink(context, holder.llLay);
            holder.blinkYesData = ((mData.getYes() != null && !mData.getYes().equals("")) ? mData.getYes() : "");
        } else {
            holder.blinkYesData = ((mData.getYes() != null && !mData.getYes().equals("")) ? mData.getYes() : "");
        }


        // The listener captures this bind's row object. Offline taps return silently, and No
        // prices that are blank, - or 0 cannot be bet on. ISBACKSELECT_F1 set to true marks a
        // No-side pick, and the market id is stored in Constant before the bet is placed with the
        // adapter position read at tap time.
        holder.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Any exception here, including a NullPointerException from a null No price, is
                // only logged.
                try {
                    if (!AppUtils.isConnectedToInternet(context)) {
                        return;
                    }

                    if (!mData.getNo().trim().equals("") && !mData.getNo().trim().equals("-") && !mData.getNo().trim().equals("0")) {
                        Constant.ISBACKSELECT_F1 = true;
                        Constant.DETAIL_SCREEN_MARKET_ID = mData.getMarketId();
                        DetailCricketPlaceBet.getNewListBallByBall(mBallByBallList);
                        DetailCricketPlaceBet.placeBetBallByBall(context, detailActivity, Constant.mBetStakeList, holder.getBindingAdapterPosition(), mBallByBallList, mData.getMinStack(), mData.getMaxStack(), mData.getMaxProfitLimit(), presenter);

                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        holder.llLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    if (!AppUtils.isConnectedToInternet(context)) {
                        return;
                    }
                    if (!mData.getYes().trim().equals("") && !mData.getYes().trim().equals("-") && !mData.getYes().trim().equals("0")) {
                        // false marks a Yes-side pick; otherwise this follows the same flow as the
                        // back tap.
                        Constant.ISBACKSELECT_F1 = false;
                        Constant.DETAIL_SCREEN_MARKET_ID = mData.getMarketId();
                        DetailCricketPlaceBet.getNewListBallByBall(mBallByBallList);
                        DetailCricketPlaceBet.placeBetBallByBall(context, detailActivity, Constant.mBetStakeList, holder.getBindingAdapterPosition(), mBallByBallList, mData.getMinStack(), mData.getMaxStack(), mData.getMaxProfitLimit(), presenter);

                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        holder.llOpenBook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Requests the book for this market, sending event_id, market_id and session_type
                // with the tag byb. When offline it shows a toast instead, and the cast there
                // requires context to be a DetailActivity.
                if (mData.getIs_book().equals("1")) {
                    if (AppUtils.isConnectedToInternet(context)) {
                        JsonObject mdataObb = new JsonObject();
                        mdataObb.addProperty("event_id", mData.getEventId());
                        mdataObb.addProperty("market_id", mData.getMarketId());
                        mdataObb.addProperty("session_type", mData.getmType());
                        presenter.getBookDataAPI(SharedPreferenceManager.getToken(), mdataObb, "byb");
                    } else {
                        ToastUtils.betCanceledLongToast((DetailActivity) context, context.getString(R.string.error_internet));
                    }
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mBallByBallList.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Every position is its own view type, so a holder is reused only at the same position and its
     * stored blink values stay tied to that row.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvTeamOne, tvBackRate, tvBackAmount, tvLayRate, tvLayAmount, tvBook, tvSuspended, tvRulesDes, tvBall;
        LinearLayout llOpenBook, llBack, llLay;
        FrameLayout flSuspended;
        /**
         * These hold the last No and Yes prices shown in this holder; an empty value means none
         * has been recorded yet, so no blink plays.
         */
        String blinkNoData = "", blinkYesData = "";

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
            tvBall = itemView.findViewById(R.id.tvBall);
            llOpenBook = itemView.findViewById(R.id.llOpenBook);
        }
    }
}
