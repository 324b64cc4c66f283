/*
 * Drives GLASS_StickerView inside a real maker activity with synthetic touch events. Two 100 by
 * 100 stickers are added with the same centring, so they overlap exactly, and the second, added
 * last, is on top and current. The tests cover a one-finger drag and deselection, a two-finger
 * pinch and turn, and the flip and delete icons.
 */
package dual.direction.glassdualphotoframe.GLASS_sticker;

import static org.junit.Assert.*;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.view.MotionEvent;
import android.view.MotionEvent.PointerCoords;
import android.view.MotionEvent.PointerProperties;

import dual.direction.glassdualphotoframe.GLASS_ui.GLASS_ImageMakerActivity;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.Sticker;

@RunWith(RobolectricTestRunner.class)
public class GLASS_StickerViewTest
{
    GLASS_StickerView view;
    Sticker first, second;
    float x, y;

    @Before
    public void addTwoStickers()
    {
        view = Robolectric.setupActivity(GLASS_ImageMakerActivity.class).stickerView;
        first = new Sticker(new BitmapDrawable(view.getResources(), Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888)));
        second = new Sticker(new BitmapDrawable(view.getResources(), Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888)));
        view.addSticker(first);
        view.addSticker(second);
        // The view's centre lies inside both stickers.
        x = view.getWidth() / 2f;
        y = view.getHeight() / 2f;
    }

    /** Sends one event with a pointer at each x, y pair. */
    boolean touch(int action, float... xy)
    {
        // Pointer ids equal their indexes, and the times, meta state, device and flags are all
        // zero; the result says whether the view took the event.
        PointerProperties[] properties = new PointerProperties[xy.length / 2];
        PointerCoords[] coords = new PointerCoords[xy.length / 2];
        for (int i = 0; i < properties.length; i++)
        {
            properties[i] = new PointerProperties();
            properties[i].id = i;
            coords[i] = new PointerCoords();
            coords[i].x = xy[2 * i];
            coords[i].y = xy[2 * i + 1];
        }
        return view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, properties.length, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0));
    }

    float[] values(Sticker sticker)
    {
        float[] values = new float[9];
        sticker.matrix.getValues(values);
        return values;
    }

    @Test
    public void dragMovesTheTopStickerWithBorderAndIconsAndEmptySpaceHidesThem()
    {
        float[] start = second.getCorners(), firstStart = first.getCorners();
        // Only the top sticker moves: the down selects second, and the move adds 40, 30 to every
        // corner.
        touch(MotionEvent.ACTION_DOWN, x, y);
        touch(MotionEvent.ACTION_MOVE, x + 40, y + 30);
        touch(MotionEvent.ACTION_UP, x + 40, y + 30);

        float[] moved = second.getCorners();
        assertEquals(start[0] + 40, moved[0], 0.01);
        assertEquals(start[1] + 30, moved[1], 0.01);
        assertArrayEquals(firstStart, first.getCorners(), 0.01f);
        // With no rotation, the border's left and bottom are the rounded left-top x and
        // right-bottom y, and the flip icon, index 1, sits on the right-top corner.
        assertEquals(Math.round(moved[0]), view.border.left);
        assertEquals(Math.round(moved[7]), view.border.bottom);
        assertEquals(moved[2], view.icons.get(1).getCenterX(), 0.01);

        // A down at 1, 1 hits neither sticker, so it is refused and both the selection and the
        // border clear.
        assertFalse(touch(MotionEvent.ACTION_DOWN, 1, 1));
        assertNull(view.current);
        assertEquals(Color.TRANSPARENT, view.border.paint.getColor());
    }

    @Test
    public void twoFingersScaleAndRotateAndTheBorderFollows()
    {
        touch(MotionEvent.ACTION_DOWN, x - 20, y);
        // Pointer index 1 goes into the action's index bits to mark the second finger's down.
        touch(MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), x - 20, y, x + 20, y);
        // The fingers go from 40 apart and level to 80 apart and upright, giving scale 2 and a 90
        // degree turn: MSCALE_X is 2 cos 90, or 0, MSKEW_Y is 2 sin 90, or 2, the border turns by
        // pi/2 and is 200 wide.
        touch(MotionEvent.ACTION_MOVE, x, y - 40, x, y + 40);

        assertEquals(0, values(second)[Matrix.MSCALE_X], 0.01);
        assertEquals(2, values(second)[Matrix.MSKEW_Y], 0.01);
        assertEquals(Math.PI / 2, view.border.rotation, 0.01);
        assertEquals(200, view.border.right - view.border.left);
    }

    @Test
    public void iconsMirrorOrDeleteOnlyTheCurrentSticker()
    {
        // Flip goes first, while second is still current; deleting first would clear current and
        // skip the icon hit test for the flip.
        for (int icon = 1; icon >= 0; icon--)
        {
            touch(MotionEvent.ACTION_DOWN, view.icons.get(icon).getCenterX(), view.icons.get(icon).getCenterY());
            touch(MotionEvent.ACTION_UP, view.icons.get(icon).getCenterX(), view.icons.get(icon).getCenterY());
        }
        // Only second was mirrored, and only second was removed.
        assertEquals(-1, values(second)[Matrix.MSCALE_X], 0.01);
        assertEquals(1, values(first)[Matrix.MSCALE_X], 0.01);
        assertEquals(Arrays.asList(first), view.stickers);
        assertNull(view.current);
        assertEquals(Color.TRANSPARENT, view.border.paint.getColor());
    }
}
