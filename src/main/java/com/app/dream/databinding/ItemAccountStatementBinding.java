/*
 * Gives typed, final references to the views of the item_account_statement layout, whose root is a
 * LinearLayout. inflate builds the layout detached, optionally adds it to a parent, and hands it
 * to bind. bind looks up each id in order and stores the root itself as llAccStatMain. It either
 * returns a complete instance or throws a NullPointerException naming the first id it could not
 * find. Every field is set once in the private constructor and never reassigned.
 */
package com.app.dream.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.dream.R;

public final class ItemAccountStatementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIconExpandCollapse;

  @NonNull
  public final LinearLayout llAccStatBalance;

  @NonNull
  public final LinearLayout llAccStatCredit;

  @NonNull
  public final LinearLayout llAccStatDebit;

  /**
   * Not found by id: bind stores the root view here, so this is the same object that getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout llAccStatMain;

  @NonNull
  public final LinearLayout llAccStatNarration;

  @NonNull
  public final LinearLayout llAccStatVoucherID;

  @NonNull
  public final LinearLayout llDetailsView;

  @NonNull
  public final LinearLayout llSettledDate;

  @NonNull
  public final TextView tvAccStatBalanceText;

  @NonNull
  public final TextView tvAccStatBalanceValue;

  @NonNull
  public final TextView tvAccStatCreditText;

  @NonNull
  public final TextView tvAccStatCreditValue;

  @NonNull
  public final TextView tvAccStatDebitText;

  @NonNull
  public final TextView tvAccStatDebitValue;

  @NonNull
  public final TextView tvAccStatNarrationText;

  @NonNull
  public final TextView tvAccStatNarrationValue;

  @NonNull
  public final TextView tvSettledDateText;

  @NonNull
  public final TextView tvSettledDateValue;

  @NonNull
  public final TextView tvVoucherIdText;

  @NonNull
  public final TextView tvVoucherIdValue;

  /**
   * Private; bind is the only caller, and it supplies a non-null view for each parameter once all
   * lookups have succeeded.
   */
  private ItemAccountStatementBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivIconExpandCollapse, @NonNull LinearLayout llAccStatBalance,
      @NonNull LinearLayout llAccStatCredit, @NonNull LinearLayout llAccStatDebit,
      @NonNull LinearLayout llAccStatMain, @NonNull LinearLayout llAccStatNarration,
      @NonNull LinearLayout llAccStatVoucherID, @NonNull LinearLayout llDetailsView,
      @NonNull LinearLayout llSettledDate, @NonNull TextView tvAccStatBalanceText,
      @NonNull TextView tvAccStatBalanceValue, @NonNull TextView tvAccStatCreditText,
      @NonNull TextView tvAccStatCreditValue, @NonNull TextView tvAccStatDebitText,
      @NonNull TextView tvAccStatDebitValue, @NonNull TextView tvAccStatNarrationText,
      @NonNull TextView tvAccStatNarrationValue, @NonNull TextView tvSettledDateText,
      @NonNull TextView tvSettledDateValue, @NonNull TextView tvVoucherIdText,
      @NonNull TextView tvVoucherIdValue) {
    this.rootView = rootView;
    this.ivIconExpandCollapse = ivIconExpandCollapse;
    this.llAccStatBalance = llAccStatBalance;
    this.llAccStatCredit = llAccStatCredit;
    this.llAccStatDebit = llAccStatDebit;
    this.llAccStatMain = llAccStatMain;
    this.llAccStatNarration = llAccStatNarration;
    this.llAccStatVoucherID = llAccStatVoucherID;
    this.llDetailsView = llDetailsView;
    this.llSettledDate = llSettledDate;
    this.tvAccStatBalanceText = tvAccStatBalanceText;
    this.tvAccStatBalanceValue = tvAccStatBalanceValue;
    this.tvAccStatCreditText = tvAccStatCreditText;
    this.tvAccStatCreditValue = tvAccStatCreditValue;
    this.tvAccStatDebitText = tvAccStatDebitText;
    this.tvAccStatDebitValue = tvAccStatDebitValue;
    this.tvAccStatNarrationText = tvAccStatNarrationText;
    this.tvAccStatNarrationValue = tvAccStatNarrationValue;
    this.tvSettledDateText = tvSettledDateText;
    this.tvSettledDateValue = tvSettledDateValue;
    this.tvVoucherIdText = tvVoucherIdText;
    this.tvVoucherIdValue = tvVoucherIdValue;
  }

  /**
   * Returns LinearLayout rather than the plain View that ViewBinding declares, so callers can use
   * layout methods without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAccountStatementBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): there is no parent, so the root gets no parent
    // layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAccountStatementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate's return value as the layout's own root; here the parent, when
    // present, only provides layout params.
    View root = inflater.inflate(R.layout.item_account_statement, parent, false);
    // Attaching happens by hand, so a true attachToParent requires a non-null parent, since
    // addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAccountStatementBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // id is assigned before each lookup, so a break leaves it holding the failed id; only the
    // first missing view is reported, and the lookups after it do not run.
    missingId: {
      id = R.id.ivIconExpandCollapse;
      // findViewById searches rootView and its descendants and returns null when nothing has the
      // id; that null is what each check below tests.
      ImageView ivIconExpandCollapse = rootView.findViewById(id);
      if (ivIconExpandCollapse == null) {
        break missingId;
      }

      id = R.id.llAccStatBalance;
      LinearLayout llAccStatBalance = rootView.findViewById(id);
      if (llAccStatBalance == null) {
        break missingId;
      }

      id = R.id.llAccStatCredit;
      LinearLayout llAccStatCredit = rootView.findViewById(id);
      if (llAccStatCredit == null) {
        break missingId;
      }

      id = R.id.llAccStatDebit;
      LinearLayout llAccStatDebit = rootView.findViewById(id);
      if (llAccStatDebit == null) {
        break missingId;
      }

      // No lookup here: rootView must be a LinearLayout, and any other type makes this cast throw
      // ClassCastException instead of the NullPointerException below.
      LinearLayout llAccStatMain = (LinearLayout) rootView;

      id = R.id.llAccStatNarration;
      LinearLayout llAccStatNarration = rootView.findViewById(id);
      if (llAccStatNarration == null) {
        break missingId;
      }

      id = R.id.llAccStatVoucherID;
      LinearLayout llAccStatVoucherID = rootView.findViewById(id);
      if (llAccStatVoucherID == null) {
        break missingId;
      }

      id = R.id.llDetailsView;
      LinearLayout llDetailsView = rootView.findViewById(id);
      if (llDetailsView == null) {
        break missingId;
      }

      id = R.id.llSettledDate;
      LinearLayout llSettledDate = rootView.findViewById(id);
      if (llSettledDate == null) {
        break missingId;
      }

      id = R.id.tvAccStatBalanceText;
      TextView tvAccStatBalanceText = rootView.findViewById(id);
      if (tvAccStatBalanceText == null) {
        break missingId;
      }

      id = R.id.tvAccStatBalanceValue;
      TextView tvAccStatBalanceValue = rootView.findViewById(id);
      if (tvAccStatBalanceValue == null) {
        break missingId;
      }

      id = R.id.tvAccStatCreditText;
      TextView tvAccStatCreditText = rootView.findViewById(id);
      if (tvAccStatCreditText == null) {
        break missingId;
      }

      id = R.id.tvAccStatCreditValue;
      TextView tvAccStatCreditValue = rootView.findViewById(id);
      if (tvAccStatCreditValue == null) {
        break missingId;
      }

      id = R.id.tvAccStatDebitText;
      TextView tvAccStatDebitText = rootView.findViewById(id);
      if (tvAccStatDebitText == null) {
        break missingId;
      }

      id = R.id.tvAccStatDebitValue;
      TextView tvAccStatDebitValue = rootView.findViewById(id);
      if (tvAccStatDebitValue == null) {
        break missingId;
      }

      id = R.id.tvAccStatNarrationText;
      TextView tvAccStatNarrationText = rootView.findViewById(id);
      if (tvAccStatNarrationText == null) {
        break missingId;
      }

      id = R.id.tvAccStatNarrationValue;
      TextView tvAccStatNarrationValue = rootView.findViewById(id);
      if (tvAccStatNarrationValue == null) {
        break missingId;
      }

      id = R.id.tvSettledDateText;
      TextView tvSettledDateText = rootView.findViewById(id);
      if (tvSettledDateText == null) {
        break missingId;
      }

      id = R.id.tvSettledDateValue;
      TextView tvSettledDateValue = rootView.findViewById(id);
      if (tvSettledDateValue == null) {
        break missingId;
      }

      id = R.id.tvVoucherIdText;
      TextView tvVoucherIdText = rootView.findViewById(id);
      if (tvVoucherIdText == null) {
        break missingId;
      }

      id = R.id.tvVoucherIdValue;
      TextView tvVoucherIdValue = rootView.findViewById(id);
      if (tvVoucherIdValue == null) {
        break missingId;
      }

      // Reached only if all twenty lookups succeeded; the same root is passed twice, once as
      // rootView and once as llAccStatMain.
      return new ItemAccountStatementBinding((LinearLayout) rootView, ivIconExpandCollapse,
          llAccStatBalance, llAccStatCredit, llAccStatDebit, llAccStatMain, llAccStatNarration,
          llAccStatVoucherID, llDetailsView, llSettledDate, tvAccStatBalanceText,
          tvAccStatBalanceValue, tvAccStatCreditText, tvAccStatCreditValue, tvAccStatDebitText,
          tvAccStatDebitValue, tvAccStatNarrationText, tvAccStatNarrationValue, tvSettledDateText,
          tvSettledDateValue, tvVoucherIdText, tvVoucherIdValue);
    }
    // The int id becomes a full resource name, such as com.app.dream:id/tvVoucherIdValue when that
    // lookup failed, which the exception message appends to its fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
