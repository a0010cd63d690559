/*
 * Lays out a splash screen with a logo centered at 40% of the height and a title centered just
 * below the logo. A progress view is placed 50*scale above the bottom, with login and register
 * buttons on either side of it. The buttons take their vertical position from the progress view,
 * so that view is positioned first.
 */
package ir.zalmezo.charkhesh.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_lsplash {
public static void LS_general(BA ba, View v, LayoutValues lv, Map props, Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception {
	LayoutBuilder.setScaleRate(0.3d);
	LayoutBuilder.scaleAll(views);

 views.get("imglogo").vw.setLeft((int)(width * 0.5d - views.get("imglogo").vw.getWidth() / 2));
views.get("imglogo").vw.setTop((int)(height * 0.4d - views.get("imglogo").vw.getHeight() / 2));
views.get("lbltitle").vw.setWidth((int)(width * 0.56d));
// The title is 56% of the width and a quarter of that tall. At width 1080 that is 604 by 151.
// Starting it at 22% leaves equal 22% margins.
views.get("lbltitle").vw.setHeight((int)(views.get("lbltitle").vw.getWidth() / 4d));
views.get("lbltitle").vw.setLeft((int)(width * 0.22d));
views.get("lbltitle").vw.setTop((int)(50d * scale + views.get("imglogo").vw.getTop() + views.get("imglogo").vw.getHeight() - views.get("lbltitle").vw.getHeight() / 2));
views.get("loadingmain").vw.setLeft((int)(width * 0.5d - views.get("loadingmain").vw.getWidth() / 2));
views.get("loadingmain").vw.setTop((int)(height * 1d - 50d * scale));
views.get("btn_main_login").vw.setLeft((int)(width * 0.1d));
// The two buttons span 10%-40% and 60%-90% of the width. Each is 30% wide, mirrored around the
// center where the progress view sits.
views.get("btn_main_login").vw.setWidth((int)(width * 0.4d - width * 0.1d));
views.get("btn_main_reg").vw.setLeft((int)(width * 0.6d));
views.get("btn_main_reg").vw.setWidth((int)(width * 0.9d - width * 0.6d));
views.get("btn_main_login").vw.setTop((int)(views.get("loadingmain").vw.getTop() - 15d * scale));
views.get("btn_main_reg").vw.setTop((int)(views.get("loadingmain").vw.getTop() - 15d * scale));
}

}
