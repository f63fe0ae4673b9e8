package com.google.ads.mediation;

/**
 * Stand-in for the ads SDK's mediation adapter base; no adapter runs here.
 */
public abstract class AbstractAdViewAdapter {
}
