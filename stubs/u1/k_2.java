// Stand-in for the ad library (no network): an ad load error.
package u1;

public class k_2 extends a_2 {
    private final String message;

    public k_2(String message) {
        this.message = message;
    }

    /** The error's message. */
    public String c() {
        return message;
    }
}
