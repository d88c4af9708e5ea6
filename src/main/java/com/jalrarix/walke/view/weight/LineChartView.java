/*
 * onDraw draws one grid line per y label, with the label beside it, then one ring per value joined
 * by a line, with each x label centred under its point. setData stores the arrays and asks for a
 * redraw, and yAxisLabels builds y labels from two bounds. onDraw parses the first and last y
 * labels back into numbers, and that range scales the values. Nothing is drawn until there are at
 * least two y labels and one value.
 */
package com.jalrarix.walke.view.weight;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * Line chart of the daily steps: one point per day label, the y axis labelled from the lowest to
 * the highest value.
 */
public class LineChartView extends View {
    /**
     * Five labels give four equal gaps.
     */
    private static final int Y_LABEL_COUNT = 5;

    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint gridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path linePath = new Path();
    private String[] xLabels = new String[0];
    private String[] yLabels = new String[0];
    private int[] values = new int[0];

    public LineChartView(Context context) {
        super(context);
        init();
    }

    public LineChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public LineChartView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        float density = getResources().getDisplayMetrics().density;
        linePaint.setColor(Color.parseColor("#4753EC"));
        linePaint.setStrokeWidth(2 * density);
        linePaint.setStyle(Paint.Style.STROKE);
        gridPaint.setColor(Color.parseColor("#E5E5E5"));
        gridPaint.setStrokeWidth(density);
        textPaint.setColor(Color.parseColor("#999999"));
        textPaint.setTextSize(10 * density);
    }

    /**
     * Y axis labels for values between min and max: five whole numbers from min upwards in equal
     * steps, so the top label is at least max.
     */
    public String[] yAxisLabels(String max, String min) {
        // Both strings must hold whole numbers, or parseInt throws NumberFormatException. With min
        // 1000 and max 8500 the step is ceil(7500 / 4) = 1875, giving labels 1000, 2875, 4750,
        // 6625 and 8500.
        int low = Integer.parseInt(min);
        int high = Integer.parseInt(max);
        // The step is at least 1, so equal bounds still give five different labels (low to low+4)
        // and onDraw never gets a zero range.
        int step = Math.max(1, (int) Math.ceil((high - low) / (double) (Y_LABEL_COUNT - 1)));
        String[] labels = new String[Y_LABEL_COUNT];
        for (int i = 0; i < Y_LABEL_COUNT; i++) {
            labels[i] = String.valueOf(low + i * step);
        }
        return labels;
    }

    /**
     * xLabels and values pair by index; yLabels come from yAxisLabels.
     */
    public void setData(String[] xLabels, String[] yLabels, int[] values) {
        // The arrays are kept as passed, so changing them later shows up at the next draw.
        this.xLabels = xLabels;
        this.yLabels = yLabels;
        this.values = values;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (yLabels.length < 2 || values.length == 0) {
            return;
        }
        float textHeight = textPaint.getTextSize();
        // The left margin fits the last label, the largest number, plus one text height.
        float left = textPaint.measureText(yLabels[yLabels.length - 1]) + textHeight;
        float top = textHeight;
        float right = getWidth() - textHeight;
        // Leaves two text heights at the bottom for the x labels.
        float bottom = getHeight() - 2 * textHeight;
        float low = Float.parseFloat(yLabels[0]);
        float high = Float.parseFloat(yLabels[yLabels.length - 1]);

        for (int i = 0; i < yLabels.length; i++) {
            // Label 0 sits on the bottom line and the last label on the top line.
            float y = bottom - (bottom - top) * i / (yLabels.length - 1);
            canvas.drawLine(left, y, right, y, gridPaint);
            // The baseline is lowered by a third of the text height so the text sits roughly
            // centred on its line.
            canvas.drawText(yLabels[i], 0, y + textHeight / 3, textPaint);
        }

        // With a single value, stepX is 0 and the point sits at the left edge.
        float stepX = values.length > 1 ? (right - left) / (values.length - 1) : 0;
        linePath.reset();
        for (int i = 0; i < values.length; i++) {
            float x = left + stepX * i;
            // With labels from 1000 to 8500, 30px text and a 600px height, top is 30 and bottom is
            // 540, so a value of 4750 sits halfway at y = 285.
            float y = bottom - (bottom - top) * (values[i] - low) / (high - low);
            if (i == 0) {
                linePath.moveTo(x, y);
            } else {
                linePath.lineTo(x, y);
            }
            // Stroke style makes each dot a ring of radius 1.5 times the line width: 9px at
            // density 3.
            canvas.drawCircle(x, y, linePaint.getStrokeWidth() * 1.5f, linePaint);
            // Values beyond the end of xLabels get no label.
            if (i < xLabels.length) {
                float labelWidth = textPaint.measureText(xLabels[i]);
                canvas.drawText(xLabels[i], x - labelWidth / 2, getHeight() - textHeight / 2, textPaint);
            }
        }
        // The line is drawn once, after all the points have been added to the path.
        canvas.drawPath(linePath, linePaint);
    }
}
