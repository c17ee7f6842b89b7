package com.app.dream.custom;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.Window;

import com.app.dream.databinding.AppLoadingMatkaDialogAcceptBinding;

/**
 * Dialog shown while matka bets are being accepted; it shows app_loading_matka_dialog_accept with
 * the given message as its title on a transparent window and is not cancelable, so only the
 * screen's dismiss() closes it.
 */
public class SpinnerDialogMatkaBetAccept extends Dialog {

    public SpinnerDialogMatkaBetAccept(Context context, String message) {
        super(context);
        // Must come before setContentView, since a window feature requested after content is set
        // throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        AppLoadingMatkaDialogAcceptBinding binding = AppLoadingMatkaDialogAcceptBinding.inflate(LayoutInflater.from(context));
        // The title is set before the view is attached. A null message leaves the title empty.
        binding.tvMatkaBetTitle.setText(message);
        setContentView(binding.getRoot());
        if (getWindow() != null) {
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        setCancelable(false);
    }
}
