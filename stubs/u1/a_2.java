// Stand-in for the ad library (no network): the error passed when a full-screen ad fails to show.
package u1;

public class a_2 {
}
