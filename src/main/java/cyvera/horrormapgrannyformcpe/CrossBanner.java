/*
 * Shows a closable promo screen: start() launches it from the given Context, and onCreate()
 * inflates activity_cross_banner and binds button_close to finish(), returning to the activity
 * below. The tests see MainEkran start it right after HowToinstallmod, so closing it reveals the
 * guide.
 */
package cyvera.horrormapgrannyformcpe;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;

/** Cross-promotion banner over the how-to screen. */
public class CrossBanner extends AppCompatActivity {
    public static void start(Context context) {
        Intent intent = new Intent(context, CrossBanner.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cross_banner);
        Button button = findViewById(R.id.button_close);
        button.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                }
        );
    }
}
