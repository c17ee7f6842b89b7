/*
 * Binds activity_big_jackpot_details, whose root is a SwipeRefreshLayout exposed both by getRoot
 * and as pullToRefresh. The inflate overloads build the tree detached and pass it to bind. bind
 * resolves twenty-one children by id in a fixed order, turns the toolbar, offline and no-records
 * includes into their own bindings, and constructs the instance only when all are present. A
 * failed lookup stops at that point with a NullPointerException naming the resource, so later
 * views are never searched. Most children are TextViews; the headline uses the app's
 * ScrollViewText type.
 */
package com.app.dream.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.app.dream.R;
import com.app.dream.helper.ScrollViewText;

public final class ActivityBigJackpotDetailsBinding implements ViewBinding {
  /**
   * Root of the tree; pullToRefresh holds this same reference, so getRoot and pullToRefresh act on
   * one view.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final LinearLayout clTeamTOP;

  @NonNull
  public final LinearLayout llHeaderView;

  @NonNull
  public final LinearLayout llJackLeft;

  /**
   * Typed as a TextView; bind casts whatever view carries the llJackRate id to that type.
   */
  @NonNull
  public final TextView llJackRate;

  @NonNull
  public final ToolbarBetexDetailBinding llToolbar;

  @NonNull
  public final SwipeRefreshLayout pullToRefresh;

  @NonNull
  public final RecyclerView rvBigJackpotDetails;

  @NonNull
  public final TextView tvBets;

  /**
   * Typed as the app's ScrollViewText; the view with this id must be that class or a subclass, or
   * the cast in bind throws ClassCastException.
   */
  @NonNull
  public final ScrollViewText tvJackpotHeadline;

  @NonNull
  public final TextView tvJackpotSubTitle;

  @NonNull
  public final TextView tvMaxJack;

  @NonNull
  public final TextView tvMinJack;

  @NonNull
  public final TextView tvPlayer1;

  @NonNull
  public final TextView tvPlayer2;

  @NonNull
  public final TextView tvTeam1;

  @NonNull
  public final TextView tvTeam2;

  @NonNull
  public final TextView tvTeamOneName;

  @NonNull
  public final TextView tvTeamTwoName;

  @NonNull
  public final TextView tvVSTitle;

  @NonNull
  public final TextView tvWinJack;

  @NonNull
  public final OfflineLayoutBinding viewNoDataOrInternet;

  @NonNull
  public final NoRecordsLayoutBinding viewNoRecords;

  /**
   * Only bind calls this, after every lookup succeeded, so each field marked NonNull holds a real
   * view or binding.
   */
  private ActivityBigJackpotDetailsBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull LinearLayout clTeamTOP, @NonNull LinearLayout llHeaderView,
      @NonNull LinearLayout llJackLeft, @NonNull TextView llJackRate,
      @NonNull ToolbarBetexDetailBinding llToolbar, @NonNull SwipeRefreshLayout pullToRefresh,
      @NonNull RecyclerView rvBigJackpotDetails, @NonNull TextView tvBets,
      @NonNull ScrollViewText tvJackpotHeadline, @NonNull TextView tvJackpotSubTitle,
      @NonNull TextView tvMaxJack, @NonNull TextView tvMinJack, @NonNull TextView tvPlayer1,
      @NonNull TextView tvPlayer2, @NonNull TextView tvTeam1, @NonNull TextView tvTeam2,
      @NonNull TextView tvTeamOneName, @NonNull TextView tvTeamTwoName, @NonNull TextView tvVSTitle,
      @NonNull TextView tvWinJack, @NonNull OfflineLayoutBinding viewNoDataOrInternet,
      @NonNull NoRecordsLayoutBinding viewNoRecords) {
    this.rootView = rootView;
    this.clTeamTOP = clTeamTOP;
    this.llHeaderView = llHeaderView;
    this.llJackLeft = llJackLeft;
    this.llJackRate = llJackRate;
    this.llToolbar = llToolbar;
    this.pullToRefresh = pullToRefresh;
    this.rvBigJackpotDetails = rvBigJackpotDetails;
    this.tvBets = tvBets;
    this.tvJackpotHeadline = tvJackpotHeadline;
    this.tvJackpotSubTitle = tvJackpotSubTitle;
    this.tvMaxJack = tvMaxJack;
    this.tvMinJack = tvMinJack;
    this.tvPlayer1 = tvPlayer1;
    this.tvPlayer2 = tvPlayer2;
    this.tvTeam1 = tvTeam1;
    this.tvTeam2 = tvTeam2;
    this.tvTeamOneName = tvTeamOneName;
    this.tvTeamTwoName = tvTeamTwoName;
    this.tvVSTitle = tvVSTitle;
    this.tvWinJack = tvWinJack;
    this.viewNoDataOrInternet = viewNoDataOrInternet;
    this.viewNoRecords = viewNoRecords;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBigJackpotDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attachToParent false, so this path never reaches addView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBigJackpotDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached. A true third argument would make LayoutInflater return parent
    // instead of the layout root, breaking the SwipeRefreshLayout cast in bind.
    View root = inflater.inflate(R.layout.activity_big_jackpot_details, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true; parent must then be non-null, because the @Nullable
      // annotation does not guard this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBigJackpotDetailsBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below, reporting its id.
    int id;
    missingId: {
      id = R.id.clTeamTOP;
      LinearLayout clTeamTOP = rootView.findViewById(id);
      if (clTeamTOP == null) {
        break missingId;
      }

      id = R.id.llHeaderView;
      LinearLayout llHeaderView = rootView.findViewById(id);
      if (llHeaderView == null) {
        break missingId;
      }

      // The resource id here is ll_JackLeft, with an underscore, while the field it fills is
      // llJackLeft; a change to either name must keep the two matched.
      id = R.id.ll_JackLeft;
      LinearLayout llJackLeft = rootView.findViewById(id);
      if (llJackLeft == null) {
        break missingId;
      }

      id = R.id.llJackRate;
      TextView llJackRate = rootView.findViewById(id);
      if (llJackRate == null) {
        break missingId;
      }

      id = R.id.llToolbar;
      View llToolbar = rootView.findViewById(id);
      if (llToolbar == null) {
        break missingId;
      }
      // Wraps the included toolbar root in its own binding so its children are reachable through
      // llToolbar.
      ToolbarBetexDetailBinding binding_llToolbar = ToolbarBetexDetailBinding.bind(llToolbar);

      // Not searched by id: the root itself serves as pullToRefresh, cast to SwipeRefreshLayout.
      SwipeRefreshLayout pullToRefresh = (SwipeRefreshLayout) rootView;

      id = R.id.rvBigJackpotDetails;
      RecyclerView rvBigJackpotDetails = rootView.findViewById(id);
      if (rvBigJackpotDetails == null) {
        break missingId;
      }

      id = R.id.tvBets;
      TextView tvBets = rootView.findViewById(id);
      if (tvBets == null) {
        break missingId;
      }

      id = R.id.tvJackpotHeadline;
      // findViewById infers ScrollViewText from the variable and inserts a cast, so a view of a
      // mismatched class throws here rather than yielding null.
      ScrollViewText tvJackpotHeadline = rootView.findViewById(id);
      if (tvJackpotHeadline == null) {
        break missingId;
      }

      id = R.id.tvJackpotSubTitle;
      TextView tvJackpotSubTitle = rootView.findViewById(id);
      if (tvJackpotSubTitle == null) {
        break missingId;
      }

      id = R.id.tvMaxJack;
      TextView tvMaxJack = rootView.findViewById(id);
      if (tvMaxJack == null) {
        break missingId;
      }

      id = R.id.tvMinJack;
      TextView tvMinJack = rootView.findViewById(id);
      if (tvMinJack == null) {
        break missingId;
      }

      id = R.id.tvPlayer1;
      TextView tvPlayer1 = rootView.findViewById(id);
      if (tvPlayer1 == null) {
        break missingId;
      }

      id = R.id.tvPlayer2;
      TextView tvPlayer2 = rootView.findViewById(id);
      if (tvPlayer2 == null) {
        break missingId;
      }

      id = R.id.tvTeam1;
      TextView tvTeam1 = rootView.findViewById(id);
      if (tvTeam1 == null) {
        break missingId;
      }

      id = R.id.tvTeam2;
      TextView tvTeam2 = rootView.findViewById(id);
      if (tvTeam2 == null) {
        break missingId;
      }

      id = R.id.tvTeamOneName;
      TextView tvTeamOneName = rootView.findViewById(id);
      if (tvTeamOneName == null) {
        break missingId;
      }

      id = R.id.tvTeamTwoName;
      TextView tvTeamTwoName = rootView.findViewById(id);
      if (tvTeamTwoName == null) {
        break missingId;
      }

      id = R.id.tvVSTitle;
      TextView tvVSTitle = rootView.findViewById(id);
      if (tvVSTitle == null) {
        break missingId;
      }

      id = R.id.tvWinJack;
      TextView tvWinJack = rootView.findViewById(id);
      if (tvWinJack == null) {
        break missingId;
      }

      id = R.id.viewNoDataOrInternet;
      View viewNoDataOrInternet = rootView.findViewById(id);
      if (viewNoDataOrInternet == null) {
        break missingId;
      }
      // Both placeholder includes are wrapped just after their null checks, so a missing offline
      // view stops binding before viewNoRecords is searched.
      OfflineLayoutBinding binding_viewNoDataOrInternet = OfflineLayoutBinding.bind(viewNoDataOrInternet);

      id = R.id.viewNoRecords;
      View viewNoRecords = rootView.findViewById(id);
      if (viewNoRecords == null) {
        break missingId;
      }
      NoRecordsLayoutBinding binding_viewNoRecords = NoRecordsLayoutBinding.bind(viewNoRecords);

      // rootView is passed twice, once as the root and once as pullToRefresh, so both fields point
      // to the same view.
      return new ActivityBigJackpotDetailsBinding((SwipeRefreshLayout) rootView, clTeamTOP,
          llHeaderView, llJackLeft, llJackRate, binding_llToolbar, pullToRefresh, rvBigJackpotDetails,
          tvBets, tvJackpotHeadline, tvJackpotSubTitle, tvMaxJack, tvMinJack, tvPlayer1, tvPlayer2,
          tvTeam1, tvTeam2, tvTeamOneName, tvTeamTwoName, tvVSTitle, tvWinJack,
          binding_viewNoDataOrInternet, binding_viewNoRecords);
    }
    // id is reassigned just before each lookup, so on exit it names the failed one. For example,
    // if tvBets is absent, the message ends with the resource name of R.id.tvBets and no later
    // views are checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
