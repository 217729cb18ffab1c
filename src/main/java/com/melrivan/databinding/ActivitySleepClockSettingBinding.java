/*
 * Binds the activity_sleep_clock_setting layout, exposing three number pickers, two switches, text
 * rows and a week list as typed fields. The inflate overloads build the view tree and then call
 * bind. bind may also be given a root that was inflated elsewhere. It resolves seventeen ids in
 * order, stops at the first one that cannot be found, and reports that id's resource name in a
 * NullPointerException. Several looked-up containers and labels must be present for bind to
 * succeed, even though only thirteen views, root included, end up in fields.
 */
package com.melrivan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import strings.StringDecoder;

import com.appsky.melrivan.sleeptracker.R;
import com.loper7.date_time_picker.number_picker.NumberPicker;
import com.project.baseres.widget.BoldTextView;

/**
 * Every field is final and set only in the constructor, so a binding never points at views from a
 * different inflation.
 */
public final class ActivitySleepClockSettingBinding implements ViewBinding {
    /**
     * Also returned by getRoot.
     */
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final BoldTextView previewText; //tv_preview
    @NonNull
    public final BoldTextView saveText; //tv_save
    @NonNull
    public final NumberPicker firstPicker; //np_1
    @NonNull
    public final NumberPicker secondPicker; //np_2
    @NonNull
    public final NumberPicker thirdPicker; //np_3
    @NonNull
    public final LinearLayout delayTimeLayout; //ll_delay_time
    @NonNull
    public final LinearLayout soundLayout; //ll_sound
    @NonNull
    public final SwitchCompat closeSwitch; //switch_close
    @NonNull
    public final SwitchCompat vibrateSwitch; //switch_vibrate
    @NonNull
    public final AppCompatTextView delayTimeText; //tv_delay_time
    @NonNull
    public final AppCompatTextView soundNameText; //tv_sound_name
    @NonNull
    public final RecyclerView weekList; //view_week

    /**
     * Parameters come in a different order from the fields. bind relies on this exact positional
     * order, and the three NumberPicker parameters and two SwitchCompat parameters are easy to
     * swap unnoticed.
     */
    public ActivitySleepClockSettingBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout delayTimeLayout,
            @NonNull LinearLayout soundLayout,
            @NonNull NumberPicker firstPicker,
            @NonNull NumberPicker secondPicker,
            @NonNull NumberPicker thirdPicker,
            @NonNull SwitchCompat closeSwitch,
            @NonNull SwitchCompat vibrateSwitch,
            @NonNull AppCompatTextView delayTimeText,
            @NonNull BoldTextView previewText,
            @NonNull BoldTextView saveText,
            @NonNull AppCompatTextView soundNameText,
            @NonNull RecyclerView weekList) {
        this.rootLayout = rootView;
        this.previewText = previewText;
        this.saveText = saveText;
        this.firstPicker = firstPicker;
        this.secondPicker = secondPicker;
        this.thirdPicker = thirdPicker;
        this.delayTimeLayout = delayTimeLayout;
        this.soundLayout = soundLayout;
        this.closeSwitch = closeSwitch;
        this.vibrateSwitch = vibrateSwitch;
        this.delayTimeText = delayTimeText;
        this.soundNameText = soundNameText;
        this.weekList = weekList;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return rootLayout;
    }

    /**
     * No parent is given, so the root element's layout_* attributes are not turned into
     * LayoutParams.
     */
    @NonNull
    public static ActivitySleepClockSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySleepClockSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only for LayoutParams. Attaching happens below so that inflate
        // returns the layout root for bind.
        View root = inflater.inflate(R.layout.activity_sleep_clock_setting, parent, false);
        // A true flag with a null parent fails with a NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySleepClockSettingBinding bind(@NonNull View rootView) {
        int id;
        // A break from any check skips the constructor call and jumps to the exception code after
        // the block. At that point id names the lookup that failed.
        missingId: {
            // cl_np3, cl_view, ll_close and ll_vibrate are required here but not passed on.
            // Removing any of them from the layout makes bind throw.
            id = R.id.cl_np3;
            // The declared type only fixes the cast of the found view. A view of another class
            // under this id throws ClassCastException at the assignment.
            ConstraintLayout threeLayout = ViewBindings.findChildViewById(rootView, id);
            if (threeLayout == null) {
                break missingId;
            }

            id = R.id.cl_view;
            LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
            if (layout == null) {
                break missingId;
            }

            id = R.id.ll_close;
            LinearLayout layoutClose = ViewBindings.findChildViewById(rootView, id);
            if (layoutClose == null) {
                break missingId;
            }

            id = R.id.ll_delay_time;
            LinearLayout layoutTime = ViewBindings.findChildViewById(rootView, id);
            if (layoutTime == null) {
                break missingId;
            }

            id = R.id.ll_sound;
            LinearLayout layoutSound = ViewBindings.findChildViewById(rootView, id);
            if (layoutSound == null) {
                break missingId;
            }

            id = R.id.ll_vibrate;
            LinearLayout layoutVibrate = ViewBindings.findChildViewById(rootView, id);
            if (layoutVibrate == null) {
                break missingId;
            }

            // The three pickers are resolved in id order np_1, np_2, np_3 and stored in
            // firstPicker, secondPicker and thirdPicker respectively.
            id = R.id.np_1;
            NumberPicker np1 = ViewBindings.findChildViewById(rootView, id);
            if (np1 == null) {
                break missingId;
            }

            id = R.id.np_2;
            NumberPicker np2 = ViewBindings.findChildViewById(rootView, id);
            if (np2 == null) {
                break missingId;
            }

            id = R.id.np_3;
            NumberPicker np3 = ViewBindings.findChildViewById(rootView, id);
            if (np3 == null) {
                break missingId;
            }

            id = R.id.switch_close;
            SwitchCompat switchClose = ViewBindings.findChildViewById(rootView, id);
            if (switchClose == null) {
                break missingId;
            }

            id = R.id.switch_vibrate;
            SwitchCompat vibrateSwitch = ViewBindings.findChildViewById(rootView, id);
            if (vibrateSwitch == null) {
                break missingId;
            }

            id = R.id.tv_delay_time;
            AppCompatTextView delayTimeText = ViewBindings.findChildViewById(rootView, id);
            if (delayTimeText == null) {
                break missingId;
            }

            // tv_dot and tv_margin follow the same rule as the containers above: both must exist,
            // and neither is stored.
            id = R.id.tv_dot;
            BoldTextView tvDot = ViewBindings.findChildViewById(rootView, id);
            if (tvDot == null) {
                break missingId;
            }

            id = R.id.tv_margin;
            AppCompatTextView marginText = ViewBindings.findChildViewById(rootView, id);
            if (marginText == null) {
                break missingId;
            }

            id = R.id.tv_preview;
            BoldTextView previewText = ViewBindings.findChildViewById(rootView, id);
            if (previewText == null) {
                break missingId;
            }

            id = R.id.tv_save;
            BoldTextView saveText = ViewBindings.findChildViewById(rootView, id);
            if (saveText == null) {
                break missingId;
            }

            id = R.id.tv_sound_name;
            AppCompatTextView soundNameText = ViewBindings.findChildViewById(rootView, id);
            if (soundNameText == null) {
                break missingId;
            }

            id = R.id.view_week;
            RecyclerView weekList = ViewBindings.findChildViewById(rootView, id);
            if (weekList == null) {
                break missingId;
            }

            // Reached only after all seventeen lookups succeed. The cast requires the root to be a
            // ConstraintLayout.
            return new ActivitySleepClockSettingBinding((ConstraintLayout) rootView,
                    layoutTime,
                    layoutSound,
                    np1,
                    np2,
                    np3,
                    switchClose,
                    vibrateSwitch,
                    delayTimeText,
                    previewText,
                    saveText,
                    soundNameText,
                    weekList);
        }
        // For example, a layout lacking switch_vibrate leaves id at R.id.switch_vibrate, so the
        // message ends with the app package followed by ":id/switch_vibrate".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
    }
}
