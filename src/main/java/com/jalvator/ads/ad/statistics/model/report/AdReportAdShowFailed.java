/*
 * Describes one ad that failed to show, as a report tagged AD_SHOW_FAILED. Setters fill the
 * position, placement, ad type and failure reason, and getReportJsonObject appends these four
 * values to the shared base parameters.
 */
package com.jalvator.ads.ad.statistics.model.report;

import com.google.gson.JsonObject;
import com.jalvator.ads.ad.statistics.model.AdReportEnum;

public class AdReportAdShowFailed extends AdReport {

    private int adType;
    /**
     * The reason is a plain int copied straight into ad_failed_reason. No allowed range is
     * enforced here, and a reason that was never set goes out as 0.
     */
    private int adFailedReason;
    private String adPositionId;
    private String adPlacementId;

    public AdReportAdShowFailed() {
        event = AdReportEnum.AD_SHOW_FAILED;
    }

    @Override
    public JsonObject getReportJsonObject() {
        JsonObject jsonObject = getBaseParam();
        addNoNullProperty(jsonObject, "ad_position_id", adPositionId);
        addNoNullProperty(jsonObject, "ad_placement_id", adPlacementId);
        addNoNullProperty(jsonObject, "ad_type", adType);
        addNoNullProperty(jsonObject, "ad_failed_reason", adFailedReason);
        return jsonObject;
    }

    public int getAdFailedReason() {
        return adFailedReason;
    }

    public String getAdPlacementId() {
        return adPlacementId;
    }

    public String getAdPositionId() {
        return adPositionId;
    }

    public int getAdType() {
        return adType;
    }

    @Override
    public AdReportEnum getEvent() {
        return event;
    }

    public void setAdFailedReason(int adFailedReason) {
        this.adFailedReason = adFailedReason;
    }

    public void setAdPlacementId(String adPlacementId) {
        this.adPlacementId = adPlacementId;
    }

    public void setAdPositionId(String adPositionId) {
        this.adPositionId = adPositionId;
    }

    public void setAdType(int adType) {
        this.adType = adType;
    }

    @Override
    public void setEvent(AdReportEnum event) {
        this.event = event;
    }
}
