/*
 * A TextView that every constructor sets to one line with marquee ellipsizing, and that always
 * reports itself as focused.
 */
package com.jalrarix.walke.view.weight;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * One-line text that scrolls as a marquee without needing focus (the winners' ticker).
 */
public class MyTextView extends TextView {

    public MyTextView(Context context) {
        super(context);
        init();
    }

    public MyTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MyTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setSingleLine(true);
        setEllipsize(TextUtils.TruncateAt.MARQUEE);
        // -1 makes the marquee repeat without end.
        setMarqueeRepeatLimit(-1);
    }

    /**
     * A marquee only runs on a focused view, so this view always reports focus.
     */
    @Override
    public boolean isFocused() {
        // Only callers of isFocused see this; the view's real focus state is unchanged.
        return true;
    }
}
