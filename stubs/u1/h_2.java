// Stand-in for the ad library (no network): the banner view. A load always reports loaded.
package u1;

import android.content.Context;
import android.view.View;

public class h_2 extends View {
    private b_2 listener;

    public h_2(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdSize(f_2 size) {
    }

    public void setAdListener(b_2 listener) {
        this.listener = listener;
    }

    /** Loads the banner. */
    public void b(e_2 request) {
        listener.p();
    }
}
