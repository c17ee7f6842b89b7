/*
 * Binds the shared event list into ItemMatkaEventBinding tiles. Every tile loads the same category
 * image through Glide, and the start date and time are formatted from the event's numeric time
 * field. Opening a tile needs an Activity context, because the context is cast for the transition.
 */
package com.app.dream.ui.event_list.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.dream.R;
import com.app.dream.databinding.ItemMatkaEventBinding;
import com.app.dream.ui.home.sports_list.event_models.EventItemList;
import com.app.dream.ui.inplay_details.cricket_football_tenis.matka.MatkaDetailActivity;
import com.app.dream.utility.SharedPreferenceManager;
import com.app.dream.utils.AppUtilsComman;
import com.app.dream.utils.Constant;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

import org.apache.commons.text.WordUtils;

/**
 * Matka event tiles of the event list: the category icon, title, start date and time. The list
 * is kept by reference, so the screen refills it in place and notifies. A tap stores the event id
 * and opens MatkaDetailActivity.
 */
public class MatkaEventAdapter extends RecyclerView.Adapter<MatkaEventAdapter.ViewHolder> {

    private final List<EventItemList> mEventList;
    private final Context context;

    public MatkaEventAdapter(Context context, List<EventItemList> eventList) {
        this.context = context;
        this.mEventList = eventList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ItemMatkaEventBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final EventItemList mData = mEventList.get(position);

        // Events carry no image of their own, so each tile shows the icon of the matka category.
        RequestOptions options = new RequestOptions().placeholder(R.drawable.ic_loading_images);
        // Glide is tied to the adapter's context, so loads follow that screen's lifecycle. into()
        // runs on every bind and replaces a recycled tile's earlier load, and the placeholder
        // shows while the bitmap loads.
        Glide.with(context).asBitmap().load(Constant.SPORTS_EVENT_ICON).apply(options).into(holder.binding.ivLogo);

        // capitalizeFully lowercases and then capitalizes each word, so "IPL MATKA" shows as "Ipl
        // Matka".
        holder.binding.tvEventName.setText(WordUtils.capitalizeFully(mData.getTitle()));

        // A null time stays 0 and is formatted; a non-numeric time reaches the catch and both
        // fields show "--".
        long tm = 0;
        try {
            if (mData.getTime() != null) {
                tm = Long.parseLong(mData.getTime());
            }
            holder.binding.tvEventDate.setText(AppUtilsComman.getEventDate(tm));
            holder.binding.tvEventTime.setText(AppUtilsComman.getEventTime(tm));
        } catch (Exception e) {
            holder.binding.tvEventDate.setText("--");
            holder.binding.tvEventTime.setText("--");
        }

        // The listener captures this bind's event; an event with no id ignores the tap.
        holder.binding.rlMain.setOnClickListener(v -> {
            if (mData.getEventId() != null) {
                SharedPreferenceManager.setEventIdDetail(mData.getEventId());
                // The context is cast to Activity only after the screen starts, for the slide from
                // the right.
                context.startActivity(new Intent(context, MatkaDetailActivity.class));
                ((Activity) context).overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mEventList.size();
    }

    @Override
    public long getItemId(int position) {
        // Position-based ids shift when the list changes; RecyclerView reads them only with stable
        // ids turned on.
        return position;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        final ItemMatkaEventBinding binding;

        public ViewHolder(ItemMatkaEventBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
