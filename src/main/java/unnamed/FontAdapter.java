/*
 * Lists the available fonts, drawing each row's label in its own typeface, and reports which row
 * was tapped. The typeface is loaded from the app's font asset folder. The activity must implement
 * OnFontSelectedListener, or the constructor's cast fails.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import dual.direction.glassdualphotoframe.R;

import java.io.File;
import java.util.ArrayList;

public class FontAdapter extends RecyclerView.Adapter<FontAdapter.FontHolder>
{
    public interface OnFontSelectedListener
    {
        void onFontSelected(int position);
    }

    public Activity activity;
    public ArrayList<FontItem> fonts;
    public OnFontSelectedListener listener;

    public FontAdapter(Activity activity, ArrayList<FontItem> fonts)
    {
        this.activity = activity;
        this.fonts = fonts;
        // The activity receives the callbacks, so it has to implement the listener interface.
        listener = (OnFontSelectedListener) activity;
    }

    @Override
    public FontHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.glass_adapter_font_style, parent, false);
        return new FontHolder(view);
    }

    @Override
    public void onBindViewHolder(FontHolder holder, final int position)
    {
        // The typeface is built on every bind. For the third font the path is font/font_3.otf. A
        // missing file makes createFromAsset throw.
        Typeface font = Typeface.createFromAsset(this.activity.getAssets(), "font" + File.separator + fonts.get(position).getFileName());
        holder.label.setTypeface(font);

        holder.label.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // Only the row index is sent. The receiver must look it up in the same font list
                // to know which font was chosen.
                listener.onFontSelected(position);
            }
        });
    }

    @Override
    public int getItemCount()
    {
        return fonts.size();
    }

    public class FontHolder extends RecyclerView.ViewHolder
    {
        public TextView label;

        public FontHolder(View itemView)
        {
            super(itemView);
            label = itemView.findViewById(R.id.textView);
        }
    }
}
