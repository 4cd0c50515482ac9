// Stand-in for the AdMob SDK class of the same name (GUIDE decision 7): only what the app calls; no ads are shown.
package com.google.android.gms.ads;

public class LoadAdError {
    public String getMessage() {
        return "";
    }
}
