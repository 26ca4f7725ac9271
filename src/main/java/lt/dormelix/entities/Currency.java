/*
 * Currency value plus a static registry of all known currencies. addCurrencies fills the registry
 * from server SelectType entries, and the lookups and position helpers then scan it in order.
 * Identity rests only on id: equals, hashCode and getIndex all compare ids. Instances travel
 * between Android components as Parcelables, writing and reading id then title.
 */
package lt.dormelix.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public final class Currency implements Parcelable, Comparable<Currency> {

    @SerializedName("id")
    @Expose
    public int id;
    @SerializedName("name")
    @Expose
    public String title;

    /**
     * Shared registry. It is only ever appended to by addCurrencies and is never cleared.
     */
    private static final ArrayList<Currency> CURRENCIES = new ArrayList<>();

    public static final Creator<Currency> CREATOR = new Creator<Currency>() {

        @Override
        public Currency[] newArray(int size) {
            return new Currency[size];
        }

        @Override
        public Currency createFromParcel(Parcel source) {
            return new Currency(source);
        }
    };

    public Currency(int id, String name) {
        this.id = id;
        this.title = name;
    }

    /**
     * Reads in the same order writeToParcel writes (id, then title); swapping either side would
     * misread the parcel.
     */
    private Currency(Parcel in) {
        this.id = in.readInt();
        this.title = in.readString();
    }

    public static Currency getById(int id) {
        for (Currency currency : CURRENCIES) {
            if (currency.id == id) {
                return currency;
            }
        }
        return null;
    }

    /**
     * Both sides are trimmed, so the argument " EUR " matches a stored "EUR".
     */
    public static Currency getByTitle(String title) {
        for (Currency currency : CURRENCIES) {
            if (currency.title.trim().equals(title.trim())) {
                return currency;
            }
        }
        return null;
    }

    /**
     * Compares by id through equals and keeps the last match while scanning. If the id is absent
     * it returns -1.
     */
    public int getIndex() {
        int result = -1;
        for (int i = 0; i < CURRENCIES.size(); i++) {
            Currency currency = CURRENCIES.get(i);
            if (currency.equals(this)) {
                result = i;
            }
        }
        return result;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(title);
    }

    @Override
    public String toString() {
        return title;
    }


    /**
     * Also accepts a boxed Integer, so a Currency with id 5 equals Integer 5. Otherwise it
     * compares ids only, and titles are ignored.
     */
    @Override
    public boolean equals(Object o) {

        if (this == o) return true;

        if (o instanceof Integer) {
            return ((int) o) == id;
        }

        if (!(o instanceof Currency)) return false;

        return ((Currency) o).id == this.id;

    }

    /**
     * The id itself, so two currencies that are equal by id also share a hash.
     */
    @Override
    public int hashCode() {
        return id;
    }

    public static String[] getStringsArray() {
        String[] result = new String[CURRENCIES.size()];
        for (int i = 0; i < result.length; i++)
            result[i] = CURRENCIES.get(i).toString();
        return result;
    }

    /**
     * Returns 0 when the id is absent, which looks the same as a match at the first position.
     */
    public static int getCurrencyPosById(int val) {
        for (int i = 0; i < CURRENCIES.size(); i++) {
            if (CURRENCIES.get(i).id == val) {
                return i;
            }
        }
        return 0;
    }

    /**
     * Id 0 sorts before everything else, and two id-0 entries compare as equal. The remaining
     * currencies sort by title, ignoring case, so "eur" sorts before "USD".
     */
    @Override
    public int compareTo(Currency currency) {
        if (this.id == 0)
         return currency.id == 0 ? 0 : -1;

        if (currency.id == 0)
            return 1;

        return this.toString().compareToIgnoreCase(currency.toString());
    }

    public static ArrayList<Currency> getCurrencies() {
        // CURRENCIES is final and initialised at declaration, so this branch always returns the
        // shared list.
        if (CURRENCIES != null) {

            return CURRENCIES;
        }
        return new ArrayList<>();
    }

    /**
     * A null list is ignored and null elements are skipped. Entries are appended without checking
     * for duplicate ids, so loading the same list twice doubles the registry.
     */
    public static void addCurrencies(ArrayList<SelectType> serverCurrencies) {
        if(serverCurrencies == null) return;
        for (SelectType selectType: serverCurrencies
             ) {
            if (selectType == null) continue;
             CURRENCIES.add(new Currency(selectType.getIndex(), selectType.getTitle()));
        }
    }

    public static ArrayList<Currency> getCURRENCIES() {
        return CURRENCIES;
    }
}
