/*
 * Empty class with no fields or methods; it carries no data.
 */
package com.app.dream.ui.inplay_details.detail_bets_model;

public class DataItemsItem{
}
