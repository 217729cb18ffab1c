// Stand-in for the vendor's camera heart-rate library (com.chongchong.cardioface.XinjingLib, which no
// registry serves; the camera is a device that isn't here). It does the work itself from the preview
// frames it is handed (NV21, a fingertip over the lens): the mean brightness of each frame is the pulse
// wave; after MEASURE_SECONDS of frames it finds the beats in it and reports the rate and its HRV.
package com.chongchong.cardioface;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import xj.CameraResultListener;

public final class XinjingLib {

    public static final int MEASURE_SECONDS = 15;

    private CameraResultListener listener;
    private boolean running;
    private float fps = 30f;
    private final List<Float> wave = new ArrayList<>();

    public XinjingLib(Context context) {
    }

    public void setUpdateListener(CameraResultListener listener) {
        this.listener = listener;
    }

    public void handlerInitialize(int faceMinSize, int wUpper, int hUpper, int wLower, int hLower) {
    }

    public void setIsFingerMode(int fingerMode) {
    }

    public void setIsMixMode(int mixMode) {
    }

    public void setIsRunning(int isRunning) {
        running = isRunning == 1;
        wave.clear();
    }

    /** The preview's measured frame rate. */
    public void handlerUpdatePreviewFreq(float freq) {
        if (freq > 0 && !Float.isInfinite(freq)) fps = freq;
    }

    public void handleVideoFrame(byte[] frame) {
        if (!running || frame == null || frame.length == 0) return;
        int lumaSize = frame.length * 2 / 3;
        long sum = 0;
        int count = 0;
        for (int i = 0; i < lumaSize; i += 16) {
            sum += frame[i] & 0xff;
            count++;
        }
        wave.add((float) sum / count);
        int needed = Math.round(fps * MEASURE_SECONDS);
        if (listener != null) listener.onProgress(Math.min(100, wave.size() * 100 / needed));
        if (wave.size() >= needed) {
            running = false;
            double[] result = analyse(wave, fps);
            if (listener != null) listener.onResult((int) Math.round(result[0]), result[1]);
        }
    }

    /** Beats per minute and RMSSD (ms) of a brightness wave sampled at [fps]. */
    static double[] analyse(List<Float> wave, float fps) {
        int n = wave.size();
        int half = Math.max(1, Math.round(fps / 2));
        double[] detrended = new double[n];
        for (int i = 0; i < n; i++) {
            double mean = 0;
            int from = Math.max(0, i - half), to = Math.min(n - 1, i + half);
            for (int j = from; j <= to; j++) mean += wave.get(j);
            detrended[i] = wave.get(i) - mean / (to - from + 1);
        }
        int minGap = Math.max(1, Math.round(fps * 60 / 200));
        List<Integer> peaks = new ArrayList<>();
        for (int i = 1; i < n - 1; i++) {
            if (detrended[i] > 0 && detrended[i] >= detrended[i - 1] && detrended[i] > detrended[i + 1]) {
                int last = peaks.isEmpty() ? -minGap : peaks.get(peaks.size() - 1);
                if (i - last >= minGap) {
                    peaks.add(i);
                } else if (detrended[i] > detrended[last]) {
                    peaks.set(peaks.size() - 1, i);
                }
            }
        }
        if (peaks.size() < 2) return new double[]{0, 0};
        double sumInterval = 0, sumSquares = 0;
        double previous = -1;
        for (int i = 1; i < peaks.size(); i++) {
            double interval = (peaks.get(i) - peaks.get(i - 1)) * 1000.0 / fps;
            sumInterval += interval;
            if (previous >= 0) sumSquares += (interval - previous) * (interval - previous);
            previous = interval;
        }
        double meanInterval = sumInterval / (peaks.size() - 1);
        double rmssd = peaks.size() > 2 ? Math.sqrt(sumSquares / (peaks.size() - 2)) : 0;
        return new double[]{60000.0 / meanInterval, rmssd};
    }
}
