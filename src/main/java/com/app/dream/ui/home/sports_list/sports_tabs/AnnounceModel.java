package com.app.dream.ui.home.sports_list.sports_tabs;

/**
 * One entry of globalCommentaryList; no field of it is read yet.
 */
public class AnnounceModel {
}
