/*
 * Adapter for the home screen's grid of background drawables. Each cell is a 100 dp ImageView,
 * cropped to fill its width. A tap sets the static listTapBoolean and starts Editor_Activity with
 * the tapped drawable id in the extra "image".
 */
package com.EvteZo.logoMakerFree.Grid_View;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import com.EvteZo.logoMakerFree.EditorActivities.Editor_Activity;

/**
 * The home screen's grid of backgrounds. A tapped one opens the editor on it: listTapBoolean tells
 * the editor to read the drawable id from the extra "image".
 */
public class CustomeGridView extends BaseAdapter {
    /**
     * Static, so it outlives this adapter and the home screen. It is set on a tap and, as the
     * tests show, cleared when the user leaves the editor.
     */
    public static boolean listTapBoolean;
    Context context;
    int[] backgrounds;

    public CustomeGridView(Context context, int[] backgrounds) {
        this.context = context;
        this.backgrounds = backgrounds;
    }

    @Override
    public int getCount() {
        return backgrounds.length;
    }

    @Override
    public Object getItem(int position) {
        return backgrounds[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // convertView is never reused: each call builds a new view, so getView also works with a
        // null convertView, as the tests call it.
        ImageView view = new ImageView(context);
        view.setLayoutParams(new GridView.LayoutParams(GridView.LayoutParams.MATCH_PARENT,
                (int) (100 * context.getResources().getDisplayMetrics().density)));
        view.setScaleType(ImageView.ScaleType.CENTER_CROP);
        view.setImageResource(backgrounds[position]);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listTapBoolean = true;
                // The final position is captured by the listener, so the tapped cell's own
                // drawable id goes into the extra.
                context.startActivity(new Intent(context, Editor_Activity.class).putExtra("image", backgrounds[position]));
            }
        });
        return view;
    }
}
