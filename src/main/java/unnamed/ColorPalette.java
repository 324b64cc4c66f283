/*
 * Wraps each colour given to the varargs constructor in a ColorItem, keeping their order; getItem
 * throws for a position outside zero to getCount minus one.
 */
package unnamed;

import java.util.ArrayList;

/**
 * The text colours ColorAdapter lists, in the order given.
 */
public class ColorPalette
{
    public ArrayList<ColorItem> items = new ArrayList<>();

    public ColorPalette(int... colors)
    {
        for (int color : colors)
        {
            items.add(new ColorItem(color));
        }
    }

    public ColorItem getItem(int position)
    {
        return items.get(position);
    }

    public int getCount()
    {
        return items.size();
    }
}
