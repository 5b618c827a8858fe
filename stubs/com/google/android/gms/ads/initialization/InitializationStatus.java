// Stand-in for the ad library (no network): the start-up status.
package com.google.android.gms.ads.initialization;

public class InitializationStatus {
}
