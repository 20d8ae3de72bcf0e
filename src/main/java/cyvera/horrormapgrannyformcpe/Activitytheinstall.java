/*
 * start() opens this screen from the given Context; layout() hands ThisisActivity the
 * activity_install layout, which holds the adView and button_back the tests reach.
 */
package cyvera.horrormapgrannyformcpe;

import android.content.Context;
import android.content.Intent;

/** The install screen: ThisisActivity with its own text. */
public class Activitytheinstall extends ThisisActivity {
    public static void start(Context context) {
        Intent intent = new Intent(context, Activitytheinstall.class);
        context.startActivity(intent);
    }

    @Override
    protected int layout() {
        return R.layout.activity_install;
    }
}
