package com.app.dream.ui.bet_stake;

/**
 * Item passed by BetStackClick; no member of it is read.
 */
public class MyBetAmountModel {
}
