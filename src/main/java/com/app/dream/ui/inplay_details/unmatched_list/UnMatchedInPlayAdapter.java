/*
 * Renders one group's unmatched bets as rows showing the runner, rounded price, stake and profit
 * or loss, coloured by bet side, each with a delete control. When online, tapping delete dismisses
 * the given dialog and asks the presenter to delete that bet by its $oid id for this event. When
 * offline, it shows an error through the hosting DetailActivity. The list belongs to the parent
 * and is held by reference, so it changes when the parent refills it and then notifies.
 */
package com.app.dream.ui.inplay_details.unmatched_list;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.dream.R;
import com.app.dream.ui.inplay_details.DetailActivity;
import com.app.dream.ui.inplay_details.DetailActivityMvp;
import com.app.dream.ui.inplay_details.detail_bets_model.DataListItem;
import com.app.dream.utility.AppUtils;
import com.app.dream.utility.SharedPreferenceManager;
import com.google.gson.JsonObject;

import java.util.List;

public class UnMatchedInPlayAdapter extends RecyclerView.Adapter<UnMatchedInPlayAdapter.ViewHolder> {

    private List<DataListItem> mDataItem;
    private Context context;
    DetailActivityMvp.Presenter presenter;
    /**
     * Passed unchanged to the presenter with each delete request.
     */
    String strEventID;
    Dialog dialog;

    public UnMatchedInPlayAdapter(Context mContext, DetailActivityMvp.Presenter presenter, List<DataListItem> mDataListModel, String strEventID, Dialog dialog) {
        this.mDataItem = mDataListModel;
        this.presenter = presenter;
        this.context = mContext;
        this.strEventID = strEventID;
        this.dialog = dialog;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View _v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_unmatched_inplay, parent, false);
        return new ViewHolder(_v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        DataListItem mData = mDataItem.get(position);

        holder.tvMarketName.setText(mData.getRunner());

        holder.tvOdd.setText(AppUtils.getRoundValue(mData.getPrice()));
        holder.tvStack.setText(AppUtils.getRoundValue(mData.getSize()));

        // Back and yes bets show the win amount, and no and lay bets show the loss. A bType
        // outside these four sets neither the text, the colour nor the delete visibility, yet it
        // still gets the click listener below.
        if (mData.getbType().equals("back") || mData.getbType().equals("yes")) {
            holder.tvPL.setText(AppUtils.getRoundValue(mData.getWin()));
            // Status 0 greys the row and hides delete with INVISIBLE rather than GONE, so the
            // control still takes up its space. Any other status shows delete and uses the side
            // colour.
            if (mData.getStatus() == 0) {
                holder.llDelete.setVisibility(View.INVISIBLE);
                holder.llMain.setBackgroundColor(context.getResources().getColor(R.color.grey_dark));
            } else {
                holder.llDelete.setVisibility(View.VISIBLE);
                holder.llMain.setBackgroundColor(context.getResources().getColor(R.color.back_color));
            }
        } else if (mData.getbType().equals("no") || mData.getbType().equals("lay")) {
            holder.tvPL.setText(AppUtils.getRoundValue(mData.getLoss()));
            if (mData.getStatus() == 0) {
                holder.llDelete.setVisibility(View.INVISIBLE);
                holder.llMain.setBackgroundColor(context.getResources().getColor(R.color.grey_dark));
            } else {
                holder.llDelete.setVisibility(View.VISIBLE);
                holder.llMain.setBackgroundColor(context.getResources().getColor(R.color.lay_color));
            }
        }

        // Set on every bind and replacing the previous listener, so a click acts on the item bound
        // now. The offline branch casts context, so the context must be a DetailActivity.
        holder.llDelete.setOnClickListener(view -> {
            if (AppUtils.isConnectedToInternet(context)) {
                // The dialog is closed before the request is sent, so it closes whatever the
                // delete's outcome.
                dialog.dismiss();
                JsonObject mdataObb = new JsonObject();
                // The body is a JSON object with a single "id" property holding the bet's $oid
                // string. It needs getMu_Id() to be non-null.
                mdataObb.addProperty("id", mData.getMu_Id().getId());
                presenter.deleteUnMatchedData(SharedPreferenceManager.getToken(), mdataObb, strEventID);
            } else {
                ((DetailActivity) context).showErrorMessage(context.getString(R.string.error_internet));
            }

        });

    }


    @Override
    public int getItemCount() {
        return mDataItem.size();
    }

    /**
     * Ids are positions, and the parent turns stable ids on.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * One view type per index, so holders are not shared across positions.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvMarketName, tvOdd, tvStack, tvPL;
        LinearLayout llMain, llDelete;

        public ViewHolder(View itemView) {
            super(itemView);
            tvMarketName = itemView.findViewById(R.id.tvMarketName);
            tvOdd = itemView.findViewById(R.id.tvOdd);
            tvStack = itemView.findViewById(R.id.tvStack);
            tvPL = itemView.findViewById(R.id.tvPL);
            llMain = itemView.findViewById(R.id.llMain);
            llDelete = itemView.findViewById(R.id.llDelete);
        }
    }
}
