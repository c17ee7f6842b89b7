/*
 * Shows one expandable card per LotteryItem, where the user steps a chosen digit between 0 and 9,
 * opens the book for that market, or starts a bet. The adapter keeps its own list copy, which
 * updateLotteryData replaces through a DiffUtil pass so that only changed rows rebind. Click
 * handlers write the chosen number back into the shared LotteryItem, then pass it to
 * CasinoPlaceBet or to the presenter's getBookDataAPI. The global Constant.CASINO_FIRT flag makes
 * the first full bind open only the top card, and later binds leave each card's open or closed
 * state as the user left it.
 */
package com.app.dream.ui.inplay_details.cric_casino.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.app.dream.R;
import com.app.dream.ui.inplay_details.cric_casino.CricCasinoDetailsActivity;
import com.app.dream.ui.inplay_details.cric_casino.CricCasinoDetailsMvp;
import com.app.dream.ui.inplay_details.cric_casino.models.LotteryItem;
import com.app.dream.utility.AppUtils;
import com.app.dream.utility.SharedPreferenceManager;
import com.app.dream.utility.ToastUtils;
import com.app.dream.utility.placebet.CasinoPlaceBet;
import com.app.dream.utils.Constant;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

public class CricCasinoAdapter extends RecyclerView.Adapter<CricCasinoAdapter.ViewHolder> {
    private Context context;
    CricCasinoDetailsActivity mCricCasinoDetailsActivity;
    /**
     * A separate ArrayList, so later changes to the list given to the constructor do not change
     * the rows; the LotteryItem objects themselves are shared.
     */
    List<LotteryItem> mData = new ArrayList<>();
    CricCasinoDetailsMvp.Presenter presenter;


    public CricCasinoAdapter(Context ctx, CricCasinoDetailsActivity mCricCasinoDetailsActivity, CricCasinoDetailsMvp.Presenter presenter, List<LotteryItem> mData) {
        context = ctx;
        this.presenter = presenter;
        this.mData.addAll(mData);
        this.mCricCasinoDetailsActivity = mCricCasinoDetailsActivity;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View _v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_lottery_new_layout, parent, false);
        ViewHolder viewHolder = new ViewHolder(_v);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        LotteryItem mLotteryItem = mData.get(position);
        holder.tvHeaderTitle.setText(mLotteryItem.getTitle());

        // Only toggles the body and arrow on the bound view; the open state is not stored in the
        // LotteryItem.
        holder.rlHeader.setOnClickListener(v -> {
            if (holder.llBodyCasino.getVisibility() == View.VISIBLE) {
                holder.llBodyCasino.setVisibility(View.GONE);
                holder.ivHeaderArrow.setBackgroundResource(R.drawable.ic_down_white);
            } else {
                holder.llBodyCasino.setVisibility(View.VISIBLE);
                holder.ivHeaderArrow.setBackgroundResource(R.drawable.ic_up_white);
            }
        });

        // The number shown comes from the item, so a value chosen with the step buttons survives a
        // rebind as long as the same item object is bound.
        holder.tvNumber.setText(String.valueOf(mLotteryItem.getNumber()));
        holder.tvRate.setText("Rate : " + mLotteryItem.getRate());

        // Only "1" marks the book as available; the same check controls whether the book button
        // sends a request.
        if (mLotteryItem.getIs_book().equals("1")) {
            holder.tvBook.setBackground(ContextCompat.getDrawable(context, R.drawable.book_casino_selected));
            holder.tvBook.setTextColor(ContextCompat.getColor(context, R.color.theme_grad_text));
        } else {
            holder.tvBook.setBackground(ContextCompat.getDrawable(context, R.drawable.book_casino));
            holder.tvBook.setTextColor(ContextCompat.getColor(context, R.color.black));
        }

        // Runs only while Constant.CASINO_FIRT is set: position 0 opens and every other card
        // closes. Binding the last position clears the flag, so with 5 items the bind of position
        // 4 ends this setup.
        if (Constant.CASINO_FIRT) {
            if (position == 0) {
                holder.llBodyCasino.setVisibility(View.VISIBLE);
                holder.ivHeaderArrow.setBackgroundResource(R.drawable.ic_up_white);
            } else {
                holder.llBodyCasino.setVisibility(View.GONE);
                holder.ivHeaderArrow.setBackgroundResource(R.drawable.ic_down_white);
            }

            if (position == mData.size() - 1) {
                Constant.CASINO_FIRT = false;
            }

        }

        // Stops at 0: for example, 0 stays 0 and 3 becomes 2, with the value written to both the
        // item and the text.
        holder.tvDownNumber.setOnClickListener((View v) -> {
            if (!holder.tvNumber.getText().toString().trim().isEmpty()) {
                int cnum = Integer.parseInt(holder.tvNumber.getText().toString());
                if (cnum > 0) {
                    cnum--;
                    mLotteryItem.setNumber(cnum);
                    holder.tvNumber.setText(String.valueOf(cnum));
                }
            }

        });

        // Stops at 9 with a toast: 8 becomes 9, and pressing again at 9 leaves it unchanged and
        // shows "Maximum number limit is 9!".
        holder.tvUpNumber.setOnClickListener((View v) -> {
            if (!holder.tvNumber.getText().toString().trim().isEmpty()) {
                int cnum = Integer.parseInt(holder.tvNumber.getText().toString());
                if (cnum < 9) {
                    cnum++;
                    mLotteryItem.setNumber(cnum);
                    holder.tvNumber.setText(String.valueOf(cnum));
                } else {
                    ToastUtils.betCanceledLongToast(mCricCasinoDetailsActivity, "Maximum number limit is 9!");
                }
            }
        });

        holder.tvBook.setOnClickListener(v -> {
            if (mLotteryItem.getIs_book().equals("1")) {
                if (AppUtils.isConnectedToInternet(context)) {
                    // The current digit is sent as price, so the book reflects the number picked
                    // with the step buttons; the presenter adds tnp before sending.
                    JsonObject mdataObb = new JsonObject();
                    mdataObb.addProperty("event_id", mLotteryItem.getEvent_id());
                    mdataObb.addProperty("market_id", mLotteryItem.getMarket_id());
                    mdataObb.addProperty("session_type", mLotteryItem.getmType());
                    mdataObb.addProperty("price", mLotteryItem.getNumber());
                    presenter.getBookDataAPI(SharedPreferenceManager.getToken(), mdataObb, "casino");
                } else {
                    ToastUtils.betCanceledLongToast(mCricCasinoDetailsActivity, context.getString(R.string.error_internet));
                }
            } else {
                ToastUtils.betCanceledLongToast(mCricCasinoDetailsActivity, "Book Not Available!");
            }

        });
        holder.tvPlaceBet.setOnClickListener(v -> {
            // When offline or with an empty number, nothing happens and no message is shown,
            // unlike the book button.
            if (AppUtils.isConnectedToInternet(context) &&
                    !holder.tvNumber.getText().toString().isEmpty()) {
                // Passes the global stake list and the item's own stake and profit limits to the
                // bet dialog, which receives the presenter for the bet request.
                CasinoPlaceBet.placeBetCasino(context, mCricCasinoDetailsActivity, Constant.mBetStakeList, mLotteryItem, mLotteryItem.getMinStack(), mLotteryItem.getMaxStack(), mLotteryItem.getMaxProfitLimit(), presenter);
            }

        });

    }


    @Override
    public int getItemCount() {
        return mData.size();
    }

    @Override
    public long getItemId(int position) {
        // Returns the position, so ids follow row order rather than item identity.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Gives each position its own view type, so a holder is only reused for the same row and
        // keeps that card's expanded state.
        return position;
    }

    public void updateLotteryData(List<LotteryItem> mLotteryList) {
        // The diff is calculated while mData still holds the old rows, and updates are dispatched
        // only after the new rows are copied in, so the notified changes match the new count.
        final CricCasinoDiffCallback diffCallback = new CricCasinoDiffCallback(this.mData, mLotteryList);
        final DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(diffCallback);

        this.mData.clear();
        this.mData.addAll(mLotteryList);
        diffResult.dispatchUpdatesTo(this);
    }

    /**
     * Looks up every child view once per holder, so binding only sets text, listeners and
     * visibility.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivHeaderArrow;
        RelativeLayout rlHeader;
        TextView tvDownNumber, tvNumber, tvUpNumber, tvBook, tvRate, tvPlaceBet, tvHeaderTitle;
        LinearLayout llBodyCasino;

        public ViewHolder(View itemView) {
            super(itemView);
            tvDownNumber = itemView.findViewById(R.id.tvDownNumber);
            tvNumber = itemView.findViewById(R.id.tvNumber);
            tvUpNumber = itemView.findViewById(R.id.tvUpNumber);
            tvBook = itemView.findViewById(R.id.tvBook);
            tvRate = itemView.findViewById(R.id.tvRate);
            tvPlaceBet = itemView.findViewById(R.id.tvPlaceBet);
            llBodyCasino = itemView.findViewById(R.id.llBodyCasino);
            ivHeaderArrow = itemView.findViewById(R.id.ivHeaderArrow);
            tvHeaderTitle = itemView.findViewById(R.id.tvHeaderTitle);
            rlHeader = itemView.findViewById(R.id.rlHeader);
        }
    }

}
