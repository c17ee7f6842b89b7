/*
 * Binds the rules_for_livegame_dialog layout: inflate inflates it, and bind collects eight
 * required children (a CheckBox, a ConstraintLayout, a NestedScrollView, four TextViews and a
 * View) into public final fields beside the private root. Callers use the fields to set text, read
 * the CheckBox or attach listeners, and pass getRoot to whatever hosts the layout. Lookup stops at
 * the first absent id and throws, so no returned instance has a null field.
 */
package com.app.dream.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.app.dream.R;

public final class RulesForLivegameDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbRules;

  @NonNull
  public final ConstraintLayout constraintLayout9;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * Looked up under R.id.tv_agree; the field name differs from the layout id, so a search or
   * rename by id must use the underscore form.
   */
  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvDetails;

  /**
   * Likewise bound from R.id.tv_disagree, not an id spelled like the field.
   */
  @NonNull
  public final TextView tvDisagree;

  @NonNull
  public final TextView tvTitleR;

  @NonNull
  public final View viewTitleBG;

  private RulesForLivegameDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbRules, @NonNull ConstraintLayout constraintLayout9,
      @NonNull NestedScrollView nestedScrollView, @NonNull TextView tvAgree,
      @NonNull TextView tvDetails, @NonNull TextView tvDisagree, @NonNull TextView tvTitleR,
      @NonNull View viewTitleBG) {
    this.rootView = rootView;
    this.cbRules = cbRules;
    this.constraintLayout9 = constraintLayout9;
    this.nestedScrollView = nestedScrollView;
    this.tvAgree = tvAgree;
    this.tvDetails = tvDetails;
    this.tvDisagree = tvDisagree;
    this.tvTitleR = tvTitleR;
    this.viewTitleBG = viewTitleBG;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RulesForLivegameDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RulesForLivegameDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes the inflater return the layout root itself; parent only supplies
    // LayoutParams, and must be non-null when attachToParent is true because of the addView call.
    View root = inflater.inflate(R.layout.rules_for_livegame_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RulesForLivegameDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cbRules;
      CheckBox cbRules = rootView.findViewById(id);
      if (cbRules == null) {
        break missingId;
      }

      id = R.id.constraintLayout9;
      ConstraintLayout constraintLayout9 = rootView.findViewById(id);
      if (constraintLayout9 == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = rootView.findViewById(id);
      if (nestedScrollView == null) {
        break missingId;
      }

      // If this view is absent, the exception names tv_agree, the layout id, rather than the field
      // name tvAgree.
      id = R.id.tv_agree;
      TextView tvAgree = rootView.findViewById(id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tvDetails;
      TextView tvDetails = rootView.findViewById(id);
      if (tvDetails == null) {
        break missingId;
      }

      id = R.id.tv_disagree;
      TextView tvDisagree = rootView.findViewById(id);
      if (tvDisagree == null) {
        break missingId;
      }

      id = R.id.tvTitleR;
      TextView tvTitleR = rootView.findViewById(id);
      if (tvTitleR == null) {
        break missingId;
      }

      id = R.id.viewTitleBG;
      View viewTitleBG = rootView.findViewById(id);
      if (viewTitleBG == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root; any other root type fails here with
      // ClassCastException after all eight lookups succeeded.
      return new RulesForLivegameDialogBinding((ConstraintLayout) rootView, cbRules,
          constraintLayout9, nestedScrollView, tvAgree, tvDetails, tvDisagree, tvTitleR,
          viewTitleBG);
    }
    // Example: if cbRules is absent, id is still R.id.cbRules and the message names it whatever
    // later views are missing, because cbRules is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
