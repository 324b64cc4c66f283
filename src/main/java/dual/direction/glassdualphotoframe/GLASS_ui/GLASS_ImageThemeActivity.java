/*
 * Shows the frames' thumbnails in a three-column grid through ThemeAdapter, plus a button that
 * opens the album directly.
 */
package dual.direction.glassdualphotoframe.GLASS_ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import dual.direction.glassdualphotoframe.R;

import unnamed.DefaultAssets;
import unnamed.ThemeAdapter;

/**
 * The start: every frame's thumbnail; a tap opens the maker on that frame.
 */
public class GLASS_ImageThemeActivity extends Activity
{
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.glass_activity_theme);

        RecyclerView list = findViewById(R.id.recyclerView);
        list.setLayoutManager(new GridLayoutManager(this, 3));
        list.setAdapter(new ThemeAdapter(this, DefaultAssets.defaultFrames()));

        findViewById(R.id.btnCreation).setOnClickListener(view -> startActivity(new Intent(this, GLASS_CreationActivity.class)));
    }

    /** ThemeAdapter has stored the tapped position in ImageConstants.themePosition. */
    public void onThemeSelected()
    {
        // Carries no extras: the maker reads the chosen frame from the static
        // ImageConstants.themePosition in its onCreate, so the position must be stored before this
        // call.
        startActivity(new Intent(this, GLASS_ImageMakerActivity.class));
    }
}
