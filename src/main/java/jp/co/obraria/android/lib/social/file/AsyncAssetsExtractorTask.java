/*
 * Runs off the UI thread and copies every file in one assets folder into the external data folder
 * from FileUtil. It checks the version stored under that folder's name first. The result is true
 * only when a copy ran and finished, and only then is the version stored.
 */
package jp.co.obraria.android.lib.social.file;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.os.AsyncTask;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import jp.co.obraria.android.lib.social.Consts;
import jp.co.obraria.app.android.lib.commons.file.FileUtil;
import jp.co.obraria.app.android.lib.commons.log.DLog;

/**
 * Copies the files of an assets folder into the app's data folder on external storage, once for
 * each version: a version that was already extracted is not copied again.
 */
public class AsyncAssetsExtractorTask extends AsyncTask<Void, Void, Boolean> {

    /**
     * In this file the key is the asset folder name and the value is the last version extracted
     * from it.
     */
    private static final String PREFS_NAME = "assets_extractor";

    private final Context mContext;
    private final String mAssetFolder;
    private final int mVersion;

    public AsyncAssetsExtractorTask(Context context, String assetFolder, int version) {
        // Keeps the application context, so a running task holds no reference to the activity.
        mContext = context.getApplicationContext();
        mAssetFolder = assetFolder;
        mVersion = version;
    }

    @Override
    protected Boolean doInBackground(Void... params) {
        SharedPreferences prefs = mContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        // A missing key reads as 0, so a version of 0 counts as already done and nothing is ever
        // copied. A skip returns false, just as a failure does.
        if (prefs.getInt(mAssetFolder, 0) == mVersion) {
            return false;
        }
        AssetManager assets = mContext.getAssets();
        File dir = FileUtil.getExternalStoragePackageDataDir(mContext, true);
        try {
            // Each entry is opened as a file and written under its bare name; the folder is
            // expected to hold files only.
            for (String name : assets.list(mAssetFolder)) {
                try (InputStream in = assets.open(mAssetFolder + "/" + name);
                     OutputStream out = new FileOutputStream(new File(dir, name))) {
                    byte[] buffer = new byte[8192];
                    int read;
                    // Copies 8 KB at a time until read reports the end of the stream.
                    while ((read = in.read(buffer)) > 0) {
                        out.write(buffer, 0, read);
                    }
                }
                DLog.d(Consts.TAG, "extracted " + name);
            }
        } catch (IOException e) {
            Consts.saveException(e);
            return false;
        }
        // Stored only after every file was copied.
        prefs.edit().putInt(mAssetFolder, mVersion).commit();
        return true;
    }
}
