/*
 * Base for report events: each subclass sets event in its constructor and builds its JSON in
 * getReportJsonObject, starting from getBaseParam and adding its own keys through
 * addNoNullProperty, which drops null, empty and negative values. The base fields start at -1 or
 * empty so they stay out of the JSON until setExtraInfo or a setter gives them a real value, and
 * timestamp is taken when the object is created.
 */
package com.jalvator.ads.ad.statistics.model.report;

import android.text.TextUtils;

import config.AdConfigManager;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.jalvator.ads.ad.statistics.model.AdReportEnum;

import cache.CacheRecord;

import org.jetbrains.annotations.NotNull;

/**
 * 广告上报的数据结构
 */
public abstract class AdReport {

    public AdReportEnum event;

    /**
     * 事件发生的毫秒值
     */
    public long timestamp = System.currentTimeMillis();

    private long ruleId = -1;
    private long abtId = -1;
    private int placementAdType = -1;
    private int isLocal = -1;
    private String placementId = "";

    /**
     * Skips null, empty strings and negative numbers. Any other type is written with toString(),
     * for example a UUID. The sign test uses longValue(), so -0.5 passes as 0.
     */
    public void addNoNullProperty(@NotNull JsonObject property, @NotNull String key, Object value) {
        if (value == null) {
            return;
        }
        if (value instanceof String) {
            String valueStr = (String) value;
            if (TextUtils.isEmpty(valueStr)) {
                return;
            }
            property.addProperty(key, valueStr);
        } else if (value instanceof Number) {
            Number valueNumber = (Number) value;
            if (valueNumber.longValue() < 0) {
                return;
            }
            property.addProperty(key, valueNumber);
        } else if (value instanceof Boolean) {
            Boolean valueBoolean = (Boolean) value;
            property.add(key, new JsonPrimitive(valueBoolean));
        } else if (value instanceof Character) {
            if (TextUtils.isEmpty(value.toString())) {
                return;
            }
            property.add(key, new JsonPrimitive((Character) value));
        } else if (value instanceof JsonElement) {
            // JsonElement values go in as they are, so an empty JsonArray or JsonObject is still
            // written.
            property.add(key, (JsonElement) value);
        } else {
            property.addProperty(key, value.toString());
        }
    }

    /**
     * Returns the integer after the last underscore, or -1 when the text is empty or that tail is
     * not an int; "banner_12" gives 12, while "abc" has no underscore, so lastIndexOf gives -1,
     * the whole string is parsed and the result is -1.
     */
    public int formatPlacementId(String placementId) {
        if (TextUtils.isEmpty(placementId)) {
            return -1;
        }
        String replace = placementId.substring(placementId.lastIndexOf("_") + 1);
        try {
            return Integer.parseInt(replace);
        } catch (Exception e) {
            return -1;
        }
    }

    public JsonObject getBaseParam() {
        JsonObject baseParam = new JsonObject();
        // Gson's addProperty stores JsonNull for a null String, so the event and ad_app_id keys
        // appear as null instead of being left out, unlike the keys added below.
        baseParam.addProperty("event", event != null ? event.getEventName() : null);
        baseParam.addProperty("timestamp", timestamp);
        baseParam.addProperty("ad_app_id", AdConfigManager.getInstance().appConfig != null ? AdConfigManager.getInstance().appConfig.getAppId() : null);
        addNoNullProperty(baseParam, "rule_id", ruleId);
        addNoNullProperty(baseParam, "abt_id", abtId);
        addNoNullProperty(baseParam, "placement_ad_type", placementAdType);
        addNoNullProperty(baseParam, "local_config", isLocal);
        // The parsed number, not the raw string, is sent; a -1 from formatPlacementId is then
        // skipped like the other defaults.
        addNoNullProperty(baseParam, "placement_id", formatPlacementId(placementId));
        return baseParam;
    }

    /**
     * Copies five values from the record into the base fields in one step; a null record changes
     * nothing, and final keeps subclasses from replacing this method.
     */
    public final void setExtraInfo(CacheRecord adAdapterData) {
        if (adAdapterData != null) {
            ruleId = adAdapterData.createdAtMillis;
            abtId = adAdapterData.expiresAtMillis;
            placementAdType = adAdapterData.version;
            isLocal = adAdapterData.sizeBytes;
            placementId = adAdapterData.payload;
        }
    }

    public abstract JsonObject getReportJsonObject();

    public long getAbtId() {
        return abtId;
    }

    public AdReportEnum getEvent() {
        return event;
    }

    public int getIsLocal() {
        return isLocal;
    }

    public int getPlacementAdType() {
        return placementAdType;
    }

    public String getPlacementId() {
        return placementId;
    }

    public long getRuleId() {
        return ruleId;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setAbtId(long abtId) {
        this.abtId = abtId;
    }

    public void setEvent(AdReportEnum event) {
        this.event = event;
    }

    public void setIsLocal(int isLocal) {
        this.isLocal = isLocal;
    }

    public void setPlacementAdType(int placementAdType) {
        this.placementAdType = placementAdType;
    }

    public void setPlacementId(String placementId) {
        this.placementId = placementId;
    }

    public void setRuleId(long ruleId) {
        this.ruleId = ruleId;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }
}
