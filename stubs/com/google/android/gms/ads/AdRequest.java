// Stand-in for Google Mobile Ads' AdRequest: it carries the extras handed to its builder.
package com.google.android.gms.ads;

import android.os.Bundle;

public class AdRequest {
    private final Bundle extras = new Bundle();

    public Bundle getNetworkExtrasBundle(Class<?> adapter) {
        return extras.getBundle(adapter.getName());
    }

    public static class Builder {
        private final AdRequest request = new AdRequest();

        public Builder addNetworkExtrasBundle(Class<?> adapter, Bundle bundle) {
            request.extras.putBundle(adapter.getName(), bundle);
            return this;
        }

        public AdRequest build() {
            return request;
        }
    }
}
