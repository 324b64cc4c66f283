/*
 * The maker builds the typeface from assets/font followed by this file name.
 */
package unnamed;

/**
 * A font: its display name and its file under the "font" asset folder.
 */
public class FontItem
{
    public String name;
    public String fileName;

    public FontItem(String name, String fileName)
    {
        this.name = name;
        this.fileName = fileName;
    }

    public String getFileName()
    {
        return fileName;
    }
}
