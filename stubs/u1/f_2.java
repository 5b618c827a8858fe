// Stand-in for the ad library (no network): a banner size.
package u1;

import android.content.Context;

public class f_2 {
    /** The adaptive size for a width in dp. */
    public static f_2 a(Context context, int width) {
        return new f_2();
    }
}
