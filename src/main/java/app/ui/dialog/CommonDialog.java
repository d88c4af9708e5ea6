/*
 * Builds its whole view tree in the constructor: a vertical LinearLayout with a bold centred
 * title, a centred message and a row of two equal-width buttons. The private button helper gives
 * each button a handler that dismisses the dialog before calling its listener, so listener code
 * runs with the dialog already closed. All padding is 16 dp converted to pixels.
 */
package app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A plain confirm dialog: title, message and two buttons side by side. A button closes the dialog
 * and then calls its listener, if it has one. Built in code, so it needs no layout.
 */
public class CommonDialog extends Dialog {

    public interface DialogClickListener {
        void onClick();
    }

    public CommonDialog(Context context, String title, String message, String leftText, String rightText,
                        DialogClickListener leftListener, DialogClickListener rightListener) {
        super(context);
        // Must come before setContentView, since requesting a window feature after content is set
        // throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Density 2.0 gives 32 px. The int cast truncates, so density 1.33 gives 21.28, stored as
        // 21.
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(padding, padding, padding, padding);

        TextView titleView = new TextView(context);
        titleView.setText(title);
        // setTextSize(float) takes sp, so 17 and 15 follow the user's font scale.
        titleView.setTextSize(17);
        titleView.setTypeface(Typeface.DEFAULT_BOLD);
        titleView.setGravity(Gravity.CENTER);
        root.addView(titleView);

        TextView messageView = new TextView(context);
        messageView.setText(message);
        messageView.setTextSize(15);
        messageView.setGravity(Gravity.CENTER);
        // Only top and bottom padding, which spaces the message from the title and buttons; the
        // root's padding gives the sides.
        messageView.setPadding(0, padding, 0, padding);
        root.addView(messageView);

        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        // Width 0 with weight 1 on both buttons splits the row evenly, whatever the label lengths.
        buttons.addView(button(context, leftText, leftListener), new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        buttons.addView(button(context, rightText, rightListener), new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        root.addView(buttons);

        setContentView(root);
    }

    private Button button(Context context, String text, final DialogClickListener listener) {
        Button button = new Button(context);
        button.setText(text);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                if (listener != null) {
                    listener.onClick();
                }
            }
        });
        return button;
    }
}
