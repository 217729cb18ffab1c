/*
 * Wraps the AdMob rewarded interstitial format behind BaseAd. load() reads optional floor and
 * server prices from the extra map, then requests an ad on the main thread. Its callback either
 * records the failure and notifies, or stores the ad and attaches paid and full-screen listeners.
 * It may then raise the eCPM to the floor price before notifying that loading finished. show()
 * needs a successful load first, because it shows nothing while loadedAd is null. destroy() only
 * drops the reference.
 */
package app.ads.admob;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.billingclient.api.s0_2;
import com.google.android.gms.ads.AdapterResponseInfo;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback;
import com.jalvator.ads.admanager.log.AdLog;
import com.jalvator.ads.optUtils.AdmobEcpmUtil;

import java.util.Map;

import org.jetbrains.annotations.NotNull;

import app.ads.base.AdAdapterConfig;
import app.ads.base.BaseAd;
import app.ads.context.AppContextHolder;
import app.ads.ecpm.EcpmReporter;
import app.ads.extra.AdExtraInfo;
import app.ads.reward.AdmobRewardListener;

public final class AdmobRewardedInterstitial extends BaseAd {
    public final String tag = AdmobRewardedInterstitial.class.getSimpleName();
    public String adId = "";
    public Handler mainHandler = new Handler(Looper.getMainLooper());
    public String adSourceId = "";
    public String adSourceInstanceId = "";
    /**
     * A value of -1 means no eCPM has been derived yet. It is set only when a positive floor price
     * came with the load.
     */
    public double ecpm = -1;

    public RewardedInterstitialAd loadedAd;

    public AdmobRewardedInterstitial(AdAdapterConfig adAdapterConfig) {
        super(adAdapterConfig);
    }

    // Raises the ecpm to the floor price when it beats the cached or server price, then reports the load
    public static void onLoadFinished(AdmobRewardedInterstitial ad, double floorCpm, double serverCpm) {
        if (floorCpm > 1e-12) {
            String cpmKey = ad.adId + "_" + String.valueOf(4);
            double cachedEcpm = AdmobEcpmUtil.getInstance().getEcpm(cpmKey);
            if (cachedEcpm > 1e-12) {
                if (floorCpm > cachedEcpm) {
                    ad.updateEcpm(floorCpm);
                }
            } else if (floorCpm > serverCpm) {
                ad.updateEcpm(floorCpm);
            }
        }
        ad.notifyLoaded();
    }

    @Override
    public boolean show(@Nullable Activity activity) {
        AdLog.d("third", "[Admob] [激励式插页] 开始调用show，adId：" + adId);
        // Returns false without touching listeners when there is no loaded ad or no activity.
        if (loadedAd == null || activity == null) return false;
        try {
            // Re-reads the serving ad source here because it may differ from, or be missing after,
            // the read done at load time. Any failure only leaves the previous ids in place.
            AdapterResponseInfo loadedAdapterResponseInfo = loadedAd.getResponseInfo().getLoadedAdapterResponseInfo();
            if (loadedAdapterResponseInfo != null) {
                adSourceId = loadedAdapterResponseInfo.getAdSourceId();
                adSourceInstanceId = loadedAdapterResponseInfo.getAdSourceInstanceId();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        AdLog.d("third", "[Admob] [激励式插页] 开始show，adId：" + adId);
        loadedAd.show(activity, new AdmobRewardListener(this));
        return true;
    }

    @Override
    public void onEvent(String event, AdExtraInfo extra) {

    }

    @Override
    public void destroy() {
        // Only clears the reference, so show() will then return false until a new load succeeds.
        if (loadedAd != null) {
            loadedAd = null;
        }
    }

    @Override
    public void load(final String adUnitId, final Map<String, Object> extraMap) {

        // When s0_2.x(adapterConfig) is true, the caller's unit id is ignored and a fixed unit id
        // is requested instead.
        if (s0_2.x(adapterConfig)) {
            adId = "ca-app-pub-3940256099942544/5354046379";
        } else {
            adId = adUnitId;
        }
        // The whole request runs as a posted task on the main looper, so load() returns before any
        // of it happens.
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                AdLog.d("third", "[Admob] [激励式插页] 开始加载，adId：" + adId);
                Context context = AppContextHolder.getInstance().getContext();
                double cpmForSave = -1;
                double cpmForServer = -1;
                String cpmForAdmob = "";
                if (extraMap != null) {
                    try {
                        cpmForAdmob = (String) extraMap.get("arg_cpm_for_floor");
                        // The floor string is divided by 100 to get the saved price: "250" becomes
                        // 2.5. An empty or missing value keeps -1.
                        cpmForSave = TextUtils.isEmpty(cpmForAdmob) ? -1 : Double.parseDouble(cpmForAdmob) / 100;
                        // A failure here (a non-numeric floor, or a server value that is not a
                        // Double) skips the remaining assignments. A ClassCastException on this
                        // line keeps the parsed floor but leaves the server price at -1. A bad
                        // floor string still travels raw to the request builder.
                        cpmForServer = (Double) extraMap.get("arg_cpm_for_server");
                    } catch (Exception e) {
                        // keep the values parsed before the failure
                    }
                }

                // Final copies, because the anonymous callback can only capture effectively final
                // locals.
                final double finalCpmForSave = cpmForSave;
                final double finalCpmForServer = cpmForServer;
                final String finalCpmForAdmob = cpmForAdmob;

                RewardedInterstitialAd.load(context, adId, AdmobHelper.newAdRequestBuilder(finalCpmForAdmob).build(), new RewardedInterstitialAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(@NonNull @NotNull LoadAdError loadAdError) {
                        super.onAdFailedToLoad(loadAdError);
                        // A failure is recorded against the unit only when a real floor price was
                        // sent.
                        if (finalCpmForSave > 0) {
                            EcpmReporter.getInstance().recordFailure(adId, finalCpmForSave);
                        }
                        AdLog.d("third", "[Admob] [激励式插页] 加载失败，adId：" + adId + " code：" + loadAdError.getCode() + " message：" + loadAdError.toString());
                        notifyLoadFailed(-1001, loadAdError.getCode(), "AdMob no msg,  onAdFailedToLoad errorMsg = " + loadAdError.toString());
                    }

                    @Override
                    public void onAdLoaded(@NonNull RewardedInterstitialAd ad) {
                        super.onAdLoaded(ad);
                        AdLog.d("third", "[Admob] [激励式插页] 加载成功，adId：" + adId);
                        loadedAd = ad;
                        // The paid listener gets the floor price so it can use it when a paid
                        // event arrives.
                        ad.setOnPaidEventListener(new RewardedInterstitialPaidListener(AdmobRewardedInterstitial.this, finalCpmForSave));

                        loadedAd.setFullScreenContentCallback(new RewardedInterstitialContentCallback(AdmobRewardedInterstitial.this));
                        if (finalCpmForSave > 0) {
                            EcpmReporter.getInstance().recordSuccess(adId, finalCpmForSave);
                            // This eCPM is overwritten by updateEcpm below only when the floor
                            // beats the cached or server price.
                            ecpm = com.google.android.play.core.appupdate.d_2.c(finalCpmForSave);
                        }

                        try {
                            AdapterResponseInfo loadedAdapterResponseInfo = loadedAd.getResponseInfo().getLoadedAdapterResponseInfo();
                            if (loadedAdapterResponseInfo != null) {
                                adSourceId = loadedAdapterResponseInfo.getAdSourceId();
                                adSourceInstanceId = loadedAdapterResponseInfo.getAdSourceInstanceId();

                                // A platform id of -1 or below means the ad source is not one of
                                // the recognized mediation platforms, so the plain notifyLoaded
                                // path is used.
                                int platformId = AdmobHelper.getMediationPlatformId(adSourceId);
                                if (platformId > -1) {
                                    // This repeats the price raise from onLoadFinished, but it
                                    // ends in notifyLoadedFromPlatform so the caller learns which
                                    // mediation platform served the ad.
                                    if (finalCpmForSave > 1e-12) {
                                        String cpmKey = adId + "_" + String.valueOf(4);
                                        double cachedEcpm = AdmobEcpmUtil.getInstance().getEcpm(cpmKey);
                                        if (cachedEcpm > 1e-12) {
                                            if (finalCpmForSave > cachedEcpm) {
                                                updateEcpm(finalCpmForSave);
                                            }
                                        } else if (finalCpmForSave > finalCpmForServer) {
                                            updateEcpm(finalCpmForSave);
                                        }
                                    }

                                    notifyLoadedFromPlatform(platformId);
                                } else {
                                    onLoadFinished(AdmobRewardedInterstitial.this, finalCpmForSave, finalCpmForServer);
                                }
                            } else {
                                onLoadFinished(AdmobRewardedInterstitial.this, finalCpmForSave, finalCpmForServer);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            // Any exception while reading response info falls back to the ordinary
                            // loaded notification, so a successful load is never left unreported.
                            onLoadFinished(AdmobRewardedInterstitial.this, finalCpmForSave, finalCpmForServer);
                        }
                    }
                });
            }
        });
    }
}
