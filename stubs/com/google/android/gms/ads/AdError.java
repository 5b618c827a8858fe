// Stand-in for the ad library (no network): the error passed when a full-screen ad fails to show.
package com.google.android.gms.ads;

public class AdError {
}
