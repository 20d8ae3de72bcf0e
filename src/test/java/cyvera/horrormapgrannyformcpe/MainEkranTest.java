/*
 * Robolectric tests that launch MainEkran from its launcher intent, press its buttons and read
 * back what the stubs record: interstitial and metrics log lines, each AdView's request, started
 * intents from the activity shadow, and consent dialogs. Robolectric gives each test a fresh log,
 * dialog list and preferences, so exact counts hold.
 */
package cyvera.horrormapgrannyformcpe;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MainEkranTest {
    private final Context app = RuntimeEnvironment.getApplication();

    /**
     * Builds a new MainEkran on every call, so each launch repeats its creation work, such as one
     * interstitial load.
     */
    private MainEkran launch() {
        return open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()), MainEkran.class);
    }

    /**
     * The stubs log bare words such as loaded and shown, so a prefix match counts each event once.
     */
    private static int logs(String tag, String start) {
        return (int) ShadowLog.getLogsForTag(tag).stream().filter(item -> item.msg.startsWith(start)).count();
    }

    /**
     * Fails unless the intent targets type; setup() then takes the activity through create, start
     * and resume so its views and ad requests exist.
     */
    private static <T extends Activity> T open(Intent intent, Class<T> type) {
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    // A started info screen: its banner has a request and Back finishes it.
    private static void checkInfoScreen(Intent intent, Class<? extends ThisisActivity> type) {
        ThisisActivity screen = open(intent, type);
        assertNotNull(((AdView) screen.findViewById(R.id.adView)).getRequest());
        screen.findViewById(R.id.button_back).performClick();
        assertTrue(screen.isFinishing());
    }

    // Clicks a launcher button; the started screens come back last first.
    private ShadowActivity click(int button, int interstitialsShown) {
        MainEkran main = launch();
        main.findViewById(button).performClick();
        assertEquals(interstitialsShown, logs("InterstitialAd", "shown"));
        return shadowOf(main);
    }

    @Test
    public void startActivatesAnalyticsAndOpensLauncher() {
        assertTrue(app instanceof Statisticsmetric);
        assertEquals(1, logs("YandexMetrica", "activated YOUR_YANDEX_METRICA_API_KEY"));
        MainEkran main = launch();
        for (int id : new int[]{R.id.button_mods, R.id.button_how_to, R.id.button_install}) {
            assertNotNull(main.findViewById(id));
        }
        assertNotNull(((AdView) main.findViewById(R.id.adView)).getRequest());
    }

    @Test
    public void interstitialIsReloadedAfterItCloses() {
        MainEkran main = launch();
        assertEquals(1, logs("InterstitialAd", "loaded"));
        // Worked count: launch loads once; the first click shows it and the stub closes it at
        // once, so onAdClosed reloads (2); the second click shows that reload and reloads again,
        // giving 2 shown and 3 loaded.
        main.findViewById(R.id.button_mods).performClick();
        main.findViewById(R.id.button_mods).performClick();
        assertEquals(2, logs("InterstitialAd", "shown"));
        assertEquals(3, logs("InterstitialAd", "loaded"));
    }

    @Test
    public void modsOpensAboutScreenOverInterstitial() {
        checkInfoScreen(click(R.id.button_mods, 1).getNextStartedActivity(), ThisisActivity.class);
    }

    @Test
    public void howToOpensGuideThenCrossBanner() {
        // How-to shows no interstitial and starts two screens; CrossBanner comes back first
        // because it was started last, then HowToinstallmod.
        ShadowActivity main = click(R.id.button_how_to, 0);
        CrossBanner banner = open(main.getNextStartedActivity(), CrossBanner.class);
        banner.findViewById(R.id.button_close).performClick();
        assertTrue(banner.isFinishing());
        checkInfoScreen(main.getNextStartedActivity(), HowToinstallmod.class);
    }

    @Test
    public void installOpensInstallScreenOverInterstitial() {
        checkInfoScreen(click(R.id.button_install, 1).getNextStartedActivity(), Activitytheinstall.class);
    }

    private static void choose(int form, int button) {
        ((AlertDialog) ShadowDialog.getShownDialogs().get(form)).getButton(button).performClick();
        // The button click reaches the dialog listener through the main looper, so idling it runs
        // the choice before prefs are read.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void consentFormShowsOnlyWhenUndecidedAndShapesRequests() {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(app);
        // With the pref true no consent form appears; once it is false, each of the next two
        // launches shows one form.
        prefs.edit().putBoolean(MainEkran.PREF_CONSENT_PERS, true).commit();
        launch();
        assertEquals(0, ShadowDialog.getShownDialogs().size());
        prefs.edit().putBoolean(MainEkran.PREF_CONSENT_PERS, false).commit();
        launch();
        launch();
        // Choosing non-personalized on the first form stores false, and createRequest then carries
        // AdMob extras with npa set to 1.
        choose(0, AlertDialog.BUTTON_NEGATIVE);
        assertFalse(prefs.getBoolean(MainEkran.PREF_CONSENT_PERS, true));
        assertEquals("1", MainEkran.createRequest(app).getNetworkExtrasBundle(AdMobAdapter.class).getString("npa"));
        // A launch after a choice adds no form, so the count stays 2; the still-open second form
        // then picks personalized, storing true and leaving no AdMob extras.
        launch();
        assertEquals(2, ShadowDialog.getShownDialogs().size());
        choose(1, AlertDialog.BUTTON_POSITIVE);
        assertTrue(prefs.getBoolean(MainEkran.PREF_CONSENT_PERS, false));
        assertNull(MainEkran.createRequest(app).getNetworkExtrasBundle(AdMobAdapter.class));
    }
}
