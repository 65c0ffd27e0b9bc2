package com.google.android.gms.ads.formats;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import d.e.b.b.a.w.k_2;

/** Ad service stand-in (no ad is ever served; every load ends in "no fill", error 3): the view that holds a native ad and the views it fills. */
public class UnifiedNativeAdView extends FrameLayout {

    public MediaView mediaView;
    public View headlineView, bodyView, callToActionView, iconView, starRatingView, advertiserView;
    public k_2 nativeAd;

    public UnifiedNativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMediaView(MediaView view) { mediaView = view; }

    public void setHeadlineView(View view) { headlineView = view; }

    public void setBodyView(View view) { bodyView = view; }

    public void setCallToActionView(View view) { callToActionView = view; }

    public void setIconView(View view) { iconView = view; }

    public void setStarRatingView(View view) { starRatingView = view; }

    public void setAdvertiserView(View view) { advertiserView = view; }

    public View getHeadlineView() { return headlineView; }

    public View getBodyView() { return bodyView; }

    public View getCallToActionView() { return callToActionView; }

    public View getIconView() { return iconView; }

    public View getStarRatingView() { return starRatingView; }

    public View getAdvertiserView() { return advertiserView; }

    /**
     * Only stores the ad; the Mobile Ads SDK's view also registers the ad and its asset views for
     * click and impression tracking.
     */
    public void setNativeAd(k_2 ad) { nativeAd = ad; }
}
