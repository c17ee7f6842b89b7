/*
 * Shows each RuleItem as a row with an HTML-rendered title and a detail line prefixed with "- ",
 * plus an icon that hides or reveals the detail with an animation. Every row starts expanded.
 * collapsedPositions is the only per-row state, so onBindViewHolder restores visibility and icon
 * from it whenever a view is reused, and the click handler writes the new state there before
 * animating.
 */
package com.app.dream.ui.rules_all;

import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.dream.R;
import com.app.dream.ui.rules_all.model.RuleItem;
import com.app.dream.utils.ExpandCollapseAnimationUtils;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class RulesListAdapter extends RecyclerView.Adapter<RulesListAdapter.ViewHolder> {
    private List<RuleItem> inplayList;
    private Context context;
    /**
     * Row positions the user has collapsed. A position not in the set is shown expanded, so an
     * empty set leaves every detail visible.
     */
    private final Set<Integer> collapsedPositions = new HashSet<>();

    /**
     * Keeps the caller's list itself rather than a copy, so getItemCount and binding read it as it
     * stands.
     */
    public RulesListAdapter(Context context,List<RuleItem> mInplayList) {
        this.context = context;
        this.inplayList = mInplayList;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_rules_list_items, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final RuleItem mData = inplayList.get(position);

        // On API 24 and later the flagged overload is used; FROM_HTML_MODE_LEGACY is zero, so the
        // combined flags equal the compact mode. The "- " is added before parsing, so it becomes
        // part of the HTML source.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // For 24 api and more

            holder.tvTitle.setText(Html.fromHtml(mData.getTitle(),
                                                 Html.FROM_HTML_MODE_COMPACT | Html.FROM_HTML_MODE_LEGACY));

            holder.tvDetail.setText(Html.fromHtml("- " + mData.getDetail(),
                                                  Html.FROM_HTML_MODE_COMPACT | Html.FROM_HTML_MODE_LEGACY));
        } else {
            // For below 24 api

            holder.tvTitle.setText(Html.fromHtml(mData.getTitle()));

            holder.tvDetail.setText(Html.fromHtml("- " + mData.getDetail()));
        }

        // Both visibility and icon must be set on every bind, because a recycled holder still
        // shows whatever state its previous row left behind.
        boolean expanded = !collapsedPositions.contains(position);
        holder.tvDetail.setVisibility(expanded ? View.VISIBLE : View.GONE);
        holder.ivExpandCollapseIcon.setBackgroundResource(expanded ? R.drawable.ic_rulse_minus : R.drawable.ic_rules_plus);

        holder.ivExpandCollapseIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The current visibility decides the direction; each bind sets it from the stored
                // state of the row.
                if (holder.tvDetail.getVisibility()==View.VISIBLE)
                {
                    // The position is read at click time rather than taken from the bind argument,
                    // because the holder may have been moved since it was bound.
                    collapsedPositions.add(holder.getAdapterPosition());
                    ExpandCollapseAnimationUtils.collapse(holder.tvDetail);
                    holder.ivExpandCollapseIcon.setBackgroundResource(R.drawable.ic_rules_plus);
                }
                else
                {
                    collapsedPositions.remove(holder.getAdapterPosition());
                    ExpandCollapseAnimationUtils.expand(holder.tvDetail);
                    holder.ivExpandCollapseIcon.setBackgroundResource(R.drawable.ic_rulse_minus);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return inplayList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tvTitle;
        private TextView tvDetail;
        private ImageView ivExpandCollapseIcon;

        public ViewHolder(View itemView) {
            super(itemView);

            tvTitle = itemView.findViewById(R.id.tvTitle);
            tvDetail = itemView.findViewById(R.id.tvDetail);
            ivExpandCollapseIcon = itemView.findViewById(R.id.ivExpandCollapseIcon);
        }
    }
}
