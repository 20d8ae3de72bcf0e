// Stand-in for AppMetrica: activation writes the API key to the log; nothing is sent anywhere.
package com.yandex.metrica;

import android.app.Application;
import android.content.Context;
import android.util.Log;

public class YandexMetrica {
    public static void activate(Context context, YandexMetricaConfig config) {
        Log.i("YandexMetrica", "activated " + config.apiKey);
    }

    /**
     * Empty here; AppMetrica starts tracking activity lifecycles.
     */
    public static void enableActivityAutoTracking(Application application) {
    }
}
