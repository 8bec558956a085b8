package stickers.shared.ui;

import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import c.b.k.a;
import c.b.k.k;

public abstract class BaseActivity extends AppCompatActivity {

    /** This app's sticker provider, as WhatsApp is told it. */
    public static final String CONTENT_PROVIDER_AUTHORITY = "com.galvomex.memes.stickercontentprovider";

    private k delegate;

    public k h() {
        if (delegate == null) {
            delegate = new k(this);
        }
        return delegate;
    }

    public a i() {
        return h().i;
    }

    public void addStickerPack(String identifier, String name) {
        Intent intent = new Intent("com.whatsapp.intent.action.ENABLE_STICKER_PACK");
        intent.putExtra("sticker_pack_id", identifier);
        intent.putExtra("sticker_pack_authority", CONTENT_PROVIDER_AUTHORITY);
        intent.putExtra("sticker_pack_name", name);
        startActivityForResult(intent, 200);
    }
}
