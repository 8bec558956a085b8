/*
 * Holds one app listed in content.json; toString returns its name, the only place that field is
 * read, and the banner rows show that text.
 */
package com.galvomex.memes.bean;

import java.util.List;

public class App {

    private int id;
    private String name;
    private String googlePlayId;
    private List<Integer> bannnersToShow;

    public int getId() {
        return id;
    }

    public String getGooglePlayId() {
        return googlePlayId;
    }

    public List<Integer> getBannnersToShow() {
        return bannnersToShow;
    }

    @Override
    public String toString() {
        return name;
    }
}
