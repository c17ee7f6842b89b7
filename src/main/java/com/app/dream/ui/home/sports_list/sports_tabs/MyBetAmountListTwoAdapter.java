/*
 * Shows the same stake-chip row as MyBetAmountListAdapter, but accumulates into an editable stake
 * field, and a "CLR" tap only zeroes that field and the place-bet view without calling any clear
 * helper. Its static selection index is separate from the other adapter's. The constructor stores
 * betType but leaves strType empty, so chips get no back or lay background until changeBetType is
 * called.
 */
package com.app.dream.ui.home.sports_list.sports_tabs;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.app.dream.R;
import com.app.dream.helper.StakeDBModel;
import com.app.dream.utility.AppUtils;
import com.app.dream.utils.AppUtilsComman;

import java.util.List;

public class MyBetAmountListTwoAdapter extends RecyclerView.Adapter<MyBetAmountListTwoAdapter.ViewHolder> {

    /**
     * Static and shared by all instances of this class, but not reset by the constructor, so a new
     * list can start with the index left by a previous instance.
     */
    public static int currentPosition = -1;
    String matchTypeSelected = "";
    String betType = "";
    String strType = "";
    private List<StakeDBModel> mDataList;
    private Context context;
    EditText tvLayCount;
    TextView tvBackAmount, tvLayAmount, tvPlaceBet;
    Fragment mInPlayDetailsFragment;

    public MyBetAmountListTwoAdapter(Context context, List<StakeDBModel> myListData, EditText tvLayCount, TextView tvBackAmount, TextView tvLayAmount, TextView tvPlaceBet, Fragment mInPlayDetailsFragment, String matchTypeSelected, String betType) {

        this.mDataList = myListData;
        this.context = context;
        this.tvLayCount = tvLayCount;
        this.tvBackAmount = tvBackAmount;
        this.tvLayAmount = tvLayAmount;
        this.tvPlaceBet = tvPlaceBet;
        this.mInPlayDetailsFragment = mInPlayDetailsFragment;
        this.matchTypeSelected = matchTypeSelected;
        this.betType = betType;

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View _v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_select_bet_amount, parent, false);

        return new ViewHolder(_v);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {

        final StakeDBModel mData = mDataList.get(position);
        AppUtils.setMargins(context, holder.llMain, (int) position, mDataList.size() - 1);
        // Back/yes and lay/no choose between the two drawable sets; an empty strType falls through
        // both branches.
        if (strType.equalsIgnoreCase("back") || strType.equalsIgnoreCase("yes")) {

            // blinkItem receives the chip's normal drawable second, the clr one for CLR and the
            // rounded one otherwise.
            if (currentPosition == (int) position) {
                if (mData.getCode().equals("CLR")) {
                    AppUtils.blinkItem(context, holder.llMain, R.drawable.stack_back_rounded, R.drawable.stack_back_clr);
                } else {
                    AppUtils.blinkItem(context, holder.llMain, R.drawable.stack_back_clr, R.drawable.stack_back_rounded);
                }
            } else {
                if (mData.getCode().equals("CLR")) {
                    holder.llMain.setBackground(ContextCompat.getDrawable(context, R.drawable.stack_back_clr));
                } else {
                    holder.llMain.setBackground(ContextCompat.getDrawable(context, R.drawable.stack_back_rounded));
                }
            }


        } else if (strType.equalsIgnoreCase("lay") || strType.equalsIgnoreCase("no")) {

            if (currentPosition == (int) position) {
                if (mData.getCode().equals("CLR")) {
                    AppUtils.blinkItem(context, holder.llMain, R.drawable.stack_lay_rounded, R.drawable.stack_lay_clr);
                } else {
                    AppUtils.blinkItem(context, holder.llMain, R.drawable.stack_lay_clr, R.drawable.stack_lay_rounded);
                }
            } else {
                if (mData.getCode().equals("CLR")) {
                    holder.llMain.setBackground(ContextCompat.getDrawable(context, R.drawable.stack_lay_clr));
                } else {
                    holder.llMain.setBackground(ContextCompat.getDrawable(context, R.drawable.stack_lay_rounded));
                }
            }
        }

        holder.tvAmount.setText(mData.getCode());

        holder.llMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (!mData.getCode().equals("CLR")) {
                    double totalAmount = 0;
                    // Blank input counts as zero. For example, typed "40" plus a chip amount of
                    // "500" writes "540"; a fractional entry such as "40.7" becomes 540 after the
                    // long cast.
                    if (!tvLayCount.getText().toString().equals("")) {
                        totalAmount = AppUtilsComman.formatDoubleString(tvLayCount.getText().toString());
                    }
                    // Throws NumberFormatException when the chip amount is not a whole-number
                    // string.
                    long fT = (long) (totalAmount + Long.parseLong(mData.getAmount()));

                    tvLayCount.setText("" + (long) fT);

                    // Uses the holder's live position, then rebinds every row so the previously
                    // blinking chip goes back to its normal background.
                    currentPosition = holder.getBindingAdapterPosition();
                    notifyDataSetChanged();

                } else {

                    // Unlike the other adapter, this clear path does not depend on the host screen
                    // or match type.
                    AppUtils.placeAmount(tvPlaceBet, "0");
                    tvLayCount.setText("0");

                    currentPosition = holder.getBindingAdapterPosition();
                    notifyDataSetChanged();

                }
            }
        });

    }

    /**
     * The only place strType is set, so it must be called before chips show back or lay colours;
     * it also clears the shared selection.
     */
    public void changeBetType(String mType) {
        strType = mType;
        currentPosition = -1;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // A distinct view type per position stops holders being recycled across positions.
        return position;
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView tvAmount;
        LinearLayout llMain;

        public ViewHolder(View itemView) {
            super(itemView);

            this.tvAmount = itemView.findViewById(R.id.tvAmount);
            this.llMain = itemView.findViewById(R.id.llMain);
        }
    }


}
