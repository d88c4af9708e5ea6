/*
 * Opens GuaGuaActivity from the fragment's context when tapped. If the fragment has no context the
 * tap is ignored, and unlike OpenRaceClick there is no 1000 ms debounce.
 */
package app.earn.gold;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.jalrarix.walke.view.activity.GuaGuaActivity;

public final class OpenGuaGuaClick implements View.OnClickListener {
    public final MainFragment fragment;

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(this.fragment.getContext(), GuaGuaActivity.class);
        Context context = this.fragment.getContext();
        if (context != null) {
            context.startActivity(intent);
        }
    }

    public OpenGuaGuaClick(MainFragment fragment) {
        this.fragment = fragment;
    }
}
