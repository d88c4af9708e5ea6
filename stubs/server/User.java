// Stands in for the app's backend server: one account as the stand-in server keeps it in memory,
// with the counters that start again every day.
package server;

import java.time.LocalDate;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

final class User {
    final long id;
    final String token;
    final String stepSalt;
    final String inviteCode;
    String mobile;
    String wechat;
    String nickname;
    long point;
    int valid;
    int bindMobile;
    int bindWechat;
    int bindInviteCode;
    int hasWithdraw;
    int isNewCustomer = 1;
    int mobileFragment;
    /** End of double mode in epoch millis; double mode is on before it. */
    long doubleUntil;

    LocalDate lastSign;
    int streak;
    long signReward;
    String signSecret;
    LocalDate signSecretDate;
    LocalDate doubleSignDate;

    final Set<Integer> newbieClaimed = new HashSet<>();
    /** Whoever's invite code this user entered; no endpoint the app calls sets it yet. */
    User inviter;
    int inviteBonuses;
    int bubbleSpawns;
    /** Highest daily step total the app reported, by date. */
    final Map<LocalDate, Integer> steps = new HashMap<>();
    /** Race entries by race date: tier to 1 (entered) or 2 (prize claimed). */
    final Map<LocalDate, Map<Integer, Integer>> race = new HashMap<>();

    private Day day;

    User(long id, String token, String stepSalt, String inviteCode) {
        this.id = id;
        this.token = token;
        this.stepSalt = stepSalt;
        this.inviteCode = inviteCode;
    }

    int doubleMode(long now) {
        return now < doubleUntil ? 1 : 0;
    }

    Day day(LocalDate date) {
        if (day == null || !day.date.equals(date)) {
            day = new Day(date);
        }
        return day;
    }

    static final class Day {
        final LocalDate date;
        int stepsClaimed;
        int barrierLevel;
        final int[] sportDone = new int[6];
        final long[] sportStart = new long[6];
        int videoDone;
        long videoNext;
        int starDone;
        long starNext;
        boolean starStarted;
        int gameCounts;
        boolean lotteryClaimed;
        int scratchDrawn;
        int scratchRemain = BackendServer.SCRATCH_BATCH;
        long scratchNext;
        int wheelDrawn;
        int wheelFree = BackendServer.WHEEL_FREE;
        long wheelNext;
        int reading;
        final Bubble[] bubbles = new Bubble[4];

        Day(LocalDate date) {
            this.date = date;
        }
    }

    static final class Bubble {
        final String uniqueNo;
        final int randomType;
        final int h5Type;
        final int point;
        long claimedAt;

        Bubble(String uniqueNo, int randomType, int h5Type, int point) {
            this.uniqueNo = uniqueNo;
            this.randomType = randomType;
            this.h5Type = h5Type;
            this.point = point;
        }
    }
}
