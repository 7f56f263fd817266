/*
 * Shows the logo items in a four-column grid built in code. It reuses the editor's list adapter in
 * drawable mode but replaces its tap: the item becomes a sticker on the editor's static sticker
 * view, the editor's text creator panel is shown again, and this screen finishes. The editor's
 * static views must therefore still exist while this screen is open.
 */
package com.EvteZo.logoMakerFree.MultiOptionsAdapter.Activities;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.EvteZo.logoMakerFree.ColorsAndTextsAdapters.Items;
import com.EvteZo.logoMakerFree.ColorsAndTextsAdapters.OptionCustomeGridView;
import com.EvteZo.logoMakerFree.EditorActivities.Editor_Activity;
import com.EvteZo.logoMakerFree.Helping_Materials.DownStickerss;

/**
 * A grid of the logo items. A tapped one goes onto the editor's logo, the editor's text creator
 * panel comes back, and the screen closes.
 */
public class OfflineCategories extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RecyclerView itemsGrid = new RecyclerView(this);
        itemsGrid.setLayoutManager(new GridLayoutManager(this, 4));
        itemsGrid.setAdapter(new OptionCustomeGridView(OptionCustomeGridView.items(DownStickerss.LOGO_ITEMS), this, 1) {
            @Override
            protected void onItemClick(Items item) {
                // The adapter's static addSticker is used, so the sticker gets its own mutated
                // drawable, just as one added from the editor's own list.
                addSticker(OfflineCategories.this, item.getImage());
                Editor_Activity.textCreatorLayout.setVisibility(View.VISIBLE);
                finish();
            }
        });
        // The grid is the whole content view, which the tests reach as the first child of
        // android.R.id.content.
        setContentView(itemsGrid);
    }
}
