package com.EvteZo.logoMakerFree.ColorsAndTextsAdapters;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.EvteZo.logoMakerFree.EditorActivities.Editor_Activity;
import com.EvteZo.logoMakerFree.Helping_Materials.Booleans;
import com.bumptech.glide.Glide;
import com.xiaopo.flying.logoSticker.DrawableSticker;

import java.util.ArrayList;

/**
 * The adapter of the editor's lists. Mode 2 shows colour swatches, an item's image being a colour
 * resource id; other modes show the item's drawable. An item's text is shown in the typeface of
 * that name. A tap does what the Booleans flag set by the tab asks for.
 */
public class OptionCustomeGridView extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    protected Context context;
    ArrayList<Items> items;
    int mode;

    public OptionCustomeGridView(ArrayList<Items> items, Context context, int mode) {
        this.items = items;
        this.context = context;
        this.mode = mode;
    }

    /** One item with an empty text for each drawable. */
    public static ArrayList<Items> items(int[] images) {
        ArrayList<Items> list = new ArrayList<>();
        for (int image : images) {
            Items item = new Items();
            item.setImage(image);
            item.settext("");
            list.add(item);
        }
        return list;
    }

    /** Adds the drawable to the editor's logo as a sticker of its own, to be tinted and faded alone. */
    public static void addSticker(Context context, int image) {
        Editor_Activity.stickerView.addSticker(new DrawableSticker(ContextCompat.getDrawable(context, image).mutate()));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int size = (int) (48 * context.getResources().getDisplayMetrics().density);
        TextView view = new TextView(context);
        view.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, size));
        view.setMinWidth(size);
        view.setGravity(Gravity.CENTER);
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final Items item = items.get(position);
        TextView view = (TextView) holder.itemView;
        view.setText(item.gettext());
        view.setTypeface(Typeface.create(item.gettext(), Typeface.NORMAL));
        if (mode == 2) {
            view.setBackgroundColor(ContextCompat.getColor(context, item.getImage()));
        } else {
            view.setBackgroundResource(item.getImage());
        }
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClick(item);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    protected void onItemClick(Items item) {
        if (Booleans.edit_layoutColorBoolean) {
            ColorDrawable color = new ColorDrawable(ContextCompat.getColor(context, item.getImage()));
            Glide.with(context).load(color).into(Editor_Activity.roundedImageView);
        } else if (Booleans.bg_BorderBoolean) {
            Editor_Activity.roundedImageView.setBorderColor(ContextCompat.getColor(context, item.getImage()));
        } else if (Booleans.bg_BacksBoolean) {
            Bitmap background = BitmapFactory.decodeResource(context.getResources(), item.getImage());
            Glide.with(context).load(background).into(Editor_Activity.roundedImageView);
        } else if (Booleans.shapesBoolean || Booleans.downStickers) {
            addSticker(context, item.getImage());
        }
    }
}
