/*
 * Shows matka runners as header rows. Each row has a type label and title chosen by matkaType,
 * stake and profit limits on the first row, and a nested three-column grid of the row's
 * sub-runners served by a MatkaAdapter. updateMatkaList diffs new data against the held list with
 * MatkaDiffCallback, swaps the contents in place and dispatches only the changes. Each row has a
 * collapsible stake box. Its add button sends the typed amount with the row's market id and sec_id
 * to MatkaDetailActivity.stakeAmountForMarket, and its remove button clears the box before taking
 * the same add path.
 */
package com.app.dream.ui.inplay_details.cricket_football_tenis.matka;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.dream.R;
import com.app.dream.ui.inplay_details.cricket_football_tenis.matka.model.MatkaModelRunners;
import com.app.dream.ui.inplay_details.cricket_football_tenis.matka.model.MatkaModelSubRunners;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NotifyDataSetChanged")
public class MatkaHeaderAdapter extends RecyclerView.Adapter<MatkaHeaderAdapter.ViewHolder> {
    Context context;
    List<MatkaModelRunners> mHeaderList = new ArrayList<>();
    MatkaDetailActivity mMatkaDetailActivity;
    MatkaDetailMvp.Presenter presenter;
    String marketName, matkaType, headerTitleT;

    public MatkaHeaderAdapter(Context context, MatkaDetailActivity mMatkaDetailActivity, MatkaDetailMvp.Presenter presenter, List<MatkaModelRunners> mainHeaders, String marketName, String matkaType, String headerTitleT) {
        this.context = context;
        // The caller's list is kept by reference and replaces the field's initial empty list. The
        // clear and addAll in updateMatkaList therefore change that same caller list.
        this.mHeaderList = mainHeaders;
        this.presenter = presenter;
        this.marketName = marketName;
        this.mMatkaDetailActivity = mMatkaDetailActivity;
        this.matkaType = matkaType;
        this.headerTitleT = headerTitleT;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_main_makta_detail, parent, false);
        return new ViewHolder(view);
    }

    public void updateMatkaList(List<MatkaModelRunners> item) {
        // The diff is computed before the held list is cleared, so it compares old against new
        // contents. item must be a different list object, because if it were the held list,
        // clear() would empty both and leave no rows.
        MatkaDiffCallback diffCallback = new MatkaDiffCallback(this.mHeaderList, item);
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(diffCallback);
        mHeaderList.clear();
        mHeaderList.addAll(item);
        diffResult.dispatchUpdatesTo(this);
    }


    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int position) {
        // matkaType is compared without regard to case. "single" and "triplepatti" show the fixed
        // headerTitleT with vertical centering and fill the first min/max views. "jodi",
        // "singlepatti" and "doublepatti" show each row's selection_row and fill the second set.
        // Any other type leaves the label and title as a recycled holder last had them.
        if (matkaType.equalsIgnoreCase("single")) {
            viewHolder.tvSPDP.setText("S");
            viewHolder.tvMatkaHeader.setText(headerTitleT);
            viewHolder.tvMatkaHeader.setGravity(Gravity.CENTER_VERTICAL);
            // Only the row at position 0 shows limits, taken from that row's own runner.
            if (position == 0) {
                setMinMaxLimit(viewHolder.llMinMaxView, viewHolder.tvMixMaxStake, viewHolder.tvProfLimit, mHeaderList.get(position).getMinStack(), mHeaderList.get(position).getMaxStack(), mHeaderList.get(position).getMaxProfitLimit());
            }
        } else if (matkaType.equalsIgnoreCase("jodi")) {
            viewHolder.tvSPDP.setText("J");
            viewHolder.tvMatkaHeader.setText(mHeaderList.get(position).getSelection_row());
            if (position == 0) {
                setMinMaxLimit(viewHolder.llMinMaxView2, viewHolder.tvMixMaxStake2, viewHolder.tvProfLimit2, mHeaderList.get(position).getMinStack(), mHeaderList.get(position).getMaxStack(), mHeaderList.get(position).getMaxProfitLimit());
            }
        } else if (matkaType.equalsIgnoreCase("singlepatti")) {
            viewHolder.tvSPDP.setText("SP");
            viewHolder.tvMatkaHeader.setText(mHeaderList.get(position).getSelection_row());
            if (position == 0) {
                setMinMaxLimit(viewHolder.llMinMaxView2, viewHolder.tvMixMaxStake2, viewHolder.tvProfLimit2, mHeaderList.get(position).getMinStack(), mHeaderList.get(position).getMaxStack(), mHeaderList.get(position).getMaxProfitLimit());
            }
        } else if (matkaType.equalsIgnoreCase("doublepatti")) {
            viewHolder.tvSPDP.setText("DP");
            viewHolder.tvMatkaHeader.setText(mHeaderList.get(position).getSelection_row());
            if (position == 0) {
                setMinMaxLimit(viewHolder.llMinMaxView2, viewHolder.tvMixMaxStake2, viewHolder.tvProfLimit2, mHeaderList.get(position).getMinStack(), mHeaderList.get(position).getMaxStack(), mHeaderList.get(position).getMaxProfitLimit());
            }
        } else if (matkaType.equalsIgnoreCase("triplepatti")) {
            viewHolder.tvSPDP.setText("ALL-TRIO");
            viewHolder.tvMatkaHeader.setText(headerTitleT);
            viewHolder.tvMatkaHeader.setGravity(Gravity.CENTER_VERTICAL);

            if (position == 0) {
                setMinMaxLimit(viewHolder.llMinMaxView, viewHolder.tvMixMaxStake, viewHolder.tvProfLimit, mHeaderList.get(position).getMinStack(), mHeaderList.get(position).getMaxStack(), mHeaderList.get(position).getMaxProfitLimit());
            }
        }


        // The holder's own list is cleared and refilled. The nested MatkaAdapter was built on this
        // list, so notifyDataSetChanged below shows the new sub-runners without a new adapter.
        // Null sub_runners become an empty list.
        viewHolder.mRunnerList.clear();
        viewHolder.mRunnerList.addAll(mHeaderList.get(position).getSub_runners() == null ? new ArrayList<>() : mHeaderList.get(position).getSub_runners());

        // isNotifyData records that this holder's grid is already set up. The first bind builds a
        // three-column vertical grid with no item animator and nested scrolling off.
        if (!viewHolder.isNotifyData) {
            GridLayoutManager layoutManager = new GridLayoutManager(context, 3);
            layoutManager.setOrientation(RecyclerView.VERTICAL);
            viewHolder.rvHeaderMakta.setLayoutManager(layoutManager);
            viewHolder.rvHeaderMakta.setItemAnimator(null);
            viewHolder.rvHeaderMakta.setNestedScrollingEnabled(false);

            viewHolder.mMultiMatkaAdapter = new MatkaAdapter(context, mMatkaDetailActivity, viewHolder.mRunnerList, presenter, marketName, matkaType);
            viewHolder.rvHeaderMakta.setAdapter(viewHolder.mMultiMatkaAdapter);
            viewHolder.isNotifyData = true;
        } else {
            if (viewHolder.mMultiMatkaAdapter != null) {
                viewHolder.mMultiMatkaAdapter.notifyDataSetChanged();
            } else {
                // If the flag is set but no adapter exists, the flag is reset so the next bind
                // builds the grid.
                viewHolder.isNotifyData = false;
            }
        }


        // Listeners are set again on every bind, replacing those of the row this holder showed
        // before. Opening the box clears the entry and shows the up arrow, and closing it drops
        // focus and shows the down arrow.
        viewHolder.llStakeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (viewHolder.rlMatkaStakeView.getVisibility() == View.GONE) {
                    viewHolder.rlMatkaStakeView.setVisibility(View.VISIBLE);
                    viewHolder.etMStackV.requestFocus();
                    viewHolder.etMStackV.setText("");
                    viewHolder.ivUpDownSP.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_arrow_up));
                } else {
                    viewHolder.etMStackV.requestFocus();
                    viewHolder.etMStackV.clearFocus();
                    viewHolder.rlMatkaStakeView.setVisibility(View.GONE);
                    viewHolder.ivUpDownSP.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_arrow_down));
                }
            }
        });

        viewHolder.ivRemoveStake.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The text is cleared and the add click is triggered, so the activity receives an
                // empty amount for this row.
                viewHolder.etMStackV.setText("");
                viewHolder.ivAddStake.performClick();
            }
        });
        viewHolder.ivAddStake.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("NotifyDataSetChanged")
            @Override
            public void onClick(View v) {
                viewHolder.etMStackV.requestFocus();
                viewHolder.etMStackV.clearFocus();
                // The position is read at click time with getBindingAdapterPosition, not captured
                // at bind. The market and selection therefore follow the row after diff moves.
                mMatkaDetailActivity.stakeAmountForMarket(matkaType, mHeaderList.get(viewHolder.getBindingAdapterPosition()).getMarketId(), mHeaderList.get(viewHolder.getBindingAdapterPosition()).getSec_id(), viewHolder.etMStackV.getText().toString(), false, viewHolder.getBindingAdapterPosition());
            }
        });

    }

    /**
     * The limit strings are shown as given. For example, min "100", max "5000" and plMax "25000"
     * display "Stake : 100 - 5000" and "Max Profit Limit : 25000".
     */
    private void setMinMaxLimit(LinearLayout llViewM, TextView tvMinMax, TextView maxPL, String sMin, String sMax, String plMax) {
        llViewM.setVisibility(View.VISIBLE);
        String finalData = "Stake : " + sMin + " - " + sMax;
        tvMinMax.setText(finalData);
        maxPL.setText("Max Profit Limit : " + plMax);
    }

    @Override
    public int getItemCount() {
        return mHeaderList.size();
    }

    @Override
    public long getItemId(int position) {
        // The id is the adapter position, so it belongs to the slot, not to the runner in it.
        return position;
    }

    /**
     * Holds the row's views, plus a list and nested adapter that belong to this holder and are
     * reused across binds.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        RecyclerView rvHeaderMakta;
        TextView tvMatkaHeader;
        LinearLayout llStakeView, llMinMaxView, llMinMaxView2;
        RelativeLayout rlMatkaStakeView;
        TextView tvSPDP, tvMixMaxStake, tvMixMaxStake2, tvProfLimit, tvProfLimit2;
        ImageView ivUpDownSP, ivRemoveStake, ivAddStake;
        EditText etMStackV;

        boolean isNotifyData = false;


        /**
         * The nested MatkaAdapter keeps this exact list, so it must be changed in place and never
         * reassigned.
         */
        List<MatkaModelSubRunners> mRunnerList = new ArrayList<>();
        MatkaAdapter mMultiMatkaAdapter;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            rvHeaderMakta = itemView.findViewById(R.id.rvHeaderMakta);
            tvMatkaHeader = itemView.findViewById(R.id.tvMatkaHeader);
            llStakeView = itemView.findViewById(R.id.llStakeView);
            tvSPDP = itemView.findViewById(R.id.tvSPDP);
            ivUpDownSP = itemView.findViewById(R.id.ivUpDownSP);
            ivRemoveStake = itemView.findViewById(R.id.ivRemoveStake);
            ivAddStake = itemView.findViewById(R.id.ivAddStake);
            rlMatkaStakeView = itemView.findViewById(R.id.rlMatkaStakeView);
            etMStackV = itemView.findViewById(R.id.etMStackV);
            llMinMaxView = itemView.findViewById(R.id.llMinMaxView);
            tvMixMaxStake = itemView.findViewById(R.id.tvMixMaxStake);
            tvProfLimit = itemView.findViewById(R.id.tvProfLimit);
            llMinMaxView2 = itemView.findViewById(R.id.llMinMaxView2);
            tvMixMaxStake2 = itemView.findViewById(R.id.tvMixMaxStake2);
            tvProfLimit2 = itemView.findViewById(R.id.tvProfLimit2);

        }
    }

}
