/*
 * Keeps an ARGB bitmap the size of the view, filled with the coating colour and drawn over what
 * the view draws beneath it. Finger strokes are drawn onto that bitmap with a CLEAR paint, which
 * turns the pixels they cover transparent. On each lift, a sampled count of transparent pixels
 * decides whether the card is done; started and completed gate the two listener calls, and reset
 * clears both for the next card. The bitmap exists only after the first non-zero size.
 */
package com.jalrarix.walke.view.weight;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Scratch card: a grey coating over the prize cells that the finger wipes away. The listener
 * hears when a card is first touched and when enough of it is scratched off.
 */
public class GuaView extends View {
    private static final int COVER_COLOR = Color.parseColor("#C9C9C9");
    /** Share of the coating, in percent, that must be wiped before the card counts as scratched. */
    private static final int COMPLETE_PERCENT = 50;

    /**
     * CLEAR mode turns every pixel the stroke touches fully transparent, so drawing the same
     * stroke twice changes nothing more.
     */
    private final Paint erasePaint = new Paint();
    private final Path path = new Path();
    /**
     * Stays null until onSizeChanged sees a positive size, and touches are ignored until then.
     */
    private Bitmap coverBitmap;
    private Canvas coverCanvas;
    /**
     * Position of the previous event, used as the control point of the next curve.
     */
    private float lastX;
    private float lastY;
    /**
     * started limits onStart to one call per card, and completed stops all scratching until reset.
     */
    private boolean started;
    private boolean completed;
    private ScratchListener listener;

    public GuaView(Context context) {
        super(context);
        init();
    }

    public GuaView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public GuaView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        erasePaint.setAntiAlias(true);
        erasePaint.setStyle(Paint.Style.STROKE);
        erasePaint.setStrokeCap(Paint.Cap.ROUND);
        erasePaint.setStrokeJoin(Paint.Join.ROUND);
        // 30dp in pixels: at density 3 the stroke is 90 pixels wide.
        erasePaint.setStrokeWidth(30 * getResources().getDisplayMetrics().density);
        erasePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
    }

    public void setListener(ScratchListener listener) {
        this.listener = listener;
    }

    /**
     * Puts a whole new coating on the card; the next touch starts a new card.
     */
    public void reset() {
        // Before layout there is no bitmap, so only the flags are cleared; onSizeChanged later
        // fills the coating because completed is false.
        started = false;
        completed = false;
        path.reset();
        if (coverBitmap != null) {
            coverBitmap.eraseColor(COVER_COLOR);
        }
        invalidate();
    }

    /**
     * Brings the card back for the next round after a prize or a failed draw: coated again and
     * shown.
     */
    public void resetAndShow() {
        reset();
        setVisibility(View.VISIBLE);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (w > 0 && h > 0) {
            // A new bitmap is made on every size change, so scratches made so far are lost; a
            // completed card stays clear.
            coverBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            coverCanvas = new Canvas(coverBitmap);
            coverBitmap.eraseColor(completed ? Color.TRANSPARENT : COVER_COLOR);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (coverBitmap != null) {
            canvas.drawBitmap(coverBitmap, 0, 0, null);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The event is still consumed, so the gesture keeps coming here even though it draws
        // nothing.
        if (completed || coverCanvas == null) {
            return true;
        }
        float x = event.getX();
        float y = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Only the first touch of a card starts it.
                if (!started) {
                    started = true;
                    if (listener != null) {
                        listener.onStart();
                    }
                }
                // Each stroke starts its own path.
                path.reset();
                path.moveTo(x, y);
                break;
            case MotionEvent.ACTION_MOVE:
                // Smooths the stroke: with the last point at (10,10) and the current one at
                // (20,30), the curve bends toward (10,10) and ends at (15,20).
                path.quadTo(lastX, lastY, (x + lastX) / 2, (y + lastY) / 2);
                // Redraws the whole path since the touch went down, which CLEAR makes harmless.
                coverCanvas.drawPath(path, erasePaint);
                break;
            case MotionEvent.ACTION_UP:
                path.lineTo(x, y);
                coverCanvas.drawPath(path, erasePaint);
                path.reset();
                // Checked only on lift, because the scan reads every sampled pixel.
                if (scratchedPercent() >= COMPLETE_PERCENT) {
                    // The rest of the coating goes at once, and the listener hears it once per card.
                    completed = true;
                    // completed is set before the listener runs, so later touches are ignored even
                    // if the listener fails.
                    coverBitmap.eraseColor(Color.TRANSPARENT);
                    if (listener != null) {
                        listener.onScratchComplete();
                    }
                }
                break;
            default:
                break;
        }
        // Also set on the down event, so the first move curves from the touch-down point.
        lastX = x;
        lastY = y;
        invalidate();
        return true;
    }

    /**
     * Percentage of wiped pixels, sampled on a grid of every fourth pixel.
     */
    private int scratchedPercent() {
        // A 100×100 bitmap gives 25×25 = 625 samples; 320 transparent ones give 32000 / 625 = 51
        // and complete the card, while 312 give 49, since integer division rounds down.
        int width = coverBitmap.getWidth();
        int height = coverBitmap.getHeight();
        int total = 0;
        int cleared = 0;
        for (int i = 0; i < width; i += 4) {
            for (int j = 0; j < height; j += 4) {
                total++;
                if (Color.alpha(coverBitmap.getPixel(i, j)) == 0) {
                    cleared++;
                }
            }
        }
        return total == 0 ? 0 : cleared * 100 / total;
    }

    public interface ScratchListener {
        /** The first touch on a new card. */
        void onStart();

        /** Enough of the coating has been wiped; the card is open. */
        void onScratchComplete();
    }
}
