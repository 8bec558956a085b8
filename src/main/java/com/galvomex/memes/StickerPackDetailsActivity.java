/*
 * Shows the name of the pack passed as the sticker_pack extra; the up button appears only when
 * show_up_button is true, and pressing it closes the screen.
 */
package com.galvomex.memes;

import android.os.Bundle;
import android.widget.TextView;

import stickers.shared.ui.BaseActivity;

public class StickerPackDetailsActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sticker_pack_details);
        // Without that extra, pack is null and the next line throws.
        StickerPack pack = getIntent().getParcelableExtra("sticker_pack");
        ((TextView) findViewById(R.id.pack_name)).setText(pack.name);
        getSupportActionBar().setDisplayHomeAsUpEnabled(getIntent().getBooleanExtra("show_up_button", false));
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }
}
