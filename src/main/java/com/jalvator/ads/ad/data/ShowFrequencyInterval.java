/*
 * Holds one show-frequency rule of three integers that Gson fills from the "interval", "limit" and
 * "block_duration" keys; @Keep stops code shrinking from removing the class, and any key missing
 * from the JSON leaves its field at 0.
 */
package com.jalvator.ads.ad.data;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class ShowFrequencyInterval {

    @SerializedName("interval")
    private int interval;
    /**
     * 限制次数
     */
    @SerializedName("limit")
    private int limit;
    /**
     * 阻塞的时间
     */
    @SerializedName("block_duration")
    private int blockDuration;

    public int getBlockDuration() {
        return blockDuration;
    }

    public int getInterval() {
        return interval;
    }

    public int getLimit() {
        return limit;
    }

    public void setBlockDuration(int blockDuration) {
        this.blockDuration = blockDuration;
    }

    public void setInterval(int interval) {
        this.interval = interval;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }
}
