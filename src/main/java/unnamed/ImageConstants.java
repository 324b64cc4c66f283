/*
 * Static, so values pass between screens without intents; both start at zero.
 */
package unnamed;

/**
 * Positions handed from a list to the screen it opens.
 */
public class ImageConstants
{
    public static int themePosition;
    public static int creationPosition;
}
