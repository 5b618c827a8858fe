// Stand-in for the ad library (no network): the callbacks of a full-screen ad.
package u1;

public abstract class j_2 {
    /** The ad was dismissed. */
    public void b() {
    }

    /** The ad failed to show. */
    public void c(a_2 error) {
    }

    /** The ad was shown. */
    public void e() {
    }
}
