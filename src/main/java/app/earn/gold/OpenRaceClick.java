/*
 * Opens RaceActivity after reporting type "6" through PlaceholderApi. It uses the same 1000 ms
 * debounce as the other MainFragment taps.
 */
package app.earn.gold;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import app.api.PlaceholderApi;

import com.jalrarix.walke.view.activity.RaceActivity;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

public final class OpenRaceClick implements View.OnClickListener {
    public final MainFragment fragment;

    @Override
    public final void onClick(View view) {
        long currentTimeMillis = System.currentTimeMillis();
        // The report is sent only once the debounce passes, so a dropped tap reports nothing.
        if (currentTimeMillis - MainFragment.getStartMillis(this.fragment) < 1000) {
            return;
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("type", "6");
        PlaceholderApi.INSTANCE.doNothing(map);
        MainFragment.setStartMillis(this.fragment, currentTimeMillis);
        Context context = this.fragment.getContext();
        if (context != null) {
            Intent intent = new Intent(context, RaceActivity.class);
            this.fragment.startActivity(intent);
        } else {
            // A missing context throws a NullPointerException after the report and the timestamp
            // are already recorded.
            Intrinsics.throwNpe();
            throw null;
        }
    }

    public OpenRaceClick(MainFragment fragment) {
        this.fragment = fragment;
    }
}
