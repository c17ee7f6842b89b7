/*
 * Shows game tiles from a list of DynamicTabData in a RecyclerView and turns taps into presenter
 * requests or fragment calls. The adapter keeps its own copy of the list and replaces it through
 * updateSportsData with a DiffUtil pass, so only changed rows are rebound. Each bound row gets two
 * listeners. The favourite icon sends a toggle through addFavGame. The row body launches a game
 * according to its type, either through the fragment or through the presenter.
 */
package com.app.dream.ui.home.sports_list.sports_tabs.sub_game;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.app.dream.R;
import com.app.dream.ui.home.sports_list.sports_tabs.coman_tab.mode_tab.DynamicTabData;
import com.app.dream.utility.AppUtils;
import com.app.dream.utility.SharedPreferenceManager;
import com.app.dream.utils.AppUtilsComman;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

public class SubGameGameAdapter extends RecyclerView.Adapter<SubGameGameAdapter.ViewHolder> {
    /**
     * The adapter owns this copy. The constructor and updateSportsData copy items in, so later
     * changes to the caller's list do not touch the adapter's rows.
     */
    private List<DynamicTabData> mDataList = new ArrayList<>();
    private Context context;
    Activity mActivity;
    SubGameFragment mSubGameFragment;
    SubGameFragmentMvp.Presenter presenter;

    public SubGameGameAdapter(Context context, Activity activity, SubGameFragmentMvp.Presenter presenter, List<DynamicTabData> dataList,SubGameFragment subGameFragment) {
        mDataList.addAll(dataList);
        this.context = context;
        this.mActivity = activity;
        this.presenter = presenter;
        this.mSubGameFragment = subGameFragment;
    }

    @Override              //passes the layout of itemview to ViewHolder constructor
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View _v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dashboard_home_layout, parent, false);
        return new ViewHolder(_v);
    }

    public void updateSportsData(List<DynamicTabData> newlist) {
        // The diff is calculated synchronously while mDataList still holds the old items. Clearing
        // first would empty the very list object passed in as the old list.
        final LiveGameDiffCallback diffCallback = new LiveGameDiffCallback(this.mDataList,newlist);
        final DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(diffCallback);

        this.mDataList.clear();
        this.mDataList.addAll(newlist);
        diffResult.dispatchUpdatesTo(this);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        DynamicTabData mData = mDataList.get(position);

        holder.tvTitle.setText(mData.getName());

        // A favourite value of 1 shows ic_fav_normal. Any other value, such as 0, shows
        // ic_fav_add.
        if (mData.getFavourite() == 1){
            holder.ivFavIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_fav_normal));
        } else {
            holder.ivFavIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_fav_add));
        }
        // Clips the loaded bitmap to the view's outline so it follows the background's shape.
        holder.ivLogo.setClipToOutline(true);
        RequestOptions options = new RequestOptions().placeholder(R.drawable.ic_loading_images);
        Glide.with(context).asBitmap().load(mData.getThumb()).apply(options).into(holder.ivLogo);
        // Listeners are set again on every bind, so they capture this row's mData and replace
        // those left on a recycled holder.
        holder.ivFavIcon.setOnClickListener(view -> {
            if (AppUtils.isConnectedToInternet(context)) {
                // The icon is flipped before the request answers. With no connection, nothing
                // changes and no request is sent.
                if (mData.getFavourite() == 1) {
                    holder.ivFavIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_fav_add));
                } else {
                    holder.ivFavIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_fav_normal));
                }
                // The random tnp goes inside the body under the lgnTnp key, while its hash is
                // passed as the second argument of addFavGame.
                String tnp = com.app.dream.utils.AppUtilsComman.getRandomKey();
                String md5 = com.app.dream.utils.AppUtilsComman.getHashKey(tnp);
                JsonObject tnpJ = new JsonObject();
                tnpJ.addProperty("mType", mData.getGameType());
                tnpJ.addProperty("eventId", mData.getGame_id());
                tnpJ.addProperty("marketId", mData.getGame_code());
                // Sends the target state: a favourite of 1 sends 0, and 0 sends 1.
                tnpJ.addProperty("favourite", mData.getFavourite() != 0 ? 0 : 1);
                tnpJ.addProperty(context.getResources().getString(R.string.lgnTnp), tnp);
                presenter.addFavGame(SharedPreferenceManager.getToken(), md5, tnpJ);
            }
        });

        holder.rlMainView.setOnClickListener(v -> {
            // updateHomeWeb and updateEzugi run before the type check, so they happen for every
            // game type.
            mSubGameFragment.updateHomeWeb();
            String tnp = com.app.dream.utils.AppUtilsComman.getRandomKey();
            String md5 = com.app.dream.utils.AppUtilsComman.getHashKey(tnp);
            JsonObject tnpJ = new JsonObject();
            tnpJ.addProperty(mActivity.getResources().getString(R.string.CG_gameid), mData.getGame_id());
            tnpJ.addProperty(mActivity.getResources().getString(R.string.CG_gamecode), mData.getGame_code());
            tnpJ.addProperty(mActivity.getResources().getString(R.string.lgnTnp), tnp);
            mSubGameFragment.updateEzugi(mData.getProduct());
            // Game types are compared case-insensitively. LG1 is handled by the fragment without
            // the presenter. A type other than LG1, LG3 or CASINO triggers only the two fragment
            // updates above.
            if (mData.getGameType().equalsIgnoreCase("LG1")) {
                // A getShowRules value of 1 loads the game directly. Any other value shows the
                // rules first, with true as the second argument.
                if (SharedPreferenceManager.getShowRules() == 1){
                    mSubGameFragment.loadLG1Games(mData.getGame_id());
                } else {
                    mSubGameFragment.showRulesForGames(mData.getGame_id(), true);
                }
            }
            else if (mData.getGameType().equalsIgnoreCase("LG3")){
                // Only the presenter-bound types LG3 and CASINO add the platform field before the
                // request.
                tnpJ.addProperty(mActivity.getResources().getString(R.string.CG_platform), mActivity.getResources().getString(R.string.CG_APP));
                presenter.getVkingGameList(SharedPreferenceManager.getToken(), md5, tnpJ);
            }
            else if (mData.getGameType().equalsIgnoreCase("CASINO")){
                tnpJ.addProperty(mActivity.getResources().getString(R.string.CG_platform), mActivity.getResources().getString(R.string.CG_APP));
                presenter.getCasinoGameList(SharedPreferenceManager.getToken(), md5, tnpJ);
            }

        });

    }

    @Override           //returns the total count of items in the list
    public int getItemCount() {
        return mDataList.size();
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so an item's id changes whenever items shift.
        return position;
    }

    /**
     * Looks up each child view once when a row is inflated, so binding reuses these references
     * instead of searching the layout again.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivLogo, ivFavIcon;
        TextView tvTitle, tvNewSport;
        RelativeLayout rlMainView;

        public ViewHolder(View itemView) {
            super(itemView);
            ivLogo = itemView.findViewById(R.id.ivLogo);
            tvTitle = itemView.findViewById(R.id.tvTitle);
            rlMainView = itemView.findViewById(R.id.rlMainView);
            tvNewSport = itemView.findViewById(R.id.tvNewSport);
            ivFavIcon = itemView.findViewById(R.id.ivFavIcon);
        }
    }
}
