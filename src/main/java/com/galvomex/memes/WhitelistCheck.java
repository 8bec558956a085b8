/*
 * Queries WhatsApp's whitelist provider with this app's authority and the pack identifier as query
 * parameters, and reads the answer from the first row's result column.
 */
package com.galvomex.memes;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import stickers.shared.ui.BaseActivity;

/** The app's whitelist check: asks WhatsApp's provider whether a pack is already added. */
public class WhitelistCheck {

    public static boolean isWhitelisted(Context context, String identifier) {
        Uri uri = Uri.parse("content://com.whatsapp.provider.sticker_whitelist_check/is_whitelisted").buildUpon()
                .appendQueryParameter("authority", BaseActivity.CONTENT_PROVIDER_AUTHORITY)
                .appendQueryParameter("identifier", identifier).build();
        try (Cursor cursor = context.getContentResolver().query(uri, null, null, null, null)) {
            // A null or empty cursor, or any value but 1, means not added; a cursor lacking the
            // result column throws instead.
            return cursor != null && cursor.moveToFirst() && cursor.getInt(cursor.getColumnIndexOrThrow("result")) == 1;
        }
    }
}
