/*
 * Inflates the home screen layout, whose root is an AdvanceDrawerLayout, and exposes 28 of its
 * views as final fields. The inflate overloads produce the root and pass it to bind. bind takes
 * the drawer layout from the root itself and finds the other 27 views by id in a fixed order. It
 * constructs the binding only when every one is present; otherwise it throws a
 * NullPointerException naming the first id it could not find. After creation the fields never
 * change, so they reflect the tree as it was at bind time.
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
import androidx.viewbinding.ViewBinding;

import com.app.dream.R;
import com.google.android.material.navigation.NavigationView;
import com.infideap.drawerbehavior.AdvanceDrawerLayout;

public final class ActivityHomeBinding implements ViewBinding {
  /**
   * Same object as drawerLayout, because bind casts the one root view for both fields. getRoot()
   * and drawerLayout therefore always refer to a single instance.
   */
  @NonNull
  private final AdvanceDrawerLayout rootView;

  /**
   * Not found by id but taken from the root itself. It is therefore present whenever bind
   * succeeds, even if the root carries no id.
   */
  @NonNull
  public final AdvanceDrawerLayout drawerLayout;

  @NonNull
  public final ImageView ivDrawerLogo;

  @NonNull
  public final LinearLayout llLogout;

  /**
   * Found by a search of the whole tree under the root, so the NavigationView may sit at any depth
   * inside the drawer.
   */
  @NonNull
  public final NavigationView navView;

  @NonNull
  public final RelativeLayout rlAccountStatement;

  @NonNull
  public final RelativeLayout rlBetHistory;

  @NonNull
  public final RelativeLayout rlBetStake;

  @NonNull
  public final RelativeLayout rlCasinoBetHstory;

  @NonNull
  public final RelativeLayout rlChangePassTwo;

  @NonNull
  public final RelativeLayout rlChangePassword;

  @NonNull
  public final RelativeLayout rlLiveGame3BetHstory;

  @NonNull
  public final RelativeLayout rlNews;

  @NonNull
  public final RelativeLayout rlProfitLoss;

  @NonNull
  public final RelativeLayout rlResults;

  @NonNull
  public final RelativeLayout rlRules;

  @NonNull
  public final RelativeLayout rlTeenpattiBets;

  @NonNull
  public final RelativeLayout rlTransactionR;

  @NonNull
  public final TextView tvAccountStatement;

  @NonNull
  public final TextView tvBetHistory;

  @NonNull
  public final TextView tvBetStake;

  @NonNull
  public final TextView tvChangePassword;

  @NonNull
  public final TextView tvChangepassTwo;

  @NonNull
  public final TextView tvLogout;

  @NonNull
  public final TextView tvNews;

  @NonNull
  public final TextView tvProfitLoss;

  @NonNull
  public final TextView tvResults;

  @NonNull
  public final TextView tvRules;

  @NonNull
  public final TextView tvTransactionR;

  /**
   * Private, so instances come only from bind once every argument is known non-null. The parameter
   * order matches the argument list in bind exactly; reordering either one without the other would
   * silently swap views of the same type.
   */
  private ActivityHomeBinding(@NonNull AdvanceDrawerLayout rootView,
      @NonNull AdvanceDrawerLayout drawerLayout, @NonNull ImageView ivDrawerLogo,
      @NonNull LinearLayout llLogout, @NonNull NavigationView navView,
      @NonNull RelativeLayout rlAccountStatement, @NonNull RelativeLayout rlBetHistory,
      @NonNull RelativeLayout rlBetStake, @NonNull RelativeLayout rlCasinoBetHstory,
      @NonNull RelativeLayout rlChangePassTwo, @NonNull RelativeLayout rlChangePassword,
      @NonNull RelativeLayout rlLiveGame3BetHstory, @NonNull RelativeLayout rlNews,
      @NonNull RelativeLayout rlProfitLoss, @NonNull RelativeLayout rlResults,
      @NonNull RelativeLayout rlRules, @NonNull RelativeLayout rlTeenpattiBets,
      @NonNull RelativeLayout rlTransactionR, @NonNull TextView tvAccountStatement,
      @NonNull TextView tvBetHistory, @NonNull TextView tvBetStake,
      @NonNull TextView tvChangePassword, @NonNull TextView tvChangepassTwo,
      @NonNull TextView tvLogout, @NonNull TextView tvNews, @NonNull TextView tvProfitLoss,
      @NonNull TextView tvResults, @NonNull TextView tvRules, @NonNull TextView tvTransactionR) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.ivDrawerLogo = ivDrawerLogo;
    this.llLogout = llLogout;
    this.navView = navView;
    this.rlAccountStatement = rlAccountStatement;
    this.rlBetHistory = rlBetHistory;
    this.rlBetStake = rlBetStake;
    this.rlCasinoBetHstory = rlCasinoBetHstory;
    this.rlChangePassTwo = rlChangePassTwo;
    this.rlChangePassword = rlChangePassword;
    this.rlLiveGame3BetHstory = rlLiveGame3BetHstory;
    this.rlNews = rlNews;
    this.rlProfitLoss = rlProfitLoss;
    this.rlResults = rlResults;
    this.rlRules = rlRules;
    this.rlTeenpattiBets = rlTeenpattiBets;
    this.rlTransactionR = rlTransactionR;
    this.tvAccountStatement = tvAccountStatement;
    this.tvBetHistory = tvBetHistory;
    this.tvBetStake = tvBetStake;
    this.tvChangePassword = tvChangePassword;
    this.tvChangepassTwo = tvChangepassTwo;
    this.tvLogout = tvLogout;
    this.tvNews = tvNews;
    this.tvProfitLoss = tvProfitLoss;
    this.tvResults = tvResults;
    this.tvRules = tvRules;
    this.tvTransactionR = tvTransactionR;
  }

  @Override
  @NonNull
  public AdvanceDrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives the root no parent, so it is detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the parent only supplies layout params. Whether the
    // root is attached is decided by the flag below.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true; a null parent here throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    // Any failed lookup leaves the block with the missing view's id.
    int id;
    missingId: {
      // A direct cast rather than an id lookup. A root of another type fails here with
      // ClassCastException before any child is checked, and never produces the missing-id message.
      AdvanceDrawerLayout drawerLayout = (AdvanceDrawerLayout) rootView;

      // Each lookup searches the tree below the root. A view with this id but an incompatible
      // class throws ClassCastException instead of breaking out of the block.
      id = R.id.ivDrawerLogo;
      ImageView ivDrawerLogo = (ImageView) rootView.findViewById(id);
      if (ivDrawerLogo == null) {
        break missingId;
      }

      id = R.id.llLogout;
      LinearLayout llLogout = (LinearLayout) rootView.findViewById(id);
      if (llLogout == null) {
        break missingId;
      }

      id = R.id.nav_view;
      NavigationView navView = (NavigationView) rootView.findViewById(id);
      if (navView == null) {
        break missingId;
      }

      // The RelativeLayout lookups run in case-sensitive alphabetical order of field name, so
      // rlChangePassTwo is checked before rlChangePassword. This order decides which id is
      // reported when several are missing.
      id = R.id.rlAccountStatement;
      RelativeLayout rlAccountStatement = (RelativeLayout) rootView.findViewById(id);
      if (rlAccountStatement == null) {
        break missingId;
      }

      id = R.id.rlBetHistory;
      RelativeLayout rlBetHistory = (RelativeLayout) rootView.findViewById(id);
      if (rlBetHistory == null) {
        break missingId;
      }

      id = R.id.rlBetStake;
      RelativeLayout rlBetStake = (RelativeLayout) rootView.findViewById(id);
      if (rlBetStake == null) {
        break missingId;
      }

      id = R.id.rlCasinoBetHstory;
      RelativeLayout rlCasinoBetHstory = (RelativeLayout) rootView.findViewById(id);
      if (rlCasinoBetHstory == null) {
        break missingId;
      }

      id = R.id.rlChangePassTwo;
      RelativeLayout rlChangePassTwo = (RelativeLayout) rootView.findViewById(id);
      if (rlChangePassTwo == null) {
        break missingId;
      }

      id = R.id.rlChangePassword;
      RelativeLayout rlChangePassword = (RelativeLayout) rootView.findViewById(id);
      if (rlChangePassword == null) {
        break missingId;
      }

      id = R.id.rlLiveGame3BetHstory;
      RelativeLayout rlLiveGame3BetHstory = (RelativeLayout) rootView.findViewById(id);
      if (rlLiveGame3BetHstory == null) {
        break missingId;
      }

      id = R.id.rlNews;
      RelativeLayout rlNews = (RelativeLayout) rootView.findViewById(id);
      if (rlNews == null) {
        break missingId;
      }

      id = R.id.rlProfitLoss;
      RelativeLayout rlProfitLoss = (RelativeLayout) rootView.findViewById(id);
      if (rlProfitLoss == null) {
        break missingId;
      }

      id = R.id.rlResults;
      RelativeLayout rlResults = (RelativeLayout) rootView.findViewById(id);
      if (rlResults == null) {
        break missingId;
      }

      id = R.id.rlRules;
      RelativeLayout rlRules = (RelativeLayout) rootView.findViewById(id);
      if (rlRules == null) {
        break missingId;
      }

      id = R.id.rlTeenpattiBets;
      RelativeLayout rlTeenpattiBets = (RelativeLayout) rootView.findViewById(id);
      if (rlTeenpattiBets == null) {
        break missingId;
      }

      id = R.id.rlTransactionR;
      RelativeLayout rlTransactionR = (RelativeLayout) rootView.findViewById(id);
      if (rlTransactionR == null) {
        break missingId;
      }

      // The 11 TextView lookups follow the same alphabetical order, so tvChangePassword comes
      // before tvChangepassTwo. There are 13 RelativeLayout fields but only 11 TextView fields, so
      // these lists do not pair one to one.
      id = R.id.tvAccountStatement;
      TextView tvAccountStatement = (TextView) rootView.findViewById(id);
      if (tvAccountStatement == null) {
        break missingId;
      }

      id = R.id.tvBetHistory;
      TextView tvBetHistory = (TextView) rootView.findViewById(id);
      if (tvBetHistory == null) {
        break missingId;
      }

      id = R.id.tvBetStake;
      TextView tvBetStake = (TextView) rootView.findViewById(id);
      if (tvBetStake == null) {
        break missingId;
      }

      id = R.id.tvChangePassword;
      TextView tvChangePassword = (TextView) rootView.findViewById(id);
      if (tvChangePassword == null) {
        break missingId;
      }

      id = R.id.tvChangepassTwo;
      TextView tvChangepassTwo = (TextView) rootView.findViewById(id);
      if (tvChangepassTwo == null) {
        break missingId;
      }

      id = R.id.tvLogout;
      TextView tvLogout = (TextView) rootView.findViewById(id);
      if (tvLogout == null) {
        break missingId;
      }

      id = R.id.tvNews;
      TextView tvNews = (TextView) rootView.findViewById(id);
      if (tvNews == null) {
        break missingId;
      }

      id = R.id.tvProfitLoss;
      TextView tvProfitLoss = (TextView) rootView.findViewById(id);
      if (tvProfitLoss == null) {
        break missingId;
      }

      id = R.id.tvResults;
      TextView tvResults = (TextView) rootView.findViewById(id);
      if (tvResults == null) {
        break missingId;
      }

      id = R.id.tvRules;
      TextView tvRules = (TextView) rootView.findViewById(id);
      if (tvRules == null) {
        break missingId;
      }

      id = R.id.tvTransactionR;
      TextView tvTransactionR = (TextView) rootView.findViewById(id);
      if (tvTransactionR == null) {
        break missingId;
      }

      // The root is cast again and passed twice, first as rootView and then as drawerLayout,
      // matching the constructor's first two parameters.
      return new ActivityHomeBinding((AdvanceDrawerLayout) rootView, drawerLayout, ivDrawerLogo,
          llLogout, navView, rlAccountStatement, rlBetHistory, rlBetStake, rlCasinoBetHstory,
          rlChangePassTwo, rlChangePassword, rlLiveGame3BetHstory, rlNews, rlProfitLoss, rlResults,
          rlRules, rlTeenpattiBets, rlTransactionR, tvAccountStatement, tvBetHistory, tvBetStake,
          tvChangePassword, tvChangepassTwo, tvLogout, tvNews, tvProfitLoss, tvResults, tvRules,
          tvTransactionR);
    }
    // Converts the id of the failed lookup to its name, in package:id/name form, for the message.
    // An id that is not a known resource would make this call throw Resources.NotFoundException
    // instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so callers of bind and inflate need no try/catch. Only one id is named even if
    // several views are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
