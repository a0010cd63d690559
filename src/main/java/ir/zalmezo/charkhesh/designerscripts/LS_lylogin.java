/*
 * Lays out the login screen's views for the current screen size. Every view is first scaled by a
 * fixed rate, and then named views get their left, top, width and height. Most values are
 * percentages of width and height, or fixed amounts multiplied by scale. The steps must run in
 * their written order, because many later lines read the geometry of views placed earlier, such as
 * pantop, pantopnum, editnumber and each button that a loading view copies. Views are fetched by
 * name from the shared views map and changed in place.
 */
package ir.zalmezo.charkhesh.designerscripts;

public class LS_lylogin{

// Designer script for the "lylogin" layout: positions and sizes each view from the screen size and scale.
public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View rootPanel,anywheresoftware.b4a.keywords.LayoutValues LV, java.util.Map props, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
// Scaling runs before any placement, so sizes read below from views not resized here (for example
// loadinglogin's width) are already the scaled values.
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
// Each lookup assumes the name is in the map; for an absent name get returns null, and the call
// throws NullPointerException, which leaves the layout only partly applied.
views.get("pantop").vw.setLeft((int)(0));
// 100d / 100 * width is the full width; subtracting 0 is a right edge at 100% minus a left edge at
// 0. The int cast truncates any fraction.
views.get("pantop").vw.setWidth((int)((100d / 100 * width) - (0)));
views.get("pantop").vw.setTop((int)(0));
views.get("lbltitle").vw.setWidth((int)((views.get("pantop").vw.getWidth())));
views.get("panloading").vw.setLeft((int)(0));
views.get("panloading").vw.setWidth((int)((100d / 100 * width) - (0)));
// panloading starts at pantop's bottom edge and fills the rest of the screen; with height 1920 and
// pantop bottom at 150 it gets top 150 and height 1770. pantop's height is the scaled one, since
// it is never set here.
views.get("panloading").vw.setTop((int)((views.get("pantop").vw.getTop() + views.get("pantop").vw.getHeight())));
views.get("panloading").vw.setHeight((int)((100d / 100 * height) - ((views.get("pantop").vw.getTop() + views.get("pantop").vw.getHeight()))));
// Centers horizontally. With width 1080 and a view width of 200, left = 540 - 100 = 440.
// getWidth() / 2 is integer division.
views.get("loadinglogin").vw.setLeft((int)((50d / 100 * width) - ((views.get("loadinglogin").vw.getWidth() / 2))));
// Centers the view vertically on the 45% line rather than mid-screen.
views.get("loadinglogin").vw.setTop((int)((45d / 100 * height) - (views.get("loadinglogin").vw.getHeight() / 2)));
views.get("btn_reload").vw.setLeft((int)((50d / 100 * width) - (views.get("btn_reload").vw.getWidth() / 2)));
// The 5 is raw pixels, not multiplied by scale, so the gap does not grow with density.
views.get("btn_reload").vw.setTop((int)((views.get("loadinglogin").vw.getTop()) + (5)));
views.get("panloginpas").vw.setLeft((int)(0));
views.get("panloginpas").vw.setWidth((int)((100d / 100 * width) - (0)));
// With scale 2 and height 1920, panloginpas gets top 100 and height 1820, so it ends at the screen
// bottom.
views.get("panloginpas").vw.setTop((int)((50d * scale)));
views.get("panloginpas").vw.setHeight((int)((height) - (50d * scale)));
views.get("pannumber").vw.setLeft((int)(0));
views.get("pannumber").vw.setWidth((int)((100d / 100 * width) - (0)));
views.get("pannumber").vw.setTop((int)(0));
// Same height as panloginpas, but starting at top 0 of its container.
views.get("pannumber").vw.setHeight((int)(((height) - (50d * scale)) - (0)));
views.get("pantopnum").vw.setWidth((int)((100d / 100 * width)));
views.get("pantopnum").vw.setHeight((int)((50d / 100 * height)));
views.get("imglogo").vw.setLeft((int)((50d / 100 * width) - (views.get("imglogo").vw.getWidth() / 2)));
views.get("imglogo").vw.setTop((int)((15d / 100 * height)));
views.get("lbltitlenum").vw.setWidth((int)((90d / 100 * width)));
views.get("lbltitlenum").vw.setLeft((int)((5d / 100 * width)));
views.get("lbltitlenum").vw.setTop((int)((views.get("imglogo").vw.getTop() + views.get("imglogo").vw.getHeight()) + (10d * scale)));
views.get("lbltitlenum").vw.setHeight((int)((15d / 100 * height)));
views.get("panregister").vw.setLeft((int)(0));
views.get("panregister").vw.setWidth((int)((100d / 100 * width) - (0)));
// Height is the screen height minus pantopnum's height (50% of the screen) minus pantop's height,
// plus 35*scale. With height 1920, pantop 150 and scale 3, that is 1920 - 960 - 150 + 105 = 915.
views.get("panregister").vw.setHeight((int)(((100d / 100 * height) - (views.get("pantopnum").vw.getHeight())) - views.get("pantop").vw.getHeight() + (35d * scale)));
// Placed directly under pantopnum; pantopnum's top is the scaled designer value.
views.get("panregister").vw.setTop((int)((views.get("pantopnum").vw.getTop() + views.get("pantopnum").vw.getHeight())));
views.get("editnumber").vw.setWidth((int)((80d / 100 * width)));
// Width must be set first, because left reads it: with width 1080 the field is 864 wide and left =
// 540 - 432 = 108.
views.get("editnumber").vw.setLeft((int)((50d / 100 * width) - (views.get("editnumber").vw.getWidth() / 2)));
views.get("editnumber").vw.setHeight((int)((60d * scale)));
views.get("editnumber").vw.setTop((int)((20d * scale)));
views.get("editname").vw.setWidth((int)((80d / 100 * width)));
views.get("editname").vw.setLeft((int)((50d / 100 * width) - (views.get("editname").vw.getWidth() / 2)));
views.get("editname").vw.setHeight((int)((60d * scale)));
// Stacked 20*scale below the bottom of editnumber.
views.get("editname").vw.setTop((int)((views.get("editnumber").vw.getTop() + views.get("editnumber").vw.getHeight()) + (20d * scale)));
views.get("chboxpri").vw.setTop((int)((views.get("editname").vw.getTop() + views.get("editname").vw.getHeight()) + (30d * scale)));
// Right-aligns the checkbox with editnumber's right edge.
views.get("chboxpri").vw.setLeft((int)((views.get("editnumber").vw.getLeft() + views.get("editnumber").vw.getWidth()) - (views.get("chboxpri").vw.getWidth())));
views.get("lblpri").vw.setLeft((int)(views.get("editnumber").vw.getLeft()));
// The label fills the space from editnumber's left edge to 5*scale before the checkbox. With left
// 108, checkbox left 900 and scale 2, width = 900 - 10 - 108 = 782.
views.get("lblpri").vw.setWidth((int)((views.get("chboxpri").vw.getLeft() - (5d * scale)) - (views.get("editnumber").vw.getLeft())));
views.get("lblpri").vw.setTop((int)((views.get("chboxpri").vw.getTop() - (1d * scale))));
views.get("btn_reg").vw.setTop((int)((views.get("panregister").vw.getHeight()) - (80d * scale)));
views.get("btn_reg").vw.setWidth((int)((views.get("editname").vw.getWidth())));
views.get("btn_reg").vw.setLeft((int)((50d / 100 * width) - (views.get("btn_reg").vw.getWidth() / 2)));
views.get("ef_load_reg").vw.setWidth((int)((views.get("btn_reg").vw.getWidth())));
views.get("ef_load_reg").vw.setHeight((int)((views.get("btn_reg").vw.getHeight())));
views.get("ef_load_reg").vw.setLeft((int)(views.get("btn_reg").vw.getLeft()));
views.get("ef_load_reg").vw.setTop((int)(views.get("btn_reg").vw.getTop()));
views.get("pansms").vw.setLeft((int)(0));
views.get("pansms").vw.setWidth((int)((100d / 100 * width) - (0)));
views.get("pansms").vw.setHeight((int)(((100d / 100 * height) - (views.get("pantopnum").vw.getHeight())) - views.get("pantop").vw.getHeight() + (35d * scale)));
views.get("pansms").vw.setTop((int)((views.get("pantopnum").vw.getTop() + views.get("pantopnum").vw.getHeight())));
views.get("btn_resend").vw.setTop((int)((views.get("pansms").vw.getHeight()) - (80d * scale)));
views.get("lbl_topsms").vw.setLeft((int)(5d / 100 * width));
// Spans 5% to 95% of the width: with width 1080, left is 54 and width is 918.
views.get("lbl_topsms").vw.setWidth((int)((95d / 100 * width) - ((5d / 100 * width))));
views.get("btn_resend").vw.setLeft((int)(5d / 100 * width));
views.get("btn_resend").vw.setWidth((int)((95d / 100 * width) - ((5d / 100 * width))));
views.get("ef_load_resend").vw.setWidth((int)((views.get("btn_resend").vw.getWidth())));
views.get("ef_load_resend").vw.setHeight((int)((views.get("btn_resend").vw.getHeight())));
views.get("ef_load_resend").vw.setLeft((int)(views.get("btn_resend").vw.getLeft()));
views.get("ef_load_resend").vw.setTop((int)(views.get("btn_resend").vw.getTop()));
views.get("panlogin").vw.setLeft((int)(0));
views.get("panlogin").vw.setWidth((int)((100d / 100 * width) - (0)));
// Same formula as panregister and pansms, so all three panels share one geometry.
views.get("panlogin").vw.setHeight((int)(((100d / 100 * height) - (views.get("pantopnum").vw.getHeight())) - views.get("pantop").vw.getHeight() + (35d * scale)));
views.get("panlogin").vw.setTop((int)((views.get("pantopnum").vw.getTop() + views.get("pantopnum").vw.getHeight())));
views.get("lbl_note_login").vw.setLeft((int)(5d / 100 * width));
views.get("lbl_note_login").vw.setWidth((int)((95d / 100 * width) - ((5d / 100 * width))));
views.get("lbl_note_login").vw.setTop((int)((30d * scale)));
views.get("editnumber_login").vw.setWidth((int)((80d / 100 * width)));
views.get("editnumber_login").vw.setLeft((int)((50d / 100 * width) - (views.get("editnumber_login").vw.getWidth() / 2)));
views.get("editnumber_login").vw.setHeight((int)((60d * scale)));
// Sits 60*scale below lbl_note_login's bottom; that label's height is its scaled designer value.
views.get("editnumber_login").vw.setTop((int)((views.get("lbl_note_login").vw.getTop() + views.get("lbl_note_login").vw.getHeight()) + (60d * scale)));
views.get("btn_login").vw.setTop((int)((views.get("panlogin").vw.getHeight()) - (80d * scale)));
views.get("btn_login").vw.setWidth((int)((views.get("editnumber_login").vw.getWidth())));
views.get("btn_login").vw.setLeft((int)((50d / 100 * width) - (views.get("btn_login").vw.getWidth() / 2)));
views.get("ef_load_log").vw.setWidth((int)((views.get("btn_login").vw.getWidth())));
views.get("ef_load_log").vw.setHeight((int)((views.get("btn_login").vw.getHeight())));
views.get("ef_load_log").vw.setLeft((int)(views.get("btn_login").vw.getLeft()));
views.get("ef_load_log").vw.setTop((int)(views.get("btn_login").vw.getTop()));
views.get("panselect").vw.setLeft((int)(0));
views.get("panselect").vw.setWidth((int)((100d / 100 * width) - (0)));
views.get("panselect").vw.setTop((int)((50d * scale)));
views.get("panselect").vw.setHeight((int)((height) - (50d * scale)));
// Measured from the full screen height, not from panselect's height.
views.get("btn_new_truck").vw.setTop((int)((100d / 100 * height) - (120d * scale)));
views.get("pan_add_truck").vw.setLeft((int)(0));
views.get("pan_add_truck").vw.setWidth((int)((100d / 100 * width) - (0)));
views.get("pan_add_truck").vw.setHeight((int)((views.get("panselect").vw.getHeight())));
views.get("panpass_add_truck").vw.setLeft((int)(0));
views.get("panpass_add_truck").vw.setWidth((int)((100d / 100 * width) - (0)));
views.get("panpass_add_truck").vw.setTop((int)((30d / 100 * height)));
// The height works out to 80% of the screen height: with height 1920, the top is 576 and the
// height is 1536.
views.get("panpass_add_truck").vw.setHeight((int)((110d / 100 * height) - ((30d / 100 * height))));
views.get("rec_list_pelack").vw.setWidth((int)((views.get("panselect").vw.getWidth())));
views.get("rec_list_pelack").vw.setHeight((int)((views.get("panselect").vw.getHeight())));
views.get("lbl_null_truck").vw.setWidth((int)((90d / 100 * width)));
views.get("lbl_null_truck").vw.setHeight((int)((20d / 100 * height)));
// Centered using the 90% width set two lines earlier.
views.get("lbl_null_truck").vw.setLeft((int)((50d / 100 * width) - (views.get("lbl_null_truck").vw.getWidth() / 2)));
views.get("btn_reload_truck").vw.setLeft((int)((50d / 100 * width) - (views.get("btn_reload_truck").vw.getWidth() / 2)));
views.get("btn_reload_truck").vw.setTop((int)((60d / 100 * height)));
views.get("lbl_add_truck").vw.setWidth((int)((90d / 100 * width)));
views.get("lbl_add_truck").vw.setLeft((int)((50d / 100 * width) - (views.get("lbl_add_truck").vw.getWidth() / 2)));
views.get("edit_name_truck").vw.setTop((int)((40d / 100 * height)));
views.get("edit_name_truck").vw.setWidth((int)((90d / 100 * width)));
views.get("edit_name_truck").vw.setHeight((int)((60d * scale)));
views.get("edit_name_truck").vw.setLeft((int)((50d / 100 * width) - (views.get("edit_name_truck").vw.getWidth() / 2)));
views.get("img_pelak").vw.setTop((int)((views.get("edit_name_truck").vw.getTop() + views.get("edit_name_truck").vw.getHeight()) + (60d * scale)));
views.get("img_pelak").vw.setLeft((int)((50d / 100 * width) - (views.get("img_pelak").vw.getWidth() / 2)));
// Plate fields use fixed sizes times scale and are laid out side by side in scale units: 34 to 78,
// 124 to 198 and 218 to 264, with the third shorter and lower.
views.get("ed_num_pelak1").vw.setWidth((int)((44d * scale)));
views.get("ed_num_pelak1").vw.setHeight((int)((46d * scale)));
views.get("ed_num_pelak1").vw.setTop((int)((6d * scale)));
views.get("ed_num_pelak1").vw.setLeft((int)((34d * scale)));
views.get("ed_num_pelak2").vw.setWidth((int)((74d * scale)));
views.get("ed_num_pelak2").vw.setHeight((int)((46d * scale)));
views.get("ed_num_pelak2").vw.setTop((int)((6d * scale)));
views.get("ed_num_pelak2").vw.setLeft((int)((124d * scale)));
views.get("ed_num_pelak3").vw.setWidth((int)((46d * scale)));
views.get("ed_num_pelak3").vw.setHeight((int)((40d * scale)));
views.get("ed_num_pelak3").vw.setTop((int)((20d * scale)));
views.get("ed_num_pelak3").vw.setLeft((int)((218d * scale)));
// The bottom row puts cancel from 5% to 45% of the width and add from 55% to 95%, both 108*scale
// above the screen bottom.
views.get("btn_add_truck").vw.setTop((int)((100d / 100 * height) - (108d * scale)));
views.get("btn_add_truck").vw.setWidth((int)((40d / 100 * width)));
views.get("btn_add_truck").vw.setLeft((int)((55d / 100 * width)));
views.get("btn_cancel_truck").vw.setTop((int)((100d / 100 * height) - (108d * scale)));
views.get("btn_cancel_truck").vw.setWidth((int)((40d / 100 * width)));
views.get("btn_cancel_truck").vw.setLeft((int)(5d / 100 * width));
// ef_load_truck repeats the add button's top, width and left formulas instead of copying them, and
// its height stays the scaled designer value.
views.get("ef_load_truck").vw.setTop((int)((100d / 100 * height) - (108d * scale)));
views.get("ef_load_truck").vw.setWidth((int)((40d / 100 * width)));
views.get("ef_load_truck").vw.setLeft((int)((55d / 100 * width)));
}
}
