// Stand-in for the Facebook Audience Network SDK, which is not built here: see InterstitialAd.
package com.facebook.ads;

public interface Ad
{
}
