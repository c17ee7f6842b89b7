/*
 * Declares a callback through which a click's View is handed to a listener.
 */
package com.app.dream.utility.BackStachMgt;

import android.view.View;

public interface IViewClick {
    void onClickEvent(View view);
}
