/*
 * Holds typed references to the views of the fragment_me layout so callers can reach each one
 * without repeated id lookups. The two inflate methods inflate the layout and pass its root to
 * bind. bind looks up each child by id in a fixed order and, at the first id with no view, throws
 * an exception naming that id's resource. When every lookup succeeds, bind casts the root to
 * NestedScrollView and hands it, with the found children, to the constructor, which only stores
 * them. getRoot returns that root, and the object keeps no state besides the references set at
 * construction.
 */
package com.melrivan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import strings.StringDecoder;

import com.appsky.melrivan.sleeptracker.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.project.baseres.widget.BoldTextView;
import com.melrivan.ui.view.SettingsItemView;

/**
 * Implements ViewBinding so generic code can reach the layout through getRoot; every field is
 * public and final, assigned once in the constructor, and bind passes a found view for each one,
 * so none is null after bind returns.
 */
public final class FragmentMeBinding implements ViewBinding {
  /**
   * Top view of the inflated layout; bind casts rootView itself to this type instead of looking it
   * up by id, so a root of another class fails with ClassCastException.
   */
  @NonNull
  public final NestedScrollView rootScroll;

  /**
   * Found by R.id.cl_user_info; like every child field, its declared type must match the class of
   * the view carrying that id, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout userInfoLayout;

  @NonNull
  public final ConstraintLayout vipLayout;

  @NonNull
  public final SettingsItemView appVersionItem;

  @NonNull
  public final SettingsItemView clockGetUpItem;

  @NonNull
  public final SettingsItemView clockSleepItem;

  @NonNull
  public final SettingsItemView cmpOptionsItem;

  @NonNull
  public final SettingsItemView contactItem;

  @NonNull
  public final SettingsItemView deleteAccountItem;

  @NonNull
  public final SettingsItemView exitLoginItem;

  @NonNull
  public final SettingsItemView exportDataItem;

  @NonNull
  public final SettingsItemView feedbackItem;

  @NonNull
  public final SettingsItemView genderItem;

  @NonNull
  public final SettingsItemView myCollectItem;

  @NonNull
  public final SettingsItemView newsReadedItem;

  @NonNull
  public final SettingsItemView noticeSetItem;

  @NonNull
  public final SettingsItemView partnerProgramItem;

  @NonNull
  public final SettingsItemView permissionItem;

  @NonNull
  public final SettingsItemView playHistoryItem;

  @NonNull
  public final SettingsItemView privacyPolicyItem;

  @NonNull
  public final SettingsItemView ratingItem;

  /**
   * Found by R.id.itemRecord, the one item id written in camel case rather than with underscores,
   * so a search for item_record will not find it.
   */
  @NonNull
  public final SettingsItemView recordItem;

  @NonNull
  public final SettingsItemView selectLanguageItem;

  @NonNull
  public final SettingsItemView shareItem;

  /**
   * Filled from the view with id item_sleep_report; the field name and the id differ, so match
   * them through bind, not by name.
   */
  @NonNull
  public final SettingsItemView belreDexItem;

  @NonNull
  public final SettingsItemView sleepTutorialItem;

  @NonNull
  public final SettingsItemView sugarUnitSetItem;

  /**
   * Declared as a plain View, so bind accepts any view class with id item_sugar_unit_set_line, and
   * callers get only View methods without a cast.
   */
  @NonNull
  public final View sugarUnitSetLine;

  @NonNull
  public final SettingsItemView timeUnitItem;

  /**
   * Typed ShapeableImageView, so the layout must use that class, or a subclass, for
   * iv_login_avatar.
   */
  @NonNull
  public final ShapeableImageView loginAvatarImage;

  @NonNull
  public final AppCompatImageView syncImage;

  @NonNull
  public final LinearLayout syncLayout;

  @NonNull
  public final LinearLayout userInfoContainer;

  @NonNull
  public final View shareLine;

  /**
   * bind passes the same root object here as for rootScroll, so both fields refer to one
   * NestedScrollView, and a change made through either is seen through the other.
   */
  @NonNull
  public final NestedScrollView scrollRoot;

  @NonNull
  public final BoldTextView getTextView;

  @NonNull
  public final BoldTextView lockTextView;

  @NonNull
  public final AppCompatTextView loginTextView;

  @NonNull
  public final BoldTextView nameTextView;

  /**
   * Declared as TextView rather than a subclass, so any TextView subclass in the layout satisfies
   * the lookup for tv_sync.
   */
  @NonNull
  public final TextView syncTextView;

  @NonNull
  public final TextView syncTimeTextView;

  @NonNull
  public final AppCompatTextView uidTextView;

  @NonNull
  public final BoldTextView vipDateTextView;

  @NonNull
  public final TextView vipHintTextView;

  /**
   * Found by R.id.v_line_cmp_options; like the other divider fields, only its presence is checked,
   * since its type is plain View.
   */
  @NonNull
  public final View cmpOptionsLine;

  @NonNull
  public final View deleteAccountLine;

  @NonNull
  public final View exitLoginLine;

  @NonNull
  public final View readedLine;

  /**
   * Filled from view_line_sleep_report, paired by id with belreDexItem above.
   */
  @NonNull
  public final View belreDexLine;

  public FragmentMeBinding(@NonNull NestedScrollView rootScroll,
      @NonNull ConstraintLayout userInfoLayout, @NonNull ConstraintLayout vipLayout,
      @NonNull SettingsItemView appVersionItem, @NonNull SettingsItemView clockGetUpItem,
      @NonNull SettingsItemView clockSleepItem, @NonNull SettingsItemView cmpOptionsItem,
      @NonNull SettingsItemView contactItem, @NonNull SettingsItemView deleteAccountItem,
      @NonNull SettingsItemView exitLoginItem, @NonNull SettingsItemView exportDataItem,
      @NonNull SettingsItemView feedbackItem, @NonNull SettingsItemView genderItem,
      @NonNull SettingsItemView myCollectItem, @NonNull SettingsItemView newsReadedItem,
      @NonNull SettingsItemView noticeSetItem, @NonNull SettingsItemView partnerProgramItem,
      @NonNull SettingsItemView permissionItem, @NonNull SettingsItemView playHistoryItem,
      @NonNull SettingsItemView privacyPolicyItem, @NonNull SettingsItemView ratingItem,
      @NonNull SettingsItemView recordItem, @NonNull SettingsItemView selectLanguageItem,
      @NonNull SettingsItemView shareItem, @NonNull SettingsItemView belreDexItem,
      @NonNull SettingsItemView sleepTutorialItem, @NonNull SettingsItemView sugarUnitSetItem,
      @NonNull View sugarUnitSetLine, @NonNull SettingsItemView timeUnitItem,
      @NonNull ShapeableImageView loginAvatarImage, @NonNull AppCompatImageView syncImage,
      @NonNull LinearLayout syncLayout, @NonNull LinearLayout userInfoContainer,
      @NonNull View shareLine, @NonNull NestedScrollView scrollRoot,
      @NonNull BoldTextView getTextView, @NonNull BoldTextView lockTextView,
      @NonNull AppCompatTextView loginTextView, @NonNull BoldTextView nameTextView,
      @NonNull TextView syncTextView, @NonNull TextView syncTimeTextView,
      @NonNull AppCompatTextView uidTextView, @NonNull BoldTextView vipDateTextView,
      @NonNull TextView vipHintTextView, @NonNull View cmpOptionsLine,
      @NonNull View deleteAccountLine, @NonNull View exitLoginLine, @NonNull View readedLine,
      @NonNull View belreDexLine) {
    this.rootScroll = rootScroll;
    this.userInfoLayout = userInfoLayout;
    this.vipLayout = vipLayout;
    this.appVersionItem = appVersionItem;
    this.clockGetUpItem = clockGetUpItem;
    this.clockSleepItem = clockSleepItem;
    this.cmpOptionsItem = cmpOptionsItem;
    this.contactItem = contactItem;
    this.deleteAccountItem = deleteAccountItem;
    this.exitLoginItem = exitLoginItem;
    this.exportDataItem = exportDataItem;
    this.feedbackItem = feedbackItem;
    this.genderItem = genderItem;
    this.myCollectItem = myCollectItem;
    this.newsReadedItem = newsReadedItem;
    this.noticeSetItem = noticeSetItem;
    this.partnerProgramItem = partnerProgramItem;
    this.permissionItem = permissionItem;
    this.playHistoryItem = playHistoryItem;
    this.privacyPolicyItem = privacyPolicyItem;
    this.ratingItem = ratingItem;
    this.recordItem = recordItem;
    this.selectLanguageItem = selectLanguageItem;
    this.shareItem = shareItem;
    this.belreDexItem = belreDexItem;
    this.sleepTutorialItem = sleepTutorialItem;
    this.sugarUnitSetItem = sugarUnitSetItem;
    this.sugarUnitSetLine = sugarUnitSetLine;
    this.timeUnitItem = timeUnitItem;
    this.loginAvatarImage = loginAvatarImage;
    this.syncImage = syncImage;
    this.syncLayout = syncLayout;
    this.userInfoContainer = userInfoContainer;
    this.shareLine = shareLine;
    // Second assignment of the root: the value bind passes here is the same object it passes as
    // rootScroll.
    this.scrollRoot = scrollRoot;
    this.getTextView = getTextView;
    this.lockTextView = lockTextView;
    this.loginTextView = loginTextView;
    this.nameTextView = nameTextView;
    this.syncTextView = syncTextView;
    this.syncTimeTextView = syncTimeTextView;
    this.uidTextView = uidTextView;
    this.vipDateTextView = vipDateTextView;
    this.vipHintTextView = vipHintTextView;
    this.cmpOptionsLine = cmpOptionsLine;
    this.deleteAccountLine = deleteAccountLine;
    this.exitLoginLine = exitLoginLine;
    this.readedLine = readedLine;
    this.belreDexLine = belreDexLine;
  }

  /**
   * Returns the object bind received as rootView, which is the top view of the inflated layout and
   * the one a caller would attach or display.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootScroll;
  }

  /**
   * Delegates with no parent and no attaching. Without a parent, LayoutInflater has no parent to
   * build layout params from, so the root's layout_width and layout_height attributes do not take
   * effect.
   */
  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since addView is called on it. The
   * layout is always inflated with attachToRoot false and attached by hand afterwards.
   */
  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets LayoutInflater build layout params for the root from the parent's type.
    // Inflating with attachToRoot true would make inflate return the parent, and bind would then
    // search the wrong root.
    View root = inflater.inflate(R.layout.fragment_me, parent, false);
    if (attachToParent) {
      // addView appends the root as the parent's last child before bind runs; bind only searches
      // below root, so attaching first does not change any lookup.
      parent.addView(root);
    }
    // Any failure in bind surfaces here as a NullPointerException after the view may already have
    // been added to parent.
    return bind(root);
  }

  /**
   * Finds every required child under rootView by id and builds the binding;
   * ViewBindings.findChildViewById returns null when no child with the id is found, and that null
   * is what each check below tests.
   */
  @NonNull
  public static FragmentMeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Labeled block: any failed lookup breaks out past the return and reaches the throw with id
    // still holding the id that failed. For example, if item_gender is absent, every lookup
    // through item_feedback_fun succeeds, id becomes R.id.item_gender, the null check breaks, and
    // the exception names that id. Falling off the end of the block cannot happen, because its
    // last statement returns.
    missingId: {
      // Lookups run in this fixed order, so when several views are missing, only the first one in
      // this order is reported.
      id = R.id.cl_user_info;
      ConstraintLayout userInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (userInfoLayout == null) {
        break missingId;
      }

      id = R.id.cl_vip;
      ConstraintLayout vipLayout = ViewBindings.findChildViewById(rootView, id);
      if (vipLayout == null) {
        break missingId;
      }

      id = R.id.item_app_version;
      // findChildViewById is generic, so its result is cast to the declared local type on
      // assignment; a view with this id but another class throws ClassCastException here, not the
      // exception at the end.
      SettingsItemView appVersionItem = ViewBindings.findChildViewById(rootView, id);
      if (appVersionItem == null) {
        break missingId;
      }

      id = R.id.item_clock_getup;
      SettingsItemView clockGetUpItem = ViewBindings.findChildViewById(rootView, id);
      if (clockGetUpItem == null) {
        break missingId;
      }

      id = R.id.item_clock_sleep;
      SettingsItemView clockSleepItem = ViewBindings.findChildViewById(rootView, id);
      if (clockSleepItem == null) {
        break missingId;
      }

      id = R.id.item_cmp_options;
      SettingsItemView cmpOptionsItem = ViewBindings.findChildViewById(rootView, id);
      if (cmpOptionsItem == null) {
        break missingId;
      }

      id = R.id.item_contact;
      SettingsItemView contactItem = ViewBindings.findChildViewById(rootView, id);
      if (contactItem == null) {
        break missingId;
      }

      id = R.id.item_delete_account;
      SettingsItemView deleteAccountItem = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccountItem == null) {
        break missingId;
      }

      id = R.id.item_exit_login;
      SettingsItemView exitLoginItem = ViewBindings.findChildViewById(rootView, id);
      if (exitLoginItem == null) {
        break missingId;
      }

      id = R.id.item_export_data;
      SettingsItemView exportDataItem = ViewBindings.findChildViewById(rootView, id);
      if (exportDataItem == null) {
        break missingId;
      }

      id = R.id.item_feedback_fun;
      SettingsItemView feedbackItem = ViewBindings.findChildViewById(rootView, id);
      if (feedbackItem == null) {
        break missingId;
      }

      id = R.id.item_gender;
      SettingsItemView genderItem = ViewBindings.findChildViewById(rootView, id);
      if (genderItem == null) {
        break missingId;
      }

      id = R.id.item_my_collect;
      SettingsItemView myCollectItem = ViewBindings.findChildViewById(rootView, id);
      if (myCollectItem == null) {
        break missingId;
      }

      id = R.id.item_news_readed;
      SettingsItemView newsReadedItem = ViewBindings.findChildViewById(rootView, id);
      if (newsReadedItem == null) {
        break missingId;
      }

      id = R.id.item_notice_set;
      SettingsItemView noticeSetItem = ViewBindings.findChildViewById(rootView, id);
      if (noticeSetItem == null) {
        break missingId;
      }

      id = R.id.item_partner_program;
      SettingsItemView partnerProgramItem = ViewBindings.findChildViewById(rootView, id);
      if (partnerProgramItem == null) {
        break missingId;
      }

      id = R.id.item_permission;
      SettingsItemView permissionItem = ViewBindings.findChildViewById(rootView, id);
      if (permissionItem == null) {
        break missingId;
      }

      id = R.id.item_play_history;
      SettingsItemView playHistoryItem = ViewBindings.findChildViewById(rootView, id);
      if (playHistoryItem == null) {
        break missingId;
      }

      id = R.id.item_privacy_policy;
      SettingsItemView privacyPolicyItem = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicyItem == null) {
        break missingId;
      }

      id = R.id.item_rating;
      SettingsItemView ratingItem = ViewBindings.findChildViewById(rootView, id);
      if (ratingItem == null) {
        break missingId;
      }

      id = R.id.itemRecord;
      // Uses the camel-case id itemRecord, unlike the neighbouring item_ ids.
      SettingsItemView recordItem = ViewBindings.findChildViewById(rootView, id);
      if (recordItem == null) {
        break missingId;
      }

      id = R.id.item_select_language;
      SettingsItemView selectLanguageItem = ViewBindings.findChildViewById(rootView, id);
      if (selectLanguageItem == null) {
        break missingId;
      }

      id = R.id.item_share;
      SettingsItemView shareItem = ViewBindings.findChildViewById(rootView, id);
      if (shareItem == null) {
        break missingId;
      }

      id = R.id.item_sleep_report;
      // The item_sleep_report view goes into the local named belreDexItem, which becomes the field
      // of that name.
      SettingsItemView belreDexItem = ViewBindings.findChildViewById(rootView, id);
      if (belreDexItem == null) {
        break missingId;
      }

      id = R.id.item_sleep_tutorial;
      SettingsItemView sleepTutorialItem = ViewBindings.findChildViewById(rootView, id);
      if (sleepTutorialItem == null) {
        break missingId;
      }

      id = R.id.item_sugar_unit_set;
      SettingsItemView sugarUnitSetItem = ViewBindings.findChildViewById(rootView, id);
      if (sugarUnitSetItem == null) {
        break missingId;
      }

      id = R.id.item_sugar_unit_set_line;
      // Declared as View, so this check passes for a view of any class with this id.
      View sugarUnitSetLine = ViewBindings.findChildViewById(rootView, id);
      if (sugarUnitSetLine == null) {
        break missingId;
      }

      id = R.id.item_time_unit;
      SettingsItemView timeUnitItem = ViewBindings.findChildViewById(rootView, id);
      if (timeUnitItem == null) {
        break missingId;
      }

      id = R.id.iv_login_avatar;
      ShapeableImageView loginAvatarImage = ViewBindings.findChildViewById(rootView, id);
      if (loginAvatarImage == null) {
        break missingId;
      }

      id = R.id.iv_sync;
      AppCompatImageView syncImage = ViewBindings.findChildViewById(rootView, id);
      if (syncImage == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      ShapeableImageView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.ll_sync;
      LinearLayout syncLayout = ViewBindings.findChildViewById(rootView, id);
      if (syncLayout == null) {
        break missingId;
      }

      id = R.id.ll_user_info;
      LinearLayout userInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (userInfoContainer == null) {
        break missingId;
      }

      id = R.id.share_line;
      View shareLine = ViewBindings.findChildViewById(rootView, id);
      if (shareLine == null) {
        break missingId;
      }

      // The root cast sits among the lookups but leaves id unchanged, so a ClassCastException here
      // carries no id name, and it is thrown only once the lookups above have all succeeded.
      NestedScrollView rootScroll = (NestedScrollView) rootView;

      id = R.id.tv_get;
      BoldTextView getTextView = ViewBindings.findChildViewById(rootView, id);
      if (getTextView == null) {
        break missingId;
      }

      id = R.id.tv_lock;
      BoldTextView lockTextView = ViewBindings.findChildViewById(rootView, id);
      if (lockTextView == null) {
        break missingId;
      }

      id = R.id.tv_login;
      // AppCompatTextView is required here and for tv_uid, while tv_sync and tv_sync_time accept
      // any TextView.
      AppCompatTextView loginTextView = ViewBindings.findChildViewById(rootView, id);
      if (loginTextView == null) {
        break missingId;
      }

      id = R.id.tv_name;
      BoldTextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.tv_sync;
      // The broader TextView type means a BoldTextView or AppCompatTextView with this id would
      // also pass.
      TextView syncTextView = ViewBindings.findChildViewById(rootView, id);
      if (syncTextView == null) {
        break missingId;
      }

      id = R.id.tv_sync_time;
      TextView syncTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (syncTimeTextView == null) {
        break missingId;
      }

      id = R.id.tv_uid;
      AppCompatTextView uidTextView = ViewBindings.findChildViewById(rootView, id);
      if (uidTextView == null) {
        break missingId;
      }

      id = R.id.tv_vip_date;
      BoldTextView vipDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (vipDateTextView == null) {
        break missingId;
      }

      id = R.id.tv_vip_hint;
      TextView vipHintTextView = ViewBindings.findChildViewById(rootView, id);
      if (vipHintTextView == null) {
        break missingId;
      }

      id = R.id.v_line_cmp_options;
      View cmpOptionsLine = ViewBindings.findChildViewById(rootView, id);
      if (cmpOptionsLine == null) {
        break missingId;
      }

      id = R.id.v_line_delete_account;
      View deleteAccountLine = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccountLine == null) {
        break missingId;
      }

      id = R.id.v_line_exit_login;
      View exitLoginLine = ViewBindings.findChildViewById(rootView, id);
      if (exitLoginLine == null) {
        break missingId;
      }

      id = R.id.view_line_readed;
      // Found by R.id.view_line_readed, the divider for the newsReadedItem row's area of the
      // layout.
      View readedLine = ViewBindings.findChildViewById(rootView, id);
      if (readedLine == null) {
        break missingId;
      }

      id = R.id.view_line_sleep_report;
      // Filled from view_line_sleep_report and stored as belreDexLine.
      View belreDexLine = ViewBindings.findChildViewById(rootView, id);
      if (belreDexLine == null) {
        break missingId;
      }

      id = R.id.view_scroll;
      LinearLayout viewScroll = ViewBindings.findChildViewById(rootView, id);
      if (viewScroll == null) {
        break missingId;
      }

      // rootScroll is passed twice, first as rootScroll and again in the scrollRoot position; the
      // argument order must match the constructor's parameter order exactly, since most parameters
      // share a type and a swap would still compile.
      return new FragmentMeBinding(rootScroll, userInfoLayout, vipLayout,
          appVersionItem, clockGetUpItem, clockSleepItem, cmpOptionsItem, contactItem,
          deleteAccountItem, exitLoginItem, exportDataItem, feedbackItem, genderItem, myCollectItem,
          newsReadedItem, noticeSetItem, partnerProgramItem, permissionItem, playHistoryItem,
          privacyPolicyItem, ratingItem, recordItem, selectLanguageItem, shareItem,
          belreDexItem, sleepTutorialItem, sugarUnitSetItem, sugarUnitSetLine, timeUnitItem,
          loginAvatarImage, syncImage, syncLayout, userInfoContainer, shareLine,
          rootScroll, getTextView, lockTextView, loginTextView, nameTextView,
          syncTextView, syncTimeTextView, uidTextView, vipDateTextView, vipHintTextView,
          cmpOptionsLine, deleteAccountLine, exitLoginLine, readedLine, belreDexLine);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name for the message, and throws Resources.NotFoundException if the id is
    // unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the decoder's result followed by the resource name; a missing view therefore
    // reaches callers of bind and inflate as a NullPointerException, never as a null field.
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
