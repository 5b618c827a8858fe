// Stand-in for the ad library (no network): start-up, which calls the listener at once.
package u1;

import android.content.Context;

public class m_2 {
    public static void a(Context context, z1.c_2 listener) {
        listener.a(new z1.b_2());
    }
}
