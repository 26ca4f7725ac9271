/*
 * Static registry of the two company types, built from string resources. setupCompanyTypes must
 * run with a Context before the lookups find anything. Every lookup scans the shared list in
 * insertion order.
 */
package lt.dormelix.entities;

import android.content.Context;

import java.util.ArrayList;

import lt.dormelix.R;

@Deprecated
public class CompanyTypes {
    private static final ArrayList<SelectType> TYPES = new ArrayList<>();

    /**
     * Appends to the static list on every call, so calling it twice leaves duplicate entries.
     */
    public static void setupCompanyTypes(Context context) {
        // типы компаний
        TYPES.add(new SelectType(1, context.getString(R.string.company_type_legal)));
        TYPES.add(new SelectType(2, context.getString(R.string.company_type_individual)));
    }

    /**
     * Returns null when no entry has the id, and also when setup has not run yet.
     */
    public static SelectType getTypeByID(int id) {
        for (SelectType item : TYPES) {
            if (item.getIndex() == id) {
                return item;
            }
        }
        return null;
    }

    /**
     * Falls back to the first entry when no title matches exactly. If setup has not run, the list
     * is empty and get(0) throws.
     */
    public static SelectType getTypeByName(String name) {
        for (SelectType item : TYPES) {
            if (item.getTitle().equals(name)) {
                return item;
            }
        }
        return TYPES.get(0);
    }

    /**
     * Returns the live static list, so changes made by a caller alter the registry.
     */
    public static ArrayList<SelectType> getTypes() {
        return TYPES;
    }

    /**
     * Builds a new list of titles in registry order, for example legal then individual.
     */
    public static ArrayList<String> getStringTypes() {
        ArrayList<String> values = new ArrayList<String>();
        for (SelectType item : TYPES) {
            values.add(item.getTitle());
        }
        return values;
    }
}
