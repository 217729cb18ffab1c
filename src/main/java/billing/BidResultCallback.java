/*
 * Bid callback whose four untyped fields mean different things in each method: onBidSelected casts
 * them to a GooglePayManager, a PayOrder, a listener and a ResultCallback, while onBidFinished
 * casts them to an AdLoader, the bid result list, a BidListener and a Context. An instance
 * therefore works only with the method matching the types it was built with. onBidFinished merges
 * the bid results into the loader's adList, reports the top bid, and then either loads bid ads or
 * finishes the loader.
 */
package billing;

import android.content.Context;

import com.jalvator.ads.ad.data.OptAdInfoInner;
import com.jalvator.ads.admanager.log.AdLog;

import ad.levels.AdListFormatter;
import ad.levels.BidManager;
import ad.levels.LevelManager;

import ads.loader.AdLoader;

import adapter.AdAdapter;

import java.util.Iterator;
import java.util.List;

import nc.PayOrder;

import result.ResultCallback;

public final class BidResultCallback implements BidManager.BidCallback {

    public final Object state;
    public final Object request;
    public final Object listener;
    public final Object adCache;

    public BidResultCallback(Object state, Object request, Object listener, Object adCache) {
        this.state = state;
        this.request = request;
        this.listener = listener;
        this.adCache = adCache;
    }

    /**
     * Passes the order's productIds and the received list to e on the given listener, or on
     * manager.defaultListener when that listener is null, and hands the return value to the
     * callback.
     */
    public final void onBidSelected(List order) {
        GooglePayManager manager = (GooglePayManager) state;
        PayOrder payOrder = (PayOrder) request;
        androidx.constraintlayout.core.state.g localListener = (androidx.constraintlayout.core.state.g) listener;
        ResultCallback callback = (ResultCallback) adCache;
        List<String> scenes = payOrder.productIds;
        callback.onResult(localListener != null ? localListener.e(scenes, order) : manager.defaultListener.e(scenes, order));
    }

    @Override
    public final void onBidFinished(List order) {
        AdLoader loader = (AdLoader) state;
        List<OptAdInfoInner> request = (List<OptAdInfoInner>) this.request;
        AdLoader.BidListener listener = (AdLoader.BidListener) this.listener;
        Context context = (Context) adCache;

        AdLog.d("algorithm", "[" + loader.adUnitId + "] bid分支，bid完成");
        // With no bid results, every entry with a non-zero bid type is removed so only non-bid
        // entries stay; the listener gets eCPM -1.0 and platform -1, and the loader finishes.
        if (request.isEmpty()) {
            androidx.activity.h_2.l(androidx.core.app.c_2.c("["), loader.adUnitId,
                "] bid分支，bid完成，加载列表为空", "algorithm");
            // Removal goes through the iterator while holding the adList lock, which avoids
            // ConcurrentModificationException and keeps other code that locks adList from seeing a
            // half-updated list.
            synchronized (loader.adList) {
                for (Iterator<OptAdInfoInner> iterator = loader.adList.iterator(); iterator
                    .hasNext(); ) {
                    OptAdInfoInner ad = iterator.next();
                    if (ad.getBidType() != 0) {
                        iterator.remove();
                    }
                }
            }
            if (listener != null) {
                listener.onBidResult(-1.0, -1);
            }
            loader.finish();
        }
        else {
            // Bid entries missing from this round's results are dropped, new results are appended
            // unless already present (by equals), and the list is re-sorted by the loader's sort
            // type, all under one lock.
            synchronized (loader.adList) {
                for (Iterator<OptAdInfoInner> iterator = loader.adList.iterator(); iterator
                    .hasNext(); ) {
                    OptAdInfoInner ad = iterator.next();
                    if (ad.getBidType() != 0 && !request.contains(ad)) {
                        iterator.remove();
                    }
                }

                for (OptAdInfoInner localAd : request) {
                    if (!loader.adList.contains(localAd)) {
                        loader.adList.add(localAd);
                    }
                }

                LevelManager.sortByEcpm(loader.adList, loader.getSortType());
            }

            AdLog.d("algorithm",
                androidx.core.app.c_2.c("[").append(loader.adUnitId).append("] Bid 后总列表：")
                    .append(AdListFormatter.format(loader.adList)).toString());
            AdLog.d("algorithm", "[" + loader.adUnitId + "] Bid 后Bid列表：" + AdListFormatter.format(request));
            // The first result is reported as the winning bid, so the order of request decides
            // which bid the listener sees.
            OptAdInfoInner localAd = request.get(0);
            if (listener != null) {
                listener.onBidResult(localAd.getWeightEcpm(), localAd.getPlatformId());
            }

            boolean load = false;
            double topBidEcpm = request.get(0).getWeightEcpm();
            // adList cannot be empty here, because every element of the non-empty request was
            // added to it above.
            double topEcpm = ((OptAdInfoInner) loader.adList.get(0)).getWeightEcpm();
            List<AdAdapter> localAdAdapters = loader.getCacheManager().getAdapters(loader.adUnitId);
            synchronized (localAdAdapters) {
                // Counts loaded cached adapters that already pay at least the top bid. For
                // example, with a top bid of 1.5 and loaded adapters at 2.0, 1.5 and 0.8, the
                // count is 2, so loading is skipped unless 1.5 exceeds adList's first eCPM.
                int highEcpmCnt = 0;
                for (AdAdapter adapter : localAdAdapters) {
                    if (adapter.loaded && adapter.getEcpm() >= topBidEcpm) {
                        highEcpmCnt++;
                    }
                }

                // 已缓存且eCPM不低于Bid出价的广告少于两个，或Bid出价高于总列表首位时，执行Bid加载
                if (highEcpmCnt < 2.0 || topBidEcpm > topEcpm) {
                    load = true;
                }
            }

            if (load) {
                androidx.activity.h_2.l(androidx.core.app.c_2.c("["), loader.adUnitId,
                    "] Bid 需要执行Bid类型加载并缓存", "algorithm");
                // finish is called only on the no-load branch, not after loadBidAds.
                loader.loadBidAds(context, request, -1.0D, false, true);
            }
            else {
                AdLog.d("algorithm",
                    androidx.core.app.c_2.c("[").append(loader.adUnitId)
                        .append("] Bid 不 需要执行Bid类型加载并缓存 线程结束").toString());
                loader.finish();
            }
        }
    }
}
