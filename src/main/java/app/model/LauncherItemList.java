/*
 * Wraps the given list itself, so both share later changes.
 */
package app.model;

import java.util.ArrayList;

public class LauncherItemList {
    public ArrayList<LauncherItem> items;

    public LauncherItemList(ArrayList<LauncherItem> items) {
        this.items = items;
    }
}
