package chart;

/**
 * One bar of a bar chart: it spans from endValue to startValue (a single reading's bar starts at
 * zero), drawn in a gradient from startColor to endColor, with label under the axis and tipText
 * over the bar when it is selected. value is the bar's reading (startValue).
 */
public final class ChartEntry {
    public final float startValue;
    public final float endValue;
    public final int startColor;
    public final int endColor;
    public final String label;
    public final String tipText;
    public final float value;

    public ChartEntry(float startValue, float endValue, int startColor, int endColor, String label, String tipText) {
        this.startValue = startValue;
        this.endValue = endValue;
        this.startColor = startColor;
        this.endColor = endColor;
        this.label = label;
        this.tipText = tipText;
        this.value = startValue;
    }

    public ChartEntry(float value, int startColor, int endColor, String label) {
        this(value, 0f, startColor, endColor, label, "");
    }
}
