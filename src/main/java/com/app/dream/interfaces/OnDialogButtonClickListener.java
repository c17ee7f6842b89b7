/*
 * Callback pair for a dialog's positive and negative button presses.
 */
package com.app.dream.interfaces;

public interface OnDialogButtonClickListener {
    void onPositiveButtonClicked();

    void onNegativeButtonClicked();
}
