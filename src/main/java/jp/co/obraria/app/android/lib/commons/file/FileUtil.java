/*
 * Gives the folder that the extractor writes to and MainActivity loads sounds from, built from the
 * external storage root.
 */
package jp.co.obraria.app.android.lib.commons.file;

import android.content.Context;
import android.os.Environment;

import java.io.File;

public class FileUtil {

    /**
     * The app's folder on external storage, Android/data/&lt;package&gt;. With create, a missing
     * folder is made.
     */
    public static File getExternalStoragePackageDataDir(Context context, boolean create) {
        File dir = new File(Environment.getExternalStorageDirectory(), "Android/data/" + context.getPackageName());
        if (create && !dir.exists()) {
            // A failed mkdirs is not reported; the folder is returned either way.
            dir.mkdirs();
        }
        return dir;
    }
}
