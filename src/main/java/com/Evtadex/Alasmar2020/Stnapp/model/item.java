package com.Evtadex.Alasmar2020.Stnapp.model;

/**
 * One store entry: its name, its icon's URI and the link that its row opens.
 */
public class item {
    private String name;
    private String icon;
    /**
     * Package-private, unlike the other fields, so only classes in this model package read it.
     */
    String link;

    public item(String name, String icon, String link) {
        this.name = name;
        this.icon = icon;
        this.link = link;
    }

    public String getName() {
        return name;
    }

    public String getIcon() {
        return icon;
    }
}
