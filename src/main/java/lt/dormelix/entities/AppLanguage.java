package lt.dormelix.entities;

/**
 * Interface languages of the app. getValue() is the language code that is stored and passed to
 * Locale.
 */
public enum AppLanguage {
    EN("en"),
    ES("es"),
    RU("ru"),
    PL("pl"),
    PT("pt"),
    LT("lt"),
    LV("lv");

    private final String value;

    AppLanguage(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    /**
     * Parses a stored language code, ignoring case and surrounding spaces. A null or unknown code
     * gives EN.
     */
    public static AppLanguage fromString(String code) {
        if (code != null) {
            String trimmed = code.trim();
            for (AppLanguage language : values()) {
                if (language.value.equalsIgnoreCase(trimmed)) {
                    return language;
                }
            }
        }
        return EN;
    }
}
