// Stand-in for the activity base class of every screen; its real library is not served here.
package f;

import android.app.Activity;

public class d_2 extends Activity {
}
