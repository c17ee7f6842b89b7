/*
 * Renders the dashboard's jackpot entries as grid cells and opens the matching detail screen when
 * one is tapped. Each cell shows the title capitalized word by word, an icon chosen by slug, and a
 * pulsing badge when the entry's count is above zero. The slug also routes the tap: the Fancy and
 * Khado slugs go to FancyJackpotDetailsActivity, and every other slug goes to
 * MultiJackpotActivity. The chosen slug is passed through the static Constant.M_JACKPOT_SLUGE
 * rather than the Intent. The list is held by reference, so its owner changes the contents and
 * then calls notifyDataSetChanged.
 */
package com.app.dream.ui.home.sports_list.sports_tabs.jackpot.jackpot_dashboard;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.app.dream.R;
import com.app.dream.ui.home.sports_list.sports_tabs.jackpot.jackpot_dashboard.model.ItemsItem;
import com.app.dream.ui.home.sports_list.sports_tabs.jackpot.sub_event_jackpot.MultiJackpotActivity;
import com.app.dream.ui.inplay_details.bigjackpot.fancy_jackpot.FancyJackpotDetailsActivity;
import com.app.dream.utils.Constant;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;

import java.util.List;

import org.apache.commons.text.WordUtils;

@SuppressWarnings("ALL")

public class JackpotDashListAdapter extends RecyclerView.Adapter<JackpotDashListAdapter.ViewHolder> {
    /**
     * The same list object the activity fills; the constructor stores the reference as given.
     */
    private List<ItemsItem> mDataList;
    /**
     * Must be a JackpotDashActivity, since the click handler casts it to apply the slide
     * transition.
     */
    private Context context;

    public JackpotDashListAdapter(Context context, List<ItemsItem> mDataList) {
        this.mDataList = mDataList;
        this.context = context;

    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvAmount;
        ImageView tvCount;
        ImageView ivJackpotItem;
        RelativeLayout llItemView;

        public ViewHolder(View itemView) {
            super(itemView);
            tvAmount = itemView.findViewById(R.id.tvAmount);
            llItemView = itemView.findViewById(R.id.llItemView);
            tvCount = itemView.findViewById(R.id.tvCount);
            ivJackpotItem = itemView.findViewById(R.id.ivJackpotItem);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View _v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_all_jackpot_layout, parent, false);
        ViewHolder viewHolder = new ViewHolder(_v);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final ItemsItem mData = mDataList.get(position);
        holder.tvAmount.setText(WordUtils.capitalizeFully(mData.getTitle()));
        // The slug must be non-null here and in the click handler, since equals is called on it
        // directly.
        if (mData.getSlug().equals("slug_fancy_jackpot")){
            holder.ivJackpotItem.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_fancy_dash_jack));
        } else if (mData.getSlug().equals("slug_khado_jackpot")){
            holder.ivJackpotItem.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_khado_dash_jack));
        } else {
            holder.ivJackpotItem.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_dash_jack));
        }
        // The count must be a decimal integer string: "3" shows the badge, "0" or an empty string
        // hides it, and non-numeric text makes parseInt throw.
        if (mData.getTotalcount() != null && !mData.getTotalcount().equals("") && Integer.parseInt(mData.getTotalcount()) > 0) {
            holder.tvCount.setVisibility(View.VISIBLE);
            // Fades the badge in over 3000 ms after a 500 ms delay, repeating without end.
            YoYo.with(Techniques.FadeIn)
                    .duration(3000)
                    .delay(500)
                    .repeat(YoYo.INFINITE).playOn(holder.tvCount);
        } else {
            // The explicit hide is needed because a recycled holder may still show the badge from
            // an earlier entry.
            holder.tvCount.setVisibility(View.GONE);
        }
        holder.llItemView.setOnClickListener(v -> {
            if (mData.getSlug().equals("slug_fancy_jackpot")) {
                // Fancy and Khado open the same detail activity and differ only by this global
                // flag and the slug set below.
                Constant.IS_FANCY_OR_KHADO = "fancy";
                Intent itn = new Intent(context, FancyJackpotDetailsActivity.class);
                Constant.M_JACKPOT_SLUGE = mData.getSlug();
                context.startActivity(itn);
                ((JackpotDashActivity) context).overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
            }
            else if (mData.getSlug().equals("slug_khado_jackpot")) {
                Constant.IS_FANCY_OR_KHADO = "khado";
                Intent itn = new Intent(context, FancyJackpotDetailsActivity.class);
                Constant.M_JACKPOT_SLUGE = mData.getSlug();
                context.startActivity(itn);
                ((JackpotDashActivity) context).overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
            }
            else {
                // Any other slug is a server item and opens the multi-jackpot screen for that
                // slug.
                Intent itn = new Intent(context, MultiJackpotActivity.class);
                Constant.M_JACKPOT_SLUGE = mData.getSlug();
                context.startActivity(itn);
                ((JackpotDashActivity) context).overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
            }

        });

    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

}
