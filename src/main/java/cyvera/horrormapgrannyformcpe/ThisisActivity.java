/*
 * Shows the layout returned by layout(), with a back button that finishes the screen and a banner
 * loaded through the consent-aware MainEkran.createRequest; MainEkran's mods button opens it
 * through start.
 */
package cyvera.horrormapgrannyformcpe;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;

import com.google.android.gms.ads.AdView;

public class ThisisActivity extends AppCompatActivity {
    /**
     * MainEkran passes itself as the Context, so the new screen sits above it and the back button
     * returns to it.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, ThisisActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A subclass can override layout() to swap the screen, but the layout must still hold
        // button_back and adView, since both lookups are used without null checks.
        setContentView(layout());
        Button button = findViewById(R.id.button_back);
        button.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                }
        );

        AdView adView = findViewById(R.id.adView);
        // Unlike MainEkran, there is no null check, so a layout without adView makes this call
        // throw a NullPointerException.
        adView.loadAd(MainEkran.createRequest(this));
    }

    /** Holds button_back and adView. */
    protected int layout() {
        return R.layout.activity_about_mods;
    }
}
