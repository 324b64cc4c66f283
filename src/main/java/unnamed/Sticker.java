/*
 * Keeps a drawable at its intrinsic size in local coordinates and uses one matrix to map them onto
 * the view, for drawing, corner positions and hit tests.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;

/**
 * A drawable placed on the sticker view by a matrix, which moves, scales, rotates and mirrors it.
 */
public class Sticker
{
    public Drawable drawable;
    public Matrix matrix = new Matrix();

    public Sticker(Drawable drawable)
    {
        this.drawable = drawable;
        // Local coordinates then run from 0 to width and from 0 to height.
        drawable.setBounds(0, 0, getWidth(), getHeight());
    }

    public int getWidth()
    {
        return drawable.getIntrinsicWidth();
    }

    public int getHeight()
    {
        return drawable.getIntrinsicHeight();
    }

    public void draw(Canvas canvas)
    {
        // Save and restore keep this matrix off whatever is drawn next.
        canvas.save();
        canvas.concat(matrix);
        drawable.draw(canvas);
        canvas.restore();
    }

    /**
     * The corners on the view as x, y pairs: left-top, right-top, left-bottom, right-bottom, so
     * corner i is at [2 * i, 2 * i + 1].
     */
    public float[] getCorners()
    {
        float[] points = {0, 0, getWidth(), 0, 0, getHeight(), getWidth(), getHeight()};
        matrix.mapPoints(points);
        return points;
    }

    public boolean contains(float x, float y)
    {
        Matrix inverse = new Matrix();
        // Maps the touch back into local space, so rotation, scale and mirroring are honoured: on
        // a 100 by 100 sticker moved to 490, 490, the point 500, 600 maps to 10, 110, a miss.
        matrix.invert(inverse);
        float[] point = {x, y};
        inverse.mapPoints(point);
        return point[0] >= 0 && point[1] >= 0 && point[0] <= getWidth() && point[1] <= getHeight();
    }
}
