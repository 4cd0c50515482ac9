// Stand-in for the AdMob SDK class of the same name (GUIDE decision 7): only what the app calls; no ads are shown.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
