// Stand-in for com.aghajari.rv.simplelist.SimpleItemData (Amir RecyclerView B4A library): what
// Amir_RVSimpleAdapter hands to <event>_oncreatelayout and _onbindlayout: the row's panel and the
// item now shown in it.
package com.aghajari.rv.simplelist;

import anywheresoftware.b4a.objects.PanelWrapper;

public class SimpleItemData {

    private final PanelWrapper parent;
    Amir_RVSimpleAdapter.Item item;

    SimpleItemData(PanelWrapper parent, Amir_RVSimpleAdapter.Item item) {
        this.parent = parent;
        this.item = item;
    }

    /** The row's panel (a BALayout), into which the module adds its views. */
    public PanelWrapper getParent() {
        return parent;
    }

    public boolean getIsCustomType() {
        return item.getIsCustomType();
    }

    public Amir_RVSimpleAdapter.Item getDatas() {
        return item;
    }
}
