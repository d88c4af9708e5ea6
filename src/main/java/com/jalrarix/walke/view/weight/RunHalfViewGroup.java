/*
 * Subclasses FrameLayout and only passes each constructor through, so it lays out children exactly
 * as FrameLayout does; the three constructors cover creation from code and from layout XML, with
 * or without a style attribute.
 */
package com.jalrarix.walke.view.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Container the feed ads are placed in (id fl_ad_content in the dialogs and in the base screens).
 */
public class RunHalfViewGroup extends FrameLayout {

    public RunHalfViewGroup(Context context) {
        super(context);
    }

    public RunHalfViewGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RunHalfViewGroup(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
