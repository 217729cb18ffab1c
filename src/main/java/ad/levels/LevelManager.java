/*
 * Builds the ordered list of ad units to request for a placement and moves two tracked tiers,
 * level 0 and level 1, along a candidate list after each load. resolveRuleAds groups a rule's ads
 * by platform and hands each list to selectAds. For a detection list, selectAds treats the first
 * three ads as the high, medium and floor units and picks tier candidates from the rest using the
 * prices s0_2.m returns. notifyLoadResult passes each load outcome to handleLevelResult, which
 * either calls levelUp or steps the tier down. Tier beans are read with s0_2.k and written with
 * s0_2.A by placement, platform and level, while stateMap keeps per-placement prices and a flag.
 * Selection and level changes build the candidate list the same way (this platform's ads minus the
 * first three, sorted by weightEcpm), so their indices line up.
 */
package ad.levels;

import android.content.Context;
import android.os.Bundle;
import android.util.Pair;

import com.android.billingclient.api.s0_2;
import com.jalvator.ads.ad.data.GroupData;
import com.jalvator.ads.ad.data.OptAdInfoInner;
import com.jalvator.ads.admanager.log.AdLog;
import com.jalvator.ads.admanager.wf.CloudSmithBean;
import com.jalvator.ads.optBean.net.AdPlacementData.AdPlacementRule;

import androidx.activity.h_2;
import app.AppContextHolder;
import ecpm.EcpmReporter;
import events.EventReporter;
import rules.PlacementRuleManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * All members are static and work on shared state, so callers use the class directly rather than
 * through an instance.
 */
public final class LevelManager {

    /**
     * Per-placement prices and flag, keyed by placement id. The map is public and mutable, so each
     * accessor below first recreates it if it has been set to null. A key may also map to null,
     * and the accessors treat that the same as a missing key.
     */
    public static HashMap<String,PlacementState> stateMap;

    static{
        stateMap = new HashMap<>();
    }

    /**
     * Guarantees a non-null PlacementState for the placement: a default state is stored when the
     * key is absent or maps to null. An existing state is left untouched, so repeated calls are
     * harmless.
     */
    public static void ensureState(String placementId){
        if(stateMap==null){
            stateMap = new HashMap<>();
        }
        if(stateMap.containsKey(placementId)){
            PlacementState state = stateMap.get(placementId);
            if(state==null){
                state = new PlacementState();
                stateMap.put(placementId,state);
            }
        }else{
            PlacementState state  =new PlacementState();
            stateMap.put(placementId,state);
        }
    }

    /**
     * Same effect as ensureState for the given key; a present non-null state keeps its prices and
     * flag.
     */
    public static void ensureEntry( String key){
        if(stateMap==null){
            stateMap = new HashMap<>();
        }
        if(stateMap.containsKey(key)){
            PlacementState state = stateMap.get(key);
            if(state==null){
                state = new PlacementState();
                stateMap.put(key,state);
            }
        }else{
            PlacementState state  =new PlacementState();
            stateMap.put(key,state);
        }
    }

    /**
     * Same effect as ensureState and ensureEntry; selectAds calls all three on one key before
     * reading prices.
     */
    public static void ensureSlot( String key){
        if(stateMap==null){
            stateMap = new HashMap<>();
        }
        if(stateMap.containsKey(key)){
            PlacementState state = stateMap.get(key);
            if(state==null){
                state = new PlacementState();
                stateMap.put(key,state);
            }
        }else{
            PlacementState state  =new PlacementState();
            stateMap.put(key,state);
        }
    }

    /**
     * Stores the floor price for a placement, creating its state if it is absent or null. The
     * other prices and the flag of an existing state are kept.
     */
    public static void setLowPrice(double price, String key){
        if(stateMap==null){
            stateMap = new HashMap<>();
        }
        if(stateMap.containsKey(key)){
            PlacementState state = stateMap.get(key);
            if(state==null){
                state = new PlacementState();
                state.lowPrice = price;
                stateMap.put(key,state);
            }else{
                state.lowPrice = price;
            }
        }else{
            PlacementState state  =new PlacementState();
            state.lowPrice = price;
            stateMap.put(key,state);
        }
    }

    /**
     * Stores the high price, creating the state if needed; the other fields of an existing state
     * are kept.
     */
    public static void setHighPrice(double price, String key){
        if(stateMap==null){
            stateMap = new HashMap<>();
        }
        if(stateMap.containsKey(key)){
            PlacementState state = stateMap.get(key);
            if(state==null){
                state = new PlacementState();
                state.highPrice = price;
                stateMap.put(key,state);
            }else{
                state.highPrice = price;
            }
        }else{
            PlacementState state  =new PlacementState();
            state.highPrice = price;
            stateMap.put(key,state);
        }
    }

    /**
     * Stores the medium price, creating the state if needed; the other fields of an existing state
     * are kept.
     */
    public static void setMediumPrice(double price, String key){
        if(stateMap==null){
            stateMap = new HashMap<>();
        }
        if(stateMap.containsKey(key)){
            PlacementState state = stateMap.get(key);
            if(state==null){
                state = new PlacementState();
                state.mediumPrice = price;
                stateMap.put(key,state);
            }else{
                state.mediumPrice = price;
            }
        }else{
            PlacementState state  =new PlacementState();
            state.mediumPrice = price;
            stateMap.put(key,state);
        }
    }

    /**
     * Sets flagged to true, creating the state if needed. Nothing in this class sets it back to
     * false, and many tier changes below call this after replacing or clearing a bean.
     */
    public static void setReported(String key){
        if(stateMap==null){
            stateMap = new HashMap<>();
        }
        if(stateMap.containsKey(key)){
            PlacementState state = stateMap.get(key);
            if(state==null){
                state = new PlacementState();
                state.flagged = true;
                stateMap.put(key,state);
            }else{
                state.flagged = true;
            }
        }else{
            PlacementState state  =new PlacementState();
            state.flagged = true;
            stateMap.put(key,state);
        }
    }

    // level 0 is the first tier, level 1 the second tier
    public static void handleLevelResult(boolean success, UUID uuid, OptAdInfoInner adInfo, CloudSmithBean csBean, int level) {
        // Without an ad there is no placement or instance to look up, so the result is not
        // counted.
        if (adInfo == null) {
            return;
        }
        // Used only in the log lines, so the two tiers read as 1 and 2 there.
        int displayLevel = level + 1;
        String placementId = adInfo.getPlacementId();
        // The outcome is recorded on the bean before needLevelUp and needLevelDown are asked, so
        // both decisions see this result.
        if (success) {
            csBean.onRequestSuccess();
            AdLog.d("algorithm", new StringBuilder().append("[新CS][").append(placementId).append("] 第").append(displayLevel).append("档 请求成功，当前请求次数：").append(csBean.getRequestCount()).append(" 最近4次成功率：").append(csBean.getCurrentRate()).toString());
        } else {
            csBean.onRequestFailed();
            AdLog.d("algorithm", new StringBuilder().append("[新CS][").append(placementId).append("] 第").append(displayLevel).append("档请求失败，当前请求次数：").append(csBean.getRequestCount()).append(" 最近4次成功率：").append(csBean.getCurrentRate()).toString());
        }
        // Up is checked before down. If both would hold, only levelUp runs, and the bean passed in
        // is not written back here.
        if (csBean.needLevelUp()) {
            AdLog.d("algorithm", new StringBuilder().append("[新CS][").append(placementId).append("] 第").append(displayLevel).append("档 发生升级").toString());
            levelUp(uuid, adInfo, level);
            return;
        }
        if (csBean.needLevelDown()) {
            AdLog.d("algorithm", new StringBuilder().append("[新CS][").append(placementId).append("] 第").append(displayLevel).append("档 发生降级").toString());
             {
                // The down step rebuilds the same candidate list as levelUp, so index + 1 is the
                // next candidate by weight.
                String placementId2 = adInfo.getPlacementId();
                int platformId = adInfo.getPlatformId();
                Context context = AppContextHolder.getInstance().getContext();
                AdPlacementRule rule = PlacementRuleManager.getInstance().getRule(context, placementId2);
                // With no rule for the placement there is no list to step through, and this method
                // changes nothing.
                if (null == rule) {
                    return;
                }
                List<OptAdInfoInner> ads = collectAdsByPlatform(rule, platformId);
                // Three or fewer ads leave no candidates after the three leading units.
                // collectAdsByPlatform also returns an empty list when no matching group has
                // detection enabled, which ends up here.
                if (ads.size() <= 3) {
                    return;
                }
                // subList is a view, so sorting it reorders positions 3 onward of ads itself.
                List<OptAdInfoInner> adList = ads.subList(3, ads.size());
                sortByWeightEcpm(adList);
                AdLog.d("algorithm", new StringBuilder().append("[新CS][升降级][").append(placementId2).append("] 待选择列表：").append(JsonListParser.toJson(adList)).toString());
                // Linear search by instance id that skips null entries; findIndex stays -1 when
                // the current ad is not among the candidates.
                int findIndex = -1;
                int i = 0;
                while (true) {
                    if (i >= adList.size()) {
                        break;
                    } else if (null == adList.get(i) || adList.get(i).getInstanceId() != adInfo.getInstanceId()) {
                        i++;
                    } else {
                        findIndex = i;
                        break;
                    }
                }
                // When the current ad is not a candidate, s0_2.A is called with null for this
                // level.
                if (findIndex == -1) {
                    AdLog.d("algorithm", new StringBuilder().append("[新CS][升降级][").append(placementId2).append("] 待选择列表中未找到广告单元，清空数据，返回").toString());
                    s0_2.A(placementId2, platformId, level, null);
                } else if (findIndex < adList.size() - 1) {
                    OptAdInfoInner downAd = adList.get(findIndex + 1);
                    if (null == downAd) {
                        AdLog.d("algorithm", new StringBuilder().append("[新CS][升降级][").append(placementId2).append("] 下一级为空，返回").toString());
                        return;
                    }
                    // The candidate is skipped when the other level's bean already points at it,
                    // so this step does not put both levels on one instance.
                    if (level == 0) {
                        CloudSmithBean csBean2 = s0_2.k(placementId2, platformId, 1);
                        if (csBean2 != null && downAd.getInstanceId() == csBean2.getInstanceId()) {
                            AdLog.d("algorithm", new StringBuilder().append("[新CS][升降级][").append(placementId2).append("] 下一级被占，返回").toString());
                            return;
                        }
                    } else if (level == 1) {
                        CloudSmithBean csBean2 = s0_2.k(placementId2, platformId, 0);
                        if (csBean2 != null && downAd.getInstanceId() == csBean2.getInstanceId()) {
                            AdLog.d("algorithm", new StringBuilder().append("[新CS][升降级][").append(placementId2).append("] 下一级被占，返回").toString());
                            return;
                        }
                    }
                    // A new bean is built for the lower candidate rather than reusing csBean.
                    // Unlike levelUp, needProtect is not set on a down step.
                    CloudSmithBean selectBean = new CloudSmithBean();
                    AdLog.d("algorithm", new StringBuilder().append("[新CS][升降级][").append(placementId2).append("] 降到下一级：").append(downAd.getInstanceId()).toString());
                    selectBean.setInfo(placementId2, platformId, downAd.getInstanceId());
                    s0_2.A(placementId2, platformId, level, selectBean);
                    String ruleId = rule.getRuleId();
                    String sceneName = rule.getAdExtraInfo().sceneName;
                    setReported(placementId2);
                } else {
                    AdLog.d("algorithm", new StringBuilder().append("[新CS][升降级][").append(placementId2).append("] 是最后级，降无可降，返回").toString());
                }
            }
        } else {
            // Neither up nor down: the updated csBean, now carrying this result, is passed back to
            // s0_2.A for the same level.
            s0_2.A(adInfo.getPlacementId(), adInfo.getPlatformId(), level, csBean);
        }
    }

    /**
     * Builds the full request list for a rule. Ads are grouped by the platform of each group's
     * first ad. A group with detection enabled is inserted at the front of its platform's list,
     * and other groups are appended. Example: a plain group [x, y] followed by a detection group
     * [a, b, c] on the same platform gives [a, b, c, x, y]. Each platform list then goes through
     * selectAds or is copied as it is, and the union is ordered by sortByEcpm.
     */
    public static List<OptAdInfoInner> resolveRuleAds(AdPlacementRule rule) {
        boolean admobAdlo;
        String first;
        // No groups gives an empty immutable list; every other list returned from here is a new
        // ArrayList.
        if (rule.getGroups() == null || rule.getGroups().isEmpty()) {
            rule.getGroups();
            return Collections.emptyList();
        }
        // Bit 5 of the binary config turns admobAdlo on: 32 gives (32 >> 5) & 1 = 1, while 31
        // gives 0. A missing setting counts as off.
        if (rule.getSetting() == null || ((rule.getSetting().getBinaryConfig() >> 5) & 1) != 1) {
            admobAdlo = false;
        } else {
            admobAdlo = true;
        }
        List<OptAdInfoInner> totalAds = new ArrayList<>();
        List<Integer> detectionList = new ArrayList<>();
        Map<Integer, List<OptAdInfoInner>> ruleAdsMap = new HashMap<>();
        if (!(rule.getGroups() == null || rule.getGroups().isEmpty())) {
            for (GroupData group : rule.getGroups()) {
                if (!(group.getAdList() == null || group.getAdList().isEmpty())) {
                    // The whole group's platform is taken from its first ad; the platforms of
                    // later ads in the group are not checked.
                    int platformId = ((OptAdInfoInner) group.getAdList().get(0)).getPlatformId();
                    boolean detection = isDetectionEnabled(group);
                    if (detection) {
                        detectionList.add(Integer.valueOf(platformId));
                    }
                    // The first group seen for a platform is copied into a new ArrayList whether
                    // or not it has detection, so later addAll calls do not write into a group's
                    // own list.
                    if (!ruleAdsMap.containsKey(Integer.valueOf(platformId)) || ruleAdsMap.get(Integer.valueOf(platformId)) == null) {
                        ruleAdsMap.put(Integer.valueOf(platformId), new ArrayList<>(group.getAdList()));
                    } else if (detection) {
                        // Inserting at index 0 puts a later detection group ahead of all ads
                        // already collected for that platform.
                        ruleAdsMap.get(Integer.valueOf(platformId)).addAll(0, group.getAdList());
                    } else {
                        ruleAdsMap.get(Integer.valueOf(platformId)).addAll(group.getAdList());
                    }
                }
            }
        }
        // HashMap iteration order is unspecified, so platforms are concatenated in arbitrary order
        // before sortByEcpm orders them.
        for (Map.Entry<Integer, List<OptAdInfoInner>> entry : ruleAdsMap.entrySet()) {
            int mapKey = entry.getKey().intValue();
            List<OptAdInfoInner> list = entry.getValue();
            // A platform with any detection group goes through the tier selection. A platform-4
            // list of exactly two ads with admobAdlo on goes through selectAds to get its paired
            // flags. Any other list is kept unchanged.
            if (detectionList.contains(Integer.valueOf(mapKey))) {
                totalAds.addAll(selectAds(list, true, admobAdlo));
            } else if (admobAdlo && mapKey == 4 && 2 == list.size()) {
                totalAds.addAll(selectAds(list, false, admobAdlo));
            } else {
                totalAds.addAll(list);
            }
        }
        List<OptAdInfoInner> mList = sortByEcpm(totalAds, admobAdlo);
        // first is only used in the log line, so an empty result logs an empty placement.
        if (null == mList || mList.isEmpty()) {
            first = "";
        } else {
            first = mList.get(0).getPlacementId();
        }
        AdLog.d("algorithm", new StringBuilder().append("[新CS][").append(first).append("] 最终返回列表：").append(JsonListParser.toJson(mList)).toString());
        return mList;
    }

    /**
     * Detection counts as on only when the group has a setting whose enableDetection value is
     * exactly 1.
     */
    public static boolean isDetectionEnabled(GroupData group) {
        return group.getAdGroupSetting() != null && group.getAdGroupSetting().getEnableDetection() == 1;
    }

    // the list is sorted by descending ecpm: returns the last ad whose ecpm is not below the target
    public static OptAdInfoInner findAdByEcpm(double targetEcpm, List<OptAdInfoInner> ads) {
        // A null or empty list gives null; otherwise the result is an element of the list.
        if (ads == null || ads.isEmpty()) {
            return null;
        }
        OptAdInfoInner previous = ads.get(0);
        int length = ads.size();
        // Walks to the first ad priced below the target and returns the one before it. Example
        // with realEcpm [10, 8, 5, 3]: target 6 returns 8, and target 2 returns 3 because the loop
        // ends on the last ad. Target 12 returns 10 because previous starts at the first ad.
        // Prices are read with getRealEcpm, while the callers sort by weightEcpm.
        for (int i = 0; i < length; i++) {
            OptAdInfoInner current = ads.get(i);
            if (current.getRealEcpm() < targetEcpm) {
                return previous;
            }
            previous = current;
        }
        return previous;
    }

    /**
     * Returns the first ad with the bean's instance id, or null when there is none or the list is
     * null or empty. The bean must not be null, since its id is read before the loop.
     */
    public static OptAdInfoInner findAdByInstanceId(CloudSmithBean bean, List<OptAdInfoInner> ads) {
        if (ads == null || ads.isEmpty()) {
            return null;
        }
        int length = ads.size();
        long instanceId = bean.getInstanceId();
        for (int i = 0; i < length; i++) {
            OptAdInfoInner current = ads.get(i);
            if (instanceId == current.getInstanceId()) {
                return current;
            }
        }
        return null;
    }

    /**
     * Finds the bean's instance and pairs it with the ad right after it, which callers use as the
     * protect ad. Example: ids [A, B, C] with bean A give (A, B), and with bean C give (C, null).
     * Null entries are skipped, and a missing id gives null rather than a pair.
     */
    public static Pair<OptAdInfoInner, OptAdInfoInner> findAdPair(CloudSmithBean bean, List<OptAdInfoInner> ads) {
        if (ads == null || ads.isEmpty()) {
            return null;
        }
        int length = ads.size();
        long instanceId = bean.getInstanceId();
        int i = 0;
        while (i < length) {
            if (ads.get(i) == null || ads.get(i).getInstanceId() != instanceId) {
                i++;
            } else {
                OptAdInfoInner first = ads.get(i);
                int i2 = i + 1;
                // The i2 < length check gives null for the last element instead of reading past
                // the end.
                return new Pair<>(first, i2 < length ? ads.get(i2) : null);
            }
        }
        return null;
    }

    /**
     * Reading creates the state as a side effect. A missing or null entry is replaced by a default
     * state and 0.0 is returned, which is the value a fresh state holds.
     */
    public static double getHighPrice(String key) {
        if (stateMap == null) {
            stateMap = new HashMap<>();
        }
        if (stateMap.containsKey(key)) {
            PlacementState existing = stateMap.get(key);
            if (existing != null) {
                return existing.highPrice;
            }
            PlacementState fresh = new PlacementState();
            stateMap.put(key, fresh);
        } else {
            PlacementState fresh2 = new PlacementState();
            stateMap.put(key, fresh2);
        }
        return 0.0d;
    }

    /**
     * Same lookup as getHighPrice for the medium price, including creating the entry and returning
     * 0.0 when it is missing.
     */
    public static double getMediumPrice(String key) {
        if (stateMap == null) {
            stateMap = new HashMap<>();
        }
        if (stateMap.containsKey(key)) {
            PlacementState existing = stateMap.get(key);
            if (existing != null) {
                return existing.mediumPrice;
            }
            PlacementState fresh = new PlacementState();
            stateMap.put(key, fresh);
        } else {
            PlacementState fresh2 = new PlacementState();
            stateMap.put(key, fresh2);
        }
        return 0.0d;
    }

    /**
     * Same lookup as getHighPrice for the floor price, including creating the entry and returning
     * 0.0 when it is missing.
     */
    public static double getLowPrice(String key) {
        if (stateMap == null) {
            stateMap = new HashMap<>();
        }
        if (stateMap.containsKey(key)) {
            PlacementState existing = stateMap.get(key);
            if (existing != null) {
                return existing.lowPrice;
            }
            PlacementState fresh = new PlacementState();
            stateMap.put(key, fresh);
        } else {
            PlacementState fresh2 = new PlacementState();
            stateMap.put(key, fresh2);
        }
        return 0.0d;
    }

    /**
     * Picks which units of one platform list to request, and in what order. With detection off, or
     * with four or fewer ads, it works on the list as given. Otherwise the first three ads are the
     * high, medium and floor units, and tiers are chosen from the rest using their s0_2.m prices
     * and the level 0 and level 1 beans. resultList is new, but the ads passed in are changed:
     * flags and predicted prices are set, and chosen candidates are removed from ads through the
     * subList view.
     */
    public static List<OptAdInfoInner> selectAds(List<OptAdInfoInner> ads, boolean isEnableDetection, boolean isEnableAdmobAdlo) {
        int platformId;
        List<OptAdInfoInner> resultList = new ArrayList<>();
        String str = "";
        // Boxed level keys for s0_2.k and s0_2.A: num is level 0 and num2 is level 1.
        Integer num = 0;
        Integer num2 = 1;
        // Example: detection on with 5 ads takes the tier path further down, while detection on
        // with exactly 4 ads stays in this block.
        if (!isEnableDetection || ads.size() <= 4) {
            // An empty list leaves platformId 0 and str empty, so no special case below matches
            // and an empty list is returned.
            if (ads.size() > 0) {
                str = ads.get(0).getPlacementId();
                platformId = ads.get(0).getPlatformId();
            } else {
                platformId = 0;
            }
            // Four platform-4 ads with both switches on: the fourth is flagged DYNAMIC with a
            // dynamic floor, and the first three get fixed flags.
            if (isEnableDetection && isEnableAdmobAdlo && platformId == 4 && 4 == ads.size()) {
                OptAdInfoInner admobHigh = ads.get(0);
                OptAdInfoInner admobMedium = ads.get(1);
                OptAdInfoInner admobFloor = ads.get(2);
                OptAdInfoInner admobDynamic = ads.get(3);
                admobHigh.setAdmobDynamicFloor(false);
                admobHigh.setAdmobDynamicFlag(OptAdInfoInner.AdmobDynamicFlag.HIGH);
                admobMedium.setAdmobDynamicFloor(false);
                admobMedium.setAdmobDynamicFlag(OptAdInfoInner.AdmobDynamicFlag.MEDIUM);
                admobFloor.setAdmobDynamicFloor(false);
                admobFloor.setAdmobDynamicFlag(OptAdInfoInner.AdmobDynamicFlag.FLOOR);
                admobDynamic.setAdmobDynamicFloor(true);
                admobDynamic.setAdmobDynamicFlag(OptAdInfoInner.AdmobDynamicFlag.DYNAMIC);
                admobHigh.getInstanceId();
                admobMedium.getInstanceId();
                admobFloor.getInstanceId();
                // These calls and the getters that follow create the same state entry if it is
                // missing.
                ensureEntry(str);
                ensureSlot(str);
                ensureState(str);
                // Prices last stored for this placement. They are compared below so that a price
                // is pushed only when it has changed.
                double highEcpm = getHighPrice(str);
                double mediumEcpm = getMediumPrice(str);
                double lowEcpm = getLowPrice(str);
                double admobHighEcpm = s0_2.m(admobHigh.getInstanceId());
                double admobMediumEcpm = s0_2.m(admobMedium.getInstanceId());
                double admobFloorEcpm = s0_2.m(admobFloor.getInstanceId());
                // A price of exactly 0.0 for the high unit requests high plus floor. A high price
                // of -1.0 with a medium price of 0.0 requests medium plus floor. Any other
                // combination requests the dynamic unit plus floor.
                if (admobHighEcpm == 0.0d) {
                    resultList.add(admobHigh);
                    resultList.add(admobFloor);
                    AdLog.d("admob动态底价", "新算法 添加高和低");
                } else if (admobHighEcpm == -1.0d && admobMediumEcpm == 0.0d) {
                    resultList.add(admobMedium);
                    resultList.add(admobFloor);
                    AdLog.d("admob动态底价", "新算法 添加中和低");
                } else {
                    resultList.add(admobDynamic);
                    resultList.add(admobFloor);
                    AdLog.d("admob动态底价", "新算法 添加动态和低");
                    // At most one price is pushed per call: the first of high, medium and floor
                    // that is positive and differs from the stored value. Example: stored high 5.0
                    // with an s0_2.m high of 6.0 sets the dynamic unit's floor to 6.0 and stores
                    // 6.0. A later call that still sees 6.0 moves on to check medium.
                    if (admobHighEcpm > 0.0d && highEcpm != admobHighEcpm) {
                        EcpmReporter.getInstance().setFloorPrice(admobDynamic.getAdId(), admobHighEcpm);
                        setHighPrice(admobHighEcpm, str);
                        s0_2.E(str, admobHighEcpm);
                        AdLog.d("admob动态底价", "新算法 动态设置高的价格：" + admobHighEcpm);
                    } else if (admobMediumEcpm > 0.0d && mediumEcpm != admobMediumEcpm) {
                        EcpmReporter.getInstance().setFloorPrice(admobDynamic.getAdId(), admobMediumEcpm);
                        setMediumPrice(admobMediumEcpm, str);
                        s0_2.F(str, admobMediumEcpm);
                        AdLog.d("admob动态底价", "新算法 动态设置中的价格：" + admobMediumEcpm);
                    } else if (admobFloorEcpm > 0.0d && lowEcpm != admobFloorEcpm) {
                        EcpmReporter.getInstance().setFloorPrice(admobDynamic.getAdId(), admobFloorEcpm);
                        setLowPrice(admobFloorEcpm, str);
                        s0_2.D(str, admobFloorEcpm);
                        AdLog.d("admob动态底价", "新算法 动态设置低的价格：" + admobFloorEcpm);
                    }
                }
            } else if (!isEnableAdmobAdlo || platformId != 4 || 2 != ads.size()) {
                resultList.addAll(ads);
            } else {
                // Two-ad test pair: the test group decides which ad gets DYNAMIC. In both cases
                // the DYNAMIC ad comes first in the result, and bindDynamicTest gets the test ad's
                // id, then the dynamic ad's id, then 1 or 0 for the group.
                OptAdInfoInner ad0 = ads.get(0);
                OptAdInfoInner ad1 = ads.get(1);
                if (AppContextHolder.getInstance().getTestGroup() == 1) {
                    ad0.setAdmobDynamicFlag(OptAdInfoInner.AdmobDynamicFlag.DYNAMIC);
                    ad1.setAdmobDynamicFlag(OptAdInfoInner.AdmobDynamicFlag.DYNAMIC_TEST);
                    EcpmReporter.getInstance().bindDynamicTest(ad1.getAdId(), ad0.getAdId(), 1);
                    resultList.add(ad0);
                    resultList.add(ad1);
                } else {
                    ad0.setAdmobDynamicFlag(OptAdInfoInner.AdmobDynamicFlag.DYNAMIC_TEST);
                    ad1.setAdmobDynamicFlag(OptAdInfoInner.AdmobDynamicFlag.DYNAMIC);
                    EcpmReporter.getInstance().bindDynamicTest(ad0.getAdId(), ad1.getAdId(), 0);
                    resultList.add(ad1);
                    resultList.add(ad0);
                }
            }
            AdLog.d("algorithm", new StringBuilder().append("[新CS][").append(str).append("][").append(platformId).append("] =====================").toString());
            AdLog.d("algorithm", new StringBuilder().append("[新CS][").append(str).append("][").append(platformId).append("] 配置小于三个，拉全配置").toString());
            return resultList;
        }
        // Tier path: detection on and at least five ads. Positions 0 to 2 are the high, medium and
        // floor units, and candidates start at position 3.
        OptAdInfoInner admobHigh2 = ads.get(0);
        OptAdInfoInner admobMedium2 = ads.get(1);
        OptAdInfoInner admobFloor2 = ads.get(2);
        // Set before the try so that the catch block logs 0 if s0_2.m throws before the real
        // platform is read; str likewise stays empty until then.
        platformId = 0;
        try {
            double highEcpm3 = s0_2.m(admobHigh2.getInstanceId());
            double mediumEcpm2 = s0_2.m(admobMedium2.getInstanceId());
            double lowEcpm2 = s0_2.m(admobFloor2.getInstanceId());
            str = admobHigh2.getPlacementId();
            platformId = admobHigh2.getPlatformId();
            AdLog.d("algorithm", new StringBuilder().append("[新CS][").append(str).append("][").append(platformId).append("] =====================").toString());
            AdLog.d("algorithm", new StringBuilder().append("[新CS][").append(str).append("][").append(platformId).append("] Admob高：").append(admobHigh2.getInstanceId()).append(" Admob高价格：").append(highEcpm3).toString());
            AdLog.d("algorithm", new StringBuilder().append("[新CS][").append(str).append("][").append(platformId).append("] Admob中：").append(admobMedium2.getInstanceId()).append(" Admob中价格：").append(mediumEcpm2).toString());
            AdLog.d("algorithm", new StringBuilder().append("[新CS][").append(str).append("][").append(platformId).append("] Admob低：").append(admobFloor2.getInstanceId()).append(" Admob低价格：").append(lowEcpm2).toString());
            // Sorted in place through the subList view, highest weightEcpm first. Later removals
            // from adList also shrink ads.
            List<OptAdInfoInner> adList = ads.subList(3, ads.size());
            sortByWeightEcpm(adList);
            AdLog.d("algorithm", new StringBuilder().append("[新CS][").append(str).append("][").append(platformId).append("] 待选择列表：").append(JsonListParser.toJson(adList)).toString());
            // Current level 0 and level 1 beans. Either may be null, and the four-way branch below
            // depends on which of them exist.
            CloudSmithBean firstCsBean = s0_2.k(str, platformId, num);
            CloudSmithBean secondCsBean = s0_2.k(str, platformId, num2);
            // Seeding runs only when a floor price is known; values at or below 1e-12 count as
            // absent. Example: low 1.5 with no medium price and no level-1 bean searches for level
            // 1 at 3.0. With no high price and no level-0 bean, level 0 is searched at 6.0 (4 ×
            // 1.5), or at twice the medium price when there is one.
            if (lowEcpm2 > 1.0E-12d) {
                if (mediumEcpm2 <= 1.0E-12d && secondCsBean == null) {
                    OptAdInfoInner ad = findAdByEcpm(lowEcpm2 * 2.0d, adList);
                    if (ad != null) {
                        AdLog.d("algorithm", new StringBuilder().append("[新CS][").append(str).append("][").append(platformId).append("] 通过floor找到第二档，找到：").append(ad.getInstanceId()).toString());
                        secondCsBean = new CloudSmithBean();
                        secondCsBean.setInfo(str, platformId, ad.getInstanceId());
                        s0_2.A(str, platformId, num2, secondCsBean);
                    }
                }
                if (highEcpm3 <= 1.0E-12d && firstCsBean == null) {
                    double targetEcpm = mediumEcpm2 > 1.0E-12d ? mediumEcpm2 * 2.0d : 4.0d * lowEcpm2;
                    OptAdInfoInner ad2 = findAdByEcpm(targetEcpm, adList);
                    if (ad2 != null) {
                        AdLog.d("algorithm", new StringBuilder().append("[新CS][").append(str).append("][").append(platformId).append("] 通过medium or floor找到第一档，找到：").append(ad2.getInstanceId()).toString());
                        firstCsBean = new CloudSmithBean();
                        firstCsBean.setInfo(str, platformId, ad2.getInstanceId());
                        s0_2.A(str, platformId, num, firstCsBean);
                    }
                }
            }
            // 1 above the 1e-12 threshold, 0 exactly at it and -1 below; only 1 counts as a known
            // high price.
            int highCompare = highEcpm3 > 1.0E-12d ? 1 : highEcpm3 == 1.0E-12d ? 0 : -1;
            // Predicted prices fill gaps from the known ones. Example with only medium 3.0: high
            // gets 3.0 / 3 + 3.0 = 4.0. With only low 2.0: high gets 4.0, medium gets 2.0 / 3 +
            // 2.0 ≈ 2.67, and floor gets 2.0. With only high 6.0: medium gets 6.0 − 2.0 = 4.0 and
            // floor gets 3.0.
            if (highCompare <= 0) {
                if (mediumEcpm2 > 1.0E-12d) {
                    admobHigh2.setAndRestorePredictEcpm(mediumEcpm2 / 3.0d + mediumEcpm2);
                } else if (lowEcpm2 > 1.0E-12d) {
                    admobHigh2.setAndRestorePredictEcpm(lowEcpm2 * 2.0d);
                }
            } else {
                admobHigh2.setAndRestorePredictEcpm(highEcpm3);
            }
            int mediumCompare = mediumEcpm2 > 1.0E-12d ? 1 : mediumEcpm2 == 1.0E-12d ? 0 : -1;
            if (mediumCompare <= 0) {
                if (highCompare > 0) {
                    admobMedium2.setAndRestorePredictEcpm(highEcpm3 - highEcpm3 / 3.0d);
                } else if (lowEcpm2 > 1.0E-12d) {
                    admobMedium2.setAndRestorePredictEcpm(lowEcpm2 / 3.0d + lowEcpm2);
                }
            } else {
                admobMedium2.setAndRestorePredictEcpm(mediumEcpm2);
            }
            // The floor falls back to two thirds of medium, then to half of high. With no known
            // price at all, none of the three predictions is set here.
            if (lowEcpm2 > 1.0E-12d) {
                admobFloor2.setAndRestorePredictEcpm(lowEcpm2);
            } else if (mediumCompare > 0) {
                admobFloor2.setAndRestorePredictEcpm(mediumEcpm2 - mediumEcpm2 / 3.0d);
            } else if (highCompare > 0) {
                admobFloor2.setAndRestorePredictEcpm(highEcpm3 / 2.0d);
            }
            // Both tiers known. The order is level 0, then possibly its protect ad, then level 1,
            // and the floor unit last. The medium unit is added when level 1 is missing or priced
            // above medium.
            if (firstCsBean != null && secondCsBean != null) {
                AdLog.d("algorithm", new StringBuilder().append("[新CS][").append(str).append("][").append(platformId).append("] 已经确定第一档第二档").toString());
                // Searched before anything is removed, so the pair's second entry is the ad that
                // followed level 0 in weight order.
                Pair<OptAdInfoInner, OptAdInfoInner> newAdInfo3 = findAdPair(firstCsBean, adList);
                if (newAdInfo3 != null) {
                    OptAdInfoInner newAdInfo2 = newAdInfo3.first;
                    if (newAdInfo2 != null) {
                        AdLog.d("algorithm", new StringBuilder().append("[新CS][").append(str).append("][").append(platformId).append("] 添加第一档：").append(newAdInfo2.getInstanceId()).toString());
                        // Removed from the candidates so that the later lookups cannot pick it a
                        // second time.
                        adList.remove(newAdInfo2);
                        resultList.add(newAdInfo2);
                        // A level-0 ad priced below the floor resets the tiers: s0_2.C gets 0.0
                        // for the three units and s0_2.A gets null for both levels. The ad still
                        // stays in this call's result.
                        if (newAdInfo2.getRealEcpm() < lowEcpm2) {
                            AdLog.d("algorithm", new StringBuilder().append("[新CS][").append(str).append("][").append(platformId).append("] 第一档价格比floor还低，还原，从高中低开始请求").toString());
                            s0_2.C(admobHigh2.getInstanceId(), 0.0d);
                            s0_2.C(admobMedium2.getInstanceId(), 0.0d);
                            s0_2.C(admobFloor2.getInstanceId(), 0.0d);
                            s0_2.A(str, platformId, num, null);
                            s0_2.A(str, platformId, num2, null);
                            setReported(str);
                        }
                    } else {
                        AdLog.d("algorithm", new StringBuilder().append("[新CS][").append(str).append("][").append(platformId).append("] 未找到第一档，添加Admob高，还原第一档").toString());
                        s0_2.A(str, platformId, num, null);
                        resultList.add(admobHigh2);
                        setReported(str);
                    }
                    // Looked up after level 0 has been removed from the candidates.
                    OptAdInfoInner newAdInfo4 = findAdByInstanceId(secondCsBean, adList);
                    if (firstCsBean.isNeedProtect()) {
                        AdLog.d("algorithm", new StringBuilder().append("[新CS][").append(str).append("][").append(platformId).append("] 第一档需要保护").toString());
                        OptAdInfoInner protectAd = newAdInfo3.second;
                        if (protectAd != null) {
                            // The protect ad is skipped when it is the level-1 ad, so one instance
                            // is not added twice. When level 1 is not found, the protect ad is
                            // added.
                            if (newAdInfo4 != null && newAdInfo4.getInstanceId() != protectAd.getInstanceId()) {
                                adList.remove(protectAd);
                                resultList.add(protectAd);
                                AdLog.d("algorithm", new StringBuilder().append("[新CS][").append(str).append("][").append(platformId).append("] 添加保护档：").append(protectAd.getInstanceId()).toString());
                            } else if (newAdInfo4 == null) {
                                adList.remove(protectAd);
                                resultList.add(protectAd);
                                AdLog.d("algorithm", new StringBuilder().append("[新CS][").append(str).append("][").append(platformId).append("] 添加保护档：").append(protectAd.getInstanceId()).toString());
                            } else {
                                AdLog.d("algorithm", new StringBuilder().append("[新CS][").append(str).append("][").append(platformId).append("] 保护档与第二档重合，不添加").toString());
                            }
                        } else {
                            AdLog.d("algorithm", new StringBuilder().append("[新CS][").append(str).append("][").append(platformId).append("] 未找到保护档").toString());
                        }
                    }
                    // A level-1 bean with no matching candidate is cleared, and the medium unit
                    // takes its place.
                    if (newAdInfo4 == null) {
                        AdLog.d("algorithm", new StringBuilder().append("[新CS][").append(str).append("][").append(platformId).append("] 未找到第二档，添加Admob中，还原第二档").toString());
                        s0_2.A(str, platformId, num2, null);
                        resultList.add(admobMedium2);
                        setReported(str);
                    } else {
                        adList.remove(newAdInfo4);
                        resultList.add(newAdInfo4);
                        AdLog.d("algorithm", new StringBuilder().append("[新CS][").append(str).append("][").append(platformId).append("] 添加第二档：").append(newAdInfo4.getInstanceId()).toString());
                        // With no known high price, the high unit's prediction becomes four thirds
                        // of the level-1 price, overriding the value set above. Example: level 1
                        // at 3.0 gives 4.0.
                        if (highEcpm3 <= 1.0E-12d) {
                            admobHigh2.setAndRestorePredictEcpm(newAdInfo4.getRealEcpm() / 3.0d + newAdInfo4.getRealEcpm());
                        }
                        // A level-1 ad priced above medium still leaves the medium unit in the
                        // request list, placed after it.
                        if (newAdInfo4.getRealEcpm() > mediumEcpm2) {
                            AdLog.d("algorithm", new StringBuilder().append("[新CS][").append(str).append("][").append(platformId).append("] 第二档价格比Admob中高，添加Admob中").toString());
                            resultList.add(admobMedium2);
                        }
                        if (newAdInfo4.getRealEcpm() < lowEcpm2) {
                            AdLog.d("algorithm", new StringBuilder().append("[新CS][").append(str).append("][").append(platformId).append("] 第二档价格比floor还低，还原，从高中低开始请求").toString());
                            s0_2.C(admobHigh2.getInstanceId(), 0.0d);
                            s0_2.C(admobMedium2.getInstanceId(), 0.0d);
                            s0_2.C(admobFloor2.getInstanceId(), 0.0d);
                            s0_2.A(str, platformId, num, null);
                            s0_2.A(str, platformId, num2, null);
                            setReported(str);
                        }
                    }
                } else {
                    // With no pair found, the level-0 bean is cleared and the high unit is
                    // requested in its place.
                    AdLog.d("algorithm", new StringBuilder().append("[新CS][").append(str).append("][").append(platformId).append("] 未找到第一档与保护档组合，添加Admob高，还原第一档").toString());
                    s0_2.A(str, platformId, num, null);
                    resultList.add(admobHigh2);
                    setReported(str);
                }
                AdLog.d("algorithm", new StringBuilder().append("[新CS][").append(str).append("][").append(platformId).append("] 添加Admob低兜底").toString());
                // The floor unit always closes this branch.
                resultList.add(admobFloor2);
            } else if (firstCsBean != null) {
                AdLog.d("algorithm", new StringBuilder().append("[新CS][").append(str).append("][").append(platformId).append("] 已经确定第一档，第二档未确定").toString());
                Pair<OptAdInfoInner, OptAdInfoInner> newAdInfo6 = findAdPair(firstCsBean, adList);
                if (newAdInfo6 == null) {
                    AdLog.d("algorithm", new StringBuilder().append("[新CS][").append(str).append("][").append(platformId).append("] 未找到第一档与保护档组合，添加Admob高，还原第一档").toString());
                    s0_2.A(str, platformId, num, null);
                    resultList.add(admobHigh2);
                    setReported(str);
                } else {
                    OptAdInfoInner newAdInfo5 = newAdInfo6.first;
                    if (newAdInfo5 == null) {
                        AdLog.d("algorithm", new StringBuilder().append("[新CS][").append(str).append("][").append(platformId).append("] 未找到第一档，添加Admob高，还原第一档").toString());
                        s0_2.A(str, platformId, num, null);
                        resultList.add(admobHigh2);
                        setReported(str);
                    } else {
                        AdLog.d("algorithm", new StringBuilder().append("[新CS][").append(str).append("][").append(platformId).append("] 添加第一档：").append(newAdInfo5.getInstanceId()).toString());
                        adList.remove(newAdInfo5);
                        resultList.add(newAdInfo5);
                        // Same floor check as in the both-tiers branch: a level-0 price under the
                        // floor resets both levels and the three unit prices.
                        if (newAdInfo5.getRealEcpm() < lowEcpm2) {
                            AdLog.d("algorithm", new StringBuilder().append("[新CS][").append(str).append("][").append(platformId).append("] 第一档价格比floor还低，还原，从高中低开始请求").toString());
                            s0_2.C(admobHigh2.getInstanceId(), 0.0d);
                            s0_2.C(admobMedium2.getInstanceId(), 0.0d);
                            s0_2.C(admobFloor2.getInstanceId(), 0.0d);
                            s0_2.A(str, platformId, num, null);
                            s0_2.A(str, platformId, num2, null);
                            setReported(str);
                        }
                    }
                    // The protect ad is added without a level-1 check here, because no level-1
                    // bean exists yet.
                    if (firstCsBean.isNeedProtect()) {
                        AdLog.d("algorithm", new StringBuilder().append("[新CS][").append(str).append("][").append(platformId).append("] 第一档需要保护").toString());
                        OptAdInfoInner protectAd2 = newAdInfo6.second;
                        if (protectAd2 != null) {
                            AdLog.d("algorithm", new StringBuilder().append("[新CS][").append(str).append("][").append(platformId).append("]] 添加保护档：").append(protectAd2.getInstanceId()).toString());
                            adList.remove(protectAd2);
                            resultList.add(protectAd2);
                        } else {
                            AdLog.d("algorithm", new StringBuilder().append("[新CS][").append(str).append("][").append(platformId).append("] 未找到保护档").toString());
                        }
                    }
                }
                // The level-1 search runs on the candidates left after level 0 and its protect ad
                // were removed, and a hit is stored as the new level-1 bean.
                if (mediumCompare > 0) {
                    AdLog.d("algorithm", new StringBuilder().append("[新CS][").append(str).append("][").append(platformId).append("] Admob有中价，开始寻找第二档").toString());
                    OptAdInfoInner newAdInfo11 = findAdByEcpm(mediumEcpm2, adList);
                    if (newAdInfo11 != null) {
                        AdLog.d("algorithm", new StringBuilder().append("[新CS][").append(str).append("][").append(platformId).append("] 找到第二档，添加：").append(newAdInfo11.getInstanceId()).toString());
                        adList.remove(newAdInfo11);
                        resultList.add(newAdInfo11);
                        if (highEcpm3 <= 1.0E-12d) {
                            admobHigh2.setAndRestorePredictEcpm(newAdInfo11.getRealEcpm() / 3.0d + newAdInfo11.getRealEcpm());
                        }
                        CloudSmithBean secondBean = new CloudSmithBean();
                        secondBean.setInfo(str, platformId, newAdInfo11.getInstanceId());
                        s0_2.A(str, platformId, num2, secondBean);
                        setReported(str);
                    } else {
                        AdLog.d("algorithm", new StringBuilder().append("[新CS][").append(str).append("][").append(platformId).append("] Admob有中价，未找到第二档").toString());
                    }
                }
                AdLog.d("algorithm", new StringBuilder().append("[新CS][").append(str).append("][").append(platformId).append("] 添加Admob中兜底").toString());
                AdLog.d("algorithm", new StringBuilder().append("[新CS][").append(str).append("][").append(platformId).append("] 添加Admob低兜底").toString());
                resultList.add(admobMedium2);
                resultList.add(admobFloor2);
            } else if (secondCsBean != null) {
                AdLog.d("algorithm", new StringBuilder().append("[新CS][").append(str).append("][").append(platformId).append("] 已经确定第二档，第一档未确定").toString());
                if (highCompare <= 0) {
                    AdLog.d("algorithm", new StringBuilder().append("[新CS][").append(str).append("][").append(platformId).append("] Admob无高价，添加Admob高").toString());
                    resultList.add(admobHigh2);
                } else {
                    AdLog.d("algorithm", new StringBuilder().append("[新CS][").append(str).append("][").append(platformId).append("] Admob有高价，开始寻找第一档").toString());
                    // A hit becomes the new level-0 bean. The search runs before level 1 is
                    // removed, so if it returns the level-1 ad, the lookup below finds nothing and
                    // level 1 is cleared.
                    OptAdInfoInner newAdInfo7 = findAdByEcpm(highEcpm3, adList);
                    if (newAdInfo7 != null) {
                        AdLog.d("algorithm", new StringBuilder().append("[新CS][").append(str).append("][").append(platformId).append("] 找到第一档，添加：").append(newAdInfo7.getInstanceId()).toString());
                        adList.remove(newAdInfo7);
                        resultList.add(newAdInfo7);
                        CloudSmithBean selectBean = new CloudSmithBean();
                        selectBean.setInfo(str, platformId, newAdInfo7.getInstanceId());
                        s0_2.A(str, platformId, num, selectBean);
                        setReported(str);
                    } else {
                        AdLog.d("algorithm", new StringBuilder().append("[新CS][").append(str).append("][").append(platformId).append("] Admob有高价，未寻找第一档，添加Admob高").toString());
                        resultList.add(admobHigh2);
                    }
                }
                // Same handling of the level-1 ad as in the both-tiers branch: clear it if
                // missing, otherwise add it and compare its price with medium and floor.
                OptAdInfoInner newAdInfo8 = findAdByInstanceId(secondCsBean, adList);
                if (newAdInfo8 == null) {
                    AdLog.d("algorithm", new StringBuilder().append("[新CS][").append(str).append("][").append(platformId).append("] 未找到第二档，添加Admob中，还原第二档").toString());
                    s0_2.A(str, platformId, num2, null);
                    resultList.add(admobMedium2);
                    setReported(str);
                } else {
                    adList.remove(newAdInfo8);
                    resultList.add(newAdInfo8);
                    AdLog.d("algorithm", new StringBuilder().append("[新CS][").append(str).append("][").append(platformId).append("] 添加第二档：").append(newAdInfo8.getInstanceId()).toString());
                    if (highEcpm3 <= 1.0E-12d) {
                        admobHigh2.setAndRestorePredictEcpm(newAdInfo8.getRealEcpm() / 3.0d + newAdInfo8.getRealEcpm());
                    }
                    if (newAdInfo8.getRealEcpm() > mediumEcpm2) {
                        AdLog.d("algorithm", new StringBuilder().append("[新CS][").append(str).append("][").append(platformId).append("] 第二档价格高于Admob中，添加Admob中").toString());
                        resultList.add(admobMedium2);
                    }
                    if (newAdInfo8.getRealEcpm() < lowEcpm2) {
                        AdLog.d("algorithm", new StringBuilder().append("[新CS][").append(str).append("][").append(platformId).append("] 第二档价格比floor还低，还原，从高中低开始请求").toString());
                        s0_2.C(admobHigh2.getInstanceId(), 0.0d);
                        s0_2.C(admobMedium2.getInstanceId(), 0.0d);
                        s0_2.C(admobFloor2.getInstanceId(), 0.0d);
                        s0_2.A(str, platformId, num, null);
                        s0_2.A(str, platformId, num2, null);
                        setReported(str);
                    }
                }
                AdLog.d("algorithm", new StringBuilder().append("[新CS][").append(str).append("][").append(platformId).append("] 添加Admob低兜底").toString());
                resultList.add(admobFloor2);
            } else {
                // Neither tier known: the flag is set first. Any tiers found by price are stored
                // as new beans, level 0 from the high price and level 1 from the medium price.
                AdLog.d("algorithm", new StringBuilder().append("[新CS][").append(str).append("][").append(platformId).append("] 第一档，第二档都未确定").toString());
                setReported(str);
                if (highCompare > 0) {
                    AdLog.d("algorithm", new StringBuilder().append("[新CS][").append(str).append("][").append(platformId).append("] Admob有高价，开始寻找第一档").toString());
                    OptAdInfoInner newAdInfo9 = findAdByEcpm(highEcpm3, adList);
                    if (newAdInfo9 != null) {
                        AdLog.d("algorithm", new StringBuilder().append("[新CS][").append(str).append("][").append(platformId).append("] 找到第一档，添加：").append(newAdInfo9.getInstanceId()).toString());
                        adList.remove(newAdInfo9);
                        resultList.add(newAdInfo9);
                        CloudSmithBean selectBean2 = new CloudSmithBean();
                        selectBean2.setInfo(str, platformId, newAdInfo9.getInstanceId());
                        s0_2.A(str, platformId, num, selectBean2);
                    } else {
                        AdLog.d("algorithm", new StringBuilder().append("[新CS][").append(str).append("][").append(platformId).append("] Admob有高价，未寻找第一档，添加Admob高").toString());
                        resultList.add(admobHigh2);
                    }
                } else {
                    AdLog.d("algorithm", new StringBuilder().append("[新CS][").append(str).append("][").append(platformId).append("] Admob无高价，添加Admob高").toString());
                    resultList.add(admobHigh2);
                }
                if (mediumCompare > 0) {
                    AdLog.d("algorithm", new StringBuilder().append("[新CS][").append(str).append("][").append(platformId).append("] Admob有中价，开始寻找第二档").toString());
                    // Runs after a level-0 hit has been removed, so the two tiers come from
                    // different list positions.
                    OptAdInfoInner newAdInfo10 = findAdByEcpm(mediumEcpm2, adList);
                    if (newAdInfo10 != null) {
                        AdLog.d("algorithm", new StringBuilder().append("[新CS][").append(str).append("][").append(platformId).append("] 找到第二档，添加：").append(newAdInfo10.getInstanceId()).toString());
                        adList.remove(newAdInfo10);
                        resultList.add(newAdInfo10);
                        if (highEcpm3 <= 1.0E-12d) {
                            admobHigh2.setAndRestorePredictEcpm(newAdInfo10.getRealEcpm() / 3.0d + newAdInfo10.getRealEcpm());
                        }
                        CloudSmithBean selectBean3 = new CloudSmithBean();
                        selectBean3.setInfo(str, platformId, newAdInfo10.getInstanceId());
                        s0_2.A(str, platformId, num2, selectBean3);
                    } else {
                        AdLog.d("algorithm", new StringBuilder().append("[新CS][").append(str).append("][").append(platformId).append("] Admob有中价，未找到第二档").toString());
                    }
                }
                AdLog.d("algorithm", new StringBuilder().append("[新CS][").append(str).append("][").append(platformId).append("] 添加Admob中兜底").toString());
                AdLog.d("algorithm", new StringBuilder().append("[新CS][").append(str).append("][").append(platformId).append("] 添加Admob低兜底").toString());
                // Medium and floor units close the list whether or not tiers were found.
                resultList.add(admobMedium2);
                resultList.add(admobFloor2);
            }
        } catch (Throwable e) {
            // on any failure fall back to the Admob high/medium/floor units and reset both tiers
            resultList.add(admobHigh2);
            // Entries added before the failure stay in resultList, so the three units are appended
            // after them rather than replacing them.
            resultList.add(admobMedium2);
            resultList.add(admobFloor2);
            AdLog.d("algorithm", new StringBuilder().append("[新CS][").append(str).append("][").append(platformId).append("] 出现异常，还原，并添加高中低").toString());
            // str and platformId hold whatever was set before the failure, which is empty and 0 if
            // s0_2.m threw first.
            s0_2.C(admobHigh2.getInstanceId(), 0.0d);
            s0_2.C(admobMedium2.getInstanceId(), 0.0d);
            s0_2.C(admobFloor2.getInstanceId(), 0.0d);
            s0_2.A(str, platformId, num, null);
            s0_2.A(str, platformId, num2, null);
            setReported(str);
            // The error is sent only when a listener is registered; the message may be null for
            // exceptions that have none.
            if (EventReporter.getInstance().getListener() != null) {
                Bundle extra = new Bundle();
                extra.putString("errorMsg", e.getMessage());
                EventReporter.getInstance().getListener().onEvent("CS_INNER_ERROR", extra);
            }
        }
        return resultList;
    }


    /**
     * Gathers only the groups whose first ad is on csPlatform, merged as in resolveRuleAds:
     * detection groups at the front, others at the back. The result is empty unless at least one
     * matching group has detection enabled, in line with selectAds running its tier path only for
     * detection lists. The returned list is new, so callers can sort it and take views of it.
     */
    public static List<OptAdInfoInner> collectAdsByPlatform(AdPlacementRule rule, int csPlatform) {
        List<OptAdInfoInner> totalAds = new ArrayList<>();
        List<Integer> detectionList = new ArrayList<>();
        Map<Integer, List<OptAdInfoInner>> ruleAdsMap = new HashMap<>();
        if (rule.getGroups() != null && !rule.getGroups().isEmpty()) {
            for (GroupData group : rule.getGroups()) {
                if (group.getAdList() != null && !group.getAdList().isEmpty()) {
                    int platformId = ((OptAdInfoInner) group.getAdList().get(0)).getPlatformId();
                    if (csPlatform == platformId) {
                        boolean detection = isDetectionEnabled(group);
                        if (detection) {
                            detectionList.add(csPlatform);
                        }
                        if (!ruleAdsMap.containsKey(Integer.valueOf(csPlatform)) || ruleAdsMap.get(Integer.valueOf(csPlatform)) == null) {
                            ruleAdsMap.put(Integer.valueOf(csPlatform), new ArrayList<>(group.getAdList()));
                        } else if (detection) {
                            ruleAdsMap.get(Integer.valueOf(csPlatform)).addAll(0, group.getAdList());
                        } else {
                            ruleAdsMap.get(Integer.valueOf(csPlatform)).addAll(group.getAdList());
                        }
                    }
                }
            }
        }
        // A platform whose groups all lack detection gives an empty list, which the callers treat
        // as having no candidates.
        if (!detectionList.isEmpty() && ruleAdsMap.get(csPlatform) != null) {
            totalAds.addAll(ruleAdsMap.get(csPlatform));
        }
        return totalAds;
    }

    /**
     * Routes a finished load. Fixed high, medium or floor units on platform 4 pass -2.0 to s0_2.C
     * on success or -1.0 on failure, then set the flag. Dynamic and dynamic-test units do nothing.
     * Any other ad is matched against the level-0 bean and then the level-1 bean, and only a match
     * reaches handleLevelResult.
     */
    public static void notifyLoadResult(Context context, OptAdInfoInner adInfo, UUID uuid, boolean isSucceeded) {
        if (adInfo == null) {
            return;
        }
        long instanceId = adInfo.getInstanceId();
        int platformId = adInfo.getPlatformId();
        String placementId = adInfo.getPlacementId();
        AdLog.d(new StringBuilder().append("cnotifyLoadResult instanceId : ").append(instanceId).append(" | isSucceeded : ").append(isSucceeded).toString());
        if (platformId == 4 && (adInfo.getAdmobDynamicFlag() == OptAdInfoInner.AdmobDynamicFlag.HIGH || adInfo.getAdmobDynamicFlag() == OptAdInfoInner.AdmobDynamicFlag.MEDIUM || adInfo.getAdmobDynamicFlag() == OptAdInfoInner.AdmobDynamicFlag.FLOOR)) {
            if (isSucceeded) {
                s0_2.C(adInfo.getInstanceId(), -2.0d);
            } else {
                s0_2.C(adInfo.getInstanceId(), -1.0d);
            }
            setReported(placementId);
        } else if (platformId == 4 && (adInfo.getAdmobDynamicFlag() == OptAdInfoInner.AdmobDynamicFlag.DYNAMIC || adInfo.getAdmobDynamicFlag() == OptAdInfoInner.AdmobDynamicFlag.DYNAMIC_TEST)) {
            // dynamic floor units take no part in tier changes
        } else {
            CloudSmithBean firstBean = s0_2.k(placementId, platformId, 0);
            CloudSmithBean secondBean = s0_2.k(placementId, platformId, 1);
            // Level 0 wins when both beans hold this instance; an ad that matches neither bean is
            // ignored.
            if (firstBean != null && firstBean.getInstanceId() == instanceId) {
                AdLog.d("algorithm", new StringBuilder().append("[新CS][").append(placementId).append("] -----------------").toString());
                h_2.k(new StringBuilder().append("[新CS][").append(placementId), "] 第一档加载结束，检查升降级情况", "algorithm");
                handleLevelResult(isSucceeded, uuid, adInfo, firstBean, 0);
            } else if (secondBean != null && secondBean.getInstanceId() == instanceId) {
                AdLog.d("algorithm", new StringBuilder().append("[新CS][").append(placementId).append("] -----------------").toString());
                h_2.k(new StringBuilder().append("[新CS][").append(placementId), "] 第二档加载结束，检查升降级情况", "algorithm");
                handleLevelResult(isSucceeded, uuid, adInfo, secondBean, 1);
            }
        }
    }

    /**
     * Moves a tier one step up the candidate list, built as in the down step of handleLevelResult.
     * The first candidate cannot move higher, an ad missing from the list makes s0_2.A get null,
     * and a target held by the other level stops the move. A level-0 move marks the new bean
     * needProtect, which makes selectAds also request the ad after it.
     */
    public static void levelUp(UUID uuid, OptAdInfoInner adInfo, int level) {
        if (null == adInfo) {
            return;
        }
        String placementId = adInfo.getPlacementId();
        int platformId = adInfo.getPlatformId();
        Context context = AppContextHolder.getInstance().getContext();
        AdPlacementRule rule = PlacementRuleManager.getInstance().getRule(context, placementId);
        if (null == rule) {
            return;
        }
        List<OptAdInfoInner> ads = collectAdsByPlatform(rule, platformId);
        if (ads.size() <= 3) {
            return;
        }
        List<OptAdInfoInner> adList = ads.subList(3, ads.size());
        sortByWeightEcpm(adList);
        AdLog.d("algorithm", new StringBuilder().append("[新CS][升降级][").append(placementId).append("] 待选择列表：").append(JsonListParser.toJson(adList)).toString());
        int findIndex = -1;
        CloudSmithBean selectBean = null;
        int i = 0;
        while (true) {
            if (i >= adList.size()) {
                break;
            } else if (null == adList.get(i) || adList.get(i).getInstanceId() != adInfo.getInstanceId()) {
                i++;
            } else {
                findIndex = i;
                break;
            }
        }
        if (findIndex == -1) {
            AdLog.d("algorithm", new StringBuilder().append("[新CS][升降级][").append(placementId).append("] 待选择列表中未找到广告单元，清空数据，返回").toString());
            s0_2.A(placementId, platformId, level, null);
        } else if (findIndex == 0) {
            AdLog.d("algorithm", new StringBuilder().append("[新CS][升降级][").append(placementId).append("] 是第一级，升无可升，返回").toString());
        } else {
            // Example: candidates [A, B, C, D] with the current ad C select B.
            OptAdInfoInner upAd = adList.get(findIndex - 1);
            if (null == upAd) {
                AdLog.d("algorithm", new StringBuilder().append("[新CS][升降级][").append(placementId).append("] 上一级为空，返回").toString());
                return;
            }
            if (level == 1) {
                CloudSmithBean firstBean = s0_2.k(placementId, platformId, 0);
                if (firstBean != null && upAd.getInstanceId() == firstBean.getInstanceId()) {
                    AdLog.d("algorithm", new StringBuilder().append("[新CS][升降级][").append(placementId).append("] 上一级被占，返回").toString());
                    return;
                }
            } else if (level == 0) {
                // The level-1 bean is kept in selectBean for the cascade below; for a level-1 move
                // it stays null.
                selectBean = s0_2.k(placementId, platformId, 1);
                if (selectBean != null && upAd.getInstanceId() == selectBean.getInstanceId()) {
                    AdLog.d("algorithm", new StringBuilder().append("[新CS][升降级][").append(placementId).append("] 上一级被占，返回").toString());
                    return;
                }
            }
            CloudSmithBean selectBean2 = new CloudSmithBean();
            AdLog.d("algorithm", new StringBuilder().append("[新CS][升降级][").append(placementId).append("] 升到上一级：").append(upAd.getInstanceId()).toString());
            selectBean2.setInfo(placementId, platformId, upAd.getInstanceId());
            // Only level 0 gets needProtect.
            if (level == 0) {
                selectBean2.setNeedProtect(true);
            }
            s0_2.A(placementId, platformId, level, selectBean2);
            String ruleId = rule.getRuleId();
            String sceneName = rule.getAdExtraInfo().sceneName;
            setReported(placementId);
            // Cascade: if the level-0 ad that just moved up had a higher real price than the
            // level-1 ad, level 1 also moves up once. The recursive call uses level 1, which does
            // not cascade again, so the depth is at most two.
            if (level == 0 && selectBean != null) {
                OptAdInfoInner sourceAdInfo = findAdByInstanceId(selectBean, adList);
                if (sourceAdInfo != null && adInfo.getRealEcpm() > sourceAdInfo.getRealEcpm()) {
                    AdLog.d("algorithm", new StringBuilder().append("[新CS][升降级][").append(placementId).append("] 是第一档，第二档直接升").toString());
                    levelUp(uuid, sourceAdInfo, 1);
                }
            }
        }
    }

    /**
     * Sorts in place, highest weightEcpm first, and returns the same list. Null elements count as
     * 0.0, and a null list returns null. Example: weights [2.0, 5.0, 3.0] become [5.0, 3.0, 2.0].
     */
    public static List<OptAdInfoInner> sortByWeightEcpm(List<OptAdInfoInner> adList) {
        if (adList == null) {
            return null;
        }
        Collections.sort(adList, new Comparator<OptAdInfoInner>() {
            @Override
            public int compare(OptAdInfoInner adInfoInner1, OptAdInfoInner adInfoInner2) {
                double weightPrice2;
                double weightPrice1 = adInfoInner1 != null ? adInfoInner1.getWeightEcpm() : 0.0d;
                if (adInfoInner2 != null) {
                    weightPrice2 = adInfoInner2.getWeightEcpm();
                } else {
                    weightPrice2 = 0.0d;
                }
                // The difference is mapped to -1, 0 or 1 rather than cast to int, so gaps smaller
                // than 1, such as 0.4, still order correctly.
                double sortValue = weightPrice2 - weightPrice1;
                if (sortValue > 0.0d) {
                    return 1;
                }
                if (sortValue < 0.0d) {
                    return -1;
                }
                return 0;
            }
        });
        return adList;
    }

    /**
     * Same descending weightEcpm order as sortByWeightEcpm, except that with isEnableAdmobAdlo on,
     * two platform-4 ads compare as equal. Collections.sort is stable, so such ads keep the order
     * selectAds gave them, for example the DYNAMIC ad before its test partner.
     */
    public static List<OptAdInfoInner> sortByEcpm(List<OptAdInfoInner> totalAds, final boolean isEnableAdmobAdlo) {
        if (totalAds == null) {
            return null;
        }
        Collections.sort(totalAds, new Comparator<OptAdInfoInner>() {
            @Override
            public int compare(OptAdInfoInner adInfoInner1, OptAdInfoInner adInfoInner2) {
                double weightPrice2;
                // Only ties between two platform-4 ads are forced. Mixed pairs, and every pair
                // when the switch is off, compare by weight.
                if (!isEnableAdmobAdlo || adInfoInner1 == null || adInfoInner1.getPlatformId() != 4 || adInfoInner2 == null || adInfoInner2.getPlatformId() != 4) {
                    double weightPrice1 = adInfoInner1 != null ? adInfoInner1.getWeightEcpm() : 0.0d;
                    if (adInfoInner2 != null) {
                        weightPrice2 = adInfoInner2.getWeightEcpm();
                    } else {
                        weightPrice2 = 0.0d;
                    }
                    double sortValue = weightPrice2 - weightPrice1;
                    if (sortValue > 0.0d) {
                        return 1;
                    }
                    if (sortValue < 0.0d) {
                        return -1;
                    }
                }
                return 0;
            }
        });
        return totalAds;
    }

    /**
     * Per-placement values held in stateMap: three last-pushed prices, all 0.0 until set, and a
     * flag that setReported turns on.
     */
    public static final class PlacementState {
        public boolean flagged = false;
        public double highPrice = 0.0d;
        public double mediumPrice = 0.0d;
        public double lowPrice = 0.0d;
    }

}
