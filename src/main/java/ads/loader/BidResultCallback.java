/*
 * Merges a finished bid round into an AdInstance's ad list and decides whether bid ads still need
 * loading. If the bid list is empty, it drops every entry whose bid type is not zero, reports a -1
 * sentinel and finishes. Otherwise it syncs adInfoList with the bid list, re-sorts it and reports
 * the first bid. It then either starts a bid load or finishes. Every change to adInfoList happens
 * while holding that list's lock.
 */
package ads.loader;

import android.content.Context;

import com.jalvator.ads.ad.data.OptAdInfoInner;
import com.jalvator.ads.admanager.log.AdLog;

import ad.levels.AdSorter;
import ad.levels.BidHelper;

import ue.AdAdapter;

import java.util.Iterator;
import java.util.List;

public final class BidResultCallback implements BidHelper.BidCallback {

    public final AdInstance adInstance;

    /**
     * The first element supplies the eCPM and platform reported to loadCallback and the threshold
     * compared against adapters.
     */
    public final List bidList;
    public final AdInstance.LoadCallback loadCallback;

    public final Context context;

    public BidResultCallback(AdInstance adInstance, List bidList, AdInstance.LoadCallback loadCallback, Context context) {
        this.adInstance = adInstance;
        this.bidList = bidList;
        this.loadCallback = loadCallback;
        this.context = context;
    }

    @Override
    public final void onBidResult(List list) {
        AdInstance adInstance = this.adInstance;
        List bidList = this.bidList;
        AdInstance.LoadCallback loadCallback = this.loadCallback;
        Context context = this.context;
        AdLog.d("algorithm", "[" + adInstance.tag + "] bid分支，bid完成");
        if (bidList.isEmpty()) {
            androidx.activity.h_2.l(androidx.core.app.c_2.c("["), adInstance.tag,
                    "] bid分支，bid完成，加载列表为空", "algorithm");
            synchronized (adInstance.adInfoList) {
                Iterator<OptAdInfoInner> it = adInstance.adInfoList.iterator();
                while (it.hasNext()) {
                    // Only entries with bid type 0 survive a round with no bids.
                    if (it.next().getBidType() != 0) {
                        it.remove();
                    }
                }
            }
            if (loadCallback != null) {
                // A value of -1 for both eCPM and platform signals that no bid came back;
                // loadCallback may be null, so it is checked first.
                loadCallback.onBid(-1.0d, -1);
            }
            adInstance.onLoadFinished();
            return;
        }
        synchronized (adInstance.adInfoList) {
            Iterator<OptAdInfoInner> infoIterator = adInstance.adInfoList.iterator();
            while (infoIterator.hasNext()) {
                OptAdInfoInner next = infoIterator.next();
                // Bid entries missing from this round's list are removed, then winners not yet
                // present are added. Both steps rely on OptAdInfoInner equality through contains,
                // so a winner is never added twice.
                if (next.getBidType() != 0 && !bidList.contains(next)) {
                    infoIterator.remove();
                }
            }
            Iterator bidIterator = bidList.iterator();
            while (bidIterator.hasNext()) {
                OptAdInfoInner optAdInfoInner = (OptAdInfoInner) bidIterator.next();
                if (!adInstance.adInfoList.contains(optAdInfoInner)) {
                    adInstance.adInfoList.add(optAdInfoInner);
                }
            }
            // Sorting inside the lock means the get(0) below reads the first entry of the new
            // order.
            AdSorter.sort(adInstance.adInfoList, adInstance.getSortType());
        }
        AdLog.d("algorithm",
                androidx.core.app.c_2.c("[").append(adInstance.tag).append("] Bid 后总列表：")
                .append(BidHelper.describe(adInstance.adInfoList)).toString());
        AdLog.d("algorithm", "[" + adInstance.tag + "] Bid 后Bid列表：" + BidHelper.describe(bidList));
        boolean needBidLoad;
        if (loadCallback != null) {
            loadCallback.onBid(((OptAdInfoInner) bidList.get(0)).getWeightEcpm(), ((OptAdInfoInner) bidList.get(0)).getPlatformId());
        }
        // bidList cannot be empty here because the empty case returned early, so get(0) is in
        // range.
        double weightEcpm = ((OptAdInfoInner) bidList.get(0)).getWeightEcpm();
        double topWeightEcpm = ((OptAdInfoInner) adInstance.adInfoList.get(0)).getWeightEcpm();
        List<AdAdapter> adapters = adInstance.getAdapterManager().getAdapters(adInstance.tag);
        // Counts bid-enabled adapters whose eCPM is at least the first bid's. Example: a bid of
        // 3.0 with bid adapters at 3.5 and 4.0 gives a count of 2. If the list's first entry is
        // 5.0, no load runs. With only one matching adapter, a load runs.
        synchronized (adapters) {
            int count = 0;
            for (AdAdapter adAdapter : adapters) {
                if (adAdapter.bidEnabled && adAdapter.getEcpm() >= weightEcpm) {
                    count++;
                }
            }
            // Load bid ads unless two or more bid adapters already match this eCPM and it does not beat the top entry.
            if (count >= 2.0d && weightEcpm <= topWeightEcpm) {
                needBidLoad = false;
            } else {
                needBidLoad = true;
            }
        }
        // Both branches end this round: either startBidLoad takes over, or onLoadFinished is
        // called directly.
        if (needBidLoad) {
            androidx.activity.h_2.l(androidx.core.app.c_2.c("["), adInstance.tag,
                    "] Bid 需要执行Bid类型加载并缓存", "algorithm");
            adInstance.startBidLoad(context, bidList, -1.0d, false, true);
        } else {
            AdLog.d("algorithm",
                    androidx.core.app.c_2.c("[").append(adInstance.tag)
                    .append("] Bid 不 需要执行Bid类型加载并缓存 线程结束")
                    .toString());
            adInstance.onLoadFinished();
        }
    }
}
