package lt.dormelix.ui.utils;

import android.net.Uri;

import lt.dormelix.BuildConfig;
import lt.dormelix.entities.FileResponse;

/**
 * Builds the download address of a file attached to an offer, forum message, review, bill, etc.
 * Files live on the document host under their section ("offers", "forum", "ratenotes", "debts",
 * "debts_payment", "reborns", "company_owner"), in the upload directory the server returned for
 * them ({@link FileResponse#dir}), under their stored name ({@link FileResponse#file}). The stored
 * name stays last, so the address keeps the file's extension.
 */
public class GeneratorFileUrl {

    private static final String FILES_PATH = "files/";

    /**
     * For example, "offers" gives {@code <document host>files/offers/}.
     */
    public static String getDir(String section) {
        return BuildConfig.DOCUMENT_BASE_URL + FILES_PATH + section + "/";
    }

    /**
     * For example, dir {@code <document host>files/offers/} and a file with dir "a1b2" and file
     * "scan.pdf" give {@code <document host>files/offers/a1b2/scan.pdf}. A file without a stored
     * name is addressed by its display name.
     *
     * @param dir  section address from {@link #getDir(String)}; when null, the section named by
     *             type is used
     * @param file the file as the server described it
     * @param type the section name the file belongs to
     */
    public static String generateUrl(String dir, FileResponse file, String type) {
        StringBuilder url = new StringBuilder(dir != null ? dir : getDir(type));
        if (url.charAt(url.length() - 1) != '/') {
            url.append('/');
        }
        if (file.dir != null && !file.dir.isEmpty()) {
            url.append(Uri.encode(file.dir)).append('/');
        }
        String name = file.file != null && !file.file.isEmpty() ? file.file : file.name;
        if (name != null) {
            url.append(Uri.encode(name));
        }
        return url.toString();
    }
}
