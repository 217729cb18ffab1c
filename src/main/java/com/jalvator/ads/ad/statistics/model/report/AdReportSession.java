/*
 * Reports a user session event with a type code, a session id and a duration. The constructor sets
 * the event to SESSION, and setters fill the three fields. getReportJsonObject adds them as type,
 * session_id and session_duration to the object from getBaseParam.
 */
package com.jalvator.ads.ad.statistics.model.report;

import com.google.gson.JsonObject;
import com.jalvator.ads.ad.statistics.model.AdReportEnum;

/**
 * 用户访问事件
 **/
public class AdReportSession extends AdReport {
    private int type;
    private String sessionId;
    /**
     * Stored as a long and passed on as given; nothing here converts it, so its unit is whatever
     * the caller uses.
     */
    private long sessionDuration;

    public AdReportSession(){
        event = AdReportEnum.SESSION;
    }

    @Override
    public JsonObject getReportJsonObject() {
        JsonObject paramObject = getBaseParam();
        addNoNullProperty(paramObject, "type", type);
        addNoNullProperty(paramObject, "session_id", sessionId);
        addNoNullProperty(paramObject, "session_duration", sessionDuration);
        return paramObject;
    }

    @Override
    public AdReportEnum getEvent() {
        return event;
    }

    public long getSessionDuration() {
        return sessionDuration;
    }

    public String getSessionId() {
        return sessionId;
    }

    public int getType() {
        return type;
    }

    @Override
    public void setEvent(AdReportEnum event) {
        this.event = event;
    }

    public void setSessionDuration(long sessionDuration) {
        this.sessionDuration = sessionDuration;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setType(int type) {
        this.type = type;
    }
}
