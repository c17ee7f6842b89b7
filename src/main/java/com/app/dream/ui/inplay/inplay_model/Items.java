/*
 * Empty class with no fields or methods, so it holds no data.
 */
package com.app.dream.ui.inplay.inplay_model;

public class Items {
}
