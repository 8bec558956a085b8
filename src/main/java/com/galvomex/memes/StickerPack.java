/*
 * Carries one sticker pack's identifier, name and added flag; EntryActivity fills it from
 * packs.json with Gson, and it moves between screens as a Parcelable.
 */
package com.galvomex.memes;

import android.os.Parcel;
import android.os.Parcelable;

public class StickerPack implements Parcelable {

    public String identifier;
    public String name;
    public boolean isWhitelisted;

    /**
     * Reads in writeToParcel's order: identifier, name, then the flag as one byte, where any
     * nonzero value means true; changing one side alone shifts the fields.
     */
    public StickerPack(Parcel in) {
        identifier = in.readString();
        name = in.readString();
        isWhitelisted = in.readByte() != 0;
    }

    public void setIsWhitelisted(boolean isWhitelisted) {
        this.isWhitelisted = isWhitelisted;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(identifier);
        dest.writeString(name);
        dest.writeByte((byte) (isWhitelisted ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<StickerPack> CREATOR = new Creator<StickerPack>() {
        @Override
        public StickerPack createFromParcel(Parcel in) {
            return new StickerPack(in);
        }

        @Override
        public StickerPack[] newArray(int size) {
            return new StickerPack[size];
        }
    };
}
