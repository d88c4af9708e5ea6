/*
 * Inverts the selected flag of the ImageView stored in viewRef on each click, so the image
 * switches between its selected and plain looks.
 */
package app.ui.callback;

import android.view.View;
import android.widget.ImageView;

/**
 * 授权保留选项切换监听器
 */
public final class AuthSaveToggleListener implements View.OnClickListener {
    public final kotlin.jvm.internal.Ref.ObjectRef viewRef;

    public AuthSaveToggleListener(kotlin.jvm.internal.Ref.ObjectRef viewRef) {
        this.viewRef = viewRef;
    }

    @Override
    public final void onClick(View view) {
        ImageView ivAuthSave = (ImageView) viewRef.element;
        // Reading the state first and negating it gives the toggle.
        boolean isSelected = !ivAuthSave.isSelected();
        ivAuthSave = (ImageView) viewRef.element;
        ivAuthSave.setSelected(isSelected);
    }
}
