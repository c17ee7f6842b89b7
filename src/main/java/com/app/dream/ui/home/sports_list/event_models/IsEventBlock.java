package com.app.dream.ui.home.sports_list.event_models;

/**
 * Block state of a sport; no field of it is read yet.
 */
public class IsEventBlock {
}
