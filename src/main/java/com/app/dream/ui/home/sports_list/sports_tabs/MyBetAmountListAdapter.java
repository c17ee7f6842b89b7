/*
 * Shows a horizontal row of stake chips, one per StakeDBModel, each labelled with its code;
 * tapping a chip adds its amount to the stake field, while the chip coded "CLR" zeroes the stake.
 * Chip backgrounds use back or lay drawables depending on strType, and the last tapped chip
 * blinks. The selected index lives in a static field, so every instance of this adapter shares one
 * selection. On a clear, the host screen and matchTypeSelected decide which AppUtils clear helper
 * runs before the stake and place-bet views are reset.
 */
package com.app.dream.ui.home.sports_list.sports_tabs;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.app.dream.R;
import com.app.dream.helper.StakeDBModel;
import com.app.dream.ui.inplay_details.DetailActivity;
import com.app.dream.ui.inplay_details.election.ElectionDetailsActivity;
import com.app.dream.ui.my_market.MyMarketFragment;
import com.app.dream.utility.AppUtils;
import com.app.dream.utils.AppUtilsComman;

import java.util.List;

public class MyBetAmountListAdapter extends RecyclerView.Adapter<MyBetAmountListAdapter.ViewHolder> {

    /**
     * Static, so it is shared by all instances of this adapter; -1 means no chip is selected, and
     * binding compares it with each position.
     */
    public static int currentPosition = -1;
    String matchTypeSelected = "";
    private List<StakeDBModel> mDataList;
    private Context context;
    TextView tvLayCount, tvBackCount, tvPlaceBet;
    /**
     * Expected to be "back"/"yes" or "lay"/"no"; any other value matches neither branch in
     * onBindViewHolder, so no background is set.
     */
    String strType = "";
    Fragment mInPlayDetailsFragment;

    public MyBetAmountListAdapter(Context context, List<StakeDBModel> myListData, TextView tvLayCount, TextView tvBackCount, TextView tvPlaceBet, Fragment mInPlayDetailsFragment, String matchTypeSelected, String bType) {

        this.mDataList = myListData;
        this.context = context;
        this.tvLayCount = tvLayCount;
        this.tvBackCount = tvBackCount;
        this.tvPlaceBet = tvPlaceBet;
        this.mInPlayDetailsFragment = mInPlayDetailsFragment;
        this.matchTypeSelected = matchTypeSelected;
        this.strType = bType;
        // Resets the shared static selection so a chip index left by an earlier instance does not
        // blink in this list.
        currentPosition = -1;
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
        // Back and yes share one drawable set, and lay and no share the other.
        if (strType.equalsIgnoreCase("back") || strType.equalsIgnoreCase("yes")) {

            // For the selected chip, blinkItem gets the chip's own resting drawable as its second
            // argument: the clr one for CLR and the rounded one otherwise.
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
                    // An empty stake field counts as zero. For example, field "150" and a chip
                    // amount of "100" give 250, written back as "250"; any fraction from the field
                    // is dropped by the cast to long.
                    double totalAmount = 0;
                    if (!tvLayCount.getText().toString().equals("")) {
                        totalAmount = AppUtilsComman.formatDoubleString(tvLayCount.getText().toString());
                    }
                    // Long.parseLong throws NumberFormatException if the chip amount is not a
                    // plain integer string.
                    long fT = (long) (totalAmount + Long.parseLong(mData.getAmount()));

                    tvLayCount.setText("" + (long) fT);

                    // Reads the holder's current position instead of the captured position, which
                    // may be stale; notifyDataSetChanged then rebinds every chip so only the new
                    // one blinks.
                    currentPosition = holder.getBindingAdapterPosition();
                    notifyDataSetChanged();

                } else {
                    // Only DetailActivity, MyMarketFragment or ElectionDetailsActivity hosts
                    // trigger a clear helper, and ElectionDetailsActivity only for "MSMO"; other
                    // match types skip straight to the reset below.
                    if (context instanceof DetailActivity) {

                        if (matchTypeSelected.equals("MSMO")) {
                            AppUtils.POPClearNotifyDataMSMO();
                        } else if (matchTypeSelected.equals("MO")) {
                            AppUtils.POPClearNotifyDataMO();
                        }
                    } else if (mInPlayDetailsFragment instanceof MyMarketFragment) {
                        if (matchTypeSelected.equals("MSMO")) {
                            AppUtils.POPClearNotifyDataMSMO();
                        } else if (matchTypeSelected.equals("MO")) {
                            AppUtils.POPClearNotifyDataMO();
                        }
                    } else {
                        if (context instanceof ElectionDetailsActivity) {
                            if (matchTypeSelected.equals("MSMO")) {
                                AppUtils.POPClearNotifyDataMSMO();
                            }
                        }
                    }
                    // Runs for every CLR tap, whichever helper ran above.
                    AppUtils.placeAmount(tvPlaceBet, "0");
                    tvLayCount.setText("0");

                    currentPosition = holder.getBindingAdapterPosition();
                    notifyDataSetChanged();

                }
            }
        });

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
        // Returning the position gives each row its own view type, so RecyclerView only reuses a
        // holder at the same position.
        return position;
    }

    /**
     * Switching between back and lay also clears the selection and rebinds every chip, so the
     * drawables match the new side.
     */
    public void changeBetType(String mType) {
        strType = mType;
        currentPosition = -1;
        notifyDataSetChanged();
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
