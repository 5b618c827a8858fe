// Stand-in for the ad library (no network): an interstitial. A load always delivers one; showing
// it reports shown, then dismissed, or only that it failed to show when a test sets failToShow.
package d2;

import android.app.Activity;
import android.content.Context;

import u1.e_2;
import u1.j_2;

public class a_2 {
    public static boolean failToShow;
    private j_2 callback;

    public static void a(Context context, String adUnitId, e_2 request, b_2 loadCallback) {
        loadCallback.b(new a_2());
    }

    /** Sets the full-screen callbacks. */
    public void b(j_2 callback) {
        this.callback = callback;
    }

    /** Shows the ad. */
    public void d(Activity activity) {
        if (failToShow) {
            callback.c(new u1.a_2());
            return;
        }
        callback.e();
        callback.b();
    }
}
