/*
 * Renders each native ad handed to h() into a container. It first destroys the ad held in the
 * shared static AdHelper.currentNativeAd and stores the new one there. It then inflates the given
 * layout, registers its asset views and fills or hides each one. Next it binds the ad and attaches
 * a no-op video callback when video content exists. Finally it swaps the view into the container.
 */
package app.launcher.ads;

import android.app.Activity;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.ioslauncher.controlcenter.lockscreen.R;

import d.e.b.b.a.s;
import d.e.b.b.a.w.k_2;
import d.e.b.b.e.a.a5;

import app.ads.AdHelper;

public final class NativeAdRenderer implements k_2.a_2 {
    public final Activity activity;
    public final int layoutId;
    public final ViewGroup container;

    public NativeAdRenderer(Activity activity, int layoutId, ViewGroup container) {
        this.activity = activity;
        this.layoutId = layoutId;
        this.container = container;
    }

    @Override
    public final void h(k_2 nativeAd) {
        // Destroy the previously shown native ad before keeping the new one.
        k_2 previousAd = AdHelper.currentNativeAd;
        // A destroy error is only logged, and the new ad still replaces the old one.
        if (previousAd != null) {
            a5 previousAdImpl = (a5) previousAd;
            try {
                previousAdImpl.a.destroy();
            } catch (RemoteException e) {
                d.e.b.b.a.y.a_2.F1("", e);
            }
        }
        AdHelper.currentNativeAd = nativeAd;

        LayoutInflater inflater = activity.getLayoutInflater();
        // Inflated with no parent, and attached to the container only at the end, after binding.
        UnifiedNativeAdView adView = (UnifiedNativeAdView) inflater.inflate(layoutId, null);

        // The layout must provide these ids. Headline, body, call to action and advertiser must be
        // TextViews, the icon an ImageView and the stars a RatingBar, or the casts below fail.
        adView.setMediaView(adView.findViewById(R.id.ad_media));
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));
        TextView headline = (TextView) adView.getHeadlineView();
        a5 nativeAdImpl = (a5) nativeAd;
        String headlineText = null;
        // If reading the headline throws, the error is logged and the headline is given null text.
        try {
            headlineText = nativeAdImpl.a.a();
        } catch (RemoteException e) {
            d.e.b.b.a.y.a_2.F1("", e);
        }
        headline.setText(headlineText);
        // A missing body, call to action or rating is made INVISIBLE and keeps its space, while a
        // missing icon or advertiser uses GONE and collapses.
        if (nativeAd.b() == null) {
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(nativeAd.b());
        }

        if (nativeAd.c() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((TextView) adView.getCallToActionView()).setText(nativeAd.c());
        }

        if (nativeAdImpl.c == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(nativeAdImpl.c.b);
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.d() == null) {
            adView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) adView.getStarRatingView()).setRating(nativeAd.d().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.a() == null) {
            adView.getAdvertiserView().setVisibility(View.GONE);
        } else {
            ((TextView) adView.getAdvertiserView()).setText(nativeAd.a());
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
        }

        // Bound only after every asset view is registered and filled.
        adView.setNativeAd(nativeAd);

        s mVideoController = nativeAd.e();

        boolean hasVideoContent;
        // The field is read under the controller's own lock object a.
        synchronized (mVideoController.a) {
            hasVideoContent = mVideoController.b_4 != null;
        }
        if (hasVideoContent) {
            mVideoController.a(new EmptyVideoCallback());
        }

        container.setVisibility(View.VISIBLE);
        // The container is cleared first, so only the newest ad view remains; a second ad replaces
        // the first rather than stacking.
        container.removeAllViews();
        container.addView(adView);
    }


}
