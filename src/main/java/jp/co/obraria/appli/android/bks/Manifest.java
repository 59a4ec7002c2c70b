/*
 * Holds this app's C2D_MESSAGE permission name as a string constant.
 */
package jp.co.obraria.appli.android.bks;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE="jp.co.obraria.appli.android.bks.permission.C2D_MESSAGE";
    }
}
