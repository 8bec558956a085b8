/*
 * Shared base for the app's screens: it makes its delegate once, on first use, and hands out that
 * delegate's action bar; addStickerPack asks WhatsApp to add a pack with an intent carrying the
 * pack id, name and this app's provider authority.
 */
package stickers.shared.ui;

import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import c.b.k.ActionBar;
import c.b.k.AppCompatDelegateImpl;

public abstract class BaseActivity extends AppCompatActivity {

    /** This app's sticker provider, as WhatsApp is told it. */
    public static final String CONTENT_PROVIDER_AUTHORITY = "com.galvomex.memes.stickercontentprovider";

    private AppCompatDelegateImpl delegate;

    public AppCompatDelegateImpl getDelegateImpl() {
        if (delegate == null) {
            delegate = new AppCompatDelegateImpl(this);
        }
        return delegate;
    }

    public ActionBar getDelegateActionBar() {
        return getDelegateImpl().mActionBar;
    }

    public void addStickerPack(String identifier, String name) {
        Intent intent = new Intent("com.whatsapp.intent.action.ENABLE_STICKER_PACK");
        intent.putExtra("sticker_pack_id", identifier);
        intent.putExtra("sticker_pack_authority", CONTENT_PROVIDER_AUTHORITY);
        intent.putExtra("sticker_pack_name", name);
        // WhatsApp's answer reaches onActivityResult with request code 200.
        startActivityForResult(intent, 200);
    }
}
