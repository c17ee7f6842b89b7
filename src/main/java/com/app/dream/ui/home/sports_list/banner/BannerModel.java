package com.app.dream.ui.home.sports_list.banner;

/**
 * One slider banner of the dashboard; no field of it is read yet.
 */
public class BannerModel {
}
