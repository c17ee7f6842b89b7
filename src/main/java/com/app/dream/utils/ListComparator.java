package com.app.dream.utils;

import android.os.Build;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ListComparator {

    public  void  compareStringLists(List<String>oldMarketList, List<String>newMarketList ){

        List<String> newList = new ArrayList<>(newMarketList);
        List<String> originalList = new ArrayList<>(oldMarketList);

            List<String> additions = new ArrayList<>(newList);
            additions.removeAll(originalList); // Items added to the list

        List<String> removals = new ArrayList<>(originalList);
        removals.removeAll(newList); // Items removed from the list


    }



    /**
     * Pairs items by the id from idExtractor. Example: old ids [1,2], new ids [2,3] gives
     * additions [3] and removals [1]. Duplicate ids in oldList keep only the last item in the map.
     */
    public static <T> ListComparisonResult<T> compareLists(List<T> oldList, List<T> newList,
                                                           IdExtractor<T> idExtractor) {
        Map<Object, T> oldListMap = new HashMap<>();

        // Populate the map with the old list for quick lookup
        for (T oldObj : oldList) {
            oldListMap.put(idExtractor.getId(oldObj), oldObj);
        }

        List<T> additions = new ArrayList<>();
        // Starts as a copy of oldList, and every old item whose id also appears in newList is
        // removed from it.
        List<T> removals = new ArrayList<>(oldList);

        // Identify additions and remaining old objects
        for (T newObj : newList) {
            Object id = idExtractor.getId(newObj);
            if (oldListMap.containsKey(id)) {
                // List.remove uses equals, so for a duplicated id it can remove a different item
                // than the one that was matched.
                removals.remove(oldListMap.get(id)); // Remove existing objects
            } else {
                additions.add(newObj); // Collect new objects
            }
        }


        return new ListComparisonResult<>(additions, removals);
    }







    /**
     * Throws IllegalArgumentException when the sizes differ. Every inner list of outerList is
     * merged in place with its partner; the method returns the merged first inner list, or null
     * when both lists are empty.
     */
    public static <T, E> List<E> compareInnerLists(List<T> outerList, List<T> newOuterList,
                                                   InnerListExtractor<T, E> innerListExtractor, Comparator<E> elementComparator) {
        if (outerList.size() != newOuterList.size()) {
            throw new IllegalArgumentException("Outer lists must have the same size");
        }

        List<E> firstInnerList = null;
        for (int i = 0; i < outerList.size(); i++) {
            T oldOuterItem = outerList.get(i);
            T newOuterItem = newOuterList.get(i);

            List<E> oldInnerList = innerListExtractor.extractInnerList(oldOuterItem);
            List<E> newInnerList = innerListExtractor.extractInnerList(newOuterItem);

            // Remove elements in oldInnerList not present in newInnerList
            Set<E> newInnerSet = new HashSet<>(newInnerList);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // This runs only on API 24 and above; below that, stale elements stay in the list.
                oldInnerList.removeIf(element -> !newInnerSet.contains(element));
            }

            // Add elements in newInnerList not present in oldInnerList
            for (E element : newInnerList) {
                // List.contains makes this loop quadratic, and duplicates inside newInnerList are
                // added only once.
                if (!oldInnerList.contains(element)) {
                    oldInnerList.add(element);
                }
            }

            if (i == 0) {
                firstInnerList = oldInnerList;
            }
        }

        return firstInnerList;
    }

    public interface IdExtractor<T> {
        Object getId(T item);
    }

    public interface InnerListExtractor<T, E> {
        List<E> extractInnerList(T outerItem);
    }
}
