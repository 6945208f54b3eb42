// Stand-in for the ads service, which is not served here: the callback an interstitial makes.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdClosed() {
    }
}
