/*
 * Wraps an inflated notify_news_weather_normal_evening layout, which holds three news entries, a
 * weather block with one present slot and three following slots, and a close button. inflate
 * produces the view tree and hands it to bind. bind resolves thirty required children by id in a
 * fixed order and passes them to the constructor. Binding fails with a NullPointerException that
 * names the first id not found. The fields are final and set once, so the object only carries view
 * references for callers to fill in.
 */
package com.melrivan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import strings.StringDecoder;

/** The evening news push screen (notify_news_weather_normal_evening); its callers name its views by letter (R among them, so R is named in full). */
public final class NotifyNewsWeatherNormalEveningBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so the layout's top element must be one.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * Bound from ll_news, the first id bind checks.
   */
  @NonNull
  public final LinearLayout I;

  /**
   * Bound from ll_weather.
   */
  @NonNull
  public final LinearLayout J;

  /**
   * K, L and M are bound from rl_news1, rl_news2 and rl_news3 in that order.
   */
  @NonNull
  public final RelativeLayout K;

  @NonNull
  public final RelativeLayout L;

  @NonNull
  public final RelativeLayout M;

  /**
   * N and O are bound from fl_card_1 and fl_card_2; there is no card field for the third news
   * entry.
   */
  @NonNull
  public final FrameLayout N;

  @NonNull
  public final FrameLayout O;

  /**
   * X, Y and Z are bound from tv_title_1, tv_title_2 and the unsuffixed tv_title.
   */
  @NonNull
  public final TextView X;

  /**
   * C, D and E are bound from iv_image_1, iv_image_2 and the unsuffixed iv_image.
   */
  @NonNull
  public final ImageView C;

  /**
   * F, G and H are bound from iv_media_1, iv_media_2 and iv_media_3.
   */
  @NonNull
  public final ImageView F;

  @NonNull
  public final TextView Y;

  @NonNull
  public final ImageView D;

  @NonNull
  public final ImageView G;

  @NonNull
  public final TextView Z;

  @NonNull
  public final ImageView E;

  @NonNull
  public final ImageView H;

  /**
   * T, A and S are bound from tv_present_time, img_present and tv_present_temperature.
   */
  @NonNull
  public final TextView T;

  @NonNull
  public final ImageView A;

  @NonNull
  public final TextView S;

  /**
   * U, x and P are bound from tv_time_next1, img_next1 and tv_next1_temperature; lowercase x is a
   * different field from uppercase X.
   */
  @NonNull
  public final TextView U;

  @NonNull
  public final ImageView x;

  @NonNull
  public final TextView P;

  /**
   * V, y and Q are bound from tv_time_next2, img_next2 and tv_next2_temperature.
   */
  @NonNull
  public final TextView V;

  @NonNull
  public final ImageView y;

  @NonNull
  public final TextView Q;

  /**
   * W, z and R are bound from tv_time_next3, img_next3 and tv_next3_temperature.
   */
  @NonNull
  public final TextView W;

  @NonNull
  public final ImageView z;

  @NonNull
  public final TextView R;

  /**
   * Bound from iv_close, the last id bind checks.
   */
  @NonNull
  public final ImageView B;

  /**
   * Parameter order matches the field order and the argument order in bind's final call. Many
   * neighbours share a type, such as X, C and F being TextView, ImageView and ImageView next to
   * other ImageViews. A reordering that is not mirrored in both places therefore still compiles
   * but swaps views silently.
   */
  public NotifyNewsWeatherNormalEveningBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout I, @NonNull LinearLayout J, @NonNull RelativeLayout K, @NonNull RelativeLayout L, @NonNull RelativeLayout M, @NonNull FrameLayout N, @NonNull FrameLayout O, @NonNull TextView X, @NonNull ImageView C, @NonNull ImageView F, @NonNull TextView Y, @NonNull ImageView D, @NonNull ImageView G, @NonNull TextView Z, @NonNull ImageView E, @NonNull ImageView H, @NonNull TextView T, @NonNull ImageView A, @NonNull TextView S, @NonNull TextView U, @NonNull ImageView x, @NonNull TextView P, @NonNull TextView V, @NonNull ImageView y, @NonNull TextView Q, @NonNull TextView W, @NonNull ImageView z, @NonNull TextView R, @NonNull ImageView B) {
    this.rootView = rootView;
    this.I = I;
    this.J = J;
    this.K = K;
    this.L = L;
    this.M = M;
    this.N = N;
    this.O = O;
    this.X = X;
    this.C = C;
    this.F = F;
    this.Y = Y;
    this.D = D;
    this.G = G;
    this.Z = Z;
    this.E = E;
    this.H = H;
    this.T = T;
    this.A = A;
    this.S = S;
    this.U = U;
    this.x = x;
    this.P = P;
    this.V = V;
    this.y = y;
    this.Q = Q;
    this.W = W;
    this.z = z;
    this.R = R;
    this.B = B;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Narrows getRoot to LinearLayout so callers need no cast.
    return rootView;
  }

  @NonNull
  public static NotifyNewsWeatherNormalEveningBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater cannot resolve the root's layout_* attributes against a
    // parent, so no parent-specific layout params are produced.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotifyNewsWeatherNormalEveningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can build matching layout params; attaching stays
    // with the explicit step below.
    View root = inflater.inflate(com.appsky.melrivan.sleeptracker.R.layout.notify_news_weather_normal_evening, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, since addView is called on it.
      parent.addView(root);
    }
    // A layout missing any required id makes this call throw instead of returning a partly bound
    // object.
    return bind(root);
  }

  @NonNull
  public static NotifyNewsWeatherNormalEveningBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // This order decides which id is reported: if both ll_news and iv_close are missing, ll_news
      // is named, because it is checked first and the block exits at once.
      id = com.appsky.melrivan.sleeptracker.R.id.ll_news;
      LinearLayout I = ViewBindings.findChildViewById(rootView, id);
      if (I == null) {
        break missingId;
      }

      id = com.appsky.melrivan.sleeptracker.R.id.ll_weather;
      LinearLayout J = ViewBindings.findChildViewById(rootView, id);
      if (J == null) {
        break missingId;
      }

      id = com.appsky.melrivan.sleeptracker.R.id.rl_news1;
      RelativeLayout K = ViewBindings.findChildViewById(rootView, id);
      if (K == null) {
        break missingId;
      }

      id = com.appsky.melrivan.sleeptracker.R.id.rl_news2;
      RelativeLayout L = ViewBindings.findChildViewById(rootView, id);
      if (L == null) {
        break missingId;
      }

      id = com.appsky.melrivan.sleeptracker.R.id.rl_news3;
      RelativeLayout M = ViewBindings.findChildViewById(rootView, id);
      if (M == null) {
        break missingId;
      }

      id = com.appsky.melrivan.sleeptracker.R.id.fl_card_1;
      FrameLayout N = ViewBindings.findChildViewById(rootView, id);
      if (N == null) {
        break missingId;
      }

      id = com.appsky.melrivan.sleeptracker.R.id.fl_card_2;
      FrameLayout O = ViewBindings.findChildViewById(rootView, id);
      if (O == null) {
        break missingId;
      }

      id = com.appsky.melrivan.sleeptracker.R.id.tv_title_1;
      TextView X = ViewBindings.findChildViewById(rootView, id);
      if (X == null) {
        break missingId;
      }

      id = com.appsky.melrivan.sleeptracker.R.id.iv_image_1;
      ImageView C = ViewBindings.findChildViewById(rootView, id);
      if (C == null) {
        break missingId;
      }

      id = com.appsky.melrivan.sleeptracker.R.id.iv_media_1;
      ImageView F = ViewBindings.findChildViewById(rootView, id);
      if (F == null) {
        break missingId;
      }

      id = com.appsky.melrivan.sleeptracker.R.id.tv_title_2;
      TextView Y = ViewBindings.findChildViewById(rootView, id);
      if (Y == null) {
        break missingId;
      }

      id = com.appsky.melrivan.sleeptracker.R.id.iv_image_2;
      ImageView D = ViewBindings.findChildViewById(rootView, id);
      if (D == null) {
        break missingId;
      }

      id = com.appsky.melrivan.sleeptracker.R.id.iv_media_2;
      ImageView G = ViewBindings.findChildViewById(rootView, id);
      if (G == null) {
        break missingId;
      }

      id = com.appsky.melrivan.sleeptracker.R.id.tv_title;
      TextView Z = ViewBindings.findChildViewById(rootView, id);
      if (Z == null) {
        break missingId;
      }

      id = com.appsky.melrivan.sleeptracker.R.id.iv_image;
      ImageView E = ViewBindings.findChildViewById(rootView, id);
      if (E == null) {
        break missingId;
      }

      id = com.appsky.melrivan.sleeptracker.R.id.iv_media_3;
      ImageView H = ViewBindings.findChildViewById(rootView, id);
      if (H == null) {
        break missingId;
      }

      // The remaining lookups cover the weather slots in present, next1, next2, next3 order, each
      // as time text, image and temperature text, followed by iv_close.
      id = com.appsky.melrivan.sleeptracker.R.id.tv_present_time;
      TextView T = ViewBindings.findChildViewById(rootView, id);
      if (T == null) {
        break missingId;
      }

      id = com.appsky.melrivan.sleeptracker.R.id.img_present;
      ImageView A = ViewBindings.findChildViewById(rootView, id);
      if (A == null) {
        break missingId;
      }

      id = com.appsky.melrivan.sleeptracker.R.id.tv_present_temperature;
      TextView S = ViewBindings.findChildViewById(rootView, id);
      if (S == null) {
        break missingId;
      }

      id = com.appsky.melrivan.sleeptracker.R.id.tv_time_next1;
      TextView U = ViewBindings.findChildViewById(rootView, id);
      if (U == null) {
        break missingId;
      }

      id = com.appsky.melrivan.sleeptracker.R.id.img_next1;
      ImageView x = ViewBindings.findChildViewById(rootView, id);
      if (x == null) {
        break missingId;
      }

      id = com.appsky.melrivan.sleeptracker.R.id.tv_next1_temperature;
      TextView P = ViewBindings.findChildViewById(rootView, id);
      if (P == null) {
        break missingId;
      }

      id = com.appsky.melrivan.sleeptracker.R.id.tv_time_next2;
      TextView V = ViewBindings.findChildViewById(rootView, id);
      if (V == null) {
        break missingId;
      }

      id = com.appsky.melrivan.sleeptracker.R.id.img_next2;
      ImageView y = ViewBindings.findChildViewById(rootView, id);
      if (y == null) {
        break missingId;
      }

      id = com.appsky.melrivan.sleeptracker.R.id.tv_next2_temperature;
      TextView Q = ViewBindings.findChildViewById(rootView, id);
      if (Q == null) {
        break missingId;
      }

      id = com.appsky.melrivan.sleeptracker.R.id.tv_time_next3;
      TextView W = ViewBindings.findChildViewById(rootView, id);
      if (W == null) {
        break missingId;
      }

      id = com.appsky.melrivan.sleeptracker.R.id.img_next3;
      ImageView z = ViewBindings.findChildViewById(rootView, id);
      if (z == null) {
        break missingId;
      }

      id = com.appsky.melrivan.sleeptracker.R.id.tv_next3_temperature;
      TextView R = ViewBindings.findChildViewById(rootView, id);
      if (R == null) {
        break missingId;
      }

      id = com.appsky.melrivan.sleeptracker.R.id.iv_close;
      ImageView B = ViewBindings.findChildViewById(rootView, id);
      if (B == null) {
        break missingId;
      }

      // Runs only after all thirty lookups succeed; the cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new NotifyNewsWeatherNormalEveningBinding((LinearLayout) rootView, I, J, K, L, M, N, O, X, C, F, Y, D, G, Z, E, H, T, A, S, U, x, P, V, y, Q, W, z, R, B);
    }
    // id was set just before the failed lookup, so this resolves the name of exactly the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the StringDecoder result with the missing resource name appended.
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
