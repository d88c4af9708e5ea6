package app.ui.callback;

import android.view.View;
import android.widget.ImageView;

/**
 * 授权地点选择框切换监听器
 */
public final class AuthPositionToggleListener implements View.OnClickListener {
    public final g.d.b.i_2 viewRef;

    public AuthPositionToggleListener(g.d.b.i_2 viewRef) {
        this.viewRef = viewRef;
    }

    @Override
    public final void onClick(View view) {
        ImageView ivAuthPosition = (ImageView) viewRef.a;
        // Flips the stored image's selected state on each click; the clicked view argument is not
        // used.
        boolean isSelected = !ivAuthPosition.isSelected();
        ivAuthPosition = (ImageView) viewRef.a;
        ivAuthPosition.setSelected(isSelected);
    }
}
