package lt.dormelix.entities;

import java.util.ArrayList;

/**
 * Static holder for the currency list as the server sends it, kept as plain SelectType entries.
 * setCurrencies swaps in a new list by reference, and the lookups then scan it in order and return
 * the first match or null.
 */
public class CurrencyServer {
    private static ArrayList<SelectType> currencies = new ArrayList<>();

    public static ArrayList<SelectType> getCurrencies() {
        return currencies;
    }

    /**
     * Holds the caller's list itself, so later changes to that list show up here. A null list
     * would make the lookups throw.
     */
    public static void setCurrencies(ArrayList<SelectType> currencies) {
        CurrencyServer.currencies = currencies;
    }

    /**
     * Exact, case-sensitive title match with no trimming.
     */
    public static SelectType getByTitle(String title) {
        for (SelectType currency : currencies) {
            if (currency.getTitle().equals(title)) {
                return currency;
            }
        }
        return null;
    }

    public static SelectType getById(int id) {
        for (SelectType currency : currencies) {
            if (currency.getIndex() == id) {
                return currency;
            }
        }
        return null;
    }

    /**
     * Returns null when the id is absent.
     */
    public static String getTitleById(int id) {
        for (SelectType currency : currencies) {
            if (currency.getIndex() == id) {
                return currency.getTitle();
            }
        }
        return null;
    }

    /**
     * Uses each entry's toString in list order.
     */
    public static String[] getStringsArray() {
        String[] result = new String[currencies.size()];
        for (int i = 0; i < result.length; i++) {
            result[i] = currencies.get(i).toString();
        }
        return result;
    }

}
