/*
 * Declares a callback through which a Fragment is handed to a listener.
 */
package com.app.dream.utility.BackStachMgt;

import androidx.fragment.app.Fragment;

public interface IVisibleFragment {
    void getVisibleFragment(Fragment fragment);
}
