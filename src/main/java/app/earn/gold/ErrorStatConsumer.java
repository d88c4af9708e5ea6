/*
 * Error handler for a step submission on MainFragment. It clears the fragment's submitting flag,
 * then builds a map holding the step count and status "-1" and passes it to
 * PlaceholderApi.doNothing.
 */
package app.earn.gold;

import app.api.PlaceholderApi;

import java.util.HashMap;

import rx.functions.Action1;

public final class ErrorStatConsumer implements Action1<Throwable> {
    public final MainFragment owner;
    public final int stepNumber;

    public ErrorStatConsumer(MainFragment owner, int stepNumber) {
        this.owner = owner;
        this.stepNumber = stepNumber;
    }

    @Override
    public final void call(Throwable th) {
        MainFragment.invokeSetSubmitting(owner, false);
        HashMap<String, String> map = new HashMap<>();
        map.put("stepNumber", String.valueOf(this.stepNumber));
        map.put("status", "-1");
        PlaceholderApi.INSTANCE.doNothing(map);
    }
}
