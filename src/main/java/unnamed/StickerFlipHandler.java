/*
 * Supplies only the action type; the value equals the constant that
 * GLASS_StickerView.performAction checks for its flip.
 */
package unnamed;

import dual.direction.glassdualphotoframe.GLASS_sticker.GLASS_StickerView;

/**
 * The flip icon: mirrors the current sticker horizontally when released.
 */
public class StickerFlipHandler extends StickerActionBase
{
    @Override
    public int getActionType()
    {
        return GLASS_StickerView.ACTION_FLIP_HORIZONTAL;
    }
}
