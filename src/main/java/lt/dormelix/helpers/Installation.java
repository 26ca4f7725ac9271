/*
 * Gives each installation a persistent random ID, stored in a file named INSTALLATION under the
 * app's files directory. The first getUUID call creates the file if it is absent, reads it back,
 * and caches the text in a static field, so later calls never touch the file. Because getUUID is
 * synchronized, concurrent first calls cannot both create the file. Any I/O failure is rethrown
 * wrapped in a RuntimeException.
 */
package lt.dormelix.helpers;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.UUID;

public class Installation {
    private static String sID = null;
    private static final String INSTALLATION = "INSTALLATION";

    @TargetApi(Build.VERSION_CODES.GINGERBREAD)
    public synchronized static String getUUID(Context context) {
        if (sID == null) {
            File installation = new File(context.getApplicationContext().getFilesDir(), INSTALLATION);
            try {
                if (!installation.exists())
                    writeInstallationFile(installation);
                sID = readInstallationFile(installation);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
        return sID;
    }

    private static String readInstallationFile(File installation) throws IOException {
        RandomAccessFile f = new RandomAccessFile(installation, "r");
        // The whole file is read at once and decoded with the platform default charset. The
        // content is ASCII hex, so decoding is unambiguous.
        byte[] bytes = new byte[(int) f.length()];
        f.readFully(bytes);
        f.close();
        return new String(bytes);
    }

    // Stores a random UUID without hyphens
    private static void writeInstallationFile(File installation) throws IOException {
        FileOutputStream out = new FileOutputStream(installation);
        // The 36-character UUID text contains four hyphens, so the stored ID is 32 hex digits.
        String id = UUID.randomUUID().toString().replace("-", "");
        try {
            out.write(id.getBytes());
        } finally {
            out.close();
        }
    }
}
