/*
 * Wraps one colour int as an item of ColorPalette.
 */
package unnamed;

public class ColorItem
{
    public int color;

    public ColorItem(int color)
    {
        this.color = color;
    }

    public int getColor()
    {
        return color;
    }
}
