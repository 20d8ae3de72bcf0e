// Stand-in for AppMetrica's config: it holds the API key.
package com.yandex.metrica;

/**
 * Holds only the API key; unlike AppMetrica's, this builder offers no further settings such as
 * withLogs.
 */
public class YandexMetricaConfig {
    final String apiKey;

    private YandexMetricaConfig(String apiKey) {
        this.apiKey = apiKey;
    }

    public static Builder newConfigBuilder(String apiKey) {
        return new Builder(new YandexMetricaConfig(apiKey));
    }

    public static class Builder {
        private final YandexMetricaConfig config;

        private Builder(YandexMetricaConfig config) {
            this.config = config;
        }

        public YandexMetricaConfig build() {
            return config;
        }
    }
}
