/*
 * Binds khado markets to rows that show a single priced side, a difference value, a suspended or
 * ball running overlay, optional rules text and a book figure. The adapter keeps its own copies of
 * the rows, the khado odds and the khado bets. Each bind copies the matching odds entry, including
 * its difference, into the row object before drawing. A tap on the priced side records the market
 * id and back selection in shared constants, then hands the list and position to JackpotPlaceBet.
 * A tap on the book area requests khado book data through the presenter. updateKhadoData diffs the
 * new rows, then swaps all three lists together.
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
import com.app.dream.ui.inplay_details.DetailActivity;
import com.app.dream.ui.inplay_details.bigjackpot.fancy_jackpot.FancyJackpotDetailsActivity;
import com.app.dream.ui.inplay_details.bigjackpot.fancy_jackpot.FancyJackpotDetailsMvp;
import com.app.dream.ui.inplay_details.bigjackpot.fancy_jackpot.khado_model.DiffCallbackkhado;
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

public class KhadoJackpotAdapter extends RecyclerView.Adapter<KhadoJackpotAdapter.ViewHolder> {

    private Context context;
    /**
     * These are copies of the caller's lists, but they share the same FancyList objects, and bind
     * writes odds into those objects.
     */
    private List<FancyList> mFancyList = new ArrayList<>();
    List<FancyItem> khadoODDS = new ArrayList<>();
    List<DataListItem> betListKhado = new ArrayList<>();
    FancyJackpotDetailsMvp.Presenter presenter;
    FancyJackpotDetailsActivity detailActivity;

    /**
     * The toasts in the book handler cast the context to DetailActivity, so the context must be of
     * that type for the offline message to appear.
     */
    public KhadoJackpotAdapter(Context context, FancyJackpotDetailsActivity detailActivity,
                               List<FancyList> list, FancyJackpotDetailsMvp.Presenter presenter,
                               List<FancyItem> khadoODDS, List<DataListItem> betListKhado) {
        this.mFancyList.addAll(list);
        this.context = context;
        this.presenter = presenter;
        this.khadoODDS.addAll(khadoODDS);
        this.detailActivity=detailActivity;
        this.betListKhado.addAll(betListKhado);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored, so every row inflates the khado layout.
        View _v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_in_play_khado, parent, false);
        ViewHolder rcv = new ViewHolder(_v);
        return rcv;
    }

    public void updateKhadoData(List<FancyList> newlist,
                                List<FancyItem> khadoODDS,List<DataListItem> betListKhado){
        // calculateDiff reads mFancyList right away, so it must run before the list is cleared.
        // Otherwise the old side of the diff would be empty.
        DiffCallbackkhado diffCallback = new DiffCallbackkhado(mFancyList,newlist);
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(diffCallback);
        mFancyList.clear();
        mFancyList.addAll(newlist);
        this.khadoODDS.clear();
        this.khadoODDS.addAll(khadoODDS);
        this.betListKhado.clear();
        this.betListKhado.addAll(betListKhado);
        // Notifications are sent only after the rows, odds and bets have all been replaced.
        diffResult.dispatchUpdatesTo(this);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final FancyList mData = mFancyList.get(position);


        // Null odds entries are skipped. The first entry whose market id matches copies its
        // prices, flags and difference into the row. If nothing matches, the row keeps its earlier
        // values.
        if (khadoODDS.size()>0){
            for (int i =0; i<khadoODDS.size();i++){
                if (khadoODDS.get(i)!=null && mData.getMarketId().equals(khadoODDS.get(i).getMarket_id())){
                    mData.setNo(khadoODDS.get(i).getNo());
                    mData.setNo_rate(khadoODDS.get(i).getNo_rate());
                    mData.setYes(khadoODDS.get(i).getYes());
                    mData.setYes_rate(khadoODDS.get(i).getYes_rate());
                    mData.setSuspended(khadoODDS.get(i).getSuspended());
                    mData.setBallrunning(khadoODDS.get(i).getBall_running());
                    mData.setDifference(khadoODDS.get(i).getDifference());
                    break;
                }
            }
        }
        // The full list is passed to JackpotPlaceBet on every bind, after this row has been
        // updated.
        JackpotPlaceBet.getNewListkhadoJackpot(mFancyList);
        // As in the fancy rows, a suspended flag of 1 wins over ball running, and the overlay is
        // hidden when neither flag is 1.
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
        // Rules text is shown, word-capitalised, only when info is present and not blank.
        if (mData.getInfo()!=null && !mData.getInfo().trim().isEmpty()){
            holder.tvRulesDes.setVisibility(View.VISIBLE);
            String rulesDescription = WordUtils.capitalize(mData.getInfo());
            holder.tvRulesDes.setText(rulesDescription);
        }else{
            holder.tvRulesDes.setVisibility(View.GONE);
        }
        holder.tvTeamOne.setText(WordUtils.capitalize(mData.getTitle()));
        // The difference copied from the odds entry is shown in tvBall.
        holder.tvBall.setText(mData.getDifference());

        // is_book "1" underlines the title and paints the book figure in the loss colour. is_book
        // must not be null.
        if (mData.getIs_book().equals("1")){
            holder.tvTeamOne.setPaintFlags(holder.tvTeamOne.getPaintFlags()|Paint.UNDERLINE_TEXT_FLAG);
            holder.tvBook.setTextColor(ContextCompat.getColor(context, R.color.loss_color));
        }else {
            holder.tvBook.setTextColor(ContextCompat.getColor(context, R.color.white));
        }
        // The book figure comes from the khado bets for this market only.
        holder.tvBook.setText(AppUtilsComman.getKhadoBookMaxLoss(betListKhado,mData.getMarketId()));

        // Khado rows show the Yes price and Yes rate on the back side. A null or blank value falls
        // back to "00".
        holder.tvBackRate.setText(mData.getYes()!=null && !mData.getYes().trim().equals("")
                ?mData.getYes() :"00");
        holder.tvBackAmount.setText(mData.getYes_rate()!=null &&
                !mData.getYes_rate().trim().equals("")
                ?mData.getYes_rate() :"00");

        // Although the field is named for No, it tracks the Yes price shown on the back side. The
        // first bind only records it. A later change, such as "12" to "13", flashes the back cell
        // before the new value is stored.
        if (!holder.blinkNoData.equals("")) {
            if (!holder.blinkNoData.equals(mData.getYes() != null && !mData.getYes().equals("")
                    ? mData.getYes() : "")) {
                AppUtils.backBlink(context, holder.llBack);
            }
            holder.blinkNoData = mData.getYes() != null && !mData.getYes().equals("")
                    ? mData.getYes() : "";
        } else {
            holder.blinkNoData = mData.getYes() != null && !mData.getYes().equals("")
                    ? mData.getYes() : "";
        }

        // The lay side always shows placeholder dashes.
        holder.tvLayRate.setText("-");
        holder.tvLayAmount.setText("--");

        holder.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // A bet starts only when the device is online and the Yes price is not blank,
                    // "-" or "0". Otherwise the tap does nothing.
                    if (AppUtils.isConnectedToInternet(context)
                        && !mData.getYes().trim().equals("")
                                && !mData.getYes().trim().equals("-")
                                && !mData.getYes().trim().equals("0")) {
                            Constant.ISBACKSELECT_F1 = true;
                            // The tapped market id is stored in a static field together with the
                            // back flag, before placement starts.
                            Constant.DETAIL_SCREEN_MARKET_ID = mData.getMarketId();
                            JackpotPlaceBet.getNewListkhadoJackpot(mFancyList);
                            // The current adapter position is used, not the bind-time one, so the
                            // tap still targets the right row after diff moves.
                            JackpotPlaceBet.placeBetKhadoJackpot(context,detailActivity, Constant.mBetStakeList,
                                    holder.getBindingAdapterPosition(), mFancyList,
                                    mData.getMinStack(),mData.getMaxStack(),mData.getMaxProfitLimit(),presenter);
                    }
                } catch (Exception e) {
                    // Any exception during placement is logged and the tap is otherwise dropped.
                    e.printStackTrace();
                }
            }
        });

        holder.llOpenBook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only booked markets send a request, which uses the "khado" book type. Unbooked
                // markets ignore the tap silently.
                if (mData.getIs_book().equals("1")){
                    if (AppUtils.isConnectedToInternet(context)){
                        JsonObject mdataObb = new JsonObject();
                        mdataObb.addProperty("event_id",mData.getEventId());
                        mdataObb.addProperty("market_id",mData.getMarketId());
                        mdataObb.addProperty("session_type",mData.getmType());
                        presenter.getBookDataAPI(SharedPreferenceManager.getToken(),mdataObb,"khado");
                    }else {
                        ToastUtils.betCanceledLongToast((DetailActivity) context, context.
                                getString(R.string.error_internet));
                    }
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return mFancyList.size();
    }

    /**
     * Ids equal positions, so an id identifies a slot, not a market.
     */
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, which keeps holders from being reused across
        // positions through the shared pool.
        return position;
    }

    /**
     * Caches the row views, including the difference field, and keeps the last displayed price
     * strings for blink detection.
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

        TextView tvBall;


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
            tvBall = itemView.findViewById(R.id.tvBall);
            llOpenBook = itemView.findViewById(R.id.llOpenBook);
        }
    }
}
