/*
 * Binds the item_matka_list layout to typed fields. The inflate methods build the view tree and
 * pass its root to bind, which finds one EditText and one TextView by ID and stores them with the
 * root in an immutable holder. A missing view makes bind throw, so it never returns a partly
 * filled holder.
 */
package com.app.dream.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.dream.R;

public final class ItemMatkaListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etMNumber;

  @NonNull
  public final TextView tvMatkaRunnerT;

  private ItemMatkaListBinding(@NonNull LinearLayout rootView, @NonNull EditText etMNumber,
      @NonNull TextView tvMatkaRunnerT) {
    this.rootView = rootView;
    this.etMNumber = etMNumber;
    this.tvMatkaRunnerT = tvMatkaRunnerT;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMatkaListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMatkaListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent but false, so the root takes its layout params from parent without
    // being added to it. Whether it is added is decided by attachToParent, and parent must be
    // non-null when that is true.
    View root = inflater.inflate(R.layout.item_matka_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMatkaListBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block to the throw below, and id still holds the ID that
    // failed. If etMNumber is found but tvMatkaRunnerT is not, the message names tvMatkaRunnerT.
    missingId: {
      id = R.id.etMNumber;
      EditText etMNumber = (EditText) rootView.findViewById(id);
      if (etMNumber == null) {
        break missingId;
      }

      id = R.id.tvMatkaRunnerT;
      TextView tvMatkaRunnerT = (TextView) rootView.findViewById(id);
      if (tvMatkaRunnerT == null) {
        break missingId;
      }

      return new ItemMatkaListBinding((LinearLayout) rootView, etMNumber, tvMatkaRunnerT);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
