/*
 * Static helpers for ad sessions. initialize runs its setup once: it stores the application
 * context, display density and window manager in shared holders and installs a volume observer.
 * The assert methods throw IllegalStateException when an AdSession is in the wrong state. The
 * error loggers prefix each message with the caller's location taken from the stack trace and pad
 * tags with '='. The put and get methods wrap ActivityFilter storage and turn any failure into
 * false or a default. loggingEnabled and sdkState are mutable static state shared by every caller.
 */
package omid;

import adsession.AdSession;
import adsession.AdSessionConfiguration;
import adsession.ImpressionOwner;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.WindowManager;

import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.internal.ads.zzhbt;

import config.AppConfig;
import core.ContextProvider;
import core.ContextTracker;
import core.VolumeController;
import display.DisplayMetricsHolder;
import exceptions.ExceptionUtils;

import java.io.Closeable;
import java.util.Locale;

import sdk.SdkState;
import storage.ActivityFilter;
import validation.Validator;
import app.volume.VolumeObserver;

public final class OmidLog implements RewardItem, zzhbt {
	/**
	 * When false, buildLogMessage skips the stack-trace lookup and returns only the formatted
	 * message.
	 */
	public static boolean loggingEnabled = true;

	/**
	 * Its activated flag makes every initialize call after the first return early.
	 */
	public static SdkState sdkState = new SdkState();

	public OmidLog(int code) {
	}

	public OmidLog() {
	}

	// Lets a checked exception pass through a method that does not declare it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
		// The cast to T is unchecked and erased, so the original throwable is thrown unchanged.
		// The RuntimeException return type only lets callers write throw rethrowUnchecked(...).
		throw (T) thrown;
	}

	/**
	 * Started is checked before finished, so a session that never started reports "not started"
	 * even if finished is also set.
	 */
	public static void assertSessionStarted(AdSession adSession) {
		if (!adSession.started) {
			throw new IllegalStateException("AdSession is not started");
		}
		assertSessionNotFinished(adSession);
	}

	/**
	 * The application context is checked before the activated flag, so a null one throws on every
	 * call, not just the first.
	 */
	public static void initialize(Context context) {
		SdkState state = sdkState;
		Context applicationContext = context.getApplicationContext();
		Validator.checkNotNull(applicationContext, "Application Context cannot be null");
		if (state.activated) {
			return;
		}
		state.activated = true;
		VolumeController volumeController = VolumeController.getInstance();

		AppConfig appConfig = new AppConfig();
		volumeController.volumeObserver = new VolumeObserver(new Handler(), applicationContext, appConfig, volumeController);
		ContextTracker.instance.context = applicationContext.getApplicationContext();
		DisplayMetricsHolder.density = applicationContext.getResources().getDisplayMetrics().density;
		// "window" is the name of the window service, and the result is cast to WindowManager.
		DisplayMetricsHolder.windowManager = (WindowManager) applicationContext.getSystemService("window");
		ContextProvider.instance.context = applicationContext.getApplicationContext();
	}

	public static void logInfo(String tag, String format, Object... args) {
		// The message and tag are built but not written to the log.
		buildLogMessage(format, args);
		StringBuilder tagBuilder = new StringBuilder();
		tagBuilder.append("^_^");
		tagBuilder.append(tag);
		padWithEquals(tagBuilder.toString(), 28);
	}

	public static void logOmidError(String message, Exception exception) {
		Log.e("OMIDLIB", message, exception);
	}

	public static void logError(String message) {
		// Null and empty messages are dropped without logging anything.
		if (TextUtils.isEmpty(message)) {
			return;
		}
		Log.e("MLog", message);
	}

	public static void logErrorWithTag(String tag, String message) {
		if (TextUtils.isEmpty(message)) {
			return;
		}
		Log.e(tag, message);
	}

	public static void logErrorFormatted(String tag, String format, Object... args) {
		String message = buildLogMessage(format, args);
		StringBuilder tagBuilder = new StringBuilder();
		tagBuilder.append("^_^");
		tagBuilder.append(tag);
		// The tag is "^_^" plus tag, padded with '=' to 28 characters, and longer tags are kept
		// whole. Example: tag "Net" gives "^_^Net" followed by 22 '=' signs.
		Log.e(padWithEquals(tagBuilder.toString(), 28), message);
	}

	public static void logException(Throwable throwable, String tag, String format, Object... args) {
		String message = buildLogMessage(format, args);
		StringBuilder tagBuilder = new StringBuilder();
		tagBuilder.append("^_^");
		tagBuilder.append(tag);
		// Builds the same tag and message as logErrorFormatted, and Log.e adds the throwable's
		// stack trace.
		Log.e(padWithEquals(tagBuilder.toString(), 28), message, throwable);
	}

	public static void assertImpressionAllowed(AdSession adSession) {
		AdSessionConfiguration configuration = adSession.configuration;
		// Passes only when NATIVE is the configured impression owner. Any other owner, including
		// null, throws.
		if (ImpressionOwner.NATIVE != configuration.impressionOwner) {
			throw new IllegalStateException("Impression event is not expected from the Native AdSession");
		}
	}

	public static void assertSessionNotFinished(AdSession adSession) {
		if (adSession.finished) {
			throw new IllegalStateException("AdSession is finished");
		}
	}

	public static String buildLogMessage(String message, Object[] args) {
		String className;
		String methodName;
		String fileName;
		int lineNumber;
		try {
			// With no args the message is not formatted, so a '%' in it is returned as written.
			// Locale.US keeps number formatting independent of the device locale.
			if (args.length != 0) {
				message = String.format(Locale.US, message, args);
			}
			if (!loggingEnabled) {
				return message;
			}
			StackTraceElement[] stackTrace = new Throwable().fillInStackTrace().getStackTrace();
			// Frame 0 is this method and frame 1 its direct caller. The walk starts at frame 2 and
			// skips further OmidLog frames, so the location is the first caller outside this
			// class.
			int index = 2;
			while (true) {
				// If every remaining frame is inside OmidLog, the names fall back to empty strings
				// and the line to 0.
				if (index >= stackTrace.length) {
					lineNumber = 0;
					className = "";
					methodName = className;
					fileName = methodName;
					break;
				}
				if (!stackTrace[index].getClassName().equals(OmidLog.class.getName())) {
					String fullClassName = stackTrace[index].getClassName();
					// 46 is the char code of '.', so this keeps the simple class name. A name with
					// no dot is kept whole because lastIndexOf returns -1.
					className = fullClassName.substring(fullClassName.lastIndexOf(46) + 1);
					methodName = stackTrace[index].getMethodName();
					fileName = stackTrace[index].getFileName();
					lineNumber = stackTrace[index].getLineNumber();
					break;
				}
				index++;
			}
			Locale locale = Locale.US;
			// Example: thread 7 calling from Foo.bar at Foo.java:12 gives "[007]
			// Foo.bar(Foo.java:12)". This is padded with '=' to 93 characters before "> " and the
			// message.
			String location = String.format(locale, "[%03d] %s.%s(%s:%d)", Long.valueOf(Thread.currentThread().getId()), className, methodName, fileName, Integer.valueOf(lineNumber));
			return String.format(locale, "%s> %s", padWithEquals(location, 93), message);
		} catch (Exception e) {
			logException(e, "a", e.getMessage(), new Object[0]);
			return "----->ERROR LOG STRING<------";
		}
	}

	/**
	 * A null closeable does nothing. With no prior cause, a close failure propagates. With a
	 * cause, the close failure is added to it as suppressed and swallowed, so the original error
	 * stays the one that is seen.
	 */
	public static final void closeSafely(Closeable closeable, Throwable cause) {
		try {
			if (closeable != null) {
				if (cause == null) {
					closeable.close();
					return;
				}
				try {
					closeable.close();
				} catch (Throwable closeFailure) {
					ExceptionUtils.addSuppressed(cause, closeFailure);
				}
			}
		} catch (Throwable thrown) {
			throw rethrowUnchecked(thrown);
		}
	}

	/**
	 * The padding is cut from a 100-character run of '=', so width minus the text length must not
	 * exceed 100. Text already at or past width is returned unchanged.
	 */
	public static String padWithEquals(String text, int width) {
		StringBuilder builder = new StringBuilder();
		builder.append(text);
		if (text.length() < width) {
			builder.append("====================================================================================================".substring(0, width - text.length()));
		}
		return builder.toString();
	}

	public static void logVerbose(String tag, String format, Object... args) {
		// The message and tag are built but not written to the log.
		buildLogMessage(format, args);
		StringBuilder tagBuilder = new StringBuilder();
		tagBuilder.append("^_^");
		tagBuilder.append(tag);
		padWithEquals(tagBuilder.toString(), 28);
	}

	/**
	 * Stores value as a long under key. An empty key or any thrown error gives false; otherwise
	 * the store's own result is returned.
	 */
	public static boolean putBoolean(String key, long value) {
		if (!TextUtils.isEmpty(key)) {
			try {
				return ActivityFilter.getInstance().putLong(key, value);
			} catch (Throwable ignored) {
			}
		}
		return false;
	}

	public static boolean putString(String key, String value) {
		if (!TextUtils.isEmpty(key)) {
			try {
				return ActivityFilter.getInstance().putString(key, value);
			} catch (Throwable ignored) {
			}
		}
		return false;
	}

	/**
	 * Empty keys and errors are ignored, and nothing reports whether a removal happened.
	 */
	public static void removeSafely(String key) {
		if (!TextUtils.isEmpty(key)) {
			try {
				ActivityFilter.getInstance().remove(key);
			} catch (Throwable ignored) {
			}
		}
	}

	public static void logWarning(String tag, String format, Object... args) {
		// The message and tag are built but not written to the log.
		buildLogMessage(format, args);
		StringBuilder tagBuilder = new StringBuilder();
		tagBuilder.append("^_^");
		tagBuilder.append(tag);
		padWithEquals(tagBuilder.toString(), 28);
	}

	public static void requireNonEmpty(String value, String message) {
		if (TextUtils.isEmpty(value)) {
			throw new IllegalArgumentException(message);
		}
	}

	public static void requireNotNull(Object value, String message) {
		if (value == null) {
			throw new IllegalArgumentException(message);
		}
	}

	/**
	 * Any error from the store yields defaultValue. Unlike the put methods, this one does not
	 * check the key for emptiness.
	 */
	public static long getLong(String key, long defaultValue) {
		try {
			return ActivityFilter.getInstance().getLong(key, defaultValue);
		} catch (Throwable ignored) {
			return defaultValue;
		}
	}

	/**
	 * Always reports an amount of 1.
	 */
	@Override
	public final int getAmount() {
		return 1;
	}

	@Override
	public final String getType() {
		return "";
	}
}
