/*
 * Draws a dashed outline of a rectangle, rotated about its own centre, to mark a selected area.
 * setBounds moves the outline and makes it visible again. hideBorder keeps the geometry but paints
 * it transparent until the next setBounds.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.view.View;

import dual.direction.glassdualphotoframe.R;

public class DashedRectView extends View
{
    /**
     * These are starting bounds in view pixels, and they are drawn until setBounds is called.
     */
    public int left = 50;
    public int top = 50;
    public int right = 100;
    public int bottom = 100;
    public float rotation = 50;
    public Paint paint = new Paint();
    public Context context;

    public DashedRectView(Context context)
    {
        super(context);
        this.context = context;
        paint.setColor(this.context.getResources().getColor(R.color.colorPrimaryDark));
    }

    public void setBounds(int left, int top, int right, int bottom, float rotation)
    {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.rotation = rotation;
        // The colour is reset here, so a call to setBounds undoes an earlier hideBorder.
        paint.setColor(this.context.getResources().getColor(R.color.colorPrimaryDark));
        invalidate();
    }

    public void hideBorder()
    {
        paint.setColor(Color.TRANSPARENT);
        invalidate();
    }

    @Override
    public void onDraw(Canvas canvas)
    {
        super.onDraw(canvas);

        // The sum is divided as an int before it becomes a float, so halves are dropped. Left 50
        // and right 101 give 75, not 75.5.
        float centerX = (right + left) / 2;
        float centerY = (bottom + top) / 2;

        // Rotate around the rectangle's center; rotation is given in radians.
        canvas.translate(centerX, centerY);
        // Converts radians to degrees for Canvas. For example, 0.5 rad times 180 divided by
        // 3.141593 gives about 28.65 degrees.
        canvas.rotate(rotation * 180 / 3.141593F);
        canvas.translate(-centerX, -centerY);
        paint.setStrokeWidth(3);
        paint.setStyle(Paint.Style.STROKE);
        // The dash pattern repeats 10 px drawn, 5 px gap, 5 px drawn, 5 px gap.
        paint.setPathEffect(new DashPathEffect(new float[]{10, 5, 5, 5}, 0));
        canvas.drawRect(left, top, right, bottom, paint);
    }
}
