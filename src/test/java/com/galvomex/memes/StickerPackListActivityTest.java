/*
 * Robolectric tests of the list screen opened through the real launcher. They cover the bundled
 * rows and their add labels, preview fitting, the toolbar's share and rate items, the add and open
 * taps on a row, app banners served by a mock server, and the logs written when offline.
 */
package com.galvomex.memes;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import stickers.shared.ui.StickerPackViewHolder;
import whatsapp.WhitelistProvider;

@RunWith(RobolectricTestRunner.class)
public class StickerPackListActivityTest {

    StickerPackListActivity list;

    /**
     * Points web.address at a loopback port where no server is started before each test, so the
     * banner test's mock server address does not carry over.
     */
    @Before
    public void noContentServer() {
        System.setProperty("web.address", "http://127.0.0.1:1/app/");
    }

    StickerPackViewHolder row(int position) {
        return (StickerPackViewHolder) list.recyclerView.findViewHolderForAdapterPosition(position);
    }

    @Test
    public void launcherOpensTheListOfBundledPacks() throws Exception {
        // Pack 2 is the second bundled pack, so row 1 reads Added while row 0 still reads Add.
        Robolectric.setupContentProvider(WhitelistProvider.class, WhitelistProvider.AUTHORITY).markAdded("2");
        list = Start.open();
        list.loadTask.get();
        shadowOf(getMainLooper()).idle();
        assertEquals("Sticker packs", ((Toolbar) list.findViewById(R.id.toolbar)).getTitle());
        assertEquals("Classic memes", row(0).titleView.getText().toString());
        assertEquals(list.adapter.maxImagesInRow, row(0).imageRowView.getChildCount());
        assertEquals("Add", row(0).addButton.getText().toString());
        assertEquals("Added", row(1).addButton.getText().toString());
        // Ad is the text AdView.loadAd sets, so this shows that the banner ad was requested.
        assertEquals("Ad", list.adView.getText().toString());
        // Previews are 58 px: a 400 px row takes 6, capped at 5; the 110 px over makes 4 gaps of 27 px.
        row(0).imageRowView.measure(400 | View.MeasureSpec.EXACTLY, 0);
        // Runs after the measure above, so it works from the 400 px row width.
        list.adjustPreviewColumns();
        assertEquals(5, list.adapter.maxImagesInRow);
        assertEquals(27, list.adapter.imageRowSpacing);
        // The new qualifiers apply to activities built afterwards, so a fresh list computes its
        // columns for a 120 dp wide screen, which gives 1 here.
        RuntimeEnvironment.setQualifiers("w120dp");
        assertEquals(1, Start.open().adapter.maxImagesInRow);
    }

    @Test
    public void toolbarMenuSharesAndRates() {
        list = Start.open();
        Menu menu = ((Toolbar) list.findViewById(R.id.toolbar)).getMenu();
        menu.performIdentifierAction(R.id.share_item, 0);
        Intent share = shadowOf(list).getNextStartedActivity();
        assertEquals("text/plain", share.getType());
        assertEquals("Check out these meme stickers: https://play.google.com/store/apps/details?id=com.example.stickers",
                share.getStringExtra(Intent.EXTRA_TEXT));
        menu.performIdentifierAction(R.id.rate_item, 0);
        // Activity checks are off by default, so the market intent is recorded although no app
        // resolves it.
        assertEquals("market://details?id=com.galvomex.memes", shadowOf(list).getNextStartedActivity().getDataString());
        Uri page = Uri.parse("https://play.google.com/store/apps/details?id=com.galvomex.memes");
        shadowOf(list.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, page), new ResolveInfo());
        // From here on, starting an intent that nothing resolves throws, so the rate item falls
        // back to the web page, the one intent given a resolver above.
        shadowOf(list.getApplication()).checkActivities(true);
        menu.performIdentifierAction(R.id.rate_item, 0);
        assertEquals(page, shadowOf(list).getNextStartedActivity().getData());
    }

    @Test
    public void rowAddsThePackOrOpensItsDetails() {
        list = Start.open();
        row(1).addButton.performClick();
        Intent add = shadowOf(list).getNextStartedActivity();
        assertEquals("com.whatsapp.intent.action.ENABLE_STICKER_PACK", add.getAction());
        assertEquals("Bundle[{sticker_pack_id=2, sticker_pack_name=Reaction faces, "
                + "sticker_pack_authority=com.galvomex.memes.stickercontentprovider}]", add.getExtras().toString());
        // Sending the add intent does not by itself make the check report pack 2 as added.
        assertFalse(WhitelistCheck.isWhitelisted(list, "2"));

        row(1).itemView.performClick();
        // The first tap shows progress, which is gone once idling has run the queued callbacks.
        assertEquals(View.VISIBLE, list.progressView.getVisibility());
        row(0).itemView.performClick();
        shadowOf(getMainLooper()).idle();
        Intent open = shadowOf(list).getNextStartedActivity();
        // The tap on row 0 while row 1 was loading started nothing: there is one intent in all,
        // and the details it opens show row 1's pack.
        assertNull(shadowOf(list).getNextStartedActivity());
        assertEquals(View.GONE, list.progressLayout.getVisibility());
        StickerPackDetailsActivity details = Robolectric.buildActivity(StickerPackDetailsActivity.class, open).setup().get();
        assertEquals("Reaction faces", ((TextView) details.findViewById(R.id.pack_name)).getText().toString());
        assertTrue(details.onSupportNavigateUp());
    }

    @Test
    public void bannersShowTheAppsThisAppLists() throws Exception {
        MockWebServer server = new MockWebServer();
        // Responses go out in request order: the sample feed to the first list, then a one-app
        // feed, which leaves the second list with no banners.
        server.enqueue(new MockResponse().setBody(new String(Files.readAllBytes(Paths.get("stubs/content/app/content.json")))));
        server.enqueue(new MockResponse().setBody("{\"items\": [{\"id\": 2, \"googlePlayId\": \"x\"}]}"));
        System.setProperty("web.address", server.url("/app/").toString());
        list = Start.open();
        Start.idleUntil(() -> list.content != null);
        assertEquals(2, list.viewFlipper.getAdapter().getCount());
        assertEquals("Cat Stickers", list.viewFlipper.getAdapter().getItem(1).toString());
        assertEquals(list.getResources().getDimensionPixelSize(R.dimen.margin_top_list_with_banners),
                ((ViewGroup.MarginLayoutParams) list.recyclerView.getLayoutParams()).topMargin);
        list = Start.open();
        Start.idleUntil(() -> list.content != null);
        assertNull(list.viewFlipper);
    }

    @Test
    public void offlineIsLoggedThenFailedContentIsRetriedOnce() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class)).setDefaultNetworkActive(false);
        list = Start.open();
        // The three bundled packs still show without a connection.
        assertEquals(3, list.adapter.getItemCount());
        Start.idleUntil(() -> ShadowLog.getLogsForTag("FirebaseAnalytics").size() == 3);
        // Events come in order: the missing connection first, then one error for the content
        // request and one for its single retry, each with connectionType -1.
        assertEquals("[NO_CONNECTION Bundle[{sdk=35, connectionType=-1}], ERROR_MENU_1 Bundle[{sdk=35, url=/app/, connectionType=-1}], "
                + "ERROR_MENU_2 Bundle[{sdk=35, url=/app/, connectionType=-1}]]", ShadowLog.getLogsForTag("FirebaseAnalytics").stream().map(item -> item.msg).toList().toString());
        // Two crash reports, as many as the failed attempts.
        assertEquals(2, ShadowLog.getLogsForTag("CrashReport").size());
    }
}
