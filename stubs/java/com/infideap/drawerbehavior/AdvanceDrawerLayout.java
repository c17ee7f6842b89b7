// Stand-in for com.infideap:drawer-behavior (not served by the registry here): the home screen's
// drawer, a plain androidx DrawerLayout.
package com.infideap.drawerbehavior;

import android.content.Context;
import android.util.AttributeSet;

import androidx.drawerlayout.widget.DrawerLayout;

public class AdvanceDrawerLayout extends DrawerLayout {

  public AdvanceDrawerLayout(Context context) {
    super(context);
  }

  public AdvanceDrawerLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
