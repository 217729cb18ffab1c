/*
 * Watches for content changes and keeps the target in step with the device's media volume. On each
 * onChange it reads the current level as a fraction in [0, 1]. Only when that differs from the
 * stored value does it save it and push it to the VolumeController and to every AdSession in that
 * controller's registry.
 */
package app.volume;

import android.content.Context;
import android.database.ContentObserver;
import android.media.AudioManager;
import android.os.Handler;

import app.config.AppConfig;

import app.session.AdSession;

import java.util.Objects;

import app.controller.ControllerRegistry;
import app.controller.VolumeController;

public final class VolumeObserver extends ContentObserver {
   public final Context context;
   public final AudioManager audioManager;
   public final AppConfig settings;
   public final VolumeTarget target;
   /**
    * Holds the last level applied. It starts at 0, so the first reading above 0 always counts as a
    * change.
    */
   public float volume;

   public VolumeObserver(Handler handler, Context context, AppConfig settings, VolumeTarget target) {
      super(handler);
      this.context = context;
      this.audioManager = (AudioManager)context.getSystemService("audio");
      this.settings = settings;
      this.target = target;
   }

   public final void applyVolume() {
      VolumeTarget target = this.target;
      float volume = this.volume;
      // The cast requires target to be a VolumeController; any other VolumeTarget throws
      // ClassCastException here.
      VolumeController controller = (VolumeController)target;
      controller.volume = volume;
      // The registry is filled lazily from ControllerRegistry.instance on first use.
      if (controller.registry == null) {
         controller.registry = ControllerRegistry.instance;
      }
      // Push the new volume to every registered session.
      for (AdSession session : controller.registry.getSessions()) {
         session.statePublisher.setVolume(volume);
      }
   }

   public final float readVolume() {
      // Stream 3 is AudioManager.STREAM_MUSIC; both the current and the maximum level are read
      // from it.
      int streamVolume = this.audioManager.getStreamVolume(3);
      int i = this.audioManager.getStreamMaxVolume(3);
      Objects.requireNonNull(this.settings);
      // The ratio is capped at 1 and is 0 when either value is 0 or less, which also prevents
      // division by zero. For example, 7 of 15 gives about 0.467, and 0 of 15 gives 0.
      return i > 0 && streamVolume > 0 ? ((float)streamVolume / (float)i < 1.0F ? (float)streamVolume / (float)i : 1.0F) : 0.0F;
   }

   @Override
   public final void onChange(boolean selfChange) {
      super.onChange(selfChange);
      float previous = this.volume;
      float current = this.readVolume();
      boolean changed;
      // This is an exact float comparison, so any different reading, however small, counts as a
      // change.
      changed = (current != previous);

      if (changed) {
         // volume is stored before applyVolume runs, because applyVolume reads the field rather
         // than taking a parameter.
         this.volume = current;
         this.applyVolume();
      }
   }
}
