/*
 * Holds the backend server shared by all tests and the helpers that wait on it. start creates the
 * server at most once and sets the base URL property. idleUntil advances the main looper in small
 * steps until a condition holds or 15 seconds pass. visitor and appConfig both call the app's own
 * request code and block on idleUntil until their callback runs.
 */
package com.jalrarix.walke;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import com.jalrarix.walke.base.ConfigBean;

import ad.sdk.adapter.AdShowSwitch;
import ad.sdk.adapter.LoginHelper;
import app.api.AppConfigApi;
import server.BackendServer;

/** Test support: the stand-in backend, started once, and a main looper that runs until a condition holds. */
public final class TestBackend {
    /**
     * Set once by start; guarded by start's lock.
     */
    private static BackendServer server;

    private TestBackend() {
    }

    /** Starts the backend on 127.0.0.1 and points the app's base URL setting at it. */
    public static synchronized BackendServer start() {
        // Later calls return the running server unchanged, so its state, such as users and sent
        // codes, carries across test classes.
        if (server == null) {
            server = BackendServer.start();
            System.setProperty("walker.baseUrl", server.baseUrl());
        }
        return server;
    }

    /** Runs the main looper (its clock included) while the requests' io threads answer, until done holds. */
    public static void idleUntil(BooleanSupplier done) {
        // The deadline is wall-clock time, while the looper clock moves 100 ms per round, so a
        // 5-second timer in the app takes about 50 rounds.
        long end = System.currentTimeMillis() + 15000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            // idleFor runs due tasks and advances the looper clock, so timers and posted answers
            // fire.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                // The short real sleep gives io threads time to answer before the next check.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Logs in as a new visitor, as the splash screen does. */
    public static void visitor() {
        // A one-element array lets the callback set a flag the lambda can capture.
        boolean[] loggedIn = {false};
        LoginHelper.instance.loginAsVisitor(() -> loggedIn[0] = true);
        idleUntil(() -> loggedIn[0]);
    }

    /** Fetches the app config and keeps what AppConfigCallback keeps: the ad switch and the red packet amount. */
    public static void appConfig() {
        boolean[] configured = {false};
        // Only the ad switch and red packet amount are kept; other config fields are ignored here.
        AppConfigApi.requestAppConfig().subscribe(config -> {
            AdShowSwitch.INSTANCE.saveAdState(config.data.advertising);
            ConfigBean.redPacketAmt = config.data.redPacketAmt;
            configured[0] = true;
        });
        idleUntil(() -> configured[0]);
    }
}
