// Stand-in for Google Mobile Ads' AdView: it keeps the request and shows a placeholder banner.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.TextView;

public class AdView extends TextView {
    private AdRequest request;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdRequest request) {
        this.request = request;
        setText("Ad");
        setBackgroundColor(Color.YELLOW);
    }

    /**
     * Not in Google Mobile Ads; the tests read the request back through it.
     */
    public AdRequest getRequest() {
        return request;
    }
}
