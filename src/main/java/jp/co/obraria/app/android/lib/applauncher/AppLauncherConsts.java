/*
 * Holds the launcher types; each constant names the asset file that prepareSchemeData reads when
 * no asset name is given.
 */
package jp.co.obraria.app.android.lib.applauncher;

public class AppLauncherConsts {

    /**
     * How the launcher shows the maker's other apps; each type reads the list shipped in its own
     * asset file, one app a line: its title, a tab, and its package name.
     */
    public enum LAUNCHER_TYPE {
        list("lib_launcher_list.txt");

        private final String assetName;

        LAUNCHER_TYPE(String assetName) {
            this.assetName = assetName;
        }

        public String getAssetName() {
            return assetName;
        }
    }
}
