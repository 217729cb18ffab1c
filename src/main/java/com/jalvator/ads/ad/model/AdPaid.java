/*
 * Holds the revenue of one ad event with its currency, precision, network, type and sub-platform
 * identifiers, all given to the constructor except the dynamic-floor flag and
 * controllerDataAdType, which stay false and 0 until their setters run. getBigDecimalPaid_value
 * divides the stored value by 1000, and getShowRevenue rounds that quotient for display.
 */
package com.jalvator.ads.ad.model;

import java.math.BigDecimal;

/**
 * 广告的收益信息
 */
public class AdPaid {

    /**
     * 精度
     */
    public static final int PRECISION_TYPE_UNKNOWN = 0;
    public static final int PRECISION_TYPE_EXACT = 1;
    public static final int PRECISION_TYPE_ESTIMATED = 2;
    public static final int PRECISION_TYPE_MANUAL = 3;

    private boolean isDynamicFloor = false;

    /**
     * 广告网络
     */
    private String ad_network;
    private int ad_type;
    /**
     * 货币类型
     */
    private String currency;
    /**
     * 精度
     */
    private int precision;
    /**
     * 广告收益
     */
    private double paid_value;

    private int subAdPlatformId;
    private String subAdInstanceKey;
    private int controllerDataAdType;

    public AdPaid(double paid_value, String currency, int precision, String ad_network, int ad_type, int subAdPlatformId, String subAdInstanceKey) {
        this.paid_value = paid_value;
        this.currency = currency;
        this.precision = precision;
        this.ad_network = ad_network;
        this.ad_type = ad_type;
        this.subAdPlatformId = subAdPlatformId;
        this.subAdInstanceKey = subAdInstanceKey;
    }

    /**
     * Rounds the quotient half-up to the given number of decimals; for paid_value 1234.5 and scale
     * 2 the quotient is 1.234500000 and the result is 1.23. Any exception, such as the
     * NumberFormatException BigDecimal throws for a NaN or infinite paid_value, yields 0.
     */
    public double getShowRevenue(int scale) {
        try {
            return getBigDecimalPaid_value().setScale(scale, BigDecimal.ROUND_HALF_UP).doubleValue();
        } catch (Exception e) {
            return 0;
        }
    }

    public void setPaid_value(double paid_value) {
        this.paid_value = paid_value;
    }

    @Override
    public String toString() {
        return "AdPaid{" +
                "paid_value=" + paid_value +
                ", currency='" + currency + '\'' +
                ", precision=" + precision +
                '}';
    }

    /**
     * The long overload widens its argument to double, so values beyond 2^53 can lose their last
     * digits.
     */
    public void setPaid_value(long paid_value) {
        this.paid_value = paid_value;
    }

    public String getAd_network() {
        return ad_network;
    }

    public int getAd_type() {
        return ad_type;
    }

    /**
     * Divides with nine decimal places and half-up rounding, so a value of 5 gives 0.005000000;
     * the BigDecimal is built from the exact binary value of the double.
     */
    public BigDecimal getBigDecimalPaid_value() {
        return new BigDecimal(getPaid_value()).divide(new BigDecimal(1000), 9, BigDecimal.ROUND_HALF_UP);
    }

    public int getControllerDataAdType() {
        return controllerDataAdType;
    }

    public String getCurrency() {
        return currency;
    }

    public double getPaid_value() {
        return paid_value;
    }

    public int getPrecision() {
        return precision;
    }

    public String getSubAdInstanceKey() {
        return subAdInstanceKey;
    }

    public int getSubAdPlatformId() {
        return subAdPlatformId;
    }

    public boolean isDynamicFloor() {
        return isDynamicFloor;
    }

    public void setControllerDataAdType(int controllerDataAdType) {
        this.controllerDataAdType = controllerDataAdType;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setDynamicFloor(boolean dynamicFloor) {
        isDynamicFloor = dynamicFloor;
    }

    public void setPrecision(int precision) {
        this.precision = precision;
    }
}
