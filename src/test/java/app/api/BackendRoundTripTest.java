/*
 * Registers a visitor through TestBackend, then submits the same step count twice through
 * StepGoldRequest. The first answer's points must be copied into the cached user, and the second
 * submission must be refused. submitSteps encrypts the count with the cached user's step salt,
 * subscribes, and idles until the single answer arrives. It therefore needs visitor() to have
 * cached a user first.
 */
package app.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.jalrarix.walke.TestBackend;
import com.jalrarix.walke.base.BaseDataBean;
import com.jalrarix.walke.model.bean.GetGoldBean;
import com.jalrarix.walke.model.bean.UserBean;

import ad.sdk.adapter.UserInfoCache;
import app.ads.AesCipher;

import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Requests made through the app's own wrappers cross EncryptInterceptor and ResponseConverter to the backend and back. */
@RunWith(RobolectricTestRunner.class)
public class BackendRoundTripTest {

    @BeforeClass
    public static void backend() {
        TestBackend.start();
    }

    private static BaseDataBean<GetGoldBean> submitSteps(int steps) {
        List<BaseDataBean<GetGoldBean>> answer = new ArrayList<>();
        // As the sport tab does: today's steps, encrypted with the user's step salt.
        String stepData = AesCipher.encrypt(String.valueOf(steps), UserInfoCache.getUserBean().stepSalt);
        // Errors are rethrown as AssertionError, so a failed request fails the test instead of
        // leaving answer empty while idleUntil keeps waiting.
        StepGoldRequest.submitStepGold(stepData).subscribe(answer::add, e -> { throw new AssertionError(e); });
        TestBackend.idleUntil(() -> !answer.isEmpty());
        return answer.get(0);
    }

    @Test
    public void touristRegistrationThenStepGoldFollowsTheServersPointsAndMoney() {
        TestBackend.visitor();
        UserBean user = UserInfoCache.getUserBean();
        assertTrue(user.token != null && !user.token.isEmpty());
        // The salt is used as the cipher key, so it must fit within the 16 characters that
        // AesCipher pads short keys to.
        assertTrue(user.stepSalt.length() <= 16);

        int before = user.point;
        BaseDataBean<GetGoldBean> answer = submitSteps(3000);
        assertEquals("200", answer.code);
        assertTrue(answer.data.point > before);
        assertEquals(answer.data.point, UserInfoCache.getUserBean().point);
        // Money is points divided by 10000: for example, 3000 points would be 0.3.
        assertEquals(answer.data.point / 10000f, UserInfoCache.getUserBean().money, 0.0001f);

        // The same steps again are refused, and the cached user keeps its points.
        BaseDataBean<GetGoldBean> refused = submitSteps(3000);
        // Any code other than "200" counts as a refusal here; the cached points must not move.
        assertNotEquals("200", refused.code);
        assertEquals(answer.data.point, UserInfoCache.getUserBean().point);
    }
}
