package com.app.dream.ui.inplay_details.cricket_football_tenis.fancy_three.book_f_three;

import com.app.dream.ui.inplay_details.cricket_football_tenis.fancy_two.fancy__two_book.BookBetListModel;

/**
 * One bet in the "betList" of the fancy3 book reply; it has the shape of BookBetListModel.
 */
public class Fancy3BetList extends BookBetListModel {
}
