package app.observe;

import androidx.concurrent.futures.b_2;
import androidx.lifecycle.Observer;

import com.melrivan.player.PlayerService;
import com.melrivan.ui.activity.aidoctor.AiDoctorChatActivity;
import com.melrivan.ui.activity.news.ScienceBaseDetailActivity;
import com.melrivan.ui.activity.quiz.HealthQuizTopicInfoActivity;
import com.melrivan.ui.activity.sleep.SleepFaqDetailActivity;
import com.melrivan.ui.activity.sleep.SleepMonitorActivity;
import com.melrivan.ui.activity.subscribe.SubscribeActivity;
import com.melrivan.ui.dialog.NoRewardAdDialog;
import com.melrivan.ui.dialog.noise.NoiseDialog;
import com.melrivan.ui.fragment.home.MoreFragment;
import com.melrivan.ui.fragment.home.report.ReportMonthFragment;
import com.melrivan.ui.fragment.home.view.PlayControlView;
import com.melrivan.ui.fragment.noise.NoiseAllFragment;

import kotlin.jvm.functions.Function1;

public final class SelectorObserverFour implements Observer {
    public final int kind;
    public final Function1 callback;

    public SelectorObserverFour(Function1 callback, int kind) {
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
                ScienceBaseDetailActivity.Launcher playStatusCallback = ScienceBaseDetailActivity.launcher;
                b_2.e("", "", callback, value);
                break;
            case 3:
                HealthQuizTopicInfoActivity.Companion initCallback = HealthQuizTopicInfoActivity.Companion;
                b_2.e("", "", callback, value);
                break;
            case 4:
                SleepFaqDetailActivity.Companion loadMore = SleepFaqDetailActivity.companion;
                b_2.e("", "", callback, value);
                break;
            case 5:
                SleepMonitorActivity.Starter callbackSleep = SleepMonitorActivity.LAUNCHER;
                b_2.e("", "", callback, value);
                break;
            case 6:
                SubscribeActivity.Launcher showCallback = SubscribeActivity.LAUNCHER;
                b_2.e("", "", callback, value);
                break;
            case 7:
                NoRewardAdDialog.Companion clickActivityCallback = NoRewardAdDialog.companion;
                b_2.e("", "", callback, value);
                break;
            case 8:
                int callbackPlayCallback = NoiseDialog.DEFAULT_NOISE;
                b_2.e("", "", callback, value);
                break;
            case 9:
                int defaultZero = MoreFragment.DEFAULT_CODE;
                b_2.e("", "", callback, value);
                break;
            case 10:
                int setOnCheckedChangeCallback = ReportMonthFragment.DEFAULT_TAB;
                b_2.e("", "", callback, value);
                break;
            case 11:
                PlayControlView.Companion chooseCallback = PlayControlView.Companion;
                b_2.e("", "", callback, value);
                break;
            default:
                int initDateListCallback = NoiseAllFragment.DEFAULT_NOISE;
                b_2.e("", "", callback, value);
                break;
        }
    }
}
