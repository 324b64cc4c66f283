/*
 * Robolectric tests of the theme grid, which shows ten thumbnails. Clicking one stores its
 * position in ImageConstants.themePosition and starts the image maker, which opens on that frame.
 * The My Creations button starts the album activity.
 */
package dual.direction.glassdualphotoframe.GLASS_ui;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import dual.direction.glassdualphotoframe.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.ImageConstants;

@RunWith(RobolectricTestRunner.class)
public class GLASS_ImageThemeActivityTest
{
    @Test
    public void thumbnailOpensTheMakerOnThatFrame()
    {
        GLASS_ImageThemeActivity activity = Robolectric.setupActivity(GLASS_ImageThemeActivity.class);
        RecyclerView grid = activity.findViewById(R.id.recyclerView);
        assertEquals(10, grid.getAdapter().getItemCount());

        grid.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.imageView).performClick();

        assertEquals(2, ImageConstants.themePosition);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(GLASS_ImageMakerActivity.class.getName(), next.getComponent().getClassName());
        // The captured intent is replayed through buildActivity, so the maker starts with whatever
        // the grid put in it; for position 2 it shows glass_frame3.
        GLASS_ImageMakerActivity maker = Robolectric.buildActivity(GLASS_ImageMakerActivity.class, next).setup().get();
        ImageView frame = maker.findViewById(R.id.imgFrame);
        assertEquals(R.drawable.glass_frame3, shadowOf(frame.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void myCreationsOpensTheAlbum()
    {
        GLASS_ImageThemeActivity activity = Robolectric.setupActivity(GLASS_ImageThemeActivity.class);
        activity.findViewById(R.id.btnCreation).performClick();
        assertEquals(GLASS_CreationActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
