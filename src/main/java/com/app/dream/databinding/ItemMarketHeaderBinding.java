/*
 * Binds sixteen views of the item_market_header layout, six of them RecyclerViews, into final
 * fields that a caller reads after one lookup pass. inflate builds the layout, optionally adds it
 * to a parent, and always finishes by calling bind. bind checks each id in declaration order and
 * stops at the first one it cannot find, reporting that id by name. A successful bind returns a
 * holder whose references all point into the same view tree as getRoot.
 */
package com.app.dream.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.app.dream.R;

public final class ItemMarketHeaderBinding implements ViewBinding {
  /**
   * Must be a LinearLayout, because bind casts the received view to that type before constructing.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The cl-prefixed fields are typed LinearLayout. findViewById casts to the declared type of the
   * variable it is assigned to, so if the view with this id were changed to another class in the
   * layout, bind would throw ClassCastException instead of reporting a missing id.
   */
  @NonNull
  public final LinearLayout clFancy1;

  @NonNull
  public final LinearLayout clFancy2;

  @NonNull
  public final LinearLayout clLineMarket;

  @NonNull
  public final LinearLayout clMatchOdds;

  @NonNull
  public final ImageView ivSportType;

  @NonNull
  public final LinearLayout llFancy3;

  @NonNull
  public final LinearLayout llMatchOdds3;

  @NonNull
  public final RelativeLayout rlHeaderSection;

  @NonNull
  public final RecyclerView rvFancy3;

  @NonNull
  public final RecyclerView rvMarketList;

  @NonNull
  public final RecyclerView rvMarketListF1;

  @NonNull
  public final RecyclerView rvMarketListF2;

  @NonNull
  public final RecyclerView rvMarketListLM;

  @NonNull
  public final RecyclerView rvMultiBookmakerMarket;

  @NonNull
  public final TextView tvMatchTittle;

  @NonNull
  public final TextView tvRulesMarketMO;

  /**
   * Reached only through bind, which passes each view after confirming it is non-null.
   */
  private ItemMarketHeaderBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout clFancy1,
      @NonNull LinearLayout clFancy2, @NonNull LinearLayout clLineMarket,
      @NonNull LinearLayout clMatchOdds, @NonNull ImageView ivSportType,
      @NonNull LinearLayout llFancy3, @NonNull LinearLayout llMatchOdds3,
      @NonNull RelativeLayout rlHeaderSection, @NonNull RecyclerView rvFancy3,
      @NonNull RecyclerView rvMarketList, @NonNull RecyclerView rvMarketListF1,
      @NonNull RecyclerView rvMarketListF2, @NonNull RecyclerView rvMarketListLM,
      @NonNull RecyclerView rvMultiBookmakerMarket, @NonNull TextView tvMatchTittle,
      @NonNull TextView tvRulesMarketMO) {
    this.rootView = rootView;
    this.clFancy1 = clFancy1;
    this.clFancy2 = clFancy2;
    this.clLineMarket = clLineMarket;
    this.clMatchOdds = clMatchOdds;
    this.ivSportType = ivSportType;
    this.llFancy3 = llFancy3;
    this.llMatchOdds3 = llMatchOdds3;
    this.rlHeaderSection = rlHeaderSection;
    this.rvFancy3 = rvFancy3;
    this.rvMarketList = rvMarketList;
    this.rvMarketListF1 = rvMarketListF1;
    this.rvMarketListF2 = rvMarketListF2;
    this.rvMarketListLM = rvMarketListLM;
    this.rvMultiBookmakerMarket = rvMultiBookmakerMarket;
    this.tvMatchTittle = tvMatchTittle;
    this.tvRulesMarketMO = tvRulesMarketMO;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, leaving the caller to place the returned root.
   */
  @NonNull
  public static ItemMarketHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMarketHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the inflater returns the header's root view itself; with
    // true it would return the parent, which bind cannot use.
    View root = inflater.inflate(R.layout.item_market_header, parent, false);
    // A true flag with a null parent would fail at addView, so callers that attach must supply the
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMarketHeaderBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, which the error path after the block reads to name
    // the missing view.
    int id;
    // The labeled block gives a single exit to the error path: every break jumps past the return
    // to the exception.
    missingId: {
      id = R.id.clFancy1;
      // A null here means the tree under rootView has no view with this id; later ids are not
      // checked once one is missing.
      LinearLayout clFancy1 = rootView.findViewById(id);
      if (clFancy1 == null) {
        break missingId;
      }

      id = R.id.clFancy2;
      LinearLayout clFancy2 = rootView.findViewById(id);
      if (clFancy2 == null) {
        break missingId;
      }

      id = R.id.clLineMarket;
      LinearLayout clLineMarket = rootView.findViewById(id);
      if (clLineMarket == null) {
        break missingId;
      }

      id = R.id.clMatchOdds;
      LinearLayout clMatchOdds = rootView.findViewById(id);
      if (clMatchOdds == null) {
        break missingId;
      }

      id = R.id.ivSportType;
      ImageView ivSportType = rootView.findViewById(id);
      if (ivSportType == null) {
        break missingId;
      }

      id = R.id.llFancy3;
      LinearLayout llFancy3 = rootView.findViewById(id);
      if (llFancy3 == null) {
        break missingId;
      }

      id = R.id.llMatchOdds3;
      LinearLayout llMatchOdds3 = rootView.findViewById(id);
      if (llMatchOdds3 == null) {
        break missingId;
      }

      id = R.id.rlHeaderSection;
      RelativeLayout rlHeaderSection = rootView.findViewById(id);
      if (rlHeaderSection == null) {
        break missingId;
      }

      id = R.id.rvFancy3;
      RecyclerView rvFancy3 = rootView.findViewById(id);
      if (rvFancy3 == null) {
        break missingId;
      }

      id = R.id.rvMarketList;
      RecyclerView rvMarketList = rootView.findViewById(id);
      if (rvMarketList == null) {
        break missingId;
      }

      id = R.id.rvMarketListF1;
      RecyclerView rvMarketListF1 = rootView.findViewById(id);
      if (rvMarketListF1 == null) {
        break missingId;
      }

      id = R.id.rvMarketListF2;
      RecyclerView rvMarketListF2 = rootView.findViewById(id);
      if (rvMarketListF2 == null) {
        break missingId;
      }

      id = R.id.rvMarketListLM;
      RecyclerView rvMarketListLM = rootView.findViewById(id);
      if (rvMarketListLM == null) {
        break missingId;
      }

      id = R.id.rvMultiBookmakerMarket;
      RecyclerView rvMultiBookmakerMarket = rootView.findViewById(id);
      if (rvMultiBookmakerMarket == null) {
        break missingId;
      }

      id = R.id.tvMatchTittle;
      TextView tvMatchTittle = rootView.findViewById(id);
      if (tvMatchTittle == null) {
        break missingId;
      }

      id = R.id.tvRulesMarketMO;
      TextView tvRulesMarketMO = rootView.findViewById(id);
      if (tvRulesMarketMO == null) {
        break missingId;
      }

      // All sixteen lookups passed; the root cast is the last check that can still fail.
      return new ItemMarketHeaderBinding((LinearLayout) rootView, clFancy1, clFancy2, clLineMarket,
          clMatchOdds, ivSportType, llFancy3, llMatchOdds3, rlHeaderSection, rvFancy3, rvMarketList,
          rvMarketListF1, rvMarketListF2, rvMarketListLM, rvMultiBookmakerMarket, tvMatchTittle,
          tvRulesMarketMO);
    }
    // Converts the last id tried into its resource entry name so the message identifies the
    // missing view, for example a missing rvMarketListLM appears by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
