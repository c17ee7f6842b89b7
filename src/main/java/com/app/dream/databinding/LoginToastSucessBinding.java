/*
 * Holds typed references to the views of the login_toast_sucess layout: a RelativeLayout root and
 * a TextView with the id text. inflate builds the view tree and hands it to bind, which looks up
 * the text view once and keeps it, so callers read fields instead of searching the tree again.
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

public final class LoginToastSucessBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as the private rootView, exposed as a public field.
   */
  @NonNull
  public final RelativeLayout customToastContainer;

  @NonNull
  public final TextView text;

  private LoginToastSucessBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout customToastContainer, @NonNull TextView text) {
    this.rootView = rootView;
    this.customToastContainer = customToastContainer;
    this.text = text;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginToastSucessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginToastSucessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater use parent for layout params without attaching;
    // attaching happens below only when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.login_toast_sucess, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginToastSucessBinding bind(@NonNull View rootView) {
    // The root view itself is the toast container.
    RelativeLayout customToastContainer = (RelativeLayout) rootView;

    int id = R.id.text;
    TextView text = (TextView) rootView.findViewById(id);
    // A tree without the text id fails here with an exception naming that id's resource name, so
    // no binding is ever built with a null field.
    if (text == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new LoginToastSucessBinding((RelativeLayout) rootView, customToastContainer, text);
  }
}
