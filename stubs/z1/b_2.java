// Stand-in for the ad library (no network): the start-up status.
package z1;

public class b_2 {
}
