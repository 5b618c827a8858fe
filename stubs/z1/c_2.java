// Stand-in for the ad library (no network): the listener called when start-up is done.
package z1;

public interface c_2 {
    void a(b_2 status);
}
