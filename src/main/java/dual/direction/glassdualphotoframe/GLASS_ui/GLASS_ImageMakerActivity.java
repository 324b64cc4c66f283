/*
 * Builds an image from a frame ImageView, an editable text and a GLASS_StickerView, all inside one
 * canvas view. The first frame comes from ImageConstants.themePosition, set before this screen
 * opens. Each tool button puts a new adapter into the single horizontal panel, and the adapters
 * call back through the listener methods to change the frame, the typeface or the text colour.
 * Save deselects the sticker, renders the canvas view into a bitmap, writes it to the app's
 * Pictures folder, registers it with MediaStore and opens the album.
 */
package dual.direction.glassdualphotoframe.GLASS_ui;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import dual.direction.glassdualphotoframe.GLASS_sticker.GLASS_StickerView;
import dual.direction.glassdualphotoframe.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import unnamed.ColorAdapter;
import unnamed.ColorPalette;
import unnamed.DefaultAssets;
import unnamed.FontAdapter;
import unnamed.FontItem;
import unnamed.FrameAdapter;
import unnamed.FrameItem;
import unnamed.ImageConstants;
import unnamed.Sticker;
import unnamed.StickerItem;

/**
 * A square canvas of a frame, the user's text and stickers; one panel lists the chosen tool's
 * items, and Save writes the canvas as a JPEG and opens the album.
 */
public class GLASS_ImageMakerActivity extends Activity implements FrameAdapter.OnThemeSelectedListener,
        FontAdapter.OnFontSelectedListener, ColorAdapter.OnColorSelectedListener
{
    public ArrayList<FrameItem> frames = DefaultAssets.defaultFrames();
    public ArrayList<FontItem> fonts = DefaultAssets.defaultFonts();
    /**
     * Ten text colours, listed in this order; the orange is given as RGB.
     */
    public ColorPalette palette = new ColorPalette(Color.BLACK, Color.WHITE, Color.RED, Color.rgb(255, 152, 0),
            Color.YELLOW, Color.GREEN, Color.CYAN, Color.BLUE, Color.MAGENTA, Color.GRAY);
    public View canvas;
    public ImageView frame;
    public EditText text;
    public GLASS_StickerView stickerView;
    public RecyclerView panel;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.glass_activity_maker);
        canvas = findViewById(R.id.canvas);
        frame = findViewById(R.id.imgFrame);
        text = findViewById(R.id.edtText);
        stickerView = findViewById(R.id.stickerView);
        panel = findViewById(R.id.recyclerView);
        panel.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));

        // Opens on the frame at the stored position, without the offset that onItemSelected
        // applies.
        frame.setImageResource(frames.get(ImageConstants.themePosition).getFrameResId());

        findViewById(R.id.btnFrame).setOnClickListener(view -> showPanel(new FrameAdapter(this, frames)));
        findViewById(R.id.btnFont).setOnClickListener(view -> showPanel(new FontAdapter(this, fonts)));
        findViewById(R.id.btnColor).setOnClickListener(view -> showPanel(new ColorAdapter(this, palette)));
        // A null bitmap list makes the adapter list the categories first.
        findViewById(R.id.btnSticker).setOnClickListener(view -> showPanel(new StickerAdapter(null)));
        findViewById(R.id.btnSave).setOnClickListener(view -> save());
    }

    public void showPanel(RecyclerView.Adapter<?> adapter)
    {
        // Replaces whatever the panel listed before; the panel stays visible until onBackClicked
        // hides it.
        panel.setAdapter(adapter);
        panel.setVisibility(View.VISIBLE);
    }

    /** The adapter position is one more than the frame's index: position 0 is the back row. */
    @Override
    public void onItemSelected(int position)
    {
        // Example: a tap on adapter position 3 shows frames.get(2).
        frame.setImageResource(frames.get(position - 1).getFrameResId());
    }

    public void onBackClicked()
    {
        panel.setVisibility(View.GONE);
    }

    @Override
    public void onFontSelected(int position)
    {
        // Loads assets/font/<fileName> each time a font is picked; the position indexes fonts
        // directly, unlike the frame callback.
        text.setTypeface(Typeface.createFromAsset(getAssets(), "font" + File.separator + fonts.get(position).getFileName()));
    }

    @Override
    public void onColorSelected(int color)
    {
        // Only the text's colour changes; stickers and frame keep theirs.
        text.setTextColor(color);
    }

    /** Saves under the name yyyyMMdd_HHmmss.jpg, which the album reads its date and time from. */
    public void save()
    {
        // Deselects first so update hides the border and dispatchDraw skips the icons, keeping
        // both out of the saved image.
        stickerView.clearCurrentSticker();
        // The bitmap has the canvas view's on-screen size, and drawing the view renders the frame,
        // text and stickers together, so the file matches what is shown.
        Bitmap bitmap = Bitmap.createBitmap(canvas.getWidth(), canvas.getHeight(), Bitmap.Config.ARGB_8888);
        canvas.draw(new Canvas(bitmap));

        // Locale.ENGLISH keeps the digits ASCII, which the album's newest-first name sort and date
        // reading rely on.
        String name = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.ENGLISH).format(new Date()) + ".jpg";
        File file = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), name);
        try (FileOutputStream out = new FileOutputStream(file))
        {
            // Quality 100 is the highest JPEG setting; on a failed write the method returns before
            // registering the file or opening the album.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (IOException e)
        {
            e.printStackTrace();
            return;
        }

        ContentValues values = new ContentValues();
        // Registers the file's absolute path and type with MediaStore.
        values.put(MediaStore.Images.Media.DATA, file.getAbsolutePath());
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);

        // The album reads the folder again when it starts, so the new file appears first.
        startActivity(new Intent(this, GLASS_CreationActivity.class));
    }

    /**
     * Lists the sticker categories (bitmaps null), or the bitmaps of one category; a tap on a
     * category lists its bitmaps, a tap on a bitmap adds it as a sticker.
     */
    public class StickerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
    {
        public ArrayList<StickerItem> categories = DefaultAssets.defaultStickers();
        /**
         * Null selects category mode; otherwise these are the bitmaps of one category.
         */
        public ArrayList<Bitmap> bitmaps;

        public StickerAdapter(ArrayList<Bitmap> bitmaps)
        {
            this.bitmaps = bitmaps;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
        {
            // Category mode inflates glass_adapter_font_style for its textView; bitmap mode
            // inflates glass_adapter_theme_list for its imageView.
            int layout = bitmaps == null ? R.layout.glass_adapter_font_style : R.layout.glass_adapter_theme_list;
            // ViewHolder is abstract, so an empty anonymous subclass is made; each bind looks the
            // views up again.
            return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(layout, parent, false)) {};
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
        {
            if (bitmaps == null)
            {
                StickerItem category = categories.get(position);
                TextView label = holder.itemView.findViewById(R.id.textView);
                label.setText(category.getName());
                label.setCompoundDrawablesWithIntrinsicBounds(category.getIconResId(), 0, 0, 0);
                // A tap loads the bitmaps from assets folder sticker/<name in lower case> and
                // replaces the panel with a bitmap-mode adapter; a category named Love reads
                // sticker/love.
                label.setOnClickListener(view -> showPanel(new StickerAdapter(DefaultAssets.loadAssetBitmaps(
                        GLASS_ImageMakerActivity.this, "sticker/" + category.getName().toLowerCase(Locale.ENGLISH)))));
            } else
            {
                Bitmap bitmap = bitmaps.get(position);
                ImageView thumb = holder.itemView.findViewById(R.id.imageView);
                thumb.setImageBitmap(bitmap);
                // A tap wraps that bitmap in a drawable and adds it as a new sticker, centred and
                // current; tapping again adds another copy that shares the same bitmap.
                thumb.setOnClickListener(view -> stickerView.addSticker(new Sticker(new BitmapDrawable(getResources(), bitmap))));
            }
        }

        @Override
        public int getItemCount()
        {
            // The count follows the mode, by the same null test used when creating and binding
            // rows.
            return bitmaps == null ? categories.size() : bitmaps.size();
        }
    }
}
