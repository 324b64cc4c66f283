/*
 * Defines the three touch phases, down, move and up, that sticker handles receive along with the
 * sticker view.
 */
package unnamed;

import android.view.MotionEvent;

import dual.direction.glassdualphotoframe.GLASS_sticker.GLASS_StickerView;

public interface StickerTouchListener
{
    void onDown(GLASS_StickerView stickerView, MotionEvent event);

    void onMove(GLASS_StickerView stickerView, MotionEvent event);

    void onUp(GLASS_StickerView stickerView, MotionEvent event);
}
