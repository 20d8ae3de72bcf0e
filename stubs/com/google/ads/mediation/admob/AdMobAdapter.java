// Stand-in for the AdMob mediation adapter: only its class keys the extras bundle of a request.
package com.google.ads.mediation.admob;

public class AdMobAdapter {
}
