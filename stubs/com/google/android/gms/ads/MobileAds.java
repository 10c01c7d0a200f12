// Stand-in for the ads SDK's MobileAds, which no registry here serves: it starts nothing and
// reports the start as complete to the listener.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class MobileAds {
    private MobileAds() {
    }

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        // Calls back at once with an empty status; the real SDK first initializes.
        listener.onInitializationComplete(new InitializationStatus() {
        });
    }
}
