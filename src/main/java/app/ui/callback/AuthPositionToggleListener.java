/*
 * Toggles the selected state of the ImageView in viewRef each time the listener fires, so repeated
 * clicks alternate it between on and off.
 */
package app.ui.callback;

import android.view.View;
import android.widget.ImageView;

/**
 * 授权地点选择框切换监听器
 */
public final class AuthPositionToggleListener implements View.OnClickListener {
    public final kotlin.jvm.internal.Ref.ObjectRef viewRef;

    public AuthPositionToggleListener(kotlin.jvm.internal.Ref.ObjectRef viewRef) {
        this.viewRef = viewRef;
    }

    @Override
    public final void onClick(View view) {
        ImageView ivAuthPosition = (ImageView) viewRef.element;
        // The new state is always the opposite of what the image shows now.
        boolean isSelected = !ivAuthPosition.isSelected();
        ivAuthPosition = (ImageView) viewRef.element;
        ivAuthPosition.setSelected(isSelected);
    }
}
