/*
 * Acts as a touch listener that ignores down and move events and, on release, asks the sticker
 * view to perform the action type given by each subclass.
 */
package unnamed;

import android.view.MotionEvent;

import dual.direction.glassdualphotoframe.GLASS_sticker.GLASS_StickerView;

abstract public class StickerActionBase implements StickerTouchListener
{
    public abstract int getActionType();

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
        // The action runs on release only, so pressing and dragging off triggers nothing early.
        stickerView.performAction(getActionType());
    }
}
