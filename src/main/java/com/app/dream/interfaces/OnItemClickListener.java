/*
 * Declares an empty interface that has no methods to implement.
 */
package com.app.dream.interfaces;

public interface OnItemClickListener {
}
