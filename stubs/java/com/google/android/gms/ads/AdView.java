// Stand-in for Google Mobile Ads (AdMob), not served by Maven Central: only the members the plug-ins call.
// The banner is a plain view; a load for a non-empty ad unit id fills, answered on the main looper.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

public class AdView extends View {
    private AdListener adListener = new AdListener() {};
    private String adUnitId = "";

    public AdView(Context context) { super(context); }

    public AdListener getAdListener() { return adListener; }
    public void setAdListener(AdListener listener) { adListener = listener; }
    public String getAdUnitId() { return adUnitId; }
    public void setAdUnitId(String id) { adUnitId = id; }
    public void setAdSize(AdSize size) {}

    public void loadAd(AdRequest request) {
        String id = adUnitId;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (id.isEmpty()) adListener.onAdFailedToLoad(new LoadAdError(AdRequest.ERROR_CODE_INVALID_REQUEST, "empty ad unit id", "stand-in"));
            else adListener.onAdLoaded();
        });
    }

    public void destroy() {}
}
