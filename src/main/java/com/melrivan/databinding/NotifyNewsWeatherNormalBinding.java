/*
 * Wraps an inflated notify_news_weather_normal layout in one object whose final fields hold its
 * weather row, three news entries and a close button. Both inflate overloads end in bind, and bind
 * can also be called on a root that already exists. bind looks up every required child by id in a
 * fixed order. If one is absent, it throws with that child's resource name. An object returned by
 * bind therefore always holds every view. The object only keeps references and holds no other
 * state.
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
import com.appsky.melrivan.sleeptracker.R;
import strings.StringDecoder;

/**
 * Each field corresponds to one id checked in bind, so adding a view to the layout's contract
 * means adding a field, a constructor parameter, a lookup and an argument in the final constructor
 * call.
 */
public final class NotifyNewsWeatherNormalBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout weatherItem;

  @NonNull
  public final ImageView weatherIcon;

  @NonNull
  public final TextView weatherTemp;

  @NonNull
  public final TextView weatherUnit;

  @NonNull
  public final TextView location;

  @NonNull
  public final LinearLayout newsSection;

  /**
   * Only the first two news entries have a FrameLayout card field (fl_card_1 and fl_card_2); the
   * third entry is bound only through its RelativeLayout.
   */
  @NonNull
  public final FrameLayout firstCard;

  @NonNull
  public final RelativeLayout firstItem;

  @NonNull
  public final TextView headline1;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final ImageView mediaIcon1;

  @NonNull
  public final FrameLayout secondCard;

  @NonNull
  public final RelativeLayout secondItem;

  @NonNull
  public final TextView headline2;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final ImageView mediaIcon2;

  @NonNull
  public final RelativeLayout thirdItem;

  /**
   * Unlike the first two headlines, this one comes from the unsuffixed id tv_title, and image3
   * comes from iv_image; renaming those ids in the layout breaks bind for the third entry.
   */
  @NonNull
  public final TextView headline3;

  @NonNull
  public final ImageView image3;

  @NonNull
  public final ImageView mediaIcon3;

  /**
   * Bound from iv_close, the last id bind checks.
   */
  @NonNull
  public final ImageView closeButton;

  /**
   * Stores the references as given with no checks, so the non-null guarantee holds only for
   * instances built by bind.
   */
  public NotifyNewsWeatherNormalBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout weatherItem, @NonNull ImageView weatherIcon, @NonNull TextView weatherTemp, @NonNull TextView weatherUnit, @NonNull TextView location, @NonNull LinearLayout newsSection, @NonNull FrameLayout firstCard, @NonNull RelativeLayout firstItem, @NonNull TextView headline1, @NonNull ImageView image1, @NonNull ImageView mediaIcon1, @NonNull FrameLayout secondCard, @NonNull RelativeLayout secondItem, @NonNull TextView headline2, @NonNull ImageView image2, @NonNull ImageView mediaIcon2, @NonNull RelativeLayout thirdItem, @NonNull TextView headline3, @NonNull ImageView image3, @NonNull ImageView mediaIcon3, @NonNull ImageView closeButton) {
    this.rootView = rootView;
    this.weatherItem = weatherItem;
    this.weatherIcon = weatherIcon;
    this.weatherTemp = weatherTemp;
    this.weatherUnit = weatherUnit;
    this.location = location;
    this.newsSection = newsSection;
    this.firstCard = firstCard;
    this.firstItem = firstItem;
    this.headline1 = headline1;
    this.image1 = image1;
    this.mediaIcon1 = mediaIcon1;
    this.secondCard = secondCard;
    this.secondItem = secondItem;
    this.headline2 = headline2;
    this.image2 = image2;
    this.mediaIcon2 = mediaIcon2;
    this.thirdItem = thirdItem;
    this.headline3 = headline3;
    this.image3 = image3;
    this.mediaIcon3 = mediaIcon3;
    this.closeButton = closeButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Narrows ViewBinding.getRoot to LinearLayout so callers can use layout-specific methods
    // without a cast.
    return rootView;
  }

  @NonNull
  public static NotifyNewsWeatherNormalBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater has no parent to resolve the root's layout_* attributes
    // against, so the returned root carries no parent-specific layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotifyNewsWeatherNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater build layout params of the
    // parent's type while leaving attachment to the explicit step below.
    View root = inflater.inflate(R.layout.notify_news_weather_normal, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, because addView is called on it
      // directly.
      parent.addView(root);
    }
    // The freshly inflated tree goes through the same lookup as any other root, so a layout
    // missing any required id fails here with an exception.
    return bind(root);
  }

  @NonNull
  public static NotifyNewsWeatherNormalBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Checks run top to bottom and stop at the first miss. If both ll_weather and iv_close are
      // absent, only ll_weather is reported.
      id = R.id.ll_weather;
      LinearLayout weatherItem = ViewBindings.findChildViewById(rootView, id);
      if (weatherItem == null) {
        break missingId;
      }

      id = R.id.iv_weather;
      ImageView weatherIcon = ViewBindings.findChildViewById(rootView, id);
      if (weatherIcon == null) {
        break missingId;
      }

      id = R.id.tv_weather;
      TextView weatherTemp = ViewBindings.findChildViewById(rootView, id);
      if (weatherTemp == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView weatherUnit = ViewBindings.findChildViewById(rootView, id);
      if (weatherUnit == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView location = ViewBindings.findChildViewById(rootView, id);
      if (location == null) {
        break missingId;
      }

      id = R.id.ll_news;
      LinearLayout newsSection = ViewBindings.findChildViewById(rootView, id);
      if (newsSection == null) {
        break missingId;
      }

      id = R.id.fl_card_1;
      FrameLayout firstCard = ViewBindings.findChildViewById(rootView, id);
      if (firstCard == null) {
        break missingId;
      }

      id = R.id.rl_news1;
      RelativeLayout firstItem = ViewBindings.findChildViewById(rootView, id);
      if (firstItem == null) {
        break missingId;
      }

      id = R.id.tv_title_1;
      TextView headline1 = ViewBindings.findChildViewById(rootView, id);
      if (headline1 == null) {
        break missingId;
      }

      id = R.id.iv_image_1;
      ImageView image1 = ViewBindings.findChildViewById(rootView, id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.iv_media_1;
      ImageView mediaIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (mediaIcon1 == null) {
        break missingId;
      }

      id = R.id.fl_card_2;
      FrameLayout secondCard = ViewBindings.findChildViewById(rootView, id);
      if (secondCard == null) {
        break missingId;
      }

      id = R.id.rl_news2;
      RelativeLayout secondItem = ViewBindings.findChildViewById(rootView, id);
      if (secondItem == null) {
        break missingId;
      }

      id = R.id.tv_title_2;
      TextView headline2 = ViewBindings.findChildViewById(rootView, id);
      if (headline2 == null) {
        break missingId;
      }

      id = R.id.iv_image_2;
      ImageView image2 = ViewBindings.findChildViewById(rootView, id);
      if (image2 == null) {
        break missingId;
      }

      id = R.id.iv_media_2;
      ImageView mediaIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (mediaIcon2 == null) {
        break missingId;
      }

      id = R.id.rl_news3;
      RelativeLayout thirdItem = ViewBindings.findChildViewById(rootView, id);
      if (thirdItem == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView headline3 = ViewBindings.findChildViewById(rootView, id);
      if (headline3 == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView image3 = ViewBindings.findChildViewById(rootView, id);
      if (image3 == null) {
        break missingId;
      }

      id = R.id.iv_media_3;
      ImageView mediaIcon3 = ViewBindings.findChildViewById(rootView, id);
      if (mediaIcon3 == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups found a view; the cast throws ClassCastException
      // if the root is not a LinearLayout.
      return new NotifyNewsWeatherNormalBinding((LinearLayout) rootView, weatherItem, weatherIcon, weatherTemp, weatherUnit, location, newsSection, firstCard, firstItem, headline1, image1, mediaIcon1, secondCard, secondItem, headline2, image2, mediaIcon2, thirdItem, headline3, image3, mediaIcon3, closeButton);
    }
    // id still holds the value assigned just before the failed lookup, so the name reported is
    // exactly the view that was missing, in package:type/entry form ending in id/ and the entry
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the StringDecoder result followed by the missing resource name.
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
