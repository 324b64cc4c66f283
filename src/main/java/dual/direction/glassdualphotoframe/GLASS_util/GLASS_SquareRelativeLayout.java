/*
 * Makes a RelativeLayout that is always laid out as a square whose side follows the width it is
 * offered.
 */
package dual.direction.glassdualphotoframe.GLASS_util;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class GLASS_SquareRelativeLayout extends RelativeLayout {

    public GLASS_SquareRelativeLayout(Context context) {
        super(context);
    }

    public GLASS_SquareRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GLASS_SquareRelativeLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * The width spec is passed for both dimensions, so the layout ignores the parent's height
     * limit: a parent giving 400 wide and 300 high still yields a 400 by 400 view.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Set a square layout.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
