/*
 * Runs audio classification in a native model through a handle held by NativeTask. e loads the JNI
 * library, opens the model file read-only and passes its descriptor and the options to native
 * init, and the handle it returns backs every later call. h and f ask the model for its required
 * channel count, sample rate and input buffer length. c sends an AudioInput's backing array to the
 * native classifier, and d builds an AudioRecord that fits the model's requirements. a frees the
 * handle, and AudioClassifierOptions exposes locale, result limit, threshold and label lists
 * through getters marked for reflection.
 */
package org.tensorflow.lite.task.audio.classifier;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.os.ParcelFileDescriptor;
import android.util.Log;

import audio.AudioFormatValue;
import audio.AudioInput;

import audiodata.AudioData;

import datatype.ElementType;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.tensorflow.lite.task.core.TaskJniUtils;
import org.tensorflow.lite.task.core.annotations.UsedByReflection;

import taskbase.NativeTask;
import taskbase.TaskOptions;

public final class AudioClassifier extends NativeTask {
    private static native List<Classifications> classifyNative(long nativeHandle, byte[] buffer, int channels, int sampleRate);

    private static native void deinitJni(long nativeHandle);

    private static native int getRequiredChannelsNative(long nativeHandle);

    private static native long getRequiredInputBufferSizeNative(long nativeHandle);

    private static native int getRequiredSampleRateNative(long nativeHandle);

    private static native long initJniWithModelFdAndOptions(int fileDescriptor, long fileDescriptorLength, long fileDescriptorOffset, AudioClassifierOptions options, long baseOptionsHandle);

    /**
     * Label list getters return a fresh copy on each call, so callers cannot change f or g through
     * them.
     */
    @UsedByReflection
    public static class AudioClassifierOptions {
        public final TaskOptions a;
        public final String b;
        public final int c;
        public final float d;
        public final boolean e;
        public final ArrayList f;
        public final ArrayList g;

        /**
         * List references are copied, not their contents, so later changes to the builder's lists
         * show through this object.
         */
        public AudioClassifierOptions(a_2 builder) {
            this.b = builder.b;
            this.c = builder.c;
            this.d = builder.d;
            this.e = builder.e;
            this.f = builder.f;
            this.g = builder.g;
            this.a = builder.a;
        }

        /**
         * Defaults: TaskOptions from a default builder, locale "en", max results -1, empty allow
         * and deny lists, and threshold 0 with e false, marking the threshold as unset.
         */
        public static final class a_2 {
            public TaskOptions a = TaskOptions.builder().build();
            public String b = "en";
            public ArrayList f = new ArrayList();
            public ArrayList g = new ArrayList();
            public int c = -1;
            public boolean e;
            public float d;
        }

        @UsedByReflection
        public String getDisplayNamesLocale() {
            return this.b;
        }

        @UsedByReflection
        public int getMaxResults() {
            return this.c;
        }

        @UsedByReflection
        public float getScoreThreshold() {
            return this.d;
        }

        @UsedByReflection
        public boolean getIsScoreThresholdSet() {
            return this.e;
        }

        @UsedByReflection
        public List<String> getLabelAllowList() {
            return new ArrayList(this.f);
        }

        @UsedByReflection
        public List<String> getLabelDenyList() {
            return new ArrayList(this.g);
        }

    }

    /**
     * Passes -1 for both the descriptor length and offset. Only the descriptor, the options and
     * the base-options handle vary.
     */
    public static long b(int fileDescriptor, AudioClassifierOptions options, long baseOptionsHandle) {
        return initJniWithModelFdAndOptions(fileDescriptor, -1L, -1L, options, baseOptionsHandle);
    }


    /**
     * The library is loaded inside try-with-resources, so the descriptor is closed whether loading
     * or init fails, and also once init returns. A load failure is rethrown as a new
     * UnsatisfiedLinkError without its cause. An init failure becomes an IllegalStateException.
     */
    public static AudioClassifier e(File modelFile, AudioClassifierOptions options) throws IOException {
        long nativeHandle;
        try (ParcelFileDescriptor descriptor = ParcelFileDescriptor.open(modelFile, ParcelFileDescriptor.MODE_READ_ONLY)) {
            try {
                System.loadLibrary("task_audio_jni");
            } catch (UnsatisfiedLinkError e) {
                Log.e("TaskJniUtils", "Error loading native library: task_audio_jni", e);
                throw new UnsatisfiedLinkError("Error loading native library: task_audio_jni");
            }
            try {
                nativeHandle = b(
                        descriptor.getFd(), options, TaskJniUtils.a(options.a));
            } catch (RuntimeException e) {
                Log.e("TaskJniUtils", "Error getting native address of native library: task_audio_jni", e);
                throw new IllegalStateException("Error getting native address of native library: task_audio_jni", e);
            }
        }
        return new AudioClassifier(nativeHandle);
    }

    @Override
    public final void a(long nativeHandle) {
        deinitJni(nativeHandle);
    }

    public final long f() {
        return getRequiredInputBufferSizeNative(this.nativeHandle);
    }

    public final AudioInput.Format h() {
        AudioFormatValue.Builder builder =
                new AudioFormatValue.Builder();
        // The 1 is immediately overwritten by the model's channel count, so only the native value
        // takes effect.
        builder.setChannels(1);
        builder.setChannels(getRequiredChannelsNative(this.nativeHandle));
        builder.sampleRate = getRequiredSampleRateNative(this.nativeHandle);
        return builder.build();
    }

    public final List<Classifications> c(AudioInput input) {
        AudioData data = input.getData();
        AudioInput.Format format = input.format;
        // Only buffers with an accessible backing array are accepted, so direct or read-only
        // buffers are rejected. The whole array is sent, whatever the buffer's position or limit.
        if (data.buffer.hasArray()) {
            return classifyNative(this.nativeHandle, data.buffer.array(), format.getChannels(), format.getSampleRate());
        }
        throw new IllegalStateException(
                "Input tensor buffer should be a non-direct buffer with a backed array (i.e. not readonly buffer).");
    }

    public final AudioRecord d() {
        int channelConfig;
        AudioFormatValue requiredAudioFormat = (AudioFormatValue) h();
        int channels = requiredAudioFormat.channels;
        // Only mono and stereo map to an AudioFormat channel mask; any other channel count throws.
        if (channels == 1) {
            channelConfig = AudioFormat.CHANNEL_IN_MONO;
        } else {
            if (channels == 2) {
                channelConfig = AudioFormat.CHANNEL_IN_STEREO;
            } else {
                throw new IllegalArgumentException(String.format(
                        "Number of channels required by the model is %d. getAudioRecord method only supports 1 or 2 audio channels.",
                        requiredAudioFormat.channels));
            }
        }
        int minBufferSize = AudioRecord.getMinBufferSize(requiredAudioFormat.sampleRate, channelConfig,
                AudioFormat.ENCODING_PCM_FLOAT);
        // getMinBufferSize reports failure through these error codes instead of throwing.
        if (minBufferSize == AudioRecord.ERROR || minBufferSize == AudioRecord.ERROR_BAD_VALUE) {
            throw new IllegalStateException(
                    String.format("AudioRecord.getMinBufferSize failed. Returned: %d",
                            minBufferSize));
        }
        int requiredFlatAudioBufferSize = (int) f();
        // Leaves room for two model inputs of float samples. Example: a required length of 15600
        // with 4-byte floats needs 4 * 15600 * 2 = 124800 bytes, used unless the platform minimum
        // is larger.
        int minRequiredBufferSizeInBytes = ElementType.FLOAT32.byteSize()
                * requiredFlatAudioBufferSize * 2;
        int bufferSizeInBytes = minBufferSize < minRequiredBufferSizeInBytes
                ? minRequiredBufferSizeInBytes :
                minBufferSize;

        // Records float PCM from the voice-recognition source, using the model's sample rate and
        // channel mask.
        AudioRecord audioRecord = new AudioRecord(MediaRecorder.AudioSource.VOICE_RECOGNITION,
                requiredAudioFormat.sampleRate,
                channelConfig,
                AudioFormat.ENCODING_PCM_FLOAT,
                bufferSizeInBytes);
        // A recorder that failed to initialize is reported as an exception here instead of being
        // returned unusable.
        boolean isInitialized = audioRecord.getState() == AudioRecord.STATE_INITIALIZED;
        if (!isInitialized) {
            throw new IllegalStateException("AudioRecord failed to initialize");
        }
        return audioRecord;
    }

    /**
     * The handle goes to NativeTask, and a releases it with deinitJni.
     */
    public AudioClassifier(long nativeHandle) {
        super(nativeHandle);
    }
}
