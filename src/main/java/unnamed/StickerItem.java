/*
 * The maker lower-cases the name with the English locale to build the asset folder sticker/<name>,
 * and shows the icon left of the name.
 */
package unnamed;

/**
 * A sticker category: its name, which also names its asset folder in lower case, and its icon.
 */
public class StickerItem
{
    public String name;
    public int iconResId;

    public StickerItem(String name, int iconResId)
    {
        this.name = name;
        this.iconResId = iconResId;
    }

    public String getName()
    {
        return name;
    }

    public int getIconResId()
    {
        return iconResId;
    }
}
