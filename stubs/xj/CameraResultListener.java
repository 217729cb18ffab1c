// Stand-in for the vendor's xj.CameraResultListener (shipped with the camera heart-rate library
// com.chongchong.cardioface, which no registry serves): what XinjingLib reports while it measures.
package xj;

public interface CameraResultListener {

    /** The share of the measurement done, 0 to 100. */
    void onProgress(int progress);

    /** The measurement is done: beats per minute and the RMSSD of the beat intervals in ms. */
    void onResult(int heartRate, double hrv);
}
