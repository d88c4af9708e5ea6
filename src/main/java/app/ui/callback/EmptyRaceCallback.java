/*
 * RaceActivity callback whose onFinished does nothing, for callers that need no follow-up.
 */
package app.ui.callback;

import com.jalrarix.walke.view.activity.RaceActivity;

/**
 * 赛事空回调
 */
public final class EmptyRaceCallback implements RaceActivity.Callback {
    @Override
    public void onFinished() {
    }
}
