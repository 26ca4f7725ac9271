/*
 * Shared constants for event keys and event type names, broadcast intent actions, item statuses,
 * feedback values and file extensions, plus small predicates built on them. The extension checks
 * call endsWith on the string they are given, so a full file name works as well as a bare
 * extension. isIndividual checks an AccountSession against the build flavour flags.
 */
package lt.dormelix.ui.utils;

import lt.dormelix.BuildConfig;
import lt.dormelix.entities.AccountSession;

public class ConstantsUtils {

    ////////////////////////////EVENT KEYS///////////////////////////////////////

    public static final String KEY_EVENT = "event";

    //Data
    public static final String KEY_DATA = "data";

    //Data for message
    public static final String KEY_MESSAGE = "message";


    //Data for title
    public static final String KEY_TITLE = "title";

    public static final String CUSTOM_INTENT_SHARE = "lt.dormelix.cargarapido.intent.action.SHARE";
    public static final String COLLAPSE_SENT_NEW_MESSAGE_DUE_VIEWED = "COLLAPSE_SENT_NEW_MESSAGE_DUE_VIEWED";

    public static final String CUSTOM_INTENT_FILTER = "lt.dormelix.cargarapido.intent.filter.UPDATE";
    public static final String EVENT_NEW_MESSAGE = "NEW_MESSAGE";

    public static final String EVENT_ANSWER_FOR_REQUEST_TRANSPORT = "ANSWER_FOR_REQUEST_TRANSPORT";

    public static final String EVENT_ANSWER_FOR_REQUEST_CARGO = "ANSWER_FOR_REQUEST_CARGO";

    public static final String EVENT_REQUEST_FOR_CARGO = "REQUEST_FOR_CARGO";

    public static final String EVENT_REQUEST_FOR_TRANSPORT = "REQUEST_FOR_TRANSPORT";

    public static final String EVENT_CARGO_BOT_MESSAGE_CREATED = "CARGO_BOT_MESSAGE_CREATED";

    public static final String EVENT_CARGO_OFFER = "CARGO_OFFER";

    public static final String EVENT_CARGO_MATCHES_TRANSPORT = "CARGO_MATCHES_TRANSPORT";

    public static final String EVENT_CARGO_MATCHES_CARGOS = "CARGO_MATCHES_CARGOS";

    public static final String ADVERTISEMENT_MESSAGE_CREATED = "ADVERTISEMENT_MESSAGE_CREATED";

    public static final String EVENT_SYSTEM_MESSAGE_CREATED = "SYSTEM_MESSAGE_CREATED";

    /**
     * Path segment that getUrl places between the fixed host and the app key.
     */
    public static final String URL_LOCATION = "routes/";

    public static final String EVENT_TRANSLATION_GEOLOCATION = "TRANSLATION_GEOLOCATION";

    public static final String KEY_ROUTE_ID = "data_route_id";

    //Additional constants

    public static final int STATUS_ALIVE = 0;

    /**
     * Status codes: 0 alive, 1 finished, 2 deleted.
     */
    public static final int STATUS_FINIHED = 1;

    public static final int STATUS_DELETED = 2;

    /**
     * Feedback is a signed unit: +1 positive, -1 negative.
     */
    public static final int FEEDBACK_POSITIVE = +1;

    public static final int FEEDBACK_NEGATIVE = -1;

    public static final int EARTH_TYPES = 1;
    //File extensions
    public static final String FILE_EXTENSION_DOC = "doc";
    public static final String FILE_EXTENSION_PDF = "pdf";
    public static final String FILE_EXTENSION_JPG = "jpg";
    public static final String FILE_EXTENSION_JPEG = "jpeg";
    public static final String FILE_EXTENSION_PNG = "png";


    /**
     * Joins the fixed host, URL_LOCATION and the key without encoding it; for key "abc" the result
     * ends in "/routes/abc".
     */
    public static String getUrl(String app_key) {
        return "https://www.freightboard.example/" + ConstantsUtils.URL_LOCATION + app_key;
    }

    /**
     * Accepts PDF and the three image extensions but not doc, unlike isFile: for "report.doc" this
     * returns false while isFile returns true.
     */
    public static boolean isExtensionSupported(String extension) {
        return extension.endsWith(ConstantsUtils.FILE_EXTENSION_PDF)
                || extension.endsWith(ConstantsUtils.FILE_EXTENSION_JPG)
                || extension.endsWith(ConstantsUtils.FILE_EXTENSION_JPEG)
                || extension.endsWith(ConstantsUtils.FILE_EXTENSION_PNG);
    }

    /**
     * This is a suffix match, so both "jpg" and "photo.jpg" pass, and so does any string ending in
     * those letters, such as "xjpg".
     */
    public static boolean isImageFile(String extension) {
        return extension.endsWith(FILE_EXTENSION_JPG)
                || extension.endsWith(FILE_EXTENSION_JPEG)
                || extension.endsWith(FILE_EXTENSION_PNG);
    }

    public static boolean isPdfFile(String extension) {
        return extension.endsWith(FILE_EXTENSION_PDF);
    }

    /**
     * doc matches by suffix only, so "file.docx" does not match.
     */
    public static boolean isPdfOrDocFile(String extension) {
        return extension.endsWith(FILE_EXTENSION_PDF)
                || extension.endsWith(FILE_EXTENSION_DOC);
    }

    /**
     * True for any image, PDF or doc suffix, which makes it the widest of the extension checks.
     */
    public static boolean isFile(String extension) {
        return isImageFile(extension) || isPdfOrDocFile(extension);
    }


    /**
     * Returns true only for service type 6. In the KZ and UZ flavours, type 6 with country 22 or
     * 49 returns false instead. For example, type 6 with country 22 gives false on a KZ build but
     * true on a build where neither flag is set.
     */
    public static boolean isIndividual(AccountSession accountSession) {
        if (accountSession.userServiceType == 6) {
            if (BuildConfig.CARGO_KZ) {
                if(accountSession.userCountry == 22 || accountSession.userCountry == 49) {
                    return false;
                }
            }
            if (BuildConfig.CARGO_UZ) {
                if(accountSession.userCountry == 22 || accountSession.userCountry == 49) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

}
