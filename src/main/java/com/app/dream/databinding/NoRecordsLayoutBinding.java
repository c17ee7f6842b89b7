/*
 * Binds the no_records_layout layout, a RelativeLayout root holding the TextView
 * tvTryAgainRecords. Besides its own inflate, MarketPlActivityBinding and MatchedUnmBetsBinding
 * call bind on an included view of this layout, so a missing tvTryAgainRecords also surfaces from
 * their bind calls.
 */
package com.app.dream.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.dream.R;

public final class NoRecordsLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvTryAgainRecords;

  private NoRecordsLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvTryAgainRecords) {
    this.rootView = rootView;
    this.tvTryAgainRecords = tvTryAgainRecords;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoRecordsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoRecordsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done by hand below, and then parent
    // must be non-null.
    View root = inflater.inflate(R.layout.no_records_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoRecordsLayoutBinding bind(@NonNull View rootView) {
    int id = R.id.tvTryAgainRecords;
    TextView tvTryAgainRecords = (TextView) rootView.findViewById(id);
    // The exception names the missing id's resource name, and it propagates out of any outer bind
    // that called this one.
    if (tvTryAgainRecords == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root is cast without a lookup; a root that is not a RelativeLayout fails with
    // ClassCastException.
    return new NoRecordsLayoutBinding((RelativeLayout) rootView, tvTryAgainRecords);
  }
}
