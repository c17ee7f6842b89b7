/*
 * Callback for a stake item click that hands over the clicked MyBetAmountModel.
 */
package com.app.dream.interfaces;

import com.app.dream.ui.bet_stake.MyBetAmountModel;

public interface BetStackClick {
    void onStackItemClick(MyBetAmountModel model);
}
