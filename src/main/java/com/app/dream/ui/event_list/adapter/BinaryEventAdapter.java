/*
 * Binds each EventItemList of the shared list to an ItemBinaryHomeInPlayBinding row. Every bind
 * resets all view states because RecyclerView reuses holders. The context must be an
 * EventListActivity, because the tap handler casts it to call that screen.
 */
package com.app.dream.ui.event_list.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.dream.databinding.ItemBinaryHomeInPlayBinding;
import com.app.dream.ui.event_list.EventListActivity;
import com.app.dream.ui.home.sports_list.event_models.EventItemList;
import com.app.dream.utility.SharedPreferenceManager;
import com.app.dream.utils.AppUtilsComman;

import java.util.List;

import org.apache.commons.text.WordUtils;

/**
 * Binary event rows of the event list: title, in-play marker, start date and time. The list is
 * kept by reference, so the screen refills it in place and notifies. A tap stores the event id and
 * opens the binary details screen through EventListActivity.
 */
public class BinaryEventAdapter extends RecyclerView.Adapter<BinaryEventAdapter.ViewHolder> {

    /**
     * Not copied: size and contents follow the caller's list, and a change needs a notify call
     * before the next layout.
     */
    private final List<EventItemList> mEventList;
    private final Context context;

    public BinaryEventAdapter(Context context, List<EventItemList> eventList) {
        this.context = context;
        this.mEventList = eventList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ItemBinaryHomeInPlayBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final EventItemList mData = mEventList.get(position);

        holder.binding.tvEventName.setText(WordUtils.capitalizeFully(mData.getTitle()));
        // Set in both branches so that a recycled row that showed the marker for an in-play event
        // hides it for the next one. The type is matched case-insensitively, so "in_play" also
        // counts.
        if (mData.getType() != null && mData.getType().equalsIgnoreCase("IN_PLAY")) {
            holder.binding.ivInplay.setVisibility(View.VISIBLE);
        } else {
            holder.binding.ivInplay.setVisibility(View.GONE);
        }

        // A null time is formatted as 0; one that does not parse shows "--".
        long tm = 0;
        try {
            if (mData.getTime() != null) {
                tm = Long.parseLong(mData.getTime());
            }
            // Both fields come from the same value tm; the catch takes any Exception, so a failure
            // inside the formatters also leaves both at "--".
            holder.binding.tvEventDate.setText(AppUtilsComman.getEventDate(tm));
            holder.binding.tvEventTime.setText(AppUtilsComman.getEventTime(tm));
        } catch (Exception e) {
            holder.binding.tvEventDate.setText("--");
            holder.binding.tvEventTime.setText("--");
        }

        // The lambda captures this bind's mData, so a rebound holder gets a new listener for its
        // new event; a null event id makes the tap do nothing.
        holder.binding.rlMain.setOnClickListener(v -> {
            if (mData.getEventId() != null) {
                // The id is saved before callBinaryDetailScreen runs, and no id is passed to that
                // call.
                SharedPreferenceManager.setEventIdDetail(mData.getEventId());
                ((EventListActivity) context).callBinaryDetailScreen();
            }
        });
    }

    @Override
    public int getItemCount() {
        return mEventList.size();
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so they change when items move; RecyclerView uses them only when
        // stable ids are turned on.
        return position;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        final ItemBinaryHomeInPlayBinding binding;

        public ViewHolder(ItemBinaryHomeInPlayBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
