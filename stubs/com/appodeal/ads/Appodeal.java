// Stand-in for the Appodeal ad SDK, which no registry here serves. It shows no ad: it writes each
// initialize and show call, with its ad type, to the log under the tag "Appodeal".
package com.appodeal.ads;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

public class Appodeal {
    public static final int BANNER = 1;
    public static final int INTERSTITIAL = 2;
    public static final int BANNER_TOP = 3;
    public static final int BANNER_VIEW = 4;
    private static final String[] NAMES = {null, "BANNER", "INTERSTITIAL", "BANNER_TOP", "BANNER_VIEW"};
    private static final String TAG = "Appodeal";

    public static void initialize(Activity activity, String appKey, int adType, boolean consent) {
        // adType is used as an index into NAMES, so only a single constant from 1 to 4 works and
        // any other value throws ArrayIndexOutOfBoundsException. The real SDK accepts ad types
        // combined with |.
        Log.i(TAG, "initialize " + NAMES[adType] + " consent=" + consent);
    }

    public static void show(Activity activity, int adType) {
        Log.i(TAG, "show " + NAMES[adType]);
    }

    public static UserSettings getUserSettings(Context context) {
        return new UserSettings();
    }

    /**
     * The id is ignored in this stub, while the real SDK places BANNER_VIEW ads in the view with
     * that id.
     */
    public static void setBannerViewId(int viewId) {
    }

    public static void disableLocationPermissionCheck() {
    }

    public static void disableWriteExternalStoragePermissionCheck() {
    }
}
