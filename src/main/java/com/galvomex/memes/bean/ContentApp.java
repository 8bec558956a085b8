/*
 * The content.json root: its items array becomes the list of apps.
 */
package com.galvomex.memes.bean;

import java.util.List;

public class ContentApp {

    private List<App> items;

    public List<App> getItems() {
        return items;
    }
}
