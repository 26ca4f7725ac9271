/*
 * Collects static string helpers: regex checks, phone and number formatting, resource lookups
 * through the application context, HTML entity decoding, name capitalization and initials, parsing
 * that falls back to zero, a minutes-to-duration text and Base64 encoding. Most single-entity
 * decoders replace one entity with its character and return "" for null or empty input. decodedAll
 * and decodeRapidoPlEs chain those decoders, each behind a contains check. No method keeps state.
 */
package lt.dormelix.ui.utils;

import android.content.Context;
import android.os.Environment;
import android.util.Base64;

import java.io.File;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import lt.dormelix.BuildConfig;
import lt.dormelix.CargoApplication;
import lt.dormelix.R;

import org.apache.commons.lang3.StringUtils;

public class StringsUtil {
    public static final String SPACE = " ";
    public static final String EMPTY = "";
    public static final String PLUS = "+";
    public static final String MINUS = "-";
    public static final String COMMA_DELIMITER = ",";
    /**
     * These non-final values are used as replaceAll patterns; neither contains a regex
     * metacharacter, so each matches literally.
     */
    public static String APOSTROPHE_CRUTCH_UKR = "&#39;";
    public static String APOSTROPHE_CRUTCH = "&apos;";

    /**
     * Returns true as soon as the string contains any whitespace character anywhere, because find
     * looks for \s+ at any position. "a b" and " " both give true; "ab" gives false.
     */
    public static boolean isOnlySymbol(String dataToSearch) {
        String regex = "\\s+";
        Pattern p = Pattern.compile(regex);
        Matcher m = p.matcher(dataToSearch);
        return m.find();
    }

    public static boolean isEmail(String dataToSearch) {
        String regex = "^.+@.+\\..+$";
        Pattern p = Pattern.compile(regex);
        Matcher m = p.matcher(dataToSearch);
        return m.find();
    }

    public static boolean isWwwLinc(String dataToSearch) {
        String regex = "^((https?|ftp)://|(www|ftp)\\.)?[a-z0-9-]+(\\.[a-z0-9-]+)+([/?].*)?$";
        Pattern p = Pattern.compile(regex);
        Matcher m = p.matcher(dataToSearch);
        return m.find();
    }

    public static boolean isOnlyNumbers(String str) {
        // Null and empty both give false, since + needs at least one ASCII digit; signs, spaces
        // and decimal points also give false.
        return !(str == null) && str.matches("[0-9]+");
    }

    public static String formattedPhoneNumber(String phoneNumber) {
        // Splits the first run of at least eight digits as 2-1-4-rest and prefixes "+". If the
        // input already started with "+", the doubled "++" is collapsed. Example: "37061234567"
        // and "+37061234567" both become "+37 0 6123 4567". Text with no run of eight digits comes
        // back unchanged.
        phoneNumber = phoneNumber.replaceFirst("(\\d{2})(\\d{1})(\\d{4})(\\d+)", "+$1 $2 $3 $4").replace("++", "+");
        return phoneNumber;
    }

    /**
     * Both overloads resolve strings through the context returned by
     * CargoApplication.getContext().
     */
    public static String getStringFromResource(int res) {
        return CargoApplication.getContext().getString(res);
    }

    public static String getStringFromResource(int res, Object... objects) {
        return CargoApplication.getContext().getString(res, objects);
    }

    /**
     * Formats with String.format in the default locale, using the given Context's resources rather
     * than the application context.
     */
    public static String getFormatResourceText(Context c, int resourceId, String... replaceForms) {
        String formatString = c.getResources().getString(resourceId);
        return String.format(formatString, replaceForms);
    }

    /**
     * Each single-entity decoder from here on replaces every occurrence of its entity, and returns
     * "" rather than null for null or empty input.
     */
    public static String decodeQuote(String in) {
        if (in == null || in.isEmpty()) {
            return "";
        }
        return in.replaceAll("&quot;", "\"");
    }

    public static String decodeE(String in) {
        if (in == null || in.isEmpty()) {
            return "";
        }
        return in.replaceAll("&#233;", "é");
    }

    public static String decodeEE(String in) {
        if (in == null || in.isEmpty()) {
            return "";
        }
        return in.replaceAll("&#201;", "É");
    }

    public static String decodeO(String in) {
        if (in == null || in.isEmpty()) {
            return "";
        }
        return in.replaceAll("&#243;", "ó");
    }

    public static String decodeI(String in) {
        if (in == null || in.isEmpty()) {
            return "";
        }
        return in.replaceAll("&#237;", "í");
    }

    public static String decodeA(String in) {
        if (in == null || in.isEmpty()) {
            return "";
        }
        return in.replaceAll("&#225;", "á");
    }

    public static String decodeU(String in) {
        if (in == null || in.isEmpty()) {
            return "";
        }
        return in.replaceAll("&#250;", "ú");
    }
    public static String decodeUU(String in) {
        if (in == null || in.isEmpty()) {
            return "";
        }
        return in.replaceAll("&#220;", "Ü");
    }

    public static String decodeMoreSymbol(String in) {
        if (in == null || in.isEmpty()) {
            return "";
        }
        return in.replaceAll("&gt;", ">");
    }

    public static String decodeSmallerSymbol(String in) {
        if (in == null || in.isEmpty()) {
            return "";
        }
        return in.replaceAll("&lt;", "<");
    }

    /**
     * Order matters. "\n&nbsp;" is reduced to "\n" before newlines become "<br>"; in the reverse
     * order the first pattern could no longer match. Example: "a\n&nbsp;b" becomes "a<br>b".
     */
    public static String decodeEnter(String in) {
        if (in == null || in.isEmpty()) {
            return "";
        }
        in = in.replaceAll("\n&nbsp;", "\n");
        return in.replaceAll("\n", "<br>");
    }

    public static String codeEnter(String in) {
        if (in == null || in.isEmpty()) {
            return "";
        }
        return in.replaceAll("\n", "<br>");
    }

    /**
     * Input must not be null. Ampersand is decoded first and twice, so "&amp;amp;quot;" becomes
     * "&amp;quot;", then "&quot;", and then the later quote step turns it into '"'.
     */
    public static String decodedAll(String in) {

        if (in.contains("&amp;")) {
            in = decodeAmpersant(in);
        }

        if (in.contains("&amp;")) {
            in = decodeAmpersant(in);
        }

        // Each step from here emits a single character that appears in none of the entity
        // patterns, so their relative order does not change the result.
        if (in.contains("&quot;")) {
            in = decodeQuote(in);
        }

        if (in.contains("&#39;")) {
            in = decodeApostropheUkr(in);
        }

        if (in.contains("&gt;")) {
            in = decodeMoreSymbol(in);
        }

        if (in.contains("&#233;")) {
            in = decodeE(in);
        }

        if (in.contains("&#243;")) {
            in = decodeO(in);
        }

        if (in.contains("&lt;")) {
            in = decodeSmallerSymbol(in);
        }

        if (in.contains("&#220;")) {
            in = decodeUU(in);
        }

        if (in.contains("&#237;")) {
            in = decodeI(in);
        }

        if (in.contains("&#225;")) {
            in = decodeA(in);
        }

        if (in.contains("&#250;")) {
            in = decodeU(in);
        }

        if (in.contains("&#201;")) {
            in = decodeEE(in);
        }

        return in;
    }

    /**
     * Applies a subset of the decoders, and only when one of the three BuildConfig flags is set;
     * otherwise the input is returned untouched. When a flag is set, the input must not be null.
     */
    public static String decodeRapidoPlEs(String in) {
        if (BuildConfig.CARGARAPIDO || BuildConfig.CARGO_PL || BuildConfig.CARGO_ES) {
            if (in.contains("&#225;")) {
                in = decodeA(in);
            }

            if (in.contains("&#201;")) {
                in = decodeEE(in);
            }

            if (in.contains("&#250;")) {
                in = decodeU(in);
            }

            if (in.contains("&#233;")) {
                in = decodeE(in);
            }

            if (in.contains("&#243;")) {
                in = decodeO(in);
            }

            if (in.contains("&#237;")) {
                in = decodeI(in);
            }

            if (in.contains("&lt;")) {
                in = decodeSmallerSymbol(in);
            }
        }
        return in;
    }

    /**
     * Single pass: "&amp;amp;" becomes "&amp;", not "&".
     */
    public static String decodeAmpersant(String in) {
        return in.replaceAll("&amp;", "&");
    }

    /**
     * Handles the named apostrophe entity; decodeApostropheUkr handles the numeric &#39; form.
     */
    public static String decodeApostrophe(String in) {
        in = in.replaceAll(APOSTROPHE_CRUTCH, "'");
        return in;
    }

    public static String decodeApostropheUkr(String in) {
        in = in.replaceAll(APOSTROPHE_CRUTCH_UKR, "'");
        return in;
    }

    /**
     * Removes only one trailing "<br>": "a<br><br>" becomes "a<br>", and a "<br>" anywhere else is
     * kept.
     */
    public static String trimLastEnter(String in) {
        if (in == null || in.isEmpty()) {
            return in;
        }

        int last = in.lastIndexOf("<br>");
        if (in.endsWith("<br>")) {
            return in.substring(0, last);
        }

        return in;
    }

    /**
     * Returns the text before the first hyphen. split drops trailing empty strings, so "10-"
     * yields "10", while "-10" and "-" yield "".
     */
    public static String getToHyphenFirst(String value) {
        String[] split = value.split("-");
        if (split == null || split.length == 0 || split[0] == null || split[0].isEmpty()) {
            return "";
        }
        return split[0];
    }

    /**
     * Returns the second hyphen-separated piece, not the last: "10-20-30" gives "20". With a
     * single piece, getToHyphenFirst returns it, so "10" and "10-" give "10". "-20" gives "20",
     * while "a--b" gives "" because its second piece is empty.
     */
    public static String getToHyphenLast(String value) {
        String[] split = value.split("-");

        if (split == null || split.length < 2 || split[1] == null || split[1].isEmpty()) {
            if(split.length == 1) {
                return getToHyphenFirst(value);
            }
            return "";
        }
        return split[1];
    }

    /**
     * Splits on runs of whitespace, upper-cases the first character of each word with
     * StringUtils.capitalize and rejoins with single spaces, so spacing collapses. Example: "
     * anna  lee" becomes "Anna Lee". The rest of each word is left as is, so "mcDONALD" becomes
     * "McDONALD".
     */
    public static String capitalize(String custName) {
        if (custName == null || custName.isEmpty()) {
            return custName;
        }
        StringBuilder custNameBuilder = new StringBuilder();

        String[] custNameArray = custName.split("\\s+");

        for (int i = 0; i < custNameArray.length; i++) {
            custNameBuilder.append(StringUtils.capitalize(custNameArray[i])).append(SPACE);
        }


        return custNameBuilder.toString().trim();
    }

    /**
     * Builds up to two upper-cased initials from the first two words of the trimmed name: "anna
     * maria lee" gives "AM" and "lee" gives "L". A whitespace-only name trims to "", splits into
     * one empty word, and so returns "".
     */
    public static String getDefaultName(String custName) {
        if (custName == null || custName.isEmpty()) {
            return EMPTY;
        }

        String[] custNameArray = custName.trim().split("\\s+");

        if (custNameArray.length > 1) {
            String firstName = !custNameArray[0].isEmpty() ? custNameArray[0].substring(0, 1).toUpperCase() : "";
            String lastName = !custNameArray[1].isEmpty() ? custNameArray[1].substring(0, 1).toUpperCase() : "";

            return firstName + lastName;
        } else if (custNameArray.length == 1) {
            return !custNameArray[0].isEmpty() ? custNameArray[0].substring(0, 1).toUpperCase() : "";
        }

        return EMPTY;
    }

    /**
     * Joins the external storage root directory and the given name with the platform separator;
     * the file's existence is not checked.
     */
    public static String getFilePath(String fileName) {
        String filePath = android.os.Environment.getExternalStorageDirectory().getAbsolutePath() +
                File.separator + fileName;
        return filePath;
    }

    /**
     * Any failure yields 0, including null, non-numeric text or a value outside int range. A
     * result of 0 therefore cannot tell a real "0" apart from bad input; parseLongString follows
     * the same rule for long.
     */
    public static int parseString(String string) {
        int value = 0;
        try {
            value = Integer.parseInt(string);
        } catch (Exception ignored) {
        }
        return value;
    }

    public static long parseLongString(String string) {
        long value = 0;
        try {
            value = Long.parseLong(string);
        } catch (Exception ignored) {
        }
        return value;
    }

    /**
     * state is a count of minutes, split into days, hours and leftover minutes. Example: 1500
     * gives days 1, hours 25 % 24 = 1 and minutes 0, so the day and hour texts are emitted and the
     * zero minutes skipped, which leaves a trailing space. With no days or hours, the minute text
     * is always added, so 0 yields the minute text for "0".
     */
    public static String getTimeText(int state, Context context) {
        StringBuilder text = new StringBuilder();


        int days = state / 24 / 60;
        int hours = (state / 60) % 24;
        int minutes = state % 60;

        if (days > 0) {
            text.append(context.getString(R.string.geolocation_broadcasting_text_day, String.valueOf(days)));
            text.append(SPACE);
        }

        if (hours > 0) {
            text.append(context.getString(R.string.geolocation_broadcasting_text_hour, String.valueOf(hours)));
            text.append(SPACE);
        }

        if (!text.toString().isEmpty()) {
            if (minutes > 0) {
                text.append(context.getString(R.string.geolocation_broadcasting_text_minute, String.valueOf(minutes)));
            }
        } else {
            text.append(context.getString(R.string.geolocation_broadcasting_text_minute, String.valueOf(minutes)));
        }

        return text.toString();
    }

    public static String formatZero(float value) {
        String v;
        // Whole values print without a decimal part: 3.0f gives "3", while 2.5f gives "2.5"
        // through Float.toString.
        if (value == (long) value)
            v = String.format("%d", (long) value);
        else
            v = String.format("%s", value);

        return v;
    }

    public static String base64Hash(String base) {
        // Encodes the bytes of base in the platform default charset. Base64.DEFAULT wraps long
        // output and ends it with a newline; trim removes that trailing newline.
        String encodedString = Base64.encodeToString(base.getBytes(), Base64.DEFAULT);

        return encodedString.trim();
    }
}
