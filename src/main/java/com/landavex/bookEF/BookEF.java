package com.landavex.bookEF;

import android.content.Context;
import android.view.ViewGroup;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.NativeBannerAd;
import com.google.appinventor.components.runtime.AndroidNonvisibleComponent;
import com.google.appinventor.components.runtime.AndroidViewComponent;
import com.google.appinventor.components.runtime.ComponentContainer;
import com.google.appinventor.components.runtime.EventDispatcher;

/**
 * Audience Network ads for the screens: banners, a native banner and an interstitial. Each ad
 * loads with the placement id set for its kind, and the results come back as this component's
 * events.
 */
public class BookEF extends AndroidNonvisibleComponent {
    /** Read by FacebookNativeBannerAdListener to render the native banner. */
    Context context;
    NativeBannerAd nativeBannerAd;
    private String bannerPlacementId = "";
    private String nativeBannerPlacementId = "";
    private String interstitialPlacementId = "";
    private InterstitialAd interstitialAd;

    public BookEF(ComponentContainer container) {
        super(container);
        // The form is the Context that every ad view and ad object is built with.
        context = container.getForm();
    }

    public void BannerPlacementId(String placementId) {
        bannerPlacementId = placementId;
    }

    public void NativeBannerPlacementId(String placementId) {
        nativeBannerPlacementId = placementId;
    }

    public void InterstitialPlacementId(String placementId) {
        interstitialPlacementId = placementId;
    }

    /** The banner size 50 high, for LoadBannerAd. */
    public Object SmallBanner() {
        return AdSize.BANNER_HEIGHT_50;
    }

    /** Shows that many banners of the size in the container, in place of what it showed. */
    public void LoadBannerAd(int numberOfAds, Object adSize, AndroidViewComponent container) {
        // The container's view is cast to ViewGroup, so the component passed has to be an
        // arrangement or another view group. Any other view fails here with a ClassCastException.
        ViewGroup adViewGroup = (ViewGroup) container.getView();
        // Clearing first makes each call replace the container's contents rather than add to them.
        // With numberOfAds zero or negative the loop does not run and the container is left empty.
        adViewGroup.removeAllViews();
        for (int i = 0; i < numberOfAds; i++) {
            // adSize has to be an AdSize, such as the value SmallBanner returns, or this cast
            // fails. Every banner in the loop uses the same placement id.
            AdView adView = new AdView(context, bannerPlacementId, (AdSize) adSize);
            adViewGroup.addView(adView);
            adView.loadAd();
        }
    }

    /** Loads a native banner; once loaded, it is rendered in the colours into the container. */
    public void LoadNativeBannerAd(String backgroundColor, String titleTextColor, String descriptionTextColor, String buttonColor,
            String buttonTextColor, String buttonBorderColor, AndroidViewComponent adContainer, int adViewID) {
        // Every call replaces the field with a new native banner object. The listener gets this
        // component so it can raise the NativeBannerAd events.
        nativeBannerAd = new NativeBannerAd(context, nativeBannerPlacementId);
        nativeBannerAd.setAdListener(new FacebookNativeBannerAdListener(this, backgroundColor, titleTextColor, descriptionTextColor,
                buttonColor, buttonTextColor, buttonBorderColor, adContainer, adViewID));
        nativeBannerAd.loadAd();
    }

    public void LoadInterstitialAd() {
        // Each call drops the earlier interstitial object, so ShowInterstitialAd always acts on
        // the one created last, whether or not it has loaded.
        interstitialAd = new InterstitialAd(context, interstitialPlacementId);
        interstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onAdLoaded(Ad ad) {
                InterstitialAdLoaded();
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // No event reports a failed interstitial: ShowInterstitialAd then shows nothing.
            }
        });
        interstitialAd.loadAd();
    }

    public void ShowInterstitialAd() {
        // Before the first LoadInterstitialAd there is no ad, and the call does nothing.
        if (interstitialAd != null) {
            interstitialAd.show();
        }
    }

    public void NativeBannerAdClicked() {
        EventDispatcher.dispatchEvent(this, "NativeBannerAdClicked");
    }

    public void NativeBannerAdLoaded() {
        EventDispatcher.dispatchEvent(this, "NativeBannerAdLoaded");
    }

    public void NativeBannerAdErrorOccoured(String message) {
        EventDispatcher.dispatchEvent(this, "NativeBannerAdErrorOccoured", message);
    }

    public void NativeBannerAdImpressionLogged() {
        EventDispatcher.dispatchEvent(this, "NativeBannerAdImpressionLogged");
    }

    public void NativeBannerAdMediaDownloaded() {
        EventDispatcher.dispatchEvent(this, "NativeBannerAdMediaDownloaded");
    }

    public void InterstitialAdLoaded() {
        EventDispatcher.dispatchEvent(this, "InterstitialAdLoaded");
    }
}
