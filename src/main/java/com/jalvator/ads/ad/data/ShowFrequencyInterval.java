package com.jalvator.ads.ad.data;

import androidx.annotation.Keep;

import ta.b_2;

/**
 * Kept from shrinking and renaming, so readers that find these fields by name at runtime still see
 * them. All three values are 0 until set.
 */
@Keep
public class ShowFrequencyInterval {

    @b_2("interval")
    private int interval;
    /**
     * 限制次数
     */
    @b_2("limit")
    private int limit;
    /**
     * 阻塞的时间
     */
    @b_2("block_duration")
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
