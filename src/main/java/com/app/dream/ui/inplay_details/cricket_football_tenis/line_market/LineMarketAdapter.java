/*
 * Shows line-market rows in a RecyclerView, each with a title, back and lay price and size, a book
 * figure and a suspended overlay. The adapter keeps its own copies of the market list, the odds
 * list and the session bet list, and updateFancyData replaces all three and dispatches a DiffUtil
 * result. Binding first merges the live odds into each FancyList item and then draws the row. It
 * also wires the taps: back and lay set shared values in Constant and open the bet slip through
 * DetailCricketPlaceBet, while the book area asks the presenter for book data.
 */
package com.app.dream.ui.inplay_details.cricket_football_tenis.line_market;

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
import com.app.dream.ui.inplay_details.cricket_football_tenis.fancy_one.SessionFancyDiffCallback;
import com.app.dream.ui.inplay_details.detail_bets_model.DataListItem;
import com.app.dream.ui.inplay_details.detail_data_model.FancyList;
import com.app.dream.ui.inplay_details.detail_odds_model.MatchOddItem;
import com.app.dream.ui.inplay_details.detail_odds_model.OddsItem;
import com.app.dream.utility.AppUtils;
import com.app.dream.utility.SharedPreferenceManager;
import com.app.dream.utility.ToastUtils;
import com.app.dream.utility.placebet.DetailCricketPlaceBet;
import com.app.dream.utils.AppUtilsComman;
import com.app.dream.utils.Constant;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

public class LineMarketAdapter extends RecyclerView.Adapter<LineMarketAdapter.ViewHolder> {
    /**
     * The constructor and updateFancyData addAll into these lists, so the caller's later changes
     * to its own list objects are not seen until updateFancyData runs again.
     */
    private List<FancyList> mFancyList = new ArrayList<>();
    private Context context;
    DetailActivity detailActivity;
    DetailActivityMvp.Presenter presenter;
    /**
     * Odds are looked up by market id on each bind, and their prices overwrite the matching
     * FancyList fields.
     */
    List<MatchOddItem> matchOddOdds = new ArrayList<>();
    /**
     * Session bets from which the book figure in tvBook is computed for each market id.
     */
    List<DataListItem> betListSession = new ArrayList<>();

    /**
     * All three lists are copied into the adapter's own lists, and a null list throws in addAll.
     */
    public LineMarketAdapter(Context context, DetailActivity detailActivity, List<FancyList> mFancyList, DetailActivityMvp.Presenter presenter, List<MatchOddItem> matchOddOdds, List<DataListItem> betListSession) {
        this.mFancyList.addAll(mFancyList);
        this.context = context;
        this.presenter = presenter;
        this.matchOddOdds.addAll(matchOddOdds);
        this.detailActivity = detailActivity;
        this.betListSession.addAll(betListSession);
    }

    @Override
    public LineMarketAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View _v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_in_play_fancy3, parent, false);
        return new LineMarketAdapter.ViewHolder(_v);
    }


    /**
     * Order matters here. The diff is computed while mFancyList still holds the old rows, because
     * the callback is given that same list object. The three lists are then replaced, and the
     * result is dispatched last so the notifications describe data the adapter already holds.
     */
    public void updateFancyData(List<FancyList> list,List<MatchOddItem> matchOddsOdds,List<DataListItem> betsListSession) {
        final SessionFancyDiffCallback diffCallback = new SessionFancyDiffCallback(this.mFancyList, list);
        final DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(diffCallback);
        this.mFancyList.clear();
        this.mFancyList.addAll(list);
        this.matchOddOdds.clear();
        this.matchOddOdds.addAll(matchOddsOdds);
        this.betListSession.clear();
        this.betListSession.addAll(betsListSession);
        diffResult.dispatchUpdatesTo(this);
    }

    @SuppressLint({"SetTextI18n", "DefaultLocale"})
    @Override
    public void onBindViewHolder(final LineMarketAdapter.ViewHolder holder, int position) {
        final FancyList mData = mFancyList.get(position);
        // Live odds override the item's prices and status. With no odds entry for this market id,
        // the row is forced to status_api 1, which the next check shows as suspended. For example,
        // an item with suspended 0 but no odds entry still shows the overlay.
        OddsItem mOddsItem = AppUtils.getOddsLineMarket(matchOddOdds, mData.getMarketId());
        if (mOddsItem != null) {
            mData.setYes(mOddsItem.getBackPrice1());
            mData.setYes_rate(mOddsItem.getBackSize1());
            mData.setNo(mOddsItem.getLayPrice1());
            mData.setNo_rate(mOddsItem.getLaySize1());
            mData.setStatus_api(mOddsItem.getIsStatus());
        } else {
            mData.setStatus_api(1);
        }
        if (mData.getSuspended() == 1 || mData.getStatus_api() == 1) {
            holder.flSuspended.setVisibility(View.VISIBLE);
            holder.tvSuspended.setText("Suspended");
        } else {
            holder.flSuspended.setVisibility(View.GONE);
        }
        // On each bind of the row whose market id was stored by the last back or lay tap, the
        // current list is handed to DetailCricketPlaceBet again.
        if (Constant.DETAIL_SCREEN_MARKET_ID.equals(mData.getMarketId())) {
            DetailCricketPlaceBet.getLineMarketList(mFancyList);
        }
        // The rules text is shown only when it is non-blank; null, empty or whitespace-only info
        // hides the view.
        if (!(mData.getInfo() == null || mData.getInfo().trim().isEmpty())) {
            holder.tvRulesDes.setVisibility(View.VISIBLE);
            holder.tvRulesDes.setText(org.apache.commons.text.WordUtils.capitalize(mData.getInfo()));
        } else {
            holder.tvRulesDes.setVisibility(View.GONE);
        }

        // Commission markets get a marker appended as HTML. The two-argument fromHtml exists only
        // from API 24 (N), so older devices use the one-argument form.
        if (mData.getIsCommission() == 1) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                holder.tvTeamOne.setText(Html.fromHtml(org.apache.commons.text.WordUtils.capitalize(mData.getTitle()) +
                        "<big><font color = '#00e600' > " + "\u00a9" + " </font></big>", Html.FROM_HTML_MODE_COMPACT));
            else
                holder.tvTeamOne.setText(Html.fromHtml(org.apache.commons.text.WordUtils.capitalize(mData.getTitle()) +
                        "<big><font color = '#00e600' > " + "\u00a9" + " </font></big>"));
        } else {
            holder.tvTeamOne.setText(org.apache.commons.text.WordUtils.capitalize(mData.getTitle()));
        }

        // Rows with a book are underlined and get the loss colour on the book text; other rows get
        // white.
        if (mData.getIs_book().equals("1")) {
            holder.tvTeamOne.setPaintFlags(holder.tvTeamOne.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            holder.tvBook.setTextColor(ContextCompat.getColor(context, R.color.loss_color));
        } else {
            holder.tvBook.setTextColor(ContextCompat.getColor(context, R.color.white));
        }

        // The book text is computed from the session bets for this market id.
        holder.tvBook.setText(AppUtilsComman.getFancyCalBookMaxLoss(betListSession,mData.getMarketId()));

        // A missing or empty price or size is displayed as "00".
        holder.tvBackRate.setText((mData.getYes() != null && !mData.getYes().equals("")) ? mData.getYes() : "00");
        holder.tvBackAmount.setText((mData.getYes_rate() != null && !mData.getYes_rate().equals("")) ? mData.getYes_rate() : "00");
        // blinkYesData holds the back price from this holder's previous bind, and an empty value
        // means no earlier price, so the first bind never blinks. For example, "45" followed by
        // "46" triggers backBlink, while "45" followed by null stores "" and so suppresses the
        // blink on the next bind.
        if (!holder.blinkYesData.equals("")) {
            if (!holder.blinkYesData.equals(mData.getYes() != null && !mData.getYes().equals("") ? mData.getYes() : "")) {
                AppUtils.backBlink(context, holder.llBack);
            }
            holder.blinkYesData = (mData.getYes() != null && !mData.getYes().equals("")) ? mData.getYes() : "";
        } else {
            holder.blinkYesData = (mData.getYes() != null && !mData.getYes().equals("")) ? mData.getYes() : "";
        }

        // The lay side follows the same display and blink rules as the back side, with blinkNoData
        // driving layBlink.
        holder.tvLayRate.setText(((mData.getNo() != null) && !mData.getNo().trim().equals("")) ? mData.getNo() : "00");
        holder.tvLayAmount.setText(((mData.getNo_rate() != null) && !mData.getNo_rate().trim().equals("")) ? mData.getNo_rate() : "00");
        if (!holder.blinkNoData.equals("")) {
            if (!holder.blinkNoData.equals(mData.getNo() != null && !mData.getNo().equals("") ? mData.getNo() : "")) {
                AppUtils.layBlink(context, holder.llLay);
            }
            holder.blinkNoData = (mData.getNo() != null && !mData.getNo().equals("")) ? mData.getNo() : "";
        } else {
            holder.blinkNoData = (mData.getNo() != null && !mData.getNo().equals("")) ? mData.getNo() : "";
        }
        // A back tap does nothing when offline or when the back price is empty, "-" or "0". A null
        // price throws inside the try, and the catch only prints the trace.
        holder.llBack.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onClick(View v) {
                try {
                    if (AppUtils.isConnectedToInternet(context)) {
                        if (!mData.getYes().trim().equals("") && !mData.getYes().trim().equals("-") && !mData.getYes().trim().equals("0")) {
                            // These globals are set before placeBetLineMarket runs. The flag marks
                            // the side (true here, false for lay), and the stored market id also
                            // makes later binds of this row resend the list.
                            Constant.ISBACKSELECT_F1 = true;
                            Constant.DETAIL_SCREEN_MARKET_ID = mData.getMarketId();
                            DetailCricketPlaceBet.getLineMarketList(mFancyList);
                            // The position is read at tap time, so it reflects the row's place
                            // after any diff updates applied since it was bound.
                            DetailCricketPlaceBet.placeBetLineMarket(context, detailActivity, Constant.mBetStakeList, holder.getBindingAdapterPosition(),
                                    mFancyList, mData.getMinStack(), mData.getMaxStack(), mData.getMaxProfitLimit(), presenter);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        holder.llLay.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onClick(View v) {
                try {
                    if (AppUtils.isConnectedToInternet(context)) {
                        // The lay tap uses the same checks as the back tap, applied to the lay
                        // price.
                        if (!mData.getNo().trim().equals("") && !mData.getNo().trim().equals("-") && !mData.getNo().trim().equals("0")) {
                            Constant.ISBACKSELECT_F1 = false;
                            Constant.DETAIL_SCREEN_MARKET_ID = mData.getMarketId();
                            DetailCricketPlaceBet.getLineMarketList(mFancyList);
                            DetailCricketPlaceBet.placeBetLineMarket(context, detailActivity, Constant.mBetStakeList, holder.getBindingAdapterPosition(),
                                    mFancyList, mData.getMinStack(), mData.getMaxStack(), mData.getMaxProfitLimit(), presenter);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        holder.llOpenBook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only markets flagged with is_book "1" respond to a tap. Offline taps get a toast
                // instead of a request.
                if (!mData.getIs_book().equals("1")) {
                    return;
                }
                if (AppUtils.isConnectedToInternet(context)) {
                    // The request body carries event_id, market_id and session_type, and
                    // "linemarket" is passed to the presenter alongside it.
                    JsonObject mdataObb = new JsonObject();
                    mdataObb.addProperty("event_id", mData.getEventId());
                    mdataObb.addProperty("market_id", mData.getMarketId());
                    mdataObb.addProperty("session_type", mData.getmType());
                    presenter.getBookDataAPI(SharedPreferenceManager.getToken(), mdataObb,"linemarket");
                } else {
                    // This cast requires the context to be a DetailActivity instance, otherwise it
                    // throws ClassCastException.
                    ToastUtils.betCanceledLongToast((DetailActivity) context, context.getString(R.string.error_internet));
                }
            }
        });
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so an id does not follow its item when rows move.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position makes every row its own view type, so RecyclerView reuses a
        // holder only for the same position. That keeps blinkYesData and blinkNoData tied to one
        // row's previous prices.
        return position;
    }

    @Override
    public int getItemCount() {
        return mFancyList.size();
    }


    /**
     * Holds the row's views plus the last bound back and lay prices used for the blink comparison.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvTeamOne, tvBackRate, tvBackAmount, tvLayRate, tvLayAmount, tvBook, tvSuspended, tvRulesDes;
        LinearLayout llBack, llLay, llOpenBook;
        FrameLayout flSuspended;
        String blinkYesData = "";
        String blinkNoData = "";

        public ViewHolder(View itemView) {
            super(itemView);
            tvTeamOne = itemView.findViewById(R.id.tv_team_one);
            tvBackRate = itemView.findViewById(R.id.tv_back_rate);
            tvBackAmount = itemView.findViewById(R.id.tvBackPL);
            llBack = itemView.findViewById(R.id.ll_back);
            tvLayRate = itemView.findViewById(R.id.tv_lay_rate);
            tvLayAmount = itemView.findViewById(R.id.tvLayPL);
            llLay = itemView.findViewById(R.id.ll_lay);
            tvBook = itemView.findViewById(R.id.tvBook);
            flSuspended = itemView.findViewById(R.id.flSuspended);
            tvSuspended = itemView.findViewById(R.id.tvSuspended);
            tvRulesDes = itemView.findViewById(R.id.tvRulesDes);
            llOpenBook = itemView.findViewById(R.id.llOpenBook);
        }
    }
}
