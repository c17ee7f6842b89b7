/*
 * Holds two final references: items present only in the new list, and items present only in the
 * old one.
 */
package com.app.dream.utils;

import java.util.List;

public class ListComparisonResult<T> {
    public final List<T> additions;
    public final List<T> removals;

    public ListComparisonResult(List<T> additions, List<T> removals) {
        this.additions = additions;
        this.removals = removals;
    }
}
