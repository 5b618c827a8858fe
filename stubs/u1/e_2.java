// Stand-in for the ad library (no network): an ad request and its builder.
package u1;

public class e_2 {
    public static class a_2 {
        public e_2 c() {
            return new e_2();
        }
    }
}
