/*
 * Sets up the app's start screen: it initialises the AdMob and StartApp SDKs, loads a banner and
 * an interstitial, and wires three buttons that open other screens, two of them followed by the
 * interstitial when one is ready. It also asks the consent SDK for the user's status. If the
 * request counts as in the EEA or unknown and no choice is recorded, it builds and loads a consent
 * form that shows itself once loaded. The form's result is kept in default shared preferences
 * under PREF_CONSENT_PERS, while each ad request comes from createRequest, which reads the consent
 * SDK's own stored status instead.
 */
package cyvera.horrormapgrannyformcpe;

import android.content.Context;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.google.ads.consent.ConsentForm;
import com.google.ads.consent.ConsentFormListener;
import com.google.ads.consent.ConsentInfoUpdateListener;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.google.ads.consent.DebugGeography;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.startapp.android.publish.adsCommon.StartAppSDK;

import java.net.MalformedURLException;
import java.net.URL;

public class MainEkran extends AppCompatActivity{
    public static final String STARTAPP_SDK_ID = "YOUR_STARTAPP_APP_ID";
    public static final String ADMOB_APP_ID = "YOUR_ADMOB_APP_ID";
    public static final String ADMOB_INTER_ID = "YOUR_ADMOB_INTERSTITIAL_UNIT_ID";
    /**
     * Preference key for the boolean written when the consent form closes; isConsentPersonalized
     * reads it back with false as the default.
     */
    public static final String PREF_CONSENT_PERS = "pref consent pers";
    private static final String EU_CONSENT_URL = "https://www.google.com/about/company/user-consent-policy.html";

    /**
     * A single interstitial is reused for each show and reloaded by the listener set in onCreate
     * after every close.
     */
    private InterstitialAd mInterstitialAd;

    /**
     * Stays null until initConsentForm builds it, and is not built at all when the saved
     * preference already says personalized.
     */
    private ConsentForm mConsentForm = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Both SDKs are initialised before any ad below is requested.
        MobileAds.initialize(this, ADMOB_APP_ID);
        StartAppSDK.init(this, STARTAPP_SDK_ID, true);

        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(ADMOB_INTER_ID);
        mInterstitialAd.loadAd(createRequest(this));

        //Загружаем следущую реклам после закрытие текущей
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                super.onAdClosed();
                mInterstitialAd.loadAd(createRequest(MainEkran.this));
            }
        });

        Button button = findViewById(R.id.button_mods);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The next screen is started first and the interstitial, if already loaded,
                // appears on top of it; if it is not loaded the click only navigates and requests
                // no new load.
                ThisisActivity.start(MainEkran.this);
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                }
            }
        });

        button = findViewById(R.id.button_how_to);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HowToinstallmod.start(MainEkran.this);
                // Two activities are started in a row, so CrossBanner ends up above
                // HowToinstallmod.
                CrossBanner.start(MainEkran.this);
            }
        });

        button = findViewById(R.id.button_install);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Activitytheinstall.start(MainEkran.this);
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                }
            }
        });

        // Admob
        AdView adView = findViewById(R.id.adView);
        // A layout without adView simply gets no banner here.
        if (adView != null) {
            adView.loadAd(createRequest(this));
        }





        // Настрока соглашения с пользователем
        //EEA_GEOGRAPHY - влаза экономики европ побережы
        final ConsentInformation consentInformation = ConsentInformation.getInstance(this);
        // Makes the SDK treat the device as in the EEA, so isRequestLocationInEeaOrUnknown below
        // returns true and the consent path runs for all users.
        consentInformation.setDebugGeography(DebugGeography.DEBUG_GEOGRAPHY_EEA);
        String[] publisherIds = {"YOUR_ADMOB_PUBLISHER_ID"};
        consentInformation.requestConsentInfoUpdate(publisherIds, new ConsentInfoUpdateListener() {
            @Override
            public void onConsentInfoUpdated(ConsentStatus consentStatus) {
                // User's consent status successfully updated.
                if (consentInformation.isRequestLocationInEeaOrUnknown()) {
                    // Check User's Status
                    switch (consentStatus) {
                        // A recorded choice is only logged; UNKNOWN and any other value fall
                        // through to building the form.
                        case PERSONALIZED:
                        case NON_PERSONALIZED:
                            Log.e("MainEkran", consentStatus.toString());
                            break;
                        case UNKNOWN:
                        default:
                            initConsentForm(EU_CONSENT_URL);
                            // The load is skipped if no form has been built; when it runs, loading
                            // finishes in onConsentFormLoaded, which shows the form.
                            if (mConsentForm != null)
                                mConsentForm.load();
                    }
                }
            }

            @Override
            public void onFailedToUpdateConsentInfo(String errorDescription) {
                // User's consent status failed to update.
                Log.e("MainEkran", errorDescription);
            }
        });
        
    }

    /**
     * Builds the ad request for the banner and interstitial loads in MainEkran and ThisisActivity.
     * When the consent SDK's stored status is NON_PERSONALIZED, it attaches an AdMob extras bundle
     * with npa set to "1", which AdMob reads as a request for non-personalized ads. For
     * PERSONALIZED or UNKNOWN it returns a plain request. It does not consult the
     * PREF_CONSENT_PERS preference.
     */
    public static AdRequest createRequest(Context context) {
        Bundle extra = new Bundle();
        extra.putString("npa","1");

        if (ConsentInformation.getInstance(context).getConsentStatus().equals(ConsentStatus.NON_PERSONALIZED))
            return new AdRequest.Builder()
                    .addNetworkExtrasBundle(AdMobAdapter.class, extra)
                    .build();
        else
            return new AdRequest.Builder().build();
    }

    /**
     * Builds a form only when the saved preference is not true; an absent value, as on first
     * launch, counts as false and yields a form offering both personalized and non-personalized
     * options.
     */
    private void initConsentForm(String urlPrivacy) {
        if (!isConsentPersonalized()) {
            URL privacyUrl = null;
            try {
                privacyUrl = new URL(urlPrivacy);
            } catch (MalformedURLException e) {
                // On a malformed address the error is logged and privacyUrl stays null when passed
                // to the builder.
                Log.e("MainEkran", e.getLocalizedMessage());
            }
            mConsentForm = new ConsentForm.Builder(this, privacyUrl)
                    .withListener(new ConsentFormListener() {
                        @Override
                        public void onConsentFormLoaded() {
                            // Consent form loaded successfully.
                            if (mConsentForm != null) mConsentForm.show();
                        }

                        @Override
                        public void onConsentFormOpened() {
                            // Consent form was displayed.
                        }

                        @Override
                        public void onConsentFormClosed(
                                ConsentStatus consentStatus, Boolean userPrefersAdFree) {
                            // Consent form was closed.
                            if (consentStatus == ConsentStatus.PERSONALIZED)
                                setConsentPersonalized(true);
                            else setConsentPersonalized(false);
                        }

                        @Override
                        public void onConsentFormError(String errorDescription) {
                            // Consent form error.
                            Toast.makeText(MainEkran.this, errorDescription, Toast.LENGTH_LONG).show();
                        }
                    })
                    .withPersonalizedAdsOption()
                    .withNonPersonalizedAdsOption()
                    .build();
        }
    }

    public void setConsentPersonalized(boolean prefers){
        // apply writes to disk asynchronously but updates the in-memory preferences at once, so
        // isConsentPersonalized sees the new value immediately.
        PreferenceManager.getDefaultSharedPreferences(this).edit().putBoolean(PREF_CONSENT_PERS, prefers).apply();
    }

    public boolean isConsentPersonalized(){
        return PreferenceManager.getDefaultSharedPreferences(this).getBoolean(PREF_CONSENT_PERS, false);
    }
}
