// Stand-in for the ad library (no network): the interstitial's load callback.
package d2;

import u1.k_2;

public abstract class b_2 {
    /** The load failed. */
    public void a(k_2 error) {
    }

    /** The ad has loaded. */
    public void b(a_2 ad) {
    }
}
