/*
 * Binds upcoming events from a ListItem list to item_inplay_sub rows. Each row shows the title in
 * title case, an alternating background, a pulsing fancy badge, a TV icon, and a date and time
 * taken from a numeric time string. Tapping a row stores its slug and event id in shared
 * preferences and asks HomeActivity to open the detail screen. The list is kept by reference, and
 * getItemCount reads its current size.
 */
package com.app.dream.ui.inplay;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.dream.R;
import com.app.dream.ui.home.HomeActivity;
import com.app.dream.ui.inplay.inplay_model.ListItem;
import com.app.dream.utility.SharedPreferenceManager;
import com.app.dream.utils.AppUtilsComman;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;

import java.util.List;

import org.apache.commons.text.WordUtils;

public class ComingUpSubAdapter extends RecyclerView.Adapter<ComingUpSubAdapter.ViewHolder> {


  private List<ListItem> mComingUpList;
  private Context context;
  MainInPlayFragment mMainInPlayFragment;
  MainInPlayMvp.Presenter presenter;

  public ComingUpSubAdapter(Context context, MainInPlayFragment mainInPlayFragment,
                            MainInPlayMvp.Presenter presenter,
                            List<ListItem> mComingUpList) {
    this.mComingUpList = mComingUpList;
    this.context = context;
    this.mMainInPlayFragment = mainInPlayFragment;
    this.presenter = presenter;
  }

  @NonNull
  @Override
  public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    View itemView = LayoutInflater.from(parent.getContext())
      .inflate(R.layout.item_inplay_sub, parent, false);
    return new ViewHolder(itemView);
  }

  @Override
  public void onBindViewHolder(final ViewHolder holder, int position) {
    final ListItem mData = mComingUpList.get(position);

    // capitalizeFully lowercases each word and then capitalizes its first letter, so "MUMBAI vs
    // delhi" shows as "Mumbai Vs Delhi".
    holder.tvEventName.setText(WordUtils.capitalizeFully(mData.getTitle()));

    // Even positions get the shaded background and odd ones are transparent, so rows 0, 2 and 4
    // are shaded. Both branches are set because recycled rows keep their old color.
    if (position % 2 == 0) {
      holder.rlMain.setBackgroundColor(context.getResources().getColor(R.color.event_list_bg));
    } else {
      holder.rlMain.setBackgroundColor(context.getResources().getColor(R.color.color_transparent));
    }

    // The in-play marker is hidden on every coming-up row.
    holder.ivInplay.setVisibility(View.GONE);

    // is_fancy is compared as the string "1", and null counts as not fancy.
    if (mData.getIs_fancy() != null && mData.getIs_fancy().equals("1")) {
      holder.tvIsFancy.setVisibility(View.VISIBLE);
      // The flag lives on the holder, so the infinite animation starts once per ViewHolder rather
      // than on every bind; without it each rebind would start another endless animation on the
      // same view. The badge fades in over 1500 ms after a 500 ms delay and then reverses forever.
      if (holder.isAnimated) {
        holder.isAnimated = false;
        YoYo.with(Techniques.FadeIn)
          .duration(1500)
          .delay(500)
          .repeat(Animation.INFINITE)
          .repeatMode(Animation.REVERSE)
          .playOn(holder.tvIsFancy);
      }
    } else {
      holder.tvIsFancy.setVisibility(View.GONE);
    }


    if (mData.getIs_tv() == 1) {
      holder.ivIstv.setVisibility(View.VISIBLE);
    } else {
      holder.ivIstv.setVisibility(View.GONE);
    }

    // A null time leaves tm at 0, so epoch zero is formatted instead of dashes. A non-numeric
    // string throws NumberFormatException and both fields show "--".
    long tm = 0;
    try {

      if (mData.getTime() != null) {
        tm = Long.parseLong(mData.getTime());
      }

      holder.tvEventDate.setText(AppUtilsComman.getEventDate(tm));
      holder.tvEventTime.setText(AppUtilsComman.getEventTime(tm) + ",");
    } catch (Exception e) {
      holder.tvEventDate.setText("--");
      holder.tvEventTime.setText("--");
    }


    holder.rlMain.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Both slug and event id must be present, and they are saved before callDetailScreen so
        // the detail screen can read them. The cast requires the adapter's context to be a
        // HomeActivity.
        if (mData.getSlug() != null && mData.getEventId() != null) {
          /* Open Detail Screen*/
          SharedPreferenceManager.setEventSlug(mData.getSlug());
          SharedPreferenceManager.setEventIdDetail(mData.getEventId());
          ((HomeActivity) context).callDetailScreen();
        }
      }
    });
  }

  @Override
  public int getItemCount() {
    return mComingUpList.size();
  }

  public class ViewHolder extends RecyclerView.ViewHolder {


    TextView tvIsFancy;
    TextView tvEventName;
    TextView tvEventDate;
    TextView tvEventTime;
    TextView ivInplay;
    ImageView ivIstv;
    RelativeLayout rlMain;

    boolean isAnimated = true;

    public ViewHolder(View itemView) {
      super(itemView);
      tvIsFancy = (TextView) itemView.findViewById(R.id.tvIsFancy);
      tvEventName = (TextView) itemView.findViewById(R.id.tvEventName);
      tvEventDate = (TextView) itemView.findViewById(R.id.tvEventDate);
      tvEventTime = (TextView) itemView.findViewById(R.id.tvEventTime);
      ivInplay = (TextView) itemView.findViewById(R.id.ivInplay);
      ivIstv = (ImageView) itemView.findViewById(R.id.ivIstv);
      rlMain = (RelativeLayout) itemView.findViewById(R.id.rlMain);
    }
  }
}
