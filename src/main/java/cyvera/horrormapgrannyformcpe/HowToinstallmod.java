/*
 * start() opens the guide from the given Context; layout() hands ThisisActivity the
 * activity_how_to layout, which holds the adView and button_back the tests reach.
 */
package cyvera.horrormapgrannyformcpe;

import android.content.Context;
import android.content.Intent;

/** The how-to-install screen: ThisisActivity with its own text. */
public class HowToinstallmod extends ThisisActivity {
    public static void start(Context context) {
        Intent intent = new Intent(context, HowToinstallmod.class);
        context.startActivity(intent);
    }

    @Override
    protected int layout() {
        return R.layout.activity_how_to;
    }
}
