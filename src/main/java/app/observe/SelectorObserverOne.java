package app.observe;

import androidx.concurrent.futures.b_2;
import androidx.lifecycle.Observer;

import com.melrivan.player.PlayerService;
import com.melrivan.ui.activity.aidoctor.AiDoctorChatActivity;
import com.melrivan.ui.activity.news.ScienceBaseDetailActivity;
import com.melrivan.ui.activity.quiz.HealthQuizResultActivity;
import com.melrivan.ui.fragment.home.HealthFragment;
import com.melrivan.ui.fragment.home.MoreFragment;
import com.melrivan.ui.fragment.home.view.PlayControlView;

import kotlin.jvm.functions.Function1;

public final class SelectorObserverOne implements Observer {
    public final int kind;
    public final Function1 callback;

    public SelectorObserverOne(Function1 callback, int kind) {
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
                HealthQuizResultActivity.Launcher initCallback = HealthQuizResultActivity.LAUNCHER;
                b_2.e("", "", callback, value);
                break;
            case 4:
                b_2.e("", "", callback, value);
                break;
            case 5:
                int loadMore = HealthFragment.INITIAL_TAB;
                b_2.e("", "", callback, value);
                break;
            case 6:
                int callbackSleep = MoreFragment.DEFAULT_CODE;
                b_2.e("", "", callback, value);
                break;
            default:
                PlayControlView.Companion playProgressCallback = PlayControlView.Companion;
                b_2.e("", "", callback, value);
                break;
        }
    }
}
