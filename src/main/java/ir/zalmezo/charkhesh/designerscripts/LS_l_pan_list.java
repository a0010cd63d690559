/*
 * Sets a scale rate of 0.3 and scales every view of this layout through LayoutBuilder, with no
 * further per-view positioning.
 */
package ir.zalmezo.charkhesh.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_l_pan_list {
    public static void LS_general(BA ba, View view, LayoutValues lv,
            Map otherLayouts, Map<String, LayoutBuilder.ViewWrapperAndAnchor> nameToViewWrapper,
            int width, int height, float scale) throws Exception {
        LayoutBuilder.setScaleRate(0.3d);
        LayoutBuilder.scaleAll(nameToViewWrapper);
    }
}
