package lt.dormelix.entities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * A language known to the server: its id, display name, the code shown to the user and the code
 * passed to the translation service. The static helpers work on the list kept in LocalStorage.
 */
public class LanguageToTranslate {

    @Expose
    @SerializedName("id")
    public int id;
    @Expose
    @SerializedName("name")
    public String name;
    @Expose
    @SerializedName("code")
    public String code;
    @Expose
    @SerializedName("codeToTranslate")
    public String codeToTranslate;

    /**
     * Position of the language whose code or translation code equals the given code, ignoring
     * case, or -1 when there is none.
     */
    public static int getIndex(List<LanguageToTranslate> languages, String code) {
        if (languages == null || code == null) {
            return -1;
        }
        for (int i = 0; i < languages.size(); i++) {
            LanguageToTranslate language = languages.get(i);
            if (code.equalsIgnoreCase(language.code) || code.equalsIgnoreCase(language.codeToTranslate)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * The names of the languages, in list order, for a picker.
     */
    public static ArrayList<String> getLanguagesString(List<LanguageToTranslate> languages) {
        ArrayList<String> names = new ArrayList<>();
        if (languages != null) {
            for (LanguageToTranslate language : languages) {
                names.add(language.name);
            }
        }
        return names;
    }

    /**
     * Name of the language with the given code (ignoring case). When no language matches, the
     * code itself is returned.
     */
    public static String getLanguageName(List<LanguageToTranslate> languages, String code) {
        int index = getIndex(languages, code);
        return index != -1 ? languages.get(index).name : code;
    }

    /**
     * Names of the languages with the given ids joined with ", ", in the order of the ids. Unknown
     * ids are skipped.
     */
    public static String getStringLanguagesName(List<LanguageToTranslate> languages, List<Integer> ids) {
        StringBuilder builder = new StringBuilder();
        if (languages == null || ids == null) {
            return builder.toString();
        }
        for (Integer id : ids) {
            if (id == null) {
                continue;
            }
            for (LanguageToTranslate language : languages) {
                if (language.id == id) {
                    if (builder.length() > 0) {
                        builder.append(", ");
                    }
                    builder.append(language.name);
                    break;
                }
            }
        }
        return builder.toString();
    }

    /**
     * Every language as a SelectType option (id and name) for the check box dialog.
     */
    public static ArrayList<SelectType> getAllLanguages(List<LanguageToTranslate> languages) {
        ArrayList<SelectType> options = new ArrayList<>();
        if (languages != null) {
            for (LanguageToTranslate language : languages) {
                options.add(new SelectType(language.id, language.name));
            }
        }
        return options;
    }

    /**
     * The languages whose ids are in the given list, as SelectType options, in list order.
     */
    public static ArrayList<SelectType> getSelectedLanguages(List<LanguageToTranslate> languages, List<Integer> ids) {
        ArrayList<SelectType> selected = new ArrayList<>();
        if (languages == null || ids == null) {
            return selected;
        }
        for (LanguageToTranslate language : languages) {
            if (ids.contains(language.id)) {
                selected.add(new SelectType(language.id, language.name));
            }
        }
        return selected;
    }
}
