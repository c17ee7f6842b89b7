/*
 * Shows short messages as plain toasts, as custom-layout toasts for success, failure and login,
 * and as snackbars with custom success or cancelled views. Every public method either wraps its UI
 * work in Activity.runOnUiThread or delegates to one that does, so callers may invoke them from
 * background threads. The custom toasts inflate a layout, set the message into its text view after
 * parsing it as HTML, and show it with the chosen duration. The snackbar methods build an empty
 * Snackbar, strip its margins and padding, and insert an inflated view at index 0 of the
 * snackbar's own layout. Thin wrappers fix the duration for the common cases.
 */
package com.app.dream.utility;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.app.dream.R;
import com.google.android.material.snackbar.Snackbar;

/**@ToastUtils to show customize toast
 */
public class ToastUtils {
    /**
     * Simple class name, "ToastUtils", available as a log tag.
     */
    public static final String TAG = ToastUtils.class.getSimpleName();
    private Context context;
    /**
     * The instance keeps a Context, but every display method is static and takes an Activity
     * instead.
     */
    public ToastUtils(Context context) {
        this.context = context;

    }
    public static void showLongToast(final Activity activity, final String text) {
        showToast(activity,text,Toast.LENGTH_LONG);
    }

    public static void showShortToast(final Activity activity, final String text) {
        showToast(activity,text,Toast.LENGTH_SHORT);
    }

    public static void showToast(final Activity activity, final String text, final int duration) {
        // runOnUiThread runs the Runnable at once when already on the UI thread and otherwise
        // posts it to the main thread, where Toast needs to be created when the call comes from a
        // worker thread.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(activity, text, duration).show();
            }
        });
    }


    public static void showCustomToastSuccess(final Activity activity, final String text, final int duration) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                LayoutInflater inflater = activity.getLayoutInflater();
                // The view found by id in the current activity is passed as the inflation root;
                // when the activity has no such view, findViewById gives null and the layout is
                // inflated with no parent.
                View layout = inflater.inflate(R.layout.custom_toast_sucess,(ViewGroup)activity.findViewById(R.id.custom_toast_container));
                TextView toastTextView = layout.findViewById(R.id.text);
                // The one-argument Html.fromHtml is deprecated from API 24 (N), so newer devices
                // pass the compact mode; in both branches the text is parsed as HTML, so tags such
                // as <b> render and a literal "<" or "&" must be escaped.
                if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    toastTextView.setText(Html.fromHtml(text, Html.FROM_HTML_MODE_COMPACT));
                } else {
                    toastTextView.setText(Html.fromHtml(text));
                }
                // A bare Toast with setView is used instead of makeText, so the inflated layout
                // replaces the system toast appearance; it is built with the application context.
                Toast toast = new Toast(activity.getApplicationContext());
                toast.setDuration(duration);
                toast.setView(layout);
                toast.show();
            }
        });

    }

    public static void showCustomToastCancel(final Activity activity, final String text, final int duration) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                LayoutInflater inflater = activity.getLayoutInflater();
                // Same flow as showCustomToastSuccess, but it inflates the failure layout.
                View layout = inflater.inflate(R.layout.custom_toast_failure,(ViewGroup)activity.findViewById(R.id.custom_toast_container));
                TextView toastTextView = layout.findViewById(R.id.text);
                if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    toastTextView.setText(Html.fromHtml(text, Html.FROM_HTML_MODE_COMPACT));
                } else {
                    toastTextView.setText(Html.fromHtml(text));
                }
                Toast toast = new Toast(activity.getApplicationContext());
                toast.setDuration(duration);
                toast.setView(layout);
                toast.show();
            }
        });

    }


    public static void showCustomShortToastSuccess(final Activity activity, String message) {
        showCustomToastSuccess(activity,message,Toast.LENGTH_SHORT);
    }

    public static void showShortSnackSuccess(Activity detailActivity, View mView, String msg){

        detailActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The empty text leaves the built-in message blank, and the custom view supplies
                // the visible text; the cast below assumes Snackbar.make found a CoordinatorLayout
                // above mView, otherwise it throws ClassCastException, which the ACT variants
                // avoid.
                Snackbar snackbar= Snackbar.make(mView, "", Snackbar.LENGTH_SHORT);
                Snackbar.SnackbarLayout layout = (Snackbar.SnackbarLayout) snackbar.getView();
                CoordinatorLayout.LayoutParams parentParams =
                        (CoordinatorLayout.LayoutParams) layout.getLayoutParams();
                // Zero margins with MATCH_PARENT width make the bar span the full width, flush
                // with its parent's edges.
                parentParams.setMargins(0,0,0,0);
                parentParams.height = CoordinatorLayout.LayoutParams.WRAP_CONTENT;
                parentParams.width = CoordinatorLayout.LayoutParams.MATCH_PARENT;
                layout.setLayoutParams(parentParams);
                //Inflate snack custom view

               View snackView = detailActivity.getLayoutInflater().inflate(R.layout.snack_success, null);
                TextView textViewTop = (TextView) snackView.findViewById(R.id.tvMessage);
                textViewTop.setText(msg);

                // Padding is cleared so the custom view fills the bar with no inset.
                layout.setPadding(0,0,0,0);

                // The final text is the HTML-parsed msg, which replaces the plain text set just
                // above.
                if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    textViewTop.setText(Html.fromHtml(msg,Html.FROM_HTML_MODE_COMPACT));
                } else {
                    textViewTop.setText(Html.fromHtml(msg));
                }
                // Add the view to the Layout
                layout.addView(snackView, 0);
                // The custom view was inserted at index 0, ahead of the snackbar's own message and
                // action views, which stay empty.
                snackbar.show();


            }
        });


    }

    public static void showShortSnackCancelled(Activity detailActivity, View mView, String msg){

        detailActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Same steps as showShortSnackSuccess with the cancelled layout, and the same need
                // for a CoordinatorLayout parent.
                Snackbar snackbar= Snackbar.make(mView, "", Snackbar.LENGTH_SHORT);
                Snackbar.SnackbarLayout layout = (Snackbar.SnackbarLayout) snackbar.getView();
                CoordinatorLayout.LayoutParams parentParams =
                        (CoordinatorLayout.LayoutParams) layout.getLayoutParams();
                parentParams.setMargins(0,0,0,0);
                parentParams.height = CoordinatorLayout.LayoutParams.WRAP_CONTENT;
                parentParams.width = CoordinatorLayout.LayoutParams.MATCH_PARENT;
                layout.setLayoutParams(parentParams);
                //Inflate snack custom view

                View snackView = detailActivity.getLayoutInflater().inflate(R.layout.snack_canceled, null);
                TextView textViewTop = (TextView) snackView.findViewById(R.id.tvMessage);
                textViewTop.setText(msg);

                layout.setPadding(0,0,0,0);

                if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    textViewTop.setText(Html.fromHtml(msg,Html.FROM_HTML_MODE_COMPACT));
                } else {
                    textViewTop.setText(Html.fromHtml(msg));
                }
                // Add the view to the Layout
                layout.addView(snackView, 0);
                snackbar.show();
            }
        });
    }

    public static void showShortSnackSuccessACT(Activity detailActivity, View mView, String msg){

        detailActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Snackbar snackbar= Snackbar.make(mView, "", Snackbar.LENGTH_SHORT);
                Snackbar.SnackbarLayout layout = (Snackbar.SnackbarLayout) snackbar.getView();
                // The instanceof check picks the params class that matches where Snackbar
                // attached: a CoordinatorLayout found from mView, or otherwise the FrameLayout
                // branch, so this also works on screens without a coordinator.
                if (layout.getLayoutParams() instanceof CoordinatorLayout.LayoutParams) {
                    CoordinatorLayout.LayoutParams parentParams =
                            (CoordinatorLayout.LayoutParams) layout.getLayoutParams();
                        parentParams.setMargins(0,0,0,0);
                        parentParams.height = CoordinatorLayout.LayoutParams.WRAP_CONTENT;
                        parentParams.width = CoordinatorLayout.LayoutParams.MATCH_PARENT;
                        layout.setLayoutParams(parentParams);
                } else {
                    FrameLayout.LayoutParams parentParams =
                            (FrameLayout.LayoutParams) layout.getLayoutParams();
                        parentParams.setMargins(0, 0, 0, 0);
                        parentParams.height = FrameLayout.LayoutParams.WRAP_CONTENT;
                        parentParams.width = FrameLayout.LayoutParams.MATCH_PARENT;
                        layout.setLayoutParams(parentParams);
                }
                //Inflate snack custom view

                View snackView = detailActivity.getLayoutInflater().inflate(R.layout.snack_success, null);
                TextView textViewTop = (TextView) snackView.findViewById(R.id.tvMessage);
                ImageView ivCloseMessage = snackView.findViewById(R.id.ivCloseMessage);
                textViewTop.setText(msg);

                layout.setPadding(0,0,0,0);

                if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    textViewTop.setText(Html.fromHtml(msg,Html.FROM_HTML_MODE_COMPACT));
                } else {
                    textViewTop.setText(Html.fromHtml(msg));
                }
                // The close icon dismisses the bar early; the isShown guard ignores a tap after
                // the bar has already gone.
                ivCloseMessage.setOnClickListener(v -> {
                    if(snackbar.isShown()){
                        snackbar.dismiss();
                    }
                });
                // Add the view to the Layout
                layout.addView(snackView, 0);
                snackbar.show();


            }
        });


    }

    public static void showShortSnackCancelledACT(Activity detailActivity, View mView, String msg){

        detailActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Snackbar snackbar= Snackbar.make(mView, "", Snackbar.LENGTH_SHORT);
                Snackbar.SnackbarLayout layout = (Snackbar.SnackbarLayout) snackbar.getView();
                // Selects the parent params class in the same way as showShortSnackSuccessACT.
                if (layout.getLayoutParams() instanceof CoordinatorLayout.LayoutParams) {
                    CoordinatorLayout.LayoutParams parentParams =
                            (CoordinatorLayout.LayoutParams) layout.getLayoutParams();
                    parentParams.setMargins(0,0,0,0);
                    parentParams.height = CoordinatorLayout.LayoutParams.WRAP_CONTENT;
                    parentParams.width = CoordinatorLayout.LayoutParams.MATCH_PARENT;
                    layout.setLayoutParams(parentParams);
                }else {

                    FrameLayout.LayoutParams parentParams =
                            (FrameLayout.LayoutParams) layout.getLayoutParams();
                    parentParams.setMargins(0,0,0,0);
                    parentParams.height = FrameLayout.LayoutParams.WRAP_CONTENT;
                    parentParams.width = FrameLayout.LayoutParams.MATCH_PARENT;
                    layout.setLayoutParams(parentParams);

                }
                //Inflate snack custom view
                View snackView = detailActivity.getLayoutInflater().inflate(R.layout.snack_canceled, null);
                TextView textViewTop = (TextView) snackView.findViewById(R.id.tvMessage);
                ImageView ivCloseMessage = snackView.findViewById(R.id.ivCloseMessage);
                textViewTop.setText(msg);

                layout.setPadding(0,0,0,0);

                if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    textViewTop.setText(Html.fromHtml(msg,Html.FROM_HTML_MODE_COMPACT));
                } else {
                    textViewTop.setText(Html.fromHtml(msg));
                }
                // Same early-dismiss behaviour as the success variant.
                ivCloseMessage.setOnClickListener(v -> {
                    if(snackbar.isShown()){
                        snackbar.dismiss();
                    }
                });
                // Add the view to the Layout
                layout.addView(snackView, 0);
                snackbar.show();
            }
        });
    }
    public static void showCustomLongToastSuccess(final Activity activity, String message) {
        showCustomToastSuccess(activity,message,Toast.LENGTH_LONG);
    }

    public static void betCanceledLongToast(final Activity activity, String message) {
        // Shows the failure toast with Toast.LENGTH_SHORT; showCustomLongToastCancel below is the
        // one that uses LENGTH_LONG.
        showCustomToastCancel(activity,message,Toast.LENGTH_SHORT);
    }

    public static void showCustomLongToastCancel(final Activity activity, String message) {
        showCustomToastCancel(activity,message,Toast.LENGTH_LONG);
    }


    public static void LoginToastSuccess(final Activity activity, final String text, final int duration) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                LayoutInflater inflater = activity.getLayoutInflater();
                // Inflates the login success layout; the rest of the flow matches
                // showCustomToastSuccess.
                View layout = inflater.inflate(R.layout.login_toast_sucess,(ViewGroup)activity.findViewById(R.id.custom_toast_container));
                TextView toastTextView = layout.findViewById(R.id.text);

                if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    toastTextView.setText(Html.fromHtml(text, Html.FROM_HTML_MODE_COMPACT));
                } else {
                    toastTextView.setText(Html.fromHtml(text));
                }
                Toast toast = new Toast(activity.getApplicationContext());
                toast.setDuration(duration);
                toast.setView(layout);
                toast.show();
            }
        });

    }

    public static void showLoginToastSuccess(final Activity activity, String message) {
        // Fixes the login toast to Toast.LENGTH_SHORT.
        LoginToastSuccess(activity,message,Toast.LENGTH_SHORT);
    }
}
