/*
 * Binds the shared event list into ItemElectionInPlayBinding rows. The live marker and the fancy
 * and bookmaker badges are each set to VISIBLE or GONE on every bind, so recycled rows carry no
 * state over. The tap needs an Activity context, because it casts the context to run the slide
 * transition.
 */
package com.app.dream.ui.event_list.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.dream.R;
import com.app.dream.databinding.ItemElectionInPlayBinding;
import com.app.dream.ui.home.sports_list.event_models.EventItemList;
import com.app.dream.ui.inplay_details.election.ElectionDetailsActivity;
import com.app.dream.utility.SharedPreferenceManager;
import com.app.dream.utils.AppUtilsComman;

import java.util.List;

import org.apache.commons.text.WordUtils;

/**
 * Election event rows of the event list: title, live marker, fancy and bookmaker badges, start
 * time and date. The list is kept by reference, so the screen refills it in place and notifies. A
 * tap stores the event id and opens ElectionDetailsActivity.
 */
public class ElectionEventAdapter extends RecyclerView.Adapter<ElectionEventAdapter.ViewHolder> {

    private final List<EventItemList> mEventList;
    private final Context context;

    public ElectionEventAdapter(Context context, List<EventItemList> eventList) {
        this.context = context;
        this.mEventList = eventList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ItemElectionInPlayBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final EventItemList mData = mEventList.get(position);

        holder.binding.tvEventName.setText(WordUtils.capitalizeFully(mData.getTitle()));
        // Same case-insensitive IN_PLAY test as the other event adapters.
        if (mData.getType() != null && mData.getType().equalsIgnoreCase("IN_PLAY")) {
            holder.binding.tvLive.setVisibility(View.VISIBLE);
        } else {
            holder.binding.tvLive.setVisibility(View.GONE);
        }
        // is_fancy arrives as text and only the exact string "1" shows the badge; "01", " 1" or
        // "true" hide it.
        if (mData.getIs_fancy() != null && mData.getIs_fancy().equals("1")) {
            holder.binding.tvIsFancy.setVisibility(View.VISIBLE);
        } else {
            holder.binding.tvIsFancy.setVisibility(View.GONE);
        }
        // is_bookmaker is a boxed number; the null check comes first because comparing a null
        // Integer with 1 unboxes it and throws a NullPointerException.
        if (mData.getIs_bookmaker() != null && mData.getIs_bookmaker() == 1) {
            holder.binding.tvBM.setVisibility(View.VISIBLE);
        } else {
            holder.binding.tvBM.setVisibility(View.GONE);
        }

        // Same fields as the sports rows: the time goes in tvEventDate and the day in tvEventTime.
        long tm = 0;
        // A null time stays 0; a value that Long.parseLong rejects, such as "12a", goes to the
        // catch and both fields show "--".
        try {
            if (mData.getTime() != null) {
                tm = Long.parseLong(mData.getTime());
            }
            holder.binding.tvEventDate.setText(AppUtilsComman.getEventTime(tm));
            holder.binding.tvEventTime.setText(AppUtilsComman.getEventDateMonth(tm));
        } catch (Exception e) {
            holder.binding.tvEventDate.setText("--");
            holder.binding.tvEventTime.setText("--");
        }

        // Captures this bind's mData; events without an id ignore the tap.
        holder.binding.rlMain.setOnClickListener(v -> {
            if (mData.getEventId() != null) {
                SharedPreferenceManager.setEventIdDetail(mData.getEventId());
                // startActivity runs before the cast to Activity, so the context must be an
                // Activity for the slide transition that follows.
                context.startActivity(new Intent(context, ElectionDetailsActivity.class));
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
        // Position-based ids change when items move; they are used only if stable ids are turned
        // on.
        return position;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        final ItemElectionInPlayBinding binding;

        public ViewHolder(ItemElectionInPlayBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
