/*
 * Wraps the Meta SDK rewarded video behind BaseAd: either load method builds a fresh
 * RewardedVideoAd with a RewardListener and asks the SDK to fail the load when caching fails. show
 * needs a loaded object and resets the per-show click counter. The listener forwards load,
 * failure, click, impression, reward and close to BaseAd, and closes the top Meta activity once
 * clicks reach the configured maximum. The reward is granted on video completion, the server
 * reward callbacks do nothing, and destroy releases the ad and clears the field.
 */
package ads.meta.adapter;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Nullable;

import com.applovin.impl.mediation.j_2;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.RewardedVideoAd;
import com.facebook.ads.S2SRewardedVideoAdListener;
import com.jalvator.ads.admanager.log.AdLog;

import java.util.Map;

import bf.AdConfigManager;
import be.AdAdapterConfig;
import be.BaseAd;
import ud.ActivityTracker;
import zd.AdExtraInfo;
import ve.AppContextHolder;

/**
 * Meta激励视频广告
 */
public final class MetaRewardedAdapter extends BaseAd {

    public RewardedVideoAd rewardedVideoAd;

    // 外部传入进来的adid，用来唯一标识工程中使用的广告位
    public String adId = "";
    /**
     * Counts clicks since the last show; reset only in show.
     */
    public int clickCount = 0;

    public MetaRewardedAdapter(AdAdapterConfig adAdapterConfig) {
        super(adAdapterConfig, 4);
    }

    @Override
    public final void loadBidAd(String adId, AdExtraInfo extraInfo) {
        this.adId = adId;
        AdLog.d("third", "[Meta] [激励] 开始加载，adId：" + adId);
        final Context context = AppContextHolder.getInstance().getContext();
        rewardedVideoAd = new RewardedVideoAd(context, adId);
        RewardedVideoAd.RewardedVideoLoadAdConfig loadAdConfig = rewardedVideoAd.buildLoadAdConfig()
                .withBid(extraInfo.bidPayload)
                .withAdListener(new RewardListener())
                .withFailOnCacheFailureEnabled(true)
                .build();
        rewardedVideoAd.loadAd(loadAdConfig);
    }

    @Override
    public final boolean show(@Nullable Activity activity) {
        AdLog.d("third", "[Meta] [激励] 开始调用show，adId：" + adId);
        if (rewardedVideoAd == null) {
            return false;
        }

        // The activity argument is unused; true only means the SDK show call was issued, not that
        // the video appeared.
        clickCount = 0;
        AdLog.d("third", "[Meta] [激励] 开始show，adId：" + adId);
        rewardedVideoAd.show();
        return true;
    }

    @Override
    public final void destroy() {
        if (rewardedVideoAd != null) {
            rewardedVideoAd.destroy();
            rewardedVideoAd = null;
        }
    }

    @Override
    public final void loadAd(String adId, Map<String, Object> data) {
        // Identical to loadBidAd apart from the missing bid payload.
        this.adId = adId;
        AdLog.d("third", "[Meta] [激励] 开始加载，adId：" + adId);
        final Context context = AppContextHolder.getInstance().getContext();
        rewardedVideoAd = new RewardedVideoAd(context, adId);
        RewardedVideoAd.RewardedVideoLoadAdConfig loadAdConfig = rewardedVideoAd.buildLoadAdConfig()
                .withAdListener(new RewardListener())
                .withFailOnCacheFailureEnabled(true)
                .build();
        rewardedVideoAd.loadAd(loadAdConfig);
    }

    public final class RewardListener implements S2SRewardedVideoAdListener {

        @Override
        public void onError(Ad ad, AdError adError) {
            AdLog.d("third", "[Meta] [激励] 加载失败，adId：" + adId + " code：" + adError.getErrorCode() + " message：" + adError.getErrorMessage());
            MetaRewardedAdapter.this.notifyAdLoadFailed(-1001, adError.getErrorCode(), adError.getErrorMessage());
        }

        @Override
        public void onAdLoaded(Ad ad) {
            AdLog.d("third", "[Meta] [激励] 加载成功，adId：" + adId);
            MetaRewardedAdapter.this.notifyAdLoaded();
        }

        @Override
        public void onAdClicked(Ad ad) {
            AdLog.d("third", "[Meta] [激励] 点击：" + adId);
            MetaRewardedAdapter.this.notifyAdClicked();
            MetaRewardedAdapter.this.clickCount++;
            int clickCount = AdConfigManager.getInstance().getMaxClickCount();
            // The local holds the configured maximum and shadows the field: with a maximum of 2,
            // the second click since show triggers the check, and a maximum of 0 or below never
            // does.
            if (clickCount > 0 && MetaRewardedAdapter.this.clickCount >= clickCount) {
                // Too many clicks: close the Meta ad activity if it is in front
                Activity activity = ActivityTracker.Holder.INSTANCE.getTopActivity();
                // The top activity must pass the j_2.f check for "com.facebook.ads" and not be
                // finishing; otherwise the click is only counted, and later clicks repeat the
                // check.
                if (activity != null && j_2.f(activity, "com.facebook.ads") && !activity.isFinishing()) {
                    activity.finish();
                    MetaRewardedAdapter.this.dismissAd();
                }
            }
        }

        @Override
        public void onLoggingImpression(Ad ad) {
            AdLog.d("third", "[Meta] [激励] show成功，adId：" + adId);
            MetaRewardedAdapter.this.notifyAdShown();
            MetaRewardedAdapter.this.reportAdImpression();
        }

        @Override
        public void onRewardServerSuccess() {

        }

        @Override
        public void onRewardServerFailed() {
        }

        @Override
        public void onRewardedVideoCompleted() {
            AdLog.d("third", "[Meta] [激励] 获奖，adId：" + adId);
            // The reward is granted on completion alone; the server reward callbacks above are
            // empty and never affect it.
            MetaRewardedAdapter.this.notifyRewarded(1);
        }

        @Override
        public void onRewardedVideoClosed() {
            AdLog.d("third", "[Meta] [激励] 关闭，adId：" + adId);
            MetaRewardedAdapter.this.dismissAd();
        }
    }
}
