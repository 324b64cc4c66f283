/*
 * Acts as a touch listener that removes the sticker view's current sticker when the touch is
 * released, ignoring down and move events.
 */
package unnamed;

import android.view.MotionEvent;

import dual.direction.glassdualphotoframe.GLASS_sticker.GLASS_StickerView;

public class StickerDeleteHandler implements StickerTouchListener
{
    @Override
    public void onDown(GLASS_StickerView stickerView, MotionEvent event)
    {
    }

    @Override
    public void onMove(GLASS_StickerView stickerView, MotionEvent event)
    {
    }

    @Override
    public void onUp(GLASS_StickerView stickerView, MotionEvent event)
    {
        stickerView.removeCurrentSticker();
    }
}
