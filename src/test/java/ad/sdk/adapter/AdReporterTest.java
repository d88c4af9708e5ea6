/*
 * Runs each AdReporter entry point under Robolectric against TestBackend. The backend starts once
 * for the class, and each test gets a fresh Activity, followed by TestBackend.visitor and
 * appConfig. Callbacks append their names to events, and TestBackend.idleUntil waits for a closing
 * event or a filled container before the assertions check the exact event order. Some tests
 * replace AppInfo.token with a random one so the server refuses the reports, and then check that
 * each kind of ad still ends its listener.
 */
package ad.sdk.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.jalrarix.walke.TestBackend;
import com.jalrarix.walke.model.bean.AdRequestBean;
import com.jalrarix.walke.model.bean.AppInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Each kind of ad as a screen asks for it: the backend's ad request picks the network, the stand-in SDK answers. */
@RunWith(RobolectricTestRunner.class)
public class AdReporterTest {
    /**
     * JUnit makes a new instance for each test, so the list starts empty every time.
     */
    private final List<String> events = new ArrayList<>();
    private Activity activity;

    @BeforeClass
    public static void backend() {
        // Static under @BeforeClass, so it runs once for all the tests.
        TestBackend.start();
    }

    @Before
    public void visitor() {
        // setup() takes the activity through create, start and resume, so views can be built on
        // it.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        TestBackend.visitor();
        TestBackend.appConfig();
    }

    /**
     * The reward tests compare exact lists, so one extra callback, such as an onAdShow before
     * "complete", fails the test.
     */
    private RewardAds.RewardListener rewardListener() {
        return new RewardAds.RewardListener() {
            public void onAdShow() { events.add("show"); }
            public void onAdClose() { events.add("close"); }
            public void onReward() { events.add("reward"); }
            public void onVideoComplete() { events.add("complete"); }
            public void onAdClick() { events.add("click"); }
        };
    }

    @Test
    public void splashShowsInTheContainerThenCloses() {
        FrameLayout container = new FrameLayout(activity);
        // Each call gets a fresh random UUID string, so no two requests share that argument.
        AdReporter.showSplashAd("1", UUID.randomUUID().toString(), container, new SplashAds.SplashListener() {
            public void onAdSkip() { events.add("skip"); }
            public void onAdShow() { events.add("show"); }
            public void onAdClose() { events.add("close"); }
            public void onAdClick() { events.add("click"); }
        });
        // A splash can end by closing or by skipping, and either one ends the wait.
        TestBackend.idleUntil(() -> events.contains("close") || events.contains("skip"));
        assertTrue(container.getChildCount() > 0);
        // The ad view went into the container, and "show" came before any other callback.
        assertEquals("show", events.get(0));
    }

    @Test
    public void interstitialShowsThenCloses() {
        AdReporter.showInterstitial("3", UUID.randomUUID().toString(), activity, new InsertAds.InsertListener() {
            public void onAdShow() { events.add("show"); }
            public void onInsertClose() { events.add("close"); }
        });
        TestBackend.idleUntil(() -> events.contains("close"));
        // Exactly show and then close, with nothing in between.
        assertEquals(Arrays.asList("show", "close"), events);
    }

    @Test
    public void rewardVideoCompletesThenCloses() {
        AdReporter.showActivityAd("0", UUID.randomUUID().toString(), activity, rewardListener());
        TestBackend.idleUntil(() -> events.contains("close"));
        // Only complete and then close are recorded; no show or reward callback may appear.
        assertEquals(Arrays.asList("complete", "close"), events);
    }

    @Test
    public void feedAdIsAddedToTheScreensContainer() {
        LinearLayout container = new LinearLayout(activity);
        AdReporter.requestFeedAd("0", UUID.randomUUID().toString(), container);
        // No assertion follows, so the result rests on idleUntil seeing a child.
        TestBackend.idleUntil(() -> container.getChildCount() > 0);
    }

    @Test
    public void whenEveryNetworkFailedTheServerRefusesAndTheListenerCompletesAndCloses() {
        // The same bean, holding the activity and the reward listener, is reported twice.
        AdRequestBean failed = new AdRequestBean("2", UUID.randomUUID().toString(), "2", -1, "1", "load failed",
                null, activity, null, null, rewardListener(), null);
        // The first failure report moves the request to the next network, which shows the video.
        AdReporter.reportFailureType2(failed);
        TestBackend.idleUntil(() -> events.contains("close"));
        // Cleared so that the assertion sees only the second round.
        events.clear();
        // When that one fails too, the server answers that no ad is left.
        AdReporter.reportFailureType2(failed);
        TestBackend.idleUntil(() -> events.contains("close"));
        // Even with no ad left, the listener gets complete and then close, just as after a watched
        // video.
        assertEquals(Arrays.asList("complete", "close"), events);
    }

    /** A session the server does not know (as after it dropped it): every ad report is refused. */
    private void unknownSession() {
        AppInfo.token = UUID.randomUUID().toString();
    }

    @Test
    public void rewardVideoRefusedByTheServerCompletesThenCloses() {
        // A refused reward video still ends with complete and then close.
        unknownSession();
        AdReporter.showActivityAd("0", UUID.randomUUID().toString(), activity, rewardListener());
        TestBackend.idleUntil(() -> events.contains("close"));
        assertEquals(Arrays.asList("complete", "close"), events);
    }

    @Test
    public void splashRefusedByTheServerIsSkipped() {
        unknownSession();
        AdReporter.showSplashAd("1", UUID.randomUUID().toString(), new FrameLayout(activity), new SplashAds.SplashListener() {
            public void onAdSkip() { events.add("skip"); }
            public void onAdShow() { events.add("show"); }
            public void onAdClose() { events.add("close"); }
            public void onAdClick() { events.add("click"); }
        });
        // The skip callback alone ends the wait.
        TestBackend.idleUntil(() -> events.contains("skip"));
    }

    @Test
    public void interstitialRefusedByTheServerCloses() {
        unknownSession();
        AdReporter.showInterstitial("3", UUID.randomUUID().toString(), activity, new InsertAds.InsertListener() {
            public void onAdShow() { events.add("show"); }
            public void onInsertClose() { events.add("close"); }
        });
        // The close callback alone ends the wait.
        TestBackend.idleUntil(() -> events.contains("close"));
    }

    @Test
    public void failureReportRefusedByTheServerCompletesThenCloses() {
        AdRequestBean failed = new AdRequestBean("2", UUID.randomUUID().toString(), "2", -1, "1", "load failed",
                null, activity, null, null, rewardListener(), null);
        // The bean is built before the session is swapped, so only the report meets the unknown
        // token.
        unknownSession();
        AdReporter.reportFailureType2(failed);
        TestBackend.idleUntil(() -> events.contains("close"));
        assertEquals(Arrays.asList("complete", "close"), events);
    }

    @Test
    public void feedAdOfAChannelWithoutItsOwnCodeUsesTheDefault() {
        // The channel is saved here and restored in finally, so a failed wait cannot leave the
        // changed channel in place for later tests.
        String channel = AppInfo.channel;
        AppInfo.channel = "005";
        try {
            LinearLayout container = new LinearLayout(activity);
            // Slot 3 is the feed that NativeAdLoader loads.
            AdReporter.requestFeedAd("3", UUID.randomUUID().toString(), container);
            // The wait is the only check, as in the other feed test.
            TestBackend.idleUntil(() -> container.getChildCount() > 0);
        } finally {
            AppInfo.channel = channel;
        }
    }
}
