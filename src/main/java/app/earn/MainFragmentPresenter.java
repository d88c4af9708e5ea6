/*
 * Starts the storm and barrier requests for the main fragment, each with a success and an error
 * callback. Those callbacks read the view through getView when the answer arrives, so they see
 * whatever view the public field holds at that time.
 */
package app.earn;

import app.api.BarrierStormRequest;

import app.core.main.ui.view.MainFragmentView;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

import org.jetbrains.annotations.NotNull;

public final class MainFragmentPresenter {
    public MainFragmentView view;

    public MainFragmentPresenter(@NotNull MainFragmentView mainFragmentViewInterface) {
        Intrinsics.checkParameterIsNotNull(mainFragmentViewInterface, "mainFragmentViewInterface");
        view = mainFragmentViewInterface;
    }

    public final void loadStorm() {
        HashMap map = new HashMap();
        BarrierStormRequest.INSTANCE.barrierProgress(map).subscribe(new StormCallback(this), new StormErrorHandler(this));
    }

    /**
     * The index is not sent with the request. It only travels inside the two callbacks so the
     * result can be tied back to the caller's slot.
     */
    public final void loadBarrier(int index) {
        HashMap map = new HashMap();
        BarrierStormRequest.INSTANCE.barrier(map).subscribe(new BarrierCallback(this, index), new BarrierErrorHandler(this, index));
    }

    // Gives the callbacks access to the view
    public static final MainFragmentView getView(MainFragmentPresenter presenter) {
        return presenter.view;
    }
}
