/*
 * A stateless RaceActivity.Callback whose onFinished returns at once, giving callers a no-op
 * implementation.
 */
package app.ui.callback;

import com.jalrarix.walke.view.activity.RaceActivity;

/**
 * Race callback that does nothing on finish; used where no follow-up is wanted.
 */
public final class EmptySignUpRewardCallback implements RaceActivity.Callback {


    @Override
    public void onFinished() {
            }
}
