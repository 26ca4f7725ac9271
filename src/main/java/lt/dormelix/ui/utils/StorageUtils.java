/*
 * Sorts lists of SelectType in place with SelectType.TypeComparator and returns the same list
 * instance; a null list becomes a new empty list.
 */
package lt.dormelix.ui.utils;

import java.util.ArrayList;
import java.util.Collections;

import lt.dormelix.entities.SelectType;

public class StorageUtils {
    /**
     * sortCargoTypes and sortTrailers behave the same way: the caller's list is reordered, not
     * copied.
     */
    public static ArrayList<SelectType> sortCargoTypes(ArrayList<SelectType> selectTypes) {
        if (selectTypes == null) {
            return new ArrayList<SelectType>();
        }
        sortCollection(selectTypes);
        return selectTypes;
    }

    public static ArrayList<SelectType> sortTrailers(ArrayList<SelectType> selectTypes) {
        if (selectTypes == null) {
            return new ArrayList<SelectType>();
        }
        sortCollection(selectTypes);
        return selectTypes;
    }

    private static void sortCollection(ArrayList<SelectType> selectTypes) {
        Collections.sort(selectTypes, new SelectType.TypeComparator());
    }
}
