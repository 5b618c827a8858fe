// Stand-in for the ad library (no network): the banner's listener.
package u1;

public abstract class b_2 {
    /** The banner has loaded. */
    public void p() {
    }

    /** The banner failed to load. */
    public void n(k_2 error) {
    }
}
