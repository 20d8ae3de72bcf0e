// Stand-in for the Consent SDK's ConsentForm: a plain dialog offers personalized and non-personalized
// ads, stores the user's choice in ConsentInformation and hands it to the listener.
package com.google.ads.consent;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import java.net.URL;

public class ConsentForm {
    private Context context;
    private URL privacyUrl;
    private ConsentFormListener listener;

    /**
     * Reports loaded at once; the Consent SDK loads the form asynchronously and may report an
     * error instead.
     */
    public void load() {
        listener.onConsentFormLoaded();
    }

    public void show() {
        new AlertDialog.Builder(context).setMessage("Ads keep this app free. " + privacyUrl)
                .setPositiveButton("Personalized ads", choice(ConsentStatus.PERSONALIZED))
                .setNegativeButton("Non-personalized ads", choice(ConsentStatus.NON_PERSONALIZED))
                .show();
        listener.onConsentFormOpened();
    }

    private DialogInterface.OnClickListener choice(final ConsentStatus status) {
        return new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                ConsentInformation.getInstance(context).setConsentStatus(status);
                listener.onConsentFormClosed(status, false);
            }
        };
    }

    public static class Builder {
        private final ConsentForm form = new ConsentForm();

        public Builder(Context context, URL privacyUrl) {
            form.context = context;
            form.privacyUrl = privacyUrl;
        }

        public Builder withListener(ConsentFormListener listener) {
            form.listener = listener;
            return this;
        }

        /**
         * Ignored here, so both buttons always show; the SDK offers only the options the builder
         * asked for.
         */
        public Builder withPersonalizedAdsOption() {
            return this;
        }

        public Builder withNonPersonalizedAdsOption() {
            return this;
        }

        public ConsentForm build() {
            return form;
        }
    }
}
