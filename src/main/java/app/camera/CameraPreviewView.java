/*
 * Shows a camera preview, rotated 90 degrees, on a child FaceRectView surface and feeds each frame
 * to cameraserver. setCamera reads the supported preview sizes, onMeasure picks one, onLayout fits
 * the child surface to it, and surfaceChanged applies it to the camera. startPreview sets the
 * preview to 640x480 and hands the camera three reusable buffers. onPreviewFrame samples
 * brightness and colour from each frame to update isStable, passes the frame on, and gives the
 * buffer back to the camera.
 */
package app.camera;

import android.content.Context;
import android.graphics.ImageFormat;
import android.graphics.PixelFormat;
import android.hardware.Camera;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import strings.StringDecoder;

import com.chongchong.cardioface.XinjingLib;

import java.io.IOException;
import java.util.List;

import xj.CameraResultListener;

public final class CameraPreviewView extends ViewGroup implements SurfaceHolder.Callback, Camera.PreviewCallback {

    /**
     * Child 0, which onLayout sizes; its holder is f_sh.
     */
    public FaceRectView f_rect;
    /**
     * Resized in onLayout to w_l by h_l; its layout params must be RelativeLayout.LayoutParams.
     */
    public View targerView;
    public SurfaceHolder f_sh;
    /**
     * Preview sizes the camera supports, read in setCamera; onMeasure chooses f_cs from them.
     */
    public List<Camera.Size> f_ss;
    public CameraResultListener cameraResultListener;
    /**
     * Start of the current fps window; it is static, so all instances share it.
     */
    public static long time_fps_begin = 0;
    /**
     * Frames counted since the last setRunning call; resetting it to 0 restarts the fps
     * measurement.
     */
    public static int frame_id = 0;            //添加帧数

    /**
     * Read only in surfaceChanged, so a change takes effect on the next surface change.
     */
    public boolean torchState = false;

    /**
     * Returns true for a null camera and false only if reading the parameters throws.
     * requestLayout then leads to onMeasure, which chooses f_cs from the new size list.
     */
    public final boolean setCamera(Camera camera) {
        this.camera = camera;
        if (this.camera == null) {
            return true;
        }
        try {
            f_ss = this.camera.getParameters().getSupportedPreviewSizes();
            requestLayout();
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    public CameraPreviewView(Context co, CameraResultListener listener, boolean is_finger, View target) {
        super(co);
        StringDecoder.decode("", "");
        cameraResultListener = listener;
        f_rect = new FaceRectView(co);
        addView(f_rect);

        // These bounds go to handlerInitialize, and w_l and h_l also size targerView in onLayout.
        // faceMinSize is already 20 here because field initializers run before the constructor
        // body.
        w_u = 220;
        w_l = 200;
        h_u = 180;
        h_l = 90;
        targerView = target;
        cameraserver = new XinjingLib(co);
        cameraserver.setUpdateListener(cameraResultListener);
        cameraserver.handlerInitialize(faceMinSize, w_u, h_u, w_l, h_l);
        cameraserver.setIsFingerMode(is_finger ? 1 : 0);
        f_sh = f_rect.getHolder();
        // This view receives the child's surface callbacks, so preview setup and teardown follow
        // the child surface's life cycle.
        f_sh.addCallback(this);
        f_sh.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
    }

    /**
     * 输出画面（预览旋转了90度，宽高互换）
     */
    public final void onLayout(boolean changed, int l, int t, int r, int b) {
        if ((changed) && getChildCount() > 0) {
            View f_v1 = getChildAt(0);
            int f_w = r - l;
            int f_h = b - t;
            int p_w;
            int p_h;
            // Before a size is chosen, the view's own width and height are used swapped, to match
            // the 90 degree rotation.
            if (this.f_cs != null) {
                p_h = this.f_cs.height;
                p_w = this.f_cs.width;
            } else {
                p_h = f_w;
                p_w = f_h;
            }
            // Compares aspect ratios by cross-multiplying. The child keeps the preview's rotated
            // ratio, filling the full height when the view is relatively wider and the full width
            // otherwise. Example: a 1080x1920 view with f_cs 640x480 gives 691200 against 921600,
            // so the child is laid out 1080 wide and 640 * 1080 / 480 = 1440 high, at the top.
            if (f_w * p_w > f_h * p_h) {
                int s_w = (int) (p_h * ((float) f_h / (float) p_w));
                int offset = (f_w - s_w) / 2;
                f_v1.layout(0, 0, s_w, f_h);
            }
            else {
                int s_h = (int) (p_w * ((float) f_w / (float) p_h));
                int offset = (f_h - s_h) / 2;
                f_v1.layout(0, 0, f_w, s_h);
            }
            // A targerView that is null, or whose parent does not use RelativeLayout params, makes
            // this line throw.
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) targerView.getLayoutParams();
            lp.width = w_l;
            lp.height = h_l;
            targerView.setLayoutParams(lp);
            targerView.requestLayout();
        }
    }

    /**
     * 控制输入尺寸
     */
    public final void onMeasure(int widthMeasureSpec, int h_s) {
        int f_w = View.resolveSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        int f_h = View.resolveSize(getSuggestedMinimumHeight(), h_s);
        setMeasuredDimension(f_w, f_h);
        // Preference order: the exact 640x480 size that startPreview and onPreviewFrame assume;
        // then a size whose width-to-height ratio is within 0.1 of the view's, with height nearest
        // the view height; then the nearest height at any ratio. An empty list leaves f_cs null.
        if (f_ss != null) {
            Camera.Size cs_ = null;
            for (Camera.Size mSize : f_ss) {
                if (mSize.width == video_w && mSize.height == video_h) {
                    cs_ = mSize;
                    break;
                }
            }
            if (cs_ == null) {
                double w_h_p = (double) f_w / f_h;
                double d_w_h_p_dif = Double.MAX_VALUE;
                for (Camera.Size mSize : f_ss) {
                    if (Math.abs((double) mSize.width / mSize.height - w_h_p) <= 0.1D) {
                        if (Math.abs(mSize.height - f_h) < d_w_h_p_dif) {
                            d_w_h_p_dif = Math.abs(mSize.height - f_h);
                            cs_ = mSize;
                        }
                    }
                }
                if (cs_ == null) {
                    // This equals Double.MAX_VALUE and restarts the nearest-height search.
                    d_w_h_p_dif = 1.7976931348623157E+308D;
                    for (Camera.Size mSize : f_ss) {
                        if (Math.abs(mSize.height - f_h) < d_w_h_p_dif) {
                            d_w_h_p_dif = Math.abs(mSize.height - f_h);
                            cs_ = mSize;
                        }
                    }
                }
            }
            this.f_cs = cs_;
        }
    }

    /**
     * surfaceview尺寸变化时调用
     */
    public final void surfaceChanged(SurfaceHolder h, int format, int w, int h_s) {

        try {
            // Needs camera and f_cs to be set; otherwise the exception is swallowed and the
            // preview is not restarted.
            Camera.Parameters localParameters = this.camera.getParameters();
            localParameters.setPreviewSize(this.f_cs.width, this.f_cs.height);

            // The flash mode value comes from StringDecoder and is applied only while the torch
            // flag is on.
            if (torchState) {
                localParameters.setFlashMode(StringDecoder.decode("", ""));
            }
            requestLayout();
            this.camera.setParameters(localParameters);
            this.camera.startPreview();
        } catch (Exception e) {
        }

    }

    public Camera camera;

    /**
     * 开始预览
     */
    public final void startPreview() {
        try {
            // The 90 degree display rotation is why onLayout treats the preview's width and height
            // as swapped.
            camera.setDisplayOrientation(90);

            /**
             * 设置camera 的 holder surfaceview的面
             */
            camera.setPreviewDisplay(f_sh);
            /**
             * 即将添加给 camera 输出视频流的buffer的 每一帧的大小 宽*高*每一个像素点所占使用的比特/8（因为一个字节占8个比特，2个字节是16比特）
             */
            int pFormat = camera.getParameters().getPreviewFormat();
            int bitsPerPixel = 0;
            // If ImageFormat cannot report the format, the bit count is read through the older
            // PixelFormat lookup.
            try {
                bitsPerPixel = ImageFormat.getBitsPerPixel(pFormat);
            } catch (Exception e) {
                PixelFormat pixelFormat = new PixelFormat();
                PixelFormat.getPixelFormatInfo(pFormat, pixelFormat);
                bitsPerPixel = pixelFormat.bitsPerPixel;
            }
            // Rounds up to whole bytes, so 12 bits becomes 16, and a buffer is 16 * 640 * 480 / 8
            // = 614400 bytes.
            if (bitsPerPixel % 8 != 0) {
                bitsPerPixel = ((bitsPerPixel / 8) + 1) * 8;
            }
            Camera.Parameters parameters = camera.getParameters();
            List<int[]> fpsRanges = parameters.getSupportedPreviewFpsRange();
            for (int[] range : fpsRanges) {
            }
            parameters.getSupportedPreviewSizes();
            // Sets the 640x480 size that the buffer size and the sampling in onPreviewFrame are
            // written for.
            parameters.setPreviewSize(video_w, video_h);
            fpsRanges.get(fpsRanges.size() - 1);
            camera.setParameters(parameters);
             /* 每一帧的大小 */
            int frameSize = bitsPerPixel * 640 * 480 / 8;
             /* 创建每一帧使用的buffer */
            byte[] buffer1 = new byte[frameSize];
            byte[] buffer2 = new byte[frameSize];
            byte[] buffer3 = new byte[frameSize];
              /* 添加每一帧使用的buffer */
            camera.addCallbackBuffer(buffer1);
            camera.addCallbackBuffer(buffer2);
            camera.addCallbackBuffer(buffer3);
            camera.startPreview();
            /**
             *connect preview callback to camera  使得我们的preview的输出每一帧信息 byte data可以 被callback到this
             */
            camera.setPreviewCallbackWithBuffer(this);
            camera.getParameters().getPreviewFpsRange(new int[2]);
            // Any failure above is swallowed, so the running flag is set only when every earlier
            // step succeeded.
            cameraserver.setIsRunning(1);
            setRunning(true);
        } catch (Exception e) {

        }

    }

    /**
     * 启动停止调用
     *
     * @param stat
     */
    public void setRunning(boolean stat) {
        // Also resets frame_id, which restarts the fps window.
        cameraserver.setIsRunning(stat ? 1 : 0);
        frame_id = 0;
    }

    /**
     * 启动闪光灯
     *
     * @param enable
     */
    public void setEnableTorch(boolean enable) {
        torchState = enable;
    }

    public void setMixMode(boolean mix) {
        cameraserver.setIsMixMode(mix ? 1 : 0);
    }

    // 画面预览函数
    public final void surfaceCreated(SurfaceHolder paramSurfaceHolder) {
        // Attaches the new surface to the camera if one is set; an IOException is ignored.
        try {
            if (this.camera != null) {
                this.camera.setPreviewDisplay(paramSurfaceHolder);
            }
        } catch (IOException localIOException) {
        }

    }

    public final void surfaceDestroyed(SurfaceHolder paramSurfaceHolder) {
        // Stops the preview when the surface goes away; surfaceChanged starts it again.
        if (this.camera != null) {
            this.camera.stopPreview();
        }
    }

    /**
     * Upper and lower width and height bounds passed to handlerInitialize in the constructor.
     */
    public int w_u;
    public int h_u;
    public int w_l;
    public int h_l;
    final static private int video_w = 640;
    final static private int video_h = 480;

    /**
     * Set to false by any frame judged off and to true by any frame that passes the brightness and
     * colour check.
     */
    public boolean isStable = false;
    /**
     * Counts consecutive frames judged off; a good frame resets it to 0.
     */
    public int stable_cnt = 0;
    public int faceMinSize = 20;

    /**
     * Preview size chosen in onMeasure; it stays null until a measure pass has supported sizes.
     */
    public Camera.Size f_cs;
    public XinjingLib cameraserver;

    public final void onPreviewFrame(byte[] paramArrayOfByte, Camera paramCamera) {
        long time_fps_end = System.currentTimeMillis();
        // update fps
        if (frame_id == 0) {
            // The first frame after a reset opens the fps window.
            time_fps_begin = time_fps_end;
        }
        frame_id += 1;
        // From frame 21 on, every fourth frame reports the average rate. Example: frame 24, 1150
        // ms after the window opened, gives 23 * 1000 / 1150, about 20 frames per second.
        if (frame_id >= 0x15 && (frame_id & 0x03) == 0) {
            cameraserver.handlerUpdatePreviewFreq((((float) (frame_id - 1) * 1000.0f) / (time_fps_end - time_fps_begin)));
        }
        try {
            // Java bytes are signed, so each sample adds a value from -128 to 127, and luma above
            // 127 lowers the sum.
            float chromaValue = 0.0f;
            int low_part = video_w * video_h;
            // 第0、120、240、360、479行取整行，其余行只取第0、160、320、480、639列，共5575个点
            for (int i = 0; i < video_h; i++) {
                int j = 0;
                while (j < video_w) {
                    //取y平均像素
                    chromaValue += paramArrayOfByte[(j + i * video_w)];
                    // Rows that are multiples of 120 (video_h / 4), plus row 479, are read in
                    // full: 5 * 640 = 3200 samples. The other 475 rows give columns 0, 160, 320,
                    // 480 and 639, which is 2375 samples. That makes 5575 in all, the divisor used
                    // below.
                    if ((i % (video_h / 4) != 0) && (i != (video_h - 1))) {
                        // From column 480 the step is 159, so the last sample is column 639; the
                        // next step passes 640 and ends the row.
                        if (j == 480) {
                            j += 159;
                        } else {
                            j += 160;
                        }
                    } else {
                        j++;
                    }
                }
            }
            // 计算y的平均像素
            chromaValue = chromaValue / 5575.0f;
            // 按行0、120、238和列0、320、638取9个点的UV值
            int avgU = 0;
            int avgV = 0;
            int row = 0;
            // Rows 0, 120 and 238 and columns 0, 320 and 638 give 9 samples. The steps after 238
            // and 638 go past 240 and 640, which ends the loops.
            while (row < 240) {
                int col = 0;
                while (col < video_w) {
                    int uvIndex = androidx.concurrent.futures.a_2.d(row, video_w, low_part, col);
                    // The byte at uvIndex is added to avgU and the next byte to avgV.
                    avgU += paramArrayOfByte[uvIndex];
                    avgV += paramArrayOfByte[uvIndex + 1];
                    if (col == 0) {
                        col += 320;
                    } else if (col == 320) {
                        col += 318;
                    } else {
                        col += 2;
                    }
                }
                if (row == 0) {
                    row += 120;
                } else if (row == 120) {
                    row += 118;
                } else {
                    row += 2;
                }
            }
            // The integer sums are divided by 9 and truncated toward zero.
            avgU = (int) ((float) avgU / 9.0f);
            avgV = (int) ((float) avgV / 9.0f);
            // A frame counts as off when the average luma is at most 1.1, or when the U and V
            // averages fall in none of the four accepted ranges.
            boolean imageOffset = (((chromaValue <= 1.1f))
                    || !(((avgU < -8) && (avgV > 65))
                    || ((avgU < -110) && (avgV > -90))
                    || ((avgU < 0) && (avgV > 40))
                    || ((avgU > -10) && (avgV > -10))));
            if (imageOffset) {
                stable_cnt++;
                // stable_cnt is at least 1 after the increment, so any off frame clears isStable.
                if (stable_cnt >= 1) {
                    isStable = false;
                }
            } else {
                stable_cnt = 0;
                isStable = true;
            }

            // The frame goes to cameraserver whatever the stability result.
            cameraserver.handleVideoFrame(paramArrayOfByte);
        } finally {
            // The finally block returns the buffer even if sampling throws, so the camera keeps
            // buffers for the next frames.
            if (this.camera != null) {
                this.camera.addCallbackBuffer(paramArrayOfByte);
            }
        }
    }
}
