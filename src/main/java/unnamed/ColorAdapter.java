/*
 * Shows a palette of colour swatches in a RecyclerView and reports the tapped colour to the
 * hosting activity. The colours come from a ColorPalette by index. The activity must implement
 * OnColorSelectedListener, because the constructor casts it to that type.
 */
package unnamed;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import dual.direction.glassdualphotoframe.R;

public class ColorAdapter extends RecyclerView.Adapter<ColorAdapter.ColorHolder>
{
    public interface OnColorSelectedListener
    {
        void onColorSelected(int color);
    }

    public ColorPalette palette;
    public OnColorSelectedListener listener;

    public ColorAdapter(Activity activity, ColorPalette palette)
    {
        this.palette = palette;
        // Throws ClassCastException at construction if the activity does not implement the
        // listener.
        this.listener = (OnColorSelectedListener) activity;
    }

    @Override
    public ColorHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.glass_adapter_pick_color, parent, false);
        return new ColorHolder(view);
    }

    @Override
    public void onBindViewHolder(ColorHolder holder, int position)
    {
        // The colour is read once here. The click handler reports the same value that was painted
        // as the background.
        final ColorItem color = palette.getItem(position);
        holder.swatch.setBackgroundColor(color.getColor());
        holder.swatch.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                listener.onColorSelected(color.getColor());
            }
        });
    }

    @Override
    public int getItemCount()
    {
        // The row count comes straight from the palette, so every index from 0 to count minus 1
        // must be valid for getItem.
        return palette.getCount();
    }

    public class ColorHolder extends RecyclerView.ViewHolder
    {
        public View swatch;

        public ColorHolder(View itemView)
        {
            super(itemView);
            swatch = itemView.findViewById(R.id.view);
        }
    }
}
