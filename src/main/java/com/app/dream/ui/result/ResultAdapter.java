/*
 * Shows a list of ResultData rows in a RecyclerView, each with an event id, a description, a
 * winner text rendered from HTML and a 24-hour date string. onCreateViewHolder inflates
 * item_result, and the ViewHolder looks up its views once. onBindViewHolder fills those views from
 * the item at the given position and wires a header tap that toggles a details panel and its arrow
 * icon. The adapter reads the list it was given directly, so a caller that changes that list must
 * notify the adapter itself.
 */
package com.app.dream.ui.result;

import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.dream.R;
import com.app.dream.ui.result.model.ResultData;
import com.app.dream.utils.AppUtilsComman;

import java.util.List;

import org.apache.commons.text.WordUtils;

public class ResultAdapter extends RecyclerView.Adapter<ResultAdapter.ViewHolder> {
    /**
     * Held by reference, not copied, so getItemCount and onBindViewHolder always read the caller's
     * current list.
     */
    private List<ResultData> mData;
    private Context context;


    public ResultAdapter(Context context, List<ResultData> data) {
        this.mData = data;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_result, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        final ResultData mItemsItem = mData.get(position);
        holder.tvEventID.setText(mItemsItem.getEventId());
        // capitalizeFully lowercases each word before capitalizing its first letter, so "MATCH
        // ODDS" becomes "Match Odds".
        holder.tvResultDesc.setText(WordUtils.capitalizeFully(mItemsItem.getDescription()));
        // The flags overload of Html.fromHtml exists only from API 24, so older devices fall back
        // to the single-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            holder.tvResultsWinner.setText(Html.fromHtml(mItemsItem.getResult(), Html.FROM_HTML_MODE_COMPACT));
        } else {
            holder.tvResultsWinner.setText(Html.fromHtml(mItemsItem.getResult()));
        }
        holder.tvResultsDate.setText(AppUtilsComman.getDateTimeString24Format(mItemsItem.getDate()));

        // Tapping the header flips the details panel between VISIBLE and GONE and swaps the arrow
        // to match: up while open, down while closed.
        holder.llEventPLDetailsID.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (holder.llDetailsView.getVisibility() == View.VISIBLE) {
                    holder.llDetailsView.setVisibility(View.GONE);
                    holder.ivIconExpandCollapse.setBackgroundResource(R.drawable.ic_down_white);
                } else {
                    holder.llDetailsView.setVisibility(View.VISIBLE);
                    holder.ivIconExpandCollapse.setBackgroundResource(R.drawable.ic_up_white);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvEventID, tvResultDesc, tvResultsWinner, tvResultsDate;
        LinearLayout llResultsMain, llEventPLDetailsID, llDetailsView;
        ImageView ivIconExpandCollapse;

        public ViewHolder(View itemView) {
            super(itemView);

            llResultsMain = (LinearLayout) itemView.findViewById(R.id.llResultsMain);
            tvResultDesc = itemView.findViewById(R.id.tvResultDesc);
            tvResultsDate = itemView.findViewById(R.id.tvResultsDate);
            tvResultsWinner = itemView.findViewById(R.id.tvResultsWinner);
            tvEventID = itemView.findViewById(R.id.tvEventID);
            llEventPLDetailsID = itemView.findViewById(R.id.llEventPLDetailsID);
            ivIconExpandCollapse = itemView.findViewById(R.id.ivIconExpandCollapse);
            llDetailsView = itemView.findViewById(R.id.llDetailsView);

        }

    }
}
