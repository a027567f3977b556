// Stand-in for the Google Mobile Ads SDK, which no registry here serves: only the members the app
// calls. Every load succeeds (README.md, "Stand-ins").
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus status);
}
