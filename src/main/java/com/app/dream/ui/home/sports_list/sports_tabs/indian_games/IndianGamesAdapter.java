/*
 * Binds each SportTabModel in a shared list to a grid tile with its name, a Glide-loaded image and
 * an optional flashing "new" badge, and sends tile taps by sport id. Ids "99" and "999" open
 * HomeActivity's live-game flow directly with fixed keys. Id "9991" first asks the presenter for a
 * URL, and the answer comes back through the fragment's responseLiveGame3. The list is held by
 * reference, so its owner refills it in place and calls notifyDataSetChanged instead of passing in
 * a new list.
 */
package com.app.dream.ui.home.sports_list.sports_tabs.indian_games;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.dream.R;
import com.app.dream.ui.home.HomeActivity;
import com.app.dream.ui.home.sports_list.sports_tabs.SportTabModel;
import com.app.dream.utility.AppUtils;
import com.app.dream.utility.SharedPreferenceManager;
import com.app.dream.utils.AppUtilsComman;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.google.gson.JsonObject;

import java.util.List;

public class IndianGamesAdapter extends RecyclerView.Adapter<IndianGamesAdapter.ViewHolder> {

    /**
     * Cast to HomeActivity when a tile is tapped, so it must be that activity.
     */
    private Context context;
    Activity mActivity;
    IndianGamesFragmentMvp.Presenter presenter;

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvTitle;
        ImageView ivLogo;
        RelativeLayout rlMainView;
        TextView tvNewSport;
        /**
         * Becomes false once the endless flash has started on this holder and is never reset, so
         * rebinding a recycled holder to another new item does not start a second loop.
         */
        boolean isAnimated = true;

        public ViewHolder(View itemView) {
            super(itemView);
             ivLogo = itemView.findViewById(R.id.ivLogo);
            tvTitle = itemView.findViewById(R.id.tvTitle);
            rlMainView = itemView.findViewById(R.id.rlMainView);
            tvNewSport = itemView.findViewById(R.id.tvNewSport);
        }
    }

    /**
     * The same list instance the fragment clears and refills.
     */
    private List<SportTabModel> mDataList;

    public IndianGamesAdapter(Context context, Activity activity,  IndianGamesFragmentMvp.Presenter presenter, List<SportTabModel> dataList) {
        this.mDataList = dataList;
        this.context = context;
        this.mActivity = activity;
        this.presenter = presenter;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the item view itself.
        View _v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dashboard_home_layout, parent, false);
        return new ViewHolder(_v);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final SportTabModel mData = mDataList.get(position);
        holder.tvTitle.setText(mData.getSport_name());
        // Clips the image to its view's outline, such as a rounded background.
        holder.ivLogo.setClipToOutline(true);

        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.ic_loading_images);

        // The placeholder shows until the bitmap loads, and Glide tied to the context stops the
        // load with that context's lifecycle.
        Glide.with(context).asBitmap().load(mData.getImg()).apply(options).into(holder.ivLogo);

        // Only the value 1 shows the badge, and any other value hides it, which also clears a
        // badge left visible on a recycled holder.
        if (mData.getIs_new() == 1) {
            holder.tvNewSport.setVisibility(View.VISIBLE);
            // Repeat -1 keeps the flash looping, so it is started once per holder.
            if (holder.isAnimated) {
                holder.isAnimated = false;
                // Each flash runs for 4000 ms after a 2000 ms delay.
                YoYo.with(Techniques.Flash).duration(4000).delay(2000).repeat(-1).playOn(holder.tvNewSport);
            }
        } else {
            holder.tvNewSport.setVisibility(View.GONE);
        }


        holder.rlMainView.setOnClickListener(v -> {

            // Ids other than the three listed make a tap do nothing.
            if (mData.getSport_id().equalsIgnoreCase("99")) {
                ((HomeActivity) context).rulesForLiveGames(null, "livegame1", "", "");
            } else if (mData.getSport_id().equalsIgnoreCase("999")) {
                ((HomeActivity) context).rulesForLiveGames(null, "livegame2", "", "");
            } else if (mData.getSport_id().equalsIgnoreCase("9991")) {
                // Without a connection, the tap is dropped with no message.
                if (AppUtils.isConnectedToInternet(context)) {
                    // The random key goes into the body under the lgnTnp key, and the hash made
                    // from it is passed as the presenter's tnpKey argument.
                    String rndKey = AppUtilsComman.getRandomKey();
                    String hash = AppUtilsComman.getHashKey(rndKey);

                    JsonObject tnpJ = new JsonObject();
                    tnpJ.addProperty(context.getString(R.string.CG_platform), context.getString(R.string.CG_APP));
                    tnpJ.addProperty(context.getString(R.string.lgnTnp), rndKey);

                    // The call returns at once, and the result arrives later in the fragment's
                    // responseLiveGame3.
                    presenter.getLiveGame3(SharedPreferenceManager.getToken(), hash, tnpJ);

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
        // Ids equal positions, so an item's id changes whenever it moves.
        return position;
    }
}
