/*
 * Shows casino games as image tiles and opens the matching game screen when one is tapped. Each
 * tile loads its thumbnail with Glide and shows a loading placeholder until the image arrives.
 * Tapping an item that has a game id stores that id in Constant.CASINO_ID and targets
 * CasinoGameActivity. Tapping an item without one stores its product in Constant.CASINO_PROD_ID
 * and targets CasinoSubGameActivity. When isRules is set, the prepared Intent is handed to
 * HomeActivity.rulesForLiveGames instead of being started directly.
 */
package com.app.dream.ui.home.sports_list.sports_tabs.live_casino_1;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.app.dream.R;
import com.app.dream.ui.event_list.casino_game.CasinoGameActivity;
import com.app.dream.ui.event_list.casino_model.CasinoListModelData;
import com.app.dream.ui.event_list.casino_sub_game.CasinoSubGameActivity;
import com.app.dream.ui.home.HomeActivity;
import com.app.dream.utils.Constant;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class LiveCasinoListAdapter extends RecyclerView.Adapter<LiveCasinoListAdapter.ViewHolder> {

    private List<CasinoListModelData> mDataList;
    private Context context;
    /**
     * Used only to apply the slide transition after a direct start.
     */
    Activity mAct;
    /**
     * When true, taps are routed through HomeActivity.rulesForLiveGames, which requires context to
     * be a HomeActivity or the cast throws ClassCastException.
     */
    boolean isRules;
    /**
     * Type tag forwarded unchanged to rulesForLiveGames, for example "lc1" from
     * LiveCasino1Fragment.
     */
    private String typreLiveCasino_1_2;

    /**
     * The ViewHolder class holds references to each widget in the view recycler.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        ImageView ivLogo;
        RelativeLayout rlMainView;

        public ViewHolder(View v) {
            super(v);
            ivLogo = v.findViewById(R.id.ivLogo);
            rlMainView = (RelativeLayout) itemView.findViewById(R.id.rlMainView);
        }
    }

    // Initialize the data that will be provided to us
    public LiveCasinoListAdapter(Context context, Activity mAct, List<CasinoListModelData> dataList, boolean isRules, String typreLiveCasino_1_2) {
        mDataList = dataList;
        this.context = context;
        this.mAct = mAct;
        this.isRules = isRules;
        this.typreLiveCasino_1_2 = typreLiveCasino_1_2;
    }

    /**
     * This method is called when our RecyclerView needs a new ViewHolder to represent an item.
     */
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View _v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_casino_game_layout, parent, false);
        ViewHolder vh = new ViewHolder(_v);
        return vh;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int pos) {
        final int position = pos;
        // Taken once and captured by the click lambda, so the handler acts on the item bound at
        // this position.
        final CasinoListModelData mData = mDataList.get(position);

        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.ic_loading_images);

        Glide.with(context)
                .load(mData.getThumb())
                .apply(options)
                .into(holder.ivLogo);


        holder.rlMainView.setOnClickListener(v -> {

            // A null game id selects the product path, and a non-null id selects the game path.
            if (mData.getGame_id() != null) {
                if (isRules) {
                    // The id goes into a shared static field before navigation rather than into
                    // the Intent; only the title travels as an extra.
                    Constant.CASINO_ID = mData.getGame_id();
                    Intent itn = new Intent(context, CasinoGameActivity.class);
                    itn.putExtra("cg_title", mData.getName());
                    ((HomeActivity) context).rulesForLiveGames(itn, "livecasino", "", typreLiveCasino_1_2);
                } else {
                    Constant.CASINO_ID = mData.getGame_id();
                    Intent itn = new Intent(context, CasinoGameActivity.class);
                    itn.putExtra("cg_title", mData.getName());
                    context.startActivity(itn);
                    mAct.overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                }
            } else {
                if (isRules) {
                    // Stores the product id in the shared static field for the sub-game screen and
                    // leaves Constant.CASINO_ID as it was.
                    Constant.CASINO_PROD_ID = mData.getProduct();
                    Intent itn = new Intent(context, CasinoSubGameActivity.class);
                    itn.putExtra("cg_title", mData.getName());
                    ((HomeActivity) context).rulesForLiveGames(itn, "livecasino", "", typreLiveCasino_1_2);
                } else {
                    Constant.CASINO_PROD_ID = mData.getProduct();
                    Intent itn = new Intent(context, CasinoSubGameActivity.class);
                    itn.putExtra("cg_title", mData.getName());
                    context.startActivity(itn);
                    mAct.overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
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
        // Ids equal positions, so an item's id changes whenever its position does.
        return position;
    }
}
