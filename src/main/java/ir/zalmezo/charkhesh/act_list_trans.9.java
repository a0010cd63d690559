package ir.zalmezo.charkhesh;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

/**
 * Activity holding the list rec_list_trans. The code here builds each row view from the l_pan_list
 * layout and sets the row's horizontal geometry in code.
 */
public class act_list_trans extends Activity implements B4AActivity{
    /**
     * Holds the running instance. The static callback below reaches activityBA only through this
     * field, so it must be non-null whenever a row is created.
     */
    public static act_list_trans mostCurrent;
    /**
     * Builds one row inside the holder panel _vg. It loads l_pan_list, then sets the inner panel's
     * size and position and the width and left of its five labels. The branch is chosen by
     * matching mostCurrent._home._str_list_trans exactly against ten fixed strings, so a value
     * differing in case or spacing selects no branch. Any exception from the view lookups or casts
     * propagates to the caller.
     */
    public static String _rec_list_trans_oncreateviewholder(anywheresoftware.b4a.objects.PanelWrapper _vg,int _viewpos) throws Exception{
// This is set before the switch, so the holder spans the full activity width even when no branch
// matches. On a 1080px-wide activity it becomes 1080.
_vg.setWidth(Common.PerXToCurrent((float) (100),mostCurrent.activityBA));
 // every list type builds the same row layout
switch (BA.switchObjectToInt(mostCurrent._home._str_list_trans,"service","daramad","hazineh","all","bill","daramad_t","service_t","hazineh_t","deb","trb")) {
// This is the first of ten identical branches. A change to row geometry must be repeated in every
// branch, or rows will look different depending on the list type.
case 0: {
// The lookups below assume that loading l_pan_list adds exactly one top-level panel to _vg, at
// index 0.
_vg.LoadLayout("l_pan_list",mostCurrent.activityBA);
anywheresoftware.b4a.objects.PanelWrapper _pan = new anywheresoftware.b4a.objects.PanelWrapper();
// Child 0 of _vg must be a ViewGroup; anything else fails this cast with a ClassCastException.
_pan = (anywheresoftware.b4a.objects.PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(),(ViewGroup) _vg.GetView((int) (0)).getObject());
anywheresoftware.b4a.objects.LabelWrapper _lbl_name = new anywheresoftware.b4a.objects.LabelWrapper();
// The inner panel's children are addressed by index: 0 name, 1 type, 2 owner, 3 price, 4 date.
// Reordering views in l_pan_list changes which label gets which geometry. A view that is not a
// TextView at any of these indices fails its cast.
_lbl_name = (anywheresoftware.b4a.objects.LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(),(TextView) _pan.GetView((int) (0)).getObject());
anywheresoftware.b4a.objects.LabelWrapper _lbl_type = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl_type = (anywheresoftware.b4a.objects.LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(),(TextView) _pan.GetView((int) (1)).getObject());
anywheresoftware.b4a.objects.LabelWrapper _lbl_owner = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl_owner = (anywheresoftware.b4a.objects.LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(),(TextView) _pan.GetView((int) (2)).getObject());
anywheresoftware.b4a.objects.LabelWrapper _lbl_price = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl_price = (anywheresoftware.b4a.objects.LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(),(TextView) _pan.GetView((int) (3)).getObject());
anywheresoftware.b4a.objects.LabelWrapper _lbl_date = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl_date = (anywheresoftware.b4a.objects.LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(),(TextView) _pan.GetView((int) (4)).getObject());
// These are forced on, so the row is shown and takes touches whatever l_pan_list sets for the
// panel.
_pan.setVisible(true);
_pan.setEnabled(true);
// Width and left are set before any label is sized, because every label reads _pan.getWidth(). A
// width of 90%x at a left of 5%x leaves an equal 5%x margin on each side. On a 1080px activity the
// panel is 972px wide with its left edge at 54.
_pan.setWidth(Common.PerXToCurrent((float) (90),mostCurrent.activityBA));
// The height is fixed at 130dip. Label tops and heights are never set here, so they must fit
// inside this height as the layout file places them.
_pan.setHeight(Common.DipToCurrent((int) (130)));
_pan.setLeft(Common.PerXToCurrent((float) (5),mostCurrent.activityBA));
// Half-widths are truncated to int, so an odd panel width such as 973 gives 486.
_lbl_name.setWidth((int) (_pan.getWidth()/(double)2));
_lbl_owner.setWidth((int) (_pan.getWidth()/(double)2));
// The type label spans the panel minus 10dip at each side. At density 3 (10dip = 30px), a 972px
// panel gives a width of 912 starting at 30 and ending at 942.
_lbl_type.setWidth((int) (_pan.getWidth()-Common.DipToCurrent((int) (20))));
_lbl_price.setWidth((int) (_pan.getWidth()/(double)2));
_lbl_date.setWidth((int) (_pan.getWidth()/(double)2));
// This is the right column: it starts 10dip left of the centre and is half the panel wide, so it
// ends 10dip short of the right edge. With a 972px panel and 10dip = 30px, it spans 456 to 942.
_lbl_name.setLeft((int) ((_pan.getWidth()/(double)2)-Common.DipToCurrent((int) (10))));
// Type, owner and date all start at the same 10dip inset, so their left edges line up.
_lbl_type.setLeft((int) (Common.DipToCurrent((int) (10))));
// This is the left column: it starts 10dip in and is half the panel wide. With the same numbers it
// spans 30 to 516, so its right edge sits 10dip past the centre.
_lbl_owner.setLeft((int) (Common.DipToCurrent((int) (10))));
// Price shares the right column with name, and date shares the left column with owner. Keep each
// pair's width and left formulas in step, or the columns stop lining up.
_lbl_price.setLeft((int) ((_pan.getWidth()/(double)2)-Common.DipToCurrent((int) (10))));
_lbl_date.setLeft((int) (Common.DipToCurrent((int) (10))));
 break; }
case 1: {
_vg.LoadLayout("l_pan_list",mostCurrent.activityBA);
anywheresoftware.b4a.objects.PanelWrapper _pan = new anywheresoftware.b4a.objects.PanelWrapper();
_pan = (anywheresoftware.b4a.objects.PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(),(ViewGroup) _vg.GetView((int) (0)).getObject());
anywheresoftware.b4a.objects.LabelWrapper _lbl_name = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl_name = (anywheresoftware.b4a.objects.LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(),(TextView) _pan.GetView((int) (0)).getObject());
anywheresoftware.b4a.objects.LabelWrapper _lbl_type = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl_type = (anywheresoftware.b4a.objects.LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(),(TextView) _pan.GetView((int) (1)).getObject());
anywheresoftware.b4a.objects.LabelWrapper _lbl_owner = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl_owner = (anywheresoftware.b4a.objects.LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(),(TextView) _pan.GetView((int) (2)).getObject());
anywheresoftware.b4a.objects.LabelWrapper _lbl_price = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl_price = (anywheresoftware.b4a.objects.LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(),(TextView) _pan.GetView((int) (3)).getObject());
anywheresoftware.b4a.objects.LabelWrapper _lbl_date = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl_date = (anywheresoftware.b4a.objects.LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(),(TextView) _pan.GetView((int) (4)).getObject());
_pan.setVisible(true);
_pan.setEnabled(true);
_pan.setWidth(Common.PerXToCurrent((float) (90),mostCurrent.activityBA));
_pan.setHeight(Common.DipToCurrent((int) (130)));
_pan.setLeft(Common.PerXToCurrent((float) (5),mostCurrent.activityBA));
_lbl_name.setWidth((int) (_pan.getWidth()/(double)2));
_lbl_owner.setWidth((int) (_pan.getWidth()/(double)2));
_lbl_type.setWidth((int) (_pan.getWidth()-Common.DipToCurrent((int) (20))));
_lbl_price.setWidth((int) (_pan.getWidth()/(double)2));
_lbl_date.setWidth((int) (_pan.getWidth()/(double)2));
_lbl_name.setLeft((int) ((_pan.getWidth()/(double)2)-Common.DipToCurrent((int) (10))));
_lbl_type.setLeft((int) (Common.DipToCurrent((int) (10))));
_lbl_owner.setLeft((int) (Common.DipToCurrent((int) (10))));
_lbl_price.setLeft((int) ((_pan.getWidth()/(double)2)-Common.DipToCurrent((int) (10))));
_lbl_date.setLeft((int) (Common.DipToCurrent((int) (10))));
 break; }
case 2: {
_vg.LoadLayout("l_pan_list",mostCurrent.activityBA);
anywheresoftware.b4a.objects.PanelWrapper _pan = new anywheresoftware.b4a.objects.PanelWrapper();
_pan = (anywheresoftware.b4a.objects.PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(),(ViewGroup) _vg.GetView((int) (0)).getObject());
anywheresoftware.b4a.objects.LabelWrapper _lbl_name = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl_name = (anywheresoftware.b4a.objects.LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(),(TextView) _pan.GetView((int) (0)).getObject());
anywheresoftware.b4a.objects.LabelWrapper _lbl_type = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl_type = (anywheresoftware.b4a.objects.LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(),(TextView) _pan.GetView((int) (1)).getObject());
anywheresoftware.b4a.objects.LabelWrapper _lbl_owner = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl_owner = (anywheresoftware.b4a.objects.LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(),(TextView) _pan.GetView((int) (2)).getObject());
anywheresoftware.b4a.objects.LabelWrapper _lbl_price = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl_price = (anywheresoftware.b4a.objects.LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(),(TextView) _pan.GetView((int) (3)).getObject());
anywheresoftware.b4a.objects.LabelWrapper _lbl_date = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl_date = (anywheresoftware.b4a.objects.LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(),(TextView) _pan.GetView((int) (4)).getObject());
_pan.setVisible(true);
_pan.setEnabled(true);
_pan.setWidth(Common.PerXToCurrent((float) (90),mostCurrent.activityBA));
_pan.setHeight(Common.DipToCurrent((int) (130)));
_pan.setLeft(Common.PerXToCurrent((float) (5),mostCurrent.activityBA));
_lbl_name.setWidth((int) (_pan.getWidth()/(double)2));
_lbl_owner.setWidth((int) (_pan.getWidth()/(double)2));
_lbl_type.setWidth((int) (_pan.getWidth()-Common.DipToCurrent((int) (20))));
_lbl_price.setWidth((int) (_pan.getWidth()/(double)2));
_lbl_date.setWidth((int) (_pan.getWidth()/(double)2));
_lbl_name.setLeft((int) ((_pan.getWidth()/(double)2)-Common.DipToCurrent((int) (10))));
_lbl_type.setLeft((int) (Common.DipToCurrent((int) (10))));
_lbl_owner.setLeft((int) (Common.DipToCurrent((int) (10))));
_lbl_price.setLeft((int) ((_pan.getWidth()/(double)2)-Common.DipToCurrent((int) (10))));
_lbl_date.setLeft((int) (Common.DipToCurrent((int) (10))));
 break; }
case 3: {
_vg.LoadLayout("l_pan_list",mostCurrent.activityBA);
anywheresoftware.b4a.objects.PanelWrapper _pan = new anywheresoftware.b4a.objects.PanelWrapper();
_pan = (anywheresoftware.b4a.objects.PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(),(ViewGroup) _vg.GetView((int) (0)).getObject());
anywheresoftware.b4a.objects.LabelWrapper _lbl_name = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl_name = (anywheresoftware.b4a.objects.LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(),(TextView) _pan.GetView((int) (0)).getObject());
anywheresoftware.b4a.objects.LabelWrapper _lbl_type = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl_type = (anywheresoftware.b4a.objects.LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(),(TextView) _pan.GetView((int) (1)).getObject());
anywheresoftware.b4a.objects.LabelWrapper _lbl_owner = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl_owner = (anywheresoftware.b4a.objects.LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(),(TextView) _pan.GetView((int) (2)).getObject());
anywheresoftware.b4a.objects.LabelWrapper _lbl_price = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl_price = (anywheresoftware.b4a.objects.LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(),(TextView) _pan.GetView((int) (3)).getObject());
anywheresoftware.b4a.objects.LabelWrapper _lbl_date = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl_date = (anywheresoftware.b4a.objects.LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(),(TextView) _pan.GetView((int) (4)).getObject());
_pan.setVisible(true);
_pan.setEnabled(true);
_pan.setWidth(Common.PerXToCurrent((float) (90),mostCurrent.activityBA));
_pan.setHeight(Common.DipToCurrent((int) (130)));
_pan.setLeft(Common.PerXToCurrent((float) (5),mostCurrent.activityBA));
_lbl_name.setWidth((int) (_pan.getWidth()/(double)2));
_lbl_owner.setWidth((int) (_pan.getWidth()/(double)2));
_lbl_type.setWidth((int) (_pan.getWidth()-Common.DipToCurrent((int) (20))));
_lbl_price.setWidth((int) (_pan.getWidth()/(double)2));
_lbl_date.setWidth((int) (_pan.getWidth()/(double)2));
_lbl_name.setLeft((int) ((_pan.getWidth()/(double)2)-Common.DipToCurrent((int) (10))));
_lbl_type.setLeft((int) (Common.DipToCurrent((int) (10))));
_lbl_owner.setLeft((int) (Common.DipToCurrent((int) (10))));
_lbl_price.setLeft((int) ((_pan.getWidth()/(double)2)-Common.DipToCurrent((int) (10))));
_lbl_date.setLeft((int) (Common.DipToCurrent((int) (10))));
 break; }
case 4: {
_vg.LoadLayout("l_pan_list",mostCurrent.activityBA);
anywheresoftware.b4a.objects.PanelWrapper _pan = new anywheresoftware.b4a.objects.PanelWrapper();
_pan = (anywheresoftware.b4a.objects.PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(),(ViewGroup) _vg.GetView((int) (0)).getObject());
anywheresoftware.b4a.objects.LabelWrapper _lbl_name = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl_name = (anywheresoftware.b4a.objects.LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(),(TextView) _pan.GetView((int) (0)).getObject());
anywheresoftware.b4a.objects.LabelWrapper _lbl_type = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl_type = (anywheresoftware.b4a.objects.LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(),(TextView) _pan.GetView((int) (1)).getObject());
anywheresoftware.b4a.objects.LabelWrapper _lbl_owner = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl_owner = (anywheresoftware.b4a.objects.LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(),(TextView) _pan.GetView((int) (2)).getObject());
anywheresoftware.b4a.objects.LabelWrapper _lbl_price = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl_price = (anywheresoftware.b4a.objects.LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(),(TextView) _pan.GetView((int) (3)).getObject());
anywheresoftware.b4a.objects.LabelWrapper _lbl_date = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl_date = (anywheresoftware.b4a.objects.LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(),(TextView) _pan.GetView((int) (4)).getObject());
_pan.setVisible(true);
_pan.setEnabled(true);
_pan.setWidth(Common.PerXToCurrent((float) (90),mostCurrent.activityBA));
_pan.setHeight(Common.DipToCurrent((int) (130)));
_pan.setLeft(Common.PerXToCurrent((float) (5),mostCurrent.activityBA));
_lbl_name.setWidth((int) (_pan.getWidth()/(double)2));
_lbl_owner.setWidth((int) (_pan.getWidth()/(double)2));
_lbl_type.setWidth((int) (_pan.getWidth()-Common.DipToCurrent((int) (20))));
_lbl_price.setWidth((int) (_pan.getWidth()/(double)2));
_lbl_date.setWidth((int) (_pan.getWidth()/(double)2));
_lbl_name.setLeft((int) ((_pan.getWidth()/(double)2)-Common.DipToCurrent((int) (10))));
_lbl_type.setLeft((int) (Common.DipToCurrent((int) (10))));
_lbl_owner.setLeft((int) (Common.DipToCurrent((int) (10))));
_lbl_price.setLeft((int) ((_pan.getWidth()/(double)2)-Common.DipToCurrent((int) (10))));
_lbl_date.setLeft((int) (Common.DipToCurrent((int) (10))));
 break; }
case 5: {
_vg.LoadLayout("l_pan_list",mostCurrent.activityBA);
anywheresoftware.b4a.objects.PanelWrapper _pan = new anywheresoftware.b4a.objects.PanelWrapper();
_pan = (anywheresoftware.b4a.objects.PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(),(ViewGroup) _vg.GetView((int) (0)).getObject());
anywheresoftware.b4a.objects.LabelWrapper _lbl_name = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl_name = (anywheresoftware.b4a.objects.LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(),(TextView) _pan.GetView((int) (0)).getObject());
anywheresoftware.b4a.objects.LabelWrapper _lbl_type = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl_type = (anywheresoftware.b4a.objects.LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(),(TextView) _pan.GetView((int) (1)).getObject());
anywheresoftware.b4a.objects.LabelWrapper _lbl_owner = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl_owner = (anywheresoftware.b4a.objects.LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(),(TextView) _pan.GetView((int) (2)).getObject());
anywheresoftware.b4a.objects.LabelWrapper _lbl_price = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl_price = (anywheresoftware.b4a.objects.LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(),(TextView) _pan.GetView((int) (3)).getObject());
anywheresoftware.b4a.objects.LabelWrapper _lbl_date = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl_date = (anywheresoftware.b4a.objects.LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(),(TextView) _pan.GetView((int) (4)).getObject());
_pan.setVisible(true);
_pan.setEnabled(true);
_pan.setWidth(Common.PerXToCurrent((float) (90),mostCurrent.activityBA));
_pan.setHeight(Common.DipToCurrent((int) (130)));
_pan.setLeft(Common.PerXToCurrent((float) (5),mostCurrent.activityBA));
_lbl_name.setWidth((int) (_pan.getWidth()/(double)2));
_lbl_owner.setWidth((int) (_pan.getWidth()/(double)2));
_lbl_type.setWidth((int) (_pan.getWidth()-Common.DipToCurrent((int) (20))));
_lbl_price.setWidth((int) (_pan.getWidth()/(double)2));
_lbl_date.setWidth((int) (_pan.getWidth()/(double)2));
_lbl_name.setLeft((int) ((_pan.getWidth()/(double)2)-Common.DipToCurrent((int) (10))));
_lbl_type.setLeft((int) (Common.DipToCurrent((int) (10))));
_lbl_owner.setLeft((int) (Common.DipToCurrent((int) (10))));
_lbl_price.setLeft((int) ((_pan.getWidth()/(double)2)-Common.DipToCurrent((int) (10))));
_lbl_date.setLeft((int) (Common.DipToCurrent((int) (10))));
 break; }
case 6: {
_vg.LoadLayout("l_pan_list",mostCurrent.activityBA);
anywheresoftware.b4a.objects.PanelWrapper _pan = new anywheresoftware.b4a.objects.PanelWrapper();
_pan = (anywheresoftware.b4a.objects.PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(),(ViewGroup) _vg.GetView((int) (0)).getObject());
anywheresoftware.b4a.objects.LabelWrapper _lbl_name = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl_name = (anywheresoftware.b4a.objects.LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(),(TextView) _pan.GetView((int) (0)).getObject());
anywheresoftware.b4a.objects.LabelWrapper _lbl_type = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl_type = (anywheresoftware.b4a.objects.LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(),(TextView) _pan.GetView((int) (1)).getObject());
anywheresoftware.b4a.objects.LabelWrapper _lbl_owner = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl_owner = (anywheresoftware.b4a.objects.LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(),(TextView) _pan.GetView((int) (2)).getObject());
anywheresoftware.b4a.objects.LabelWrapper _lbl_price = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl_price = (anywheresoftware.b4a.objects.LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(),(TextView) _pan.GetView((int) (3)).getObject());
anywheresoftware.b4a.objects.LabelWrapper _lbl_date = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl_date = (anywheresoftware.b4a.objects.LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(),(TextView) _pan.GetView((int) (4)).getObject());
_pan.setVisible(true);
_pan.setEnabled(true);
_pan.setWidth(Common.PerXToCurrent((float) (90),mostCurrent.activityBA));
_pan.setHeight(Common.DipToCurrent((int) (130)));
_pan.setLeft(Common.PerXToCurrent((float) (5),mostCurrent.activityBA));
_lbl_name.setWidth((int) (_pan.getWidth()/(double)2));
_lbl_owner.setWidth((int) (_pan.getWidth()/(double)2));
_lbl_type.setWidth((int) (_pan.getWidth()-Common.DipToCurrent((int) (20))));
_lbl_price.setWidth((int) (_pan.getWidth()/(double)2));
_lbl_date.setWidth((int) (_pan.getWidth()/(double)2));
_lbl_name.setLeft((int) ((_pan.getWidth()/(double)2)-Common.DipToCurrent((int) (10))));
_lbl_type.setLeft((int) (Common.DipToCurrent((int) (10))));
_lbl_owner.setLeft((int) (Common.DipToCurrent((int) (10))));
_lbl_price.setLeft((int) ((_pan.getWidth()/(double)2)-Common.DipToCurrent((int) (10))));
_lbl_date.setLeft((int) (Common.DipToCurrent((int) (10))));
 break; }
case 7: {
_vg.LoadLayout("l_pan_list",mostCurrent.activityBA);
anywheresoftware.b4a.objects.PanelWrapper _pan = new anywheresoftware.b4a.objects.PanelWrapper();
_pan = (anywheresoftware.b4a.objects.PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(),(ViewGroup) _vg.GetView((int) (0)).getObject());
anywheresoftware.b4a.objects.LabelWrapper _lbl_name = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl_name = (anywheresoftware.b4a.objects.LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(),(TextView) _pan.GetView((int) (0)).getObject());
anywheresoftware.b4a.objects.LabelWrapper _lbl_type = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl_type = (anywheresoftware.b4a.objects.LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(),(TextView) _pan.GetView((int) (1)).getObject());
anywheresoftware.b4a.objects.LabelWrapper _lbl_owner = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl_owner = (anywheresoftware.b4a.objects.LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(),(TextView) _pan.GetView((int) (2)).getObject());
anywheresoftware.b4a.objects.LabelWrapper _lbl_price = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl_price = (anywheresoftware.b4a.objects.LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(),(TextView) _pan.GetView((int) (3)).getObject());
anywheresoftware.b4a.objects.LabelWrapper _lbl_date = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl_date = (anywheresoftware.b4a.objects.LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(),(TextView) _pan.GetView((int) (4)).getObject());
_pan.setVisible(true);
_pan.setEnabled(true);
_pan.setWidth(Common.PerXToCurrent((float) (90),mostCurrent.activityBA));
_pan.setHeight(Common.DipToCurrent((int) (130)));
_pan.setLeft(Common.PerXToCurrent((float) (5),mostCurrent.activityBA));
_lbl_name.setWidth((int) (_pan.getWidth()/(double)2));
_lbl_owner.setWidth((int) (_pan.getWidth()/(double)2));
_lbl_type.setWidth((int) (_pan.getWidth()-Common.DipToCurrent((int) (20))));
_lbl_price.setWidth((int) (_pan.getWidth()/(double)2));
_lbl_date.setWidth((int) (_pan.getWidth()/(double)2));
_lbl_name.setLeft((int) ((_pan.getWidth()/(double)2)-Common.DipToCurrent((int) (10))));
_lbl_type.setLeft((int) (Common.DipToCurrent((int) (10))));
_lbl_owner.setLeft((int) (Common.DipToCurrent((int) (10))));
_lbl_price.setLeft((int) ((_pan.getWidth()/(double)2)-Common.DipToCurrent((int) (10))));
_lbl_date.setLeft((int) (Common.DipToCurrent((int) (10))));
 break; }
case 8: {
_vg.LoadLayout("l_pan_list",mostCurrent.activityBA);
anywheresoftware.b4a.objects.PanelWrapper _pan = new anywheresoftware.b4a.objects.PanelWrapper();
_pan = (anywheresoftware.b4a.objects.PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(),(ViewGroup) _vg.GetView((int) (0)).getObject());
anywheresoftware.b4a.objects.LabelWrapper _lbl_name = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl_name = (anywheresoftware.b4a.objects.LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(),(TextView) _pan.GetView((int) (0)).getObject());
anywheresoftware.b4a.objects.LabelWrapper _lbl_type = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl_type = (anywheresoftware.b4a.objects.LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(),(TextView) _pan.GetView((int) (1)).getObject());
anywheresoftware.b4a.objects.LabelWrapper _lbl_owner = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl_owner = (anywheresoftware.b4a.objects.LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(),(TextView) _pan.GetView((int) (2)).getObject());
anywheresoftware.b4a.objects.LabelWrapper _lbl_price = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl_price = (anywheresoftware.b4a.objects.LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(),(TextView) _pan.GetView((int) (3)).getObject());
anywheresoftware.b4a.objects.LabelWrapper _lbl_date = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl_date = (anywheresoftware.b4a.objects.LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(),(TextView) _pan.GetView((int) (4)).getObject());
_pan.setVisible(true);
_pan.setEnabled(true);
_pan.setWidth(Common.PerXToCurrent((float) (90),mostCurrent.activityBA));
_pan.setHeight(Common.DipToCurrent((int) (130)));
_pan.setLeft(Common.PerXToCurrent((float) (5),mostCurrent.activityBA));
_lbl_name.setWidth((int) (_pan.getWidth()/(double)2));
_lbl_owner.setWidth((int) (_pan.getWidth()/(double)2));
_lbl_type.setWidth((int) (_pan.getWidth()-Common.DipToCurrent((int) (20))));
_lbl_price.setWidth((int) (_pan.getWidth()/(double)2));
_lbl_date.setWidth((int) (_pan.getWidth()/(double)2));
_lbl_name.setLeft((int) ((_pan.getWidth()/(double)2)-Common.DipToCurrent((int) (10))));
_lbl_type.setLeft((int) (Common.DipToCurrent((int) (10))));
_lbl_owner.setLeft((int) (Common.DipToCurrent((int) (10))));
_lbl_price.setLeft((int) ((_pan.getWidth()/(double)2)-Common.DipToCurrent((int) (10))));
_lbl_date.setLeft((int) (Common.DipToCurrent((int) (10))));
 break; }
// This is the last listed value. A new list type needs both a string added to the switch list and
// a branch of its own; otherwise its rows are left empty.
case 9: {
_vg.LoadLayout("l_pan_list",mostCurrent.activityBA);
anywheresoftware.b4a.objects.PanelWrapper _pan = new anywheresoftware.b4a.objects.PanelWrapper();
_pan = (anywheresoftware.b4a.objects.PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(),(ViewGroup) _vg.GetView((int) (0)).getObject());
anywheresoftware.b4a.objects.LabelWrapper _lbl_name = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl_name = (anywheresoftware.b4a.objects.LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(),(TextView) _pan.GetView((int) (0)).getObject());
anywheresoftware.b4a.objects.LabelWrapper _lbl_type = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl_type = (anywheresoftware.b4a.objects.LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(),(TextView) _pan.GetView((int) (1)).getObject());
anywheresoftware.b4a.objects.LabelWrapper _lbl_owner = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl_owner = (anywheresoftware.b4a.objects.LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(),(TextView) _pan.GetView((int) (2)).getObject());
anywheresoftware.b4a.objects.LabelWrapper _lbl_price = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl_price = (anywheresoftware.b4a.objects.LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(),(TextView) _pan.GetView((int) (3)).getObject());
anywheresoftware.b4a.objects.LabelWrapper _lbl_date = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl_date = (anywheresoftware.b4a.objects.LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(),(TextView) _pan.GetView((int) (4)).getObject());
_pan.setVisible(true);
_pan.setEnabled(true);
_pan.setWidth(Common.PerXToCurrent((float) (90),mostCurrent.activityBA));
_pan.setHeight(Common.DipToCurrent((int) (130)));
_pan.setLeft(Common.PerXToCurrent((float) (5),mostCurrent.activityBA));
_lbl_name.setWidth((int) (_pan.getWidth()/(double)2));
_lbl_owner.setWidth((int) (_pan.getWidth()/(double)2));
_lbl_type.setWidth((int) (_pan.getWidth()-Common.DipToCurrent((int) (20))));
_lbl_price.setWidth((int) (_pan.getWidth()/(double)2));
_lbl_date.setWidth((int) (_pan.getWidth()/(double)2));
_lbl_name.setLeft((int) ((_pan.getWidth()/(double)2)-Common.DipToCurrent((int) (10))));
_lbl_type.setLeft((int) (Common.DipToCurrent((int) (10))));
_lbl_owner.setLeft((int) (Common.DipToCurrent((int) (10))));
_lbl_price.setLeft((int) ((_pan.getWidth()/(double)2)-Common.DipToCurrent((int) (10))));
_lbl_date.setLeft((int) (Common.DipToCurrent((int) (10))));
 break; }
}
// There is no default branch. A string outside the ten listed leaves _vg with only its width set
// and no layout loaded.
;
// This always returns an empty string; the row is built only as a side effect on _vg.
return "";
}
}
