package com.github.penfeizhou.animation.frameanimation;

public final class R {

    public static final class string {
      /**
       * A static final int is copied into callers, so changing it requires recompiling them.
       */
      public static final int app_name = 2131951932;
    }
}
