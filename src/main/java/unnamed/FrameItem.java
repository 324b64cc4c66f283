/*
 * Both fields are drawable resource ids; the maker shows the frame id in its frame ImageView,
 * chosen by list position.
 */
package unnamed;

/**
 * A frame: its thumbnail and its full frame drawable.
 */
public class FrameItem
{
    public int thumbResId;
    public int frameResId;

    public FrameItem(int thumbResId, int frameResId)
    {
        this.thumbResId = thumbResId;
        this.frameResId = frameResId;
    }

    public int getThumbResId()
    {
        return thumbResId;
    }

    public int getFrameResId()
    {
        return frameResId;
    }
}
