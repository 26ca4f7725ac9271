/*
 * Gives Gson the full generic type of an ArrayList of one entity class, so fromJson builds
 * elements of that class; each method works the same way and keeps no state.
 */
package lt.dormelix.ui.utils;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;

import lt.dormelix.entities.Account;
import lt.dormelix.entities.Box;
import lt.dormelix.entities.Car;
import lt.dormelix.entities.DebtReport;
import lt.dormelix.entities.LanguageToTranslate;
import lt.dormelix.entities.Message;
import lt.dormelix.entities.Offer;
import lt.dormelix.entities.SelectType;
import lt.dormelix.entities.TemplatePhrase;

/**
 * Gson list types for the lists the app stores as JSON (in storage or intent extras) and reads
 * back with {@code gson.fromJson(json, type)}.
 */
public class GsonUtils {

    public static Type getSelectTypeArrayList() {
        // The empty anonymous subclass is what keeps the element type at run time; ArrayList.class
        // alone would lose it to erasure, and Gson would then fill the list with generic maps
        // instead of SelectType objects.
        return new TypeToken<ArrayList<SelectType>>() {
        }.getType();
    }

    public static Type getLanguageToTranslateTypeArrayList() {
        return new TypeToken<ArrayList<LanguageToTranslate>>() {
        }.getType();
    }

    public static Type getAccountsTypeArrayList() {
        return new TypeToken<ArrayList<Account>>() {
        }.getType();
    }

    public static Type getCarsTypeArrayList() {
        return new TypeToken<ArrayList<Car>>() {
        }.getType();
    }

    public static Type getBoxesTypeArrayList() {
        return new TypeToken<ArrayList<Box>>() {
        }.getType();
    }

    public static Type getDebtReportTypeArrayList() {
        return new TypeToken<ArrayList<DebtReport>>() {
        }.getType();
    }

    /**
     * A new token is built on every call, so nothing is shared between callers.
     */
    public static Type getOffersTypeArrayList() {
        return new TypeToken<ArrayList<Offer>>() {
        }.getType();
    }

    public static Type getMessagesTypeArrayList() {
        return new TypeToken<ArrayList<Message>>() {
        }.getType();
    }

    public static Type getTemplatePhraseTypeArrayList() {
        return new TypeToken<ArrayList<TemplatePhrase>>() {
        }.getType();
    }

    public static Type getCertificatesTypeArrayList() {
        // The element class is the Certificate type nested in Account, not Account itself.
        return new TypeToken<ArrayList<Account.Certificate>>() {
        }.getType();
    }
}
