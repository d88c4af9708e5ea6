/*
 * Flips the selected state of the ImageView held in viewRef on every click, whichever view was
 * clicked, so the image works as an on/off toggle.
 */
package app.ui.callback;

import android.view.View;
import android.widget.ImageView;

/**
 * 授权个人信息选择框切换监听器
 */
public final class AuthInfoToggleListener implements View.OnClickListener {
    public final kotlin.jvm.internal.Ref.ObjectRef viewRef;

    public AuthInfoToggleListener(kotlin.jvm.internal.Ref.ObjectRef viewRef) {
        this.viewRef = viewRef;
    }

    @Override
    public final void onClick(View view) {
        ImageView ivAuthInfo = (ImageView) viewRef.element;
        // Negates the current state, so selected becomes unselected and the reverse.
        boolean isSelected = !ivAuthInfo.isSelected();
        ivAuthInfo = (ImageView) viewRef.element;
        ivAuthInfo.setSelected(isSelected);
    }
}
