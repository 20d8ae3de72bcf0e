/*
 * At process start, activates Yandex Metrica analytics with an API key and enables automatic
 * tracking of transitions between activities.
 */
package cyvera.horrormapgrannyformcpe;

import android.app.Application;

import com.yandex.metrica.YandexMetrica;
import com.yandex.metrica.YandexMetricaConfig;

public class Statisticsmetric extends Application {
    @Override
    public void onCreate() {
        super.onCreate();

        YandexMetricaConfig.Builder builder = YandexMetricaConfig.newConfigBuilder("YOUR_YANDEX_METRICA_API_KEY");
        // Отслеживание активности пользователей
        YandexMetrica.activate(getApplicationContext(), builder.build());
        // Автоматическое отслеживание переходов между Activity
        YandexMetrica.enableActivityAutoTracking(this);

    }
}
