/*
 * Keeps a list of stickers, each placed by its own matrix, and one current sticker that touches
 * act on. A touch on a corner icon goes to that icon's handler. A touch on a sticker selects the
 * topmost one under the finger, and later moves drag it with one finger or scale and rotate it
 * about its centre with two. Every change to the current sticker or its matrix goes through
 * update, which moves the icons to its corners, fits the dashed border child around it and
 * redraws; drawing puts stickers first, the border over them and the icons on top.
 */
package dual.direction.glassdualphotoframe.GLASS_sticker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;

import dual.direction.glassdualphotoframe.R;

import java.util.ArrayList;

import unnamed.DashedRectView;
import unnamed.HandledSticker;
import unnamed.Sticker;
import unnamed.StickerDeleteHandler;
import unnamed.StickerFlipHandler;
import unnamed.StickerTouchListener;

/**
 * Draws its stickers, then a dashed border and corner icons on the current one.
 */
public class GLASS_StickerView extends ViewGroup
{
    /**
     * Returned as StickerFlipHandler's action type; performAction handles no other value.
     */
    public static final int ACTION_FLIP_HORIZONTAL = 1;

    /**
     * Drawing order: the last added is drawn on top and is hit-tested first.
     */
    public ArrayList<Sticker> stickers = new ArrayList<>();
    /**
     * An icon's index is the corner it sits on: delete at 0, the left-top, and flip at 1, the
     * right-top.
     */
    public ArrayList<HandledSticker> icons = new ArrayList<>();
    /**
     * Null means nothing is selected, so the border is hidden, the icons are not drawn and their
     * hit test is skipped.
     */
    public Sticker current;
    /**
     * Set on a down that hits an icon, so the moves and the up that follow go to that icon alone.
     */
    public HandledSticker touchedIcon;
    public DashedRectView border;
    /**
     * Copy of the current matrix taken at the second finger's down; each pinch move restarts from
     * it.
     */
    public Matrix startMatrix = new Matrix();
    /**
     * lastX and lastY hold the previous one-finger position; pivot, startSpacing and startAngle
     * are fixed at the second finger's down.
     */
    public float lastX, lastY, pivotX, pivotY, startSpacing, startAngle;

    public GLASS_StickerView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        // The border is a child view, so onLayout sizes it and super.dispatchDraw paints it
        // between the stickers and the icons; it starts hidden because nothing is selected yet.
        border = new DashedRectView(context);
        border.hideBorder();
        addView(border);
        icons.add(icon(R.drawable.glass_ic_delete, 0, new StickerDeleteHandler()));
        icons.add(icon(R.drawable.glass_ic_flip, 1, new StickerFlipHandler()));
    }

    private HandledSticker icon(int resId, int index, StickerTouchListener handler)
    {
        HandledSticker icon = new HandledSticker(getContext().getDrawable(resId), index);
        icon.setHandler(handler);
        return icon;
    }

    public void addSticker(Sticker sticker)
    {
        // Centres the sticker at its natural size: a 100 by 100 sticker on a 1080 by 1080 view is
        // translated to 490, 490. Before layout, width and height are zero and the sticker lands
        // at -50, -50.
        sticker.matrix.setTranslate((getWidth() - sticker.getWidth()) / 2f, (getHeight() - sticker.getHeight()) / 2f);
        stickers.add(sticker);
        // The new sticker becomes current, so its border and icons show at once.
        current = sticker;
        update();
    }

    public void removeCurrentSticker()
    {
        // Only the list loses it; clearing current then hides the border and icons.
        stickers.remove(current);
        clearCurrentSticker();
    }

    public void clearCurrentSticker()
    {
        current = null;
        update();
    }

    public void performAction(int actionType)
    {
        if (current != null && actionType == ACTION_FLIP_HORIZONTAL)
        {
            // Mirrors in the sticker's own space about its centre, before its existing move, scale
            // and rotation, so it flips in place: an unrotated sticker's MSCALE_X goes from 1 to
            // -1.
            current.matrix.preScale(-1, 1, current.getWidth() / 2f, current.getHeight() / 2f);
            update();
        }
    }

    public void update()
    {
        if (current == null)
        {
            border.hideBorder();
        } else
        {
            float[] corners = current.getCorners();
            for (HandledSticker icon : icons)
            {
                // Each icon is centred on the mapped corner its index names, read as the x, y pair
                // at 2 * index.
                icon.setCenterX(corners[2 * icon.getIndex()]);
                icon.setCenterY(corners[2 * icon.getIndex() + 1]);
                // The icon's matrix only translates, so icons keep their size whatever the
                // sticker's scale.
                icon.matrix.setTranslate(icon.getCenterX() - icon.getWidth() / 2f, icon.getCenterY() - icon.getHeight() / 2f);
            }
            // The matrix's second column holds scale and rotation, and no horizontal mirror.
            float[] values = new float[9];
            current.matrix.getValues(values);
            // For a matrix that scales by s and rotates by a, MSKEW_X is -s sin a and MSCALE_Y is
            // s cos a, so hypot gives s and atan2 gives a in radians: at s 2 and 90 degrees the
            // values are -2 and 0, giving 2 and pi/2.
            float scale = (float) Math.hypot(values[Matrix.MSKEW_X], values[Matrix.MSCALE_Y]);
            float rotation = (float) Math.atan2(-values[Matrix.MSKEW_X], values[Matrix.MSCALE_Y]);
            // Corners 0 and 6 are left-top and right-bottom, so their midpoint is the centre at
            // any rotation.
            float centerX = (corners[0] + corners[6]) / 2, centerY = (corners[1] + corners[7]) / 2;
            float halfWidth = current.getWidth() * scale / 2, halfHeight = current.getHeight() * scale / 2;
            // The border gets an unrotated box of the scaled size around that centre, with the
            // rotation passed separately.
            border.setBounds(Math.round(centerX - halfWidth), Math.round(centerY - halfHeight),
                    Math.round(centerX + halfWidth), Math.round(centerY + halfHeight), rotation);
        }
        // Redraws in both cases so stickers, icons and border show the new state.
        invalidate();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom)
    {
        // The border child spans the whole view, so the box set by update can sit anywhere in it.
        border.layout(0, 0, right - left, bottom - top);
    }

    @Override
    protected void dispatchDraw(Canvas canvas)
    {
        // Stickers draw before super, so the border child paints over them and the icons come last
        // of all.
        for (Sticker sticker : stickers)
        {
            sticker.draw(canvas);
        }
        super.dispatchDraw(canvas);
        if (current != null)
        {
            for (HandledSticker icon : icons)
            {
                icon.draw(canvas);
            }
        }
    }

    /** A touch that starts on no icon and no sticker is left to the views below. */
    @Override
    public boolean onTouchEvent(MotionEvent event)
    {
        float x = event.getX(), y = event.getY();
        switch (event.getActionMasked())
        {
            case MotionEvent.ACTION_DOWN:
                // Icons are tested first and only while something is selected; if two icons
                // overlap, the later one in the list wins because the loop does not stop.
                touchedIcon = null;
                for (HandledSticker icon : icons)
                {
                    if (current != null && Math.hypot(x - icon.getCenterX(), y - icon.getCenterY()) <= icon.getIconRadius())
                    {
                        touchedIcon = icon;
                    }
                }
                if (touchedIcon != null)
                {
                    touchedIcon.onDown(this, event);
                    return true;
                }
                current = null;
                // Searches from the end so the topmost sticker under the finger wins; selecting
                // does not move it in the list.
                for (int i = stickers.size() - 1; i >= 0 && current == null; i--)
                {
                    if (stickers.get(i).contains(x, y))
                    {
                        current = stickers.get(i);
                    }
                }
                lastX = x;
                lastY = y;
                update();
                // Returning false on an empty spot leaves the gesture to the views below, and this
                // view gets none of its later events.
                return current != null;
            case MotionEvent.ACTION_POINTER_DOWN:
                if (current != null)
                {
                    float[] corners = current.getCorners();
                    // The pivot is the sticker's centre, the midpoint of corners 0 and 6, not the
                    // midpoint between the fingers.
                    pivotX = (corners[0] + corners[6]) / 2;
                    pivotY = (corners[1] + corners[7]) / 2;
                    // Both measures use pointers 0 and 1 only.
                    startSpacing = spacing(event);
                    startAngle = angle(event);
                    startMatrix.set(current.matrix);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (touchedIcon != null)
                {
                    touchedIcon.onMove(this, event);
                } else if (current != null && event.getPointerCount() > 1)
                {
                    // The matrix is rebuilt from the snapshot on every move so changes do not
                    // compound: fingers 40 apart that spread to 80 give scale 2, and a turn from
                    // level to upright adds 90 degrees.
                    float scale = spacing(event) / startSpacing;
                    current.matrix.set(startMatrix);
                    current.matrix.postScale(scale, scale, pivotX, pivotY);
                    current.matrix.postRotate(angle(event) - startAngle, pivotX, pivotY);
                    update();
                } else if (current != null)
                {
                    // One finger moves the sticker by the change since the previous event.
                    current.matrix.postTranslate(x - lastX, y - lastY);
                    lastX = x;
                    lastY = y;
                    update();
                }
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // The finger that stays drags on from where it is.
                int stays = event.getActionIndex() == 0 ? 1 : 0;
                lastX = event.getX(stays);
                lastY = event.getY(stays);
                break;
            case MotionEvent.ACTION_UP:
                if (touchedIcon != null)
                {
                    touchedIcon.onUp(this, event);
                    touchedIcon = null;
                }
                break;
        }
        // Every other event of an accepted gesture is consumed, including pointer changes while
        // nothing is selected.
        return true;
    }

    private static float spacing(MotionEvent event)
    {
        // Distance in pixels between the first two pointers.
        return (float) Math.hypot(event.getX(0) - event.getX(1), event.getY(0) - event.getY(1));
    }

    private static float angle(MotionEvent event)
    {
        // Angle of the line from pointer 0 to pointer 1 in degrees; with y pointing down, positive
        // is clockwise on screen, the same sense postRotate uses.
        return (float) Math.toDegrees(Math.atan2(event.getY(1) - event.getY(0), event.getX(1) - event.getX(0)));
    }
}
