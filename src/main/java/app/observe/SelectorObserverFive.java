package app.observe;

import androidx.concurrent.futures.b_2;
import androidx.lifecycle.Observer;

import com.melrivan.player.PlayerService;
import com.melrivan.ui.activity.aidoctor.AiDoctorChatActivity;
import com.melrivan.ui.activity.quiz.HealthQuizingActivity;
import com.melrivan.ui.activity.sleep.SleepFaqDetailActivity;
import com.melrivan.ui.activity.sleep.SleepMonitorActivity;
import com.melrivan.ui.activity.subscribe.SubscribeActivity;
import com.melrivan.ui.dialog.noise.NoiseDialog;
import com.melrivan.ui.fragment.home.PressureFragment;
import com.melrivan.ui.fragment.home.view.PlayControlView;
import com.melrivan.ui.fragment.noise.NoiseAllFragment;

import kotlin.jvm.functions.Function1;

public final class SelectorObserverFive implements Observer {
    public final int kind;
    public final Function1 callback;

    public SelectorObserverFive(Function1 callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final void onChanged(Object value) {
        Function1 callback = this.callback;
        switch (this.kind) {
            case 0:
                int setIconCallback = PlayerService.DEFAULT_FLAGS;
                b_2.e("", "", callback, value);
                break;
            case 1:
                AiDoctorChatActivity.Launcher nickNameCallBalnk = AiDoctorChatActivity.companion;
                b_2.e("", "", callback, value);
                break;
            case 2:
                HealthQuizingActivity.Launcher playStatusCallback = HealthQuizingActivity.launcher;
                b_2.e("", "", callback, value);
                break;
            case 3:
                SleepFaqDetailActivity.Companion initCallback = SleepFaqDetailActivity.companion;
                b_2.e("", "", callback, value);
                break;
            case 4:
                SleepMonitorActivity.Starter loadMore = SleepMonitorActivity.LAUNCHER;
                b_2.e("", "", callback, value);
                break;
            case 5:
                SubscribeActivity.Launcher callbackSleep = SubscribeActivity.LAUNCHER;
                b_2.e("", "", callback, value);
                break;
            case 6:
                int showCallback = NoiseDialog.DEFAULT_NOISE;
                b_2.e("", "", callback, value);
                break;
            case 7:
                int clickActivityCallback = PressureFragment.DEFAULT_PAGE;
                b_2.e("", "", callback, value);
                break;
            case 8:
                PlayControlView.Companion callbackPlayCallback = PlayControlView.Companion;
                b_2.e("", "", callback, value);
                break;
            default:
                int defaultZero = NoiseAllFragment.DEFAULT_NOISE;
                b_2.e("", "", callback, value);
                break;
        }
    }
}
