// Stand-in for the Facebook Audience Network SDK's interstitial ad: an ad service that never
// fills. loadAd() reports onError (no fill), isAdLoaded() stays false, show() and destroy() do
// nothing.
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd implements Ad
{
    public InterstitialAdListener listener;

    public InterstitialAd(Context context, String placementId)
    {
    }

    public void setAdListener(InterstitialAdListener listener)
    {
        this.listener = listener;
    }

    public void loadAd()
    {
        if (listener != null)
        {
            // This is reported at once inside loadAd, whereas the SDK reports load results
            // asynchronously.
            listener.onError(this, new AdError(1001, "No fill"));
        }
    }

    public boolean isAdLoaded()
    {
        return false;
    }

    public void show()
    {
    }

    public void destroy()
    {
    }
}
