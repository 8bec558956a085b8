/*
 * Reads the bundled packs.json asset into StickerPack objects with Gson, hands them to the list
 * screen as the sticker_pack_list extra, then finishes so only the list stays open.
 */
package com.galvomex.memes;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.Arrays;

/** The launcher: opens the list with the bundled packs. */
public class EntryActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try (Reader reader = new InputStreamReader(getAssets().open("packs.json"))) {
            StickerPack[] packs = new Gson().fromJson(reader, StickerPack[].class);
            Intent intent = new Intent(this, StickerPackListActivity.class);
            // The extra needs an ArrayList; an empty asset makes Gson return null, which
            // Arrays.asList rejects with a NullPointerException.
            intent.putParcelableArrayListExtra("sticker_pack_list", new ArrayList<>(Arrays.asList(packs)));
            startActivity(intent);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        finish();
    }
}
