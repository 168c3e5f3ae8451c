/*
 * Listens for callbacks from the Facebook native banner ad and passes each one on to the owning
 * BookEF component as an event. On load, it builds a styled banner view and places it in the given
 * App Inventor container before raising the loaded event. The colours, container and view id are
 * fixed when the listener is created.
 */
package com.landavex.bookEF;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeAdViewAttributes;
import com.facebook.ads.NativeBannerAdView;
import com.google.appinventor.components.runtime.AndroidViewComponent;

final class FacebookNativeBannerAdListener implements NativeAdListener{
    private BookEF _bookEF;
    /**
     * Colours stay as strings until an ad loads, so a string that Color.parseColor cannot read
     * only throws at that point.
     */
    private String _backgroundColor;
    private String _titleTextColor;
    private String _descriptionTextColor;
    private String _buttonColor;
    private String _buttonTextColor;
    private String _buttonBorderColor;
    private AndroidViewComponent _adContainer;
    private int _adViewID;

    FacebookNativeBannerAdListener(BookEF bookEF, String backgroundColor, String titleTextColor, String descriptionTextColor, String buttonColor, String buttonTextColor, String buttonBorderColor, AndroidViewComponent adContainer, int adViewID){
        _bookEF = bookEF;
        _backgroundColor = backgroundColor;
        _titleTextColor = titleTextColor;
        _descriptionTextColor = descriptionTextColor;
        _buttonColor = buttonColor;
        _buttonTextColor = buttonTextColor;
        _buttonBorderColor = buttonBorderColor;
        _adContainer = adContainer;
        _adViewID = adViewID;
    }

    @Override
    public void onAdClicked(Ad ad) {
        _bookEF.NativeBannerAdClicked();
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // The view is rendered from _bookEF.nativeBannerAd, not from the ad argument. parseColor
        // accepts "#RRGGBB" or "#AARRGGBB"; for example, "#FF0000" gives opaque red.
        View nativeBannerAdView = NativeBannerAdView.render(_bookEF.context, _bookEF.nativeBannerAd, NativeBannerAdView.Type.HEIGHT_100,
                (new NativeAdViewAttributes())
                        .setBackgroundColor(Color.parseColor(_backgroundColor))
                        .setTitleTextColor(Color.parseColor(_titleTextColor))
                        .setDescriptionTextColor(Color.parseColor(_descriptionTextColor))
                        .setButtonColor(Color.parseColor(_buttonColor))
                        .setButtonTextColor(Color.parseColor(_buttonTextColor))
                        .setButtonBorderColor(Color.parseColor(_buttonBorderColor))
        );

        ViewGroup adViewGroup = (ViewGroup)_adContainer.getView();
        if(adViewGroup != null)
        {
            // Clearing the container first means a later load replaces the old banner instead of
            // stacking a second one beside it.
            adViewGroup.removeAllViews();
        }
        // The caller's id lets this banner be found again with findViewById.
        nativeBannerAdView.setId(_adViewID);
        // The banner fills the container's width and takes its own height. Index 0 puts it first
        // among the children.
        adViewGroup.addView(nativeBannerAdView, 0, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // The loaded event fires only once the view is attached to the container.
        _bookEF.NativeBannerAdLoaded();
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // Only the message text is passed on; the numeric error code is dropped.
        _bookEF.NativeBannerAdErrorOccoured(adError.getErrorMessage());
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        _bookEF.NativeBannerAdImpressionLogged();
    }

    @Override
    public void onMediaDownloaded(Ad ad) {
        _bookEF.NativeBannerAdMediaDownloaded();
    }
}
