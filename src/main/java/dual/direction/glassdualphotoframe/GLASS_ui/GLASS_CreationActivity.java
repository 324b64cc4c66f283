/*
 * Reads every .jpg in the app's external Pictures folder into a list of paths sorted newest first
 * and hands it to AlbumAdapter. A full-screen preview, filled by openImage, remembers the shown
 * file's path and list position so its share and delete buttons act on that file. The count and
 * empty text are set here at start and through the public methods.
 */
package dual.direction.glassdualphotoframe.GLASS_ui;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import dual.direction.glassdualphotoframe.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

import unnamed.AlbumAdapter;

/**
 * The album: the saved images, newest first, and a preview of one with share and delete.
 */
public class GLASS_CreationActivity extends Activity
{
    public AlbumAdapter adapter;
    public RecyclerView list;
    public TextView countText, emptyText, dateText;
    public View preview;
    public ImageView previewImage;
    /**
     * Set by openImage; share and delete read them, so both expect an image to have been opened.
     */
    public String previewPath;
    public int previewPosition;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.glass_activity_creation);
        list = findViewById(R.id.recyclerView);
        countText = findViewById(R.id.txtCount);
        emptyText = findViewById(R.id.txtEmpty);
        preview = findViewById(R.id.preview);
        previewImage = findViewById(R.id.imgPreview);
        dateText = findViewById(R.id.txtDate);

        // Names are yyyyMMdd_HHmmss.jpg, so the reverse order of names puts the newest first.
        ArrayList<String> paths = new ArrayList<>();
        File[] files = getExternalFilesDir(Environment.DIRECTORY_PICTURES).listFiles();
        // listFiles gives null when the folder cannot be listed, which is treated as an empty
        // album.
        for (File file : files == null ? new File[0] : files)
        {
            if (file.getName().endsWith(".jpg"))
            {
                paths.add(file.getAbsolutePath());
            }
        }
        // Reverse string order works because the fixed-width digits sort like time: a name ending
        // 153000 comes before one ending 090000 from the same day.
        Collections.sort(paths, Collections.reverseOrder());

        adapter = new AlbumAdapter(this, paths);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        updateImageCount(paths.size());
        if (paths.isEmpty())
        {
            showEmptyState();
        }

        // Back only hides the preview; the activity stays open.
        findViewById(R.id.btnBack).setOnClickListener(view -> preview.setVisibility(View.GONE));
        findViewById(R.id.btnShare).setOnClickListener(view -> share());
        findViewById(R.id.btnDelete).setOnClickListener(view ->
        {
            // The adapter deletes using the remembered path and position, then the preview closes.
            adapter.deleteImage(previewPath, previewPosition);
            preview.setVisibility(View.GONE);
        });
    }

    public void updateImageCount(int count)
    {
        // There is no singular form: one image reads 1 creations.
        countText.setText(count + " creations");
    }

    public void showEmptyState()
    {
        // Only shows the text; nothing here hides it again.
        emptyText.setVisibility(View.VISIBLE);
    }

    public void openImage(Uri uri, String dateTime, int position, String path)
    {
        previewImage.setImageURI(uri);
        dateText.setText(dateTime);
        previewPosition = position;
        previewPath = path;
        preview.setVisibility(View.VISIBLE);
    }

    public void share()
    {
        // The authority, package name plus .provider, must match the FileProvider declared for the
        // app; the content URI with a read grant lets the receiving app open a file it could not
        // reach by path.
        Uri uri = FileProvider.getUriForFile(this, getPackageName() + ".provider", new File(previewPath));
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("image/jpeg");
        share.putExtra(Intent.EXTRA_STREAM, uri);
        share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivity(Intent.createChooser(share, "Share Image"));
    }
}
