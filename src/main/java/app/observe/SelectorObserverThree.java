package app.observe;

import androidx.concurrent.futures.b_2;
import androidx.lifecycle.Observer;

import com.melrivan.player.PlayerService;
import com.melrivan.ui.activity.aidoctor.AiDoctorChatActivity;
import com.melrivan.ui.activity.dream.DreamDetailActivity;
import com.melrivan.ui.dialog.aidoctor.AiDoctorFaqDialog;
import com.melrivan.ui.fragment.home.view.PlayControlView;
import com.melrivan.ui.fragment.mymusic.MyMusicHistoryFragment;

import kotlin.jvm.functions.Function1;

public final class SelectorObserverThree implements Observer {
    public final int kind;
    public final Function1 callback;

    public SelectorObserverThree(Function1 callback, int kind) {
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
                DreamDetailActivity.Companion playProgressCallback = DreamDetailActivity.companion;
                b_2.e("", "", callback, value);
                break;
            case 3:
                b_2.e("", "", callback, value);
                break;
            case 4:
                int initCallback = AiDoctorFaqDialog.DEFAULT_STATE;
                b_2.e("", "", callback, value);
                break;
            case 5:
                PlayControlView.Companion loadMore = PlayControlView.Companion;
                b_2.e("", "", callback, value);
                break;
            default:
                int callbackSleep = MyMusicHistoryFragment.REQUEST_CODE;
                b_2.e("", "", callback, value);
                break;
        }
    }
}
