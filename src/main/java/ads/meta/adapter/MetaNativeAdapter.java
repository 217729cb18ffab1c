/*
 * Loads a Meta native ad and renders it into a caller-supplied AdContainer, filling whichever
 * title, description, call-to-action, media and icon slots the container provides. loadAd or
 * loadBidAd must run first so showInContainer has an ad object; the NativeListener then reports
 * load, failure, click and impression to BaseAd, and the shown notification comes only from the
 * impression callback. Rendering also wraps the container's first child in a NativeAdLayout
 * carrying the SDK's ad options view, undoing an earlier wrapper first so repeated shows do not
 * nest. destroy releases the ad and clears the field.
 */
package ads.meta.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdBase;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.jalvator.ads.admanager.log.AdLog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;

import be.AdConfig;
import be.BaseAd;
import ce.AdContainer;
import zd.AdExtraInfo;
import ve.AppContextHolder;

/**
 * Meta原生广告
 */
public final class MetaNativeAdapter extends BaseAd {

    public NativeAd nativeAd;

    // 外部传入进来的adid，用来唯一标识工程中使用的广告位
    public String adId = "";

    public MetaNativeAdapter(AdConfig adConfig) {
        super(adConfig);
    }

    @Override
    public final void loadBidAd(String adId, AdExtraInfo extraInfo) {
        // Bid loads need a non-null extraInfo for its bidPayload; each load replaces nativeAd
        // without touching views set up by an earlier show.
        this.adId = adId;
        AdLog.d("third", "[Meta] [原生] 开始加载，adId：" + adId);
        final Context context = AppContextHolder.getInstance().getContext();
        nativeAd = new NativeAd(context, adId);
        NativeAd.NativeLoadAdConfig loadAdConfig = nativeAd.buildLoadAdConfig()
                .withBid(extraInfo.bidPayload)
                .withAdListener(new NativeListener())
                .build();
        nativeAd.loadAd(loadAdConfig);
    }

    @Override
    public final boolean showInContainer(AdContainer adContainer) {
        AdLog.d("third", "[Meta] [原生] 开始调用show，adId：" + adId);
        Context context = adContainer.getContext();
        if (context == null) {
            return false;
        }

        // A null context, or an ad not yet loaded or already destroyed, makes the show fail before
        // any view is changed.
        NativeAd nativeAd = this.nativeAd;
        if (nativeAd == null) {
            return false;
        }

        AdLog.d("third", "[Meta] [原生] 开始show，直接回调show成功，adId：" + adId);
        if (nativeAd == null) {
            return false;
        } else {
            // title desc callToAction
            if (adContainer.getTitleView() != null) {
                // The title slot gets the advertiser name, not a headline; the call-to-action text
                // is replaced only when the SDK supplies a non-empty one, so otherwise the
                // container's own text stays.
                adContainer.setTitle(nativeAd.getAdvertiserName());
            }
            if (adContainer.getDescView() != null) {
                adContainer.setDesc(nativeAd.getAdBodyText());
            }
            if (adContainer.getCallToActionView() != null && !TextUtils.isEmpty(nativeAd.getAdCallToAction())) {
                adContainer.setcallToActionViewText(nativeAd.getAdCallToAction());
            }

            // create MediaView
            MediaView mediaView = null;
            if (adContainer.getMediaView() != null) {
                // Any earlier MediaView is removed so the slot holds exactly one per show; the
                // RelativeLayout params center it in its slot.
                adContainer.getMediaView().removeAllViews();
                mediaView = new MediaView(adContainer.getContext());
                adContainer.getMediaView().addView(mediaView);
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
                mediaView.setLayoutParams(layoutParams);
            }

            // create AdIconView
            MediaView adIconView = null;
            if (adContainer.getAdIconView() != null) {
                adContainer.getAdIconView().removeAllViews();
                adIconView = new MediaView(adContainer.getContext());
                adContainer.getAdIconView().addView(adIconView);
                // addView has already given the icon default layout params, so they can be changed
                // in place to fill the slot.
                adIconView.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
                adIconView.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
            }

            // Register the icon, media, title, description and CTA views to listen for clicks.
            ArrayList<View> clickableViews = new ArrayList<>();
            clickableViews.add(adIconView);
            clickableViews.add(mediaView);
            clickableViews.add(adContainer.getTitleView());
            clickableViews.add(adContainer.getDescView());
            clickableViews.add(adContainer.getCallToActionView());
            // Strips every null left by slots the container lacks, so only existing views are
            // registered as clickable.
            clickableViews.removeAll(Collections.singleton(null));
            // Registration happens before the wrapping below and targets the container itself, not
            // the NativeAdLayout created afterwards.
            nativeAd.registerViewForInteraction(
                    adContainer, mediaView, adIconView, clickableViews);

            // A wrapper left by an earlier show is undone first, so its content goes back to the
            // first position and is wrapped once.
            for (int i = 0; i < adContainer.getChildCount(); i++) {
                View child = adContainer.getChildAt(i);
                if (child instanceof NativeAdLayout && ((NativeAdLayout) child).getChildCount() > 0) {
                    View previousContent = ((NativeAdLayout) child).getChildAt(0);
                    ((NativeAdLayout) child).removeAllViews();
                    adContainer.removeView(child);
                    adContainer.addView(previousContent, 0);
                    break;
                }
            }

            // Wraps whatever is the first child: for children [content, X], this show leaves [X,
            // wrapper(content, options)], and the next show's unwrap restores [content, X] before
            // wrapping content again.
            if (adContainer.getChildCount() > 0) {
                final NativeAdLayout adChoicesLayout = new NativeAdLayout(adContainer.getContext());
                View native_ad_content_view = adContainer.getChildAt(0);
                adContainer.removeView(native_ad_content_view);
                adChoicesLayout.setLayoutParams(new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
                adChoicesLayout.addView(native_ad_content_view);
                // The options view is bound to this ad and the new wrapper, and sits at the
                // trailing edge with 15-pixel side margins.
                final AdOptionsView adOptionsView = new AdOptionsView(adContainer.getContext(), nativeAd, adChoicesLayout);
                FrameLayout.LayoutParams params2 = new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                params2.gravity = Gravity.END;
                params2.setMargins(15, 0, 15, 0);
                adChoicesLayout.addView(adOptionsView, params2);
                // The wrapper is appended to the end of the child list, not put back at index 0.
                adContainer.addView(adChoicesLayout);
            }

            if (adIconView != null) {
                // Each present slot is tagged with its SDK component role; slots the container
                // lacks are skipped.
                NativeAdBase.NativeComponentTag.tagView(adIconView, NativeAdBase.NativeComponentTag.AD_ICON);
            }
            if (adContainer.getTitleView() != null) {
                NativeAdBase.NativeComponentTag.tagView(adContainer.getTitleView(), NativeAdBase.NativeComponentTag.AD_TITLE);
            }
            if (adContainer.getDescView() != null) {
                NativeAdBase.NativeComponentTag.tagView(adContainer.getDescView(), NativeAdBase.NativeComponentTag.AD_BODY);
            }
            if (adContainer.getCallToActionView() != null) {
                NativeAdBase.NativeComponentTag.tagView(adContainer.getCallToActionView(), NativeAdBase.NativeComponentTag.AD_CALL_TO_ACTION);
            }
        }
        // True only means the ad data was bound; an empty container still gets no wrapper and no
        // options view.
        return true;
    }

    @Override
    public final void destroy() {
        if (nativeAd != null) {
            // Clearing the field makes a later showInContainer return false until the next load.
            nativeAd.destroy();
            nativeAd = null;
        }
    }

    @Override
    public final void loadAd(String adId, Map<String, Object> data) {
        this.adId = adId;
        AdLog.d("third", "[Meta] [原生] 开始加载，adId：" + adId);
        final Context context = AppContextHolder.getInstance().getContext();
        nativeAd = new NativeAd(context, adId);
        NativeAd.NativeLoadAdConfig loadAdConfig = nativeAd.buildLoadAdConfig()
                .withAdListener(new NativeListener())
                .build();
        nativeAd.loadAd(loadAdConfig);
    }

    public final class NativeListener implements NativeAdListener {

        @Override
        public void onError(Ad ad, AdError adError) {
            AdLog.d("third", "[Meta] [原生] 加载失败，adId：" + adId + " code：" + adError.getErrorCode() + " message：" + adError.getErrorMessage());
            // Failures use the fixed code -1001 with the SDK code and message attached, as in the
            // other Meta adapters.
            MetaNativeAdapter.this.notifyAdLoadFailed(-1001, adError.getErrorCode(), adError.getErrorMessage());
        }

        @Override
        public void onAdLoaded(Ad ad) {
            AdLog.d("third", "[Meta] [原生] 加载成功，adId：" + adId);
            MetaNativeAdapter.this.notifyAdLoaded();
        }

        @Override
        public void onAdClicked(Ad ad) {
            AdLog.d("third", "[Meta] [原生] 点击，adId：" + adId);
            MetaNativeAdapter.this.notifyAdClicked();
        }

        @Override
        public void onLoggingImpression(Ad ad) {
            /* 网络广告被展示回调 */
            MetaNativeAdapter.this.notifyAdShown();
            MetaNativeAdapter.this.reportAdImpression();
        }

        @Override
        public void onMediaDownloaded(Ad ad) {

        }
    }
}
