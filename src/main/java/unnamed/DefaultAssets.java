/*
 * Supplies the editor's built-in content: bitmaps decoded from an asset folder, plus fixed lists
 * of frames, sticker groups and fonts. The frame list feeds FrameAdapter, which shifts every index
 * by one for its back row, and ThemeAdapter, which does not. Each font entry's file name is later
 * loaded from the font asset folder by FontAdapter.
 */
package unnamed;

import android.app.Activity;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import dual.direction.glassdualphotoframe.R;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;

public class DefaultAssets {

    /**
     * Decodes every file listed in the asset folder at path, in the order the listing returns
     * them.
     */
    public static ArrayList<Bitmap> loadAssetBitmaps(Activity activity, String path) {
        AssetManager assetManager = activity.getAssets();
        ArrayList<Bitmap> bitmaps = new ArrayList<>();

        try {
            // Any exception stops the loop, and the bitmaps decoded so far are returned. An
            // unreadable folder gives an empty list, never null.
            String[] files = assetManager.list(path);

            for (int index = 0; index < files.length; index++) {
                InputStream inputStream = activity.getAssets().open(path + File.separator + files[index]);
                // decodeStream returns null for a file it cannot decode, so the list may hold null
                // entries.
                bitmaps.add(BitmapFactory.decodeStream(inputStream));
                inputStream.close();
            }

        } catch (Exception e) {}

        return bitmaps;
    }

    /**
     * Returns 10 frames. Each pairs a small thumbnail drawable with the full frame drawable of the
     * same number.
     */
    public static ArrayList<FrameItem> defaultFrames() {
        ArrayList<FrameItem> frames = new ArrayList<>();

        frames.add(new FrameItem(R.drawable.glass_thum1, R.drawable.glass_frame1));
        frames.add(new FrameItem(R.drawable.glass_thum2, R.drawable.glass_frame2));
        frames.add(new FrameItem(R.drawable.glass_thum3, R.drawable.glass_frame3));
        frames.add(new FrameItem(R.drawable.glass_thum4, R.drawable.glass_frame4));
        frames.add(new FrameItem(R.drawable.glass_thum5, R.drawable.glass_frame5));
        frames.add(new FrameItem(R.drawable.glass_thum6, R.drawable.glass_frame6));
        frames.add(new FrameItem(R.drawable.glass_thum7, R.drawable.glass_frame7));
        frames.add(new FrameItem(R.drawable.glass_thum8, R.drawable.glass_frame8));
        frames.add(new FrameItem(R.drawable.glass_thum9, R.drawable.glass_frame9));
        frames.add(new FrameItem(R.drawable.glass_thum10, R.drawable.glass_frame10));

        return frames;
    }

    /**
     * Returns 5 sticker groups, each a display name with its icon drawable.
     */
    public static ArrayList<StickerItem> defaultStickers() {
        ArrayList<StickerItem> stickers = new ArrayList<>();

        stickers.add(new StickerItem("Emoji", R.drawable.glass_s_emoji));
        stickers.add(new StickerItem("Candy", R.drawable.glass_s_candy));
        stickers.add(new StickerItem("Love", R.drawable.glass_s_love));
        stickers.add(new StickerItem("Flower", R.drawable.glass_s_flower));
        stickers.add(new StickerItem("Accessory", R.drawable.glass_s_accessory));

        return stickers;
    }

    /**
     * Returns 24 fonts, each a display name and a file name. The file name must match a file in
     * the font asset folder, since FontAdapter builds the path from it.
     */
    public static ArrayList<FontItem> defaultFonts() {
        ArrayList<FontItem> fonts = new ArrayList<>();

        fonts.add(new FontItem("Akadora", "font_1.ttf"));
        fonts.add(new FontItem("Atelas", "font_2.ttf"));
        fonts.add(new FontItem("Beatles", "font_3.otf"));
        fonts.add(new FontItem("Blkchry", "font_4.ttf"));
        fonts.add(new FontItem("Corbel", "font_5.ttf"));
        fonts.add(new FontItem("Damion", "font_6.ttf"));
        fonts.add(new FontItem("Great Vibes", "font_7.ttf"));
        fonts.add(new FontItem("Greenpil", "font_8.ttf"));
        fonts.add(new FontItem("Grinched", "font_9.ttf"));
        fonts.add(new FontItem("Indie Flower", "font_10.ttf"));
        fonts.add(new FontItem("Libertango", "font_11.ttf"));
        fonts.add(new FontItem("Lobster", "font_12.ttf"));
        fonts.add(new FontItem("Niconne", "font_13.ttf"));
        fonts.add(new FontItem("Parry Hotter", "font_14.ttf"));
        fonts.add(new FontItem("Playball", "font_15.ttf"));
        fonts.add(new FontItem("Strato", "font_16.ttf"));
        fonts.add(new FontItem("Satisfy", "font_17.ttf"));
        fonts.add(new FontItem("Laine", "font_18.ttf"));
        fonts.add(new FontItem("Desyrel", "font_19.otf"));
        fonts.add(new FontItem("Binz", "font_20.ttf"));
        fonts.add(new FontItem("Blunt", "font_21.otf"));
        fonts.add(new FontItem("Jester", "font_22.otf"));
        fonts.add(new FontItem("Waltograph", "font_23.ttf"));
        fonts.add(new FontItem("Windsong", "font_24.ttf"));

        return fonts;
    }
}
