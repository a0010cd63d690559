/*
 * Positions two buttons from the bottom of a profile panel after scaling all views at a rate of
 * 0.3.
 */
package ir.zalmezo.charkhesh.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_l_profile {
    public static void LS_general(BA ba, View view, LayoutValues lv,
            Map otherLayouts, Map<String, LayoutBuilder.ViewWrapperAndAnchor> nameToViewWrapper,
            int width, int height, float scale) throws Exception {
        LayoutBuilder.setScaleRate(0.3d);
        LayoutBuilder.scaleAll(nameToViewWrapper);
        // The bottom of btn_sell sits 235*scale above the bottom of pan_prof. With a panel top of
        // 0, a panel height of 1000, scale 2 and a button height of 80, the top is 1000 - 470 - 80
        // = 450.
        nameToViewWrapper.get("btn_sell").vw.setTop((int)(((nameToViewWrapper.get("pan_prof").vw.getTop()+nameToViewWrapper.get("pan_prof").vw.getHeight())-(scale*235d))-nameToViewWrapper.get("btn_sell").vw.getHeight()));
        // This must run after btn_sell is moved, because it reads that button's new top. In the
        // example above, btn_help's top is 450 + 80 + 20 = 550.
        nameToViewWrapper.get("btn_help").vw.setTop((int)((nameToViewWrapper.get("btn_sell").vw.getTop()+nameToViewWrapper.get("btn_sell").vw.getHeight())+(scale*10d)));
    }
}
