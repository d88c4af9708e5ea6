/*
 * Plays one scratch card against the server. A visitor opens GuaGuaActivity and waits until the
 * server's count of three cards shows. A down touch on the card starts a scratch, and the count
 * dropping to two marks the server's draw. The test then fetches the controller from the card's
 * listener field, reads the result and reports the scratch complete. It checks the prize dialog,
 * the cached points and the gold shown.
 */
package com.jalrarix.walke.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Dialog;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.TextView;

import com.jalrarix.walke.TestBackend;
import com.jalrarix.walke.model.bean.GetGuaGuaBean;
import com.jalrarix.walke.view.weight.GuaView;
import com.jallenia.walker.R;

import ad.sdk.adapter.UserInfoCache;
import app.ui.callback.GuaGuaController;

import java.text.DecimalFormat;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

/** The scratch card: the server's cards left, a scratch drawn on the server, the prize popup, the new gold; its rule popup. */
@RunWith(RobolectricTestRunner.class)
public class GuaGuaActivityTest {

    @BeforeClass
    public static void backend() {
        TestBackend.start();
    }

    @Test
    public void scratchDrawsOnTheServerAndShowsThePrizeAndNewGold() {
        TestBackend.visitor();
        GuaGuaActivity card = Robolectric.buildActivity(GuaGuaActivity.class).setup().get();
        TextView left = card.findViewById(R.id.tv_num);
        // The count text is the server's answer, so it appears only after the looper has delivered
        // it.
        TestBackend.idleUntil(() -> "今日剩余刮刮卡数：3".contentEquals(left.getText()));

        GuaView guaView = card.findViewById(R.id.guagua_view);
        long t = SystemClock.uptimeMillis();
        // A single down touch is enough to start the scratch and its draw on the server.
        guaView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 20f, 20f, 0));
        TestBackend.idleUntil(() -> "今日剩余刮刮卡数：2".contentEquals(left.getText()));
        // Legacy graphics draw no pixels, so the wiped share can't be counted: the card reports the scratch as done.
        GuaGuaController controller = ReflectionHelpers.getField(guaView, "listener");
        GetGuaGuaBean prize = controller.getResult();
        assertNotNull(prize);
        // Calling this by hand stands for the wipe reaching the finished share.
        controller.onScratchComplete();
        TestBackend.idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("恭喜获得" + prize.receivePoint + "金币",
                ((TextView) dialog.findViewById(R.id.tv_gift_des)).getText().toString());
        // The cached user's points must equal the prize's new total.
        assertEquals(prize.point, UserInfoCache.getUserBean().point);
        // The gold label shows that total grouped in thousands.
        assertEquals(new DecimalFormat("#,###").format(prize.point),
                ((TextView) card.findViewById(R.id.tv_my_gold)).getText().toString());
    }
}
