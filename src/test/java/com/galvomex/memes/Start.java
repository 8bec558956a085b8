/*
 * Runs the real launch under Robolectric and prints the list screen: the toolbar title, the rows
 * with their button labels and any banners. It then taps the last row's add button and the row
 * itself, and prints the intents they started.
 */
package com.galvomex.memes;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.AdapterViewFlipper;

import androidx.appcompat.widget.Toolbar;

import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

import stickers.shared.ui.StickerPackViewHolder;
import whatsapp.WhitelistProvider;

/** The README's start, not a test: the host's part, printing the list screen. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp")
public class Start {

    /** The launcher, then the list with the intent it starts, as Android does. */
    static StickerPackListActivity open() {
        // EntryActivity starts the list and finishes; the shadow hands back that intent, so the
        // list gets the packs extra as it would on a device.
        Intent intent = shadowOf(Robolectric.setupActivity(EntryActivity.class)).getNextStartedActivity();
        return Robolectric.buildActivity(StickerPackListActivity.class, intent).setup().get();
    }

    /** Runs the main thread until done, 5 s at most: content comes on OkHttp's threads. */
    static void idleUntil(BooleanSupplier done) throws InterruptedException {
        // Checks before each wait, so a condition already met costs nothing; after 50 rounds of
        // 100 ms it returns without failing.
        for (int i = 0; i < 50 && !done.getAsBoolean(); i++) {
            Thread.sleep(100);
            // Runs the work posted to the main looper so far, such as content callbacks.
            shadowOf(getMainLooper()).idle();
        }
    }

    @Test
    public void start() throws Exception {
        ShadowLog.stream = System.out;
        // Registers the whitelist provider under its authority so WhitelistCheck's query reaches
        // it, and marks pack 2 added.
        Robolectric.setupContentProvider(WhitelistProvider.class, WhitelistProvider.AUTHORITY).markAdded("2");
        StickerPackListActivity list = open();
        list.loadTask.get();
        idleUntil(() -> list.content != null);
        System.out.println("== " + ((Toolbar) list.findViewById(R.id.toolbar)).getTitle());
        StickerPackViewHolder row = null;
        for (int i = 0; i < list.adapter.getItemCount(); i++) {
            row = (StickerPackViewHolder) list.recyclerView.findViewHolderForAdapterPosition(i);
            System.out.println(row.titleView.getText() + " [" + row.addButton.getText() + "]");
        }
        AdapterViewFlipper banners = list.viewFlipper;
        // viewFlipper stays null when no banners are shown, which skips the loop.
        for (int i = 0; banners != null && i < banners.getAdapter().getCount(); i++) {
            System.out.println("banner: " + banners.getAdapter().getItem(i));
        }
        row.addButton.performClick();
        row.itemView.performClick();
        shadowOf(getMainLooper()).idle();
        System.out.println("open: " + shadowOf(list).getNextStartedActivity() + "\nadd: " + shadowOf(list).getNextStartedActivity());
    }
}
