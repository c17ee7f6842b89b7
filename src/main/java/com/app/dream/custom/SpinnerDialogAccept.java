package com.app.dream.custom;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.Window;

import com.app.dream.databinding.AppLoadingDialogAcceptBinding;

/**
 * Dialog shown while a placed bet is being accepted; it shows app_loading_dialog_accept on a
 * transparent window and is not cancelable, so only the screen's dismiss() closes it.
 */
public class SpinnerDialogAccept extends Dialog {

    public SpinnerDialogAccept(Context context) {
        super(context);
        // Must come before setContentView, since a window feature requested after content is set
        // throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(AppLoadingDialogAcceptBinding.inflate(LayoutInflater.from(context)).getRoot());
        if (getWindow() != null) {
            // A transparent window shows only the layout's own shape, without the default dialog
            // frame.
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        setCancelable(false);
    }
}
