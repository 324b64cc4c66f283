/*
 * Acts as a sticker that is also a touch target, forwarding down, move and up events to whichever
 * StickerTouchListener has been set as its handler. With no handler, the events are ignored. Its
 * centre and index are plain stored values: the centre is written through the setters and the
 * index is fixed at construction. The icon radius defaults to 30.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.MotionEvent;

import dual.direction.glassdualphotoframe.GLASS_sticker.GLASS_StickerView;

public class HandledSticker extends Sticker implements StickerTouchListener
{

    public StickerTouchListener handler;
    public float centerX, centerY;
    public float iconRadius = 30;
    public int index = 0;

    public HandledSticker(Drawable drawable, int index)
    {
        super(drawable);
        this.index = index;
    }

    public void setCenterX(float centerX) {
        this.centerX = centerX;
    }

    public void setCenterY(float centerY) {
        this.centerY = centerY;
    }

    public float getIconRadius() {
        return iconRadius;
    }

    public int getIndex() {
        return this.index;
    }

    public float getCenterX() {
        return this.centerX;
    }

    public float getCenterY() {
        return this.centerY;
    }

    public void setHandler(StickerTouchListener handler)
    {
        this.handler = handler;
    }

    @Override
    public void onDown(GLASS_StickerView stickerView, MotionEvent event)
    {
        // This null check makes a sticker without a handler inert, rather than throwing when
        // touched.
        if (handler != null)
        {
            handler.onDown(stickerView, event);
        }
    }

    @Override
    public void onMove(GLASS_StickerView stickerView, MotionEvent event)
    {
        if (handler != null)
        {
            handler.onMove(stickerView, event);
        }
    }

    @Override
    public void onUp(GLASS_StickerView stickerView, MotionEvent event)
    {
        if (handler != null)
        {
            handler.onUp(stickerView, event);
        }
    }
}
